/*
 * Immutable value pairing a hotline phone string with its prefix.
 */
package com.branenia.ao.data.entity.hotline

data class HotlineData(val phone: String,
                       val prefix: String)
