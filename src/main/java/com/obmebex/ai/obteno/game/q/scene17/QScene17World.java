/*
 * Runs one scene as a fixed chain of twelve stages: spine cutscenes, tap-to-find rounds, two saw
 * drags along paths, a rotate-drag round, two colored path drags and two closing cutscenes.
 * onPrepare looks up the two skeleton entities and gives each its background, and every inner
 * stage reads those two fields, so onPrepare has to run before any stage sets up. start resets the
 * first cutscene animation, starts the ambient sound and then queues the stages. Each stage hands
 * its behaviour to its base class as Action factories. The timed actions end from callbacks hung
 * on the spine animation, voice or tween they start.
 */
package com.obmebex.ai.obteno.game.q.scene17;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * The stages are non-static inner classes, so they can reach scene1, scene2, the asset helpers and
 * this world's enable and disable.
 */
public class QScene17World extends BaseSceneWorld<QScene17Game, QScene17Asset> {

    /**
     * Number of rounds DragGame plays. Rounds are counted 1 to 4, and each one plays
     * game_5_match_<n>, so the skeleton needs one match animation for each round number.
     */
    private static final int MAX_STEPS = 4;

    /**
     * Skeleton used by the first cutscene and by the six stages from MatchGame to SawTwoGame. It
     * is set in onPrepare.
     */
    private SpineAnimationEntity3 scene1;

    /**
     * Skeleton used only by the two ColorPathGame stages, which look up the direction slot and the
     * path_<color> bone and slot on it.
     */
    private SpineAnimationEntity3 scene2;

    public QScene17World(QScene17Asset asset) {
        super(asset);
    }

