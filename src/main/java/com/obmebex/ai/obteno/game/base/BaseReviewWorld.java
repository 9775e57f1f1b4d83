/*
 * Runs a review session as a world whose stage lists can be skipped. onPrepare reads the
 * "launchMode" game property and picks a skip mode from it. It then builds the skip button on the
 * overlay, except on TV launches, and queues the skip action. startStageList rewrites each stage
 * list: in manual mode it inserts stages that show and hide the button around runs of MarkedItem
 * stages, and in auto mode it marks those stages skippable in advance. Pressing the button runs
 * the pending action, which either ends the current FluentSpineStage early or, when nothing
 * unmarked remains, resets the world and leaves through a blackout transition.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.ObtenoAssetChecker;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.config2.AppConfig;
import functional.SupplierEx;
import task.Awaitable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseReviewWorld<G extends BaseReviewGame<?, ?>, A extends BaseReviewAsset> extends BaseWorld<G, A>
        implements Awaitable {
    //子世界跳过状态
    private enum SkipMode {
        /**
         * Chosen for SUBSEQUENT_START: startStageList shows the skip button around each run of
         * marked stages.
         */
        MANUAL,
        /**
         * Chosen for RESTART: marked FluentSpineStages are made skippable before the list starts.
         */
        AUTO,
        /**
         * Chosen for FIRST_START, and also when the property matches no mode; stage lists run
         * unchanged.
         */
        DISABLE
    }

    /**
     * Marker interface for stages that the skip button may jump over. Consecutive marked stages
     * are treated as one run.
     */
    public interface MarkedItem {
    }

    /**
     * 复习的第一次启动模式
     */
    private ReviewLaunchMode launchMode;

    /**
     * Set in onPrepare from launchMode and read only by startStageList.
     */
    private SkipMode skipMode;

    //跳题按钮
    protected SpineAnimationEntity3 skipButton;

    /**
     * Called on every skip press, so each press gets the Action that the supplier returns at that
     * moment; null makes presses do nothing.
     */
    private SupplierEx<Action> pendingAction;

    /**
     * The entity registered as "intro", or null if there is none. IntroStep removes it when that
     * step finishes.
     */
    private SpineAnimationEntity3 introEntity;

    /**
     * Makes finishReview run its fades at most once.
     */
    private boolean ended;

    public BaseReviewWorld(A asset) {
        super(asset);
    }

    /**
     * The lambda builds a new skip Action on each call, so every press starts a fresh,
     * not-yet-running action.
     */
    private void queueSkipAction() {
        setPendingAction(() -> createSkipAction());
    }

    /**
     * The button starts hidden and disabled. ShowSkipAction, fadeInSkipButton or markGameStarted
     * make it usable.
     */
    private SpineAnimationEntity3 createSkipButton() {
        final SpineAnimationEntity3 button = new SpineAnimationEntity3(asset.getSpine3("btn_skip"));

        // Right edge 25 units in from the world's right side, and top edge aligned at y = 25.
        button.setXAligned(getWorldWidth() - 25f, Entity.RIGHT);
        button.setAlignedY(25f, Entity.TOP);
        button.setShapePadding(10f);
        button.setEnabled(false);
        button.setVisible(false);

        // Added to the overlay so that replaceSkipButton can later remove this exact instance.
        getOverlay().addChild(button);

        // 跳过按键事件
        button.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                // Disabled first so that repeated taps cannot start the skip again before the
                // button is shown and enabled anew.
                button.disable();
                createSoundNamed("skip_effect");
                button.setAnimation("click");
                // Does nothing while the launcher is in a transition, although the button has
                // already been disabled at that point.
                runPendingAction();
            }
        });

        return button;
    }

    /**
     * Example: with stages [A, M1, M2, B] and A current, M1 and M2 are marked, so endIndex stops
     * at 3. A is skipped to its end and M1 and M2 become skippable. With [A, M1, M2], endIndex
     * reaches 3, which equals the size, so the world resets instead.
     */
    private Action createSkipAction() {
        return new InstantFunctionAction() {

            @Override
            public void execute() {
                JadeStage current = getCurrentStage();
                // If the current stage is not a FluentSpineStage, the press has no effect.
                if (current instanceof FluentSpineStage) {
                    int index = getStages().indexOf(current);
                    // This is the last stage, so nothing is left to skip to. The reset waits for
                    // the "click" animation to finish first.
                    if (index == getStages().size() - 1) {
                        float delay = skipButton.findAnimation("click").getDuration();
                        delayRun(() -> resetAfterLastStage(), delay);
                    } else {
                        // If the next stage is unmarked, only the current stage is cut short.
                        if (getStages().get(index + 1) instanceof MarkedItem) {
                            int endIndex;
                            // Leaves endIndex at the first unmarked stage after the current one,
                            // or at size() if every remaining stage is marked.
                            for (endIndex = index + 1; endIndex < getStages().size(); endIndex++) {
                                JadeStage nextStage = getStages().get(endIndex);
                                if (!(nextStage instanceof MarkedItem)) {
                                    break;
                                }
                            }
                            // The remaining stages are all marked, so the whole review ends after
                            // the click animation.
                            if (endIndex == getStages().size()) {
                                float delay = skipButton.findAnimation("click").getDuration();
                                delayRun(() -> resetAfterMarkedStages(), delay);
                            } else {
                                ((FluentSpineStage) current).skipToEnd();

                                // Each stage in the marked run is cast to FluentSpineStage, so
                                // marked stages that are reached this way must be of that type.
                                for (int i = index + 1; i < endIndex; i++) {
                                    JadeStage skippedStage = getStages().get(i);
                                    ((FluentSpineStage) skippedStage).setSkipEnabled(true);
                                }
                            }
                        } else {
                            ((FluentSpineStage) current).skipToEnd();
                        }
                    }
                }
            }

            // Both reset helpers end the review through the enclosing world's reset.
            private void resetAfterLastStage() {
                BaseReviewWorld.this.reset();
            }

            private void resetAfterMarkedStages() {
                BaseReviewWorld.this.reset();
            }
        };
    }

    /**
     * Called when the fade-in tween finishes, so presses are accepted only once the scale is back
     * to 1.
     */
    private void resetSkipButton() {
        skipButton.enable();
    }

    /**
     * Does nothing during a launcher transition or while no action is pending. It also will not
     * start an action that is already running.
     */
    private void runPendingAction() {
        if (Plugins.gameLauncher.isInTransition()) {
            return;
        }

        if (pendingAction != null) {
            Action action = pendingAction.get();
            if (!action.isRunning()) {
                action.startIn(this);
            }
        }
    }

    /**
     * The texture "intro_bg" goes into the "bg" region. The maximum z-order draws the intro above
     * every other entity.
     */
    private void loadIntroEntity() {
        introEntity = (SpineAnimationEntity3) getEntity("intro");
        if (introEntity != null) {
            introEntity.setRegion("bg", asset.getTextureRegion("intro_bg"));
            introEntity.setZOrder(Integer.MAX_VALUE);
        }
    }

    /**
     * On TV no button is made and skipButton keeps its old value, which is null on first
     * preparation. Otherwise the previous button is removed first so that buttons do not pile up
     * on the overlay.
     */
    private void replaceSkipButton() {
        if (AppConfig.launchType == LaunchType.TV) {
            return;
        }
        if (skipButton != null) {
            getOverlay().removeChild(skipButton);
        }
        skipButton = createSkipButton();
    }

    /**
     * Plays "disappear" and disables the button only when it reports both hidden and enabled. It
     * reads skipButton without a null check.
     */
    protected void hideSkipButton() {
        if (skipButton.isHidden() && skipButton.isEnabled()) {
            skipButton.disable();
            skipButton.setAnimation("disappear");
        }
    }

    /**
     * 结束复习，淡出音乐和音效
     */
    public void finishReview() {
        if (ended) {
            return;
        }
        ended = true;

        // 音乐逐渐停止
        if (findMusic() != null) {
            // Music fades over 3 seconds only if some music is found; the other audio is faded to
            // zero next.
            fadeOut(3f);
        }
        // 音效逐渐停止
        fadeAllAudio(0f, 3);
    }

    /**
     * @return 第一次启动模式
     */
    public ReviewLaunchMode getLaunchMode() {
        // Null before onPrepare, and still null if the property matched no mode.
        return launchMode;
    }

    protected void stopIntroAnimation() {
        if (introEntity != null) {
            introEntity.hide();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Defaults to FIRST_START when the property is absent. The property is removed right after
        // reading, so a later onPrepare reads the default unless the property is set again.
        String launchModeString = ((BaseReviewGame) game).getPropertyOrDefault("launchMode", ReviewLaunchMode.FIRST_START.name());
        // An exact name match sets the mode; with no match, launchMode keeps its previous value.
        for (ReviewLaunchMode mode : ReviewLaunchMode.VALUES) {
            if (launchModeString.equals(mode.name())) {
                launchMode = mode;
            }
        }
        ((BaseReviewGame) game).getProperties().remove("launchMode");

        // Example: "RESTART" gives AUTO, "SUBSEQUENT_START" gives MANUAL, and anything else gives
        // DISABLE.
        if (launchMode == ReviewLaunchMode.RESTART) {
            skipMode = SkipMode.AUTO;
        } else if (launchMode == ReviewLaunchMode.SUBSEQUENT_START) {
            skipMode = SkipMode.MANUAL;
        } else {
            skipMode = SkipMode.DISABLE;
        }

        replaceSkipButton();
        queueSkipAction();

        loadIntroEntity();
    }

    protected void showSkipButton() {
        skipButton.setVisibility(Entity.INVISIBLE);
    }

    /**
     * 为说话的角色播放音频，并播放角色的 talk 动画
     *
     * @param anchor   说话动画角色，为空时直接播放音频
     * @param resource 音频名称
     * @param sounds   音频资源
     * @return 播放中的 AudioGroup
     */
    public AudioGroup playTalkAudio(final SpineAnimationEntity3 anchor, String resource, PlayableSound... sounds) {
        // With an anchor, the voice group plays the anchor's "talk" animation while it sounds.
        // Without one, the audio is played as effect variants.
        if (anchor != null) {
            AudioGroup audio = Audio.voice(resource, sounds);
            audio.setAnimation(anchor);
            audio.setAnimationName("talk");
            audio.startIn(this);
            return audio;
        }
        return super.playEffectVariants(resource, sounds);
    }

    /**
     * Shows every Spine entity that has an animation with this name and switches it to that
     * animation. A BoneSlotEntity is checked through its child, and all other entities are left
     * alone.
     */
    public void stopAnimations(String name) {
        for (Entity e : getAllEntities()) {
            if (e instanceof SpineAnimationEntity3) {
                if (((SpineAnimationEntity3) e).findAnimation(name) != null) {
                    e.show();
                    ((SpineAnimationEntity3) e).setAnimationName(name);
                }
            } else if (e instanceof BoneSlotEntity) {
                if (((BoneSlotEntity) e).getChild() != null && ((BoneSlotEntity) e).getChild().findAnimation(name) != null) {
                    e.show();
                    ((BoneSlotEntity) e).getChild().setAnimationName(name);
                }
            }
        }
    }

    /**
     * Replacing the supplier changes what the next skip press does; passing null disables presses.
     */
    protected void setPendingAction(SupplierEx<Action> action) {
        pendingAction = action;
    }

    protected void fadeInSkipButton() {
        skipButton.setVisibility(Entity.VISIBLE);
        skipButton.resetAnimations();
        // Grows the button from scale 0 to 1 over 0.5 seconds, then enables it through
        // resetSkipButton.
        skipButton.withScale(0F).tweenScale(1f, 0.5f).setTask(() -> resetSkipButton());

    }

    @Override
    public void autoPlay() throws Exception {
        // Blocks the calling thread and polls every 50 ms until the world restarts. On each poll
        // it hands control to the current stage if that stage has started, has not finished and is
        // Awaitable. It can throw InterruptedException from sleep.
        while (!isRestarting()) {
            JadeStage stage = getCurrentStage();
            if (stage != null && stage.isStarted() && !stage.hasFinished()) {
                if (stage instanceof Awaitable) {
                    ((Awaitable) stage).autoPlay();
                }
            }
            Thread.sleep(50);
        }
    }


    @Override
    public ChainedSequenceAction startStageList(List<JadeStage> stages) {
        // Example: [A, M1, M2, B, M3] becomes [A, Show(fade), M1, M2, Hide, B, Show(fade), M3]. A
        // list that starts with a marked stage gets Show(no fade) at the front instead.
        if (skipMode == SkipMode.MANUAL) {
            List<JadeStage> newStages = new ArrayList<>();
            for (int i = 0; i < stages.size(); i++) {
                JadeStage stage = stages.get(i);
                if (stage instanceof MarkedItem) {
                    if (i == 0) {
                        newStages.add(new ShowSkipAction(false));
                    } else {
                        JadeStage preStage = stages.get(i - 1);
                        if (!(preStage instanceof MarkedItem)) {
                            newStages.add(new ShowSkipAction(true));
                        }
                    }
                } else if (i > 0) {
                    JadeStage preStage = stages.get(i - 1);
                    if (preStage instanceof MarkedItem) {
                        newStages.add(new HideSkipAction());
                    }
                }
                newStages.add(stage);
            }
            return super.startStageList(newStages);
        } else if (skipMode == SkipMode.AUTO) {
            // Only stages that are both FluentSpineStage and MarkedItem are touched; the list
            // itself is passed on unchanged.
            for (int i = 0; i < stages.size(); i++) {
                JadeStage stage = stages.get(i);
                if (stage instanceof FluentSpineStage) {
                    if (stage instanceof MarkedItem) {
                        ((FluentSpineStage) stage).setSkipEnabled(true);
                    }
                }
            }
            return super.startStageList(stages);
        } else {
            return super.startStageList(stages);
        }
    }


    @Override
    public ChainedSequenceAction startStages(JadeStage... stages) {
        // Routes varargs through startStageList so they get the same skip-mode rewriting.
        return startStageList(Arrays.asList(stages));
    }

    @Override
    public void reset() {
        // Order: the game is completed with null, the item is recorded under the game name, and
        // audio fades over 1 second. The blackout transition is set before goBack so that the exit
        // uses it.
        super.reset();
        ((BaseReviewGame) game).complete(null);
        AppGlobals.reviewLauncher.recordItem(((BaseReviewGame) game).getGameName());
        showPauseButtonDelayed();
        fadeOut(1);
        TransitionGame blackout = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                "transition.blackout");
        Plugins.gameLauncher.setTransition(blackout);
        Plugins.gameLauncher.goBack();

    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void prepareAutoPlay() throws Exception {
        // Runs the same 50 ms polling loop as autoPlay.
        while (!isRestarting()) {
            JadeStage stage = getCurrentStage();
            if (stage != null && stage.isStarted() && !stage.hasFinished()) {
                if (stage instanceof Awaitable) {
                    ((Awaitable) stage).autoPlay();
                }
            }
            Thread.sleep(50);
        }
    }

    @Override
    public void markGameStarted() {
        // Both buttons are enabled only once the game has started. The pause button is hidden when
        // FrameTiming is active.
        super.markGameStarted();
        if (FrameTiming.active) {
            pauseButton.hide();
        }
        if (pauseButton != null) {
            pauseButton.setEnabled(true);
        }
        if (skipButton != null) {
            skipButton.setEnabled(true);
        }

        // The asset check runs only when the screen is fullscreen and the checker is enabled.
        if (ScreenConfig.fullscreen && ObtenoAssetChecker.enabled) {
            ObtenoAssetChecker.checkAll(game);
        }
    }

    //实现跳题
    public class MarkedStep extends FluentSpineStage implements MarkedItem {

        /**
         * Final, so subclasses define their behaviour only through buildSteps; the default adds no
         * steps.
         */
        @Override
        public final void prepare() {
            buildSteps();
        }

        /**
         * 构建活动步骤
         */
        protected void buildSteps() {
        }
    }

    /**
     * Marked, so a skip press can pass over the intro.
     */
    public class IntroStep extends MarkedStep {

        @Override
        protected void buildSteps() {
            // At start, stops intro_effect if registered, otherwise opining_hint. At end, removes the
            // intro entity from the world.
            setStartActionSupplier(() -> createIntroEffectAction());

            setFinishActionSupplier(() -> createIntroFocusAction());
        }

        private Action createIntroEffectAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (BaseReviewWorld.this.asset.hasEffectInfo("intro_effect")) {
                        BaseReviewWorld.this.stopSoundNamed("intro_effect");
                    } else if (BaseReviewWorld.this.asset.hasEffectInfo("opining_hint")) {
                        BaseReviewWorld.this.stopSoundNamed("opining_hint");
                    }
                }
            };
        }

        private Action createIntroFocusAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    BaseReviewWorld.this.removeEntity(introEntity);
                }
            };
        }
    }

    /**
     * A stage inserted by startStageList that finishes inside onStart, so the chain moves on at
     * once. With fadeIn false the button appears and is enabled at once; with true it is enabled
     * only after the tween.
     */
    private class ShowSkipAction extends JadeStage {

        private final boolean fadeIn;

        public ShowSkipAction(boolean fadeIn) {
            this.fadeIn = fadeIn;
        }

        @Override
        public void onStart() {
            if (skipButton == null) {
                // TV launches have no skip button to show.
            } else if (fadeIn) {
                fadeInSkipButton();
            } else {
                skipButton.setVisible(true);
                skipButton.setEnabled(true);
                skipButton.resetAnimations();
            }
            super.finish();
        }
    }

    private class HideSkipAction extends JadeStage {

        @Override
        public void onStart() {
            // Uses the same hidden-and-enabled condition as hideSkipButton, but also tolerates a
            // missing button.
            if (skipButton != null && skipButton.isHidden() && skipButton.isEnabled()) {
                skipButton.disable();
                skipButton.setAnimation("disappear");
            }
            finish();
        }
    }
}
