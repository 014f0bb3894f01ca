/*
 * Keeps the presenter's view between attachView and detachView, plus its own Gson instance and a
 * log tag taken from the runtime subclass name. getView returns null once detached; isViewAttached
 * tells the two cases apart.
 */
package com.branenia.ao.presentation.presenter;

import com.google.gson.Gson;
import com.branenia.ao.presentation.view.BaseView;

/**
 * Base of all presenters: holds the attached view until it is detached.
 */
public class BasePresenter<V extends BaseView> {

    protected final String TAG = this.getClass().getSimpleName();

    public Gson converter = new Gson();

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
