// Small working version of the unserved SwitchMultiButton: a row of tabs of which one is selected.
package lib.kingja.switchbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwitchMultiButton extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int selectedTab;

    public SwitchMultiButton(Context context) {
        this(context, null);
    }

    /** Tab labels come from android:entries (a string array) or setText. */
    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int entries = attrs != null ? attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0) : 0;
        if (entries != 0) {
            setText(context.getResources().getStringArray(entries));
        }
    }

    public SwitchMultiButton setText(String... tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(16, 16, 16, 16);
            final int index = i;
            // A click only changes the selection and colours, because this stub has no counterpart
            // to the library's OnSwitchListener.
            tab.setOnClickListener(v -> setSelectedTab(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setSelectedTab(Math.min(selectedTab, Math.max(tabs.length - 1, 0)));
        return this;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public SwitchMultiButton setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // This stub uses fixed colours, while the library takes them from its XML attributes
            // such as the selected colour.
            tab.setBackgroundColor(i == selectedTab ? Color.parseColor("#2196F3") : Color.TRANSPARENT);
            tab.setTextColor(i == selectedTab ? Color.WHITE : Color.parseColor("#2196F3"));
        }
        return this;
    }
}
