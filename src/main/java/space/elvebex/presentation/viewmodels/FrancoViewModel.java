/*
 * Holds a screen's UI state and links it to two process-wide singletons: a FilesRepository for
 * recent-file history and a Retrofit-built FrancoService. The constructor creates each singleton
 * on first use and then reuses the cached one. History insert, delete and clear run on the IO
 * dispatcher in viewModelScope, so they are cancelled when the view model is cleared. postFranco
 * passes the service and file list to FrancoVM.Companion on the main dispatcher.
 */
package space.elvebex.presentation.viewmodels;

import android.app.Application;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.List;

import retrofit2.Retrofit;

import kotlinx.coroutines.Dispatchers;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import api.FrancoService;

import app.data.HistoryItem;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import space.elvebex.data.database.FilesRepository;
import space.elvebex.R;

public final class FrancoViewModel extends AndroidViewModel {
    public final MutableLiveData<ExtendedFloatingActionButton> fab;
    public final LiveData<ExtendedFloatingActionButton> lFab;
    public final MutableLiveData<String> text;
    public final FilesRepository database;
    public final FrancoService service;
    public final LiveData<List<HistoryItem>> recentFiles;

    public FrancoViewModel(Application application) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Lazily create the shared repository instance.
        if (FilesRepository.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a repository.
            synchronized (FilesRepository.class) {
                if (FilesRepository.instance == null) {
                    FilesRepository.instance = new FilesRepository(application);
                }
            }
        }
        final FilesRepository instance = FilesRepository.instance;
        fab = new MutableLiveData<>();
        // lFab is the same object as fab, typed read-only so observers cannot post values through
        // it.
        lFab = fab;
        text = new MutableLiveData<>();
        database = instance;
        Intrinsics.checkNotNull(instance);
        // recentFiles is the repository's own LiveData, so observers see database changes without
        // this class copying them.
        recentFiles = instance.files;
        final FrancoService.Companion companion = FrancoService.Companion.INSTANCE;
        FrancoService instance2 = FrancoService.Companion.instance;
        if (instance2 == null) {
            synchronized (companion) {
                final Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL comes from the saved "server_url" preference, falling back to the
                // string resource. It is only read when the service is first built, so later
                // preference changes do not reach the cached service.
                builder.baseUrl(PreferenceManager.getDefaultSharedPreferences(application).getString("server_url", application.getString(R.string.server_url)));

                final Gson gson = FrancoService.Companion.gson;
                // A null Gson fails here with a clear message, before any converter is created.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                final GsonConverterFactory instance3 = GsonConverterFactory.create(gson);
                builder.addConverterFactory(instance3);
                instance2 = builder.build().create(FrancoService.class);
                // Caching the service in the companion lets later view models skip building
                // Retrofit again.
                FrancoService.Companion.instance = instance2;
            }
            Intrinsics.checkNotNullExpressionValue(instance2, "synchronized(this) {\n   \u2026                instance}");
        }

        service = instance2;
    }

    public final void insertRecentFile(final HistoryItem historyItem) {
        // The single item is wrapped in a one-element array for the DAO's insert call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { database.dao.insertRecentFiles(new HistoryItem[] {historyItem}); return Unit.INSTANCE; });
    }

    public final void deleteItem(final String s) {
        // Removes the history entries the DAO matches against s, off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { database.dao.deleteItem(s); return Unit.INSTANCE; });
    }

    public final void postFranco(final List list) {
        // A null list throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(list, "files");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> FrancoVM.Companion.postFrancoData(service, list, continuation));
    }

    public final void deleteHistory() {
        // Clears the whole history table through the DAO on the IO dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { database.dao.deleteHistory(); return Unit.INSTANCE; });
    }
}
