// Stand-in for the vivo ad SDK: an ad request's params. It fills at once, unless its position id is empty or null.
package com.vivo.mobilead.unified.base;

public class AdParams {

    public final String posId;

    protected AdParams(String posId) {
        this.posId = posId;
    }

    public boolean fills() {
        return posId != null && !posId.isEmpty();
    }

    public static class Builder {

        protected final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(posId);
        }
    }
}
