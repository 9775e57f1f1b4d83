package com.obmebex.ai.obteno.game.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.touch.EntityTouchListener;

import java.util.function.BooleanSupplier;

/**
 * What the dialog job tests share: a tap as the player's finger gives it (touchDown and touchUp on
 * Gdx.input's input processor at the entity's centre on the screen), frames drawn until something
 * holds, and whether a game is shown as a popup or the current game.
 */
public final class DialogJobs {

    private DialogJobs() {
    }

    /** The dialogs' shared instances (class, static field), which live as long as the process. */
    private static final String[][] SHARED = {
        {"com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.usercenter.UiDialogUsercenterGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.confirm.UiDialogConfirmGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.complaint.UiDialogComplaintGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.contact.UiDialogContactGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.faq.UiDialogFaqGame", "instanceRef"},
        {"com.obmebex.ai.obteno.game.ui.dialog.permission.UiDialogPermissionGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.ime.number.UiImeNumberGame", "instance"},
        {"com.obmebex.lib.gdx.core.ui.dialog.pause.UiDialogPauseGame", "instance"},
    };

    /**
     * Drops the dialogs' shared instances, as a new process starts without them: each test starts
     * the app afresh in the same JVM, where an earlier run's dialog (its world, its listeners)
     * would otherwise be shown again. Call before AppStart.drive.
     */
    public static void newProcess() {
        for (String[] shared : SHARED) {
            try {
                java.lang.reflect.Field field = Class.forName(shared[0]).getDeclaredField(shared[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError("no shared instance " + shared[0] + "." + shared[1], e);
            }
        }
    }

    /** Touches the screen at the entity's centre and lifts the finger. */
    public static void tap(AppStart.Run run, Entity entity) {
        GameWorld world = entity.getWorld();
        Vector2 p = CoordinateUtil.worldToScreenInGame(world, entity.getCenterX(), entity.getCenterY());
        Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
        frames(run, 2);
        Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0);
        frames(run, 2);
    }

    /**
     * Touches the entity through its own touch listeners, as the world's touch handler hands a
     * touch to the entity it finds at the point (for entities that others overlap on the screen).
     */
    public static void press(AppStart.Run run, Entity entity) {
        for (EntityTouchListener listener : entity.getTouchListeners()) {
            listener.onTouch(entity, 1, entity.getCenterX(), entity.getCenterY(), 0, 0);
        }
        frames(run, 2);
        for (EntityTouchListener listener : entity.getTouchListeners()) {
            listener.onTouch(entity, 3, entity.getCenterX(), entity.getCenterY(), 0, 0);
        }
        frames(run, 2);
    }

    /** Draws frames until the condition holds, at most maxFrames; answers whether it held. */
    public static boolean until(AppStart.Run run, int maxFrames, BooleanSupplier condition) {
        for (int i = 0; i < maxFrames; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            frames(run, 1);
        }
        return condition.getAsBoolean();
    }

    /** Draws frames a device's time apart (the game's clock is the wall clock). */
    public static void frames(AppStart.Run run, int frames) {
        for (int i = 0; i < frames; i++) {
            AppStart.step(run, 1);
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Answers the parental gate that is up (its own answer, typed on its buttons), after it takes
     * touches.
     */
    public static void passGate(AppStart.Run run) {
        UiDialogParentalGame gate = UiDialogParentalGame.getInstance();
        if (!until(run, 150, () -> shown(gate) && ready(gate))) {
            throw new AssertionError("the parental gate is not shown");
        }
        UiDialogParentalWorld world = gate.getWorld();
        for (char digit : world.answer.toCharArray()) {
            tap(run, world.getEntity("button" + digit));
        }
    }

    /** The world's entities, one a line, for a failing test's message. */
    public static String describe(JadeGame game) {
        StringBuilder text = new StringBuilder(String.valueOf(game));
        if (game.getWorld() != null) {
            for (Object o : ((GameWorld) game.getWorld()).getAllEntities()) {
                Entity e = (Entity) o;
                text.append(String.format("%n  %s '%s' at (%.0f, %.0f) %.0fx%.0f%s%s", e.getClass().getSimpleName(),
                        e.getName(), e.getX(), e.getY(), e.getWidth(), e.getHeight(), e.isVisible() ? "" : " hidden",
                        e.isEnabled() ? "" : " disabled"));
            }
        }
        return text.toString();
    }

    /** Whether the game is one of the launcher's popups (a dialog being shown). */
    public static boolean shown(JadeGame game) {
        return GameLauncher.getInstance().getPopupGames().contains(game);
    }

    /** Whether the game's world takes touches (dialogs take none during their entrance). */
    public static boolean ready(JadeGame game) {
        return game.getWorld() != null && ((GameWorld) game.getWorld()).isEnabled()
                && !GameLauncher.getInstance().isInTransition();
    }
}
