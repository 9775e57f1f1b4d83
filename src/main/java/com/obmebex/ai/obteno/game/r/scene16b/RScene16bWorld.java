/*
 * Runs an interactive scene built on Spine skeletons: onPrepare caches the skeleton entities and
 * sets their idle states, then start resets to cutscene_1, starts the background loop and queues
 * six stages in a fixed order. The stages are an opening cutscene, two path-drag puzzles on the
 * scene_1 skeleton (tracks 1 and 2), a title cutscene, a pairing stage where a scanner bone is
 * dropped on one of two thieves, and a final thief cutscene. The pairing stage writes cutsceneName
 * and the final cutscene reads it, so that order must hold. The entity fields are set once in
 * onPrepare and shared by every inner stage.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage.ListMatcher;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class RScene16bWorld extends BaseSceneWorld<RScene16bGame, RScene16bAsset> {

    /**
     * Key under which setupPathAction stores the path length on the drag control; moveAlongPath
     * reads it back as a Float, so the start action must run before any drag update.
     */
    private static final String PATH_LENGTH_KEY = "PATH_LENGTH";

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 fairyBrEntity;
    private SpineAnimationEntity3 fairySrEntity;
    private SpineAnimationEntity3 thief1Entity;
    private SpineAnimationEntity3 thief2Entity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Animation chosen by ScannerLogic when the scanner is paired with a thief, either
     * cutscene_3_1 or cutscene_3_2; ThiefCutscene plays it, and it stays null until a pairing has
     * happened.
     */
    private String cutsceneName;

    public RScene16bWorld(RScene16bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The scene skeleton's bg attachment is replaced with the scene_bg image; scene_1 gets
        // scene_1_bg the same way below.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // scene_1 holds the drag paths, targets and scanner used by the later stages, and it
        // starts hidden.
        scene1Entity.hide();
        fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");

        fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");

        thief1Entity = (SpineAnimationEntity3) getEntity("thief_1");
        thief1Entity.setSlotKeyword(0, "idle");
        // Blends each thief from idle into cutscene_3_1 or cutscene_3_2 over 0.25, the two
        // animations ThiefCutscene can pick through cutsceneName.
        thief1Entity.setMixDuration("idle", "cutscene_3_1", 0.25f);
        thief1Entity.setMixDuration("idle", "cutscene_3_2", 0.25f);

        thief2Entity = (SpineAnimationEntity3) getEntity("thief_2");
        thief2Entity.setSlotKeyword(0, "idle");
        thief2Entity.setMixDuration("idle", "cutscene_3_1", 0.25f);
        thief2Entity.setMixDuration("idle", "cutscene_3_2", 0.25f);

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The raw yy skeleton is wrapped in a YangYangEntity and the wrapper takes its place in
        // the world, so later talk calls go through yangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets to cutscene_1 before the stages are queued, matching the name of the first stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_train");
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void addCutscenes() {
        // Order matters: PathDragEntity 1 and 2 drive scene_1 tracks 1 and 2, and ScannerLogic
        // must set cutsceneName before ThiefCutscene prepares.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PathDragEntity(1),
                new PathDragEntity(2),
                new TitleCutscene().withName("cutscene_2"),
                new ScannerLogic(),
                new ThiefCutscene()
        );
    }


    /**
     * Drag puzzle for one path on scene_1: the player drags the index_control bone slot, whose
     * position follows the path animation on track index, and placement is requested when it is
     * released inside the first target. index selects the track, the path_index slot, the bone
     * slot names and the match animation.
     */
    private class PathDragEntity extends EntityStage<BoneSlotEntity> {

        private final int index;
        private List<BoneSlotEntity> targets;
        private BoneSlotEntity dragEntity;
        /**
         * dragDeltaX and dragDeltaY hold the control's position at press time; lastX and lastY
         * hold the wanted position during a drag and are null when no drag is active.
         */
        private float dragDeltaX;
        private float dragDeltaY;
        private Float lastX;
        private Float lastY;

        private PathDragEntity(int index) {
            this.index = index;
        }

        private Action createYangYangLine15() {
            return playEffectNamed("r_scene16b_15_yangyang");
        }

        private Action createYangYangLine18() {
            return playEffectNamed("r_scene16b_18_yangyang");
        }

        /**
         * A target is entered when the control was outside it at the previous position and inside
         * it at the current one; isLeaving is the reverse test.
         */
        private static boolean isEntering(Vector2 a, Vector2 b, BoneSlotEntity boneSlotEntity) {
            return !boneSlotEntity.containsVector(a) && boneSlotEntity.containsVector(b);
        }

        private static boolean isLeaving(Vector2 a, Vector2 b, BoneSlotEntity boneSlotEntity) {
            return boneSlotEntity.containsVector(a) && !boneSlotEntity.containsVector(b);
        }

        /**
         * 更新控制点位置（基于逻辑位置）
         */
        private void updateDragPosition(GameWorld gameWorld, float delta) {
            // 只在逻辑位置有明显变化时才更新
            if (dragEntity != null && lastX != null && lastY != null &&
                    (Math.abs(dragEntity.getX() - lastX) > 1f || Math.abs(dragEntity.getY() - lastY) > 1f)) {
                // Runs on every update and moves only while a drag is active and the wanted
                // position is more than 1 unit from the control on either axis, so small jitter
                // does not scrub the path; control at (100,200) and wanted (100.5,201.5) moves,
                // since 1.5 > 1.
                moveAlongPath(dragEntity, lastX, lastY);
            }
        }

        /**
         * 根据控制位置移动控制点，并同步 target 与动画轨道
         */
        private void moveAlongPath(BoneSlotEntity control, float x, float y) {
            // The track index equals the stage index, so path 1 scrubs track 1 and path 2 scrubs
            // track 2.
            int trackIndex = index;
            float pathLength = (Float) control.get(PATH_LENGTH_KEY);
            Vector2 previous = control.getPosition();

            // The value read from getTrackDuration is used as the current time on the path track;
            // the branches below treat 0 and 1 as the path's two ends.
            float t = scene1Entity.getTrackDuration(trackIndex);
            Vector2 controlPos = control.getPosition();
            Vector2 targetPos = new Vector2(x, y);
            // Vector2.sub changes targetPos in place, so dist and targetPos are the same vector:
            // the offset from the control to the wanted position.
            Vector2 dist = targetPos.sub(controlPos);

            final float DELTA_T = 0.01f;
            Vector2 tangentPos = null;
            Vector2 tangentNeg = null;

            // Tangents are sampled by moving the track 0.01 forward and/or back and reading where
            // the control ends up; at t 0 only the forward side is sampled and at t 1 only the
            // backward side.
            if (t == 0f) {
                // 起点：算正切（向前）
                scene1Entity.setTrackTime(trackIndex, t + DELTA_T);
                scene1Entity.isAnimating();
                tangentPos = control.getPosition().cpy().sub(controlPos);
            } else if (t == 1f) {
                // 终点：算负切（向后）
                scene1Entity.setTrackTime(trackIndex, t - DELTA_T);
                scene1Entity.isAnimating();
                tangentNeg = control.getPosition().cpy().sub(controlPos);
            } else {
                // 中间：正切 + 负切
                scene1Entity.setTrackTime(trackIndex, t + DELTA_T);
                scene1Entity.isAnimating();
                tangentPos = control.getPosition().cpy().sub(controlPos);
                scene1Entity.setTrackTime(trackIndex, t - DELTA_T);
                scene1Entity.isAnimating();
                tangentNeg = control.getPosition().cpy().sub(controlPos);
            }

// 回到原始位置
            scene1Entity.setTrackTime(trackIndex, t);
            scene1Entity.isAnimating();

// 计算投影
            float moveAmount = 0f;

            // dist is projected onto each tangent's direction; a positive forward projection moves
            // ahead, and a positive backward projection, checked second, overrides it with a
            // negative amount. Example: dist (10,0) and forward tangent (2,0) give 20/2 = 10;
            // backward tangent (-2,0) gives -10, which is ignored, so moveAmount is 10.
            if (tangentPos != null) {
                float projPos = dist.dot(tangentPos) / tangentPos.len();
                if (projPos > 0) {
                    moveAmount = projPos;
                }
            }
            if (tangentNeg != null) {
                float projNeg = dist.dot(tangentNeg) / tangentNeg.len();
                if (projNeg > 0) {
                    moveAmount = -projNeg;
                }
            }

            final float moveSpeed = 1;

            // The projected distance is scaled by 0.15, or by 1 when FrameTiming.lowPerformance is
            // set, then clamped to ±15; moveAmount 10 gives 1.5 normally and 10 in low-performance
            // mode.
            float deltaT = moveAmount * (!FrameTiming.lowPerformance ? 0.15f : moveSpeed);
            float MAX_DELTA_T = 15.0f;
            if (deltaT > MAX_DELTA_T) {
                deltaT = MAX_DELTA_T;
            } else if (deltaT < -MAX_DELTA_T) {
                deltaT = -MAX_DELTA_T;
            }

            t = scene1Entity.getTrackDuration(trackIndex);
            // Dividing by the path length turns a distance into a track-time step; 1.5 on a path
            // of length 300 advances t by 0.005.
            float newT = t + deltaT / pathLength;

            // 设置动画时间和骨骼位置
            scene1Entity.setTrackTime(trackIndex, newT);
            scene1Entity.isAnimating();

            // Target show and reset animations are updated from the control's move during this
            // step.
            updateMatchStates(control, previous, control.getPosition());
        }

        private void snapToTarget(float moveSpeed) {
            // Called only from autoPlay, it sends the control to the first target through
            // swipeEntitiesTimed at the given speed.
            world3.swipeEntitiesTimed(dragEntity, targets.get(0), moveSpeed);
        }


        /**
         * At most one entered and one left target are handled per step. Each target's tag must be
         * an Integer; its animation runs on track index*10+20+tag, so index 2 with tag 3 plays
         * 2_3_show on track 43.
         */
        private void updateMatchStates(BoneSlotEntity control, Vector2 previous, Vector2 current) {
            BoneSlotEntity entered = targets.stream()
                    .filter(e -> isEntering(previous, current, e))
                    .findFirst()
                    .orElse(null);

            BoneSlotEntity left = targets.stream()
                    .filter(e -> isLeaving(previous, current, e))
                    .findFirst()
                    .orElse(null);

            if (entered != null) {
                int ei = (int) entered.getTag();
                String showAnim = index + "_" + ei + "_show";
                scene1Entity.setTrackAnimation(index * 10 + 20 + ei, showAnim);
            }

            if (left != null) {
                int ei = (int) left.getTag();
                String resetAnim = index + "_" + ei + "_reset";
                scene1Entity.setTrackAnimation(index * 10 + 20 + ei, resetAnim);
            }
        }


        @Override
        public void defineActions() {

            if (index == 1) {
                playEffectNames("r_scene16b_13_bigr", "r_scene16b_14_yangyang");
                setPreAction(() -> createYangYangLine15());
                showTitleAndSpeak(ObtenoWordBank.recognizeLetterRrTitle);

            } else {
                playEffectNames("r_scene16b_16_bigr", "r_scene16b_17_yangyang");
                setPreAction(() -> createYangYangLine18());
            }
            dragEntity = scene1Entity.getBoneSlot(index + "_control");
            // Targets are found by the pattern index_$_target; only targets.get(0) is used for the
            // drop test, snapping and the match animation, while every target drives the show and
            // reset animations.
            targets = scene1Entity.findBoneSlots(index + "_$_target");
            // Every target starts with ViewState.FLAG set to false.
            targets.forEach(target -> target.put(ViewState.FLAG, false));
            setEntity(dragEntity);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Press stores the control's position and drag-move adds the drag deltas to
                    // it, so lastX and lastY give where the finger would put the control, which
                    // updateDragPosition then follows along the path.
                    dragDeltaX = entity.getX();
                    dragDeltaY = entity.getY();
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float stageX, float stageY, float x, float y, float deltaX, float deltaY) {
                    lastX = dragDeltaX + deltaX;
                    lastY = dragDeltaY + deltaY;
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float stageX, float stageY, float x, float y, float deltaX, float deltaY) {

                    // Clearing lastX and lastY stops updateDragPosition; placement is requested
                    // only if the control is inside the first target, otherwise it stays where the
                    // path left it.
                    lastX = null;
                    lastY = null;
                    if (targets.get(0).containsVector(dragEntity.getPosition())) {
                        PathDragEntity.this.placeEntity(dragEntity);
                    }

                }
            });
            // Path motion is driven each update from lastX and lastY instead of moving the control
            // inside the drag handler.
            addUpdateListener(this::updateDragPosition);

            // The start action stores the path length, the correct action receives the matched
            // entity, and the complete action re-adds the control and targets to the world.
            setStartAction(this::setupPathAction);
            setCorrectAction(this::createMatchAction);
            setCompleteAction(this::returnToOrigin);
        }

        private Action setupPathAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Both paths' idle keywords are set at indices 11 and 12 each time a path
                    // stage starts, then this stage's path animation is queued on its own track.
                    scene1Entity.setSlotKeyword(11, "1_idle");
                    scene1Entity.setSlotKeyword(12, "2_idle");
                    scene1Entity.queueAnimation(index, "path_" + index);
                    // The length of the path_index attachment is stored on the control for
                    // moveAlongPath to divide by; the slot's attachment must be a PathAttachment
                    // or the cast throws ClassCastException.
                    dragEntity.put(PATH_LENGTH_KEY, com.obmebex.gdx.animation.spine3.SpinePaths.length((com.esotericsoftware.spine.attachments.PathAttachment) scene1Entity.findSlotByName("path_" + index).getAttachment()));

                }
            };
        }

        /**
         * On a correct drop, keys 0 and 1 of the index_match animation are offset to the matched
         * entity's and the first target's positions, the animation plays on the path's track and a
         * feedback effect starts; each finish callback sets a 0.5 delay.
         */
        private Action createMatchAction(BoneSlotEntity matchEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String trackName = index + "_match";
                    scene1Entity.applyBoneOffset(trackName, matchEntity.getBone(), 0, matchEntity.getPosition());
                    scene1Entity.applyBoneOffset(trackName, matchEntity.getBone(), 1, targets.get(0).getPosition());
                    scene1Entity.setTrackAnimation(index, trackName).setTask(this::onMatchTrackDone);
                    playEffectNamed("r_$").setTask(this::onFeedbackDone);
                }

                private void onMatchTrackDone() {
                    setDelay(0.5f);
                }

                private void onFeedbackDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action returnToOrigin() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Puts the control and all targets back into the world's entity list once the
                    // stage completes.
                    RScene16bWorld.this.addEntity(dragEntity);
                    RScene16bWorld.this.addEntityList(targets);
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread, polling every 50 ms until world3 is enabled, then posts
            // the snap to Plugins.threadExecutor and keeps polling until the stage has finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            Plugins.threadExecutor.post(() -> snapToTarget(8));

            while (!isFinished()) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Pairing stage with one scanner bone slot from scene_1, matched against the thief_1 and
     * thief_2 skeletons; every callback is wired in startLevel.
     */
    private class ScannerLogic extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {
        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playTalkAudio(fairyBrEntity, "r_scene16b_20_bigr").setTask(() -> playYangYangIntro());
            // The hint waits 2 before animating a drag from the scanner's center to a point 300
            // below the pair's control bone.
            setHintAction((matchEntity, pairEntity) -> delayMoveControlBone(matchEntity, pairEntity));
            setPrimaryAction(() -> playYangYangAction20b());

            BoneSlotEntity scannerEntity = scene1Entity.getBoneSlot("scanner");
            setSingleEntity(scannerEntity, new ListMatcher(
                    PairListHelper.asPairList((SpineAnimationEntity3) getEntity("thief_1"), (SpineAnimationEntity3) getEntity("thief_2"))
            ));
            // Press hides the scanner_shadow slot and leave shows it again; no match action is
            // set.
            setPressAction((matchEntity, location) -> hideScannerShadow(matchEntity, location));
            setMatchAction(null);
            // A pairing records which thief cutscene to play later; the pair-finish callback plays
            // one of four wrong-answer effects picked at random.
            setPairAction((matchEntity, pairEntity) -> playThiefReaction(matchEntity, pairEntity));
            setPairFinishAction((matchEntity, pairEntity) -> sayWrongAnswer(matchEntity, pairEntity));
            setLeaveAction(this::showScannerShadow);
            // The intro action re-adds the scanner entity to the world and ends the title.
            setIntroAction(() -> returnAndCheckMatch(scannerEntity));
        }

        private void playYangYangIntro() {
            yangYangEntity.talk("r_scene16b_20a_yangyang");
        }

        private void moveControlBone(BoneSlotEntity matchEntity, SpineAnimationEntity3 pairEntity) {
            hintEntity.playDrag(matchEntity.getCenter(), pairEntity.getBoneSlot("control").getPosition().add(0, -300));
        }

        private Action delayMoveControlBone(BoneSlotEntity matchEntity, SpineAnimationEntity3 pairEntity) {
            return delayRun(() -> moveControlBone(matchEntity, pairEntity), 2f);

        }

        private Action playYangYangAction20b() {
            return yangYangEntity.talk("r_scene16b_20b_yangyang");
        }

        private Action hideScannerShadow(BoneSlotEntity matchEntity, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1Entity.findSlotByName("scanner_shadow"), false);
                }
            };

        }

        private Action playThiefReaction(BoneSlotEntity matchEntity, SpineAnimationEntity3 pairEntity) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Compared by identity with the thief_1 entity; any other pair entity, which
                    // from the pair list can only be thief_2, selects cutscene_3_2.
                    if (pairEntity == RScene16bWorld.this.getEntity("thief_1")) {
                        cutsceneName = "cutscene_3_1";
                    } else {
                        cutsceneName = "cutscene_3_2";
                    }
                    // Key 0 of the chosen cutscene is offset to the scanner's position for the
                    // matched bone.
                    scene1Entity.applyBoneOffset(cutsceneName, matchEntity.getBone(), 0, matchEntity.getPosition());
                }
            };
        }

        private Action sayWrongAnswer(BoneSlotEntity matchEntity, SpineAnimationEntity3 pairEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String[] variants = {
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$"
                    };
                    playEffectNamed(RandomUtil.pickFrom(variants));
                }
            };
        }

        private Action showScannerShadow(BoneSlotEntity scannerEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1Entity.findSlotByName("scanner_shadow"), true);
                }
            };
        }

        private Action returnAndCheckMatch(BoneSlotEntity scannerEntity) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene16bWorld.this.addEntity(scannerEntity);

                    RScene16bWorld.this.endTitle();
                }
            };
        }


    }

    /**
     * Final stage: plays whichever cutscene ScannerLogic stored and clears the idle keyword on
     * both fairies before it runs.
     */
    private class ThiefCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            setAnimationName(cutsceneName);
            fairyBrEntity.setSlotKeyword(0, null);
            fairySrEntity.setSlotKeyword(0, null);
        }
    }

    /**
     * Plays cutscene_2 and calls endTitle when trigger_hide_game_title is reached, ending the
     * title shown by path 1.
     */
    private class TitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, this::showTitleGame);
        }

        private void showTitleGame() {
            endTitle();
        }
    }
}
