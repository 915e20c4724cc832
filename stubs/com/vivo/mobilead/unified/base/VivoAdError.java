// Stand-in for the vivo ad SDK: why an ad did not fill.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private final int code;
    private final String msg;

    public VivoAdError(AdParams params) {
        code = 402;
        msg = "no ad for position id '" + params.posId + "'";
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
