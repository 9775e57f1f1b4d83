package input;

/**
 * Touch input of an input manager that also works with a pointer.
 */
public interface TouchInput {

    /**
     * A pointer went down; true when the manager consumes it.
     */
    default boolean onTouchDown(int pointer) {
        return false;
    }

    boolean usesPointer();

    /**
     * True when the manager takes all input, so nothing else handles it.
     */
    boolean isExclusive();
}
