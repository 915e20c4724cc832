/*
 * Checks VIVOADSDK's ad flows against the stub SDK, where a non-empty position id fills at once
 * and an empty one fails. Each test builds a fresh AppActivity, which creates VIVOADSDK. Tests
 * swap its static fields directly, so a swapped field is restored in finally, or later tests would
 * run with it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.banner.BannerAdParams;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {

    private ViewGroup content;

    @Before
    public void start() {
        content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /**
     * Blanks the named static position id so its ad fails to fill, runs job, then restores the old
     * value even if job throws; get(null) and set(null) work only because the field is static.
     */
    private static void withEmptyPosId(String name, Runnable job) throws Exception {
        Field field = VIVOADSDK.class.getDeclaredField(name);
        field.setAccessible(true);
        Object posId = field.get(null);
        field.set(null, "");
        try {
            job.run();
        } finally {
            field.set(null, posId);
        }
    }

    @Test
    public void startAttachesBannerRootAtBottomCentre() {
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
    }

    @Test
    public void bannerShowsOneViewAndCloses() {
        VIVOADSDK.ShowBanner();
        // A second call must not add a second view.
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertEquals(View.VISIBLE, VIVOADSDK.view_root_banner.getChildAt(0).getVisibility());
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void failedBannerKeepsPreviousView() {
        VIVOADSDK.ShowBanner();
        View shown = VIVOADSDK.view_root_banner.getChildAt(0);
        BannerAdParams params = VIVOADSDK.adParams;
        // An empty position id makes the stub banner call onAdFailed from its constructor, so
        // ShowBanner must leave the earlier view in place.
        VIVOADSDK.adParams = new BannerAdParams.Builder("").build();
        try {
            VIVOADSDK.ShowBanner();
        } finally {
            VIVOADSDK.adParams = params;
        }
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(shown, VIVOADSDK.view_root_banner.getChildAt(0));
    }

    @Test
    public void nativeInterstitialPlaysUntilClosed() {
        VIVOADSDK.showChaPing();
        FrameLayout container = VIVOADSDK.container;
        assertSame(content, container.getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertSame(VIVOADSDK.nativeExpressView, container.getChildAt(0));
        // The stub view calls onVideoStart and onVideoPlay once attached to a window, and
        // isPlaying is expected set by then.
        assertTrue(VIVOADSDK.isPlaying);
        // Child 0 is the video text and child 1 the close button, in the order
        // VivoNativeExpressView adds them.
        VIVOADSDK.nativeExpressView.getChildAt(1).performClick(); // the ad's close button
        assertEquals(0, container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
        assertEquals(List.of("js_chaping()"), scripts());
    }

    @Test
    public void clickOnNativeInterstitialClosesIt() {
        VIVOADSDK.showChaPing();
        // A click on the ad body, not its close button, must also remove it and notify the script.
        VIVOADSDK.nativeExpressView.performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(List.of("js_chaping()"), scripts());
    }

    @Test
    public void failedNativeInterstitialFallsBackToPlain() throws Exception {
        // With the native id blank, showChaPing must fall back to the plain interstitial, whose
        // show is logged under the VIVOADSDK tag.
        withEmptyPosId("yuansheng_cp_posid", VIVOADSDK::showChaPing);
        assertTrue(logs("VIVOADSDK").contains("插屏:显示成功"));
        assertEquals(List.of("js_chaping()"), scripts());
    }

    @Test
    public void rewardVideoTellsScriptOfSuccess() {
        // The stub video plays straight through to its reward, so one success event is expected.
        VIVOADSDK.ShowVideo();
        assertEquals(List.of("java2JsEvent('playADSuccess')"), scripts());
    }

    @Test
    public void failedVideoShowsToastAndGrantsNothing() throws Exception {
        withEmptyPosId("video_posid", VIVOADSDK::ShowVideo);
        // A failed load must toast and send no script, so nothing is granted.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void floatIconShowsOnceAndCloses() {
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        assertEquals(1, icons());
        VIVOADSDK.CloseIcon();
        VIVOADSDK.CloseIcon();
        assertEquals(0, icons());
    }

    /**
     * Counts only direct TextView children of content; the float icon stub adds its icon there,
     * while banner and native views sit inside their own containers.
     */
    private int icons() {
        int icons = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView) {
                icons++;
            }
        }
        return icons;
    }
}
