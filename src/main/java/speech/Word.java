package speech;

import com.obmebex.gdx.util.StringUtil;

/** Identifies the position and duration of a word. */
public class Word {

    /** text */
    private String text;

    /** Grammar tag. Optional. */
    private String tag;

    /** Start time. Optional. */
    private float startTime;

    /** Duration. Optional. */
    private float duration;

    /** Confidence of this. */
    private float confidence;

    /**
     * Start time and duration default to -1, meaning not specified, and the tag to null.
     */
    public Word(String text, float confidence) {
        this(text, confidence, -1, -1);
    }

    public Word(String text, String tag, float confidence) {
        this(text, tag, confidence, -1, -1);
    }

    public Word(String text, float confidence, float startTime, float duration) {
        this(text, null, confidence, startTime, duration);
    }

    /**
     * Every other constructor ends here; confidence, time and duration are stored as given, with
     * no range check.
     */
    public Word(String text, String tag, float confidence, float startTime, float duration) {
        super();
        this.text = text;
        this.tag = tag;
        this.confidence = confidence;
        this.startTime = startTime;
        this.duration = duration;
    }

    /** Gets the confidence of this word object. */
    public float getConfidence() {
        return confidence;
    }

    /** Gets the duration of this word object, or -1 if not specified. */
    public float getDuration() {
        return duration;
    }

    /** Gets the start time of this word object, or -1 if not specified. */
    public float getStartTime() {
        return startTime;
    }

    /** Get the tag of this word object. */
    public String getTag() {
        return tag;
    }

    /** Get the main text of this word object. */
    public String getText() {
        return text;
    }

    /** Checks if this is an empty word. */
    public boolean isEmpty() {
        return StringUtil.isEmpty(text);
    }

    /** Checks if sound is spoken noise (not words). */
    public boolean isSpokenNoise() {
        // hasTag is checked first so a null tag cannot throw; the comparison is exact and
        // case-sensitive.
        return hasTag() && tag.equals("<SPOKEN_NOISE>");
    }

    /** Checks if this word object has a valid tag value. */
    public boolean hasTag() {
        return !StringUtil.isEmpty(tag);
    }

    @Override
    public String toString() {
        return "{ text:" + text + ", tag:" + tag + ", confidence:" + confidence + ", start time:" + startTime
                + ", duration:" + duration + "}";
    }

}
