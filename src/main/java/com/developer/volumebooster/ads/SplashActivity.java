/*
 * Splash screen that reads remote settings from a Firebase Realtime Database, stores them through
 * AppPrefs, and then moves on to StartActivity, optionally loading an app-open ad first. The
 * constructor resolves the database and creates one reference per setting. onCreate attaches this
 * activity as the value listener on all thirteen, and onDataChange or onCancelled then writes
 * values or defaults. When online, an AppOpenIdLoader runs two seconds later; offline,
 * StartActivity opens after openStartActivity's 600 ms delay. Static helpers give outside classes
 * access to the timer, the load flag and the hand-off.
 */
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Path;

import com.developer.volumebooster.activity.StartActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

public class SplashActivity extends AppCompatActivity implements ValueEventListener {

    /**
     * The running SplashTimer, or null. Both cancel methods stop it and clear the field so a
     * stopped timer is not cancelled again.
     */
    public CountDownTimer countDownTimer;

    public FirebaseDatabase database;

    public DatabaseReference rootReference;

    public DatabaseReference fullShowSequenceRef;
    public DatabaseReference fullShowValueRef;
    public DatabaseReference nativeShowValueRef;
    public DatabaseReference showTipsRef;
    public DatabaseReference qurekaLinkRef;
    public DatabaseReference splashAppOpenRef;
    public DatabaseReference showMoreAppRef;
    public DatabaseReference appVersionCodeRef;
    public DatabaseReference updateAppRef;
    public DatabaseReference googleFullscreenIdRef;
    public DatabaseReference googleBannerIdRef;
    public DatabaseReference googleNativeAdvancedIdRef;
    public DatabaseReference googleAppOpenIdRef;
    /**
     * Reset to false at the start of each ad load and read from outside through isAdLoadFinished.
     */
    public boolean adLoadFinished = false;

