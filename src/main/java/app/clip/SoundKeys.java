/*
 * Holds fixed string keys as public constants, so every caller uses one shared spelling of each
 * key instead of retyping the literal; the class has no methods or state.
 */
package app.clip;

public class SoundKeys {

    /**
     * Each numbered field's value is its name with an underscore before the number, e.g. click1 is
     * "click_1"; unnumbered names such as laugh equal their value exactly.
     */
    public static final String click1 = "click_1";
    public static final String click2 = "click_2";
    public static final String click3 = "click_3";
    public static final String drop1 = "drop_1";
    public static final String appear1 = "appear_1";
    public static final String laugh = "laugh";
    public static final String tap = "tap";
    public static final String put = "put";
    public static final String score1 = "score_1";
    public static final String score2 = "score_2";

    /**
     * Numbering here starts at 2, so there is no drum1 key.
     */
    public static final String drum2 = "drum_2";
    public static final String drum3 = "drum_3";
    public static final String drum4 = "drum_4";

    /**
     * The trap numbers are not contiguous, and only the listed numbers exist as constants.
     */
    public static final String trap1 = "trap_1";
    public static final String trap3 = "trap_3";
    public static final String trap4 = "trap_4";
    public static final String trap6 = "trap_6";
    public static final String trap10 = "trap_10";
    public static final String trap11 = "trap_11";
    public static final String trap12 = "trap_12";
    public static final String trap13 = "trap_13";
}
