// Stand-in for the vivo ad SDK: only a field type in VIVOADSDK.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
