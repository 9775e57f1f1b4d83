/*
 * Base for chapter quiz stages built around a spine question entity. onStart reseeds RandomUtil
 * when stageIndex is non-zero, takes the question entity from a BaseQuizPopupWorld and runs the
 * subclass's setup. It then either skips the quiz by hiding the entity and finishing, or calls
 * start. runEntry binds world3 to the entity's world, shows the entity and plays the show action,
 * and outside TEST mode it schedules reset after 0.4 s. Touches reach onTouchDown, onTouchDrag and
 * onTouchUp through createTouchHandler, and startQuiz slides the animation away while onEnter
 * plays the enter action before finishing.
 */
package com.obmebex.ai.obteno.stage.quiz.chapter;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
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

import java.util.Collections;
import java.util.List;

import functional.SupplierEx;
import functional.TwoArgFunction;

/**
 * 单元测试关卡基类
 */
public abstract class ChapterQuizStage<T extends Entity> extends JadeStage
        implements Awaitable {

    /**
     * Default click sound; setClickSound(null) silences presses, because onTouchDown checks for
     * null.
     */
    private static final String defaultClickSound = "quiz_click";

    /**
     * Extra handlers, called in array order before the per-event action.
     */
    private AbstractTouchHandler<T>[] touchHandlers;
    private TwoArgFunction<T, Vector2, Action> touchDownAction;
    private TwoArgFunction<T, Vector2, Action> touchDragAction;
    private TwoArgFunction<T, Vector2, Action> touchUpAction;
    private SupplierEx<Action> enterAction;
    private SupplierEx<Action> showAction;
    private String clickSound = ChapterQuizStage.defaultClickSound;
    /**
     * TEST lets the player answer; other modes show the answer through reset.
     */
    protected QuizMode mode = QuizMode.TEST;
    private SpineAnimationEntity3 animationEntity;
    /**
     * Zero means RandomUtil is not reseeded in onStart.
     */
    protected int stageIndex;
    private boolean skipQuiz;

    public SpineAnimationEntity3 getAnimationEntity() {
        return animationEntity;
    }

    /**
     * 启动关卡
     */
    public void start() {
        // Default start: the world is enabled after the show action. Subclasses override it to
        // install input first.
        this.runEntry(this::enableWorld);
    }

    /**
     * 关卡开始前调用
     */
    public abstract void setup();

    /**
     * 选中正确答案
     */
    public abstract void reset();

    /**
     * @return 当前选择是/否正确
     */
    public abstract boolean isAnswerCorrect();

    public void setClickSound(String clickSound) {
        this.clickSound = clickSound;
    }

    /**
     * 关卡结束时播放的动作
     */
    public void setEnterAction(SupplierEx<Action> enterAction) {
        this.enterAction = enterAction;
    }

    /**
     * 元素显示动画
     */
    public void setShowAction(SupplierEx<Action> showAction) {
        this.showAction = showAction;
    }

    /**
     * 按下事件触发的动作
     */
    public void setTouchDownAction(TwoArgFunction<T, Vector2, Action> touchDownAction) {
        this.touchDownAction = touchDownAction;
    }

    /**
     * 拖拽事件触发的动作
     */
    public void setTouchDragAction(TwoArgFunction<T, Vector2, Action> touchDragAction) {
        this.touchDragAction = touchDragAction;
    }

    /**
     * 释放事件触发的动作
     */
    public void setTouchUpAction(TwoArgFunction<T, Vector2, Action> touchUpAction) {
        this.touchUpAction = touchUpAction;
    }

    /**
     * 设置触摸事件监听
     */
    @SafeVarargs
    public final void setTouchHandlers(AbstractTouchHandler<T>... touchHandlers) {
        this.touchHandlers = touchHandlers;
    }

    public void setAnimationEntity(SpineAnimationEntity3 animationEntity) {
        this.animationEntity = animationEntity;
    }

    public void setMode(QuizMode mode) {
        this.mode = mode;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public void setSkipQuiz(boolean skipQuiz) {
        this.skipQuiz = skipQuiz;
    }

    /**
     * 动画实体隐藏后调用
     */
    protected void onAnimationHidden() {
    }

    public void startQuiz() {
        EntitySet entitySet = new EntitySet(this.getAnimationEntities());
        // Slides the entities left by one world width over 0.5 s. Example: x = 100 with width 800
        // tweens to -700, then hideAnimation runs. onEnter is called right away, not after the
        // tween.
        entitySet.tweenX(entitySet.getX() - this.world3.getWorldWidth(), 0.5f)
                .setTask(this::hideAnimation);
        this.onEnter();
    }

    /**
     * Override to move several entities together in startQuiz.
     */
    protected List<Entity> getAnimationEntities() {
        return Collections.singletonList(this.animationEntity);
    }

    protected void onEnter() {
        this.world3.disable();
        this.playEnter(this::finishStage);
    }

    /**
     * Builds a fresh enter action and attaches the listener as its completion, starting it only if
     * it is not already running. Without an action the listener runs immediately.
     */
    public void playEnter(Runnable listener) {
        SupplierEx<Action> action = this.enterAction;
        if (action != null) {
            Action instance = action.get();
            instance.setTask(listener);
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        } else {
            if (listener != null) {
                listener.run();
            }
        }
    }

    /**
     * Same flow as playEnter, for the show action.
     */
    public void playShow(Runnable listener) {
        SupplierEx<Action> action = this.showAction;
        if (action != null) {
            Action instance = action.get();
            instance.setTask(listener);
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        } else {
            if (listener != null) {
                listener.run();
            }
        }
    }

    @Override
    public final void onStart() {
        // Seeding with the stage index makes RandomUtil choices repeat for the same stage; stage 0
        // keeps the current sequence.
        if (this.stageIndex != 0) {
            RandomUtil.setSeed(this.stageIndex);
        }
        if (this.getJadeWorld() instanceof BaseQuizPopupWorld) {
            // The popup world supplies the question entity and replaces any value from
            // setAnimationEntity. In other worlds it must already be set, since both the skip path
            // and runEntry use it.
            this.animationEntity = ((BaseQuizPopupWorld) this.getJadeWorld()).getQuestionEntity();
        }

        // setup runs before start or skip, so subclasses have their entities registered by then.
        this.setup();
        if (this.skipQuiz) {
            // The skip path repeats hideAnimation and then finishes without showing any question.
            this.animationEntity.setVisible(false);
            this.world3.addEntity(this.animationEntity);
            this.onAnimationHidden();
            this.finish();
        } else {
            this.start();
        }
    }

    protected void runEntry(Runnable listener) {
        // world3 is rebound to the question entity's world, so every action this stage starts runs
        // there.
        this.world3 = (JadeWorld) this.animationEntity.getWorld();
        if (this.mode == QuizMode.TEST) {
            this.animationEntity.setVisible(true);
            this.playShow(listener);
        } else {
            this.animationEntity.setVisible(true);
            this.playShow(listener);
            // Only non-TEST modes schedule reset, which reveals the correct answer 0.4 s after the
            // show begins.
            this.world3.delayRun(this::onStageReady, 0.4f);
        }
    }

    private void onStageReady() {
        this.reset();
    }

    private void enableWorld() {
        this.world3.enable();
    }

    private void hideAnimation() {
        this.animationEntity.setVisible(false);
        this.world3.addEntity(this.animationEntity);
        this.onAnimationHidden();
    }

    protected AbstractTouchHandler<T> createTouchHandler() {
        // Routes all three touch phases to the onTouch methods, so subclasses attach the same
        // pipeline.
        return new AbstractTouchHandler<T>() {
            @Override
            public void onPress(T entity, float x, float y) {
                onTouchDown(entity, x, y);
            }

            @Override
            public void onDrag(T entity, float x, float y) {
                onTouchDrag(entity, x, y);
            }

            @Override
            public void onRelease(T entity, float x, float y) {
                onTouchUp(entity, x, y);
            }
        };
    }

    public void onTouchDown(T entity, float x, float y) {
        // The click sound is played on every press, before the handlers and the action.
        if (this.clickSound != null) {
            this.world3.createSoundNamed(this.clickSound);
        }

        AbstractTouchHandler<T>[] touchHandlers = this.touchHandlers;
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onPress(entity, x, y);
            }
        }
        TwoArgFunction<T, Vector2, Action> action = this.touchDownAction;
        if (action != null) {
            // A new Vector2 is made for each event; the action starts only if it is not already
            // running, so a factory returning a running action does not restart it.
            Action instance = action.apply(entity, new Vector2(x, y));
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        }
    }

    public void onTouchDrag(T entity, float x, float y) {
        AbstractTouchHandler<T>[] touchHandlers = this.touchHandlers;
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onDrag(entity, x, y);
            }
        }
        TwoArgFunction<T, Vector2, Action> action = this.touchDragAction;
        if (action != null) {
            // Same rule as press: the drag action starts only if it is not already running.
            Action instance = action.apply(entity, new Vector2(x, y));
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        }
    }

    public void onTouchUp(T entity, float x, float y) {
        AbstractTouchHandler<T>[] touchHandlers = this.touchHandlers;
        if (touchHandlers != null) {
            for (AbstractTouchHandler<T> handler : touchHandlers) {
                handler.onRelease(entity, x, y);
            }
        }
        TwoArgFunction<T, Vector2, Action> action = this.touchUpAction;
        if (action != null) {
            // Same rule: the release action starts only if it is not already running.
            Action instance = action.apply(entity, new Vector2(x, y));
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        }
    }

    @Override
    public void prepareAutoPlay() {
        // Preparing autoplay is unsupported; subclasses drive autoplay only through autoPlay.
        throw new UnsupportedOperationException();
    }

    private void finishStage() {
        this.finish();
    }
}
