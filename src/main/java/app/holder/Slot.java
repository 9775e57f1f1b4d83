/*
 * Mutable holder that pairs a value with an int code and a text label; the no-argument constructor
 * leaves code 0 and value and label null.
 */
package app.holder;

public class Slot<T> {

    public static final int FLAG_NONE = 0x00;

    public static final int FLAG_SET = 0x01;

    public int code;

    public T value;

    public String label;

    public Slot() {

    }

    public Slot(int code, T value, String label) {
        this.code = code;
        this.value = value;
        this.label = label;
    }

}
