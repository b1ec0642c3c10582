// Stand-in for the ad service's banner view, which no registry here serves. It is a plain view
// that a layout inflates; it fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stand-in: there is no ad service to ask, so the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
