package app.listener;

import com.developer.volumebooster.activity.ThemeActivity;

public class ThemePageChangeListener extends c.e.a.h.f_2.c_2 {

    public final ThemeActivity activity;

    public ThemePageChangeListener(ThemeActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the position callback acts, reapplying theme colors for that position; scroll and state
     * callbacks do nothing.
     */
    @Override
    public void b(int position) {
        ThemeActivity.applyThemeColors(activity, position);
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }
}
