// Stand-in for the Google Mobile Ads SDK's ad request: it carries nothing, as the project's
// banners set nothing on it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
