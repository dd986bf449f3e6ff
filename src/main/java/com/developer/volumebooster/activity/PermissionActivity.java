/*
 * Asks for microphone permission when the allow button is tapped and, once it is granted, opens
 * SliderActivity with finish_activity set; a refusal shows a toast instead. Request code 3 links
 * the request to its result.
 */
package com.developer.volumebooster.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.home.AppNavigator;

import com.loudspeaker.bassbooster.volumebooster.R;

public class PermissionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission);


        AppNavigator.initAds(this);

        findViewById(R.id.tv_allow).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {

                // Runtime permission requests exist only from API 23; older versions grant at
                // install.
                if(Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 3);
                }
            }
        });


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(Build.VERSION.SDK_INT >= 23) {


            switch (requestCode) {
                case 3:

                    // Checks the live permission state rather than grantResults, so a grant made
                    // earlier also counts.
                    if(checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        Intent intent = new Intent(this, SliderActivity.class);
                        intent.putExtra("finish_activity", true);

                        AppNavigator.openActivity(this, intent);

                    } else {

                        Toast.makeText(this, "Please Allow Permission", Toast.LENGTH_SHORT).show();

                    }
                    break;
            }
        }

    }
}
