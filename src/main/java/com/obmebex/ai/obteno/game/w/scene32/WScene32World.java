/*
 * Runs a balloon-filling scene. onPrepare looks up the scene, progress bar and three pipe Spine
 * entities by name, and start resets the first cutscene, starts background audio and hands a stage
 * sequence to startStages. The BalloonPuzzle stage is the game. A balloon dragged from the basket
 * onto an enabled pipe makes that pipe inflate a new balloon, which the player presses and
 * releases: a ripe release fills the basket, an early one floats away, and one left alone bursts.
 * The puzzle's counters, lists and finished flag are shared by nested touch handlers, tween tasks,
 * an update listener and an autoplay loop.
 */
package com.obmebex.ai.obteno.game.w.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * The asset type parameter supplies texture regions and Spine data by name through this.asset.
 */
public class WScene32World extends BaseSceneWorld<WScene32Game, WScene32Asset> {

    /**
     * Successful releases needed to end the game; it is also the denominator of the progress-bar
     * fraction.
     */
    private static final int BALLOON_COUNT = 12;
    private final static float waitSeconds = 5;
    /**
     * These entity fields are set in onPrepare, and the stages below read them, so they are null
     * until onPrepare has run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneOneEntity;
    private SpineAnimationEntity3 progressEntity;
    private SpineAnimationEntity3 pipeOneEntity;
    private SpineAnimationEntity3 pipeTwoEntity;
    private SpineAnimationEntity3 pipeThreeEntity;

    public WScene32World(WScene32Asset asset) {
        super(asset);
    }

    /**
     * Two IntroCutscene instances, told apart by withName, bracket the ready-go, progress and
     * puzzle stages.
     */
    private void playCutscenes() {
        this.startStages(new IntroCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressCutscene(),
                new BalloonPuzzle(),
                new IntroCutscene().withName("cutscene_2"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the entity named "scene" is a SpineAnimationEntity3; any other type
        // throws ClassCastException.
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");

        // Puts the asset's texture regions into the scene's attachments of the same names.
        this.sceneEntity.setRegion("wall_1", this.asset.getTextureRegion("wall_1"));
        this.sceneEntity.setRegion("wall_2", this.asset.getTextureRegion("wall_2"));
        this.sceneEntity.setRegion("water", this.asset.getTextureRegion("water"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");

        this.sceneOneEntity = (SpineAnimationEntity3) this.getEntity("scene_1");

        this.progressEntity = (SpineAnimationEntity3) this.getEntity("progress");

        this.pipeOneEntity = (SpineAnimationEntity3) this.getEntity("pipe_1");
        // Each pipe starts with "water_idle" on slot 0; later, track 1 switches between
        // "water_start" and "water_stop".
        this.pipeOneEntity.setSlotKeyword(0, "water_idle");

        this.pipeTwoEntity = (SpineAnimationEntity3) getEntity("pipe_2");
        this.pipeTwoEntity.setSlotKeyword(0, "water_idle");

        this.pipeThreeEntity = (SpineAnimationEntity3) getEntity("pipe_3");
        this.pipeThreeEntity.setSlotKeyword(0, "water_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets "cutscene_1" before playCutscenes hands a stage of that name to startStages.
        this.resetAnimation("cutscene_1");

        this.createAudio("bg_idle_water_8");
        this.playCutscenes();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Ends the game part as the scene games end theirs: the music fades out over 3 s and the title
     * goes.
     */
    private void completeGame() {
        this.fadeOut(3);
        this.endTitle();
    }

    /**
     * Spine-driven stage used for both cutscenes. When its "trigger_show_game_title" runnable
     * fires, it schedules the guide sequence, and its start action adds the hint entities.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            this.putRunnable("trigger_show_game_title", true, this::showGameTitle);

            // Passes a supplier, so every request for the start action gets a new
            // InstantFunctionAction.
            this.setStartActionSupplier(this::showCutsceneHint);
        }

        private void showGameTitle() {
            scheduleGuideSequence(ObtenoWordBank.waterObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action showCutsceneHint() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    WScene32World.this.addEntities(WScene32World.this.getEntity("cutscene_hint"), WScene32World.this.getEntity("cutscene_balloon"));
                }
            };
        }
    }

    /**
     * Shows the progress bar and stays unfinished until the task set on its "progress_in"
     * animation calls finish.
     */
    private class ProgressCutscene extends JadeStage {
        @Override
        public void onStart() {
            WScene32World.this.createSoundNamed("progress_in_4");
            WScene32World.this.progressEntity.show();
            ProgressCutscene cutscene = this;
            // The method reference is taken from the stage itself, so finish ends this stage and
            // not the world.
            WScene32World.this.progressEntity.setAnimation("progress_in").setTask(cutscene::finishProgress);
        }

        private void finishProgress() {
            this.finish();
        }
    }

    /**
     * The puzzle stage. Three pipes are drop targets, a basket balloon feeds them, and
     * completedCount reaching BALLOON_COUNT ends the game through finishGame.
     */
    private class BalloonPuzzle extends AutoPlayStage {
        /**
         * Despite the name, this holds the three pipe entities, set in buildActions as an
         * unmodifiable list.
         */
        private List<SpineAnimationEntity3> initialBalloons;
        /**
         * The draggable basket balloon in play; onBalloonHit replaces it with a new one on each
         * hit.
         */
        private SpineAnimationEntity3 currentBalloon;
        /**
         * The "box" bone slot of scene_1. Basket balloons spawn and return to 270 units below its
         * position in y.
         */
        private BoneSlotEntity basket;
        /**
         * Counts ripe releases, from 0 up to BALLOON_COUNT, where finishGame runs.
         */
        private int completedCount;
        /**
         * Set by finishGame; afterwards voice effects are skipped and pipes stop restarting their
         * water.
         */
        private boolean finished;

        /**
         * Balloons spawned by pipes and still in the world; entries leave on float-away, arrival
         * in the basket or burst.
         */
        private List<SpineAnimationEntity3> progressBalloons = new ArrayList<SpineAnimationEntity3>();

        /**
         * Builds the balloon a pipe inflates, placed at the pipe's "pos_balloon_2" bone. Inside
         * the handler, s is that pipe.
         */
        private SpineAnimationEntity3 spawnBalloon(SpineAnimationEntity3 s) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(WScene32World.this.asset.getSpine3("balloon_2"));
            // Starts disabled and transparent. The pipe's "trigger_enable_balloon" event enables
            // it, and onPress makes it opaque.
            entity.disable();
            entity.setAlpha(0.0f);
            entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(s.findBone("pos_balloon_2")));
            WScene32World.this.addEntity(entity);
            entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                private float touchTime;

                // Dropping it from progressBalloons keeps updateTargeting from pointing at a
                // balloon that is gone.
                private void removeBalloon(SpineAnimationEntity3 entity) {
                    WScene32World.this.removeEntity(entity);
                    progressBalloons.remove(entity);
                }

                // The extra step plays the given basket animation on scene_1 once the balloon has
                // arrived.
                private void removeBalloonAndFindAnimation(SpineAnimationEntity3 entity, String s) {
                    WScene32World.this.removeEntity(entity);
                    progressBalloons.remove(entity);
                    WScene32World.this.sceneOneEntity.playWithoutTrack(s);
                }

                @Override
                public void onPress(SpineAnimationEntity3 actor, float dx, float dy) {
                    super.onPress(actor, dx, dy);

                    actor.disable();
                    actor.setAlpha(1.0f);

                    WScene32World.this.createSoundNamed("touch_down_30");

                    // Records the balloon's animation time at the press. onDragEnd compares it
                    // with 0.9, on the scale of the 1.0 target of the tween set up in
                    // startProgress.
                    this.touchTime = actor.getTime();

                    // stop the inflating tweens of the balloon and its pipe
                    ViewState state = ViewState.ACTION;
                    ((com.obmebex.gdx.tween.Tween) actor.get(state)).cancel();
                    ((com.obmebex.gdx.tween.Tween) s.get(state)).cancel();
                    // Clearing the pipe's ACTION slot makes hasAction false for it, so
                    // updateBalloonProgress can stop the inflating sound once no pipe is
                    // inflating.
                    s.put(state, null);

                    // Track 2 shows the balloon leaving the pipe, and track 1 restarts the water.
                    s.setTrackAnimation(2, "balloon_disappear");
                    s.getTrack(3);

                    s.setTrackAnimation(1, "water_start");
                    // Re-enabling the pipe makes it a drop target again, since
                    // isIntersectingEnabled only accepts enabled pipes.
                    s.enable();
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 actor, float x, float y, float beginX, float beginY, float endX, float endY) {
                    super.onDragEnd(actor, x, y, beginX, beginY, endX, endY);

                    // a balloon released before it is nearly full floats away
                    if (this.touchTime < 0.9f) {
                        // Floats up by one world height over 0.5 s, then is removed from the world
                        // and the list.
                        actor.tweenY(actor.getY() + WScene32World.this.getWorldHeight(), 0.5f).setTask(() -> this.removeBalloon(actor));

                        // After finishGame, only the voice effect is skipped; the wrong-answer
                        // sound still plays.
                        if (!finished) {
                            WScene32World.this.playEffectNamed("w_scene32_game1_wrong2_z");
                        }

                        WScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "wrong_answer_22", "wrong_answer_25", "wrong_answer_28" }));

                    } else {

                        completedCount++;

                        // Moves the progress bar to completedCount/12 over 0.15 s, for example
                        // 1/12 ≈ 0.083 after the first success and 1.0 after the twelfth.
                        WScene32World.this.progressEntity.createMoveTween((float)completedCount / BALLOON_COUNT, 0.15f);

                        // Uses the next index. The first success targets bone "balloon_2" and
                        // "basket_get_2"; the twelfth targets "balloon_13" and "basket_get_13".
                        String s = "balloon_" + (completedCount + 1);

                        com.esotericsoftware.spine.Bone spineBone = WScene32World.this.sceneOneEntity.findBone(s);
                        // Copies the scale the balloon's "control" bone has at release onto the
                        // basket bone, so the stored balloon keeps its size.
                        spineBone.setScale(actor.findBone("control").getScaleX(), actor.findBone("control").getScaleY());

                        String basketAnimation = "basket_get_" + (completedCount + 1);
                        // Flies to the bone's offset in the basket animation at time 0 over 0.25
                        // s, then is removed while that animation plays.
                        actor.tweenPosition(WScene32World.this.sceneOneEntity.getBoneOffset(basketAnimation, spineBone, 0), 0.25f)
                                .setTask(() -> this.removeBalloonAndFindAnimation(actor, basketAnimation));

                        if (!finished) {
                            WScene32World.this.playEffectNamed("water_en_$");
                        }

                        WScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "effect_2", "effect_6", "star_2", "vfx_great", "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_48", "right_answer_49" }));

                        // The equality check fires once, on exactly the twelfth success.
                        if (completedCount == BALLOON_COUNT) {
                            finishGame();
                        }
                    }
                }
            });
            return entity;
        }

        /**
         * Creates a transparent basket balloon 270 units below the basket, using the basket's
         * shape. Dropping it on an enabled pipe starts inflation there.
         */
        private SpineAnimationEntity3 createBasketBalloon() {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(WScene32World.this.asset.getSpine3("balloon_1"));
            entity.setAlpha(0.0f);
            entity.setPosition(basket.getPosition().add(0.0f, -270.0f));
            entity.setShape(basket.getShape());
            WScene32World.this.addEntity(entity);
            entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                private boolean isIntersectingEnabled(SpineAnimationEntity3 balloon, SpineAnimationEntity3 pipe) {
                    return pipe.isEnabled() && pipe.intersectsEntity(balloon);
                }

                private void onTriggerEvent(SpineAnimationEntity3 balloon, Entity source, String animationName, String eventName) {
                    // Pipe events with any other name are ignored.
                    if (eventName.equals("trigger_enable_balloon")) {
                        balloon.enable();
                    }
                }

                private void enableEntity(SpineAnimationEntity3 pipe) {
                    pipe.enable();
                }

                private void explodeBalloon(SpineAnimationEntity3 pipe, SpineAnimationEntity3 balloon) {
                    WScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "balloon_explosion_1", "balloon_explosion_2", "balloon_explosion_3", "balloon_explosion_4" }));
                    // The pipe stays disabled while "balloon_fail" plays; its task re-enables the
                    // pipe as a drop target.
                    pipe.setTrackAnimation(2, "balloon_fail").setTask(() -> this.enableEntity(pipe));
                    // Clearing ACTION ends this pipe's inflating state for hasAction.
                    pipe.put(ViewState.ACTION, null);

                    if (!finished) {
                        pipe.setTrackAnimation(1, "water_start");
                        WScene32World.this.playEffectNamed("w_scene32_game1_wrong1_z");
                    }

                    // The burst balloon was never pressed, so it is removed here rather than by
                    // the press handlers.
                    WScene32World.this.removeEntity(balloon);
                    progressBalloons.remove(balloon);
                }

                // Runs when "balloon_appear" finishes. It spawns the pipe's balloon, starts both
                // inflation tweens and stores them under ACTION, where onPress cancels them.
                private void startProgress(SpineAnimationEntity3 pipe) {
                    SpineAnimationEntity3 balloon = spawnBalloon(pipe);
                    balloon.setAnimationName("balloon_progress");
                    progressBalloons.add(balloon);

                    pipe.queueAnimation(2, "balloon_progress");
                    // The listener captures this balloon, so the trigger event enables exactly the
                    // balloon just spawned.
                    pipe.setListener((source, animationName, eventName) -> this.onTriggerEvent(balloon, source, animationName, eventName));
                    com.obmebex.gdx.tween.Tween tween = balloon.createTrackMoveTween(0, 1.0f, 5.0f);
                    // Stored so the balloon's onPress can cancel its own tween.
                    balloon.put(ViewState.ACTION, tween);

                    // the balloon bursts when it is left inflating too long
                    pipe.put(ViewState.ACTION, pipe.tweenToTime(2, 1.0f, 5.0f, true).onComplete(() -> this.explodeBalloon(pipe, balloon)));

                    // Track 3 queues two "hint_wait" animations and then "hint_warn" while the
                    // balloon inflates.
                    pipe.setTrackAnimationQueue(3, "hint_wait", "hint_wait", "hint_warn");
                }

                // Consumes the dropped basket balloon and disables the pipe until its balloon is
                // pressed or bursts. It also stops the water and creates a new basket balloon at
                // once, so other pipes can be fed meanwhile.
                private void onBalloonHit(SpineAnimationEntity3 balloon, SpineAnimationEntity3 pipe) {
                    WScene32World.this.removeEntity(balloon);
                    pipe.disable();
                    pipe.setTrackAnimation(1, "water_stop");
                    pipe.setTrackAnimation(2, "balloon_appear").setTask(() -> this.startProgress(pipe));
                    currentBalloon = createBasketBalloon();
                }

                // Undoes onPress: re-enabled and transparent again, back at the basket.
                private static void resetBalloon(SpineAnimationEntity3 balloon) {
                    balloon.enable();
                    balloon.setAlpha(0.0f);
                }

                private void returnBalloonToBasket(SpineAnimationEntity3 balloon) {
                    balloon.tweenPosition(basket.getPosition().add(0.0f, -270.0f), 0.5f)
                            .setTask(() -> resetBalloon(balloon));
                }

                @Override
                public void onPress(SpineAnimationEntity3 actor, float dx, float dy) {
                    // Centers the balloon on the touch point before the base handler records the
                    // press.
                    actor.setCenter(dx, dy);

                    super.onPress(actor, dx, dy);

                    actor.disable();
                    actor.setAlpha(1.0f);

                    createSoundNamed("touch_down_30");
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 actor, float x, float y, float beginX, float beginY, float endX, float endY) {
                    super.onDragEnd(actor, x, y, beginX, beginY, endX, endY);

                    // Any enabled pipe overlapping the balloon gets the hit; if two overlap,
                    // findAny may pick either. With no hit, the balloon glides back to the basket
                    // over 0.5 s.
                    initialBalloons.stream()
                            .filter(pipe -> this.isIntersectingEnabled(actor, pipe))
                            .findAny()
                            .ifPresentOrElse(pipe -> this.onBalloonHit(actor, pipe), () -> this.returnBalloonToBasket(actor));
                }
            });
            return entity;
        }

        /**
         * Stops all Audio actions, disables the world, sets finished and hides the basket balloon.
         * Then it stops every pipe's water and fades out, and the idle callback and the "box_out"
         * task each call addElapsed(0.5f) once.
         */
        private void finishGame() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            WScene32World.this.disable();
            finished = true;

            currentBalloon.disable();
            currentBalloon.hide();
            for (SpineAnimationEntity3 entity : initialBalloons) {
                entity.setTrackAnimation(1, "water_stop");
            }

            WScene32World.this.completeGame();

            BalloonPuzzle self = this;
            WScene32World.this.runWhenIdle(() -> self.onFinishDelayed());

            WScene32World.this.sceneOneEntity.playWithoutTrack("box_out").setTask(() -> self.onBoxOutFinished());
        }

        private void alignBalloonAboveBox(SpineAnimationEntity3 entity) {
            // Hint swipe from the basket balloon to the pipe's center offset by −100 in y.
            world3.swipe(currentBalloon.getPosition(), entity.getCenter().add(0.0f, -100.0f));
        }

        private void alignToBasket(SpineAnimationEntity3 entity) {
            world3.swipe(entity.getPosition(), basket.getPosition());
        }

        /**
         * Hint priority: if any pipe is enabled, show dragging the basket balloon to one of them.
         * Otherwise show dragging the first enabled pipe balloon with time of at least 0.9 to the
         * basket. With neither, no hint is shown.
         */
        private void updateTargeting() {
            if (initialBalloons.stream().anyMatch(Entity::isEnabled)) {
                initialBalloons.stream()
                        .filter(Entity::isEnabled)
                        .findAny()
                        .ifPresent(entity -> this.alignBalloonAboveBox(entity));
            } else {
                progressBalloons.stream()
                        .filter(entity -> entity.isEnabled() && entity.getTime() >= 0.9f)
                        .findFirst()
                        .ifPresent(entity -> this.alignToBasket(entity));
            }
        }

        private void onBoxOutFinished() {
            this.addElapsed(0.5f);
        }

        private void onFinishDelayed() {
            this.addElapsed(0.5f);
        }

        private Action playYangyangVoice() {
            return WScene32World.this.playEffectNamed("w_scene32_2_yangyang");
        }

        /**
         * ACTION is non-null from startProgress until a press or burst clears it, so true means
         * the pipe is inflating.
         */
        private static boolean hasAction(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.ACTION) != null;
        }

        /**
         * Called every update. It starts "balloon_progress" while any pipe is inflating, checking
         * by name first so only one copy is created, and stops it when none is.
         */
        private void updateBalloonProgress(GameWorld gameWorld, float delta) {
            if (initialBalloons.stream().anyMatch(entity -> hasAction(entity))) {
                if (WScene32World.this.findSoundByName("balloon_progress") == null) {
                    WScene32World.this.createSoundNamed("balloon_progress");
                }
            } else {
                WScene32World.this.stopSoundNamed("balloon_progress");
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // keep the hint pointing at the next useful move until the stage is done
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    // Each pass posts updateTargeting through Plugins.threadExecutor rather than
                    // calling it from this loop. With world3 enabled, a pass waits 100 ms;
                    // otherwise it waits 50 ms.
                    Plugins.threadExecutor.post(this::updateTargeting);
                    Thread.sleep(50);
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            this.setExitAction(this::playYangyangVoice);

            // The pipes, in fixed order, become the stage's drop targets.
            this.initialBalloons = EntityListHelper.createEntityList(WScene32World.this.pipeOneEntity, WScene32World.this.pipeTwoEntity, WScene32World.this.pipeThreeEntity);

            for (SpineAnimationEntity3 v : this.initialBalloons) {
                // Clearing ACTION first makes hasAction false for every pipe before any inflation
                // starts.
                v.put(ViewState.ACTION, null);
            }

            // Must be set before createBasketBalloon, which reads the basket's position and shape.
            this.basket = WScene32World.this.sceneOneEntity.getBoneSlot("box");

            this.currentBalloon = this.createBasketBalloon();

            WScene32World.this.progressEntity.setAnimationName("progress");
            // Registers the per-update check that drives the inflating sound for the rest of the
            // world's life.
            WScene32World.this.addUpdateListener((GameWorld gameWorld, float delta) -> {
                this.updateBalloonProgress(gameWorld, delta);
            });
        }
    }
}
