package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Tells the game script what happened on the Java side, on the GL thread.
 */
public class Jsni {

    // 插屏结束：关闭、点击或加载失败
    public static void js_chaping() {
        evalString("js_chaping()");
    }

    // 例如激励视频播完后的 playADSuccess
    public static void java2JsEvent(String event) {
        // The event goes between single quotes as is, so it must hold no quote or backslash.
        evalString("java2JsEvent('" + event + "')");
    }

    private static void evalString(String script) {
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
