package com.github.islamkhsh;

import android.view.View;

import com.github.islamkhsh.viewpager2.ViewPager2;

/**
 * Card transformer: the centred card at full height, the side cards smaller, down to 0.85 one
 * page away.
 */
public class CardSliderTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setScaleY(1.0f - 0.15f * Math.min(Math.abs(position), 1.0f));
    }
}
