/*
 * Runnable that detaches a hidden view holder. BannerAdLoader registers it on its render future so
 * the holder is cleaned up once rendering ends.
 */
package unnamed;

final class CleanupRunnable implements Runnable {
    private final HiddenViewHolder target;

    private CleanupRunnable(HiddenViewHolder holder) {
        target = holder;
    }

    static Runnable of(HiddenViewHolder holder) {
        return new CleanupRunnable(holder);
    }

    @Override
    public final void run() {
        target.detach();
    }
}
