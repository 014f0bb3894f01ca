/*
 * Holds one float setting and three int settings, each with a getter and a setter. Nothing here
 * checks or relates them, so an unset field reads as 0, or 0.0 for the float.
 */
package com.branenia.ao.data.network.api_server.response.config;

public class CentralNodeConfigApiResponse {

    /**
     * This is the only float field. The three heartbeat values below are whole numbers, and
     * nothing here enforces any order between the start timer and the end timer.
     */
    private float aliveSignalChangeDistance;
    private int aliveSignalHeartbeatStartTimer;
    private int aliveSignalHeartbeatEndTimer;
    private int aliveSignalHeartbeatIncreaseInterval;

    public float getAliveSignalChangeDistance() {
        return aliveSignalChangeDistance;
    }

    public void setAliveSignalChangeDistance(float aliveSignalChangeDistance) {
        this.aliveSignalChangeDistance = aliveSignalChangeDistance;
    }

    public int getAliveSignalHeartbeatStartTimer() {
        return aliveSignalHeartbeatStartTimer;
    }

    public void setAliveSignalHeartbeatStartTimer(int aliveSignalHeartbeatStartTimer) {
        this.aliveSignalHeartbeatStartTimer = aliveSignalHeartbeatStartTimer;
    }

    public int getAliveSignalHeartbeatEndTimer() {
        return aliveSignalHeartbeatEndTimer;
    }

    public void setAliveSignalHeartbeatEndTimer(int aliveSignalHeartbeatEndTimer) {
        this.aliveSignalHeartbeatEndTimer = aliveSignalHeartbeatEndTimer;
    }

    public int getAliveSignalHeartbeatIncreaseInterval() {
        return aliveSignalHeartbeatIncreaseInterval;
    }

    public void setAliveSignalHeartbeatIncreaseInterval(int aliveSignalHeartbeatIncreaseInterval) {
        this.aliveSignalHeartbeatIncreaseInterval = aliveSignalHeartbeatIncreaseInterval;
    }

}
