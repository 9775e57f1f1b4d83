package com.obmebex.ai.obteno.game.ui.home;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.EntityTouchListener;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The job tests' driver: starts the app from its entry point (AppStart) against a server stand-in
 * that stays up for the whole job, then taps what the screens show and draws frames until a game
 * is the current one. Close it at the end of a test.
 */
public class Jobs implements AutoCloseable {

    /** A frame's time, as a device at 60 frames per second. */
    static final long FRAME_MILLIS = 16;

    public final StandInServer servers;
    public final AppStart.Run run;

    private Jobs(String gameType, boolean verbose) throws Exception {
        servers = StandInServer.start().publish();
        try {
            run = new AppStart().drive(gameType, 60, verbose, servers);
        } catch (Exception | Error e) {
            servers.close();
            throw e;
        }
    }

    /** Starts the app and waits for the home screen, or for gameType (bundle_game_type) when given. */
    public static Jobs start(String gameType) throws Exception {
        return new Jobs(gameType, Boolean.getBoolean("jobs.verbose"));
    }

    public static JadeGame current() {
        return GameLauncher.getInstance().getCurrentGame();
    }

    public static JadeWorld world() {
        JadeGame game = current();
        return game == null ? null : (JadeWorld) game.getWorld();
    }

    /** Draws frames until a game of this class is the current one and its world is started; false when maxFrames ran out. */
    public boolean waitFor(Class<?> gameClass, int maxFrames) {
        for (int i = 0; i < maxFrames; i++) {
            JadeGame game = current();
            if (game != null && gameClass.isInstance(game) && game.getWorld() != null && world().isInitialized()) {
                return true;
            }
            step(1);
        }
        return false;
    }

    /** Draws more frames, each taking a device frame's time (the engine's delta is the frame's real time). */
    public void step(int frames) {
        for (int i = 0; i < frames; i++) {
            long start = System.nanoTime();
            AppStart.step(run, 1);
            long sleep = FRAME_MILLIS - (System.nanoTime() - start) / 1000000L;
            if (sleep > 0) {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Draws frames until the condition holds; false when maxFrames ran out. */
    public boolean until(java.util.function.BooleanSupplier condition, int maxFrames) {
        for (int i = 0; i < maxFrames; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step(1);
        }
        return condition.getAsBoolean();
    }

    /** The current world's entity by name (null if none). */
    public static Entity entity(String name) {
        Entity found = world().getEntity(name);
        if (found == null) {
            // entities the world holds without its name index (bone slots of a spine scene)
            for (Object o : world().getAllEntities()) {
                if (name.equals(((Entity) o).getName())) {
                    return (Entity) o;
                }
            }
        }
        return found;
    }

    /**
     * Taps an entity of the current world: a touch down and up at its centre through Gdx.input's
     * input processor (the engine's WorldTouchHandler) when the world finds it there first,
     * else through the entity's own touch listeners, as the handler dispatches them.
     * Returns whether the input processor carried the tap.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean tap(Entity entity) {
        JadeWorld world = (JadeWorld) entity.getWorld();
        if (world == null) {
            world = world();
        }
        float x = entity.getCenterX(), y = entity.getCenterY();
        List<Entity> at = world.getEntitiesAt(x, y);
        Entity top = null;
        for (Entity e : at) {
            if (e != null && e.getTouchListeners().size() > 0) {
                top = e;
                break;
            }
        }
        InputProcessor input = Gdx.input.getInputProcessor();
        if (top == entity && input != null) {
            Vector2 screen = CoordinateUtil.worldToScreenInGame(world, x, y);
            input.touchDown((int) screen.x, (int) screen.y, 0, 0);
            step(1);
            input.touchUp((int) screen.x, (int) screen.y, 0, 0);
            step(1);
            return true;
        }
        for (EntityTouchListener l : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
            l.onTouch(entity, 1, x, y, x, y);
        }
        step(1);
        for (EntityTouchListener l : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
            l.onTouch(entity, 3, x, y, x, y);
        }
        step(1);
        return false;
    }

    public boolean tap(String name) {
        Entity e = entity(name);
        if (e == null) {
            throw new AssertionError("no entity '" + name + "' in " + world());
        }
        return tap(e);
    }

    /** The current world's entities of a class (by simple name, e.g. a world's inner class) whose field has the value. */
    public static Entity entityWith(String simpleClassName, String field, Object value) {
        for (Object o : world().getAllEntities()) {
            if (o.getClass().getSimpleName().equals(simpleClassName) && value.equals(field(o, field))) {
                return (Entity) o;
            }
        }
        return null;
    }

    /** A field of an object, read as the code under test keeps it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + o.getClass());
    }

    /** Whether a game is on the launcher's stack. */
    public static boolean onStack(JadeGame game) {
        return GameLauncher.getInstance().getGameStack().contains(game);
    }

    /** The current game's world entities, by name, for messages. */
    public static String entities() {
        List<String> names = new ArrayList<String>();
        for (Object o : world().getAllEntities()) {
            names.add(((Entity) o).getName());
        }
        return current().getClass().getSimpleName() + names;
    }

    @Override
    public void close() {
        servers.close();
    }
}