    /**
     * Runs when the activity is instantiated, before onCreate, so every reference exists by the
     * time listeners are attached.
     */
    public SplashActivity() {
        // Resolve the database URL from the Firebase options, falling back to the project's default instance.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        if (firebaseApp == null) {
            throw new DatabaseException("You must call FirebaseApp.initialize() first.");
        }
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.getOptions().getDatabaseUrl();
        // With no URL in the options, the address is built from the project id. Without a project
        // id there is nothing to build from, so this throws.
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.getOptions().getProjectId() == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = builder.append(firebaseApp.getOptions().getProjectId()).append("-default-rtdb.firebaseio.com").toString();
        }
        database = FirebaseDatabase.getInstance(firebaseApp, databaseUrl);
        // database.repo is read on the next line, so ensureRepo runs first to make sure it has
        // been set up.
        database.ensureRepo();
        // A reference on the empty path points at the database root. Each child below names a
        // top-level key whose value onDataChange stores under the same name.
        rootReference = new DatabaseReference(database.repo, Path.getEmptyPath());

        fullShowSequenceRef = rootReference.child("fullShowSequence");
        fullShowValueRef = rootReference.child("fullShowValue");
        nativeShowValueRef = rootReference.child("nativeShowValue");
        showTipsRef = rootReference.child("show_tips");
        qurekaLinkRef = rootReference.child("qureka_link");
        splashAppOpenRef = rootReference.child("splash_app_open");
        showMoreAppRef = rootReference.child("show_more_app");
        appVersionCodeRef = rootReference.child("appVersionCode");
        updateAppRef = rootReference.child("updateApp");
        googleFullscreenIdRef = rootReference.child("google_fullscreen_id");
        googleBannerIdRef = rootReference.child("google_banner_id");
        googleNativeAdvancedIdRef = rootReference.child("google_native_advanced_id");
        googleAppOpenIdRef = rootReference.child("google_app_open_id");
        adLoadFinished = false;
    }

    /**
     * Chooses between loading an ad and going straight on. The "splash_app_open" preference in
     * "myPref" must be exactly "1", and a missing value counts as "0". If it is enabled but adId
     * is blank or whitespace, the flow also goes to StartActivity. adId must not be null, since
     * trim is called on it.
     */
    public static void loadAppOpenAd(final SplashActivity splashActivity, final String adId) {
        boolean isAppOpenEnabled = splashActivity.getSharedPreferences("myPref", MODE_PRIVATE).getString("splash_app_open", "0").equals("1");
        if (!isAppOpenEnabled) {
            splashActivity.openStartActivity();
        } else {
            if (adId.trim().length() > 0) {
                splashActivity.adLoadFinished = false;
                // Any earlier timer is stopped before a new one replaces it, so only one countdown
                // is held at a time.
                splashActivity.cancelCountDown();
                // Created with 1000 * 15 = 15000 ms and a 1000 ms step, then started before the
                // load begins.
                splashActivity.countDownTimer = new SplashTimer(splashActivity, 1000*15, 1000).start();
                AppOpenAd.load(splashActivity, adId, new AdRequest(new AdRequest.Builder()), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new SplashAdLoadCallback(splashActivity));
            } else {
                splashActivity.openStartActivity();
            }
        }
    }

    /**
     * Static wrappers around openStartActivity and cancelCountDown for a given instance.
     */
    public static void skipToStart(final SplashActivity splashActivity) {
        splashActivity.openStartActivity();
    }

    public static void cancelTimerFor(final SplashActivity splashActivity) {
        if (splashActivity.countDownTimer != null) {
            splashActivity.countDownTimer.cancel();
            splashActivity.countDownTimer = null;
        }
    }

    /**
     * Waits 600 ms, then opens StartActivity and finishes the splash so back does not return to
     * it. The Handler binds to the calling thread, which must have a Looper.
     */
    public final void openStartActivity() {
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
        // Hides the status bar while the splash is up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // One listener serves all thirteen references, and onDataChange tells the snapshots apart
        // by their key. Attaching them before the delayed step below gives values up to 2000 ms to
        // arrive first.
        fullShowSequenceRef.addValueEventListener(this);
        fullShowValueRef.addValueEventListener(this);
        nativeShowValueRef.addValueEventListener(this);
        showTipsRef.addValueEventListener(this);
        qurekaLinkRef.addValueEventListener(this);
        splashAppOpenRef.addValueEventListener(this);
        showMoreAppRef.addValueEventListener(this);
        appVersionCodeRef.addValueEventListener(this);
        updateAppRef.addValueEventListener(this);
        googleFullscreenIdRef.addValueEventListener(this);
        googleBannerIdRef.addValueEventListener(this);
        googleNativeAdvancedIdRef.addValueEventListener(this);
        googleAppOpenIdRef.addValueEventListener(this);

        // Online, AppOpenIdLoader runs after 2000 ms. Offline, the ad step is skipped and
        // StartActivity opens after 600 ms.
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
     * Each reference whose read is cancelled calls this, and each call rewrites all thirteen
     * defaults using the same value types as onDataChange. The ad ids come from string resources,
     * and splash_app_open becomes "0", the value loadAppOpenAd also falls back to.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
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

    /**
     * Called for each reference when its value first loads and again whenever it changes. The
     * snapshot key equals the child name set in the constructor, so at most one branch matches.
     * Each branch stores the value under the same key, as a string or an int, to match how
     * onCancelled writes it.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String key = snapshot.getKey();
        if (key != null) {
            if (key.equals("fullShowSequence")) {
                AppPrefs.putString(this,"fullShowSequence",snapshot.getValue(String.class));
            }
            if (key.equals("fullShowValue")) {
                AppPrefs.putInt(this,"fullShowValue",snapshot.getValue(Integer.class));
            }
            if (key.equals("nativeShowValue")) {
                AppPrefs.putInt(this,"nativeShowValue",snapshot.getValue(Integer.class));
            }
            if (key.equals("appVersionCode")) {
                AppPrefs.putInt(this,"appVersionCode",snapshot.getValue(Integer.class));
            }
            if (key.equals("updateApp")) {
                AppPrefs.putInt(this,"updateApp",snapshot.getValue(Integer.class));
            }
            if (key.equals("show_tips")) {
                AppPrefs.putInt(this,"show_tips",snapshot.getValue(Integer.class));
            }
            if (key.equals("qureka_link")) {
                AppPrefs.putString(this,"qureka_link",snapshot.getValue(String.class));
            }
            if (key.equals("splash_app_open")) {
                AppPrefs.putString(this,"splash_app_open",snapshot.getValue(String.class));
            }
            if (key.equals("show_more_app")) {
                AppPrefs.putInt(this,"show_more_app",snapshot.getValue(Integer.class));
            }
            if (key.equals("google_fullscreen_id")) {
                AppPrefs.putString(this,"google_fullscreen_id",snapshot.getValue(String.class));
            }
            if (key.equals("google_banner_id")) {
                AppPrefs.putString(this,"google_banner_id",snapshot.getValue(String.class));
            }
            if (key.equals("google_native_advanced_id")) {
                AppPrefs.putString(this,"google_native_advanced_id",snapshot.getValue(String.class));
            }
            if (key.equals("google_app_open_id")) {
                AppPrefs.putString(this,"google_app_open_id",snapshot.getValue(String.class));
            }

            // Logged for every non-null key, including keys that matched no branch.
            Log.e("SplashActivity", "onDataChange: success");
        }
    }
}
