/*
 * Declares the save, update and delete operations that entity DAOs share.
 */
package com.branenia.ao.data.db.dao;

import java.util.List;

public interface BaseDao<T> {

    void save(T... data);

    void save(List<T> data);

    void update(T data);

    int update(List<T> data);

    void delete(T data);
}
