/*
 * On close, calls zzzb on the view's w() object, but only when w() returns non-null.
 */
package unnamed;

final class OverlayCloseListener implements brh {
    private final bft view;

    OverlayCloseListener(bft view) {
        this.view = view;
    }

    @Override
    public final void onClose() {
        bft view = this.view;
        if (view.w() != null) {
            view.w().zzzb();
        }
    }
}
