/*
 * Launches a fresh exit screen for each of the yes and no buttons and checks that the tap starts
 * nothing and finishes the screen.
 */
package com.developer.volumebooster.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.developer.volumebooster.AppTest;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;

public class ExitActivityTest extends AppTest {

    @Test
    public void yesAndNoBothCloseTheExitScreenWithoutOpeningAnything() {
        for (int button : new int[] {R.id.ly_yes, R.id.ly_no}) {
            ExitActivity exit = launch(ExitActivity.class);
            assertNull(tap(exit, button));
            assertTrue(exit.isFinishing());
        }
    }
}
