/*
 * Countdown that acts as the splash screen's timeout, and its per-tick callback does nothing. When
 * it finishes, it cancels the activity's countDownTimer. If adLoadFinished is still false, it sets
 * the flag first and then opens the start activity. Once an ad outcome has already set that flag,
 * the timer's finish does not navigate at all.
 */
package app.home;

import android.os.CountDownTimer;

import com.developer.volumebooster.ads.SplashActivity;

public class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }

    public SplashTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.countDownTimer.cancel();
        if (!this.activity.adLoadFinished) {
            SplashActivity splashActivity = this.activity;
            splashActivity.adLoadFinished = true;
            splashActivity.openStartActivity();
        }
    }
}
