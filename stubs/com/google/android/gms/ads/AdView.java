// Stand-in for the ad SDK's banner view: a plain, empty View that keeps the unit, size, request and
// listener that it is given. It never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad is ever loaded, so the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** Requests a banner: kept, never loaded. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
