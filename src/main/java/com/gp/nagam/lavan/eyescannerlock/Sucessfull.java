/*
 * Shows the result screen after a finished scan, starting the interstitial ads and loading a
 * banner on creation. Both the back view and the system back key return to SelectActivity, with
 * flags that reuse an existing instance and clear the activities stacked above it.
 */
package com.gp.nagam.lavan.eyescannerlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Sucessfull extends Activity {

    Ads ad=new Ads();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad.StartAppAds(this);
        setContentView(R.layout.activity_sucessfull);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This static field is shared by every instance and stays 1 for the rest of the
                // process once this button is tapped.
                Sucessfull.rate=1;
                startActivity(new Intent(getApplicationContext(),SelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }

    public static int rate;
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first; SelectActivity is then brought forward
        // instead of simply revealing whatever sat beneath.
        super.onBackPressed();
                startActivity(new Intent(getApplicationContext(),SelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
