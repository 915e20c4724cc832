// Stand-in for the vivo ad SDK: the params of a banner ad request.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {

    BannerAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends AdParams.Builder {

        public Builder(String posId) {
            super(posId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(posId);
        }
    }
}
