package com.developer.volumebooster.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.home.AppOpenIdLoader;
import app.home.AppPrefs;
import app.home.ads.helper.NetworkChecker;
import app.home.SplashAdLoadCallback;
import app.home.SplashTimer;

import c.f.b.b.a.f_2;
import c.f.d.n.b_2;
import c.f.d.n.c_2;
import c.f.d.n.d_2;
import c.f.d.n.e_2;
import c.f.d.n.g;
import c.f.d.n.o;
import c.f.d.n.s.j;
import c.f.d.n.s.w0.n.a_2;

import com.developer.volumebooster.activity.StartActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

/**
 * Splash screen. It copies remote settings into local preferences, then either loads a splash ad
 * or moves on to StartActivity.
 */
public class SplashActivity extends AppCompatActivity implements o {

    public CountDownTimer countDownTimer;

    public g database;

    public e_2 rootReference;

    public e_2 fullShowSequenceRef;
    public e_2 fullShowValueRef;
    public e_2 nativeShowValueRef;
    public e_2 showTipsRef;
    public e_2 qurekaLinkRef;
    public e_2 splashAppOpenRef;
    public e_2 showMoreAppRef;
    public e_2 appVersionCodeRef;
    public e_2 updateAppRef;
    public e_2 googleFullscreenIdRef;
    public e_2 googleBannerIdRef;
    public e_2 googleNativeAdvancedIdRef;
    public e_2 googleAppOpenIdRef;
    public boolean adLoadFinished = false;

    /**
     * Runs in the constructor so every reference exists before onCreate attaches listeners. It
     * throws if no default Firebase app is available.
     */
    public SplashActivity() {
        // Resolve the database URL from the Firebase options, falling back to the project's default instance.
        c.f.d.g firebaseApp = c.f.d.g.e();
        if (firebaseApp == null) {
            throw new d_2("You must call FirebaseApp.initialize() first.");
        }
        firebaseApp.a();
        String databaseUrl = firebaseApp.c_4.c_4;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c_4.g == null) {
                throw new d_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.a();
            databaseUrl = c.b.a.a.a_2.a(builder, firebaseApp.c_4.g, "-default-rtdb.firebaseio.com");
        }
        database = g.a(firebaseApp, databaseUrl);
        g firebaseDatabase = database;
        firebaseDatabase.a();
        rootReference = new e_2(firebaseDatabase.c_4, j.o);

