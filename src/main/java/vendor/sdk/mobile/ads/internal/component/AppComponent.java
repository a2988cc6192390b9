package vendor.sdk.mobile.ads.internal.component;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import vendor.sdk.mobile.ads.shared.client.ClientAdapter;
import vendor.sdk.mobile.ads.shared.client.events.ClientEventListener;
import vendor.sdk.mobile.ads.shared.listeners.SharedEventListener;

/**
 * Per-ad object graph that hangs off a ParentComponent and its appComponent. The constructor only
 * builds providers; nothing is created until an accessor below calls get(). Most providers are
 * wrapped in CachingProvider.of. Those that are not are passed to their consumers as they are.
 */
public final class AppComponent extends BaseAdComponent {
    public final ParentComponent parent;
    /**
     * Both modules are created here instead of being passed in, so every AppComponent has its own
     * ListenerModule and MonitorModule.
     */
    public final ListenerModule listenerModule = new ListenerModule();
    public final MonitorModule monitorModule = new MonitorModule();
    public final AdModule adModule;
    public final AdConfigModule configModule;
    /**
     * This AdapterModule is created per component and is used only by ClientAdapterFactory when
     * the client adapter provider is built.
     */
    public final AdapterModule context2;
    public final RendererModule rendererModule;
    public Provider2<AdConfig> adConfigProvider;
    public Provider2 eventSourceProvider;
    public Provider2<ListenerPair<AdEventListener>> adEventListenerProvider;
    public Provider2<RequestInfo> requestInfoProvider;
    public Provider2<JSONObject> configJsonProvider;
    public Provider2<ResponseParser> responseParserProvider;
    public Provider2<ResponseHandler> responseHandlerProvider;
    public Provider2<ResponseProcessor> responseProcessorProvider;
    public Provider2<ResponseEventDispatcher> responseEventDispatcherProvider;
    public Provider2<Set<ListenerPair<AdEventListener>>> responseAdEventListenersProvider;
    public Provider2<MonitorConfig> monitorConfigProvider;
    public Provider2<Monitor> monitorProvider;
    public Provider2<ListenerPair<AdEventListener>> monitorAdEventListenerProvider;
    public Provider2<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;
    public Provider2<AdEventEmitter> adEventEmitterProvider;
    public Provider2<AdSpec> adSpecProvider;
    public Provider2<View> viewProvider;
    public Provider2<ViewStateTracker> viewStateTrackerProvider;
    public Provider2<ListenerPair<ViewStateListener>> viewStateListenerProvider;
    public Provider2<Set<ListenerPair<ViewStateListener>>> viewStateListenersProvider;
    public Provider2<ViewStateEmitter> viewStateEmitterProvider;
    public Provider2<ListenerPair<ViewEventListener>> viewEventListenerProvider;
    public Provider2<Set<ListenerPair<ViewEventListener>>> viewEventListenersProvider;
    public Provider2<ViewEventEmitter> viewEventEmitterProvider;
    public Provider2<ReportingHelper> reportingHelperProvider;
    public Provider2<ListenerPair<LifecycleListener>> reportingLifecycleListenerProvider;
    public Provider2<LifecycleLogger> lifecycleLoggerProvider;
    public Provider2<ListenerPair<LifecycleListener>> loggerLifecycleListenerProvider;
    public Provider2<Set<ListenerPair<MetadataListener>>> metadataListenersProvider;
    public Provider2<MetadataEmitter> metadataEmitterProvider;
    public Provider2<ListenerPair<LifecycleListener>> metadataLifecycleListenerProvider;
    public Provider2<ListenerPair<LifecycleListener>> viewStateLifecycleListenerProvider;
    public Provider2<Set<ListenerPair<LifecycleListener>>> responseLifecycleListenersProvider;
    public Provider2<Set<ListenerPair<LifecycleListener>>> lifecycleListenersProvider;
    public Provider2<LifecycleEmitter> lifecycleEmitterProvider;
    public Provider2<LoadEventSource> loadEventSourceProvider;
    public Provider2<ListenerPair<LoadListener>> loadListenerProvider;
    public Provider2<Set<ListenerPair<LoadListener>>> loadListenersProvider;
    public Provider2<LoadEmitter> loadEmitterProvider;
    public Provider2<ListenerPair<AttributeListener>> attributeListenerProvider;
    public Provider2<Set<ListenerPair<AttributeListener>>> attributeListenersProvider;
    public Provider2<AttributeEmitter> attributeEmitterProvider;
    public Provider2<AdStateCoordinator> adStateCoordinatorProvider;
    public Provider2<ListenerPair<InteractionListener>> moduleInteractionListenerProvider;
    public Provider2<ViewStateAdapter> viewStateAdapterProvider;
    public Provider2<ListenerPair<ClientEventListener>> clientEventListenerProvider;
    public Provider2<Set<ListenerPair<ClientEventListener>>> clientEventListenersProvider;
    public Provider2<ClientEventEmitter> clientEventEmitterProvider;
    public Provider2<Set<ListenerPair<SharedEventListener>>> sharedEventListenersProvider;
    public Provider2<SharedEventEmitter> sharedEventEmitterProvider;
    public Provider2<ListenerPair<FailureListener>> loggerFailureListenerProvider;
    public Provider2<Set<ListenerPair<FailureListener>>> failureListenersProvider;
    public Provider2<FailureEmitter> failureEmitterProvider;
    public Provider2<Set<ListenerPair<InteractionListener>>> coordinatorInteractionListenersProvider;
    public Provider2<ListenerPair<InteractionListener>> reportingInteractionListenerProvider;
    public Provider2<ListenerPair<InteractionListener>> contextInteractionListenerProvider;
    public Provider2<ListenerPair<InteractionListener>> viewInteractionListenerProvider;
    public Provider2<Set<ListenerPair<InteractionListener>>> interactionListenersProvider;
    public Provider2<InteractionEmitter> interactionEmitterProvider;
    public Provider2<String> adIdentifierProvider;
    public Provider2<AdDescriptor> adDescriptorProvider;
    public Provider2<AdPresentation> adPresentationProvider;
    public Provider2<HostBridge> hostBridgeProvider;
    public Provider2<AdExtras> adExtrasProvider;
    public Provider2<RenderSession> renderSessionProvider;
    public Provider2 adRendererSourceProvider;
    public Provider2<AdRenderer> adRendererProvider;
    public Provider2<Set<ListenerPair<UiListener>>> coordinatorUiListenersProvider;
    public Provider2<TrackingClient> trackingClientProvider;
    public Provider2<TrackingReporter> trackingReporterProvider;
    public Provider2<ListenerPair<UiListener>> trackingUiListenerProvider;
    public Provider2<Set<ListenerPair<UiListener>>> responseUiListenersProvider;
    public Provider2<Set<ListenerPair<UiListener>>> uiListenersProvider;
    public Provider2<UiEmitter> uiEmitterProvider;
    public Provider2<ViewRenderer> viewRendererProvider;
    public Provider2<ClientAdapter> clientAdapterProvider;
    public Provider2<ListenerPair<ScreenListener>> screenListenerProvider;
    public Provider2<Set<ListenerPair<ScreenListener>>> screenListenersProvider;
    public Provider2<ScreenEmitter> screenEmitterProvider;
    public Provider2<AdLoader> adLoaderProvider;

