// Stand-in for the ad service's AdRequest, which no registry here serves. It holds only what the
// activities call: a request made by its Builder, carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
