// Stand-in for the Google Mobile Ads SDK's banner, an ad service not rebuilt here: a plain View
// that reaches no network and only logs each request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner asked for by " + getContext().getClass().getName());
    }
}
