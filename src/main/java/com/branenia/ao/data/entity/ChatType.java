/*
 * Lists the two kinds a chat can take: group or broadcast.
 */
package com.branenia.ao.data.entity;

public enum ChatType {
    GROUP, BROADCAST
}
