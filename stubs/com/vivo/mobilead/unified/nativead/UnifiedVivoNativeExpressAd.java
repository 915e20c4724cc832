// Stand-in for the vivo ad SDK: a native express ad that fills at once with a VivoNativeExpressView.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Fills before returning, with no network request, unlike the SDK, which loads over the
     * network.
     */
    public void loadAd() {
        if (!params.fills()) {
            listener.onAdFailed(new VivoAdError(params));
            return;
        }
        VivoNativeExpressView view = new VivoNativeExpressView(activity, params.posId, listener);
        listener.onAdReady(view);
        listener.onAdShow(view);
    }
}
