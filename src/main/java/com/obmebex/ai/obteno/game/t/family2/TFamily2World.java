/*
 * Runs a timed word-choice racing game. A fixed chain of stages plays an intro cutscene, a
 * ready-go countdown and a start scene, then six barrier rounds, an ending scene and a rank
 * screen. In each barrier round two barriers stand in front of the car, and the player taps slots
 * that show the round's target word; each correct tap takes one hit off that side's barrier. The
 * round ends once both sides are broken. While timerRunning is true, update adds frame time to
 * elapsedTime2. The start stage sets the flag, the ending stage clears it, and the rank stage
 * grades the final seconds.
 */
package com.obmebex.ai.obteno.game.t.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.game.family.stage.FamilyRankStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.List;

public class TFamily2World extends BaseFamilyGameWorld<TFamily2Game, TFamily2Asset> {

    /**
     * Seconds counted from the start of the move action to the point where the control slots are
     * added back. The move action waits BARRIER_TIME minus its delay, so a move duration of 3.2
     * gives a wait of 1.8 s.
     */
    private static final float BARRIER_TIME = 5f;
    /**
     * Seconds before the end of the car's run at which the barriers and the choice board start to
     * appear. With a duration of 3.2, they appear at 1.2 s.
     */
    private static final float BARRIER_DELAY = 2f;

    /**
     * Word pool shared by target drawing and sampling. The entry "t" is special: it is shown as bt
     * or st art, and its audio is "t_$" instead of "<word>_en_$".
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new Object[]{"tea", "teacher", "turkey", "t", "soup", "seven", "robot", "rocket", "quail", "panda", "popcorn", "orange", "omelet", "ox"});
    /**
     * Supplies one target word per barrier round from a copy of WORDS.
     */
    private ShuffleBag<String> wordPicker = new ShuffleBag<>(new ArrayList<>(WORDS));

    private ManagedSound idleCarSound;

    /**
     * True from the scene's "trigger_start" event until the end scene begins. update only
     * accumulates time while it is set.
     */
    private boolean timerRunning;
    /**
     * Seconds of play accumulated in update. It drives the board's clock digits and is the only
     * input to the rank.
     */
    private float elapsedTime2;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 carEntity;
    private SpineAnimationEntity3 selectEntity;

    public TFamily2World(TFamily2Asset asset) {
        super(asset);
    }

