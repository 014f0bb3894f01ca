/*
 * Holds one email address for an email confirmation request.
 */
package com.branenia.ao.data.network.api_server.request.confirm_contact;

public class ConfirmEmailRequest {

  public final String email;

  public ConfirmEmailRequest(String email) {
    this.email = email;
  }
}
