// Stand-in for the CardSlider library's card pager (not served): the pager core c.e.a.h.f_2 with the c.e.a.d_2 card transformer.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

public class CardSliderViewPager extends c.e.a.h.f_2 {

    public CardSliderViewPager(Context context) {
        super(context);
        setPageTransformer(new c.e.a.d_2());
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(new c.e.a.d_2());
    }
}
