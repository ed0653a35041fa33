// Stand-in for the ad SDK's ad component: the ad and its listeners.
package unnamed;

import java.util.concurrent.Executor;

public interface AdComponent {
    Object getAd();

    RewardListener rewardListener();

    AdActivityListener activityListener();

    ImpressionListener impressionListener();

    OverlayEventListener overlayEventListener();

    bwo overlayController();

    ViewTracker viewTracker();

    Events<DestroyListener> destroyEvents();

    Events<LoadEventListener> loadEvents();

    interface ViewTracker {
        void track(AdWebView view, boolean visible);
    }

    interface Events<L> {
        void addListener(L listener, Executor executor);
    }
}
