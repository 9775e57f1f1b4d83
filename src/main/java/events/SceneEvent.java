package events;

/**
 * Names of the events a scene world sends to its listeners (GameWorld.fireEvent).
 */
public class SceneEvent {

    /** The monkey chief's voice line has started. */
    public static final String MONKEY_CHIEF = "monkey_chief";
}
