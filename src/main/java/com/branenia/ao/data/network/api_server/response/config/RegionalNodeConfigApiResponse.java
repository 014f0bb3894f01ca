/*
 * Carries two lists of server strings and a server count, each with a getter and a setter.
 */
package com.branenia.ao.data.network.api_server.response.config;

import java.util.ArrayList;

public class RegionalNodeConfigApiResponse {

    private ArrayList<String> secondaryServer;
    private ArrayList<String> mqttServer;
    /**
     * This is a boxed Integer, so it can be null, unlike an int. Nothing here ties it to the size
     * of secondaryServer.
     */
    private Integer secondaryServerCount;


    public ArrayList<String> getSecondaryServer() {
        return secondaryServer;
    }

    public void setSecondaryServer(ArrayList<String> secondaryServer) {
        this.secondaryServer = secondaryServer;
    }

    public ArrayList<String> getMqttServer() {
        return mqttServer;
    }

    public void setMqttServer(ArrayList<String> mqttServer) {
        this.mqttServer = mqttServer;
    }

    public Integer getSecondaryServerCount() {
        return secondaryServerCount;
    }

    public void setSecondaryServerCount(Integer secondaryServerCount) {
        this.secondaryServerCount = secondaryServerCount;
    }
}
