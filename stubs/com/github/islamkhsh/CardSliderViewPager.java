// Stand-in for the CardSlider library's card pager (not served): the pager core ViewPager2 with
// the CardSliderTransformer.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {

    public CardSliderViewPager(Context context) {
        super(context);
        setPageTransformer(new CardSliderTransformer());
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(new CardSliderTransformer());
    }
}
