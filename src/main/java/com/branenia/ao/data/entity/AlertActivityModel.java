/*
 * Pairs two alert card models, kept as a safety card and a medical card. Both are passed in
 * together and can be replaced one at a time through the setters, with no null checks.
 */
package com.branenia.ao.data.entity;

public class AlertActivityModel {
    private RaiseAlertCardModel modelSafety;
    private RaiseAlertCardModel modelMedical;

    public AlertActivityModel(RaiseAlertCardModel modelSafety, RaiseAlertCardModel modelMedical) {
        this.modelSafety = modelSafety;
        this.modelMedical = modelMedical;
    }

    public RaiseAlertCardModel getModelSafety() {
        return modelSafety;
    }

    public void setModelSafety(RaiseAlertCardModel modelSafety) {
        this.modelSafety = modelSafety;
    }

    public RaiseAlertCardModel getModelMedical() {
        return modelMedical;
    }

    public void setModelMedical(RaiseAlertCardModel modelMedical) {
        this.modelMedical = modelMedical;
    }
}
