package marker;

/**
 * Marks a game class. Games are created from their class names (JadeGameLauncher), so these
 * classes must keep their names.
 */
public interface GameMarker {
}
