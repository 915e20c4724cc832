// Stand-in for the vivo ad SDK: only a field type in VIVOADSDK.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
