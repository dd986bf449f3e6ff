/*
 * Three-page intro screen. SliderPagerAdapter inflates one fixed layout per position,
 * DotsIndicator tracks the current page, and the next arrow is handled by SliderNextClickListener,
 * which receives this activity and so has its public viewPager and dotsIndicator fields.
 */
package com.developer.volumebooster.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listener.SliderNextClickListener;
import app.home.AppNavigator;

import com.loudspeaker.bassbooster.volumebooster.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class SliderActivity extends BaseActivity
{
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);

        AppNavigator.initAds(SliderActivity.this);

        viewPager = findViewById(R.id.viewPager);
        dotsIndicator = findViewById(R.id.dotsIndicator);

        // The limit counts pages kept on each side of the current one, so with only 3 pages every
        // page stays attached once it has been created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new SliderPagerAdapter());
        // Bound after setAdapter, so the indicator attaches to a pager that already has its three
        // pages.
        dotsIndicator.setViewPager(viewPager);

        findViewById(R.id.iv_next).setOnClickListener(new SliderNextClickListener(this));
    }

    public class SliderPagerAdapter extends PagerAdapter
    {
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            View view = null;

            // Only positions 0 to 2 map to a layout, and getCount returning 3 keeps the pager
            // within that range.
            switch (position) {
                case 0:
                    view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.slider1_layout, container, false);
                    break;

                case 1:
                    view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.slider2_layout, container, false);
                    break;

                case 2:
                    view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.slider3_layout, container, false);
                    break;
            }

            // The page has to be added to the container here, because the returned key is matched
            // to its view by identity in isViewFromObject.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // The identity test holds because instantiateItem returns the inflated page view
            // itself as the key.
            return view == (View) object;
        }

        @Override
        public int getCount() {
            // This must match the number of cases in instantiateItem's switch.
            return 3;
        }
    }
}
