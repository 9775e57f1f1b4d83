/*
 * Runs a scene that alternates Spine cutscenes with three tap games: setting six buttons to target
 * dot counts, tapping to count up bubbles against a countdown, and bringing scissors to a rope.
 * onPrepare looks up the named scene entities and keeps them in fields. start resets the first
 * cutscene and passes startStages the stages in the order listed in playCutscenes. The inner stage
 * classes reach the shared entities through static accessors and call back into the world for
 * sounds, talk lines, input enabling and ending the title. Each game stage also has an autoPlay
 * loop that sleeps on its own thread and posts simulated taps to the executor.
 */
package com.obmebex.ai.obteno.game.r.scene9;

import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import app.tween3.RotationWobble;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.Iterator;
import java.util.List;

public class RScene9World extends BaseSceneWorld<RScene9Game, RScene9Asset> {
    private static final String CURRENT_DOTS_KEY = "CURRENT_DOTS";
    private static final String TARGET_DOTS_KEY = "TARGET_DOTS";
    /**
     * Same value as the 0.25 second tap window that spawnBubble compares against with its own
     * literal.
     */
    private static final float jumpWindow = 0.25F;
    private static final float columnX = 1.0F;
    private static final float minScale = 1.0F;
    private static final float maxScale = 2.0F;
    /**
     * growthStep, maxScale and shrinkStep carry the same numbers the bubble step uses as literals
     * when it raises, caps and decays the jump time scale.
     */
    private static final float growthStep = 0.1F;
    private static final float shrinkStep = 0.001F;
    /**
     * Background scene; only its "bg" slot is set here.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The "scene_1" entity, which the scissors step uses through getScissorsScene.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * The "scene_2" entity, which the button step uses through getButtonScene.
     */
    private SpineAnimationEntity3 catEntity;
    /**
     * The "scene_3" entity, which the bubble step uses through getBubbleScene.
     */
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    /**
     * Wrapper that replaces the "yy" entity in the world; every talk line in the steps goes
     * through it.
     */
    private YangYangEntity yangYangEntity;

    public RScene9World(RScene9Asset asset) {
        super(asset);
    }

    /**
     * The inner steps reach the scene entities only through these static accessors, and the
     * accessor names differ from the field names: scissors is scene_1, buttons scene_2 and bubbles
     * scene_3.
     */
    static SpineAnimationEntity3 getScissorsScene(RScene9World world) {
        return world.gameEntity;
    }

    static SpineAnimationEntity3 getButtonScene(RScene9World world) {
        return world.catEntity;
    }

    static SpineAnimationEntity3 getBubbleScene(RScene9World world) {
        return world.fairyEntity;
    }

    /**
     * Returns null until onPrepare has run.
     */
    static YangYangEntity getYangYang(RScene9World world) {
        return world.yangYangEntity;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) this.findEntityByName("scene");
        this.sceneEntity.setSlotRegion("bg", this.asset.getTextureRegion("bg"));

        this.gameEntity = (SpineAnimationEntity3) this.findEntityByName("scene_1");
        // Track 1 loops "idle_1" from the start, so the scissors scene is animated before its step
        // begins.
        this.gameEntity.setTrackAnimation(1, "idle_1").loop();

        this.catEntity = (SpineAnimationEntity3) this.findEntityByName("scene_2");
        // Starts hidden; this class never shows it itself.
        this.catEntity.hide();

        this.fairyEntity = (SpineAnimationEntity3) this.findEntityByName("scene_3");
        this.fairyEntity.hide();

        this.yangYang = (SpineAnimationEntity3) this.findEntityByName("sz_fairy");
        // Track 0 and track 1 loop together, so "site_star" plays over the "idle" body animation.
        this.yangYang.setTrackAnimation(0, "idle").loop();
        this.yangYang.setTrackAnimation(1, "site_star").loop();
        // The wrapper is built from the found "yy" entity before replaceEntity swaps it in. Both
        // lookups must return that same original entity, so this order must be kept.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.findEntityByName("yy"));
        this.replaceEntity(this.findEntityByName("yy"), this.yangYangEntity);


