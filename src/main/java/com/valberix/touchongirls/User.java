package com.valberix.touchongirls;

/**
 * One row of the launcher list: a name, whether the marker shows, and a time stamp.
 */
public class User {
    public final String name;
    public final boolean online;
    public final String time;

    /**
     * Values are fixed at construction, and the adapter reads the fields directly.
     */
    public User(String name, boolean online, String time) {
        this.name = name;
        this.online = online;
        this.time = time;
    }
}
