package input;

/**
 * Key input of a TV (remote control) input manager, as TVInputHandler dispatches it. Direction
 * arguments are direction codes; a direction key is pressed once (onKeyPress), then held, being
 * reported about sixty times a second (onKeyDown), and released (onKeyUp). The confirm key is
 * pressed (onEnterPressed), held and released the same way.
 * <p>
 * A manager may ask for a delayed auto-repeat: while a key stays down past the delay, a full press
 * and release is sent again every repeat interval. By default there is none.
 */
public interface KeyInput {

    boolean onKeyDown(int direction);

    boolean onKeyPress(int direction);

    boolean onKeyUp(int direction);

    boolean onEnterPressed();

    default boolean onConfirmHold() {
        return false;
    }

    default boolean onConfirmUp() {
        return false;
    }

    /**
     * Back key pressed; true when consumed.
     */
    boolean onBack();

    /**
     * Back key released; true when consumed.
     */
    default boolean handleBackKeyUp() {
        return false;
    }

    boolean supportsNavigation();

    default boolean hasDirectionDelay() {
        return false;
    }

    default float getDirectionDelay() {
        return 0f;
    }

    default float getDirectionRepeatInterval() {
        return 0f;
    }

    default boolean hasConfirmDelay() {
        return false;
    }

    default float getConfirmDelay() {
        return 0f;
    }

    default float getConfirmRepeatInterval() {
        return 0f;
    }
}
