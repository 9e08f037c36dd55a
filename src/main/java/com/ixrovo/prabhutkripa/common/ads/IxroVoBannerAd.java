package com.ixrovo.prabhutkripa.common.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.ixrovo.prabhutkripa.R;
import com.ixrovo.prabhutkripa.common.config.Constant;

public class IxroVoBannerAd{
    private static final String TAG = IxroVoBannerAd.class.getCanonicalName();
    /**
     * Creates a new banner, adds it to adbanner and starts loading it, and returns it for the
     * caller to keep: Java cannot assign the caller's adView field through the parameter. Any
     * exception is only logged, so the calling screen still opens without a banner.
     */
    public static com.google.android.gms.ads.AdView loadMainAdmob(com.google.android.gms.ads.AdView adView, RelativeLayout adbanner, Context context){
        String adUnitId = context.getString(R.string.banner_ad_unit_id);
        try {
            adView = new com.google.android.gms.ads.AdView(
                    context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(adUnitId);
            adbanner.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } catch (Exception e) {
            Constant.sop(
                    TAG,
                    ", Exception while loading main ad mob loadMainAdmob 8, e="
                            + e);
        }
        return adView;
    }
}
