/*
 * Pairs a CriticalThreatInfoResponseObj with a separate name string. The constructor sets both,
 * and the setters can later replace either one without keeping the name in step with the object's
 * own data.
 */
package com.branenia.ao.data.entity.critical_threat_info;

public class CriticalThreatInfoItemModel {

    private CriticalThreatInfoResponseObj webModel;
    private String name;

    public CriticalThreatInfoItemModel(CriticalThreatInfoResponseObj webModel, String name) {
        this.webModel = webModel;
        this.name = name;
    }

    public CriticalThreatInfoResponseObj getWebModel() {
        return webModel;
    }

    public void setWebModel(CriticalThreatInfoResponseObj webModel) {
        this.webModel = webModel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