        // Each child name matches a preference key written in both callbacks below. Renaming one
        // means changing all three places.
        fullShowSequenceRef = rootReference.a("fullShowSequence");
        fullShowValueRef = rootReference.a("fullShowValue");
        nativeShowValueRef = rootReference.a("nativeShowValue");
        showTipsRef = rootReference.a("show_tips");
        qurekaLinkRef = rootReference.a("qureka_link");
        splashAppOpenRef = rootReference.a("splash_app_open");
        showMoreAppRef = rootReference.a("show_more_app");
        appVersionCodeRef = rootReference.a("appVersionCode");
        updateAppRef = rootReference.a("updateApp");
        googleFullscreenIdRef = rootReference.a("google_fullscreen_id");
        googleBannerIdRef = rootReference.a("google_banner_id");
        googleNativeAdvancedIdRef = rootReference.a("google_native_advanced_id");
        googleAppOpenIdRef = rootReference.a("google_app_open_id");
        adLoadFinished = false;
    }

    public static void loadAppOpenAd(final SplashActivity splashActivity, final String adId) {
        // The splash ad is used only when the stored value is exactly "1". The default "0" applies
        // when nothing has been saved. adId must not be null.
        boolean isAppOpenEnabled = splashActivity.getSharedPreferences("myPref", MODE_PRIVATE).getString("splash_app_open", "0").equals("1");
        if (!isAppOpenEnabled) {
            splashActivity.openStartActivity();
        } else {
            if (adId.trim().length() > 0) {
                // Cleared so that a result from an earlier request is not read for this one.
                splashActivity.adLoadFinished = false;
                splashActivity.cancelCountDown();
                // Any old timer is cancelled first, so timers never stack. The arguments are 15000
                // ms and 1000 ms, which is 15 one-second steps.
                splashActivity.countDownTimer = new SplashTimer(splashActivity, 1000*15, 1000).start();
                c.f.b.b.a.u.a_2.a(splashActivity, adId, new f_2(new f_2.a_2()), 1, new SplashAdLoadCallback(splashActivity));
            } else {
                splashActivity.openStartActivity();
            }
        }
    }

    public static void skipToStart(final SplashActivity splashActivity) {
        splashActivity.openStartActivity();
    }

    /**
     * Static form of cancelCountDown for callers that hold only the activity. Nulling the field
     * lets later checks treat the timer as gone.
     */
    public static void cancelTimerFor(final SplashActivity splashActivity) {
        if (splashActivity.countDownTimer != null) {
            splashActivity.countDownTimer.cancel();
            splashActivity.countDownTimer = null;
        }
    }

    public final void openStartActivity() {
        // Waits 600 ms, then launches StartActivity and finishes so the splash leaves the back
        // stack. Each call posts its own launch.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                finish();
            }
        }, 600);
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // This activity receives both the data and the error callbacks for all thirteen
        // references.
        fullShowSequenceRef.a(this);
        fullShowValueRef.a(this);
        nativeShowValueRef.a(this);
        showTipsRef.a(this);
        qurekaLinkRef.a(this);
        splashAppOpenRef.a(this);
        showMoreAppRef.a(this);
        appVersionCodeRef.a(this);
        updateAppRef.a(this);
        googleFullscreenIdRef.a(this);
        googleBannerIdRef.a(this);
        googleNativeAdvancedIdRef.a(this);
        googleAppOpenIdRef.a(this);

        // When offline, it goes straight on. When online, the ad id lookup runs 2000 ms later,
        // after the listeners above have had that long to store values.
        if (NetworkChecker.isOnline(SplashActivity.this)){
            new Handler().postDelayed(new AppOpenIdLoader(SplashActivity.this), 2000);
        } else {
            openStartActivity();
        }
    }

    public static boolean isAdLoadFinished(SplashActivity splashActivity) {
        return splashActivity.adLoadFinished;
    }

    /**
     * On error, every key is overwritten with a default. fullShowValue becomes 3 and
     * nativeShowValue 1. splash_app_open becomes "0", so no splash ad loads. Ad ids fall back to
     * string resources.
     */
    @Override
    public void a(c_2 databaseError) {
        Log.e("SplashActivity", "onDataChange: failed");
        AppPrefs.putString(this,"fullShowSequence","g-u");
        AppPrefs.putInt(this,"fullShowValue",3);
        AppPrefs.putInt(this,"nativeShowValue",1);
        AppPrefs.putInt(this,"updateApp",0);
        AppPrefs.putInt(this,"appVersionCode",0);
        AppPrefs.putInt(this,"show_tips",0);
        AppPrefs.putString(this,"qureka_link","");
        AppPrefs.putString(this,"splash_app_open","0");
        AppPrefs.putInt(this,"show_more_app",1);
        AppPrefs.putString(this,"google_fullscreen_id",getResources().getString(R.string.google_fullscreen_id));
        AppPrefs.putString(this,"google_banner_id",getResources().getString(R.string.google_banner_id));
        AppPrefs.putString(this,"google_native_advanced_id",getResources().getString(R.string.google_native_advanced_id));
        AppPrefs.putString(this,"google_app_open_id",getResources().getString(R.string.google_app_open_id));
    }

    @Override
    public void a(b_2 snapshot) {
        // Dispatches on the child key, and unknown keys store nothing. Sequence, link, splash flag
        // and ids are stored as String, and the rest as Integer. splash_app_open must stay a
        // String to match the "1" check in loadAppOpenAd.
        String key = snapshot.b.a();
        if (key != null) {
            if (key.equals("fullShowSequence")) {
                AppPrefs.putString(this,"fullShowSequence",a_2.a(snapshot.a.l.getValue(),String.class));
            }
            if (key.equals("fullShowValue")) {
                AppPrefs.putInt(this,"fullShowValue",a_2.a(snapshot.a.l.getValue(),Integer.class));
            }
            if (key.equals("nativeShowValue")) {
                AppPrefs.putInt(this,"nativeShowValue",a_2.a(snapshot.a.l.getValue(),Integer.class));
            }
            if (key.equals("appVersionCode")) {
                AppPrefs.putInt(this,"appVersionCode",a_2.a(snapshot.a.l.getValue(),Integer.class));
            }
            if (key.equals("updateApp")) {
                AppPrefs.putInt(this,"updateApp",a_2.a(snapshot.a.l.getValue(),Integer.class));
            }
            if (key.equals("show_tips")) {
                AppPrefs.putInt(this,"show_tips",a_2.a(snapshot.a.l.getValue(),Integer.class));
            }
            if (key.equals("qureka_link")) {
                AppPrefs.putString(this,"qureka_link",a_2.a(snapshot.a.l.getValue(),String.class));
            }
            if (key.equals("splash_app_open")) {
                AppPrefs.putString(this,"splash_app_open",a_2.a(snapshot.a.l.getValue(),String.class));
            }
            if (key.equals("show_more_app")) {
                AppPrefs.putInt(this,"show_more_app",a_2.a(snapshot.a.l.getValue(),Integer.class));
            }
            if (key.equals("google_fullscreen_id")) {
                AppPrefs.putString(this,"google_fullscreen_id",a_2.a(snapshot.a.l.getValue(),String.class));
            }
            if (key.equals("google_banner_id")) {
                AppPrefs.putString(this,"google_banner_id",a_2.a(snapshot.a.l.getValue(),String.class));
            }
            if (key.equals("google_native_advanced_id")) {
                AppPrefs.putString(this,"google_native_advanced_id",a_2.a(snapshot.a.l.getValue(),String.class));
            }
            if (key.equals("google_app_open_id")) {
                AppPrefs.putString(this,"google_app_open_id",a_2.a(snapshot.a.l.getValue(),String.class));
            }

            // Logged for any non-null key, including ones that matched nothing.
            Log.e("SplashActivity", "onDataChange: success");
        }
    }
}
