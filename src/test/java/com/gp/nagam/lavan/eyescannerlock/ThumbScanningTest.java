/*
 * Drives ThumbScanning's start view with raw touch events and moves the paused main looper's clock
 * to test the timed scan. A press held six seconds runs the dot animation and vibration, then
 * starts Sucessfull; a lift at three seconds toasts, stops both, ends the players and starts
 * nothing. Back opens SelectActivity only before the first touch.
 */
package com.gp.nagam.lavan.eyescannerlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThumbScanningTest {

    private ThumbScanning screen;

    @Before
    public void setUp() {
        // Each data source gets a 1000 ms duration and no preparation delay, so players the screen
        // creates can be prepared under the shadow; it must be set before the activity is built.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        screen = Robolectric.buildActivity(ThumbScanning.class).setup().get();
    }

    private void touch(int action) {
        screen.findViewById(R.id.startbtn).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    private void waitSixSeconds() {
        // idleFor advances the clock and runs each delayed message due within it, so the hold time
        // passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void pressHeldSixSecondsOpensSuccessScreen() {
        touch(MotionEvent.ACTION_DOWN);
        View dots = screen.findViewById(R.id.dotanim);
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertTrue(((AnimationDrawable) dots.getBackground()).isRunning());
        assertTrue(vibrating());
        // Nothing has started yet, so the success screen waits on a delayed step rather than on
        // the touch itself.
        assertNull(shadowOf(screen).getNextStartedActivity());

        waitSixSeconds();
        assertEquals(Sucessfull.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(vibrating());

        touch(MotionEvent.ACTION_UP);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pressLiftedEarlyFailsTheScan() {
        // The field is read on each side of the touch so both the idle and the scan player can be
        // checked for END afterwards.
        MediaPlayer idle = screen.mediaPlayer;
        touch(MotionEvent.ACTION_DOWN);
        MediaPlayer scan = screen.mediaPlayer;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(MotionEvent.ACTION_UP);
        assertEquals("Scan upto 5 sec", ShadowToast.getTextOfLatestToast());
        assertFalse(vibrating());
        assertFalse(((AnimationDrawable) screen.findViewById(R.id.dotanim).getBackground()).isRunning());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(scan).getState());

        // Running past six seconds after the early lift must start nothing, so the pending success
        // step does not fire once the press is lifted.
        waitSixSeconds();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backLeavesOnlyBeforeATouch() {
        screen.onBackPressed();
        assertEquals(SelectActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        // getNextStartedActivity removed the first intent, so the null below covers only what this
        // second back press would start.
        screen.onBackPressed();
        assertEquals("please scan", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
