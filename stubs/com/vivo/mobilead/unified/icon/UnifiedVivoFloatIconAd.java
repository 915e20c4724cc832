// Stand-in for the vivo ad SDK: a float icon that fills at once, as a view over the content that names its position id.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {

    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * Calls back before returning, with no request; the SDK fetches the ad over the network and
     * calls back later.
     */
    public void loadAd() {
        if (params.fills()) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(new VivoAdError(params));
        }
    }

    public void showAd(Activity activity) {
        icon = new TextView(activity);
        icon.setText("icon " + params.posId);
        icon.setOnClickListener(v -> listener.onAdClick());
        activity.addContentView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
