/*
 * Runs a press-and-hold scan: touch-down starts a looping animation, a looping scanning sound, a
 * repeating vibration, a 6-second CountDownTimer and a sleeping background thread. If the timer
 * finishes while the finger is still down, it marks the scan done and opens Sucessfull. Lifting
 * earlier cancels the timer and plays the buzzer. The fields cancel, scanFinished and touched are
 * the state shared between the touch listener, the timer and the back handler.
 */
package com.gp.nagam.lavan.eyescannerlock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Hold-to-scan screen. Holding the button for the timer's full 6 seconds opens Sucessfull.
 * Lifting earlier cancels the scan and plays the buzzer.
 */
public class ThumbScanning extends Activity {

    private AnimationDrawable animation;
    ImageView circleanimation;

    Thread t;

    CountDownTimer countDownTimer;
    /**
     * Loop bound for the worker thread, not a time in milliseconds.
     */
    final int totalProgressTime = 100;
    /**
     * Set to 1 only by the timer's onFinish. Lifting the finger then plays no buzzer.
     */
    int scanFinished = 0;

    MediaPlayer mediaPlayer,mediaPlayer1;
    /**
     * Stays 1 until onFinish sets it to 2, so a later lift does not cancel a finished timer again.
     */
    int cancel = 1;
    /**
     * Set to 1 by any touch event and never reset here. After the first touch, onBackPressed only
     * shows a toast.
     */
    int touched = 0;
    /**
     * Vibration on touch-down starts only while this is 0, an int field's default.
     */
    int val1;
    public Vibrator vibrator;

    Ads ad=new Ads();
    public static File file;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad.StartAppAds(this);
        setContentView(R.layout.activity_thumb_scanning);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        circleanimation = findViewById(R.id.dotanim);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.scanning);
        // mediaPlayer1 is released in onDestroy. The buzzer played on lift comes from a fresh
        // mediaPlayer instead.
        mediaPlayer1 = MediaPlayer.create(getApplicationContext(), R.raw.buzzer);
        touched = 0;
        thumbbutton = findViewById(R.id.startbtn);
        thumbbutton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                touched = 1;
                // Runs for every event, including moves, so the pressed image shows while held. An
                // early lift swaps it back.
                thumbbutton.setBackgroundResource(R.drawable.finge2);
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // Show the scanning animation
                    circleanimation.setVisibility(View.VISIBLE);
                    // Set it as the background resource
                    circleanimation
                            .setBackgroundResource(R.drawable.bbanim);
                    animation = (AnimationDrawable) circleanimation
                            .getBackground();
                    animation.setOneShot(false);
                    animation.start();
                    startTimer();
                    createThread();
                    // The player may be stopped from an earlier lift. Releasing it and creating a
                    // new one gives a player that can start again.
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.scanning);
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);

                    // createThread runs first on each touch-down because a Thread object can be
                    // started only once.
                    t.start();
                    // Waits 0 ms, vibrates 200, pauses 100, vibrates 300, pauses 400. Repeat index
                    // 0 loops the whole pattern until vibrator.cancel().
                    long[] pattern = {0, 200, 100, 300, 400};
                    if (val1 == 0) {
                        vibrator = (Vibrator)
                                getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(pattern, 0);
                    }
                }

                if (e.getAction() == MotionEvent.ACTION_UP) {

                    // Finger lifted before the scan finished
                    if (cancel == 1) {
                        countDownTimer.cancel();
                    }
                    vibrator.cancel();
                    mediaPlayer.stop();
                    animation.stop();

                    // scanFinished is 1 after a finished scan, so lifting then plays no buzzer.
                    if (scanFinished == 0) {
                        thumbbutton.setBackgroundResource(R.drawable.print);
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.buzzer);
                        mediaPlayer.start();
                        Toast.makeText(getApplicationContext(), "Scan upto 5 sec", Toast.LENGTH_SHORT).show();
                    }

                }
                // Consuming the event keeps the ACTION_UP of the same gesture coming to this
                // listener.
                return true;
            }

        });


    }

    Button thumbbutton;


    void createThread() {

        t = new Thread() {
            public void run() {
                // Steps 0, 3, …, 99, 102, which is 34 sleeps of 200 ms, about 6.8 s. An
                // interrupted sleep skips the increment and loops again.
                int jumpTime = 0;

                while (jumpTime < totalProgressTime) {
                    try {
                        sleep(200);
                        jumpTime += 3;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    void startTimer() {

        try {
            // 6000 ms in total with a tick every 2000 ms. onTick does nothing, so only onFinish
            // has an effect.
            countDownTimer = new CountDownTimer(6000, 2000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    countDownTimer.cancel();
                    // cancel = 2 and scanFinished = 1 tell the ACTION_UP branch the scan already
                    // succeeded.
                    cancel = 2;
                    scanFinished = 1;
                    mediaPlayer.stop();
                    vibrator.cancel();

                    startActivity(new Intent(getApplicationContext(), Sucessfull.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    ad.randomAds(ThumbScanning.this);
                }
            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

            // touched is 0 only if the button was never touched in this instance.
            if (touched == 0) {
                startActivity(new Intent(getApplicationContext(), SelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            } else {
                Toast.makeText(getApplicationContext(), "please scan", Toast.LENGTH_LONG).show();
            }

    }

    @Override
    protected void onDestroy() {
        // Only the buzzer player created in onCreate is released here.
        mediaPlayer1.release();
        super.onDestroy();
    }
}
