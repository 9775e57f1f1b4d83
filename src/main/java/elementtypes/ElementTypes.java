/*
 * Gives each element kind a lowercase string name, held in seventeen public static fields. The
 * fields are not final, so reassigning one changes the name every reader sees from then on.
 */
package elementtypes;

/**
 * Element type names.
 */
public class ElementTypes {
    public static String gameType = "game";
    public static String worldType = "world";
    public static String entityType = "entity";
    public static String actorType = "actor";
    public static String animationType = "animation";
    public static String musicType = "music";
    public static String soundType = "sound";
    public static String voiceType = "voice";
    public static String transitionType = "transition";
    public static String tweenType = "tween";
    public static String runnableType = "runnable";
    /**
     * The only name whose two words are joined by an underscore.
     */
    public static String asyncRunnableType = "async_runnable";
    public static String waitType = "wait";
    public static String conditionType = "condition";
    public static String sequenceType = "sequence";
    public static String markType = "mark";
    public static String delayType = "delay";
}
