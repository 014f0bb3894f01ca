/*
 * A Runnable that repeats itself: each run calls iteration() and then reposts itself on the given
 * Handler after repeatTime ms. Once posted, it keeps repeating until the handler's callbacks for
 * it are removed.
 */
package com.branenia.ao.util.component;

import android.os.Handler;

public abstract class AutoRunnableHandler implements Runnable {
    private static final String TAG = "AutoRunnableHandler";
    private Handler handler;
    private long repeatTime;

    public AutoRunnableHandler(Handler handler, long repeatTimeMilliSec) {
        this.repeatTime = repeatTimeMilliSec;
        this.handler = handler;
    }

    @Override
    final public void run() {
        iteration();
        handler.postDelayed(this, repeatTime);
    }

    public abstract void iteration();

}
