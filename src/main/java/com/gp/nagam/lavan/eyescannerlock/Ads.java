package com.gp.nagam.lavan.eyescannerlock;

import android.app.Activity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Random;

/**
 * StartApp ads: the SDK's start-up, and an interstitial that a finished scan may show.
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
