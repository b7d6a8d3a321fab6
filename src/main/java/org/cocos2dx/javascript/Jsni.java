/*
 * Turns ad events into script calls: each public method builds one script string and passes it to
 * evalOnGLThread, which hands it to the engine bridge on the GL thread.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/** Tells the game's scripts what happened, running each script call on the engine's GL thread. */
public class Jsni {
    public static void js_chaping() {
        evalOnGLThread("js_chaping()");
    }

    public static void java2JsEvent(String event) {
        // For the event playADSuccess this evaluates java2JsEvent("playADSuccess"), passing the
        // name to the script as a string literal.
        evalOnGLThread("java2JsEvent(\"" + event + "\")");
    }

    /**
     * The parameter is final so the anonymous Runnable can capture it.
     */
    private static void evalOnGLThread(final String script) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
