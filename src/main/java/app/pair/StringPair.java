/*
 * A mutable holder for two strings, read and replaced through plain getters and setters, with the
 * same shape as LetterPair.
 */
package app.pair;

public class StringPair {

    private String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
