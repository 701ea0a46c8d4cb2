package com.gp.nagam.lavan.eyescannerlock;

import android.app.Activity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Random;

/**
 * StartApp ads of the screens: the SDK is started before a screen sets its content, and a
 * finished scan may show an interstitial.
 */
public class Ads {

    Random random = new Random();

    public void StartAppAds(Activity activity) {
        StartAppSDK.init(activity);
    }

    public void randomAds(Activity activity) {
        // An interstitial on about one finished scan in two.
        if (random.nextInt(2) == 0) {
            StartAppAd.showAd(activity);
        }
    }
}
