/*
 * Provider that builds the b_2 state manager from nine providers. Six are resolved at once; the
 * location source and both executors are passed as Lazy wrappers, so they are fetched only when
 * b_2 first needs them. In AssetPackComponent the result becomes the delegate of managerDelegated,
 * which the downloader, pack state and manager factories read.
 */
package app.di;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AssetPackStateManagerFactory implements core.Provider {
    public final core.Provider<Context> contextProvider;
    public final core.Provider<shared.SharedState> coroutineProvider;
    public final core.Provider<com.google.android.play.core.assetpacks.h_2> packDownloaderProvider;
    public final core.Provider<LocationSource> packLocationProvider;
    public final core.Provider<ResultHolder> packStatesProvider;
    public final core.Provider<com.google.android.play.core.assetpacks.j_2> packStorageProvider;
    public final core.Provider<PackService> extractionProvider;
    public final core.Provider<Executor> ioExecutorProvider;
    public final core.Provider<Executor> backgroundExecutorProvider;

    /**
     * Parameter names do not always describe what each provider yields; the field types show it.
     * For example, packStatesProvider yields a ResultHolder and extractionProvider yields a
     * PackService.
     */
    public AssetPackStateManagerFactory(ContextProvider contextProvider, core.Provider packStorageProvider, core.Provider packDownloaderProvider, core.DelegatingProvider packLocationProvider, core.Provider packStatesProvider, core.Provider extractionProvider, core.Provider coroutineProvider, core.Provider ioExecutorProvider, core.Provider backgroundExecutorProvider) {
        this.contextProvider = contextProvider;
        this.packStorageProvider = packStorageProvider;
        this.packDownloaderProvider = packDownloaderProvider;
        this.packLocationProvider = packLocationProvider;
        this.packStatesProvider = packStatesProvider;
        this.extractionProvider = extractionProvider;
        this.coroutineProvider = coroutineProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final Object get() {
        // The field is declared as a plain Provider of Context, but the constructor accepts only a
        // ContextProvider and the field is final, so this cast cannot fail.
        Context context = ((ContextProvider) this.contextProvider).get();
        Object packStorage = this.packStorageProvider.get();
        Object packDownloader = this.packDownloaderProvider.get();
        // In AssetPackComponent this is the delegated placeholder, whose delegate is set only
        // after this factory is constructed, so it is wrapped rather than resolved.
        core.Lazy packLocation = core.Providers.lazy(this.packLocationProvider);
        Object packStates = this.packStatesProvider.get();
        Object extraction = this.extractionProvider.get();
        shared.SharedState coroutine = this.coroutineProvider.get();
        core.Lazy ioExecutor = core.Providers.lazy(this.ioExecutorProvider);
        core.Lazy backgroundExecutor = core.Providers.lazy(this.backgroundExecutorProvider);
        return new com.google.android.play.core.assetpacks.b_2(context, (com.google.android.play.core.assetpacks.j_2) packStorage, (com.google.android.play.core.assetpacks.h_2) packDownloader, packLocation, (ResultHolder) packStates, (PackService) extraction, coroutine, ioExecutor, backgroundExecutor);
    }
}
