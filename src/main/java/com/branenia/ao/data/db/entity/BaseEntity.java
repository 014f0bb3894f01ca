package com.branenia.ao.data.db.entity;

import androidx.room.PrimaryKey;

/**
 * Row key shared by every table: 0 until the row is first saved, then the id SQLite assigned.
 */
public class BaseEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
