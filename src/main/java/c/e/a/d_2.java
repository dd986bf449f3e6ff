package c.e.a;

import android.view.View;

import c.e.a.h.f_2;

/**
 * Card transformer: the centred card at full height, the side cards smaller, down to 0.85 one
 * page away.
 */
public class d_2 implements f_2.d_2 {

    @Override
    public void a(View page, float position) {
        page.setScaleY(1.0f - 0.15f * Math.min(Math.abs(position), 1.0f));
    }
}
