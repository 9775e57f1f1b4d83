/*
 * Base world for pronunciation games that adds a skip button to the overlay and a skip path built
 * on a transition game. onPrepare reads a one-shot launch-mode property from the game to set
 * skipToBenny, hides content that has no "cutscene_1" animation, and creates the button; only
 * outside skip mode does it install the factory for the skip transition action. Pressing the
 * button sets blocked, so resumeGame does nothing until the next onPrepare, and then runs that
 * action. The action writes the skip mode into the game properties, reloads the game between the
 * blackout and the real transition, and polls until the transition ends so it can be disposed. The
 * inner WorldLayer stage reads skipToBenny and hides the button when the active layer's cutscene
 * ends.
 */
package com.obmebex.ai.obteno.game.base;

import com.esotericsoftware.spine.BlendMode;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.transition.pronunciation.TransitionPronunciationGame;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.LaunchType;
import task.Awaitable;
import app.config2.AppConfig;
import functional.SupplierEx;

public abstract class BasePronunciationWorld<G extends BasePronunciationGame<?, ?>, A extends BasePronunciationAsset> extends BaseWorld<G, A> implements Awaitable {

    /**
     * Game property key that onPrepare reads and then removes, so a mode written by the skip
     * action affects only one preparation.
     */
    private static final String LAUNCH_MODE_KEY = "launchMode";
    private static final String DEFAULT_LAUNCH_MODE = "default";
    private static final String SKIP_TO_BENNY_MODE = "skipToBenny";

    /**
     * Stays null on TV launches, because addSkipButton returns before creating it; methods that
     * touch it without a null check need it to exist.
     */
    protected SpineAnimationEntity3 skipButton;
    /**
     * Called on every skip press to build the action to run; onPrepare installs it only when not
     * in skip mode.
     */
    private SupplierEx<Action> pendingActionFactory;
    /**
     * True when the launch-mode property equalled SKIP_TO_BENNY_MODE at prepare time; WorldLayer
     * passes it to setSkipEnabled.
     */
    protected boolean skipToBenny;
    /**
     * Set by a skip press and cleared in onPrepare; while true, resumeGame returns without
     * resuming.
     */
    private boolean blocked;

    /**
     * The last stage of exactly the WorldLayer class found in markGameStarted; only that layer's
     * endCutscene hides the skip button.
     */
    private WorldLayer activeWorldLayer;

    public BasePronunciationWorld(A asset) {
        super(asset);
    }

    /**
     * Anchors the button 25 units in from the world's right and top edges, pads its touch shape by
     * 10, and adds it to the overlay disabled and invisible until a later call shows and enables
     * it.
     */
    private SpineAnimationEntity3 createSkipButton() {
        SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("btn_skip"));
        e.setXAligned(getWorldWidth() - 25.0f, Entity.RIGHT);
        e.setAlignedY(25.0f, Entity.TOP);
        e.setShapePadding(10.0f);
        e.setEnabled(false);
        e.setVisible(false);
        getOverlay().addChild(e);

