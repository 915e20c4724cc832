// Stand-in for the vivo ad SDK: a reward video that fills at once and plays to its end.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoVideoAd {

    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (!params.fills()) {
            listener.onAdFailed(new VivoAdError(params).toString());
            return;
        }
        listener.onVideoCached();
        listener.onAdLoad();
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
