// Stand-in for the vivo ad SDK: a banner that fills at once, as a view that names its position id.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (!params.fills()) {
            listener.onAdFailed(new VivoAdError(params));
            return;
        }
        adView = new TextView(activity);
        adView.setText("banner " + params.posId);
        listener.onAdReady();
        listener.onAdShow();
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null) {
            adView.setVisibility(View.INVISIBLE);
        }
    }
}
