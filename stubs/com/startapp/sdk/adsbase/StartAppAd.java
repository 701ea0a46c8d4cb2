// Stand-in for the StartApp ad SDK's interstitial, an ad service not rebuilt here. It reaches no
// network and shows nothing: it only logs which screen asked for the ad.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "interstitial asked for by " + context.getClass().getName());
    }
}
