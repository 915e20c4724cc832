// Stand-in for the vivo ad SDK: a plain interstitial that fills at once.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (params.fills()) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(new VivoAdError(params));
        }
    }

    /**
     * Only calls onAdShow and draws nothing; the SDK displays the ad.
     */
    public void showAd() {
        listener.onAdShow();
    }
}
