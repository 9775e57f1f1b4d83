/*
 * Builds the fire-emergency scene and runs its flow: start() resets cutscene_1, creates three
 * sounds, then hands startStages four stages in order: cutscene_1, a water-spraying game, a speech
 * stage listening for the keyword quiet, and cutscene_2. onPrepare decorates two Spine scenes with
 * actors and fires and fills the shared state: actorSlots, the fire list, and two lists that split
 * spot numbers 1 to 8 into occupied and free. The gameplay stage moves spots between those lists
 * as fires are put out and respawned, and ends once no listed fire is still enabled. update reads
 * each actor slot's Status to pick its idle loop, and the speech stage switches every slot to
 * Peace.
 */
package com.obmebex.ai.obteno.game.q.scene11a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;

/**
 * scene11a: Fire emergency - water guns and quiet spell.
 */
public class QScene11aWorld extends BaseSceneWorld<QScene11aGame, QScene11aAsset> {

    /**
     * Track-0 fallback state for each scene_1 actor: update loops idle_noisy for Noisy and
     * idle_peace for Peace.
     */
    private enum Status {
        Noisy, Peace
    }

    /**
     * Base scene; onPrepare swaps its bg region and attaches four actors and four fires to its
     * bone slots, and nothing after onPrepare reads it.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Scene the game is played on: it supplies the fire_N spot bones, the dirt_ and control slots,
     * the aim bone, the touch area and the water animations on track 1.
     */
    private SpineAnimationEntity3 sceneOneEntity;
    /**
     * These five are only looked up and set to idle on keyword slot 0 in onPrepare; sz_fairy also
     * gets site_star on slot 1.
     */
    private SpineAnimationEntity3 fairyBqEntity;
    private SpineAnimationEntity3 fairySqEntity;
    private SpineAnimationEntity3 curatorEntity;
    private SpineAnimationEntity3 quailEntity;
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Wraps the yy entity and takes its place in the world; the speech stage makes it talk.
     */
    private YangYangEntity yangYangEntity;

    // Actors
    private List<BoneSlotEntity> actorSlots;
    /**
     * idleIndices and activeIndices together hold each spot number 1 to 8 exactly once: a spot is
     * active from the moment a fire is placed on it or starts sliding to it until extinguishFire
     * frees it.
     */
    private List<Integer> idleIndices;
    private List<Integer> activeIndices;
    /**
     * Fires that can be sprayed and that decide completion; a respawned fire joins only when its
     * slide ends, and a fire leaves after its fade-out.
     */
    private List<SpineAnimationEntity3> fireEntities;

    public QScene11aWorld(QScene11aAsset asset) {
        super(asset);
    }

