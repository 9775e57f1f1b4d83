/*
 * Runs a nail-placing scene on one Spine skeleton. onPrepare binds the background image to the
 * skeleton, and start resets the opening cutscene, loops three background sounds and queues a
 * cutscene stage followed by four LevelStage rounds. Each LevelStage makes the first bone slot
 * collected for its level the piece to drop on that level's target, treats the rest as
 * distractors, and wires press, release, pair and failed-pair actions that play per-level track
 * animations and voice lines. Every stage reads sceneEntity, so onPrepare has to have run before
 * any stage starts.
 */
package com.obmebex.ai.obteno.game.n.scene10b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class NScene10bWorld extends BaseSceneWorld<NScene10bGame, NScene10bAsset> {

    /**
     * Shared by all stages; set in onPrepare from the "scene" asset.
     */
    private SpineAnimationEntity3 sceneEntity;

    public NScene10bWorld(NScene10bAsset asset) {
        super(asset);
    }

    /**
     * The level numbers 1 to 4 also pick bone names, animation names, shape voice lines and, at 4,
     * the scene ending.
     */
    private void startIntroStages() {
        this.startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new LevelStage(1),
                new LevelStage(2),
                new LevelStage(3),
                new LevelStage(4)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on "scene" being declared as SPINE in AssetInfo; any other entity type
        // throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the animation of the same name that the first queued stage, named cutscene_1,
        // uses.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        startIntroStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One pairing round: a single correct nail must be dragged onto the level's target slot, with
     * other nails as distractors.
     */
    private class LevelStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int level;

        private LevelStage(int level) {
            this.level = level;
        }

        @Override
        public void startLevel() {
            // Only the first level plays the intro voice, starts the background music and
            // schedules the guide words, so they run once per scene.
            if (this.level == 1) {
                playEffectNamed("n_scene10b_4_bign");
                playMusicNamed("bgm_v1_289");
                scheduleGuideSequence(
                        ObtenoWordBank.nailObtenoWord,
                        ObtenoWordBank.learnObtenoWordsTitle
                );
            }
            this.setPrimaryAction(this::hintAction);
            // 当前关卡可拖拽的钉子，第一个与目标配对，其余为干扰项
            final List<BoneSlotEntity> draggableBoneList = sceneEntity.collectBoneSlots("$_control", level);
            // get(0) throws IndexOutOfBoundsException if the skeleton has no control slots for
            // this level.
            final BoneSlotEntity draggableBone = draggableBoneList.get(0);
            // 放置的目标插槽，例如1_target
            final BoneSlotEntity slotTarget = sceneEntity.getBoneSlot(level + "_target");

            setSingleEntity(draggableBone, new SingleMatcher(slotTarget));
            // With three collected bones, the two not chosen as draggable become extras.
            setExtraEntities(ListUtils.without(draggableBoneList, draggableBone));

            // 点下可拖拽的
            setPressAction(this::touchDownAction);
            setMatchAction(null);

            // 配对成功动作
            setPairAction(this::matchAction);
            // 配对失败动作
            setPairFinishAction((draggedBone, otherBone) -> wrongAnswerAction(draggableBone, draggedBone, otherBone));
            // 抬起手指
            setLeaveAction(this::touchUpAction);


            // Adds all of the level's bones and its target to the stage; on level 4 it also ends
            // the title and fades out.
            setIntroAction(() -> {
                return pairFinishAction(draggableBoneList, slotTarget);
            });

        }


        /**
         * Plays the hint voice and the level's hint animation, for example "2_hint" on level 2,
         * outside any track.
         */
        private Action hintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("n_scene10b_5_yangyang");
                    sceneEntity.playWithoutTrack(level + "_hint");
                }
            };
        }


        private Action touchDownAction(BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspended here and resumed in touchUpAction, so a press and its release act
                    // as a pair.
                    boneSlotEntity.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_1");
                    // Reads the level from the bone's tag rather than the stage field; the tag
                    // must be an Integer, and tag 2 plays "2_touch_down" on track 2.
                    Integer level = (Integer) boneSlotEntity.getTag();
                    String name = level + "_touch_down";
                    sceneEntity.setTrackAnimation(level, name);
                }
            };
        }

        /**
         * Plays the shape voice for the bone's tag and its match animation; each completion
         * callback calls setDelay(0.5f) on this timed action.
         */
        private Action matchAction(BoneSlotEntity slotSource, BoneSlotEntity slotTarget) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int level = (int) slotSource.getTag();
                    // Tags outside 1 to 4 play no shape voice, but the match animation below still
                    // runs.
                    switch (level) {
                        case 1: {
                            playEffectNamed("n_scene10b_game1_triangle_all")
                                    .setTask(this::onTriangleDone);
                            break;
                        }
                        case 2: {
                            playEffectNamed("n_scene10b_game1_square_all")
                                    .setTask(this::onSquareDone);
                            break;
                        }
                        case 3: {
                            playEffectNamed("n_scene10b_game1_circle_all")
                                    .setTask(this::onCircleDone);
                            break;
                        }
                        case 4: {
                            playEffectNamed("n_scene10b_game1_hexagon_all")
                                    .setTask(this::onHexagonDone);
                            break;
                        }
                    }
                    // Tag 4 gives "4_match" on track 4.
                    String name = level + "_match";
                    sceneEntity.setTrackAnimation(level, name)
                            .setTask(this::onMatchDone);
                }

                private void onTriangleDone() {
                    setDelay(0.5f);
                }

                private void onSquareDone() {
                    setDelay(0.5f);
                }

                private void onCircleDone() {
                    setDelay(0.5f);
                }

                private void onHexagonDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Here slotSource is the level's correct bone and slotTarget the bone actually dragged.
         */
        private Action wrongAnswerAction(BoneSlotEntity slotSource, BoneSlotEntity slotTarget, BoneSlotEntity slotFinished) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // 正确的钉子放错位置时播放 revert 语音，否则播放 wrong 语音
                    if (slotSource == slotTarget) {
                        playEffectNamed("n_scene10b_game1_revert$_yangyang");
                    } else {
                        playEffectNamed("n_scene10b_game1_wrong$_yangyang");
                    }
                    // Wobbles the dragged bone and only stops this timed action once the wobble
                    // finishes.
                    RotationWobble.wobble(slotTarget)
                            .setTask(this::onWobbleFinished);
                }

                private void onWobbleFinished() {
                    stop();
                }
            };
        }

        private Action touchUpAction(BoneSlotEntity slotSource) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the suspension made in touchDownAction for the same bone.
                    slotSource.resumeBoneSlots();
                    // Like the press action, the tag picks the track, so tag 1 plays "1_touch_up"
                    // on track 1.
                    Integer level = (Integer) slotSource.getTag();
                    String name = level + "_touch_up";
                    sceneEntity.setTrackAnimation(level, name);
                }
            };
        }

        private Action pairFinishAction(List<BoneSlotEntity> slotSources, BoneSlotEntity slotTarget) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On the last level, endTitle runs before the entities are added and the
                    // 3-second fade-out after them.
                    if (level == 4) {
                        endTitle();
                    }
                    addEntityList(slotSources);
                    addEntity(slotTarget);
                    if (level == 4) {
                        fadeOut(3.0f);
                    }
                }
            };
        }
    }

}
