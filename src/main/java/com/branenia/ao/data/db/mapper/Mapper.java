package com.branenia.ao.data.db.mapper;

/**
 * T is the stored entity type and V is the model type.
 */
public interface Mapper<T, V> {
    /*
     * Map an entity to a model object
     * */
    V mapFromEntity(T type);

    /*
     * Map a model object to an entity object
     **/
    T mapToEntity(V type);

}
