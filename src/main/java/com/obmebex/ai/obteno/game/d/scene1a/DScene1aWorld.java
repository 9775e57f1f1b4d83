/*
 * Runs one scene as a fixed script of Spine cutscenes and touch mini-games, all drawn on one
 * shared scene skeleton. onPrepare looks up the scene, baker, fairy and yy skeletons and sets
 * their first state, and start rewinds the scene to cutscene_1 and queues the stage list. Each
 * mini-game is an inner stage that sets up its own touch handler, delayed hint, voice lines and
 * start, correct, wrong and complete actions. The stages share nothing but these entities and the
 * animation tracks they set, so each stage's start animation begins from whatever skeleton state
 * the previous stage left. Every game also has an autoPlay loop that waits for world3 to be
 * enabled and then submits simulated gestures to a worker thread until the stage reports it has
 * finished.
 */
package com.obmebex.ai.obteno.game.d.scene1a;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the entities that all stages share. The stage classes are non-static inner classes, so
 * they read these fields and call the world's sound, hint, delay and placement helpers directly.
 */
public class DScene1aWorld extends BaseSceneWorld<DScene1aGame, DScene1aAsset> {

    /**
     * Main scene skeleton. Each stage looks up its bone slots and bones here and drives its
     * animation tracks, so the track numbers used by different stages share one space: 0 for the
     * press scrub, 1 to 3 for rolling, 1 upward for cut pieces, and tag plus 10 for egg effects.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Speaker for every baker voice line passed to playTalkAudio.
     */
    private SpineAnimationEntity3 bakerEntity;
    private SpineAnimationEntity3 fairyEntity63;
    /**
     * Wrapper around the yy skeleton that replaces the raw entity in onPrepare. Every stage's
     * pre-action line and both yang-yang cutscenes go through it.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Only hands the asset bundle to the base class. Entities are looked up later, in onPrepare.
     */
    public DScene1aWorld(DScene1aAsset asset) {
        super(asset);
    }



    /**
     * This list is the whole script of the scene. Reordering it changes which skeleton state each
     * stage's start animation starts from, because every entry animates the same sceneEntity. The
     * five DoughGame instances differ only in the number that picks their game_4 animations.
     */
    private void buildCutsceneSequence() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new RollingPinGame(),      // 擀面杖
                new BowlGame(),            // 葡萄
                new DoughPressGame(),
                new DoughGame(1),
                new DoughGame(2),
                new DoughGame(3),
                new DoughGame(4),
                new DoughGame(5),
                new DoughCutGame(),        // 切面
                new ClothGame(),           // 布
                new YangYangCutscene2().withName("cutscene_2"),
                new EggGame(),
                new OvenGame(),            // 进炉子
                new YangYangCutscene3().withName("cutscene_3"),
                new PectinGame(),          // 果胶
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Drag game. The player slides the bowl over the grape slots, and each grape the bowl touches
     * is counted once. Once more than 70% of the grapes are collected, the bowl is handed to
     * placeEntity, and the complete action then pours it out.
     */
    private class BowlGame extends EntityStage<BoneSlotEntity> {

        /**
         * The bowl_control slot. It is both the dragged entity and the hit box the grapes are
         * tested against.
         */
        private BoneSlotEntity bowlEntity;
        /**
         * Every grape_$_target slot. A grape that is still enabled has not been collected yet.
         */
        private List<BoneSlotEntity> grapeTargets;
        /**
         * Number of grapes collected so far. It only grows within this stage instance.
         */
        private int grapeCount;

        @Override
        public void defineActions() {
            playTalkAudio(bakerEntity, "d_scene1a_5_baker");
            // After the hint delay, shows a drag from the bowl to the dough_3 bone.
            setHintFactory(this::scheduleDrop);
            setPreAction(this::createYangYangAction);
            // The assignment inside the call keeps the field and the stage's entity as the same
            // object.
            setEntity(bowlEntity = sceneEntity.getBoneSlot("bowl_control"));
            grapeTargets = sceneEntity.findBoneSlots("grape_$_target");
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float vx, float vy, float relativeX, float relativeY) {
                    super.onDragMove(entity, x, y, vx, vy, relativeX, relativeY);

                    // Runs on every drag step, so grapes are picked up while the bowl moves and
                    // not only when it is released.
                    grapeTargets.stream().filter(this::isOverBowl).forEach(this::collectGrape);
                }

                private boolean isOverBowl(BoneSlotEntity grape) {
                    // The enabled check makes each grape count once, because collectGrape disables
                    // it straight away.
                    return grape.isEnabled() && grape.intersectsEntity(bowlEntity);
                }

