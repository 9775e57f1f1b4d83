/*
 * Runs the lifecycle of a quiz stage built around a spine animation entity and a set of pluggable
 * actions. onStart seeds the random generator and asks the subclass to prepare the quiz. It then
 * either finishes at once under auto exit, or calls beginQuiz, which moves the spine and chains
 * the start and exit actions before enabling the world or, outside TEST mode, laying out the
 * entities after a short delay. enter moves the spine back and starts the complete action, whose
 * task finishes the stage. Touches reach onPress, onDrag and onRelease through createTouchHandler
 * and fan out to extra handlers and per-event actions, all started in world3.
 */
package com.obmebex.ai.obteno.stage.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import task.Awaitable;
import functional.SupplierEx;
import functional.TwoArgFunction;

import java.util.Collections;
import java.util.List;

/**
 * T is the entity type that the touch handlers and the press, drag and release actions receive.
 */
public abstract class BaseQuizStage<T extends Entity> extends JadeStage implements Awaitable {

    private static final String CLICK_SOUND = "quiz_click";

    /**
     * Only TEST mode moves the spine before the start action, and the subclasses attach touch
     * listeners only in TEST mode; any other mode runs the start and exit actions together and
     * then arranges the entities.
     */
    protected QuizMode mode = QuizMode.TEST;

    /**
     * When non-zero it is used as the random seed in onStart; zero leaves the generator's seed
     * unchanged.
     */
    protected int soundId;

    private SpineAnimationEntity3 spine;

    /**
     * Called on each run of runStartAction to get the action played as the stage enters.
     */
    private SupplierEx<Action<?>> startAction;

    private SupplierEx<Action<?>> exitAction;

    private SupplierEx<Action<?>> completeAction;

    /**
     * Played on each press; set it to null to press silently.
     */
    private String clickSound = CLICK_SOUND;

    /**
     * Each of these three builds an action from the touched entity and the touch point, and the
     * action is started only if it is not already running.
     */
    private TwoArgFunction<T, Vector2, Action<?>> pressAction;

    private TwoArgFunction<T, Vector2, Action<?>> dragAction;

    private TwoArgFunction<T, Vector2, Action<?>> releaseAction;

    /**
     * Extra handlers that receive every press, drag and release, in array order, before the
     * matching action is built.
     */
    private AbstractTouchHandler<T>[] touchHandlers;

    /**
     * When true, onStart finishes the stage right after prepareQuiz, with no entry movement, no
     * actions and no touch input.
     */
    private boolean autoExit = false;

    // region override

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    // endregion

    // region abstract functions

    public abstract void prepareQuiz();

    /**
     * Its result is what reportResult passes to the world's grayscale switch.
     */
    public abstract boolean canComplete();

    /**
     * Called 0.4 s after the exit action's tasks run, and only outside TEST mode.
     */
    public abstract void arrangeEntities();

    public abstract boolean isAllCorrect();

    // endregion

    @Override
    public final void onStart() {
        if (this.soundId != 0) {
            // Seeding before prepareQuiz makes random choices made during preparation follow from
            // soundId.
            RandomUtil.setSeed(this.soundId);
        }
        this.prepareQuiz();
        // This path hides and removes the spine and calls onFinish just as clearSpine does, but it
        // skips beginQuiz and the start, exit and complete actions.
        if (this.autoExit) {
            this.spine.setVisible(false);
            this.world3.removeEntity(this.spine);
            this.onFinish();
            this.finish();
        } else {
            this.beginQuiz();
        }
    }

    public void beginQuiz() {
        this.enterStage(this::updateWorld);
    }

    protected void onFinish() {

    }

    private void updateWorld() {
        this.world3.enable();
    }

    /**
     * world3 is taken from the spine, so setSpine must be called first. The runnable becomes the
     * start action's task, so it runs when that action ends, or at once when no start action is
     * set.
     */
    protected void enterStage(Runnable runnable) {
        this.world3 = (JadeWorld) this.spine.getWorld();
        if (this.mode == QuizMode.TEST) {
            this.spine.setVisible(true);
            // In TEST mode the start action waits for a 0.5 s tween that moves the spine one world
            // width along x; the exit action then runs with no task.
            this.spine.tweenX(this.spine.getX() + this.world3.getWorldWidth(), 0.5f).setTask(() -> this.runExit(runnable));
        } else {
            this.spine.setVisible(true);
            // Outside TEST mode the start and exit actions begin together with no movement, and
            // arrangeEntities follows 0.4 s after the exit action's tasks.
            this.runStartAction(runnable);
            this.runExitAction(this::delayMoveDone);
        }
    }

    private void delayMoveDone() {
        this.world3.delayRun(this::onMoveDone, 0.4f);
    }

    private void onMoveDone() {
        this.arrangeEntities();
    }

    private void runExit(Runnable runnable) {
        this.runStartAction(runnable);
        this.runExitAction(null);
    }