    /**
     * Called from start() once cutscene_1 is reset and the sounds are created.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new FireGameplayStage(), new CutsceneStage(), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        // Each actor gets its own time scale in 0.9 to 1.1, so identical loops drift out of step.
        for (int i = 1; i <= 4; ++i) {
            String id = "actor_" + i;
            SpineAnimationEntity3 actor = new SpineAnimationEntity3(asset.getSpine3(id));
            actor.setTimeScale(RandomUtil.nextFloatRange(0.9f, 1.1f));
            actor.setSlotKeyword(0, "idle_noisy");
            sceneEntity.getBoneSlot(id + "_control").attachChild(actor, id + "_facade");
        }

        // Four decorative fires on the base scene; they are not in fireEntities, so spraying never
        // touches them.
        for (int i = 1; i <= 4; ++i) {
            String id = "fire_" + i;
            SpineAnimationEntity3 fire = new SpineAnimationEntity3(asset.getSpine3("fire"));
            fire.setTimeScale(RandomUtil.nextFloatRange(0.9f, 1.1f));
            fire.setSlotKeyword(0, "idle");
            sceneEntity.getBoneSlot(id + "_control").attachChild(fire, id + "_facade");
        }

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        fairyBqEntity = (SpineAnimationEntity3) getEntity("fairy_bq");
        fairyBqEntity.setSlotKeyword(0, "idle");

        fairySqEntity = (SpineAnimationEntity3) getEntity("fairy_sq");
        fairySqEntity.setSlotKeyword(0, "idle");

        curatorEntity = (SpineAnimationEntity3) getEntity("curator");
        curatorEntity.setSlotKeyword(0, "idle");

        quailEntity = (SpineAnimationEntity3) getEntity("quail");
        quailEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Replace YangYangEntity
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Add actors on top of base scene
        actorSlots = new ArrayList<BoneSlotEntity>();
        // These slots are read by update, by the spawn step and by the speech stage. Z order is
        // the slot's y, truncated to int. Every actor starts Noisy.
        for (int i = 1; i <= 4; ++i) {
            String id = "actor_" + i;
            SpineAnimationEntity3 actor = new SpineAnimationEntity3(asset.getSpine3(id));
            actor.setTimeScale(RandomUtil.nextFloatRange(0.9f, 1.1f));

            BoneSlotEntity actorSlot = sceneOneEntity.getBoneSlot(id + "_control");
            actorSlot.attachChild(actor, id + "_facade");
            actorSlot.suspendBoneSlots();
            actorSlot.setZOrder((int) actorSlot.getY());
            // Stored on the slot, not the actor, so update and resetActorsToPeace share one flag
            // per slot.
            actorSlot.put(ViewState.VALUE, Status.Noisy);
            actorSlots.add(actorSlot);
        }

        // 8 spots
        List<Integer> indices = ListUtils.rangeInclusive(1, 6, true);
        // Example: if the sample is 1, 2, 4, 5, 6, idleIndices becomes 3, 7, 8, so three spots are
        // free and eight fires is the most there can be.
        activeIndices = ListUtils.sample(indices, 5);
        idleIndices = ListUtils.withoutAll(indices, activeIndices);
        idleIndices.add(7);
        idleIndices.add(8);

        fireEntities = new ArrayList<SpineAnimationEntity3>();
        // Each starting fire sits on the fire_i bone's world position, takes its z from its own y,
        // and stores i under ViewState.INDEX so updateWater can map it back to a spot and a dirt
        // slot.
        for (int i : activeIndices) {
            Bone posBone = sceneOneEntity.findBone("fire_" + i);
            SpineAnimationEntity3 fire = new SpineAnimationEntity3(asset.getSpine3("fire"));
            fire.setScale(RandomUtil.nextFloatRange(1.0f, 1.5f));
            fire.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(posBone));
            fire.setZOrder((int) fire.getY());
            addEntity(fire);
            fire.addLink(new BoneLink(posBone, 210));
            fire.setTimeScale(RandomUtil.nextFloatRange(0.9f, 1.1f));
            fire.setSlotKeyword(0, "idle");
            fire.put(ViewState.INDEX, i);
            fireEntities.add(fire);
        }
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        for (BoneSlotEntity actorSlot : actorSlots) {
            // Track 0 is refilled only once it is empty, so a one-shot animation on an actor is
            // never cut; the slot's Status picks the loop.
            if (actorSlot.getChild().getCurrentEntry(0) == null) {
                if (actorSlot.get(ViewState.VALUE) == Status.Noisy) {
                    actorSlot.getChild().setAnimation("idle_noisy");
                } else {
                    actorSlot.getChild().setAnimation("idle_peace");
                }
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * fire_idle_7 and fire_idle_3 are stopped by completeLevel, and action_idle by
     * resetActorsToPeace.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("fire_idle_7");
        createAudio("fire_idle_3");
        createAudio("action_idle");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // === FireGameplayStage ===

    private class FireGameplayStage extends AutoPlayStage {

        /**
         * Seconds until the next respawn attempt; starts in 6 to 8 and is reset to 6 to 8 after
         * each attempt.
         */
        private float sprayTimer;
        /**
         * True from onPress until onRelease; updateWater shrinks fires only while it is set.
         */
        private boolean spraying;
        /**
         * Last fire_en_ effect started; a new one starts only when this is null or no longer
         * running, and onPress and updateWater share the check so the two never overlap.
         */
        private AudioGroup fireSoundAction;
        /**
         * Filled in buildActions and read by getActorSlot; it must hold at least six slots, since
         * index 5 is used.
         */
        private List<BoneSlotEntity> dirtSlots;

        /**
         * Fixed map from spot number to dirt slot: spot 2 gives dirtSlots index 5, and spots 6, 7
         * and 8 all give index 0. Any other number gives null, which updateWater skips.
         */
        private BoneSlotEntity getActorSlot(int fireIndex) {
            switch (fireIndex) {
                case 1: return dirtSlots.get(1);
                case 2: return dirtSlots.get(5);
                case 3: return dirtSlots.get(4);
                case 4: return dirtSlots.get(2);
                case 5: return dirtSlots.get(3);
                case 6: case 7: case 8: return dirtSlots.get(0);
                default: return null;
            }
        }

