/*
 * Declares SmsUtil, an empty class with no members or behavior.
 */
package com.branenia.ao.util.utils

class SmsUtil
