/*
 * Observable string holder for data binding. set notifies observers only when the value changes.
 * bindEditText links an EditText both ways: a TextWatcher kept in the view's tag pushes typed text
 * into the holder, and the holder's value is written to the view only when it differs. Together
 * these checks keep the two directions from feeding each other endlessly.
 */
package com.branenia.ao.util.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

/**
 * Bindable String wrapper. Use BindableString in place of String to bind string values from your ViewModel.
 */
public class BindableString extends BaseObservable {
    /**
     * Null until set. get() reports null as "", so equality checks treat null and empty alike.
     */
    private String value;

    /**
     * Retrieve value
     */
    public String get() {
        return value == null ? "" : value;
    }

    /**
     * Set new value and fire update event.
     */
    public void set(String value) {
        // Comparison goes through equals(String), which uses get(). For example, set("") on a null
        // value counts as unchanged and sends no notification.
        if (!equals(value)) {
            this.value = value;
            notifyChange();
        }
    }

    public static void bindEditText(final EditText view, final BindableString string) {
        if (string == null) {
            return;
        }

        // The view's own id is the tag key. It holds the pair of the bound holder and its watcher,
        // so a later call can tell whether rebinding is needed.
        Pair<BindableString, TextWatcherAdapter> tag = (Pair<BindableString, TextWatcherAdapter>) view.getTag(view.getId());
        // When the view is rebound to a different holder, the old watcher is removed first, so
        // typing no longer updates the previous holder.
        if (tag == null || tag.first != string) {
            if (tag != null) {
                view.removeTextChangedListener(tag.second);
            }
            TextWatcherAdapter adapter = new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    string.set(s.toString());
                }
            };

            view.setTag(view.getId(), new Pair<BindableString, TextWatcherAdapter>(string, adapter));
            view.addTextChangedListener(adapter);
        }
        String stringValue = string.get();
        // setText would fire the watcher and replace text the user is editing, so it runs only
        // when the contents actually differ.
        if (!view.getText().toString().equals(stringValue)) {
            view.setText(stringValue);
        }
    }

    /**
     * Is current string equals to 'null' or empty?
     */
    public boolean isEmpty() {
        return value == null || value.isEmpty();
    }


    /**
     * Compares by value with another BindableString or a String.
     */
    public boolean equals(Object other) {
        if (other instanceof BindableString) {
            // Identity is checked first. Otherwise the values are compared through get(), so a
            // null value equals an empty one.
            return (this == other) || equals(((BindableString) other).get());
        } else if (other instanceof String) {
            return (get().equals(other));
        } else {
            return super.equals(other);
        }
    }

    /**
     * No-op TextWatcher, so the anonymous watcher in bindEditText only has to override
     * onTextChanged.
     */
    private static class TextWatcherAdapter implements TextWatcher {

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        public void afterTextChanged(Editable editable) {

        }

    }
}
