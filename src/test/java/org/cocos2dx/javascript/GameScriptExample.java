/*
 * Starts AppActivity through Robolectric's full setup lifecycle, calls each named VIVOADSDK method
 * by reflection in the order given, then prints the view tree under the content view. Names are
 * split on commas and trimmed, and getMethod looks only for public methods with no parameters, so
 * an unknown name throws NoSuchMethodException and stops the run.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game script's part: starts the app and calls VIVOADSDK's static methods by name, as
 * jsb.reflection.callStaticMethod does, then prints the views over the game.
 * mvn -q test -Dtest=GameScriptExample -Dcalls=ShowBanner,showChaPing,ShowVideo,showIcon
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptExample {

    @Test
    public void run() throws Exception {
        // Routes Log output to stdout, so scripts the bridge logs appear after the call that
        // caused them.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        for (String call : System.getProperty("calls", "ShowBanner,showChaPing,ShowVideo,showIcon").split(",")) {
            System.out.println("> " + call);
            VIVOADSDK.class.getMethod(call.trim()).invoke(null);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            print(content.getChildAt(i), 0);
        }
    }

    private static void print(View view, int depth) {
        // Two spaces of indent per level; a TextView also shows its text in quotes.
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
