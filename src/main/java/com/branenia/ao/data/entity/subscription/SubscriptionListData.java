/*
 * A read-only view of one subscription: id, name, end time and cost.
 */
package com.branenia.ao.data.entity.subscription;

/**
 * One of the user's subscriptions (GET_DETAILED_USER_SUBSCRIPTION).
 */
public class SubscriptionListData {
    private String id;
    private String subscriptionName;
    /**
     * endTime is a primitive long that reads 0 when never set, while cost is boxed and may be
     * null.
     */
    private long endTime;
    private Double cost;

    public String getId() {
        return id;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public long getEndTime() {
        return endTime;
    }

    public Double getCost() {
        return cost;
    }
}