    /**
     * Moves every spine entity back one world width over 0.5 s and removes the spine when that
     * ends. startQuiz begins at once and does not wait for the tween.
     */
    public void enter() {
        EntitySet spines = new EntitySet(this.getSpineEntities());
        spines.tweenX(spines.getX() - this.world3.getWorldWidth(), 0.5f).setTask(this::clearSpine);
        this.startQuiz();
    }

    /**
     * Disables the world so no more input is taken while the complete action plays; its task
     * finishes the stage.
     */
    protected void startQuiz() {
        this.world3.disable();
        this.runCompleteAction(this::exitStage);
    }

    private void exitStage() {
        this.finish();
    }

    public SpineAnimationEntity3 getSpine() {
        return spine;
    }

    protected List<Entity> getSpineEntities() {
        return Collections.singletonList(this.spine);
    }

    private void clearSpine() {
        this.spine.setVisible(false);
        this.world3.removeEntity(this.spine);
        this.onFinish();
    }

    /**
     * Routes each touch on a listened entity back into this stage's dispatch, so the click sound,
     * the extra handlers and the per-event actions all apply.
     */
    protected AbstractTouchHandler<T> createTouchHandler() {
        return new AbstractTouchHandler<T>() {
            @Override
            public void onPress(T that, float x, float y) {
                BaseQuizStage.this.onPress(that, x, y);
            }

            @Override
            public void onDrag(T that, float x, float y) {
                BaseQuizStage.this.onDrag(that, x, y);
            }

            @Override
            public void onRelease(T that, float x, float y) {
                BaseQuizStage.this.onRelease(that, x, y);
            }
        };
    }

    /**
     * world3 must be a BaseLessonQuizWorld, or the cast throws ClassCastException.
     */
    protected void reportResult() {
        ((BaseLessonQuizWorld) this.world3).setGrayscale(this.canComplete());
    }

    /**
     * With no complete action the runnable runs at once on the calling thread, and a null runnable
     * is then skipped. setTask replaces any task already on the action.
     */
    public void runCompleteAction(Runnable runnable) {
        if (this.completeAction != null) {
            Action<?> action = this.completeAction.get();
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void runExitAction(Runnable runnable) {
        if (this.exitAction != null) {
            Action<?> action = this.exitAction.get();
            // addTask appends, so repeated calls on a supplier that returns the same action queue
            // several tasks, whereas the start and complete runners replace the task with setTask.
            action.addTask(runnable);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void runStartAction(Runnable runnable) {
        if (this.startAction != null) {
            Action<?> action = this.startAction.get();
            action.setTask(runnable);
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * The order is fixed: the click sound, then each extra handler, then the press action built
     * for this point.
     */
    public void onPress(T entity, float x, float y) {
        if (this.clickSound != null) {
            this.world3.createSoundNamed(this.clickSound);
        }
        if (this.touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : this.touchHandlers) {
                handler.onPress(entity, x, y);
            }
        }
        if (this.pressAction != null) {
            Action<?> action = this.pressAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        }
    }

    /**
     * Same dispatch as onPress, but without the click sound.
     */
    public void onDrag(T entity, float x, float y) {
        if (this.touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : this.touchHandlers) {
                handler.onDrag(entity, x, y);
            }
        }
        if (this.dragAction != null) {
            Action<?> action = this.dragAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        }
    }

    public void onRelease(T entity, float x, float y) {
        if (this.touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : this.touchHandlers) {
                handler.onRelease(entity, x, y);
            }
        }
        if (this.releaseAction != null) {
            Action<?> action = this.releaseAction.apply(entity, new Vector2(x, y));
            if (!action.isRunning()) {
                action.startIn(this.world3);
            }
        }
    }

    public void setClickSound(String clickSound) {
        this.clickSound = clickSound;
    }

    public void setCompleteAction(SupplierEx<Action<?>> completeAction) {
        this.completeAction = completeAction;
    }

    public void setExitAction(SupplierEx<Action<?>> exitAction) {
        this.exitAction = exitAction;
    }

    public void setPressAction(TwoArgFunction<T, Vector2, Action<?>> pressAction) {
        this.pressAction = pressAction;
    }

    @SafeVarargs
    public final void setTouchHandlers(AbstractTouchHandler<T>... touchHandlers) {
        this.touchHandlers = touchHandlers;
    }

    public void setDragAction(TwoArgFunction<T, Vector2, Action<?>> dragAction) {
        this.dragAction = dragAction;
    }

    public void setReleaseAction(TwoArgFunction<T, Vector2, Action<?>> releaseAction) {
        this.releaseAction = releaseAction;
    }

    public void setSpine(SpineAnimationEntity3 spine) {
        this.spine = spine;
    }

    public void setMode(QuizMode mode) {
        this.mode = mode;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public void setAutoExit(boolean autoExit) {
        this.autoExit = autoExit;
    }

    public void setStartAction(SupplierEx<Action<?>> startAction) {
        this.startAction = startAction;
    }
}
