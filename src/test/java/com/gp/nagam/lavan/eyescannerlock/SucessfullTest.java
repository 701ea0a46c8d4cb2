/*
 * Checks the two ways out of Sucessfull: the back view sets the static rate to 1, the back key
 * finishes and leaves rate alone, and both start SelectActivity with clear-top and single-top
 * flags.
 */
package com.gp.nagam.lavan.eyescannerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SucessfullTest {

    private static void assertBackToSelect(Intent intent) {
        assertEquals(SelectActivity.class.getName(), intent.getComponent().getClassName());
        // Masking keeps just these two flags, so extra flags on the intent still pass while a
        // missing one fails: CLEAR_TOP alone masks to a value unequal to both ORed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Test
    public void backButtonSetsRateAndReturnsToSelect() {
        // rate is static and outlives each activity, so it is reset first to keep the result
        // independent of test order.
        Sucessfull.rate = 0;
        Sucessfull screen = Robolectric.buildActivity(Sucessfull.class).setup().get();
        screen.findViewById(R.id.back).performClick();
        assertEquals(1, Sucessfull.rate);
        assertBackToSelect(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backKeyFinishesAndReturnsToSelectLeavingRate() {
        Sucessfull.rate = 0;
        Sucessfull screen = Robolectric.buildActivity(Sucessfull.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(0, Sucessfull.rate);
        assertBackToSelect(shadowOf(screen).getNextStartedActivity());
    }
}
