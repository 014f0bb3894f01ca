/*
 * Holds a true code and a duress code as a plain bean with a no-argument constructor and setters.
 * Nothing is checked, so either field may stay null until it is set.
 */
package com.branenia.ao.data.network.api_server.response.save_code;

public class SaveCode {
    private String trueCode;
    private String duressCode;

    public SaveCode() {
    }

    public SaveCode(String trueCode, String duressCode) {
        this.trueCode = trueCode;
        this.duressCode = duressCode;
    }

    public String getTrueCode() {
        return trueCode;
    }

    public void setTrueCode(String trueCode) {
        this.trueCode = trueCode;
    }

    public String getDuressCode() {
        return duressCode;
    }

    public void setDuressCode(String duressCode) {

        this.duressCode = duressCode;
    }
}
