package c.e.a.h;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns RecyclerView scroll events into position, offset and state callbacks on a. States 0, 1 and
 * 2 match RecyclerView idle, dragging and settling.
 */
public final class d_2 extends RecyclerView.OnScrollListener {
    public static final ViewGroup.MarginLayoutParams k;
    public f_2.c_2 a;
    public final LinearLayoutManager b;
    public int c;
    public int d;
    public a_2 e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public boolean j;

    static {
        // Zero-margin fallback that b() uses when a child's params are not MarginLayoutParams, so
        // the margin arithmetic adds 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        k = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    public d_2(LinearLayoutManager linearLayoutManager) {
        this.b = linearLayoutManager;
        this.e = new a_2();
        a();
    }

    /**
     * Returns to the idle baseline: c and d at 0, no start or target position (-1), offsets
     * cleared, and all flags off.
     */
    public final void a() {
        this.c = 0;
        this.d = 0;
        this.e.a();
        this.f = -1;
        this.g = -1;
        this.h = false;
        this.i = false;
        this.j = false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Records that movement happened; onScrollStateChanged checks this before it reports
        // settling or a final position.
        this.i = true;
        b();
        if (this.h) {
            this.h = false;
            // Scrolling towards the next page, taking the layout direction into account
            boolean forward = dy > 0 || (dy == 0 && (dx < 0) == (this.b.getLayoutDirection() == 1));
            // The target is the next position only when moving forward with a nonzero pixel
            // offset; otherwise it is the current first position.
            this.g = forward && this.e.c != 0 ? this.e.a + 1 : this.e.a;
            if (this.f != this.g) {
                a(this.g);
            }
        } else if (this.c == 0) {
            // With no drag in progress, every scroll reports the current position as selected.
            a(this.e.a);
        }
        a_2 values = this.e;
        f_2.c_2 callback = this.a;
        if (callback != null) {
            callback.a(values.a, values.b, values.c);
        }
        a_2 current = this.e;
        // Once the target is reached, or there is none, with zero offset and no drag, state 0 is
        // sent and everything resets.
        if ((current.a == this.g || this.g == -1) && current.c == 0 && this.d != 1) {
            // b(0) must come before a(). a() zeroes d, so b(0) would then see no change and send
            // nothing.
            b(0);
            a();
        }
    }

    public final void b() {
        a_2 values = this.e;
        values.a = this.b.findFirstVisibleItemPosition();
        if (values.a == -1) {
            values.a();
            return;
        }
        View view = this.b.findViewByPosition(values.a);
        if (view == null) {
            values.a();
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) view.getLayoutParams()
                : k;
        boolean horizontal = this.b.getOrientation() == 0;
        // The page size includes the margins along the scroll axis.
        int width = horizontal ? view.getWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
                : view.getHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        boolean rtl = horizontal && this.b.getLayoutDirection() == 1;
        int left = horizontal
                ? rtl ? width - view.getRight() : view.getLeft()
                : view.getTop();
        int leftMargin = horizontal
                ? rtl ? marginLayoutParams.rightMargin : marginLayoutParams.leftMargin
                : marginLayoutParams.topMargin;
        // For example, size 1080 (1060 + 10 + 10), left -260 and leading margin 10 give c = 270
        // and b = 0.25.
        values.c = Math.abs(left - leftMargin);
        float fraction = 0.0f;
        // A zero size leaves b at 0 instead of dividing by zero.
        if (width != 0) {
            fraction = ((float) values.c) / ((float) width);
        }
        values.b = fraction;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean finished = true;
        if (newState == 1) {
            this.j = false;
            this.c = 1;
            // A drag that interrupts settling starts from the pending target g rather than the
            // layout's first position.
            this.f = this.g != -1 ? this.g : this.b.findFirstVisibleItemPosition();
            this.g = -1;
            b(1);
            return;
        }
        if ((this.c == 1 || this.c == 4) && newState == 2) {
            // Settling is reported only if some scroll has happened since the last reset.
            if (this.i) {
                b(2);
                this.h = true;
            }
        } else if ((this.c == 1 || this.c == 4) && newState == 0) {
            b();
            // With no movement at all, the current position is reported with zero offset, if there
            // is one.
            if (!this.i) {
                if (this.e.a != -1) {
                    f_2.c_2 callback = this.a;
                    if (callback != null) {
                        callback.a(this.e.a, 0.0f, 0);
                    }
                }
            } else {
                a_2 values = this.e;
                if (values.c == 0) {
                    if (this.f != values.a) {
                        a(this.e.a);
                    }
                } else {
                    // A nonzero offset leaves the reset to a later onScrolled, which finishes it
                    // once the offset reaches 0.
                    finished = false;
                }
            }
            if (finished) {
                b(0);
                a();
            }
        }
    }

    public final void a(int position) {
        f_2.c_2 callback = this.a;
        if (callback != null) {
            callback.b(position);
        }
    }

    public final void b(int state) {
        // A state is sent only when it changes, and it is suppressed while c is 3 and d is 0.
        if (this.c != 3 || this.d != 0) {
            if (this.d != state) {
                this.d = state;
                f_2.c_2 callback = this.a;
                if (callback != null) {
                    callback.a(state);
                }
            }
        }
    }

    /**
     * a is the position, or -1 when there is none; b is c divided by the page size; c is the
     * offset in pixels.
     */
    public static final class a_2 {
        public int a;
        public float b;
        public int c;

        public void a() {
            this.a = -1;
            this.b = 0.0f;
            this.c = 0;
        }
    }
}
