package space.elvebex.presentation.viewmodels;

import android.app.Application;

import androidx.appcompat.widget.CoroutineLauncher;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.List;

import http.RestClient;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import json.JsonMapper;

import converter.JsonConverterFactory;

import api.FrancoService;

import api.HistoryItem;

import scopes.ViewModelScopes;

import dispatch.CoroutineDispatchers;

import checks.NullChecksKt;

import space.elvebex.data.database.FilesRepository;

public final class FrancoViewModel extends AndroidViewModel {
    public final MutableLiveData<ExtendedFloatingActionButton> fab;
    public final MutableLiveData<String> text;
    public final FilesRepository database;
    public final FrancoService service;
    public final LiveData<List<HistoryItem>> recentFiles;

    public FrancoViewModel(Application application) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        super(application);
        NullChecksKt.checkNotNullParameter("application", application);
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
        text = new MutableLiveData<>();
        database = instance;
        NullChecksKt.checkNotNull(instance);
        // recentFiles is the repository's own files LiveData, so every view model built here
        // observes the same list.
        recentFiles = instance.files;
        final FrancoService.Companion companion = FrancoService.Companion;
        FrancoService instance2 = FrancoService.Companion.instance;
        if (instance2 == null) {
            synchronized (companion) {
                final RestClient.Builder builder = new RestClient.Builder();
                builder.setBaseUrl();

                final JsonMapper gson = FrancoService.Companion.gson;
                if (gson == null) {
                    // Fails fast when the companion's gson was never set, before any client is
                    // built.
                    throw new NullPointerException("gson == null");
                }
                final JsonConverterFactory instance3 = new JsonConverterFactory(gson);
                builder.converterFactories.add(instance3);
                instance2 = (FrancoService) builder.build().createService();
                FrancoService.Companion.instance = instance2;
            }
            // This check runs only on the path that has just created the service.
            NullChecksKt.checkNotNullExpressionValue("synchronized(this) {\n   \u2026                instance}", instance2);
        }

        service = instance2;
    }

    public final void insertRecentFile(final HistoryItem historyItem) {
        // Inserts run on the io dispatcher in viewModelScope, so they are cancelled when this view
        // model is cleared.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), CoroutineDispatchers.io, new FrancoVM$insertRecentFiles$1(this, historyItem, null));
    }

    public final void deleteItem(final String s) {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), CoroutineDispatchers.io, new FrancoVM$deleteItem$1(this, s, null));
    }

    public final void postFranco(final List list) {
        // Only null is rejected; an empty list is still posted.
        NullChecksKt.checkNotNullParameter("files", list);
        // Unlike the other operations, this launches on the main dispatcher.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), MainDispatcherLoader.dispatcher, new FrancoVM$postFranco$1(this, list, null));
    }

    public final void deleteHistory() {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), CoroutineDispatchers.io, new FrancoVM$deleteHistory$1(this, null));
    }
}
