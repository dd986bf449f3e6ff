/*
 * Makes the booster layout of BoosterTheme1Activity take the measured width and height of the
 * seekbar background, once sizes are known just before drawing.
 */
package app.listener;

import android.view.ViewTreeObserver;

import com.developer.volumebooster.activity.BoosterTheme1Activity;

public class Theme1PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final BoosterTheme1Activity activity;

    public Theme1PreDrawListener(BoosterTheme1Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {

        // Runs once: sizes the booster layout to the measured seekbar background
        activity.seekbarBackground.getViewTreeObserver().removeOnPreDrawListener(this);

        // Measured sizes are set by pre-draw time, unlike in onCreate, where they still read 0.
        activity.boosterLayout.getLayoutParams().width =
                activity.seekbarBackground.getMeasuredWidth();

        activity.boosterLayout.getLayoutParams().height =
                activity.seekbarBackground.getMeasuredHeight();

        // The layout params were changed in place, so requestLayout is needed for the new size to
        // apply.
        activity.boosterLayout.requestLayout();
        activity.boosterLayout.postInvalidate();

        // Returning true lets the current frame draw.
        return true;
    }
}
