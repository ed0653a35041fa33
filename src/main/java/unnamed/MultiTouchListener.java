package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with a one-finger drag and scales it with a two-finger pinch.
 * Event coordinates are local to the view, so a local distance times the view's scale is the
 * distance on screen.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private float downX;
    private float downY;
    /** Finger spacing on screen at the last pinch step, 0 when a pinch starts. */
    private float lastSpan;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on with the finger that stays down.
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(kept);
                downY = event.getY(kept);
                break;
            case MotionEvent.ACTION_MOVE:
                float scale = view.getScaleX();
                if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + (event.getX() - downX) * scale);
                    view.setTranslationY(view.getTranslationY() + (event.getY() - downY) * scale);
                } else {
                    float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) * scale;
                    if (lastSpan > 0) {
                        view.setScaleX(scale * span / lastSpan);
                        view.setScaleY(scale * span / lastSpan);
                    }
                    lastSpan = span;
                }
                break;
        }
        return true;
    }
}
