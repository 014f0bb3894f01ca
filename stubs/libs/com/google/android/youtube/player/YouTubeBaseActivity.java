// Stand-in for the unserved YouTube Android Player API: base activity of screens that hold a player.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here, unlike the library class, which manages its players' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
