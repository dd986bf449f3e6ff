/*
 * Base for the app's screens: makes each window fullscreen and offers shared helpers for the
 * installed version code and for three custom dialogs asking for a rating, choosing a music
 * player, and announcing an update. The update dialog's dismiss behaviour depends on
 * AppNavigator.config.updateApp, and the rating and update paths both end in AppPrefs.rateApp.
 */
package com.developer.volumebooster.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.home.AppNavigator;

import androidx.appcompat.app.AppCompatActivity;
import app.home.AppPrefs;

import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.Objects;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so the window is already fullscreen when
        // subclasses set their content.
        BaseActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    public int getCurrentVersionCode() {
        int versionCode = 0;
        try {
            // Uses the legacy int versionCode field; on a failed lookup the method returns 0, so
            // any positive remote code compares as newer.
            versionCode = BaseActivity.this.getPackageManager().getPackageInfo(BaseActivity.this.getPackageName(), 0).versionCode;
            // Logged at error level on every call.
            Log.e("BaseActivity", "getCurrentVersionCode: " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Cancel and outside touches are disabled, so the dialog closes only through its two buttons;
     * both dismiss it, and rate now then calls rateApp.
     */
    public void showRateUsDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_us_dilaog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ImageView rateClose = dialog.findViewById(R.id.rate_close);
        TextView rateNow = dialog.findViewById(R.id.tv_rateUs);

        rateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppPrefs.rateApp(BaseActivity.this);
            }
        });

        rateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showMusicPlayerDialog() {
        Dialog dialog = new Dialog(this);
        // Android requires requestWindowFeature before setContentView; calling it later throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_music_player_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.findViewById(R.id.ly_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens whatever app handles the generic music player action.
                    startActivity(new Intent("android.intent.action.MUSIC_PLAYER"));
                } catch (Exception e) {
                    e.printStackTrace();

                    // Only the no-handler message shows a toast; other failures are just logged,
                    // and an exception with a null message makes requireNonNull throw
                    // NullPointerException.
                    if(Objects.requireNonNull(e.getMessage()).contains("No Activity found to handle Intent")){
                        Toast.makeText(BaseActivity.this, "Can Not Find Music Player", Toast.LENGTH_SHORT).show();

                    }
                }
                // Runs after the try, so the dialog closes whether or not a player opened.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ly_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.nhmedia.djmusicplayer"));
                // Restricting the intent to the Play Store package means startActivity throws
                // ActivityNotFoundException if that app is absent, and nothing here catches it.
                i.setPackage("com.android.vending");
                startActivity(i);
                dialog.dismiss();
            }
        });
    }
    public void showUpdateDialog() {
        Dialog dialog = new Dialog(BaseActivity.this);
        dialog.setContentView(R.layout.update_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can be closed only through remindButton, and through updateText when
        // updateApp is 1.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView updateText = dialog.findViewById(R.id.tv_update);
        TextView remindButton = dialog.findViewById(R.id.tv_dismiss);
        // Update type 1 lets the user dismiss the dialog
        if (AppNavigator.config.updateApp == 1) {
            remindButton.setVisibility(View.VISIBLE);
        } else {
            remindButton.setVisibility(View.GONE);
        }

        updateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any other update type the dialog stays open after AppPrefs.rateApp runs.
                if (AppNavigator.config.updateApp == 1) {
                    dialog.dismiss();
                }
                AppPrefs.rateApp(BaseActivity.this);
            }
        });
        remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



}
