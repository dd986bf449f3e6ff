package c.e.a.h;

import android.os.Parcelable;

/**
 * a() returns a Parcelable; a(Parcelable) takes one back.
 */
public interface e_2 {
    Parcelable a();

    void a(Parcelable parcelable);
}
