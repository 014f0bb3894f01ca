/*
 * Lists four alert kinds. Each pairs a string value with an Android string resource id for its
 * widget text, both passed in through the constructor. The setters change those values on the
 * shared enum constant, so any change is seen everywhere that constant is used.
 */
package com.branenia.ao.data.entity.distress;

import com.branenia.ao.R;

public enum DistressArea {
    SAFETY("SAFETY", R.string.widget_safety_alert_text), MEDICAL("MEDICAL", R.string.widget_medical_alert_text),
    ROADSIDE_ASSISTANCE("ROADSIDE_ASSISTANCE", R.string.widget_roadside_alert_text), GEO_FENCE("GEO_FENCE", R.string.widget_geofence_alert_text);

    private String value;
    private int res;

    DistressArea(String val, int res){
        this.value = val;
        this.res = res;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
