/*
 * Defines the lowercase letter keys used by the lesson code, a separate demo key, and the ordered
 * array of all twenty-six letters.
 */
package app.obteno;

/** 存放字母常数 */
public class Letters {

    /**
     * Declared apart from the other letters, yet LETTERS still lists it last.
     */
    public static final String LETTER_Z = "z";
    public static final String DEMO = "demo";

    public static final String LETTER_A = "a";
    public static final String LETTER_B = "b";
    public static final String LETTER_C = "c";
    public static final String LETTER_D = "d";
    public static final String LETTER_E = "e";
    public static final String LETTER_F = "f";
    public static final String LETTER_G = "g";
    public static final String LETTER_H = "h";
    public static final String LETTER_I = "i";
    public static final String LETTER_J = "j";
    public static final String LETTER_K = "k";
    public static final String LETTER_L = "l";
    public static final String LETTER_M = "m";
    public static final String LETTER_N = "n";
    public static final String LETTER_O = "o";
    public static final String LETTER_P = "p";
    public static final String LETTER_Q = "q";
    public static final String LETTER_R = "r";
    public static final String LETTER_S = "s";
    public static final String LETTER_T = "t";
    public static final String LETTER_U = "u";
    public static final String LETTER_V = "v";
    public static final String LETTER_W = "w";
    public static final String LETTER_X = "x";
    public static final String LETTER_Y = "y";

    /**
     * Runs in alphabetical order from a to z and leaves out DEMO. Code that walks this array, such
     * as VocabularyTable.allWords, therefore never visits the demo key.
     */
    public static final String[] LETTERS = new String[] { LETTER_A, LETTER_B, LETTER_C, LETTER_D,
            LETTER_E, LETTER_F, LETTER_G, LETTER_H, LETTER_I, LETTER_J, LETTER_K, LETTER_L, LETTER_M, LETTER_N,
            LETTER_O, LETTER_P, LETTER_Q, LETTER_R, LETTER_S, LETTER_T, LETTER_U, LETTER_V, LETTER_W, LETTER_X,
            LETTER_Y, LETTER_Z, };

}
