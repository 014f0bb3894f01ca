/*
 * Declares a class with no fields or methods of its own.
 */
package com.branenia.ao.util.permission;

public class SMSChecker {

}
