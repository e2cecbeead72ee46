// Stand-in for the Google Mobile Ads SDK's banner view, which is not served here: it shows no ad,
// only a plain grey bar where the banner goes once one is requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // This stub is synchronous and uses no network, unlike the SDK's loadAd, which loads
        // asynchronously.
        setBackgroundColor(Color.GRAY);
    }
}
