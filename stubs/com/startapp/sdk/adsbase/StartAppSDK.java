// Stand-in for the StartApp ad SDK's start-up, an ad service not rebuilt here. It reaches no
// network and only logs which screen started it.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context) {
        Log.i("StartAppSDK", "started for " + context.getClass().getName());
    }
}
