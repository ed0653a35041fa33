/*
 * A Runnable that calls a() on a cei holder; AdOverlayLoader registers it on its loaded future.
 */
package unnamed;

final class ViewRemovalTask implements Runnable {
    private final cei viewHolder;

    private ViewRemovalTask(cei viewHolder) {
        this.viewHolder = viewHolder;
    }

    static Runnable create(cei viewHolder) {
        return new ViewRemovalTask(viewHolder);
    }

    @Override
    public final void run() {
        viewHolder.a();
    }
}