                // Disabling comes first so the next drag step cannot count the same grape again.
                // Setting alpha to 1 matches what the pour action does to grapes that were never
                // collected.
                private void collectGrape(BoneSlotEntity grape) {
                    grape.disable();
                    grape.setAlpha(1);
                    grapeCount++;
                    // Float division avoids integer truncation. With 10 grapes, the 7th gives 0.7,
                    // which is not above 0.7, so the bowl is first placed on the 8th grape (0.8).
                    if ((float) grapeCount / (float) grapeTargets.size() > 0.7F) {
                        placeEntity(bowlEntity);
                    }
                    // Keeps one game_2_effect playing at a time, so grapes collected in quick
                    // succession do not stack copies. Every release stops it.
                    if (findSoundByName("game_2_effect") == null) {
                        createSoundNamed("game_2_effect");
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_metal_1");
                    // Plays on track 1, and onRelease plays bowl_touch_up on the same track.
                    sceneEntity.setTrackAnimation(1, "bowl_touch_down");
                    // The shadow is hidden while the bowl is held, and restoreBowl shows it again
                    // once the bowl is back.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("blow_1_shadow"), false);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    // Skipped when the bowl is already disabled, for example while it is still
                    // tweening back from an earlier release.
                    if (entity.isEnabled()) {
                        sceneEntity.setTrackAnimation(1, "bowl_touch_up");
                        // Disabled during the 0.5 s return tween so it cannot be grabbed in
                        // mid-flight. restoreBowl enables it again at the end.
                        entity.disable();
                        // ORG_POSITION is stored by the start action after game_2_start ends, so
                        // the bowl returns to where that animation left it.
                        entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5F).setTask(() -> restoreBowl(entity));
                    }
                    // Stopped on every release, even when the bowl was not sent back.
                    stopSoundNamed("game_2_effect");
                }

