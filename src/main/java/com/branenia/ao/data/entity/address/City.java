/*
 * Holds a city name that has no setter.
 */
package com.branenia.ao.data.entity.address;

public class City {
    private String name;

    public String getName() {
        return name;
    }
}
