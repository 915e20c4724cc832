// Stand-in for the vivo ad SDK: a native video ad's view; its video plays while it is attached to a window.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {

    private MediaListener mediaListener;

    /**
     * Shows only a text and a close button, with no video, unlike the SDK's view, which renders
     * the ad itself.
     */
    VivoNativeExpressView(Context context, String posId, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        TextView video = new TextView(context);
        video.setText("native video " + posId);
        addView(video);
        Button close = new Button(context);
        close.setText("close");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> listener.onAdClick(this));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaListener != null) {
            mediaListener.onVideoPause();
        }
    }
}
