/*
 * Shows a picture scaled to fit, with a white-framed crop window that touch drags; unlike the
 * library's view, the window is only moved, never resized.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the image cropper's CropImageView: shows a picture under a crop window (the middle
 * 80%) that the user drags by touch; getCroppedImage cuts the picture to that window.
 */
public class CropImageView extends View {

    private final Paint framePaint = new Paint();
    /** The crop window, in picture pixels. */
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap picture) {
        bitmap = picture;
        float w = picture.getWidth(), h = picture.getHeight();
        window.set(w / 10, h / 10, w * 9 / 10, h * 9 / 10);
        invalidate();
    }

    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, (int) window.left, (int) window.top,
                (int) window.width(), (int) window.height());
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        float s = scale();
        canvas.save();
        canvas.translate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        canvas.scale(s, s);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawRect(window, framePaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float s = scale();
            float dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, (event.getX() - lastX) / s));
            float dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, (event.getY() - lastY) / s));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
