// Stand-in for the vivo ad SDK: the params of a video ad request.
package com.vivo.mobilead.video;

import com.vivo.mobilead.unified.base.AdParams;

public class VideoAdParams extends AdParams {

    VideoAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends AdParams.Builder {

        public Builder(String posId) {
            super(posId);
        }

        @Override
        public VideoAdParams build() {
            return new VideoAdParams(posId);
        }
    }
}
