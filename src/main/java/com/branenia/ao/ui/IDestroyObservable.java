/*
 * A contract for objects that let observers register and unregister for a destroy notification.
 */
package com.branenia.ao.ui;

public interface IDestroyObservable {
    interface OnDestroyObserver {
        void onDestroy();
    }

    void addOnDestroyObserver(OnDestroyObserver onDestroyObserver);

    void removeOnDestroyObserver(OnDestroyObserver onDestroyObserver);

    void onDestroyEvent();

}
