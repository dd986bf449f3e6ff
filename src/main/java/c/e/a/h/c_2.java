package c.e.a.h;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

public final class c_2 extends f_2.c_2 {
    public f_2.d_2 b;

    public final LinearLayoutManager a;

    public c_2(LinearLayoutManager layoutManager) {
        this.a = layoutManager;
    }

    @Override // c.e.a.h.f_2.c_2
    public void a(int position, float offset, int offsetPixels) {
        // Nothing happens until b is set.
        if (this.b != null) {
            float negativeOffset = -offset;
            // Each child gets a.getPosition(view) - position - offset; for example 3, position 2 and
            // offset 0.25 give 0.75.
            for (int index = 0; index < this.a.getChildCount(); index++) {
                View view = this.a.getChildAt(index);
                if (view != null) {
                    ((c.e.a.d_2) this.b).a(view, ((float) (this.a.getPosition(view) - position)) + negativeOffset);
                } else {
                    // A null child aborts the whole pass; the message gives its index and the
                    // child count.
                    throw new IllegalStateException(String.format(Locale.US,
                            "LayoutManager returned a null child at pos %d/%d while transforming pages",
                            Integer.valueOf(index), Integer.valueOf(this.a.getChildCount())));
                }
            }
        }
    }

    @Override // c.e.a.h.f_2.c_2
    public void a(int state) {
    }

    @Override // c.e.a.h.f_2.c_2
    public void b(int position) {
    }
}
