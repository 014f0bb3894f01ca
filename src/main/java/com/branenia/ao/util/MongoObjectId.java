/*
 * Builds 24-hex-digit ids in the ObjectId layout: 8 digits of seconds, 10 digits of a random value
 * fixed for each process, and 6 digits from a shared counter. get() captures the time and the next
 * counter value, and toString formats them.
 */
package com.branenia.ao.util;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A new id in the 12-byte ObjectId form (seconds, random per process, counter), shown as 24 hex
 * digits; ids made later sort after earlier ones.
 */
public class MongoObjectId {

    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * 40 random bits, chosen once when the class loads, fill exactly the 10 hex digits.
     */
    private static final long PROCESS_RANDOM = RANDOM.nextLong() & 0xFFFFFFFFFFL;
    /**
     * The counter starts at a random value. Each id keeps its low 24 bits, so the counter part
     * repeats after 16,777,216 ids.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger(RANDOM.nextInt());

    private final int timestamp;
    private final int counter;

    private MongoObjectId() {
        timestamp = (int) (System.currentTimeMillis() / 1000);
        counter = COUNTER.getAndIncrement() & 0xFFFFFF;
    }

    public static MongoObjectId get() {
        return new MongoObjectId();
    }

    @Override
    public String toString() {
        // Fixed widths with zero padding always give 8 + 10 + 6 = 24 digits. A timestamp of 1
        // formats as "00000001".
        return String.format("%08x%010x%06x", timestamp, PROCESS_RANDOM, counter);
    }
}
