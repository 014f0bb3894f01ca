/*
 * Adapts AdapterView.OnItemSelectedListener so a subclass only implements onItemSelected; losing
 * the selection is ignored.
 */
package com.branenia.ao.util.component.listener;

import android.widget.AdapterView;

public abstract class OnAdapterItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