        /**
         * Stops the two fire loops and every running Audio, then disables the world so updateWater
         * stops respawning.
         */
        private void completeLevel() {
            stopSoundNamed("fire_idle_7");
            stopSoundNamed("fire_idle_3");
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene11aWorld.this.disable();

            // Without this, updateWater would keep running and, with allMatch still true, call
            // completeLevel again on every frame.
            clearUpdateListeners();

            getSceneOne().setAnimation("pipe_out");
            
            // Music stops when the 3 s fade ends; the stage finishes 1 s after this call, through
            // showHint.
            fadeOut(3.0f).setTask(this::onWaterDone);
            endTitle();
            delayRun(this::showHint, 1.0f);
        }

        private void moveCameraToEnabledFire() {
            // Presses world3 at the first enabled fire in list order; does nothing when no fire is
            // enabled.
            getFireEntities().stream().filter(this::isEnabledFire).findFirst().ifPresent(this::moveCameraTo);
        }

        private boolean isEnabledFire(SpineAnimationEntity3 fire) {
            return fire.isEnabled();
        }

        private void moveCameraTo(SpineAnimationEntity3 fire) {
            world3.pressAt(fire.getPosition());
        }

        private void onWaterDone() {
            stopMusic();
        }

        private void showHint() {
            finish();
        }

        private Action hintAction() {
            return playEffectNamed("q_scene11a_20_yangyang");
        }

        /**
         * fireIndex is an Integer, so remove takes the remove(Object) overload and drops that spot
         * number rather than a list position; the spot then becomes free for respawn.
         */
        private void extinguishFire(SpineAnimationEntity3 fire, Integer fireIndex) {
            removeEntity(fire);
            getFireEntities().remove(fire);
            getActiveIndices().remove(fireIndex);
            getIdleIndices().add(fireIndex);

            // The smoke is always set here, since updateWater attaches it before it can disable
            // the fire.
            Entity smoke = (Entity) fire.get(ViewState.ATTACHMENT);
            removeEntity(smoke);
        }

        private void addFire(SpineAnimationEntity3 fire) {
            getFireEntities().add(fire);
        }

        /**
         * A fire counts as done as soon as it is disabled, before its fade and removal finish.
         */
        private boolean isDone(SpineAnimationEntity3 fire) {
            return fire.isDisabled();
        }

        /**
         * Runs every frame. While spraying, each enabled fire that contains the aim point loses
         * 0.5 per second from its scale. At 0.4 or below the fire is put out.
         */
        private void updateWater(Bone aimBone, GameWorld gameWorld, float delta) {
            if (this.spraying) {
                List<SpineAnimationEntity3> fires = getFireEntities();
                for (SpineAnimationEntity3 fire : fires) {
                    Integer fireIndex = (Integer) fire.get(ViewState.INDEX);
                    if (fire.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(aimBone)) && fire.isEnabled()) {
                        float originY = fire.getRadius() - 0.5f * delta;
                        fire.setScale(originY);

                        // Smoke is created on the first frame a fire is hit and kept on the fire
                        // under ViewState.ATTACHMENT, for later frames and for extinguishFire.
                        SpineAnimationEntity3 smoke = fire.getOrDefault(ViewState.ATTACHMENT, null);
                        if (smoke == null) {
                            smoke = new SpineAnimationEntity3(asset.getSpine3("fire_progress"));
                            smoke.setPosition(fire.getPosition());
                            smoke.setZOrder(fire.getZOrder());
                            addEntity(smoke);
                            smoke.setAnimation("appear");
                            smoke.setTrackAnimation(1, "progress");
                            fire.put(ViewState.ATTACHMENT, smoke);
                        }

                        // Maps the fire's value to track-1 time: 1.0 gives 0, 0.7 gives 0.5, and
                        // the 0.4 cut-off gives 1.0. A fire above 1.0 gives a negative time until
                        // it drops below 1.0.
                        smoke.setTrackTime(1, (1.0f - originY) / 0.6f);
                        // Example: a fire at 1.3 that loses 0.5 per second needs 1.8 s of steady
                        // spray to reach 0.4.
                        if (originY <= 0.4f) {
                            // Disabling at once stops later frames from shrinking the fire and
                            // lets isDone count it, while the fade still runs.
                            fire.disable();
                            fire.tweenAlpha(0.0f, 0.25f);
                            // When the fade ends, extinguishFire removes the fire and its smoke
                            // and returns its spot to idleIndices.
                            fire.tweenAlpha(0.0f, 0.25f).setTask(() -> this.extinguishFire(fire, fireIndex));
                            smoke.setAnimation("disappear");
                            if (fireSoundAction == null || !fireSoundAction.isRunning()) {
                                fireSoundAction = playEffectNamed("fire_en_$");
                            }
                            // Each dirt slot reacts only once: it is disabled after playing its
                            // animation, and spots 6 to 8 share slot 0.
                            BoneSlotEntity fireSlot = this.getActorSlot(fireIndex);
                            if (fireSlot != null && fireSlot.isEnabled()) {
                                fireSlot.disable();
                                getSceneOne().playWithoutTrack(fireSlot.getSlotName());
                            }
                        }
                    }
                }
            }

