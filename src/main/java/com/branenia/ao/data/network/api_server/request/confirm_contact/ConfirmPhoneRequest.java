/*
 * Pairs a phone number with a code; both fields are private and set only by the constructor.
 */
package com.branenia.ao.data.network.api_server.request.confirm_contact;

public class ConfirmPhoneRequest {

  private String phone;
  private String code;

  public ConfirmPhoneRequest(String phone, String code) {
    this.phone = phone;
    this.code = code;
  }
}