    /**
     * Passes the whole run to startStages in play order. Six separate BarrierStage instances give
     * six rounds, and each picks its own barrier type, word and move duration in defineActions.
     */
    private void playCutscene() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoAction(),
                new StartAction(),
                new BarrierStage(), new BarrierStage(), new BarrierStage(), new BarrierStage(),
                new BarrierStage(), new BarrierStage(),
                new FinishCutsceneAction(),
                new RankStage()
        );
    }

    /**
     * Waits for the scene's "end" animation. It then freezes the timer, plays the car's end
     * animation and fades out. finish is called only after the car animation completes.
     */
    private class FinishCutsceneAction extends JadeStage {

        private void stopCarAndFinish() {
            // The idle car sound is started by the start and move actions, and it is stopped here
            // before the stage finishes.
            idleCarSound.stop();
            finish();
        }

        private void playEndScene() {
            // Clearing the flag here fixes elapsedTime2 at the value the rank stage will grade.
            timerRunning = false;
            createSoundNamed("celebrate_12");
            // Spine 1 of the scene is paused here, resumed by each move action and paused again
            // when the car idles.
            sceneEntity.getSpineById(1).pause();
            carEntity.setAnimation("end")
                    .setTask(() -> stopCarAndFinish());
            fadeOut(3);
        }

        @Override
        public void onStart() {
            sceneEntity.setAnimation("end")
                    .setTask(() -> playEndScene());
        }
    }

    /**
     * Intro stage. When it finishes, it removes the cutscene-only entities and the skip button
     * from the world.
     */
    private class CutsceneStage extends FluentSpineStage {

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_barrier"),
                            getEntity("cutscene_hint_1"),
                            getEntity("cutscene_hint_2"),
                            getEntity("yy"));
                    removeEntity(skipButton);
                }
            };
        }

        @Override
        public void prepare() {
            enable();
            // The supplier builds a new removal action whenever the finish action is requested.
            setFinishActionSupplier(this::createCutsceneAction);
        }
    }

    /**
     * One barrier round. defineActions builds both barriers and the word slots and installs the
     * touch handler. The start action drives the car and brings the board in. A trigger calls
     * nextRound once both hit counters reach zero. The complete action restarts the car.
     */
    private class BarrierStage extends EntityStage<BoneSlotEntity> {

        /**
         * Both barriers are built from the same randomly chosen barrier spine.
         */
        private SpineAnimationEntity3 leftBarrier;
        private SpineAnimationEntity3 rightBarrier;

        /**
         * Correct taps still needed on each side, starting at 6, 7 or 8 depending on the barrier
         * type. The value after each decrement is passed as i to the effect methods, so i == 0
         * marks the breaking hit.
         */
        private int leftHits;
        private int rightHits;

        /**
         * Six bone slots found on the select board. Indexes 0–2 are the left choices and 3–5 the
         * right.
         */
        private List<BoneSlotEntity> controlSlots;

        /**
         * Last target-word audio played, kept so a new press does not start it again while it is
         * still running.
         */
        private AudioGroup currentSound;

        /**
         * Runs when canAdvance turns true. It stops all running Audio actions, disables input, and
         * after 0.5 s clears the slots through startRound.
         */
        private void nextRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            delayRun(this::startRound, 0.5f);
        }

        /**
         * Builds the round's closing action. It resumes the road, loops the car's "run" animation
         * and plays "select_out" on the board. After BARRIER_TIME minus delay it adds the slots
         * back to the world's entity list and stops the action.
         */
        private Action createMoveAction(float delay) {
            return new TimedFunctionAction() {

                private void addControlSlotsAndStop() {
                    TFamily2World.this.addEntityList(controlSlots);
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.getSpineById(1).resume();
                    idleCarSound.play();
                    carEntity.setAnimation("run").loop();
                    createSoundNamed("magic_disappear_10");
                    selectEntity.setAnimation("select_out");
                    delayRun(this::addControlSlotsAndStop, BARRIER_TIME - delay);
                }
            };
        }

        /**
         * Plays feedback for every press, right or wrong. The slot's integer tag is both the track
         * index and the animation prefix, so tag 4 plays "4_click" on track 4.
         */
        private void onSlotHit(BoneSlotEntity slot) {
            int slotId = (int) slot.getTag();
            selectEntity.setTrackAnimation(slotId, slotId + "_click");
            createSoundNamed(RandomUtil.pickFrom("button_match_4", "button_match_8"));
        }

        /**
         * Spawns an effect linked to the barrier at offset (210, 303). On the effect's
         * "trigger_hit" event the barrier plays its hit animations. The effect entity removes
         * itself when its own animation ends.
         */
        private void playBarrierVfx1(SpineAnimationEntity3 entity, int i) {
            SpineAnimationEntity3 vfx1 = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_1"));
            addEntity(vfx1);
            vfx1.addLink(new EntityLink(entity, 210, 303));
            vfx1.setAnimation("effect")
                    .setValueCallback(event -> onVfx1Event(entity, i, event))
                    .setTask(() -> removeVfx1(vfx1));
            createSoundNamed(RandomUtil.pickFrom(
                    "hit_pumpkin_1", "hit_pumpkin_2", "hit_pumpkin_3", "hit_pumpkin_4"));

            // Only the breaking hit, with no hits left, adds an explosion sound.
            if (i == 0) {
                createSoundNamed(RandomUtil.pickFrom("bomb_explode_1", "bomb_explode_7", "bomb_explode_8"));
            }
        }

        private void playBarrierVfx2(SpineAnimationEntity3 entity, int i) {
            SpineAnimationEntity3 vfx2 = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_2"));
            addEntity(vfx2);
            vfx2.addLink(new EntityLink(entity, 210, 303));
            vfx2.setAnimation("effect")
                    .setValueCallback(event -> onVfx2Event(entity, i, event))
                    .setTask(() -> removeVfx2(vfx2));
            createSoundNamed(RandomUtil.pickFrom("hit_cylinder_1", "hit_cylinder_2", "hit_cylinder_3", "hit_cylinder_4"));

            if (i == 0) {
                createSoundNamed(RandomUtil.pickFrom("bomb_explode_1", "bomb_explode_7", "bomb_explode_8"));
            }
        }

        /**
         * Unlike effects 1 and 2, the effect animation is chosen by the remaining count ("effect_"
         * + i), and there is no explosion sound.
         */
        private void playBarrierVfx3(SpineAnimationEntity3 entity, int i) {
            SpineAnimationEntity3 vfx3 = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_3"));
            addEntity(vfx3);
            vfx3.addLink(new EntityLink(entity, 210, 303));
            vfx3.setAnimation("effect_" + i)
                    .setValueCallback(event -> onVfx3Event(entity, i, event))
                    .setTask(() -> removeVfx3(vfx3));
            createSoundNamed("brush");
        }

        private void playBarrierVfx4(SpineAnimationEntity3 entity, int i) {
            SpineAnimationEntity3 vfx4 = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_4"));
            addEntity(vfx4);
            vfx4.addLink(new EntityLink(entity, 210, 303));
            vfx4.setAnimation("effect_" + i)
                    .setValueCallback(event -> onVfx4Event(entity, i, event))
                    .setTask(() -> removeVfx4(vfx4));
            createSoundNamed("brush");
        }

        /**
         * Autoplay helper that taps one randomly chosen control slot.
         */
        private void refreshSlots() {
            world3.tapEntity(RandomUtil.pickFromList(controlSlots));
        }

        /**
         * The barrier entity is removed only after the hit animation for its last hit (i == 0)
         * completes. Earlier hits leave it in place.
         */
        private void onVfx1Done(int i, SpineAnimationEntity3 entity) {
            if (i == 0) {
                removeEntity(entity);
            }
        }

        /**
         * Plays "hit" on the main track and "hit_" + i on track 1, so the damage shown follows the
         * hits still left.
         */
        private void onVfx1Event(SpineAnimationEntity3 entity, int i, String event) {
            if (event.equals("trigger_hit")) {
                entity.setAnimation("hit");
                entity.setTrackAnimation(1, "hit_" + i)
                        .setTask(() -> onVfx1Done(i, entity));
            }
        }

        private void removeVfx1(SpineAnimationEntity3 vfx1) {
            removeEntity(vfx1);
        }

        private void onVfx2Event(SpineAnimationEntity3 entity, int i, String event) {
            if (event.equals("trigger_hit")) {
                entity.setAnimation("hit");
                entity.setTrackAnimation(1, "hit_" + i)
                        .setTask(() -> onVfx2Done(i, entity));
            }
        }

        private void removeVfx2(SpineAnimationEntity3 vfx2) {
            removeEntity(vfx2);
        }

        private void onVfx2Done(int i, SpineAnimationEntity3 entity) {
            if (i == 0) {
                removeEntity(entity);
            }
        }

        private void onVfx3Done(int i, SpineAnimationEntity3 entity) {
            if (i == 0) {
                removeEntity(entity);
            }
        }

        /**
         * Effects 3 and 4 play "hit_" + i without a track instead of setting track animations.
         */
        private void onVfx3Event(SpineAnimationEntity3 entity, int i, String event) {
            if (event.equals("trigger_hit")) {
                entity.playWithoutTrack("hit_" + i)
                        .setTask(() -> onVfx3Done(i, entity));
            }
        }

        private void removeVfx3(SpineAnimationEntity3 vfx3) {
            removeEntity(vfx3);
        }

        private void onVfx4Done(int i, SpineAnimationEntity3 entity) {
            if (i == 0) {
                removeEntity(entity);
            }
        }

        private void onVfx4Event(SpineAnimationEntity3 entity, int i, String event) {
            if (event.equals("trigger_hit")) {
                entity.playWithoutTrack("hit_" + i)
                        .setTask(() -> onVfx4Done(i, entity));
            }
        }

        private void removeVfx4(SpineAnimationEntity3 vfx4) {
            removeEntity(vfx4);
        }

        /**
         * Schedules the round's opening relative to the car's run duration. With duration 3.0, the
         * barriers and board come in at 1.0 s, the car-stop sound plays at 1.4 s, and the car
         * idles at 3.0 s. The 2.5–4 range keeps the earliest delay at 0.5 s.
         */
        private Action createSelectAction(String word, float duration) {
            return new TimedFunctionAction() {

                private void onEffectsDone() {
                    setDelay(0.5f);
                }

                private void startSelectSequence(String name) {
                    leftBarrier.show();
                    // The barrier grows from 0.25 to full scale over 2 s while moving from 194
                    // below the centre to the centre line, ending 105 left of centre. The right
                    // barrier ends 103 right of centre.
                    leftBarrier.tweenScale(1, 2)
                            .ease(Easings.bezier(0.25f, 0, 0.815f, 0.76f));
                    leftBarrier.tweenPosition(getWorldWidth() / 2f - 105, getWorldHeight() / 2f, 2)
                            .ease(Easings.bezier(0.25f, 0, 0.815f, 0.76f));

                    rightBarrier.show();
                    rightBarrier.tweenScale(1, 2)
                            .ease(Easings.bezier(0.25f, 0, 0.815f, 0.76f));
                    rightBarrier.tweenPosition(getWorldWidth() / 2f + 103, getWorldHeight() / 2f, 2)
                            .ease(Easings.bezier(0.25f, 0, 0.815f, 0.76f));
                    createSoundNamed("select_in_13");

                    selectEntity.setAnimation("select_in")
                            .setTask(this::onSelectInDone);
                    // Plays the "7" narration followed by the target word's narration, using the
                    // word passed in as name.
                    playEffectNames("t_family2_7_z", "t_family2_" + name + "_z")
                            .setTask(this::onEffectsDone);
                }

                private void idleCar() {
                    sceneEntity.getSpineById(1).pause();
                    carEntity.setAnimation("idle").loop();
                    idleCarSound.stop();
                }

                private void playCarStop() {
                    createSoundNamed("car_stop");
                }

                private void onSelectInDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    delayRun(() -> startSelectSequence(word), duration - BARRIER_DELAY);
                    delayRun(this::idleCar, duration);
                    delayRun(this::playCarStop, duration - 1.6f);
                }
            };
        }

        /**
         * Trigger condition: both sides must be fully broken before the round advances.
         */
        private boolean canAdvance() {
            return leftHits == 0 && rightHits == 0;
        }

        private void clearSlots() {
            for (BoneSlotEntity slot : controlSlots) {
                placeEntity(slot);
            }
        }

        private void startRound() {
            // Placing the slots is deferred until the stage is idle.
            runWhenIdle(this::clearSlots);
        }

        @Override
        public void prepareAutoPlay() {

        }

        @Override
        public void defineActions() {
            // The same random duration times both the select sequence and the move action's wait.
            float moveDuration = RandomUtil.nextFloatRange(2.5f, 4);
            String barrierName = "barrier_" + RandomUtil.pickFrom("1", "2", "3", "4");
            final float barrierOriginYerOffset = 194;
            final float leftBarrierXOffset = 23;
            final float rightBarrierXOffset = 29;

            leftBarrier = new SpineAnimationEntity3(asset.getSpine3(barrierName));
            leftBarrier.setPosition(getWorldWidth() / 2f - leftBarrierXOffset, getWorldHeight() / 2f - barrierOriginYerOffset);
            leftBarrier.setScale(0.25f);
            leftBarrier.hide();
            addEntity(leftBarrier);

            rightBarrier = new SpineAnimationEntity3(asset.getSpine3(barrierName));
            rightBarrier.setPosition(getWorldWidth() / 2f + rightBarrierXOffset, getWorldHeight() / 2f - barrierOriginYerOffset);
            rightBarrier.setScale(0.25f);
            rightBarrier.hide();
            addEntity(rightBarrier);

            // Barriers 1 and 2 need 6 hits per side, barrier 3 needs 7, and barrier 4 needs 8.
            if (barrierName.equals("barrier_1") || barrierName.equals("barrier_2")) {
                leftHits = 6;
                rightHits = 6;
            } else if (barrierName.equals("barrier_3")) {
                leftHits = 7;
                rightHits = 7;
            } else {
                leftHits = 8;
                rightHits = 8;
            }

            String targetWord = wordPicker.next();
            // The loop below reads exactly three entries and marks any entry equal to targetWord
            // as correct.
            List<String> sampledWords = ListUtils.sampleIntoArray(WORDS, 3, targetWord);

            controlSlots = selectEntity.findBoneSlots("$_control");
            // Needs at least six "$_control" slots, and their order decides which side each
            // belongs to.
            List<BoneSlotEntity> leftSlots = new ArrayList<>(ThreeObjectLists.toList(controlSlots.get(0), controlSlots.get(1), controlSlots.get(2)));
            List<BoneSlotEntity> rightSlots = new ArrayList<>(ObjectListFactory.toList(controlSlots.get(3), controlSlots.get(4), controlSlots.get(5)));

            // The same word goes to the same index on both sides. For "t", one random bt/st choice
            // is made per word and shared by both sides.
            for (int i = 0; i < 3; i++) {
                String word = sampledWords.get(i);
                BoneSlotEntity leftSlot = leftSlots.get(i);
                BoneSlotEntity rightSlot = rightSlots.get(i);
                boolean correct = word.equals(targetWord);
                String attachment;
                String judgeAttachment;

                if (word.equals("t")) {
                    boolean useBt = RandomUtil.nextBoolean();
                    attachment = "select_" + (useBt ? "bt" : "st");
                    judgeAttachment = "select_" + (useBt ? "bt" : "st") + (correct ? "_right" : "_wrong");
                } else {
                    attachment = "select_" + word;
                    judgeAttachment = "select_" + word + (correct ? "_right" : "_wrong");
                }

                // Attachment slot names are built from the slot tag, so tag 4 receives "4_att" and
                // "4_att_judge".
                selectEntity.setAttachment(leftSlot.getTag() + "_att", attachment);
                selectEntity.setAttachment(leftSlot.getTag() + "_att_judge", judgeAttachment);

                selectEntity.setAttachment(rightSlot.getTag() + "_att", attachment);
                selectEntity.setAttachment(rightSlot.getTag() + "_att_judge", judgeAttachment);

                // The touch handler reads this flag to decide whether a press counts as a hit.
                leftSlot.put(ViewState.FLAG, correct);
                rightSlot.put(ViewState.FLAG, correct);
            }

            // Each side is shuffled on its own, so the two sides can list the words in different
            // orders.
            EntityLayoutUtil.shufflePositions(leftSlots);
            EntityLayoutUtil.shufflePositions(rightSlots);

            setEntityList(controlSlots);

            // Wrong presses only play click feedback. A correct press lowers its side's counter,
            // is ignored once that side reaches zero, plays the barrier effect for the count left,
            // and repeats the target word.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    onSlotHit(entity);

                    if ((boolean) entity.get(ViewState.FLAG)) {
                        // The side is decided by membership in leftSlots. Any other slot counts as
                        // the right side.
                        if (leftSlots.contains(entity)) {
                            if (leftHits == 0) {
                                return;
                            }

                            leftHits--;

                            if (barrierName.equals("barrier_1")) {
                                playBarrierVfx1(leftBarrier, leftHits);
                            } else if (barrierName.equals("barrier_2")) {
                                playBarrierVfx2(leftBarrier, leftHits);
                            } else if (barrierName.equals("barrier_3")) {
                                playBarrierVfx3(leftBarrier, leftHits);
                            } else {
                                playBarrierVfx4(leftBarrier, leftHits);
                            }
                        } else {
                            if (rightHits == 0) {
                                return;
                            }

                            rightHits--;

                            if (barrierName.equals("barrier_1")) {
                                playBarrierVfx1(rightBarrier, rightHits);
                            } else if (barrierName.equals("barrier_2")) {
                                playBarrierVfx2(rightBarrier, rightHits);
                            } else if (barrierName.equals("barrier_3")) {
                                playBarrierVfx3(rightBarrier, rightHits);
                            } else {
                                playBarrierVfx4(rightBarrier, rightHits);
                            }
                        }

                        // Say the target word again unless it is still playing.
                        if (currentSound == null || !currentSound.isRunning()) {
                            if (targetWord.equals("t")) {
                                currentSound = TFamily2World.this.playEffectNamed("t_$");
                            } else {
                                currentSound = TFamily2World.this.playEffectNamed(targetWord + "_en_$");
                            }
                        }
                    }
                }
            });

            setStartAction(() -> createSelectAction(targetWord, moveDuration));
            // canAdvance is the trigger condition and nextRound is what it runs.
            createTrigger(this::canAdvance, this::nextRound);
            setCompleteAction(() -> createMoveAction(moveDuration));
        }

        // Once the helper is enabled, keeps posting taps on random control slots until the stage finishes.
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // controlSlots stays null until defineActions has run.
                if (controlSlots != null) {
                    // The tap is posted to the thread executor instead of running inside this
                    // sleeping loop.
                    Plugins.threadExecutor.post(this::refreshSlots);
                }

                Thread.sleep(50);
            }
        }
    }

    /**
     * Starts the music, the board's timer-in animation, the looping car run and the scene's
     * "start" animation. The clock only begins counting on that animation's "trigger_start" event.
     */
    private class StartAction extends JadeStage {

        private void onTimerIn() {
            addElapsed(0.5f);
        }

        private void onStartEvent(String event) {
            if (event.equals("trigger_start")) {
                timerRunning = true;
            }
        }

        private void onStartDone() {
            addElapsed(0.5f);
        }

        @Override
        public void onStart() {
            playMusicNamed("bgm_v1_151");
            createSoundNamed("wood_in");
            selectEntity.setAnimation("timer_in")
                    .setTask(this::onTimerIn);

            idleCarSound.play();
            carEntity.setAnimation("run")
                    .loop();

            sceneEntity.setAnimation("start")
                    .setValueCallback(this::onStartEvent)
                    .setTask(this::onStartDone);
            // The road idle animation loops on track 1 of the scene.
            sceneEntity.setTrackAnimation(1, "road_idle").loop();
        }
    }

    /**
     * Shows the ready-go effect and plays its sound and music. The effect entity is removed when
     * its animation ends.
     */
    private class ReadyGoAction extends JadeStage {

        private void onReadyGoEffectDone(SpineAnimationEntity3 vfx) {
            removeEntity(vfx);
            addElapsed(0.5f);
        }

        private void onMusicDone() {
            addElapsed(0.5f);
        }

        @Override
        public void onStart() {
            SpineAnimationEntity3 readyGoVfx = new SpineAnimationEntity3(asset.getSpine3("readygo"));
            readyGoVfx.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
            // The highest z order keeps the countdown above every other entity.
            readyGoVfx.setZOrder(Integer.MAX_VALUE);
            addEntity(readyGoVfx);

            readyGoVfx.setAnimation("effect")
                    .setTask(() -> onReadyGoEffectDone(readyGoVfx));
            createSoundNamed("sfx_readygo");
            createSoundNamed("music_readygo")
                    .setTask(this::onMusicDone);
        }
    }

    private class RankStage extends FamilyRankStage {
        // Rank by the elapsed seconds on the timer.
        @Override
        public void prepare() {
            // Seconds are truncated before comparing, so 60.9 s ranks S and 95.7 s becomes 95 and
            // ranks B.
            if (((int) elapsedTime2) <= 60) {
                setRank(Rank.S);
            } else if (((int) elapsedTime2) <= 90) {
                setRank(Rank.A);
            } else if (((int) elapsedTime2) <= 120) {
                setRank(Rank.B);
            } else if (((int) elapsedTime2) <= 150) {
                setRank(Rank.C);
            } else if (((int) elapsedTime2) <= 180) {
                setRank(Rank.D);
            } else if (((int) elapsedTime2) <= 210) {
                setRank(Rank.E);
            } else {
                setRank(Rank.F);
            }

            disableCountUp();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Every stage uses the scene, car and select entities looked up here, so this must run
        // before start.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        carEntity = (SpineAnimationEntity3) getEntity("car");
        // The car is drawn at z 1, the board at 2, and the cutscene overlays at 3 above both.
        carEntity.setZOrder(1);

        selectEntity = (SpineAnimationEntity3) getEntity("select");
        selectEntity.setZOrder(2);

        getEntity("cutscene_hint_1").setZOrder(3);
        getEntity("cutscene_hint_2").setZOrder(3);
        getEntity("yy").setZOrder(3);

        addEntity(dimBackground);
        addEntities(rotateHint, avatarParent, avatar);
        addEntities(maskParent, maskChild);
        addEntities(confirmParent, confirmChild);

        // Shared idle car sound that the start, move, idle and ending steps play or stop.
        idleCarSound = getMediaByName("bg_idle_car");
    }

    // Shows the elapsed time as hh:mm:ss digits on the select board.
    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        if (timerRunning) {
            elapsedTime2 += delta;
            // For 3725.4 s, the hour is 1, the minute is 62 % 60 = 2 and the second is 5, so the
            // board shows 01:02:05.
            int hour = (int) (elapsedTime2 / 3600);
            int minute = (int) (elapsedTime2 / 60) % 60;
            int second = (int) (elapsedTime2 % 60);

            selectEntity.setAttachment("second_1", "time_n" + second % 10);
            selectEntity.setAttachment("second_10", "time_n" + second / 10);
            selectEntity.setAttachment("minute_1", "time_n" + minute % 10);
            selectEntity.setAttachment("minute_10", "time_n" + minute / 10);
            selectEntity.setAttachment("hour_1", "time_n" + hour % 10);
            selectEntity.setAttachment("hour_10", "time_n" + hour / 10);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void start() {
        // After the base start, plays the ambient bird audio and the "cutscene_1" animation on all
        // entities, then queues the stage chain.
        super.start();

        createAudio("bg_idle_bird_1");
        playAnimationOnAll("cutscene_1");
        playCutscene();
    }
}