            // Respawning runs only while the world is enabled, which completeLevel turns off.
            if (QScene11aWorld.this.isEnabled()) {
                this.sprayTimer -= delta;
                if (this.sprayTimer <= 0.0f) {
                    // With no free spot the attempt is skipped, but the timer below is still
                    // reset, so the next try comes 6 to 8 s later.
                    if (!getIdleIndices().isEmpty()) {
                        Integer newFireIndex = RandomUtil.pickFromList(getIdleIndices());
                        // Marking the spot active before the slide starts keeps the next spawn
                        // from picking it while this fire is in flight.
                        getActiveIndices().add(newFireIndex);
                        getIdleIndices().remove(newFireIndex);

                        // The new fire starts at a random actor's pos_fire bone and slides for 0.5
                        // s to the fire_N bone; its z is taken from the destination's y up front.
                        BoneSlotEntity randomSlot = RandomUtil.pickFromList(getActorSlots());
                        SpineAnimationEntity3 newFire = new SpineAnimationEntity3(asset.getSpine3("fire"));
                        newFire.setScale(RandomUtil.nextFloatRange(1.0f, 1.5f));
                        addEntity(newFire);
                        newFire.setTimeScale(RandomUtil.nextFloatRange(0.9f, 1.1f));
                        newFire.setSlotKeyword(0, "idle");
                        newFire.put(ViewState.INDEX, newFireIndex);

                        Bone fromBone = randomSlot.getChild().findBone("pos_fire");
                        Vector2 fromPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fromBone);
                        Bone toBone = getSceneOne().findBone("fire_" + newFireIndex);
                        Vector2 toPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(toBone);
                        newFire.setPosition(fromPos);
                        newFire.setZOrder((int) toPos.y);

                        // The fire is added to fireEntities only when the slide ends, so it can't
                        // be sprayed in flight.
                        EntityTweens.slideTo(newFire, toPos, 0.5f).start().setTask(() -> this.addFire(newFire));
                        createSoundNamed(RandomUtil.pickFrom("fire_bigger", "fire_bigger_3"));
                    }
                    this.sprayTimer = RandomUtil.nextFloatRange(6.0f, 8.0f);
                }
            }

            List<SpineAnimationEntity3> fires = getFireEntities();
            // allMatch is true on an empty list, so the level also completes once every fire has
            // been removed.
            if (fires.stream().allMatch(this::isDone)) {
                this.completeLevel();
            }
        }

        /**
         * Chained from water_start's completion, so the water loop plays after the start
         * animation.
         */
        private void loopWaterIdle() {
            createSoundNamed("water_idle").loop();
            getSceneOne().setTrackAnimation(1, "water_idle").loop();
        }

        private void startWaterSpray() {
            createSoundNamed("water_start");
            getSceneOne().setTrackAnimation(1, "water_start").onComplete(this::loopWaterIdle);
            spraying = true;
        }

        /**
         * Clearing spraying stops the shrinking on the next frame; water_end replaces whatever
         * track 1 was playing.
         */
        private void stopWaterSpray() {
            stopSoundNamed("water_idle");
            getSceneOne().setTrackAnimation(1, "water_end");
            spraying = false;
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. After that, a camera move to a live
            // fire is posted about every 350 ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::moveCameraToEnabledFire);
                    Thread.sleep(300L);
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Wires the stage in order: music, title, the opening voice line and the exit action, then
         * the scene's slots and bones, the touch handler, and last the per-frame updateWater
         * listener, so dirtSlots, aimBone and sprayTimer are set before updateWater first runs.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_441");
            showTitleAndSpeak(ObtenoWordBank.safetyCommonSenseTitle);
            playEffectNamed("q_scene11a_19_yangyang");
            setExitAction(this::hintAction);

            BoneSlotEntity sceneBone = getSceneOne().getBoneSlot("control");
            sceneBone.suspendBoneSlots();
            // Fixed z order of 1000, while fires and actor slots take theirs from their y.
            sceneBone.setZOrder(1000);

            dirtSlots = getSceneOne().findBoneSlots("dirt_$");

            Bone aimBone = getSceneOne().findBone("aim");

            sprayTimer = RandomUtil.nextFloatRange(6.0f, 8.0f);

            // The touch area spans the whole world, so a press anywhere reaches this handler.
            getSceneOne().setAreaShape(new Rectangle(0.0f, 0.0f, getWorldWidth(), getWorldHeight()));
            getSceneOne().addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                // Clamps x to 0..width and y to 0..height−150; with a height of 720, for example,
                // a touch at y 700 aims at 570.
                private Vector2 clampToWorld(float x, float y) {
                    return new Vector2(MathUtils.clamp(x, 0.0f, getWorldWidth()), MathUtils.clamp(y, 0.0f, getWorldHeight() - 150.0f));
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    createSoundNamed("touch_down_28");

                    // The aim moves before spraying starts, so the first sprayed frame uses the
                    // pressed point.
                    Vector2 touchPos = this.clampToWorld(x, y);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(aimBone, touchPos);

                    if (fireSoundAction == null || !fireSoundAction.isRunning()) {
                        fireSoundAction = getOuter().playEffectNamed("fire_en_$");
                    }

                    startWaterSpray();
                }

                @Override
                public void onDrag(SpineAnimationEntity3 entity, float x, float y) {
                    Vector2 touchPos = this.clampToWorld(x, y);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(aimBone, touchPos);
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    stopWaterSpray();
                }
            });

            addUpdateListener((gameWorld, delta) -> this.updateWater(aimBone, gameWorld, delta));
        }

        /**
         * Gives the touch handler the enclosing world, whose playEffectNamed onPress calls.
         */
        final QScene11aWorld getOuter() {
            return QScene11aWorld.this;
        }
    }

    // === CutsceneStage ===

    private class CutsceneStage extends SpeechShootStage {

        /**
         * Start action: YangYang speaks the q_scene11a_21_yangyang line.
         */
        private Action yangYangAction() {
            return getYangYangEntity().talk("q_scene11a_21_yangyang");
        }

        /**
         * Prepare action: when run, it hands the world's scheduleGuideSequence the quiet word and
         * the learn-words title.
         */
        private Action playHintAudio() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    QScene11aWorld.this.scheduleGuideSequence(ObtenoWordBank.quietObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                }
            };
        }

        /**
         * Switching the status does not cut the current animation; update moves to idle_peace
         * once track 0 empties. This also stops the action_idle sound that start() created.
         */
        private Action resetActorsToPeace() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Iterator<BoneSlotEntity> actorIterator = getActorSlots().iterator();
                    while (actorIterator.hasNext()) {
                        BoneSlotEntity actorSlot = actorIterator.next();
                        actorSlot.put(ViewState.VALUE, Status.Peace);
                    }
                    stopSoundNamed("action_idle");
                    endTitle();
                }
            };
        }

        /**
         * Uses the asr entity as the stage's animation and listens for the keyword quiet; the
         * finish action is the one that calms the actors.
         */
        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("quiet");
            this.setStartAction(this::yangYangAction);
            this.setPrepareAction(this::playHintAudio);
            this.setFinishAction(this::resetActorsToPeace);
        }
    }

    // === Accessors for nested classes ===

    List<BoneSlotEntity> getActorSlots() {
        // These getters return the fields themselves, so the changes the stages make are seen by
        // update and by each other.
        return actorSlots;
    }

    List<Integer> getIdleIndices() {
        return idleIndices;
    }

    List<Integer> getActiveIndices() {
        return activeIndices;
    }

    List<SpineAnimationEntity3> getFireEntities() {
        return fireEntities;
    }

    SpineAnimationEntity3 getSceneOne() {
        return sceneOneEntity;
    }

    YangYangEntity getYangYangEntity() {
        return yangYangEntity;
    }
}
