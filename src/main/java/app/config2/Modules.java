/*
 * Defines string identifiers for the app's modules as constants. Each value is lower case with no
 * spaces or separators, e.g. ZH_COURSE is "zhcourse".
 */
package app.config2;

public class Modules {
    public static final String CORE = "core";
    public static final String AUDIO = "audio";
    public static final String BOOK = "book";
    public static final String VIDEO = "video";
    public static final String ACADEMY = "academy";
    public static final String ASSESSMENT = "assessment";

    public static final String ENGLISH = "english";
    public static final String MATH = "math";
    public static final String ZH_COURSE = "zhcourse";
    public static final String ZH_STORY = "zhstory";
    public static final String WRITE = "write";
    public static final String ZH_ZOMBIE = "zhzombie";
    public static final String MATOWN = "matown";
    public static final String ZH_PINYIN = "zhpinyin";
    public static final String EN_PIRATE = "enpirate";

    public static final String CC_JUMP = "ccjump";
    public static final String CC_MOUNTAIN = "ccmountain";

    public static final String ZH_RHYTHM = "zhrhythm";

    public static final String CC_NINJA = "ccninja";

    public static final String CC_DRAW = "ccdraw";

    // ai模块
    public static final String AI_ENGLISH = "aienglish";
    public static final String AI_CHINESE = "aichinese";
    /**
     * The constant's name and value differ: AI_OBTENO holds "aiphonics", so code that compares
     * values must use that string.
     */
    public static final String AI_OBTENO = "aiphonics";
    public static final String AI_CODING = "aicoding";

}
