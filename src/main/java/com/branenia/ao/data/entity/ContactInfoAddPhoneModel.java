/*
 * Holds one phone number and its type as public, unchecked strings.
 */
package com.branenia.ao.data.entity;

public class ContactInfoAddPhoneModel {

    public String phone;
    public String typePhone;
}
