/*
 * Makes the booster layout of BoosterTheme2Activity take the measured width and height of
 * seekbarBgImage, once sizes are known just before drawing.
 */
package app.listener;

import android.view.ViewTreeObserver;

import com.developer.volumebooster.activity.BoosterTheme2Activity;

public class Theme2PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final BoosterTheme2Activity activity;

    public Theme2PreDrawListener(BoosterTheme2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {

        // Runs once: sizes the booster layout to the measured seekbar background
        activity.seekbarBgImage.getViewTreeObserver().removeOnPreDrawListener(this);

        // Measured sizes are set by pre-draw time, unlike in onCreate, where they still read 0.
        activity.boosterLayout.getLayoutParams().width =
                activity.seekbarBgImage.getMeasuredWidth();

        activity.boosterLayout.getLayoutParams().height =
                activity.seekbarBgImage.getMeasuredHeight();

        // The layout params were changed in place, so requestLayout is needed for the new size to
        // apply.
        activity.boosterLayout.requestLayout();
        activity.boosterLayout.postInvalidate();

        // Returning true lets the current frame draw.
        return true;
    }
}
