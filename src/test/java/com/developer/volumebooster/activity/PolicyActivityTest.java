/*
 * Launches the policy screen and checks that its text view shows the privacy_policy_text string,
 * is on screen and holds more than 100 characters, then that the back icon finishes the activity.
 */
package com.developer.volumebooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.developer.volumebooster.AppTest;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;

public class PolicyActivityTest extends AppTest {

    @Test
    public void showsTheShippedPolicyAndBackCloses() {
        PolicyActivity policy = launch(PolicyActivity.class);
        TextView text = policy.findViewById(R.id.tv_policy_text);
        assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());
        assertTrue(text.isShown() && text.length() > 100);
        policy.findViewById(R.id.iv_back).performClick();
        assertTrue(policy.isFinishing());
    }
}
