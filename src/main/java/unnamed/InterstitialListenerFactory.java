/*
 * Provider factory that builds a new InterstitialEventListener on each get() call, fetching all
 * nine listeners from their providers at that moment. Whether two built listeners share listener
 * instances depends on what each provider returns.
 */
package unnamed;

public final class InterstitialListenerFactory implements ProviderFactory {
    private final InstanceProvider<ImpressionListener> impressionListenerProvider;
    private final InstanceProvider<LoadEventListener> loadEventListenerProvider;
    private final InstanceProvider<AdActivityListener> activityListenerProvider;
    private final InstanceProvider<AdMetadataListener> metadataListenerProvider;
    private final InstanceProvider<FullscreenListener> fullscreenListenerProvider;
    private final InstanceProvider<PublisherEventListener> publisherEventListenerProvider;
    private final InstanceProvider<VideoEventListener> videoEventListenerProvider;
    private final InstanceProvider<OverlayEventListener> overlayEventListenerProvider;
    private final InstanceProvider<RewardListener> rewardListenerProvider;

    /**
     * Parameter order matches InterstitialEventListener's constructor. That constructor passes
     * seven of these to the base class in its own order and keeps the fullscreen and reward
     * listeners itself. Every parameter has a distinct type, so a misordered argument fails to
     * compile.
     */
    public InterstitialListenerFactory(InstanceProvider<ImpressionListener> impressionListenerProvider, InstanceProvider<LoadEventListener> loadEventListenerProvider, InstanceProvider<AdActivityListener> activityListenerProvider, InstanceProvider<AdMetadataListener> metadataListenerProvider, InstanceProvider<FullscreenListener> fullscreenListenerProvider, InstanceProvider<PublisherEventListener> publisherEventListenerProvider, InstanceProvider<VideoEventListener> videoEventListenerProvider, InstanceProvider<OverlayEventListener> overlayEventListenerProvider, InstanceProvider<RewardListener> rewardListenerProvider) {
        this.impressionListenerProvider = impressionListenerProvider;
        this.loadEventListenerProvider = loadEventListenerProvider;
        this.activityListenerProvider = activityListenerProvider;
        this.metadataListenerProvider = metadataListenerProvider;
        this.fullscreenListenerProvider = fullscreenListenerProvider;
        this.publisherEventListenerProvider = publisherEventListenerProvider;
        this.videoEventListenerProvider = videoEventListenerProvider;
        this.overlayEventListenerProvider = overlayEventListenerProvider;
        this.rewardListenerProvider = rewardListenerProvider;
    }

    @Override
    public final Object get() {
        // Each provider is called once per get(), left to right in constructor parameter order,
        // because Java evaluates arguments in that order.
        return new InterstitialEventListener(impressionListenerProvider.get(), loadEventListenerProvider.get(), activityListenerProvider.get(), metadataListenerProvider.get(), fullscreenListenerProvider.get(), publisherEventListenerProvider.get(), videoEventListenerProvider.get(), overlayEventListenerProvider.get(), rewardListenerProvider.get());
    }
}
