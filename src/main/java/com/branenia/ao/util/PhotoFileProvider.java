/*
 * Extends FileProvider without changes, inheriting all its content-URI sharing behaviour as a
 * separate class.
 */
package com.branenia.ao.util;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}
