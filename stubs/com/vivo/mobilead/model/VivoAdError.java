// Stand-in for the vivo ad SDK: the error that IAdListener is given.
package com.vivo.mobilead.model;

import com.vivo.mobilead.unified.base.AdParams;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {

    public VivoAdError(AdParams params) {
        super(params);
    }
}
