/* Stand-in for the cocos2d-x engine's script bridge (the engine is not served). */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /** There is no JS engine here: the script is logged under this class's name. */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
