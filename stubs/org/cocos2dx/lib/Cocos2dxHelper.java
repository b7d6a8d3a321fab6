/* Stand-in for the cocos2d-x engine's helper (the engine is not served). */
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    /** There is no GL thread here: the task runs at once. */
    public static void runOnGLThread(Runnable task) {
        task.run();
    }
}
