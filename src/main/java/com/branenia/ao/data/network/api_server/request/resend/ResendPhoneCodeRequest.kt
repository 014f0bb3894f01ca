package com.branenia.ao.data.network.api_server.request.resend

/**
 * Carries only the phone number the code is resent to.
 */
class ResendPhoneCodeRequest(val phone: String?)