                private void restoreBowl(BoneSlotEntity entity) {
                    entity.enable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("blow_1_shadow"), true);
                }
            });
            setStartAction(this::createResetAction);
            setCompleteAction(this::createPourAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world accepts input.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Each 50 ms tick submits a swipe from the bowl to a random uncollected grape. The
            // gesture runs on the executor so this loop keeps its pace.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // A fresh snapshot is taken on every tick, so grapes collected in the meantime
                    // are left out of the next pick.
                    List<BoneSlotEntity> thingTargets = grapeTargets.stream().filter(BowlGame::isEntityEnabled).collect(Collectors.toList());
                    // Once every grape is collected, no more swipes are sent and the loop only
                    // waits for the stage to finish.
                    if (!thingTargets.isEmpty()) {
                        Plugins.threadExecutor.submit(() -> this.moveBowlToGrape(thingTargets));
                    }
                }
                Thread.sleep(50);
            }
        }

        private static boolean isEntityEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * The list holds only the grapes that were enabled when autoPlay built it.
         */
        private void moveBowlToGrape(List grapes) {
            world3.swipeEntities(bowlEntity, (Entity) RandomUtil.pickFromList(grapes));
        }

        /**
         * Hint factory. It returns an action that runs dropDough after a delay of 2.
         */
        private Action scheduleDrop(BoneSlotEntity entity) {
            return delayRun(() -> this.dropDough(entity), 2);
        }

        private void dropDough(BoneSlotEntity entity) {
            hintEntity.playDrag(entity.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("dough_3")));
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_6_yangyang");
        }

        /**
         * Start action. It plays game_2_start and only then records the bowl's position, so every
         * later return tween targets the spot where the intro left the bowl. The action ends when
         * stop() is called.
         */
        private Action createResetAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_2_start").setTask(this::onFinished);
                }

                private void onFinished() {
                    bowlEntity.put(ViewState.ORG_POSITION, bowlEntity.getPosition());
                    stop();
                }
            };
        }

        /**
         * Complete action. It blocks input on the whole world, makes any grapes left fully opaque,
         * sends the bowl up by one world height over 0.5 s, and ends when game_2_finish finishes.
         */
        private Action createPourAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                    DScene1aWorld.this.disable();
                    grapeTargets.stream().filter(entity -> isEnabledEntity(entity)).forEach(entity -> resetScale(entity));
                    // Adding a full world height puts the bowl above the visible area from any
                    // on-screen y.
                    bowlEntity.tweenY(bowlEntity.getY() + getWorldHeight(), 0.5F);
                    sceneEntity.setAnimation("game_2_finish").setTask(this::onFinished);
                }

                private static boolean isEnabledEntity(BoneSlotEntity entity) {
                    return entity.isEnabled();
                }

                // Changes only the alpha.
                private static void resetScale(BoneSlotEntity entity) {
                    entity.setAlpha(1.0F);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

    }

    /**
     * Drag game. The rolling pin slides only vertically, between two bone heights. Each frame
     * after an in-range drag step advances the scene's progress timing, and once the scene time
     * reaches 1 the pin is placed. Kitchen items that are dragged instead are rejected and wobble.
     */
    private class RollingPinGame extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity rollingPinEntity;
        /**
         * Set by any drag step inside the range and cleared by the next updateRolling call, so
         * progress advances only on frames that had movement.
         */
        private boolean rolling;

        @Override
        public void defineActions() {
            // This is the first game in the list, and it is the only stage here that shows the
            // title.
            showTitleAndSpeak(ObtenoWordBank.culturalFeaturesTitle);
            // YangYang's intro line is chained through setTask on the baker's clip.
            playTalkAudio(bakerEntity, "d_scene1a_2_baker").setTask(this::playYangYangIntro);
            setHintFactory(this::scheduleDrop);
            setPreAction(this::createYangYangAction);
            setEntity(rollingPinEntity = sceneEntity.getBoneSlot("rolling_pin_control"));
            // Slot numbers of the distractor items. Slot kitchen_thing_N_control gets N as its
            // tag.
            int[] tagIds = new int[]{2, 1, 9, 10, 11, 13, 14, 15, 16};
            List<BoneSlotEntity> thingsEntities = new ArrayList<>();
            for (int i = 0; i < tagIds.length; i++) {
                int tagId = tagIds[i];
                BoneSlotEntity thingEntity = sceneEntity.getBoneSlot("kitchen_thing_" + tagId + "_control");
                thingEntity.setTag(tagId);
                thingsEntities.add(thingEntity);
            }
            // Dragging these does not move the pin. onDragEnd rejects them, and the wrong action
            // wobbles them.
            setExtraEntityList(thingsEntities);
            // Note the pairing: downY comes from rolling_max_y and upY from rolling_min_y. The
            // clamps below keep the pin's y within upY to downY.
            float downY = sceneEntity.findBone("rolling_max_y").getWorldY();
            float upY = sceneEntity.findBone("rolling_min_y").getWorldY();
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float vx, float vy, float relativeX, float relativeY) {
                    // relativeX is forced to 0 so the pin moves only vertically.
                    super.onDragMove(entity, x, y, vx, vy, 0.0F, relativeY);
                    // Checked after the move but before clamping, so a step that overshoots either
                    // end does not set rolling.
                    if (entity.getY() >= upY && entity.getY() <= downY) {
                        rolling = true;
                        // Each smoke track starts a new puff only after its previous one has
                        // ended, which is when the current entry is null. Positive relativeY uses
                        // track 2 and negative relativeY uses track 3.
                        if (sceneEntity.getCurrentEntry(2) == null && relativeY > 0.0F) {
                            sceneEntity.setTrackAnimation(2, "game_1_smoke_down");
                        } else if (sceneEntity.getCurrentEntry(3) == null && relativeY < 0.0F) {
                            sceneEntity.setTrackAnimation(3, "game_1_smoke_up");
                        }
                    }

                    if (entity.getY() < upY) {
                        entity.setY(upY);
                    }

                    if (entity.getY() > downY) {
                        entity.setY(downY);
                    }

                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float vx, float vy, float relativeX, float relativeY) {
                    super.onDragEnd(entity, x, y, vx, vy, relativeX, relativeY);
                    // Only distractors are rejected. The pin itself needs nothing on release.
                    if (thingsEntities.contains(entity)) {
                        rejectEntity(entity);
                    }

                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    if (thingsEntities.contains(entity)) {
                        Plugins.touchHandler.playFeedback();
                    }
                }
            });
            // Sets game_1_progress by name, and its timing is then stepped from updateRolling
            // rather than left to play.
            sceneEntity.setAnimationName("game_1_progress");
            // Queues the rolling idle on track 1, whose time updateRolling also moves and
            // createProgressAction resets.
            sceneEntity.queueAnimation(1, "game_1_rolling_idle");
            addUpdateListener(this::updateRolling);
            // Start plays music, correct stops the rolling feedback, wrong wobbles a rejected
            // item, and complete plays game_1_finish.
            setStartAction(this::createSoundAction);
            setCorrectAction(this::createProgressAction);
            setWrongAction(this::createWaitAction);
            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Each tick swipes the pin 20 units up or down at random, so it rolls in both
                    // directions and keeps setting rolling.
                    Vector2 origin = rollingPinEntity.getPosition();
                    Vector2 destination = rollingPinEntity.getPosition().add(0F, RandomUtil.pickFrom(new Integer[]{-20, 20}));
                    Plugins.threadExecutor.submit(() -> this.moveRollingPin(origin, destination));
                }
                // This 500 ms sleep equals the 0.5 duration passed to swipeTimed.
                Thread.sleep(500);
            }
        }

        private void moveRollingPin(Vector2 origin, Vector2 destination) {
            world3.swipeTimed(origin, destination, 0.5f);
        }

        private void playYangYangIntro() {
            yangYangEntity.talk("d_scene1a_3_yangyang");
        }

        private Action scheduleDrop(BoneSlotEntity entity) {
            return delayRun(() -> this.dropEntity(entity), 2);
        }

        /**
         * The hint's direction depends on the pin's height. A pin at or above half the world
         * height minus 14 gets a 100-unit downward drag, otherwise an upward one. With a world
         * height of 600, the split is at y = 286.
         */
        private void dropEntity(BoneSlotEntity entity) {
            if (entity.getY() >= getWorldHeight() / 2.0F - 14.0F) {
                hintEntity.playDrag(entity.getPosition(), entity.getPosition().add(0, -100));
            } else {
                hintEntity.playDrag(entity.getPosition(), entity.getPosition().add(0, 100));
            }

        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_4_yangyang");
        }

        /**
         * Update listener. It runs every frame but only does work when a drag step has set rolling
         * since the last frame.
         */
        private void updateRolling(GameWorld gameWorld, float delta) {
            if (this.rolling) {
                float progress = Math.min(sceneEntity.getAnimationTime() + delta, sceneEntity.getSpeed());
                sceneEntity.setSpeed(progress);
                // The modulo keeps the track 1 time below getTrackPosition(1), so the idle loop
                // wraps around.
                float smokeTrackProgress = (sceneEntity.getTrackSpeed(1) + delta) % sceneEntity.getTrackPosition(1);
                sceneEntity.setTrackTime(1, smokeTrackProgress);
                // Cleared so the next frame advances only if another in-range drag step happens.
                this.rolling = false;
                // Starts the rolling sound only if it is not already playing. createProgressAction
                // stops it.
                if (findSoundByName("rolling_pin_progress") == null) {
                    createSoundNamed("rolling_pin_progress");
                }

                // Reaching time 1 places the pin. This check repeats on later rolling frames until
                // createProgressAction clears the listener.
                if (sceneEntity.getTime() >= 1.0F) {
                    Plugins.touchHandler.playFeedback();
                    placeEntity(rollingPinEntity);
                }
            }
        }

        private Action createSoundAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Music starts when this first game starts.
                    playMusicNamed("bgm_v1_194");
                }
            };
        }

        private Action createProgressAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes updateRolling so it no longer drives progress, smoke time or the
                    // rolling sound once the correct action runs.
                    clearUpdateListeners();
                    createSoundNamed("right_answer_1");
                    stopSoundNamed("rolling_pin_progress");
                    // Resets track 1, which holds the idle loop queued in defineActions.
                    sceneEntity.resetTrack(1);
                }
            };
        }

        /**
         * Wrong action for a rejected distractor. It wobbles the item and ends when the wobble
         * ends.
         */
        private Action createWaitAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(e).setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Passes the pin's bone name and current position to game_1_finish before it
                    // starts. The same call comes before game_5a_match and game_8_match.
                    sceneEntity.applyBoneOffsetByName("game_1_finish", rollingPinEntity.getBoneName(), 0, rollingPinEntity.getPosition());
                    sceneEntity.setAnimation("game_1_finish").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }
    }

    /**
     * Tap game that runs five times, with stage set from 1 to 5. A press or drag that lands inside
     * the dough slot's world bounds arms it, and then a release anywhere places the dough, which
     * leads to game_4_match_<stage>.
     */
    private class DoughGame extends EntityStage<BoneSlotEntity> {
        /**
         * Chooses the animation suffix and whether the baker speaks, which happens only for stage
         * 1.
         */
        private final int stage;

        private BoneSlotEntity doughTarget;
        /**
         * Armed by a press or drag inside the slot's bounds. Each instance has its own flag.
         */
        private boolean pressed;

        private DoughGame(int stage) {
            this.stage = stage;
        }

        @Override
        public void defineActions() {
            if (stage == 1) {
                playTalkAudio(bakerEntity, "d_scene1a_9_baker");
            }
            setPreAction(this::createYangYangAction);
            doughTarget = sceneEntity.getBoneSlot("dough_6_target");
            // The touch shape covers the whole world so every touch reaches the handler. The
            // handler then uses the slot's real bounds to decide whether a touch counts.
            doughTarget.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(doughTarget);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Bounds are read from the Spine slot on every touch, so they follow the dough
                    // as animations move it.
                    if (com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(doughTarget.getSlot()).contains(x, y)) {
                        pressed = true;
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    // A drag that slides into the slot arms it too, so pressing outside and then
                    // sliding in still counts.
                    if (com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(doughTarget.getSlot()).contains(x, y)) {
                        pressed = true;
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Once armed, a release anywhere completes the stage.
                    if (pressed) {
                        placeEntity(doughTarget);
                    }
                }
            });
            setStartAction(this::createPrepareAction);
            setCorrectAction(this::createMatchAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Taps the dough every 50 ms, and unlike the other loops it does not check world3
            // first.
            while (!hasFinished()) {
                Plugins.threadExecutor.submit(this::tickDough);
                Thread.sleep(50);
            }
        }

        private void tickDough() {
            world3.tapEntity(doughTarget);
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_10_yangyang");
        }

        /**
         * Start action. It plays game_4_prepare_<stage>, for example game_4_prepare_3 for the
         * third instance, and ends when that animation ends.
         */
        private Action createPrepareAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_4_prepare_" + stage).setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Correct action. It plays game_4_match_<stage> and ends when that animation ends.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_4_match_" + stage).setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }
    }

    /**
     * Pairing game. Each dough_cut_$_control piece must be dropped on the single plant_target
     * slot. Each match flies the piece to the next target_N bone and plays that match's animation
     * on track N.
     */
    private class DoughCutGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Number of matches so far. It also serves as the bone suffix and the track index, and the
         * first match uses 1.
         */
        private int matchCount;

        @Override
        public void startLevel() {
            playTalkAudio(bakerEntity, "d_scene1a_11_baker");
            setPrimaryAction(this::createYangYangAction);
            List<BoneSlotEntity> cutEntities = sceneEntity.findBoneSlots("dough_cut_$_control");
            BoneSlotEntity target = sceneEntity.getBoneSlot("plant_target");
            setEntities(cutEntities, new SingleMatcher(target));
            setPressAction(this::createTouchAction);
            setBeginAction(this::createGameStartAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createHideAction);
            setIntroAction(this::createGameFinishAction);
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_12_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots are suspended while the piece is held. createHideAction resumes
                    // them on leave, and playMatch resumes them after a match.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                }
            };
        }

        /**
         * The value returned by setAnimation is used directly as the begin action, with no
         * TimedFunctionAction wrapper.
         */
        private Action createGameStartAction() {
            return sceneEntity.setAnimation("game_5_start");
        }

        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Incremented before use. The first match gets index 1, bone target_1 and
                    // track 1, and the third gets target_3, track 3 and game_5_3_match.
                    matchCount++;
                    // Copied to a local so the deferred playMatch uses this match's number, not
                    // whatever the field holds when the tween ends.
                    int index = matchCount;
                    Bone bone = sceneEntity.findBone("target_" + index);
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.25F).setTask(() -> playMatch(entity, index));
                    // The position and rotation tweens run together for 0.25 s. Only the position
                    // tween's completion continues the sequence.
                    entity.tweenRotation(bone.getRotation(), 0.25F);
                }

                // Hides the dragged piece, and the action ends only after that match's track
                // animation completes.
                private void playMatch(BoneSlotEntity entity, int index) {
                    entity.resumeBoneSlots();
                    entity.hide();
                    sceneEntity.setTrackAnimation(index, "game_5_" + index + "_match").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Registered as the pair-finish action. It plays wrong_answer_5 and wobbles the piece, and
         * ends with the wobble.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(entity).setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Leave action. It resumes the bone slots that were suspended on press.
         */
        private Action createHideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Intro action. Like the begin action, it uses the value from setAnimation directly.
         */
        private Action createGameFinishAction() {
            return sceneEntity.setAnimation("game_5_finish");
        }
    }

    /**
     * Single-piece pairing. cloth_1 must be matched to the plant slot. A match plays
     * game_5a_match, and the intro action waits on wait_clock.
     */
    private class ClothGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            playTalkAudio(bakerEntity, "d_scene1a_12a_baker");
            setPrimaryAction(this::createYangYangAction);
            BoneSlotEntity entity = sceneEntity.getBoneSlot("cloth_1");
            BoneSlotEntity target = sceneEntity.getBoneSlot("plant");
            setSingleEntity(entity, new SingleMatcher(target));
            setPressAction(this::createTouchAction);
            setBeginAction(this::createGameStartAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createHideAction);
            setIntroAction(this::createWaitClockAction);
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_12b_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspended while held. The match and leave actions resume the slots.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_cloth");
                }
            };
        }

        /**
         * Begin action. It plays game_5a_start and ends when it finishes.
         */
        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_5a_start").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Resumes the cloth's slots first, then passes its bone name and current position to
         * game_5a_match before playing it. The action ends with that animation.
         */
        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    sceneEntity.applyBoneOffsetByName("game_5a_match", entity.getBoneName(), 0, entity.getPosition());
                    sceneEntity.setAnimation("game_5a_match").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Pair-finish action. It plays wrong_answer_3 and wobbles the cloth, ending with the
         * wobble.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_3");
                    RotationWobble.wobble(entity).setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createHideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Intro action. It plays wait_clock and ends when it finishes.
         */
        private Action createWaitClockAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("wait_clock").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }
    }

    /**
     * Press game. Dragging the dough toward lower y scrubs track 0 forward by 1/160 for each unit
     * of new downward travel. At 0.95 the dough is disabled, track 0 is tweened to 1, and the
     * dough is placed.
     */
    private class DoughPressGame extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity doughEntity;

        @Override
        public void defineActions() {
            playTalkAudio(bakerEntity, "d_scene1a_7_baker");
            setHintFactory(this::scheduleDrop);
            setPreAction(this::createYangYangAction);
            setEntity(doughEntity = sceneEntity.getBoneSlot("dough_3_control"));
            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {
                // Lowest y reached since the press. Only travel below it counts, so moving back up
                // and then down again adds nothing until the old low point is passed.
                private float lastOffset;

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float vx, float vy, float relativeX, float relativeY) {
                    if (y < lastOffset) {
                        // Example: if lastOffset is 400 and the drag reaches 360, 40 / 160 = 0.25
                        // is added to the value read from getTrackDuration(0).
                        float track = sceneEntity.getTrackDuration(0) + Math.max(0.0F, lastOffset - y) / 160.0F;
                        sceneEntity.setTrackTime(0, track);
                        lastOffset = y;
                        // At 0.95 the dough is disabled so drags stop counting, and a 0.1 s tween
                        // brings track 0 to 1.0 before the dough is placed.
                        if (track >= 0.95F) {
                            entity.disable();
                            Plugins.touchHandler.playFeedback();
                            sceneEntity.createTrackMoveTween(0, 1.0F, 0.1F).setTask(() -> placeDough(entity));
                        }
                    }

                }

                private void placeDough(BoneSlotEntity entity) {
                    placeEntity(entity);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // The baseline is reset on each press, so travel is measured from this touch.
                    lastOffset = y;
                    // Looped progress sound. onDragEnd stops it.
                    createSoundNamed("game_3_progress").loop();
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float vx, float vy, float relativeX, float relativeY) {
                    stopSoundNamed("game_3_progress");
                }
            });
            setStartAction(this::createProgressAction);
            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Each tick swipes 20 units down over 0.1 s. cpy() keeps the add from changing
                    // the origin vector.
                    Vector2 origin = doughEntity.getPosition();
                    Vector2 destination = origin.cpy().add(0, -20);
                    Plugins.threadExecutor.submit(() -> this.moveDough(origin, destination));
                }
                Thread.sleep(50);
            }
        }

        private void moveDough(Vector2 origin, Vector2 destination) {
            world3.swipeTimed(origin, destination, 0.1F);
        }


        private void dropEntity(BoneSlotEntity entity) {
            // The hint is a 50-unit downward drag from the dough's position, shown after the delay
            // of 2 set in scheduleDrop.
            hintEntity.playDrag(entity.getPosition(), entity.getPosition().add(0, -50));
        }

        private Action scheduleDrop(BoneSlotEntity entity) {
            return delayRun(() -> this.dropEntity(entity), 2);
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_8_yangyang");
        }

        /**
         * Start action. It sets game_3_progress by name, the animation whose track 0 time
         * onDragMove scrubs.
         */
        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimationName("game_3_progress");
                }
            };
        }

        /**
         * Complete action. It plays game_3_finish and ends with it.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_3_finish").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }
    }

    /**
     * Single-piece pairing of the plant slot onto the oven slot. A match plays game_8_match. A
     * miss only plays a sound and ends at once, with no wobble, and no slots are suspended on
     * press.
     */
    private class OvenGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            playTalkAudio(bakerEntity, "d_scene1a_17_baker");
            setPrimaryAction(this::createYangYangAction);
            BoneSlotEntity entity = sceneEntity.getBoneSlot("plant");
            BoneSlotEntity target = sceneEntity.getBoneSlot("oven");
            setSingleEntity(entity, new SingleMatcher(target));
            setPressAction(this::createTouchAction);
            setBeginAction(this::createGameStartAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAnswerAction);
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_18_yangyang");
        }

        /**
         * Press feedback is sound only.
         */
        private Action createTouchAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createGameStartAction() {
            return sceneEntity.setAnimation("game_8_start");
        }

        /**
         * Passes the plant's bone name and position to game_8_match, then ends when that animation
         * finishes.
         */
        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.applyBoneOffsetByName("game_8_match", entity.getBoneName(), 0, entity.getPosition());
                    sceneEntity.setAnimation("game_8_match").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                }
            };
        }
    }

    /**
     * Rub game. The brush is dragged over egg_$_target slots. Every frame, each target overlapped
     * by brush_check_control gains alpha until it locks at 0.7, and the first enabled
     * egg_extra_$_target it overlaps plays a one-off effect. A trigger completes the game once
     * every egg target is disabled.
     */
    private class EggGame extends EntityStage<BoneSlotEntity> {
        /**
         * Egg targets. A disabled target is finished.
         */
        private List<BoneSlotEntity> eggTargets;
        /**
         * The dragged brush. Overlap tests use a separate slot, brush_check_control.
         */
        private BoneSlotEntity brushControl;

        @Override
        public void defineActions() {
            playTalkAudio(bakerEntity, "d_scene1a_15_baker");
            setHintFactory(this::scheduleConnect);
            setPreAction(this::createYangYangAction);
            eggTargets = sceneEntity.findBoneSlots("egg_$_target");
            List<BoneSlotEntity> effectTargets = sceneEntity.findBoneSlots("egg_extra_$_target");
            setEntity(brushControl = sceneEntity.getBoneSlot("brush_control"));
            // All overlap tests in the update listener use this slot rather than brushControl.
            BoneSlotEntity brushTarget = sceneEntity.getBoneSlot("brush_check_control");
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float vx, float vy, float relativeX, float relativeY) {
                    super.onDragEnd(entity, x, y, vx, vy, relativeX, relativeY);
                    // Only an enabled brush is sent back to ORG_POSITION. It stays disabled during
                    // the 0.5 s tween so it cannot be grabbed, and restoreBrush enables it again.
                    if (brushControl.isEnabled()) {
                        brushControl.disable();
                        brushControl.tweenPosition((Vector2) brushControl.get(ViewState.ORG_POSITION), 0.5F).setTask(this::restoreBrush);
                    }

                    // The brush sound stops on every release, and applyBrush starts it again on
                    // the next overlap.
                    stopSoundNamed("brush_6");
                }

                private void restoreBrush() {
                    brushControl.resumeBoneSlots();
                    brushControl.enable();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Suspended while dragged. restoreBrush or the correct action resume the
                    // slots.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            });
            // Runs every frame until the correct action clears it.
            addUpdateListener((world, delta) -> {
                eggTargets.stream().filter(target -> matchesEntity(brushTarget, target)).forEach(target -> this.applyBrush(delta, target));
                // findFirst limits the effects to one new egg_extra target per frame, and
                // playEggEffect disables it so it fires once.
                effectTargets.stream().filter(entity -> isEnabledMatch(brushTarget, entity)).findFirst().ifPresent(this::playEggEffect);
            });
            setStartAction(this::createResetAction);
            // When allTargetsDone returns true, completeGame runs.
            createTrigger(this::allTargetsDone, this::completeGame);
            setCorrectAction(this::createHideAction);
            setCompleteAction(this::createRightAnswerAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    List<BoneSlotEntity> thingTargets = eggTargets.stream().filter(EggGame::isEntityEnabled).collect(Collectors.toList());
                    if (!thingTargets.isEmpty()) {
                        Plugins.threadExecutor.submit(() -> this.moveBrushToTarget(thingTargets));
                    }
                }
                Thread.sleep(50);
            }
        }

        private static boolean isEntityEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private void moveBrushToTarget(List targets) {
            // Swipes from the brush's center to 50 units below the center of a random enabled
            // target.
            world3.swipe(brushControl.getCenter(), ((BoneSlotEntity) RandomUtil.pickFromList(targets)).getCenter().add(0, -50));
        }

        private static boolean isEntityDone(BoneSlotEntity entity) {
            return entity.isDisabled();
        }

        private static boolean matchesEntity(BoneSlotEntity checker, BoneSlotEntity target) {
            return target.intersectsEntity(checker);
        }

        private static boolean isEnabledMatch(BoneSlotEntity checker, BoneSlotEntity target) {
            return target.isEnabled() && target.intersectsEntity(checker);
        }

        private void playEggEffect(BoneSlotEntity entity) {
            entity.disable();
            // The tag chooses both the track and the animation. Tag 3 plays game_6_effect_3 on
            // track 13.
            int tagId = (int) entity.getTag();
            sceneEntity.setTrackAnimation(tagId + 10, "game_6_effect_" + tagId);
        }

        private boolean allTargetsDone() {
            return eggTargets.stream().allMatch(EggGame::isEntityDone);
        }

        /**
         * Blocks input on the whole world at once, then places the brush after a delay of 0.5.
         */
        private void completeGame() {
            Plugins.touchHandler.playFeedback();
            DScene1aWorld.this.disable();
            delayRun(this::removeBrush, 0.5F);
        }

        private void removeBrush() {
            placeEntity(brushControl);
        }

        /**
         * Alpha rises by 2 per second of overlap. When it reaches 0.7, the target is disabled and
         * tweened to 1 over 1 minus oldAlpha. Starting from 0 at 60 fps, each frame adds about
         * 0.033, so the lock comes after about 21 frames and is followed by a tween of about 0.33.
         */
        private void applyBrush(float delta, BoneSlotEntity entity) {
            if (entity.isEnabled()) {
                float oldAlpha = entity.getAlpha();
                float newAlpha = oldAlpha + delta * 2;
                entity.setAlpha(newAlpha);
                if (newAlpha >= 0.7F) {
                    entity.disable();
                    entity.tweenAlpha(1, 1 - oldAlpha);
                }
            }

            // Runs for every overlapped target, but the null check keeps a single brush_6 playing.
            // The sound starts only while the brush is enabled, so not during its return tween.
            if (brushControl.isEnabled() && findSoundByName("brush_6") == null) {
                createSoundNamed("brush_6");
            }
        }

        /**
         * Hint after a delay of 2: a drag from the brush to the first egg target still enabled.
         * Nothing is shown once all of them are done.
         */
        private Action scheduleConnect(BoneSlotEntity entity) {
            return delayRun(() -> this.connectFirstEnabled(entity), 2);
        }

        private void connectFirstEnabled(BoneSlotEntity entity) {
            eggTargets.stream().filter(EggGame::isTargetEnabled).findFirst().ifPresent(target -> this.drawConnection(entity, target));
        }

        private static boolean isTargetEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private void drawConnection(BoneSlotEntity entity, BoneSlotEntity target) {
            hintEntity.playDrag(entity.getPosition(), target.getPosition());
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_16_yangyang");
        }

        /**
         * Stores the brush's rest position only after game_6_start ends. onDragEnd's return tween
         * reads this value.
         */
        private Action createResetAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_6_start").setTask(this::onFinished);
                }

                private void onFinished() {
                    brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition());
                    stop();
                }
            };
        }

        /**
         * Correct action. It resumes the brush's slots and removes the update listener, so alpha
         * and effects stop changing.
         */
        private Action createHideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    brushControl.resumeBoneSlots();
                    clearUpdateListeners();
                }
            };
        }

        /**
         * Complete action. It plays right_answer_1 and game_6_finish, and ends with the animation.
         */
        private Action createRightAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    sceneEntity.setAnimation("game_6_finish").setTask(this::onFinished);
                }

                private void onFinished() {
                    stop();
                }
            };
        }
    }

    /**
     * Uses the same rub rules as EggGame but on pectin_$_target slots, with no effect slots. Its
     * completion also fades out and ends the title, and it is the last game before cutscene_4.
     */
    private class PectinGame extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> pectinTargets;
        private BoneSlotEntity brushControl;

        @Override
        public void defineActions() {
            // Both baker clips are passed in one call.
            playTalkAudio(bakerEntity, "d_scene1a_21_baker", "d_scene1a_22_baker");
            setHintFactory(this::scheduleConnect);
            setPreAction(this::createYangYangAction);
            pectinTargets = sceneEntity.findBoneSlots("pectin_$_target");
            setEntity(brushControl = sceneEntity.getBoneSlot("brush_control"));
            BoneSlotEntity brushTarget = sceneEntity.getBoneSlot("brush_check_control");
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float vx, float vy, float relativeX, float relativeY) {
                    super.onDragEnd(entity, x, y, vx, vy, relativeX, relativeY);
                    if (brushControl.isEnabled()) {
                        brushControl.disable();
                        brushControl.tweenPosition((Vector2) brushControl.get(ViewState.ORG_POSITION), 0.5F).setTask(this::restoreBrush);
                    }

                    stopSoundNamed("brush_6");
                }

                private void restoreBrush() {
                    brushControl.resumeBoneSlots();
                    brushControl.enable();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            });
            // Runs every frame, applying brush alpha to each pectin target the check slot
            // overlaps.
            addUpdateListener((world, delta) -> {
                pectinTargets.stream().filter(target -> matchesEntity(brushTarget, target)).forEach(target -> this.applyBrush(delta, target));
            });
            setStartAction(this::createResetAction);
            // When every pectin target is disabled, completeGame blocks input and later places the
            // brush.
            createTrigger(this::allTargetsDone, this::completeGame);
            setCorrectAction(this::createHideAction);
            setCompleteAction(this::createRightAnswerAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    List<BoneSlotEntity> thingTargets = pectinTargets.stream().filter(PectinGame::isEntityEnabled).collect(Collectors.toList());
                    if (!thingTargets.isEmpty()) {
                        Plugins.threadExecutor.submit(() -> this.moveBrushToTarget(thingTargets));
                    }
                }
                Thread.sleep(50);
            }
        }

        private static boolean isEntityEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * Swipes from the brush's center to 50 units below the center of a random enabled target.
         */
        private void moveBrushToTarget(List targets) {
            world3.swipe(brushControl.getCenter(), ((BoneSlotEntity) RandomUtil.pickFromList(targets)).getCenter().add(0, -50));
        }

        private static boolean isEntityDone(BoneSlotEntity entity) {
            return entity.isDisabled();
        }

        private static boolean matchesEntity(BoneSlotEntity checker, BoneSlotEntity target) {
            return target.intersectsEntity(checker);
        }

        private boolean allTargetsDone() {
            return pectinTargets.stream().allMatch(PectinGame::isEntityDone);
        }

        private void completeGame() {
            Plugins.touchHandler.playFeedback();
            DScene1aWorld.this.disable();
            delayRun(this::removeBrush, 0.5F);
        }

        private void removeBrush() {
            placeEntity(brushControl);
        }

        /**
         * Same rates as EggGame. For example, an oldAlpha of 0.68 plus 0.033 gives 0.713, which
         * locks the target and fades it to 1 over 0.32.
         */
        private void applyBrush(float delta, BoneSlotEntity entity) {
            if (entity.isEnabled()) {
                float oldAlpha = entity.getAlpha();
                float newAlpha = oldAlpha + delta * 2;
                entity.setAlpha(newAlpha);
                if (newAlpha >= 0.7F) {
                    entity.disable();
                    entity.tweenAlpha(1, 1 - oldAlpha);
                }
            }

            // Starts brush_6 only if it is not already playing and the brush is enabled.
            if (brushControl.isEnabled() && findSoundByName("brush_6") == null) {
                createSoundNamed("brush_6");
            }
        }

        /**
         * Hint after a delay of 2: a drag to the first pectin target still enabled.
         */
        private Action scheduleConnect(BoneSlotEntity entity) {
            return delayRun(() -> this.connectFirstEnabled(entity), 2);
        }

        private void connectFirstEnabled(BoneSlotEntity entity) {
            pectinTargets.stream().filter(PectinGame::isTargetEnabled).findFirst().ifPresent(target -> this.drawConnection(entity, target));
        }

        private static boolean isTargetEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private void drawConnection(BoneSlotEntity entity, BoneSlotEntity target) {
            hintEntity.playDrag(entity.getPosition(), target.getPosition());
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene1a_23_yangyang");
        }

        /**
         * Stores the rest position after game_9_start ends. The return tween on release reads it.
         */
        private Action createResetAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_9_start").setTask(this::onFinished);
                }

                private void onFinished() {
                    brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition());
                    stop();
                }
            };
        }

        /**
         * Resumes the slots of the entity given to the correct action. The update listener stays
         * registered.
         */
        private Action createHideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action createRightAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    sceneEntity.setAnimation("game_9_finish").setTask(this::onFinished);
                    // fadeOut is given 3, and endTitle follows in the same step. Both start before
                    // game_9_finish ends.
                    fadeOut(3);
                    endTitle();
                }

                private void onFinished() {
                    stop();
                }
            };
        }
    }

    /**
     * Before cutscene_3, sets 45_idle as the turn idle and a zero mix from 45_idle_look_up, the
     * idle set by YangYangCutscene2, so the switch into cutscene_3 is immediate.
     */
    private class YangYangCutscene3 extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYangEntity.setTurnIdle(45, "45_idle");
            yangYangEntity.setMixDuration("45_idle_look_up", "cutscene_3", 0.0F);
        }
    }

    /**
     * Sets 45_idle_look_up as the turn idle for cutscene_2. YangYangCutscene3 later mixes out of
     * this same animation.
     */
    private class YangYangCutscene2 extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYangEntity.setTurnIdle(45, "45_idle_look_up");
        }
    }

    /**
     * Looks up the named skeletons and sets their first state. Every stage reads these fields, so
     * they must be set before start builds the sequence.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the asset bundle's bg region into the scene's bg attachment.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        bakerEntity = (SpineAnimationEntity3) getEntity("owner");
        // Keyword index 0 set to idle, as for the fairy. The fairy also gets site_star at index 1.
        bakerEntity.setSlotKeyword(0, "idle");
        fairyEntity63 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity63.setSlotKeyword(0, "idle");
        fairyEntity63.setSlotKeyword(1, "site_star");
        // The raw yy skeleton is wrapped, and replaceEntity puts the wrapper where the raw entity
        // was.
        YangYangEntity yangyangSpine = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity = yangyangSpine;
        // Zero mix from 45_idle into cutscene_3. YangYangCutscene3 adds the same for
        // 45_idle_look_up.
        yangYangEntity.setMixDuration("45_idle", "cutscene_3", 0.0F);
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Rewinds the scene to cutscene_1 before queueing, matching the name of the first stage in the
     * list.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        buildCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
