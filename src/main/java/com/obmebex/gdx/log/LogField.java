package com.obmebex.gdx.log;

/**
 * One named value of a remote log entry.
 */
public class LogField {

    private final String key;
    private final Object value;

    public LogField(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
