// Stand-in for the ad service's MobileAds, which no registry here serves. It holds only what the
// activities call and starts no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Stand-in: there is no ad service to start, so this does nothing. */
    public static void initialize(Context context, String applicationId) {
    }
}
