/*
 * Drives the permission screen through a single RECORD_AUDIO request and two answers to it.
 * Tapping allow must request exactly that one permission. A denied result must show a prompt
 * toast, start nothing and keep the screen open. A later granted result for the same request code
 * must then open the slider and finish, so the screen has to survive a refusal and accept a retry
 * on the same instance.
 */
package com.developer.volumebooster.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.developer.volumebooster.AppTest;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

public class PermissionActivityTest extends AppTest {

    @Test
    public void allowAsksForRecordAudioThenRefusedToastsAndGrantedOpensSlider() {
        PermissionActivity activity = launch(PermissionActivity.class);
        String[] recordAudio = {Manifest.permission.RECORD_AUDIO};
        tap(activity, R.id.tv_allow);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(recordAudio, request.requestedPermissions);

        // The shadow's permission state is set to match each result array before the callback
        // runs, so any permission check made inside the callback agrees with the reported result.
        shadowOf(activity).denyPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, recordAudio, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow Permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(activity).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, recordAudio, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), target(next));
        assertTrue(activity.isFinishing());
    }
}