    private void addCutscenes() {
        // Queues twelve stages in play order. ColorPathGame is built twice with different colors,
        // and the third cutscene is a DelayedCutscene, whose finish fades out over 3 s and calls
        // endTitle.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchGame(),
                new SawOneGame(),
                new BambooGame(),
                new HammerGame(),
                new DragGame(),
                new SawTwoGame(),
                new FluentSpineStage().withName("cutscene_2"),
                new ColorPathGame("blue"),
                new ColorPathGame("red"),
                new DelayedCutscene().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts need both named entities to be spine skeletons. Each one gets its bg slot
        // swapped to its scene texture before the stages read the fields.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The first cutscene's animation is reset before addCutscenes queues the stage that plays
        // it.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Tap-to-find round on scene1. The first slot matching $_control is the answer and the others
     * are distractors. A wrong tap wobbles the slot with a random retry voice, a right tap plays
     * game_1_match, and completion removes the whole slot list.
     */
    private class MatchGame extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_456");
            scheduleGuideSequence(ObtenoWordBank.quiverObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("q_scene17_0a_firstnationpeople");
            setHintProvider(entity -> createMoveAction(entity));
            setIdleActionSupplier(this::createIntroAction);
            // This needs at least one matching slot, because index 0 is read. For slots [a, b, c],
            // a becomes the answer and [b, c] the distractors.
            List<BoneSlotEntity> entities = scene1.findBoneSlots("$_control");
            setSingleEntity(entities.get(0));
            setExtraEntities(ListUtils.without(entities, entities.get(0)));
            setStartActionSupplier(this::createStartAction);
            setSuccessAction(entity -> createMatchAction(entity));
            setFailAction(entity -> createWrongAction(entity));
            // Once the round completes, every slot, the answer included, is taken out of the
            // world.
            setCompleteActionSupplier(() -> createShowAction(entities));
        }

        /**
         * The hint entity clicks 2 s after the action runs, at an offset of (-40, -150) from the
         * slot. For a slot at (500, 400) the click lands at (460, 250).
         */
        private Action createMoveAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                private void moveHint(BoneSlotEntity entity) {
                    hintEntity.playClick(entity.getPosition().add(-40, -150));
                }

                @Override
                public void execute() {
                    delayRun(() -> moveHint(c), 2.f);
                }
            };
        }

        private Action createIntroAction() {
            return playEffectNamed("q_scene17_0b_yangyang");
        }

        /**
         * Plays game_1_start on scene1, and the animation's task stops this action, so the start
         * action lasts exactly as long as that animation.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("game_1_start").setTask(this::stopAction);
                }
            };
        }

        /**
         * Starts the group voice and the match animation at the same time, and each of their
         * completion callbacks sets a 0.5 s delay on this action.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void stopDelayed() {
                    setDelay(.5f);
                }

                private void celebrateDelayed() {
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("q_scene17_game1_saw_all").setTask(this::stopDelayed);
                    scene1.setAnimation("game_1_match").setTask(this::celebrateDelayed);
                }
            };
        }

        /**
         * Plays one of five retry voices picked at random, then a sound chosen by the slot's tag.
         * The action stops when the rotation wobble on the tapped slot ends.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_buduio_$", "wrong_try_again_$",
                            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    // The tag must be stored as an Integer for this cast. Tag 3 picks
                    // wrong_answer_13, and tag 1 picks wrong_answer_5.
                    int tag = (int) entity.getTag();
                    if (tag == 2 || tag == 3) {
                        createSoundNamed("wrong_answer_13");
                    } else {
                        createSoundNamed("wrong_answer_5");
                    }
                    RotationWobble.wobble(entity).setTask(this::stopAction);
                }
            };
        }

        private Action createShowAction(List<BoneSlotEntity> c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntityList(c);
                }
            };
        }
    }

    /**
     * Drag along game_2_path on scene1 with the saw_1_control slot as the handle. A press starts
     * looped saw and smoke tracks, moving keeps one idle sound alive, a cancel snaps the saw back
     * and replays game_2_start, and the action from the start factory removes the saw and plays
     * game_2_finish with a praise voice.
     */
    private class SawOneGame extends SpineDragController {

        /**
         * Used as the name of both the path bone and the path slot handed to initSpine.
         */
        private final String path = "game_2_path";

        @Override
        public void prepare() {
            playEffectNames("q_scene17_1_firstnationpeople", "q_scene17_2_yangyang");
            setEndActionFactory(this::createIntroAction);
            BoneSlotEntity sawBone = scene1.getBoneSlot("saw_1_control");
            setTouchDownFactory((entity, touchPoint) -> createSawStartAction(entity, touchPoint));
            setTouchUpFactory((entity, touchPoint) -> createSawEndAction(entity, touchPoint));
            setMaxStep(3);
            initSpine(scene1, path, scene1.findBone(path), scene1.findSlotByName(path), sawBone);
            setLinkFactory(bone -> createLinkedEntity(bone));
            setMoveFactory((p, lastMovePoint) -> createMagicPaintCheckAction(p, lastMovePoint));
            setDragEndFactory((p) -> createMagicPaintRemoveAction(p));
            setCancelActionFactory(() -> createPathMoveAction(sawBone));
            setStartActionFactory(() -> createFinishAction(sawBone));
        }

        private Action createIntroAction() {
            return playEffectNamed("q_scene17_3_yangyang");
        }

        private Action createSawStartAction(Entity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The saw idle loop goes on track 1 and the smoke loop on track 2, so the two
                    // loop side by side.
                    createSoundNamed("touch_down_metal_4");
                    scene1.setTrackAnimation(1, "saw_1_idle").loop();
                    scene1.setTrackAnimation(2, "saw_smoke").loop();
                }
            };
        }

        private Action createSawEndAction(Entity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.getTrack(1);
                    // On release only track 2 changes, to the non-looping saw_smoke_end. Track 1's
                    // saw idle loop is not touched here.
                    scene1.setTrackAnimation(2, "saw_smoke_end");
                }
            };
        }

        private BoneLink createLinkedEntity(Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action createMagicPaintCheckAction(Vector2 p, Vector2 lastMovePoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Checked on every move event, so a new game_2_idle is created only when none
                    // is found. The drag end action stops it by the same name.
                    if (findSoundByName("game_2_idle") == null) {
                        createSoundNamed("game_2_idle");
                    }
                }
            };
        }

        private Action createMagicPaintRemoveAction(Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("game_2_idle");
                }
            };
        }

        private Action createPathMoveAction(BoneSlotEntity sawBone) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // On cancel, the saw gets the position from the path's IK data back before the
                    // start animation replays.
                    sawBone.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("game_2_path")));
                    scene1.setAnimation("game_2_start").setTask(this::stopAction);
                }
            };
        }

        /**
         * Built by the start action factory. It removes the saw, then the finish animation and a
         * random praise voice each set a 0.5 s delay on this action when they end.
         */
        private Action createFinishAction(BoneSlotEntity sawBone) {
            return new TimedFunctionAction() {
                private void stopDelayed() {
                    setDelay(.5f);
                }

                private void celebrateDelayed() {
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    // The saw slot is taken out of the world before the finish animation plays.
                    removeEntity(sawBone);
                    scene1.setAnimation("game_2_finish").setTask(this::stopDelayed);
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_yay_$", "right_super_$", "right_hooray_$",
                            "right_great_job_$", "right_fantastic_$", "right_perfect_$"}))
                            .setTask(this::celebrateDelayed);
                }
            };
        }
    }

    /**
     * Single-target round with no distractors, hint or fail action. Tapping bamboo_up_control
     * plays game_3_match with a praise voice, and completion removes the bamboo slot.
     */
    private class BambooGame extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("q_scene17_4_firstnationpeople");
            setIdleActionSupplier(this::createIntroAction);
            BoneSlotEntity bamboo = scene1.getBoneSlot("bamboo_up_control");
            setSingleEntity(bamboo);
            setSuccessAction(entity -> createMatchAction(entity));
            setCompleteActionSupplier(() -> createRemoveAction(bamboo));
        }

        private Action createIntroAction() {
            return playEffectNamed("q_scene17_6_yangyang");
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void stopDelayed() {
                    setDelay(.5f);
                }

                private void celebrateDelayed() {
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    scene1.setAnimation("game_3_match").setTask(this::stopDelayed);
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_yay_$", "right_super_$", "right_hooray_$",
                            "right_great_job_$", "right_fantastic_$", "right_perfect_$"}))
                            .setTask(this::celebrateDelayed);
                }
            };
        }

        private Action createRemoveAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(c);
                }
            };
        }
    }

    /**
     * Same tap-to-find shape as MatchGame, on the same $_control slots, but the third slot is the
     * answer and the second is left out of the choices.
     */
    private class HammerGame extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playEffectNamed("q_scene17_6a_firstnationpeople");
            setHintProvider(entity -> createMoveAction(entity));
            setIdleActionSupplier(this::createIntroAction);
            List<BoneSlotEntity> entities = scene1.findBoneSlots("$_control");
            setSingleEntity(entities.get(2));
            // Distractors are every slot except indexes 1 and 2. With slots [a, b, c, d], c is the
            // answer and [a, d] are the wrong choices, so b is neither. At least three slots must
            // match.
            setExtraEntities(ListUtils.withoutAll(entities, SceneListUtil.asList(entities.get(1), entities.get(2))));
            setStartActionSupplier(this::createStartAction);
            setSuccessAction(entity -> createMatchAction(entity));
            setFailAction(entity -> createWrongAction(entity));
            setCompleteActionSupplier(() -> createShowAction(entities));
        }

        /**
         * Same delayed hint as MatchGame but at offset (25, -150). A slot at (500, 400) gets its
         * click at (525, 250).
         */
        private Action createMoveAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                private void moveHint(BoneSlotEntity entity) {
                    hintEntity.playClick(entity.getPosition().add(25, -150));
                }

                @Override
                public void execute() {
                    delayRun(() -> moveHint(c), 2.f);
                }
            };
        }

        private Action createIntroAction() {
            return playEffectNamed("q_scene17_6b_yangyang");
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("game_4_start").setTask(this::stopAction);
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void stopDelayed() {
                    setDelay(.5f);
                }

                private void celebrateDelayed() {
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("q_scene17_game4_hammer_all").setTask(this::stopDelayed);
                    scene1.setAnimation("game_4_match").setTask(this::celebrateDelayed);
                }
            };
        }

        /**
         * Unlike MatchGame, every wrong tap here plays wrong_answer_5, whatever the slot's tag is.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_buduio_$", "wrong_try_again_$",
                            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(entity).setTask(this::stopAction);
                }
            };
        }

        private Action createShowAction(List<BoneSlotEntity> c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntityList(c);
                }
            };
        }
    }

    /**
     * Rotate-drag round on the 3_control slot. Each drag that swings it far enough, or a short
     * tap, advances one round. After MAX_STEPS rounds the control is removed and game_5_finish
     * plays. The world stays disabled while each round's animation runs.
     */
    private class DragGame extends AutoPlayStage {

        /**
         * The rotatable 3_control slot. It is set in buildActions, and the autoPlay taps go to it.
         */
        private BoneSlotEntity control;
        /**
         * Rounds played so far. advanceRound raises it before building the animation name
         * game_5_match_<matchCount>.
         */
        private int matchCount;

        // Auto play: keeps touching the control until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // Polls with Thread.sleep. It first waits for world3 to be enabled. While the stage is
            // unfinished, it posts a tap on control through Plugins.threadExecutor whenever world3
            // is enabled, and waits about 150 ms after a post and 50 ms otherwise.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::startSaw);
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playEffectNamed("q_scene17_7_firstnationpeople");
            setEnterAction(this::createMoveAction);
            setExitAction(this::createIntroAction);
            control = scene1.getBoneSlot("3_control");
            // The resting rotation is saved under ViewState.ORG_ROTATION before the handler is
            // attached, because onDragEnd tweens back to it after every drag.
            control.put(ViewState.ORG_ROTATION, control.getRotation());
            control.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {
                private Vector2 touchPoint = new Vector2();
                private boolean triggered = false;

                @Override
                public void onPress(BoneSlotEntity entity, float stageX, float stageY) {
                    super.onPress(entity, stageX, stageY);
                    createSoundNamed("touch_down_metal_4");
                    touchPoint.set(stageX, stageY);
                    triggered = false;
                }

                @Override
                public void onDragMove(BoneSlotEntity draggedEntity, float currentX, float currentY, float diffX, float diffY, float initialX, float initialY) {
                    super.onDragMove(draggedEntity, currentX, currentY, diffX, diffY, initialX, initialY);
                    // The drag counts once the offset angle reaches -60 or lower. The handler
                    // limits rotation to between -90 and -30, so only the lower half of that range
                    // triggers. Feedback plays on every move event past the threshold, not just
                    // once.
                    float angle = getAngleOffset(draggedEntity, currentX, currentY);
                    if (angle <= -60) {
                        triggered = true;
                        Plugins.touchHandler.playFeedback();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggedEntity, float currentX, float currentY, float diffX, float diffY, float initialX, float initialY) {
                    super.onDragEnd(draggedEntity, currentX, currentY, diffX, diffY, initialX, initialY);
                    // The slot is disabled while it springs back to its saved rotation over 0.15 s
                    // and is enabled again when the tween ends, so it can't be grabbed partway
                    // back.
                    draggedEntity.disable();
                    draggedEntity.tweenRotation((float) draggedEntity.get(ViewState.ORG_ROTATION), 0.15f).setTask(() -> {draggedEntity.enable();});
                    // a short tap near the press point also counts
                    float len = touchPoint.dst(currentX, currentY);
                    // Press at (100, 100) and release at (110, 110): the distance is about 14.1,
                    // which is under 20, so the release counts even though the angle never reached
                    // -60.
                    if (!triggered && len < 20) {
                        triggered = true;
                    }
                    if (triggered) {
                        advanceRound();
                    }
                }
            }.setMinAngle(-90).setMaxAngle(-30));
        }

        /**
         * Hint click 2 s after the action runs, at (-75, -125) from the control's position.
         */
        private Action createMoveAction() {
            return new InstantFunctionAction() {
                private void moveHint() {
                    hintEntity.playClick(control.getPosition().add(-75, -125));
                }

                @Override
                public void execute() {
                    delayRun(() -> moveHint(), 2.f);
                }
            };
        }

        private Action createIntroAction() {
            return playEffectNamed("q_scene17_8_yangyang");
        }

        /**
         * Disables the whole world before counting the round, and checkRoundComplete enables it
         * again after the round animation. A call that takes matchCount past 4 returns before any
         * animation plays.
         */
        private void advanceRound() {
            Plugins.touchHandler.playFeedback();
            QScene17World.this.disable();
            matchCount += 1;
            if (matchCount > MAX_STEPS) {
                return;
            }
            control.disable();
            // Writes the bone's current rotation into frame 0 of this round's animation before it
            // plays. On round 2 that is game_5_match_2, the same name the next line plays.
            EntityLayoutUtil.setSlotKeyframe(scene1, "game_5_match_" + matchCount, control.getBone(), 0, control.getBone().getRotation());
            scene1.setAnimation("game_5_match_" + matchCount).setTask(this::checkRoundComplete);
        }

        /**
         * Taps control through world3. This is what autoPlay posts to the executor.
         */
        private void startSaw() {
            world3.tapEntity(control);
        }

        /**
         * Reached only from checkRoundComplete once matchCount reaches MAX_STEPS. The control is
         * removed first, then the finish animation and a praise voice each call finishAfter(0.5f)
         * when they end.
         */
        private void showFinish() {
            removeEntity(control);
            scene1.setAnimation("game_5_finish").setTask(this::finishAfterDelay);
            playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                    "right_well_done_$", "right_yay_$", "right_super_$", "right_hooray_$",
                    "right_great_job_$", "right_fantastic_$", "right_perfect_$"}))
                    .setTask(this::celebrateAfterDelay);
        }

        private void finishAfterDelay() {
            finishAfter(0.5f);
        }

        private void celebrateAfterDelay() {
            finishAfter(0.5f);
        }

        /**
         * Task of every round animation. After round 4, 4 >= MAX_STEPS runs the finish and the
         * world stays disabled through it. After rounds 1 to 3 the world is enabled for the next
         * drag.
         */
        private void checkRoundComplete() {
            if (matchCount >= MAX_STEPS) {
                showFinish();
            } else {
                QScene17World.this.enable();
            }
        }
    }

    /**
     * Second saw drag, built like SawOneGame but on game_6_path with saw_2_control, the saw_2_idle
     * loop and the game_6 animations. Its move sound uses the same game_2_idle name as SawOneGame.
     */
    private class SawTwoGame extends SpineDragController {

        private final String path = "game_6_path";

        @Override
        public void prepare() {
            playEffectNamed("q_scene17_10_firstnationpeople");
            setEndActionFactory(this::createIntroAction);
            BoneSlotEntity sawBone = scene1.getBoneSlot("saw_2_control");
            setTouchDownFactory((entity, touchPoint) -> createSawStartAction(entity, touchPoint));
            setTouchUpFactory((entity, touchPoint) -> createSawEndAction(entity, touchPoint));
            setMaxStep(3);
            initSpine(scene1, path, scene1.findBone(path), scene1.findSlotByName(path), sawBone);
            setLinkFactory(bone -> createLinkedEntity(bone));
            setMoveFactory((p, lastMovePoint) -> createMagicPaintCheckAction(p, lastMovePoint));
            setDragEndFactory((p) -> createMagicPaintRemoveAction(p));
            setCancelActionFactory(() -> createPathMoveAction(sawBone));
            setStartActionFactory(() -> createFinishAction(sawBone));
        }

        private Action createIntroAction() {
            return playEffectNamed("q_scene17_11_yangyang");
        }

        private Action createSawStartAction(Entity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_4");
                    scene1.setTrackAnimation(1, "saw_2_idle").loop();
                    scene1.setTrackAnimation(2, "saw_smoke").loop();
                }
            };
        }

        private Action createSawEndAction(Entity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.getTrack(1);
                    scene1.setTrackAnimation(2, "saw_smoke_end");
                }
            };
        }

        private BoneLink createLinkedEntity(Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action createMagicPaintCheckAction(Vector2 p, Vector2 lastMovePoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Uses the same name and existence check as SawOneGame, so move events don't
                    // create a second copy while one is found.
                    if (findSoundByName("game_2_idle") == null) {
                        createSoundNamed("game_2_idle");
                    }
                }
            };
        }

        private Action createMagicPaintRemoveAction(Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("game_2_idle");
                }
            };
        }

        private Action createPathMoveAction(BoneSlotEntity sawBone) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // On cancel the saw slot moves to the world position of the game_6_path bone,
                    // then game_6_start plays and its completion stops this action.
                    sawBone.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("game_6_path")));
                    scene1.setAnimation("game_6_start").setTask(this::stopAction);
                }
            };
        }

        private Action createFinishAction(BoneSlotEntity sawBone) {
            return new TimedFunctionAction() {
                private void stopDelayed() {
                    setDelay(.5f);
                }

                private void celebrateDelayed() {
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    // The saw is removed before game_6_finish starts. Both the animation and the
                    // praise voice set a 0.5 s delay on this action when they end.
                    removeEntity(sawBone);
                    scene1.setAnimation("game_6_finish").setTask(this::stopDelayed);
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_yay_$", "right_super_$", "right_hooray_$",
                            "right_great_job_$", "right_fantastic_$", "right_perfect_$"}))
                            .setTask(this::celebrateDelayed);
                }
            };
        }
    }

    /**
     * Path-tracing stage on scene2, built once for each color. The color picks the bone and slot
     * path_<color> and the animations <color>_start and <color>_finish. Both instances look up the
     * same direction slot name as the dragged marker and play a paint sound while it moves.
     */
    private class ColorPathGame extends SpineDragController {

        private final String color;
        private final String path;

        /**
         * For "red" this gives the path "path_red" and later the animations "red_start" and
         * "red_finish".
         */
        private ColorPathGame(String color) {
            this.color = color;
            path = "path_" + color;
        }

        @Override
        public void prepare() {
            // Only "blue" gets this voice and the intro end action. Any other color takes the
            // other voice and the outro.
            if (color.equals("blue")) {
                playEffectNamed("q_scene17_14_firstnationpeople");
                setEndActionFactory(this::createIntroAction);
            } else {
                playEffectNamed("q_scene17_17_yangyang");
                setEndActionFactory(this::createOutroAction);
            }
            BoneSlotEntity sawBone = scene2.getBoneSlot("direction");
            // Origin y is set to 0 before the path is bound. Its rotation is taken from the IK
            // data on each cancel.
            sawBone.setOriginY(0);
            // There is no setMaxStep, link factory or touch-up factory here, unlike in the saw
            // stages. A press only plays touch_down_30.
            setTouchDownFactory((entity, touchPoint) -> createTouchDownAction(entity, touchPoint));
            initSpine(scene2, path, scene2.findBone(path), scene2.findSlotByName(path), sawBone);
            setMoveFactory((p, lastMovePoint) -> createMagicPaintCheckAction(p, lastMovePoint));
            setDragEndFactory((p) -> createMagicPaintRemoveAction(p));
            setCancelActionFactory(() -> createPathMoveAction(sawBone));
            setStartActionFactory(() -> createFinishAction(sawBone));
        }

        private Action createIntroAction() {
            return playEffectNamed("q_scene17_16_yangyang");
        }

        private Action createOutroAction() {
            return playEffectNamed("q_scene17_18_yangyang");
        }

        private Action createTouchDownAction(Entity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_30");
                }
            };
        }

        private Action createMagicPaintCheckAction(Vector2 p, Vector2 lastMovePoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Created only when no magic_paint_4 sound is found, so move events don't
                    // stack copies. The drag end action stops it by name.
                    if (findSoundByName("magic_paint_4") == null) {
                        createSoundNamed("magic_paint_4");
                    }
                }
            };
        }

        private Action createMagicPaintRemoveAction(Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_4");
                }
            };
        }

        private Action createPathMoveAction(BoneSlotEntity sawBone) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                // Runs after the start animation. It scales the marker back to 1 over 0.5 s and
                // stops this action when that tween ends, so the cancel action lasts through both
                // the animation and the scale-up.
                private void startTouchDown(BoneSlotEntity entity) {
                    createSoundNamed("touch_down_28");
                    entity.tweenScale(1, 0.5f).setTask(this::stopAction);
                }

                @Override
                public void execute() {
                    // Puts back the position and rotation from the path's IK data, plays the start
                    // animation, and then fades the marker in to 1 over 0.5 s.
                    sawBone.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(path)));
                    // getWorldRotationX gives the path bone's world rotation in degrees, which the
                    // marker takes on as its own rotation.
                    sawBone.setRotation(scene2.findBone(path).getWorldRotationX());
                    scene2.setAnimation(color + "_start").setTask(() -> startTouchDown(sawBone));
                }
            };
        }

        /**
         * The finish is driven by the marker's scale-out task. The random praise voice and the
         * effect sound start at the same moment as the fade, not after it.
         */
        private Action createFinishAction(BoneSlotEntity sawBone) {
            return new TimedFunctionAction() {
                private void stopDelayed() {
                    setDelay(.5f);
                }

                private void finishEntity(BoneSlotEntity entity) {
                    removeEntity(entity);
                    scene2.setAnimation(color + "_finish").setTask(this::stopDelayed);
                }

                private void celebrateDelayed() {
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    // The marker fades out first. Only after the 0.5 s fade is it taken out of
                    // the world and the finish animation started, so the two do not overlap.
                    sawBone.tweenScale(0, 0.5f).setTask(() -> finishEntity(sawBone));
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_yay_$", "right_super_$", "right_hooray_$",
                            "right_great_job_$", "right_fantastic_$", "right_perfect_$"}))
                            .setTask(this::celebrateDelayed);
                    // One of two effect sounds, picked at random for each finish.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_4", "effect_6"}));
                }
            };
        }
    }

    /**
     * Spine cutscene whose finish fades out over 3 s and then calls endTitle. It is used for
     * cutscene_3.
     */
    private class DelayedCutscene extends FluentSpineStage {

        @Override
        public void onFinish() {
            fadeOut(3f);
            endTitle();
        }
    }
}
