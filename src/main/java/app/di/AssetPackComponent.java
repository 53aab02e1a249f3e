/*
 * Builds a graph of lazily created, once-only providers around one ContextModule and exposes two
 * of them: one yields the c_2 extractor and one yields AssetPackManager. Each factory is wrapped
 * in core.Providers.singleton, and dependencies are passed as providers rather than instances, so
 * nothing is created until a get() call reaches it. Two DelegatingProvider placeholders, delegated
 * and managerDelegated, let factories depend on providers that are built later; they are handed
 * out empty and filled further down. All wiring happens in the constructor, and the placeholders
 * have no delegate until the constructor reaches their assignments.
 */
package app.di;

public final class AssetPackComponent {
    public final core.Provider<com.google.android.play.core.assetpacks.c_2> extractorProvider;
    public final ContextModule context;
    public final core.Provider<AssetPackManager> managerProvider;

    public AssetPackComponent(ContextModule context) {
        this.context = context;
        ContextProvider contextProvider = new ContextProvider(context);
        // sourceProvider is shared by the extractor factory here and by PackStateFactory below, so
        // both receive the same single instance.
        core.Provider sourceProvider = core.Providers.singleton(new VersionCacheProvider(12, contextProvider));
        this.extractorProvider = core.Providers.singleton(new ExtractorProvider(contextProvider, sourceProvider));
        core.Provider resultHolderProvider = core.Providers.singleton(shared.SharedProviders.RESULT_HOLDER);
        core.Provider contextBindingProvider =
            core.Providers.singleton(new ContextBindingProvider(contextProvider, 10, resultHolderProvider));
        core.Provider contextFactoryProvider = core.Providers.singleton(new ContextFactory(contextProvider));
        // This placeholder goes to the storage, downloader, pack manager, foreground IO, registry
        // and state factories before its real provider exists; it is filled only after
        // LocationSourceProvider is built.
        core.DelegatingProvider delegated = new core.DelegatingProvider<>();
        core.Provider backgroundIOExecutionProvider = core.Providers.singleton(BackgroundIO.EXECUTOR);
        core.Provider storageProvider =
            core.Providers.singleton(new StorageProvider(this.extractorProvider, delegated, resultHolderProvider, backgroundIOExecutionProvider));
        // DownloaderProvider needs the state manager provider, which depends on
        // serviceConnectionProvider and so on downloaderProvider itself; this placeholder breaks
        // that cycle and is later filled with stateProvider.
        core.DelegatingProvider managerDelegated = new core.DelegatingProvider<>();
        core.Provider downloaderProvider =
            core.Providers.singleton(new DownloaderProvider(this.extractorProvider, delegated, managerDelegated, resultHolderProvider));
        core.Provider locationProvider = core.Providers.singleton(new pack.PackProvider(this.extractorProvider));
        core.Provider packStatesProvider = core.Providers.singleton(new PackStatesProvider(1, this.extractorProvider));
        core.Provider packManagerProvider =
            core.Providers.singleton(new AssetPackManagerFactory(
                this.extractorProvider,
                delegated,
                storageProvider,
                backgroundIOExecutionProvider,
                resultHolderProvider));
        core.Provider coroutineProvider = core.Providers.singleton(shared.SharedProviders.SHARED_STATE);
        core.Provider foregroundIOProvider =
            core.Providers.singleton(new ForegroundIOProvider(this.extractorProvider, delegated, coroutineProvider, 3));
        core.Provider registryProvider = core.Providers.singleton(new LazyBindingProvider(14, delegated));
        core.Provider executionManagerProvider =
            core.Providers.singleton(new session.SessionProvider(storageProvider, this.extractorProvider, registryProvider));
        core.Provider serviceConnectionProvider =
            core.Providers.singleton(new AssetPackManagerFactory2(
                storageProvider,
                delegated,
                downloaderProvider,
                locationProvider,
                packStatesProvider,
                packManagerProvider,
                foregroundIOProvider,
                executionManagerProvider));
        core.Provider foregroundExecutorProvider = core.Providers.singleton(ServiceHolder.executor);
        core.Provider backgroundExecutorProvider = core.Providers.singleton(modules.ModuleProvider.EXECUTOR);
        core.Provider<com.google.android.play.core.assetpacks.c_2> extractor = this.extractorProvider;
        core.Provider stateProvider =
            core.Providers.singleton(new AssetPackStateManagerFactory(
                contextProvider,
                storageProvider,
                serviceConnectionProvider,
                delegated,
                resultHolderProvider,
                foregroundExecutorProvider,
                coroutineProvider,
                backgroundIOExecutionProvider,
                backgroundExecutorProvider));
        // Each placeholder accepts a single assignment; if a delegate is already present,
        // construction fails with IllegalStateException instead of replacing it.
        if (managerDelegated.delegate != null) {
            throw new IllegalStateException();
        }
        managerDelegated.delegate = stateProvider;
        core.Provider packStateProvider =
            core.Providers.singleton(new PackStateFactory(
                contextFactoryProvider,
                managerDelegated,
                resultHolderProvider,
                contextProvider,
                sourceProvider,
                backgroundIOExecutionProvider));
        core.Provider assetPackExtractorProvider =
            core.Providers.singleton(new LocationSourceProvider(contextProvider, contextBindingProvider, packStateProvider));
        // The same one-time check applies to delegated. Its value, assetPackExtractorProvider,
        // depends on packStateProvider and therefore on managerDelegated, so this assignment has
        // to come after the one above.
        if (delegated.delegate != null) {
            throw new IllegalStateException();
        }
        delegated.delegate = assetPackExtractorProvider;
        core.Provider serviceConfigProvider = core.Providers.singleton(new ServiceConfigProvider(17, contextProvider));
        // extractor and this.extractorProvider are the same provider, and both placeholders are
        // filled by this point.
        this.managerProvider = core.Providers.singleton(
            new MainActivityFactory(
                extractor,
                delegated,
                managerDelegated,
                serviceConfigProvider,
                storageProvider,
                resultHolderProvider,
                foregroundExecutorProvider,
                backgroundIOExecutionProvider));
        core.Providers.singleton(new ManagerContextProvider(this.managerProvider, contextProvider));
    }
}
