/*
 * Runs the history database writes and the upload of history items off the main thread. Each DAO
 * call and each post is launched in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. The repository and the service both come from shared instances that are read when the
 * ViewModel is created.
 */
package space.elvebex.presentation.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.FrancoService
import app.data.HistoryItem
import space.elvebex.data.database.FilesRepository

class FrancoVM : ViewModel() {

    private var database: FilesRepository? = FilesRepository.instance

    /**
     * Read once at construction. The !! throws at that point if the shared instance is still null.
     */
    private val francoService: FrancoService = FrancoService.Companion.instance!!

    fun deleteItem(name: String) {
        viewModelScope.launch(Dispatchers.IO) { database!!.dao.deleteItem(name) }
    }

    fun deleteHistory() {
        viewModelScope.launch(Dispatchers.IO) { database!!.dao.deleteHistory() }
    }

    fun insertRecentFiles(file: HistoryItem) {
        // The DAO takes an array, so the single item is wrapped in an array of size one.
        viewModelScope.launch(Dispatchers.IO) { database!!.dao.insertRecentFiles(arrayOf(file)) }
    }

    // Post data to server
    fun postFranco(examples: List<HistoryItem>) {
        viewModelScope.launch {
            postFrancoData(francoService, examples)
        }
    }

    // FrancoViewModel (Java) runs postFranco through this, with the shared service.
    companion object {
    suspend fun postFrancoData(francoService: FrancoService, examples: List<HistoryItem>): Unit = withContext(Dispatchers.IO) {
        try {
            val response = francoService.postData(examples)
            // If errorBody() is null, the concatenation yields "Error postFranco : null".
            val message =
                if (response.isSuccessful) "putFranco : isSuccessful" else "Error postFranco : " + response.errorBody()
                    ?.string()

            Log.d("hero", message)
        } catch (e: Throwable) {
            // a failed request is ignored
        }
    }
    }
}
