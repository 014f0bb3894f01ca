/*
 * Holds two boolean flags, SAFETY and MEDICAL, both false until set. The fields are
 * package-visible, so they can be reached directly as well as through their accessors.
 */
package com.branenia.ao.data.network.api_server.response.config;

public class DonutHoleConfigData {

    boolean SAFETY,MEDICAL;


    public boolean isSAFETY() {
        return SAFETY;
    }

    public void setSAFETY(boolean SAFETY) {
        this.SAFETY = SAFETY;
    }

    public boolean isMEDICAL() {
        return MEDICAL;
    }

    public void setMEDICAL(boolean MEDICAL) {
        this.MEDICAL = MEDICAL;
    }
}