        e.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float touchX, float touchY) {
                // Set first, so any resumeGame call from here on is ignored until onPrepare clears
                // it.
                blocked = true;

                // Disabling both buttons keeps a second press, or a pause, from interfering while
                // the skip runs.
                e.disable();
                pauseButton.disable();

                createSoundNamed("skip_effect");
                e.setAnimation("click");

                runPendingAction();
            }
        });

        return e;
    }

    /**
     * Only Spine3 entities are checked; any other entity type is left as it is.
     */
    private static void hideIfNoCutscene(Entity entity) {
        if (entity instanceof SpineAnimationEntity3) {
            SpineAnimationEntity3 spine3 = ((SpineAnimationEntity3) entity);

            if (spine3.findAnimation("cutscene_1") == null) {
                entity.hide();
            }
        }
    }

    /**
     * execute hides the button, registers the transition and writes the skip mode; the prepare
     * callback then leads to onBlackoutReady, then onSkipTransitionRequested, then
     * waitForTransitionEnd.
     */
    private Action createSkipTransition() {
        return new InstantFunctionAction() {
            // Reloads this world's game while the screen is covered, then starts the transition
            // and only once that call completes sets up the end trigger.
            private void onSkipTransitionRequested(TransitionGame game) {
                ((BasePronunciationGame)BasePronunciationWorld.this.game).reloadGame();
                game.startTransition(null, null, () -> {
                    waitForTransitionEnd(game);
                });
            }

            // Runs when the launcher reports the transition is prepared; the game must be
            // preloaded and initialized before finishTransition is called on it.
            private void onBlackoutReady(TransitionGame game) {
                game.preload(null);
                game.initialize();
                game.finishTransition(null, null, () ->
                        onSkipTransitionRequested(game)
                );
            }

            private static boolean isNotTransitioning(TransitionGame game) {
                return !game.isTransitioning();
            }

            private static void returnFromTransition(TransitionGame game) {
                Plugins.gameLauncher.disposeGame(game);
                Plugins.gameLauncher.setTransition(null);
            }

            // Registers a launcher trigger whose action runs once its condition holds, here when
            // the transition game has stopped transitioning; it then disposes that game and clears
            // the launcher's transition.
            private static void waitForTransitionEnd(TransitionGame game) {
                Plugins.gameLauncher.addTriggerIf(
                        () -> isNotTransitioning(game),
                        () -> returnFromTransition(game)
                );
            }

            @Override
            public void execute() {
                hideSkipButton();

                // The transition game is created from the module named by the pronunciation
                // transition singleton and set on the launcher before prepareTransition uses it.
                TransitionGame game = (TransitionGame) JadeGameLauncher.createGameByModule(
                        AppGlobals.contentResolver,
                        TransitionPronunciationGame.getInstance().getGameName()
                );
                Plugins.gameLauncher.setTransition(game);

                ((BasePronunciationGame)BasePronunciationWorld.this.game)
                        .setProperty(LAUNCH_MODE_KEY, SKIP_TO_BENNY_MODE);

                // The launch-mode property is already written here, before the reload in
                // onSkipTransitionRequested.
                Plugins.gameLauncher.prepareTransition(() -> onBlackoutReady(game));
            }
        };
    }

    /**
     * Runs as the task of the fade-in tween in fadeInSkipButton, so the button can be pressed only
     * once it has appeared.
     */
    private void onIntroEnd() {
        skipButton.enable();
    }

    /**
     * Ignores presses while the launcher is in a transition; otherwise the factory builds an
     * action on each call, which is started only if it is not already running.
     */
    private void runPendingAction() {
        if (Plugins.gameLauncher.isInTransition())
            return;

        if (pendingActionFactory != null) {
            Action action = pendingActionFactory.get();

            if (!action.isRunning()) {
                action.startIn(this);
            }
        }
    }

    /**
     * Any earlier button is removed from the overlay first, so preparing again does not stack
     * buttons.
     */
    protected void addSkipButton() {
        if (AppConfig.launchType == LaunchType.TV)
            return;

        if (skipButton != null) {
            getOverlay().removeChild(skipButton);
        }

        skipButton = createSkipButton();
    }

    /**
     * Null-safe; acts only when the button reports both hidden and enabled, then disables it and
     * plays its "disappear" animation.
     */
    protected void hideSkipButton() {
        if (skipButton != null && skipButton.isHidden() && skipButton.isEnabled()) {
            skipButton.disable();
            skipButton.setAnimation("disappear");
        }
    }

    /**
     * No null check; onPrepare calls this only after returning early when the button is null.
     */
    protected void showSkipButton() {
        skipButton.setVisibility(Entity.INVISIBLE);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Read before the key is removed a few lines down, which makes the mode one-shot.
        skipToBenny = StringUtil.equal(
                ((BasePronunciationGame)game).getProperty(LAUNCH_MODE_KEY),
                SKIP_TO_BENNY_MODE
        );

        blocked = false;

        ((BasePronunciationGame)game).getProperties().remove(LAUNCH_MODE_KEY);

        // Only direct children of the content are checked, not their descendants.
        getContent().getChildren()
                .stream()
                .forEach(entity -> hideIfNoCutscene(entity));
        addSkipButton();
        // Null only on TV launches; skip handling is then left out entirely.
        if (skipButton == null)
            return;
        // In skip mode no factory is installed here, so a press runs nothing unless a subclass
        // sets one.
        if (!skipToBenny) {
            skipButton.setVisible(true);
            setPendingActionFactory(() -> createSkipTransition());
        }
        showSkipButton();
    }

    /**
     * 通过三个字符串将一个蒙版套用到对应骨骼上
     *
     * @param entity 包含骨骼的实体
     * @param boneName2 将蒙版套用到的骨骼的名称前缀
     * @param assetNamePrefix 将蒙版套用到的asset的前缀,会自动在前缀后加"_rgb"跟"_alpha"
     */
    public void applyMaskedTexture(SpineAnimationEntity3 entity, String boneName2, String assetNamePrefix) {
        // Example: boneName2 "door" with prefix "door_tex" sets region "door_rgb" from
        // "door_tex_rgb" and "door_alpha" from "door_tex_alpha". The "_alpha" path data then gets
        // BlendMode.alphaMask.
        entity.setRegion(boneName2 + "_rgb", asset
                .getTextureRegion(assetNamePrefix + "_rgb"));
        entity.setRegion(boneName2 + "_alpha", asset
                .getTextureRegion(assetNamePrefix + "_alpha"));
        // After both regions are set, the "_alpha" slot's blend mode turns it into the mask over
        // the "_rgb" region.
        entity.findSlotByName(boneName2 + "_alpha").getData().setBlendMode(BlendMode.alphaMask);
    }

    /**
     * Despite the name, this shows each Spine3 entity that has the named animation, or each
     * BoneSlotEntity whose child has it, and sets that animation on it; all other entities are
     * left unchanged.
     */
    public void stopAnimationOnEntities(String animationName) {
        for (Entity entity : getAllEntities()) {
            if (entity instanceof SpineAnimationEntity3) {
                if (((SpineAnimationEntity3) entity).findAnimation(animationName) != null) {
                    entity.show();
                    ((SpineAnimationEntity3) entity).setAnimationName(animationName);
                }
            } else if (entity instanceof BoneSlotEntity) {
                BoneSlotEntity slot = (BoneSlotEntity) entity;
                // A slot without a child is skipped, so getChild is never dereferenced when null.
                if (slot.getChild() != null && slot.getChild().findAnimation(animationName) != null) {
                    entity.show();
                    ((BoneSlotEntity) entity).getChild().setAnimationName(animationName);
                }
            }
        }
    }

    protected void setPendingActionFactory(SupplierEx<Action> pendingActionFactory) {
        this.pendingActionFactory = pendingActionFactory;
    }

    /**
     * Shows the button from zero scale, tweens its alpha to 1.0, and when the tween task fires,
     * onIntroEnd enables it.
     */
    protected void fadeInSkipButton() {
        skipButton.setVisibility(Entity.VISIBLE);

        skipButton.resetAnimations();
        skipButton
                .withScale(0.0f)
                .tweenAlpha(1.0f, 0.5f)
                .setTask(() -> onIntroEnd());
    }

    /**
     * Keeps a running skip from being undone by a resume.
     */
    @Override
    public void resumeGame() {
        if (blocked)
            return;

        super.resumeGame();
    }

    /**
     * Blocks the calling thread, checking every 50 ms until the world is restarting, and hands
     * control to the current stage's autoPlay when that stage is started, unfinished and
     * Awaitable; an interrupt during sleep ends the loop with the exception.
     */
    @Override
    public void autoPlay() throws Exception {
        while (!isRestarting()) {
            JadeStage stage = getCurrentStage();

            if (stage != null && stage.isStarted() && !stage.hasFinished() && stage instanceof Awaitable) {
                ((Awaitable) stage).autoPlay();
            }

            Thread.sleep(50);
        }
    }

    /**
     * After clearing all game properties, marks the lesson's pronunciation module complete using
     * the game name up to its first dot (for example "abc.pron" gives "abc"), then fades out and
     * goes back through the blackout transition.
     */
    @Override
    public void reset() {
        super.reset();
        ((BasePronunciationGame)game).getProperties().clear();
        AppGlobals.lessonManager.completeLessonModule(
                ((BasePronunciationGame)game).getGameName().split("\\.")[0],
                LessonInfoV3.PRONUNCIATION
        );

        showPauseButtonDelayed();
        fadeOut(1.0f);
        Plugins.gameLauncher.setTransition(TransitionBlackoutGame.getInstance());
        Plugins.gameLauncher.goBack();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void prepareAutoPlay() throws Exception {
        // Same polling loop as autoPlay.
        while (!isRestarting()) {
            JadeStage stage = getCurrentStage();

            if (stage != null && stage.isStarted() && !stage.hasFinished() && stage instanceof Awaitable) {
                ((Awaitable) stage).autoPlay();
            }

            Thread.sleep(50);
        }
    }

    /**
     * The button is enabled here even if it was never faded in.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        if (skipButton != null) {
            skipButton.setEnabled(true);
        }

        for (JadeStage stage : getStages()) {
            // Exact class comparison, so subclasses of WorldLayer never become the active layer.
            if (stage.getClass() == WorldLayer.class) {
                activeWorldLayer = (WorldLayer) stage;
            }
        }
    }

    /**
     * Inner, non-static stage class, because it reads the enclosing world's skipToBenny and
     * activeWorldLayer.
     */
    public class WorldLayer extends FluentSpineStage {
        @Override
        public final void prepare() {
            // Final and does not call super; subclasses cannot change how skip is enabled here.
            setSkipEnabled(skipToBenny);
        }

        @Override
        protected void endCutscene() {
            super.endCutscene();

            // Other WorldLayer instances end their cutscenes without touching the skip button.
            if (this == activeWorldLayer) {
                hideSkipButton();
            }
        }
    }
}
