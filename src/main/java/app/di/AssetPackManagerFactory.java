/*
 * Provider that assembles an m_2 from five other providers each time get() is called;
 * AssetPackComponent wraps it in a singleton so the assembly happens once.
 */
package app.di;

import java.util.concurrent.Executor;

public final class AssetPackManagerFactory implements core.Provider {
    public final core.Provider<com.google.android.play.core.assetpacks.c_2> contextProvider;
    public final core.Provider<LocationSource> executorProvider;
    public final core.Provider<com.google.android.play.core.assetpacks.j_2> downloaderProvider;
    public final core.Provider<Executor> contextLocation;
    public final core.Provider<ResultHolder> storageProvider;

    public AssetPackManagerFactory(core.Provider contextProvider, core.DelegatingProvider executorProvider, core.Provider downloaderProvider, core.Provider contextLocation, core.Provider storageProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.downloaderProvider = downloaderProvider;
        this.contextLocation = contextLocation;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        // Three providers are resolved now. The other two are wrapped with core.Providers.lazy, so
        // their get() runs only when m_2 asks. The field names do not match what the providers
        // yield: executorProvider yields a LocationSource, and in AssetPackComponent it is the
        // delegated placeholder, which is filled late in the constructor.
        Object context = this.contextProvider.get();
        core.Lazy executor = core.Providers.lazy(this.executorProvider);
        Object downloader = this.downloaderProvider.get();
        core.Lazy location = core.Providers.lazy(this.contextLocation);
        Object storage = this.storageProvider.get();
        // Each cast throws ClassCastException if its provider returns a different type.
        return new com.google.android.play.core.assetpacks.m_2((com.google.android.play.core.assetpacks.c_2) context, executor, (com.google.android.play.core.assetpacks.j_2) downloader, location, (ResultHolder) storage);
    }
}
