/*
 * An adapter for TextWatcher that leaves the before and after callbacks empty, so subclasses
 * implement only onTextChanged.
 */
package com.branenia.ao.util.component.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher for fields that only react to the text having changed.
 */
public abstract class OnTextChangedWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
