package com.obmebex.ai.obteno.android;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.touch.EntityTouchListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the job tests (issue 11) on top of {@link AppStart}: taps an entity as the world's
 * touch handler does (press, then release, at its centre, to each of its touch listeners), draws
 * frames until a game is current, and reads a world's field.
 */
public final class JobRun {

    private JobRun() {
    }

    /** A tap on the entity: touch down and touch up at its centre, as WorldTouchHandler sends them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void tap(Entity entity) {
        float x = entity.getX() + entity.getWidth() / 2;
        float y = entity.getY() + entity.getHeight() / 2;
        List<EntityTouchListener<?>> listeners = new ArrayList<EntityTouchListener<?>>(entity.getTouchListeners());
        for (EntityTouchListener listener : listeners) {
            listener.onTouch(entity, 1, x, y, x, y);
        }
        for (EntityTouchListener listener : listeners) {
            listener.onTouch(entity, 3, x, y, x, y);
        }
    }

    /** The current game. */
    public static JadeGame current() {
        return GameLauncher.getInstance().getCurrentGame();
    }

    /**
     * Draws frames, a frame's time apart (the assets load on threads of their own), until a game of
     * this class is current (and then a few more), or the frames run out.
     */
    public static boolean stepUntil(AppStart.Run run, Class<?> gameClass, int maxFrames) throws InterruptedException {
        for (int i = 0; i < maxFrames; i++) {
            AppStart.step(run, 1);
            Thread.sleep(AppStart.FRAME_MILLIS);
            JadeGame game = current();
            if (game != null && gameClass.isInstance(game)) {
                AppStart.step(run, AppStart.FRAMES_AFTER);
                return true;
            }
        }
        return false;
    }

    /** A field of an object, found in its class or a superclass. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }
}
