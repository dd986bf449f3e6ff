// Stand-in for the DotsIndicator view: a row of round dots, one a ViewPager page; the current
// page's dot is larger and strong-coloured, the others small and pale.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF3F51B5;
    private static final int OTHER_COLOR = 0x553F51B5;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            addView(dot);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean current = i == position;
            int size = Math.round((current ? 10 : 8) * dp);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(Math.round(4 * dp), 0, Math.round(4 * dp), 0);
            dot.setLayoutParams(lp);
            ((GradientDrawable) dot.getBackground()).setColor(current ? SELECTED_COLOR : OTHER_COLOR);
            dot.setSelected(current);
        }
    }
}
