// Stand-in for the Unity engine's launcher activity: the engine is not part of this project.
package com.unity3d.player;

import android.app.Activity;

/**
 * The body is empty, so this runs as a plain Activity, unlike Unity's class, which creates and
 * shows its player view.
 */
public class UnityPlayerActivity extends Activity {
}
