package com.obmebex.ai.obteno.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.ws.data.v3.AlipayOrderV3;
import com.obmebex.ws.data.v3.UserInfoV3;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import api.AlipayApi;
import callback.ResultCallback;
import standin.server.StandInServer;

/**
 * What the job tests share (the app started by AppStart against a server stand-in the test keeps
 * up): a tap as the player's finger gives it (touchDown and touchUp on Gdx.input's input processor
 * at the entity's centre on the screen) or through the entity's own touch listeners, frames drawn
 * at a device's pace until something holds (a game is the current one), the current game, its
 * world and entities, whether a game is shown as a popup, is on the stack or takes touches, and
 * the fields the code under test keeps.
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
        {"com.obmebex.ai.obteno.game.ui.dialog.deleteaccount.UiDialogDeleteaccountGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.category.UiDialogCategoryGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.reviewmode.UiDialogReviewmodeGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.introduction.UiDialogIntroductionGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.download.UiDialogDownloadGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.permission.UiDialogPermissionGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.ime.number.UiImeNumberGame", "instance"},
        {"com.obmebex.lib.gdx.core.ui.dialog.pause.UiDialogPauseGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter.UiDialogQuizfinishchapterGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal.UiDialogQuizfinishfinalGame", "instance"},
        {"com.obmebex.ai.obteno.game.ui.dialog.quizmode.UiDialogQuizmodeGame", "instance"},
        {"com.obmebex.ai.obteno.game.transition.quiz.TransitionQuizGame", "instance"},
        // the intro's games, which an earlier run leaves released or half way
        {"com.obmebex.ai.obteno.game.intro.opening.IntroOpeningGame", "instance"},
        {"com.obmebex.ai.obteno.game.intro.opening2.IntroOpening2Game", "instance"},
        {"com.obmebex.ai.obteno.game.intro.profile.IntroProfileGame", "instance"},
    };

    /**
     * Drops the dialogs' shared instances, as a new process starts without them: each test starts
     * the app afresh in the same JVM, where an earlier run's dialog (its world, its listeners)
     * would otherwise be shown again (so too the memory below: an earlier test's purchase, sign-in,
     * lesson events). What this run's app wrote to its files stays, as on a restart. Call before
     * AppStart.drive.
     */
    public static void newProcess() {
        // the app cache's statics too (behind Plugins.keyValueStore: the purchases and the signed-in
        // player): its memory starts empty and its store reads this run's files, not an earlier test's
        try {
            java.lang.reflect.Field memory = lib.rmad.app.AppCache.class.getDeclaredField("memory");
            memory.setAccessible(true);
            ((java.util.Map<?, ?>) memory.get(null)).clear();
            java.lang.reflect.Field store = lib.rmad.app.AppCache.class.getDeclaredField("store1");
            store.setAccessible(true);
            store.set(null, new app.cache.ObjectStore(new app.cache.AndroidFileCache(RuntimeEnvironment.getApplication())));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // the lesson progress's memory of a run (a module just completed, for the lesson map to show),
        // once an earlier run made AppGlobals (its statics are made as the app starts, not before)
        if (GameLauncher.getInstance() != null) {
            com.obmebex.ai.obteno.AppGlobals.lessonManager = new com.obmebex.ai.obteno.data.LessonProgress();
        }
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

    /** Marks the home screen's opening as seen (UiHomeWorld.OPENING_KEY), as a later run finds it. Call before AppStart.drive. */
    public static void openingSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("preference", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("com.obmebex.ai.obteno.ui.home.play.opening", true).commit();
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
        // a copy: a listener may take itself off when touched
        for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
            listener.onTouch(entity, 1, entity.getCenterX(), entity.getCenterY(), 0, 0);
        }
        frames(run, 2);
        for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
            listener.onTouch(entity, 3, entity.getCenterX(), entity.getCenterY(), 0, 0);
        }
        frames(run, 2);
    }

    /** Drags the entity to the point with a finger (press, moves, release), through its own touch listeners. */
    public static void drag(AppStart.Run run, Entity entity, float toX, float toY) {
        drag(run, entity, toX, toY, 0);
    }

    /** As drag, the finger held still at the point for some frames before it lifts. */
    public static void drag(AppStart.Run run, Entity entity, float toX, float toY, int holdFrames) {
        float x = entity.getCenterX();
        float y = entity.getCenterY();
        for (int step = 0; step <= 10; step++) {
            int type = step == 0 ? 1 : step == 10 ? 3 : 2;
            float px = x + (toX - x) * step / 10;
            float py = y + (toY - y) * step / 10;
            // a copy: a listener may take itself off when touched
            for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
                listener.onTouch(entity, type, px, py, 0, 0);
            }
            frames(run, step == 9 ? 2 + holdFrames : 2);
        }
    }

    /**
     * Touches the entity through its own touch listeners with the world and screen points of its
     * centre, as the touch handler hands it the touch (for entities that others overlap on the
     * screen, whose listeners check the screen point, as the lesson map's scenes do).
     */
    public static void touch(AppStart.Run run, Entity entity) {
        Vector2 screen = CoordinateUtil.worldToScreenInGame(entity.getWorld(), entity.getCenterX(), entity.getCenterY());
        for (int type : new int[] {1, 3}) {
            // a copy: a listener may take itself off when touched
            for (EntityTouchListener listener : new ArrayList<EntityTouchListener>(entity.getTouchListeners())) {
                listener.onTouch(entity, type, entity.getCenterX(), entity.getCenterY(), screen.x, screen.y);
            }
            if (type == 1) {
                frames(run, 2);
            }
        }
    }

    /**
     * Taps the entity the way the touch handler would get it: through the input processor (tap)
     * when the world finds it first at its centre among the entities that take touches, else
     * through its own touch listeners (press). Answers whether the input processor carried it.
     */
    @SuppressWarnings("unchecked")
    public static boolean tapOrPress(AppStart.Run run, Entity entity) {
        JadeWorld world = (JadeWorld) entity.getWorld();
        if (world == null) {
            world = world();
        }
        List<Entity> at = world.getEntitiesAt(entity.getCenterX(), entity.getCenterY());
        Entity top = null;
        for (Entity e : at) {
            if (e != null && e.getTouchListeners().size() > 0) {
                top = e;
                break;
            }
        }
        InputProcessor input = Gdx.input.getInputProcessor();
        if (top == entity && input != null) {
            tap(run, entity);
            return true;
        }
        press(run, entity);
        return false;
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

    /**
     * Draws frames until a game of this class is the current one and its world is initialized (the
     * assets load on threads of their own), at most maxFrames; answers whether it came.
     */
    public static boolean waitFor(AppStart.Run run, Class<?> gameClass, int maxFrames) {
        return until(run, maxFrames, () -> gameClass.isInstance(current()) && world() != null
                && world().isInitialized());
    }

    /** Draws frames a device's time apart (the game's clock is the wall clock). */
    public static void frames(AppStart.Run run, int frames) {
        for (int i = 0; i < frames; i++) {
            AppStart.step(run, 1);
            try {
                Thread.sleep(AppStart.FRAME_MILLIS);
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

    /** Whether the game is on the launcher's stack. */
    public static boolean onStack(JadeGame game) {
        return GameLauncher.getInstance().getGameStack().contains(game);
    }

    /** The current game. */
    public static JadeGame current() {
        return GameLauncher.getInstance().getCurrentGame();
    }

    /** The current game's world (null if none). */
    public static JadeWorld world() {
        JadeGame game = current();
        return game == null ? null : (JadeWorld) game.getWorld();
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

    /** The current world's entity of a class (by simple name, e.g. a world's inner class) whose field has the value. */
    public static Entity entityWith(String simpleClassName, String field, Object value) {
        for (Object o : world().getAllEntities()) {
            if (o.getClass().getSimpleName().equals(simpleClassName) && value.equals(field(o, field))) {
                return (Entity) o;
            }
        }
        return null;
    }

    /** A field of an object, found in its class or a superclass, read as the code under test keeps it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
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
    /**
     * A signed-in player's order for "a", which the billing stand-in is told is paid, synced: the
     * test's own purchase (nothing is paid otherwise).
     */
    public static void payForA(AppStart.Run run, StandInServer servers) {
        payFor(run, servers, "a");
    }

    /** As payForA, for the given product (a lesson or a bundle the billing stand-in sells). */
    public static void payFor(AppStart.Run run, StandInServer servers, String product) {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        servers.accounts().allowSignIn("tel", "13800000000", "2468");
        PluginBase.accountService.purchase("13800000000", "tel", "", "2468", new AccountService.LoginCallback() {
            @Override public void onLogin(UserInfoV3 account) { answers.add(account); }
            @Override public void onFailure(Throwable e) { answers.add(e); }
        });
        Object user = await(run, answers);
        assertTrue("signed in: " + user, user instanceof UserInfoV3);
        PluginBase.typedCache.get(AlipayApi.class).createOrder(String.valueOf(((UserInfoV3) user).getUserId()), product,
                AppConfig.APP_NAME, "order-" + product, "test", new ResultCallback<AlipayOrderV3>() {
                    @Override public void onSuccess(AlipayOrderV3 order) { answers.add(order); }
                    @Override public void onFailure(Throwable e) { answers.add(e); }
                });
        assertTrue(await(run, answers) instanceof AlipayOrderV3);
        assertTrue(servers.billing().markPaid(servers.billing().orders().get(servers.billing().orders().size() - 1).orderId));
        PluginBase.paymentPlugin.execute(new AsyncCallback() {
            @Override public void onSuccess() { answers.add("synced"); }
            @Override public void onFailure(Throwable t) { answers.add(t); }
        });
        assertEquals("synced", await(run, answers));
    }

    /** The next answer of a callback, drawing frames until one comes. */
    public static Object await(AppStart.Run run, BlockingQueue<Object> answers) {
        until(run, 600, () -> !answers.isEmpty());
        return answers.poll();
    }
}
