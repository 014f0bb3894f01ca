/*
 * Holds a state's id and name, both read-only.
 */
package com.branenia.ao.data.entity.address;

public class State {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
