package com.developer.volumebooster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A vertical SeekBar: the bar is drawn rotated, with progress 0 at the bottom and the maximum at
 * the top, and dragging up and down moves it.
 */
public class BoosterSeekbar extends AppCompatSeekBar {

    public OnSeekBarChangeListener listener;

    public BoosterSeekbar(Context context) {
        super(context);
    }

    public BoosterSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoosterSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Only touches report to the listener: the screens' own setProgressAndThumb calls do not. */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                touchTo(event);
                break;
            case MotionEvent.ACTION_MOVE:
                touchTo(event);
                break;
            case MotionEvent.ACTION_UP:
                touchTo(event);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }

    private void touchTo(MotionEvent event) {
        int old = getProgress();
        setProgressAndThumb(getMax() - (int) (getMax() * event.getY() / getHeight()));
        if (listener != null && getProgress() != old) {
            listener.onProgressChanged(this, getProgress(), true);
        }
    }

    /**
     * Sets the progress and moves the thumb to it, which setProgress alone does not do for the
     * rotated bar.
     */
    public void setProgressAndThumb(int progress) {
        setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
