/*
 * Starts the engine activity, then builds VIVOADSDK on it; the instance is dropped and the ad
 * state lives in VIVOADSDK's static fields.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The launcher activity: the game starts here and sets up the ads once. */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new VIVOADSDK(this);
    }
}
