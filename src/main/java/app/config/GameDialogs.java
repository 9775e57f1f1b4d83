/*
 * Static slots shared across the app for four dialog-style game instances and three flags; every
 * field is public, mutable and unguarded.
 */
package app.config;

import com.obmebex.gdx.game.type.ConfirmGame;
import com.obmebex.gdx.game.type.ParentalControlGame;
import com.obmebex.gdx.game.type.PermissionControlGame;
import com.obmebex.gdx.game.type.TransitionGame;

/**
 * Shared dialog game references and flags.
 */
public class GameDialogs {
    /**
     * These references stay null until other code assigns them, so readers check for null first.
     */
    public static TransitionGame<?, ?> transitionGame;
    public static ParentalControlGame<?, ?> parentalControlGame;
    public static PermissionControlGame<?, ?> permissionControlGame;
    public static ConfirmGame<?, ?> confirmGame;
    public static boolean dialogShowing;
    public static boolean transitioning;
    public static boolean cdKeyPageEnabled;
}