    // Wires up the providers of this component's object graph.
    public AppComponent(ParentComponent parentComponent, AdConfigModule configModule, AdModule adModule) {
        // Assignments below follow dependency order. Each factory gets the field value at the
        // moment it is called, so a provider read before it is assigned would pass null into its
        // consumer. Keep new lines after everything they reference. The render session is the one
        // cycle, and it is closed through a delegate.
        super();
        this.parent = parentComponent;
        this.adModule = adModule;
        this.configModule = configModule;
        this.context2 = new AdapterModule();
        this.rendererModule = new RendererModule();
        // adConfigProvider is not wrapped in CachingProvider.of. It is read by about a dozen
        // factories below, and each of them gets this same provider object.
        this.adConfigProvider = AdConfigFactory.create(configModule);
        this.eventSourceProvider = CachingProvider.of(EventSourceFactory.create(ParentComponent.contextProvider(parent),
                this.adConfigProvider, AppLevelComponent.environmentProvider(parent.appComponent)));
        this.adEventListenerProvider = CachingProvider.of(EventSourceListenerFactory.create(this.listenerModule,
                this.eventSourceProvider));
        this.requestInfoProvider = CachingProvider.of(RequestInfoFactory.create(AppLevelComponent.requestSourceProvider(parent.appComponent)));
        this.configJsonProvider = CachingProvider.of(ConfigJsonFactory.create(this.adConfigProvider));
        this.responseParserProvider = CachingProvider.of(ResponseParserFactory.create(this.adConfigProvider,
                AppLevelComponent.workerProvider(parent.appComponent), this.configJsonProvider, ParserOptionsFactory.create()));
        this.responseHandlerProvider = CachingProvider.of(ResponseHandlerFactory.create(ParentComponent.clockProvider(parent),
                this.responseParserProvider));
        this.responseProcessorProvider = CachingProvider.of(ResponseProcessorFactory.create(this.responseParserProvider,
                this.requestInfoProvider, (Provider2) CallerExecutorFactory.create()));
        // One dispatcher provider feeds the response listener sets for ad events, lifecycle and
        // UI, as well as adEventHub() and the loader. Changing its inputs affects all of them.
        this.responseEventDispatcherProvider = CachingProvider.of(ResponseEventDispatcherFactory.create(this.requestInfoProvider,
                this.responseHandlerProvider, AppLevelComponent.executorProvider(parent.appComponent), this.responseProcessorProvider,
                AppLevelComponent.dispatchConfigProvider(parent.appComponent)));
        this.responseAdEventListenersProvider = CachingProvider.of(ResponseAdEventListenersFactory.create(this.responseEventDispatcherProvider,
                (Provider2) BackgroundExecutorFactory.create(), this.configJsonProvider));
        // The monitor, the reporting helper and the renderer factory all read this one
        // MonitorConfigProvider. adRenderer() reads adModule.monitorConfig() directly instead.
        this.monitorConfigProvider = new MonitorConfigProvider(adModule);
        this.monitorProvider = MonitorFactory.create(this.monitorConfigProvider);
        this.monitorAdEventListenerProvider = MonitorAdEventListenerFactory.create(this.monitorModule, this.monitorProvider);
        // The builder sizes match the calls that follow: the first argument counts add calls and
        // the second counts addCollection calls. Here there are 2 and 3. Keep both in step when a
        // contributor is added or removed. The parent's contributions come first, then this
        // component's.
        ProviderSetBuilder adEventListeners = ProviderSet.builder(2, 3);
        adEventListeners.addCollection(ParentComponent.parentAdEventListeners(parent));
        adEventListeners.addCollection(ParentComponent.sharedAdEventListeners(parent));
        adEventListeners.add(this.adEventListenerProvider);
        adEventListeners.addCollection(this.responseAdEventListenersProvider);
        adEventListeners.add(this.monitorAdEventListenerProvider);
        this.adEventListenersProvider = adEventListeners.build();
        this.adEventEmitterProvider = CachingProvider.of(AdEventEmitterFactory.create(this.adEventListenersProvider));
        this.adSpecProvider = AdSpecFactory.create(configModule);
        this.viewProvider = new ViewProvider(adModule);
        // One tracker provider is shared by the view-state, view-event, lifecycle and interaction
        // listeners, so all four act on whatever that provider returns.
        this.viewStateTrackerProvider = CachingProvider.of(ViewStateTrackerFactory.create(ParentComponent.clockProvider(parent),
                this.adSpecProvider, this.adConfigProvider, ParentComponent.handlerProvider(parent), this.viewProvider,
                AppLevelComponent.trackingConfigProvider(parent.appComponent)));
        this.viewStateListenerProvider = ViewStateListenerFactory.create(this.viewStateTrackerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // Two single providers and two collections. The parent's single listener is added ahead of
        // its collections.
        ProviderSetBuilder viewStateListeners = ProviderSet.builder(2, 2);
        viewStateListeners.add(ParentComponent.viewStateListener(parent));
        viewStateListeners.addCollection(ParentComponent.viewStateListeners(parent));
        viewStateListeners.addCollection(ParentComponent.extraViewStateListeners(parent));
        viewStateListeners.add(this.viewStateListenerProvider);
        this.viewStateListenersProvider = viewStateListeners.build();
        this.viewStateEmitterProvider = CachingProvider.of(ViewStateEmitterFactory.create(this.viewStateListenersProvider));
        this.viewEventListenerProvider = ViewEventListenerFactory.create(this.viewStateTrackerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // Three single providers and two collections. The two parent singles are added first and
        // the local view-event listener last.
        ProviderSetBuilder viewEventListeners = ProviderSet.builder(3, 2);
        viewEventListeners.add(ParentComponent.firstViewEventListener(parent));
        viewEventListeners.add(ParentComponent.secondViewEventListener(parent));
        viewEventListeners.addCollection(ParentComponent.viewEventListeners(parent));
        viewEventListeners.addCollection(ParentComponent.extraViewEventListeners(parent));
        viewEventListeners.add(this.viewEventListenerProvider);
        this.viewEventListenersProvider = viewEventListeners.build();
        this.viewEventEmitterProvider = CachingProvider.of(ViewEventEmitterFactory.create(this.viewEventListenersProvider));
        this.reportingHelperProvider = CachingProvider.of(new ReportingHelperProvider(ParentComponent.clockProvider(parent),
                this.monitorConfigProvider, this.adConfigProvider, AppLevelComponent.workerProvider(parent.appComponent)));
        this.reportingLifecycleListenerProvider = new ReportingLifecycleListenerProvider(adModule, this.reportingHelperProvider);
        this.lifecycleLoggerProvider = CachingProvider.of(LifecycleLoggerFactory.create(ParentComponent.loggingConfigProvider(parent),
                AppLevelComponent.loggingSinkProvider(parent.appComponent), this.adConfigProvider, ParentComponent.clockProvider(parent)));
        this.loggerLifecycleListenerProvider = CachingProvider.of(LoggerLifecycleListenerFactory.create(this.lifecycleLoggerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        // Zero singles and one collection. The metadata listener set holds only what the parent
        // contributes, so it is empty if the parent contributes none.
        ProviderSetBuilder metadataListeners = ProviderSet.builder(0, 1);
        metadataListeners.addCollection(ParentComponent.metadataListeners(parent));
        this.metadataListenersProvider = metadataListeners.build();
        this.metadataEmitterProvider = CachingProvider.of(MetadataEmitterFactory.create(this.metadataListenersProvider,
                this.adConfigProvider));
        this.metadataLifecycleListenerProvider = MetadataLifecycleListenerFactory.create(this.metadataEmitterProvider,
                (Provider2) BackgroundExecutorFactory.create());
        this.viewStateLifecycleListenerProvider = ViewStateLifecycleListenerFactory.create(this.viewStateTrackerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        this.responseLifecycleListenersProvider = CachingProvider.of(ResponseLifecycleListenersFactory.create(this.responseEventDispatcherProvider,
                (Provider2) BackgroundExecutorFactory.create(), this.configJsonProvider));
        // Six singles and three collections. The parent's entries are added first, then the four
        // local singles in a fixed order, and finally the response collection.
        ProviderSetBuilder lifecycleListeners = ProviderSet.builder(6, 3);
        lifecycleListeners.add(ParentComponent.firstLifecycleListener(parent));
        lifecycleListeners.add(ParentComponent.secondLifecycleListener(parent));
        lifecycleListeners.addCollection(ParentComponent.lifecycleListeners(parent));
        lifecycleListeners.addCollection(ParentComponent.extraLifecycleListeners(parent));
        lifecycleListeners.add(this.reportingLifecycleListenerProvider);
        lifecycleListeners.add(this.loggerLifecycleListenerProvider);
        lifecycleListeners.add(this.metadataLifecycleListenerProvider);
        lifecycleListeners.add(this.viewStateLifecycleListenerProvider);
        lifecycleListeners.addCollection(this.responseLifecycleListenersProvider);
        this.lifecycleListenersProvider = lifecycleListeners.build();
        this.lifecycleEmitterProvider = CachingProvider.of(LifecycleEmitterFactory.create(this.lifecycleListenersProvider));
        this.loadEventSourceProvider = CachingProvider.of(LoadEventSourceFactory.create(this.adConfigProvider,
                ParentComponent.handlerProvider(parent)));
        this.loadListenerProvider = LoadListenerFactory.create(this.loadEventSourceProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // One single and one collection. The parent collection is added ahead of the local load
        // listener.
        ProviderSetBuilder loadListeners = ProviderSet.builder(1, 1);
        loadListeners.addCollection(ParentComponent.loadListeners(parent));
        loadListeners.add(this.loadListenerProvider);
        this.loadListenersProvider = loadListeners.build();
        this.loadEmitterProvider = CachingProvider.of(LoadEmitterFactory.create(this.loadListenersProvider));
        this.attributeListenerProvider = AttributeListenerFactory.create(this.metadataEmitterProvider,
                (Provider2) BackgroundExecutorFactory.create());
        ProviderSetBuilder attributeListeners = ProviderSet.builder(1, 1);
        attributeListeners.addCollection(ParentComponent.attributeListeners(parent));
        attributeListeners.add(this.attributeListenerProvider);
        this.attributeListenersProvider = attributeListeners.build();
        this.attributeEmitterProvider = CachingProvider.of(AttributeEmitterFactory.create(this.attributeListenersProvider));
        this.adStateCoordinatorProvider = CachingProvider.of(AdStateCoordinatorFactory.create(this.adConfigProvider,
                this.lifecycleEmitterProvider, this.attributeEmitterProvider));
        this.moduleInteractionListenerProvider = CachingProvider.of(ModuleInteractionListenerFactory.create(this.listenerModule,
                this.eventSourceProvider));
        this.viewStateAdapterProvider = CachingProvider.of(ViewStateAdapterFactory.create(this.viewStateEmitterProvider));
        this.clientEventListenerProvider = ClientEventListenerFactory.create(this.listenerModule, this.viewStateAdapterProvider);
        ProviderSetBuilder clientEventListeners = ProviderSet.builder(1, 1);
        clientEventListeners.addCollection(ParentComponent.clientEventListeners(parent));
        clientEventListeners.add(this.clientEventListenerProvider);
        this.clientEventListenersProvider = clientEventListeners.build();
        this.clientEventEmitterProvider = CachingProvider.of(ClientEventEmitterFactory.create(this.clientEventListenersProvider));
        // Zero singles and one collection. Like the metadata set, the shared-event set comes only
        // from the parent and may be empty.
        ProviderSetBuilder sharedEventListeners = ProviderSet.builder(0, 1);
        sharedEventListeners.addCollection(ParentComponent.sharedEventListeners(parent));
        this.sharedEventListenersProvider = sharedEventListeners.build();
        this.sharedEventEmitterProvider = CachingProvider.of(SharedEventEmitterFactory.create(this.sharedEventListenersProvider));
        this.loggerFailureListenerProvider = CachingProvider.of(LoggerFailureListenerFactory.create(this.lifecycleLoggerProvider,
                (Provider2) BackgroundExecutorFactory.create()));
        // One single and no collections. The logger listener is the only failure listener, and
        // nothing from the parent is added.
        ProviderSetBuilder failureListeners = ProviderSet.builder(1, 0);
        failureListeners.add(this.loggerFailureListenerProvider);
        this.failureListenersProvider = failureListeners.build();
        this.failureEmitterProvider = CachingProvider.of(FailureEmitterFactory.create(this.failureListenersProvider));
        this.coordinatorInteractionListenersProvider = new CoordinatorInteractionListenersProvider(adModule,
                this.adStateCoordinatorProvider);
        this.reportingInteractionListenerProvider = new ReportingInteractionListenerProvider(adModule, this.reportingHelperProvider);
        this.contextInteractionListenerProvider = new ContextInteractionListenerProvider(adModule,
                ParentComponent.contextProvider(parent), AppLevelComponent.workerProvider(parent.appComponent),
                this.adConfigProvider, ParentComponent.deviceInfoProvider(parent));
        this.viewInteractionListenerProvider = ViewInteractionListenerFactory.create(this.viewStateTrackerProvider,
                (Provider2) BackgroundExecutorFactory.create());
        // Eight singles and four collections. interactionEmitter() builds the same listeners in
        // the same order without going through this set. A change here needs the same change
        // there.
        ProviderSetBuilder interactionListeners = ProviderSet.builder(8, 4);
        interactionListeners.add(ParentComponent.firstInteractionListener(parent));
        interactionListeners.add(ParentComponent.secondInteractionListener(parent));
        interactionListeners.add(ParentComponent.thirdInteractionListener(parent));
        interactionListeners.addCollection(ParentComponent.extraInteractionListeners(parent));
        interactionListeners.addCollection(ParentComponent.primaryServiceListeners(parent));
        interactionListeners.addCollection(ParentComponent.secondaryServiceListeners(parent));
        interactionListeners.add(ParentComponent.fourthInteractionListener(parent));
        interactionListeners.addCollection(this.coordinatorInteractionListenersProvider);
        interactionListeners.add(this.reportingInteractionListenerProvider);
        interactionListeners.add(this.contextInteractionListenerProvider);
        interactionListeners.add(this.moduleInteractionListenerProvider);
        interactionListeners.add(this.viewInteractionListenerProvider);
        this.interactionListenersProvider = interactionListeners.build();
        // The cast relies on ProviderSetBuilder.build() returning a ProviderSet. It fails at run
        // time if the builder is swapped for one that returns something else.
        this.interactionEmitterProvider = new InteractionEmitterProvider(adModule, (ProviderSet) this.interactionListenersProvider);
        this.adIdentifierProvider = AdIdentifierFactory.create(configModule);
        // The cast relies on AdIdentifierFactory.create returning an AdIdentifierFactory. Changing
        // that factory's return type breaks it with a ClassCastException.
        this.adDescriptorProvider = AdDescriptorFactory.create(this.adConfigProvider, (AdIdentifierFactory) this.adIdentifierProvider);
        this.adPresentationProvider = AdPresentationFactory.create(this.adSpecProvider, this.adConfigProvider,
                this.adEventEmitterProvider, this.interactionEmitterProvider, ParentComponent.adStatsProvider(parent),
                this.adDescriptorProvider);
        this.hostBridgeProvider = new HostBridgeProvider(adModule);
        this.adExtrasProvider = new AdExtrasProvider(adModule);
        // The render session and the renderer depend on each other. The session factory needs
        // adRendererProvider, and the renderer factory needs this provider. An empty
        // DelegatingProvider is created first so that the renderer factory can take it before the
        // session factory exists.
        this.renderSessionProvider = new DelegatingProvider<>();
        // Receives renderSessionProvider while it still has no delegate. Nothing here calls get()
        // on it, so construction does not touch the session.
        this.adRendererSourceProvider = new AdRendererFactory(this.adPresentationProvider, ParentComponent.contextProvider(parent),
                this.hostBridgeProvider, this.viewProvider, this.monitorConfigProvider, this.adExtrasProvider,
                ParentComponent.renderConfigProvider(parent), this.loadEmitterProvider, this.renderSessionProvider,
                AppLevelComponent.executorProvider(parent.appComponent));
        // The cast relies on adRendererSourceProvider being the AdRendererFactory assigned just
        // above. The field is raw-typed, so the compiler does not check this.
        this.adRendererProvider = new ModuleAdRendererProvider(adModule, (AdRendererFactory) this.adRendererSourceProvider);
        // Closes the cycle. After this call, renderSessionProvider forwards to the session
        // factory. This must happen before any provider that reaches the render session is asked
        // for a value. In the shown code, no get() runs inside the constructor.
        DelegatingProvider.setDelegate(this.renderSessionProvider, new RenderSessionFactory(ParentComponent.contextProvider(parent),
                ParentComponent.sessionConfigProvider(parent), ParentComponent.deviceInfoProvider(parent), this.adRendererProvider));
        this.coordinatorUiListenersProvider = new CoordinatorUiListenersProvider(adModule, this.adStateCoordinatorProvider);
        this.trackingClientProvider = new TrackingClientProvider(adModule, ParentComponent.clockProvider(parent),
                ParentComponent.deviceInfoProvider(parent));
        // The cast relies on trackingClientProvider holding the TrackingClientProvider assigned
        // just above.
        this.trackingReporterProvider = CachingProvider.of(new TrackingReporterProvider((TrackingClientProvider) this.trackingClientProvider));
        this.trackingUiListenerProvider = new TrackingUiListenerProvider(adModule, this.trackingReporterProvider,
                (Provider2) BackgroundExecutorFactory.create());
        this.responseUiListenersProvider = CachingProvider.of(ResponseUiListenersFactory.create(this.responseEventDispatcherProvider,
                (Provider2) BackgroundExecutorFactory.create(), this.configJsonProvider));
        // One single and three collections. The tracking listener sits between the coordinator
        // collection and the response collection.
        ProviderSetBuilder uiListeners = ProviderSet.builder(1, 3);
        uiListeners.addCollection(ParentComponent.uiListeners(parent));
        uiListeners.addCollection(this.coordinatorUiListenersProvider);
        uiListeners.add(this.trackingUiListenerProvider);
        uiListeners.addCollection(this.responseUiListenersProvider);
        this.uiListenersProvider = uiListeners.build();
        this.uiEmitterProvider = CachingProvider.of(UiEmitterFactory.create(ParentComponent.contextProvider(parent),
                this.uiListenersProvider, this.adConfigProvider));
        this.viewRendererProvider = CachingProvider.of(ViewRendererFactory.create(this.rendererModule,
                ParentComponent.contextProvider(parent), AppLevelComponent.workerProvider(parent.appComponent),
                this.adConfigProvider, AppLevelComponent.rendererOptionsProvider(parent.appComponent)));
        this.clientAdapterProvider = CachingProvider.of(ClientAdapterFactory.create(this.context2,
                ParentComponent.contextProvider(parent), this.viewRendererProvider));
        this.screenListenerProvider = new ScreenListenerProvider(adModule, ParentComponent.screenStateProvider(parent));
        // One single and one collection. The parent collection is added ahead of the local screen
        // listener.
        ProviderSetBuilder screenListeners = ProviderSet.builder(1, 1);
        screenListeners.addCollection(ParentComponent.screenListeners(parent));
        screenListeners.add(this.screenListenerProvider);
        this.screenListenersProvider = screenListeners.build();
        this.screenEmitterProvider = CachingProvider.of(ScreenEmitterFactory.create(this.screenListenersProvider));
        // The loader is the widest consumer. It takes three of this component's emitters built
        // from the listener sets above, plus the dispatcher, the client adapter and the view
        // renderer. Any change to those sets changes what the loader notifies.
        this.adLoaderProvider = CachingProvider.of(AdLoaderFactory.create(this.viewEventEmitterProvider, this.viewStateEmitterProvider,
                ParentComponent.loaderConfigProvider(parent), this.clientEventEmitterProvider,
                ParentComponent.interactionFilterProvider(parent), AppLevelComponent.executorProvider(parent.appComponent),
                this.uiEmitterProvider, this.responseEventDispatcherProvider, this.clientAdapterProvider, this.adEventEmitterProvider,
                this.viewRendererProvider, AppLevelComponent.trackingConfigProvider(parent.appComponent), this.screenEmitterProvider));
    }

    /**
     * The marker is never read. This overload only makes a second constructor signature and
     * delegates unchanged.
     */
    public AppComponent(ParentComponent parentComponent, AdConfigModule configModule, AdModule adModule, ComponentMarker marker) {
        this(parentComponent, configModule, adModule);
    }

    /**
     * Rebuilds the interaction listener set and wraps it in a new emitter call on every call,
     * instead of going through interactionEmitterProvider. adRenderer(), adEventsBundle() and
     * adEventsSnapshot() each call it separately.
     */
    public final InteractionEmitter interactionEmitter() {
        // 12 is the number of add and addAll calls below: 8 and 4. The order matches the
        // interaction set built in the constructor, with the parent's listeners first, then the
        // coordinator, reporting, context, module and view listeners.
        ListenerSetBuilder builder = ListenerSet.builder(12);
        builder.add((ListenerPair) ParentComponent.firstInteractionListener(parent).get());
        builder.add((ListenerPair) ParentComponent.secondInteractionListener(parent).get());
        builder.add((ListenerPair) ParentComponent.thirdInteractionListener(parent).get());
        builder.addAll(ParentComponent.extraInteractionListenerSet(parent));
        // Both service listener collections come from the same sharedServices object. The
        // constructor instead reads them from two separate parent providers.
        builder.addAll(PrimaryServiceListenersFactory.provide(ParentComponent.sharedServices(parent)));
        builder.addAll(SecondaryServiceListenersFactory.provide(ParentComponent.sharedServices(parent)));
        builder.add((ListenerPair) ParentComponent.fourthInteractionListener(parent).get());
        // Entries drawn from cached providers resolve to whatever those providers hold, even
        // though the builder itself is new on every call.
        builder.addAll(CoordinatorInteractionListenersProvider.provide(this.adModule, this.adStateCoordinatorProvider.get()));
        builder.add(ReportingInteractionListenerProvider.provide(this.adModule, this.reportingHelperProvider.get()));
        // The worker, config and device info are built from their sources here rather than taken
        // from the providers the constructor passed to ContextInteractionListenerProvider.
        builder.add(ContextInteractionListenerProvider.provide(this.adModule,
                (Context) ParentComponent.contextProvider(parent).get(),
                WorkerFactory.provide(AppLevelComponent.workerSource(parent.appComponent)),
                AdConfigFactory.provide(this.configModule),
                DeviceInfoFactory.provide(ParentComponent.deviceInfoSource(parent))));
        builder.add((ListenerPair<InteractionListener>) this.moduleInteractionListenerProvider.get());
        builder.add(ViewInteractionListenerFactory.provide(this.viewStateTrackerProvider.get(),
                BackgroundExecutorFactory.provide()));
        return InteractionEmitterProvider.provide(this.adModule, builder.build());
    }

    @Override
    public final AdEventHub adEventHub() {
        // Resolves five emitters on each call. All of them come from CachingProvider.of wrappers.
        // Only the new hub object itself is created by this method.
        return AdEventHubFactory.newInstance(this.viewEventEmitterProvider.get(), this.lifecycleEmitterProvider.get(),
                this.loadEmitterProvider.get(), this.uiEmitterProvider.get(), this.responseEventDispatcherProvider.get());
    }

    @Override
    public final UiEmitter uiEmitter() {
        return this.uiEmitterProvider.get();
    }

    @Override
    public final AdRenderer adRenderer() {
        // Builds the presentation and descriptor directly from configModule rather than through
        // adPresentationProvider and adDescriptorProvider. The argument order follows the
        // AdRendererFactory constructor in the constructor body.
        return ModuleAdRendererProvider.provide(this.adModule,
                AdRendererFactory.provide(new AdPresentation(AdSpecFactory.provide(this.configModule),
                        AdConfigFactory.provide(this.configModule), this.adEventEmitterProvider.get(),
                        interactionEmitter(), ParentComponent.sharedServices(parent).adStats(),
                        new AdDescriptor(AdConfigFactory.provide(this.configModule),
                                AdIdentifierFactory.provide(this.configModule))),
                        (Context) ParentComponent.contextProvider(parent).get(),
                        HostBridgeProvider.provide(this.adModule),
                        ViewProvider.provide(this.adModule),
                        this.adModule.monitorConfig(),
                        AdExtrasProvider.provide(this.adModule),
                        RenderConfigFactory.provide(ParentComponent.renderConfigSource(parent)), this.loadEmitterProvider.get(),
                        CachingProvider.lazyOf(this.renderSessionProvider),
                        (Executor) AppLevelComponent.executorProvider(parent.appComponent).get()));
    }

    @Override
    public final AdLoader adLoader() {
        return this.adLoaderProvider.get();
    }

    @Override
    public final AdEventsBundle adEventsBundle() {
        // Takes the same eight arguments as adEventsSnapshot(). Each of the two calls
        // interactionEmitter() on its own, so the two do not share an interaction listener set.
        return new AdEventsBundle(this.viewEventEmitterProvider.get(), this.lifecycleEmitterProvider.get(),
                this.viewStateEmitterProvider.get(), interactionEmitter(),
                (InteractionFilter) ParentComponent.interactionFilterProvider(parent).get(), this.clientEventEmitterProvider.get(),
                this.sharedEventEmitterProvider.get(), this.failureEmitterProvider.get());
    }

    @Override
    public final AdEventsSnapshot adEventsSnapshot() {
        // Built from the same arguments as adEventsBundle(). Keep the two in step when an emitter
        // is added.
        return new AdEventsSnapshot(this.viewEventEmitterProvider.get(), this.lifecycleEmitterProvider.get(),
                this.viewStateEmitterProvider.get(), interactionEmitter(),
                (InteractionFilter) ParentComponent.interactionFilterProvider(parent).get(), this.clientEventEmitterProvider.get(),
                this.sharedEventEmitterProvider.get(), this.failureEmitterProvider.get());
    }

    @Override
    public final LoadEmitter loadEmitter() {
        return this.loadEmitterProvider.get();
    }

    @Override
    public final LifecycleEmitter lifecycleEmitter() {
        return this.lifecycleEmitterProvider.get();
    }

    @Override
    public final ViewEventEmitter viewEventEmitter() {
        return this.viewEventEmitterProvider.get();
    }

    @Override
    public final ViewStateEmitter viewStateEmitter() {
        return this.viewStateEmitterProvider.get();
    }

    @Override
    public final AdEventEmitter adEventEmitter() {
        return this.adEventEmitterProvider.get();
    }
}