        this.findEntityByName("cutscene_hint").hide();
        this.findEntityByName("word_card_rope").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_2 is the first stage in playCutscenes, so it is reset before the stages start.
        this.resetAnimation("cutscene_2");
        this.playCutscenes();

    }

    private void playCutscenes() {
        // The three game steps sit between the cutscenes in the order they are played: buttons
        // after cutscene_2, bubbles after cutscene_5, scissors after cutscene_6.
        startStages(
                new FluentSpineStage().withName("cutscene_2"),
                new ButtonMatchStep(),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"),
                new FluentSpineStage().withName("cutscene_5"),
                new BubbleCountStep(),
                new FluentSpineStage().withName("cutscene_6"),
                new ScissorsCutStep(),
                new FluentSpineStage().withName("cutscene_7")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Bubble game: each press makes the bubble scene jump, and each finished jump spawns a
     * numbered bubble at the centre. Success is signalled with placeEntity once the hundredth
     * bubble appears. Failure is signalled with rejectEntity when the countdown's task runs.
     * setCorrectAction and setWrongAction supply the actions for those outcomes.
     */
    private class BubbleCountStep extends EntityStage<SpineAnimationEntity3> {
        /**
         * Only the newest bubble is kept here; each older one is faded out and removed when the
         * next spawns.
         */
        private SpineAnimationEntity3 currentBubble;
        /**
         * Bubbles spawned this round, which is also the number drawn on the newest bubble.
         */
        private int count;
        /**
         * Null until the first press of a round; the timeout action sets it back to null so the
         * next press schedules a new countdown.
         */
        private DelayedAction countdownAction;
        /**
         * Used as the time scale of the jump track, kept between 1 and 2, not as a timer.
         */
        private float spawnTimer;
        /**
         * Elapsed world time of the latest press, compared in spawnBubble.
         */
        private float lastTapTime;
        /**
         * Seconds shown on the clock; starts at 60.
         */
        private int countdown;

        public BubbleCountStep() {
        }

        /**
         * When the jump on track 1 completes, spawnBubble runs, and spawnBubble may call this
         * again. This keeps a chain of jumps going while taps keep arriving.
         */
        private void playJumpAnimation() {
            RScene9World.this.createSoundNamed("jump");
            BubbleCountStep step = this;
            RScene9World.getBubbleScene(RScene9World.this).setTrackAnimation(1, "jump").onComplete(() -> step.spawnBubble());
        }

        private SpineAnimationEntity3 getCurrentBubble() {
            return this.currentBubble;
        }

        @Override
        public void defineActions() {
            RScene9World.this.playMusicNamed("bgm_v1_331");
            RScene9World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.ropeObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            RScene9World.getYangYang(RScene9World.this).talk("r_scene9_24_yangyang");
            BubbleCountStep step = this;
            this.setPreAction(() -> step.createTalkAction());
            // The position function ignores its argument and always returns the world centre.
            this.setPositionFunction((threshold) -> this.getCenterPoint(threshold));
            SpineAnimationEntity3 scene = RScene9World.getBubbleScene(RScene9World.this);
            // The area shape covers the whole world rectangle, from the origin to the world width
            // and height.
            Rectangle limit = new Rectangle(0.0F, 0.0F, RScene9World.this.getWorldWidth(), RScene9World.this.getWorldHeight());
            scene.setAreaShape(limit);
            this.setEntity(RScene9World.getBubbleScene(RScene9World.this));
            this.countdown = 60;
            // With 60 the clock shows the digits 1, 0, 0.
            this.showTimeDigits(this.countdown);
            // Time scale 1 is normal jump speed.
            this.spawnTimer = 1.0F;
            this.setHandlers(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 touched, float worldX, float worldY) {
                    // Recorded before anything else so that a jump finishing in the next 0.25
                    // seconds sees this press.
                    BubbleCountStep.this.lastTapTime = BubbleCountStep.this.outerWorld().getElapsedTime();
                    // a tap while the jump is playing speeds it up
                    if (RScene9World.getBubbleScene(RScene9World.this).getTrackEntry(1) != null) {
                        // A track-1 entry means a jump is playing. Each extra press raises the
                        // time scale by one step, capped at 2; for example 1.95 becomes 2.0, not
                        // 2.05.
                        BubbleCountStep.this.spawnTimer = Math.min(2.0F, BubbleCountStep.this.spawnTimer + 0.1000000014901161F);
                    } else {
                        BubbleCountStep.this.playJumpAnimation();
                    }

                    // the first tap starts the 60 second countdown
                    if (BubbleCountStep.this.countdownAction == null) {
                        // scheduleRun is given 1.0F, 1.0F and 59. decrementCount lowers the shown
                        // seconds, and when the run's task fires, rejectTap rejects the touched
                        // entity. The null check keeps later presses from scheduling a second
                        // countdown.
                        BubbleCountStep.this.countdownAction = RScene9World.this.scheduleRun(() -> this.decrementCount(), 1.0F, 1.0F, 59).setTask(() -> this.rejectTap(touched));
                    }

                };

                // Redraws the three time digits from the lowered count, then updates the bubble
                // scene's bones.
                private void decrementCount() {
                    BubbleCountStep.this.countdown--;
                    BubbleCountStep.this.showTimeDigits(BubbleCountStep.this.countdown);
                    RScene9World.getBubbleScene(RScene9World.this).updateBones();
                }

                private void rejectTap(SpineAnimationEntity3 touched) {
                    BubbleCountStep.this.rejectEntity(touched);
                }
            });
            // Runs every frame for the rest of the scene, easing the jump speed back toward 1.
            RScene9World.this.addUpdateListener((world, delta) -> {
                step.updateSpawnTimer(world, delta);
            });
            this.setCorrectAction((finishThreshold) -> {
                return this.createFinishAction(finishThreshold);
            });
            this.setWrongAction((countdown) -> {
                return this.createTimeoutAction(countdown);
            });
        }

        /**
         * Used as the pre-action, so this talk line comes before the game starts.
         */
        private Action createTalkAction() {
            return RScene9World.getYangYang(RScene9World.this).talk("r_scene9_25_yangyang");
        }

        private Vector2 getCenterPoint(SpineAnimationEntity3 threshold) {
            return new Vector2(RScene9World.this.getWorldWidth() / 2.0F, RScene9World.this.getWorldHeight() / 2.0F);
        }

        /**
         * Runs on its own thread. It waits until world3 is enabled, then, while the stage is
         * unfinished, posts a centre tap about every 100 ms while enabled and polls every 50 ms
         * otherwise. The outer loop only ever runs once because of the return.
         */
        @Override
        public void autoPlay() throws Exception {
            while (true) {
                while (!world3.isEnabled()) {
                    Thread.sleep(50L);
                }

                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        BubbleCountStep step = this;
                        // The tap is posted to the executor rather than made from this sleeping
                        // thread.
                        Plugins.threadExecutor.post(() -> step.centerCamera());
                        Thread.sleep(50L);
                    }

                    Thread.sleep(50L);
                }

                return;
            }
        }

        /**
         * Simulates a press at the world centre through world3.
         */
        private void centerCamera() {
            world3.tapAt(RScene9World.this.getWorldWidth() / 2.0F, RScene9World.this.getWorldHeight() / 2.0F);
        }

        /**
         * Per frame, while a jump plays, the scale drops by 0.001 and never goes below 1. From the
         * cap of 2 that takes 1000 frames, so the easing depends on frame rate.
         */
        private void updateSpawnTimer(GameWorld world, float delta) {
            // the jump speed slowly eases back to normal
            if (RScene9World.getBubbleScene(RScene9World.this).getTrackEntry(1) != null) {
                this.spawnTimer = Math.max(1.0F, this.spawnTimer - 0.001F);
                RScene9World.getBubbleScene(RScene9World.this).getTrackEntry(1).timeScale(this.spawnTimer);
            }
        }

        private void removeBubble(SpineAnimationEntity3 bubble) {
            RScene9World.this.removeEntity(bubble);
        }

        /**
         * Examples: count 7 puts "number_7" in slot "number_1" and plays "pattern_1" with
         * "effect_normal". Count 30 puts "number_3" in "number_10" and "number_0" in "number_1",
         * plays "pattern_10" and highlights. Count 100 sets no digits and plays "pattern_100" with
         * "effect_final".
         */
        private void spawnBubble() {
            ++this.count;
            // Each bubble is a new entity at the world centre, added before its attachments and
            // animations are set.
            SpineAnimationEntity3 newBubble = new SpineAnimationEntity3(RScene9World.this.asset.getSpine3("vfx_bubble"));
            newBubble.setPosition(RScene9World.this.getWorldWidth() / 2.0F, RScene9World.this.getWorldHeight() / 2.0F);
            RScene9World.this.addEntity(newBubble);
            String normalState;
            String currentPattern;
            if (this.count < 100) {
                // Every multiple of ten (10, 20 … 90) gets the highlight effect.
                normalState = this.count % 10 == 0 ? "effect_highlight" : "effect_normal";
                if (this.count < 10) {
                    currentPattern = "number_" + this.count % 10;
                    newBubble.setAttachment("number_1", currentPattern);
                    // currentPattern is first used as the attachment name, then reused as the
                    // track-0 animation name.
                    currentPattern = "pattern_1";
                } else {
                    currentPattern = "number_" + this.count / 10;
                    newBubble.setAttachment("number_10", currentPattern);
                    currentPattern = "number_" + this.count % 10;
                    newBubble.setAttachment("number_1", currentPattern);
                    currentPattern = "pattern_10";
                }
            } else {
                currentPattern = "pattern_100";
                normalState = "effect_final";
            }

            // The previous bubble stays for 0.5 seconds, fades over 0.25 seconds, and then is
            // removed from the world.
            if (this.currentBubble != null) {
                SpineAnimationEntity3 old = this.currentBubble;
                BubbleCountStep step = this;
                old.tweenAlpha(0.0F, 0.25F).delay(0.5F).setTask(() -> step.removeBubble(old));
            }

            // Track 0 holds the digit pattern and track 1 the effect, so both play at once.
            newBubble.setTrackAnimation(0, currentPattern);
            newBubble.setTrackAnimation(1, normalState);
            this.currentBubble = newBubble;
            if (this.count < 100) {
                // Within 0.25 seconds of the last press the next jump starts at once. Otherwise
                // the speed goes back to 1 and no new jump is started here.
                if (RScene9World.this.getElapsedTime() - this.lastTapTime <= 0.25F) {
                    this.playJumpAnimation();
                } else {
                    this.spawnTimer = 1.0F;
                }
            } else if (this.countdownAction.isRunning()) {
                this.countdownAction.pause();
                this.placeEntity(RScene9World.getBubbleScene(RScene9World.this));
            }

        }

        /**
         * Stops all audio, disables input and hides the hint. It fades the last bubble after 0.75
         * seconds, and the action stops only when that fade completes. Then it clears the jump
         * track, fades the world out over 3 seconds and ends the title.
         */
        private Action createFinishAction(SpineAnimationEntity3 threshold) {
            BubbleCountStep step = this;
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    RScene9World.this.disable();
                    RScene9World.this.hintEntity.hide();
                    TimedFunctionAction action = this;
                    RScene9World.BubbleCountStep.this.getCurrentBubble().tweenAlpha(0.0F, 0.25F).delay(0.75F).setTask(() -> onTweenDone());
                    RScene9World.getBubbleScene(step.outerWorld()).resetTrack(1);
                    step.outerWorld().fadeOut(3.0F);
                    step.outerWorld().endTitle();
                }

                private void onTweenDone() {
                    this.stop();
                }
            };
        }

        /**
         * Puts every round value back to its start (no countdown, 60 seconds, speed 1, count 0) so
         * the next press begins a fresh round. Input stays disabled until the last bubble has
         * faded and been removed.
         */
        private Action createTimeoutAction(SpineAnimationEntity3 countdown) {
            BubbleCountStep step = this;
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    RScene9World.this.disable();
                    step.countdownAction = null;
                    step.countdown = 60;
                    step.showTimeDigits(step.countdown);
                    step.spawnTimer = 1.0F;
                    step.count = 0;
                    TimedFunctionAction action = this;
                    step.getCurrentBubble().tweenAlpha(0.0F, 0.25F).setTask(() -> onTweenDone());
                }

                private void onTweenDone() {
                    BubbleCountStep.this.outerWorld().removeEntity(BubbleCountStep.this.getCurrentBubble());
                    // Clearing the field keeps the next round's first spawnBubble from fading an
                    // entity already removed here.
                    step.currentBubble = null;
                    RScene9World.this.enable();
                    this.stop();
                }
            };
        }

        /**
         * Digits are minutes, tens of seconds and units of seconds: 60 gives 1, 0, 0 and 45 gives
         * 0, 4, 5.
         */
        private void showTimeDigits(int seconds) {
            RScene9World.getBubbleScene(RScene9World.this).setAttachment("time_2", "time_number_" + seconds / 60);
            RScene9World.getBubbleScene(RScene9World.this).setAttachment("time_3", "time_number_" + seconds % 60 / 10);
            RScene9World.getBubbleScene(RScene9World.this).setAttachment("time_4", "time_number_" + seconds % 10);
        }

        /**
         * Gives the anonymous actions and handlers access to the enclosing world, where "this"
         * would mean the inner object.
         */
        final RScene9World outerWorld() {
            return RScene9World.this;
        }
    }

    /**
     * Button game: each press on one of the "$_control" slots cycles its dot count through 1 to 4.
     * After every button has been pressed and no press has come for over a second, a repeating
     * trigger checks all counts against their targets.
     */
    private class ButtonMatchStep extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> buttons;
        /**
         * Time of the latest press, set on any press whether right or wrong; -1 means no press
         * since the start or since the last wrong check.
         */
        private float lastCorrectTime;
        /**
         * Repeating trigger, cancelled by finishAll once every count matches.
         */
        private ConditionTrigger checkTrigger;

        public ButtonMatchStep() {
        }

        private void playRetryTalk() {
            RScene9World.getYangYang(RScene9World.this).talk("r_scene9_9_yangyang");
        }

        @Override
        public void defineActions() {
            RScene9World.this.playMusicNamed("bgm_v1_330");
            RScene9World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.reviewNaturalObtenoTitle);
            RScene9World world = RScene9World.this;
            SpineAnimationEntity3 buttonScene = RScene9World.getButtonScene(RScene9World.this);
            ButtonMatchStep step = this;
            // The intro line plays on the button scene, and when its task runs the YangYang line
            // follows.
            world.playTalkAudio(buttonScene, "r_scene9_7a_ropegenie1").setTask(() -> step.playRetryTalk());
            this.setPreAction(() -> step.createRetryTalkAction());
            this.setEntityList(this.buttons = RScene9World.getButtonScene(RScene9World.this).findBoneSlots("$_control"));
            // The loop reads these arrays by index, so findBoneSlots must return at most six
            // buttons, in the order the targets are meant for.
            int[] initialDots = new int[]{0, 0, 0, 0, 0, 0};
            int[] targetDots = new int[]{3, 2, 4, 2, 1, 2};
            int i = 0;

            while (i < this.buttons.size()) {
                BoneSlotEntity button = this.buttons.get(i);
                button.put("CURRENT_DOTS", initialDots[i]);
                button.put("TARGET_DOTS", targetDots[i]);
                // Every button starts at 0 dots and unflagged, so the trigger cannot fire before
                // each one has been pressed.
                button.put(ViewState.FLAG, false);
                ++i;
            }

            // Sentinel for "no press yet", checked in isAllDoneReady.
            this.lastCorrectTime = -1.0F;
            this.setHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity touched, float worldX, float worldY) {
                    RScene9World.this.createSoundNamed("click");
                    int current = (Integer) touched.get("CURRENT_DOTS");
                    // the dot count cycles 1..4
                    int valueToAdd = current == 4 ? 1 : current + 1;
                    RScene9World.this.playEffectNamed("r_scene9_game2_" + valueToAdd + "_all");
                    // The slot comes from the button's tag: tag 2 set to 3 dots uses slot
                    // "2_button_right" and attachment "purple_button_right3".
                    String slotName = touched.getTag() + "_button_right";
                    String attachmentName = "purple_button_right" + valueToAdd;
                    RScene9World.getButtonScene(RScene9World.this).setAttachment(slotName, attachmentName);
                    // The flag means the button was pressed since its last reset.
                    touched.put(ViewState.FLAG, true);
                    touched.put("CURRENT_DOTS", valueToAdd);
                    // Restarts the one-second wait before the trigger may check.
                    ButtonMatchStep.this.lastCorrectTime = ButtonMatchStep.this.outerWorld().getElapsedTime();
                }
            });
            // enableRepeat lets the check run again after each wrong attempt.
            this.checkTrigger = RScene9World.this.createTrigger(() -> this.isAllDoneReady(), () -> this.checkCompletion()).enableRepeat();
            this.setCompleteAction(() -> this.createWinAction());
        }

        private void checkCompletion() {
            if (this.buttons.stream().allMatch((button) -> isMatched(button))) {
                this.finishAll();
            } else {
                this.onWrongAnswer();
            }

        }

        /**
         * The trigger is cancelled first so it cannot run the check again while the buttons are
         * being placed.
         */
        private void finishAll() {
            this.checkTrigger.cancel();
            Iterator iterator = this.buttons.iterator();

            while (iterator.hasNext()) {
                BoneSlotEntity button = (BoneSlotEntity) iterator.next();
                this.placeEntity(button);
            }

        }

        /**
         * Disables the buttons and plays "finish" on the button scene. Both the idle callback and
         * the animation's completion set a 0.5 second delay on this action. The world fades out
         * over 3 seconds and the title ends.
         */
        private Action createWinAction() {
            ButtonMatchStep step = this;
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    step.outerWorld().disableEntities(step.buttons);
                    TimedFunctionAction action = this;
                    RScene9World.this.runWhenIdle(() -> onFinishDone());
                    RScene9World.getButtonScene(step.outerWorld()).setAnimation("finish").onComplete(() -> onFinishEnd());
                    step.outerWorld().fadeOut(3.0F);
                    step.outerWorld().endTitle();
                }

                private void onFinishDone() {
                    this.setDelay(0.5F);
                }

                private void onFinishEnd() {
                    this.setDelay(0.5F);
                }
            };
        }

        private static boolean isMatched(BoneSlotEntity button) {
            return button.get("CURRENT_DOTS") == button.get("TARGET_DOTS");
        }

        /**
         * Example: with every button flagged and the last press at 10.0 seconds, this is true on
         * the first check after 11.0.
         */
        private boolean isAllDoneReady() {
            return this.buttons.stream().allMatch((button) -> isFlagged(button)) && this.lastCorrectTime != -1.0F && this.outerWorld().getElapsedTime() - this.lastCorrectTime > 1.0F;
        }

        private static boolean isFlagged(BoneSlotEntity button) {
            // The unboxing needs the flag set on every button, which defineActions does before the
            // trigger exists.
            return (Boolean) button.get(ViewState.FLAG);
        }

        /**
         * Used as the pre-action, so this talk line comes before the game starts.
         */
        private Action createRetryTalkAction() {
            return RScene9World.getYangYang(RScene9World.this).talk("r_scene9_10_yangyang");
        }

        /**
         * Same waiting loop as the bubble step, but it posts a mismatch check about every 250 ms
         * while enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            while (true) {
                while (!world3.isEnabled()) {
                    Thread.sleep(50L);
                }

                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        ButtonMatchStep step = this;
                        Plugins.threadExecutor.post(() -> step.checkFirstMismatch());
                        Thread.sleep(200L);
                    }

                    Thread.sleep(50L);
                }

                return;
            }
        }

        /**
         * Finds the first enabled button whose count differs from its target and taps it the
         * difference: current 0, target 3 gives three taps, 0 to 1 to 2 to 3. It fixes at most one
         * button per call and does nothing when all match.
         */
        private void checkFirstMismatch() {
            Iterator iterator = this.buttons.iterator();

            while (true) {
                BoneSlotEntity button;
                int current;
                int target;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        button = (BoneSlotEntity) iterator.next();
                    } while (!button.isEnabled());

                    current = (Integer) button.get("CURRENT_DOTS");
                    target = (Integer) button.get("TARGET_DOTS");
                } while (current == target);

                for (int i = 0; i < target - current; ++i) {
                    world3.tapEntity(button);
                }

                return;
            }
        }

        /**
         * Input is disabled while the wrong feedback shows and enabled again after two thirds of a
         * second. Matched buttons keep their dots and flags, but mismatched ones go back to 0 and
         * unflagged. Resetting the time stops the trigger until a new press.
         */
        private void onWrongAnswer() {
            RScene9World.this.disable();
            RScene9World.this.createSoundNamed("wrong_answer_9");
            ButtonMatchStep step = this;
            this.buttons.stream().filter((button) -> isMismatched(button)).forEach((button) -> step.markButtonWrong(button));
            this.lastCorrectTime = -1.0F;
            RScene9World.this.delayRun(() -> this.resetWorld(), 2.0F / 3.0F);
        }

        private void resetWorld() {
            RScene9World.this.enable();
        }

        private static boolean isMismatched(BoneSlotEntity button) {
            return button.get("CURRENT_DOTS") != button.get("TARGET_DOTS");
        }

        /**
         * The tag must be an Integer. Tag 4 with 2 dots shows "purple_button_wrong2" in slot
         * "4_button_wrong" and plays "4_fail" on track 4. When that animation completes, the slot
         * is cleared.
         */
        private void markButtonWrong(BoneSlotEntity button) {
            int current = (Integer) button.get("CURRENT_DOTS");
            int index = (Integer) button.getTag();
            String slotName = index + "_button_wrong";
            String attachmentName = "purple_button_wrong" + current;
            RScene9World.getButtonScene(RScene9World.this).setAttachment(slotName, attachmentName);
            ButtonMatchStep step = this;
            RScene9World.getButtonScene(RScene9World.this).setTrackAnimation(index, index + "_fail").onComplete(() -> step.clearButtonAttachment(slotName));
            // Back to 0, so the next press starts the cycle again at 1.
            button.put("CURRENT_DOTS", 0);
            button.put(ViewState.FLAG, false);
        }

        private void clearButtonAttachment(String slotName) {
            // A null attachment empties the slot, removing the wrong marker.
            RScene9World.getButtonScene(RScene9World.this).setAttachment(slotName, (String) null);
        }

        final RScene9World outerWorld() {
            return RScene9World.this;
        }
    }

    /**
     * Scissors game: the "scissors_control" slot is the single entity and "rope_2_target" its only
     * match. The remaining setters attach actions for pressing, beginning, pairing, finishing a
     * pair, leaving and the intro.
     */
    private class ScissorsCutStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        public ScissorsCutStep() {
        }

        @Override
        public void startLevel() {
            RScene9World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.ropeObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            RScene9World.getYangYang(RScene9World.this).talk("r_scene9_30_yangyang");
            ScissorsCutStep step = this;
            this.setPrimaryAction(() -> step.createIntroTalk());
            BoneSlotEntity scissors = RScene9World.getScissorsScene(RScene9World.this).getBoneSlot("scissors_control");
            BoneSlotEntity rope = RScene9World.getScissorsScene(RScene9World.this).getBoneSlot("rope_2_target");
            this.setSingleEntity(scissors, new PairingStage.SingleMatcher(rope));
            this.setPressAction((touched, worldPoint) -> this.createTouchDownAction(touched, worldPoint));
            this.setBeginAction(() -> this.createScissorsInAction());
            // No match action is set for this stage.
            this.setMatchAction(null);
            this.setPairAction((touched, match) -> this.createCutSceneAction(touched, match));
            this.setPairFinishAction((touched, match) -> this.createWrongAction(touched, match));
            this.setLeaveAction((touched) -> this.createShadowHideAction(touched));
            this.setIntroAction(() -> this.createMatchFinishAction(scissors, rope));
        }

        private Action createIntroTalk() {
            return RScene9World.getYangYang(RScene9World.this).talk("r_scene9_31_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity touched, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene9World.this.createSoundNamed("touch_down_metal");
                    SpineAnimationEntity3 scissorsScene = RScene9World.getScissorsScene(RScene9World.this);
                    // The shadow slot name comes from the touched slot: "scissors_control" becomes
                    // "scissors_shadow", which is set fully transparent while held.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scissorsScene.findSlotByName(touched.getSlotName().replace("_control", "_shadow")), 0.0F);
                }
            };
        }

        /**
         * Plays "scissors_in" and stops the action only when it completes, so anything waiting on
         * this action waits for the animation.
         */
        private Action createScissorsInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction action = this;
                    RScene9World.getScissorsScene(RScene9World.this).setAnimation("scissors_in").onComplete(() -> onTweenDone());
                }

                private void onTweenDone() {
                    this.stop();
                }
            };
        }

        private Action createCutSceneAction(BoneSlotEntity touched, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Applies an offset for the touched bone in "cutscene_7", passing 0 and the
                    // touched position.
                    RScene9World.getScissorsScene(RScene9World.this).applyBoneOffset("cutscene_7", touched.getBone(), 0, touched.getPosition());
                }
            };
        }

        /**
         * Used as the pair-finish action: plays a wrong sound and wobbles the touched slot, and
         * the action stops when the wobble completes.
         */
        private Action createWrongAction(BoneSlotEntity touched, BoneSlotEntity match) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RScene9World.this.createSoundNamed("wrong_answer_5");
                    TimedFunctionAction action = this;
                    app.tween3.RotationWobble.wobble(touched).onComplete(() -> onTweenDone());
                }

                private void onTweenDone() {
                    this.stop();
                }
            };
        }

        private Action createShadowHideAction(BoneSlotEntity touched) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineAnimationEntity3 scissorsScene = RScene9World.getScissorsScene(RScene9World.this);
                    // Reverses the press action, setting the same derived shadow slot back to full
                    // alpha.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scissorsScene.findSlotByName(touched.getSlotName().replace("_control", "_shadow")), 1.0F);
                }
            };
        }

        /**
         * Used as the intro action: moves the scissors onto the rope's anchored position and ends
         * the title.
         */
        private Action createMatchFinishAction(BoneSlotEntity scissors, BoneSlotEntity rope) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene9World.this.snapTo(scissors, rope);
                    RScene9World.this.endTitle();
                }
            };
        }
    }

    /**
     * Puts the entity on the target, at the target's anchored position.
     */
    private void snapTo(BoneSlotEntity entity, BoneSlotEntity target) {
        // Called from the scissors step's intro action with the scissors and rope slots.
        entity.setPosition(target.getAnchoredPosition());
    }

    /**
     * Disables every entity of the list, so taps on them do nothing.
     */
    private void disableEntities(java.util.List<?> entities) {
        // Each element is cast to Entity, so a list holding anything else throws
        // ClassCastException. The button step passes its BoneSlotEntity list.
        for (Object entity : entities) {
            ((com.obmebex.gdx.entity.Entity) entity).disable();
        }
    }
}
