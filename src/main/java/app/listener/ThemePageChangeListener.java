/*
 * Recolors the theme picker when a page becomes selected by passing its zero-based position to
 * ThemeActivity.applyThemeColors. Scroll offsets and scroll-state changes are ignored.
 */
package app.listener;

import com.developer.volumebooster.activity.ThemeActivity;
import com.github.islamkhsh.viewpager2.ViewPager2;

public class ThemePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ThemeActivity activity;

    public ThemePageChangeListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The first card gives position 0.
        ThemeActivity.applyThemeColors(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
