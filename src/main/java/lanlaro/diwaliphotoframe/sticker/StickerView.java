package lanlaro.diwaliphotoframe.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import lanlaro.diwaliphotoframe.R;

/**
 * A sticker over the photo: its bitmap moves with a drag and scales with the handle at its
 * bottom-right corner. While its controls show, a border and the handle are drawn round it.
 * Touching it hides the other stickers' controls through the listener and shows its own; a touch
 * outside the bitmap passes on to the views below.
 */
public class StickerView extends ImageView {

    private final DemoSticker.ControlListener listener;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private boolean controlsHidden;
    private boolean scaling;
    private boolean moved;
    private float lastX;
    private float lastY;

    public StickerView(Context context, DemoSticker.ControlListener listener) {
        super(context);
        this.listener = listener;
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        paint.setColor(ContextCompat.getColor(context, R.color.pink));
        paint.setStrokeWidth(2 * density);
        setScaleType(ScaleType.MATRIX);
    }

    public void setControlItemsHidden(boolean hidden) {
        controlsHidden = hidden;
        invalidate();
    }

    /** The bitmap's place in this view. */
    private RectF bounds() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * On the first layout, centres the bitmap, shrunk to at most half of this view; a later size
     * change keeps where the user moved and scaled it.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw > 0 && oldh > 0) {
            return;
        }
        matrix.reset();
        RectF rect = bounds();
        float scale = Math.min(1, Math.min(w / 2f / rect.width(), h / 2f / rect.height()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - scale * rect.width()) / 2, (h - scale * rect.height()) / 2);
        setImageMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!controlsHidden) {
            RectF rect = bounds();
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(rect.right, rect.bottom, handleRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        RectF rect = bounds();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scaling = !controlsHidden && Math.hypot(x - rect.right, y - rect.bottom) <= 2 * handleRadius;
                if (!scaling && !rect.contains(x, y)) {
                    return false;
                }
                listener.hideAllControls();
                setControlItemsHidden(false);
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling) {
                    float scale = (float) (Math.hypot(x - rect.centerX(), y - rect.centerY())
                            / Math.hypot(lastX - rect.centerX(), lastY - rect.centerY()));
                    matrix.postScale(scale, scale, rect.centerX(), rect.centerY());
                } else {
                    matrix.postTranslate(x - lastX, y - lastY);
                }
                setImageMatrix(matrix);
                moved = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
