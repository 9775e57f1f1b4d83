/*
 * Builds and runs a two-part letter-P scene. onPrepare looks up the spine entities by name,
 * attaches the characters to control bones, lays out the stair poles in shuffled order and hides
 * both letter paths. start launches the ambient audio and looping idle tracks, then playCutscenes
 * passes an ordered list of stages to startStages. The stages run a pole-sorting puzzle, then
 * trace the big P and the small p in two segments each, and close with an actor-idle stage. The
 * inner stage classes read the world's fields directly, so onPrepare has to fill those fields
 * before any stage prepares.
 */
package com.obmebex.ai.obteno.game.p.scene2;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class PScene2World extends BaseSceneWorld<PScene2Game, PScene2Asset> {

    /**
     * Track indices on sceneEntity. start loops an animation on each of these tracks, and
     * ActorIdleCutscene later resets the three actor tracks.
     */
    static final int TRACK_IDLE_1 = 2;
    static final int TRACK_ACTOR_1 = 101;
    static final int TRACK_ACTOR_2 = 102;
    static final int TRACK_ACTOR_3 = 103;

    /**
     * Slot-keyword indices for the two path boards. BoardIdleCutscene sets them, and the
     * right-answer action of each path_2 segment clears them to null.
     */
    static final int ANIM_BP_BOARD = 201;
    static final int ANIM_SP_BOARD = 202;

    // instance

    private SpineAnimationEntity3 fairySp;

    /**
     * Bone slots matched by the pattern "$_control". onPrepare places them in shuffled order, and
     * PoleSortCutscene binds them sorted by tag.
     */
    private List<BoneSlotEntity> poles;
    private SpineAnimationEntity3 reserveEntity;

    private SpineAnimationEntity3 sceneEntity;

    /**
     * Both paths start hidden. Each one is traced by two PathTouchCutscene stages.
     */
    private SpineAnimationEntity3 bpPath;
    private SpineAnimationEntity3 spPath;

    private SpineAnimationEntity3 magicWand;

    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    private SpineAnimationEntity3 fairyBp;

    public PScene2World(PScene2Asset asset) {
        super(asset);
    }

    /**
     * Z-order 1 keeps each pole under yy_fly, which onPrepare gives z-order 3.
     */
    private static void resetPole(BoneSlotEntity entity) {
        entity.setZOrder(1);
    }

    // cutscene

    private void playCutscenes() {
        // Each letter is traced as path_1 and then path_2. PathTouchCutscene plays the intro title
        // and talk only when the name ends in 1, and plays the finishing effect and clears the
        // board keyword only when it ends in 2, so this pairing and order must be kept.
        startStages(
                // 入场
                new FluentSpineStage().withName("cutscene_1"),
                // 搭楼梯
                new PoleSortCutscene(),
                // 路加一套 idle
                new BoardIdleCutscene().withName("cutscene_2"),
                // 描大P
                new PathTouchCutscene(bpPath, "path_1"),
                new PathTouchCutscene(bpPath, "path_2"),
                new FluentSpineStage().withName("cutscene_3"),
                // 描小p
                new PathTouchCutscene(spPath, "path_1"),
                new PathTouchCutscene(spPath, "path_2"),
                // end
                new ActorIdleCutscene().withName("cutscene_4").withDuration(0.6f)
        );
    }

    /**
     * Resets the three actor tracks that start set looping, before the final stage plays.
     */
    private class ActorIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            sceneEntity.resetTrack(TRACK_ACTOR_1);
            sceneEntity.resetTrack(TRACK_ACTOR_2);
            sceneEntity.resetTrack(TRACK_ACTOR_3);
        }

    }

    private class BoardIdleCutscene extends FluentSpineStage {


        /**
         * Maps a trigger name to an action. Only "trigger_start_path_board_idle" does anything: it
         * switches both boards to their idle keyword. Any other trigger yields an action whose
         * execute does nothing.
         */
        private Action createBoardIdleAction(String trigger) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    switch (trigger) {
                        case "trigger_start_path_board_idle":
                            sceneEntity.setSlotKeyword(ANIM_BP_BOARD, "bp_board_idle");
                            sceneEntity.setSlotKeyword(ANIM_SP_BOARD, "sp_board_idle");
                            break;
                    }
                }
            };
        }

        @Override
        public void prepare() {
            setActionFactory(this::createBoardIdleAction);
        }

    }

    /**
     * Drag-tracing stage for one named path of one path entity. The same class is used for all
     * four segments, and entity and pathName pick which intro, hint and ending it runs.
     */
    private class PathTouchCutscene extends SpineDragController {

        private SpineAnimationEntity3 entity;
        private String pathName;

        public PathTouchCutscene(SpineAnimationEntity3 entity, String pathName) {
            super();
            this.entity = entity;
            this.pathName = pathName;
        }

        private Action createHint12Action() {
            return playTalkAudio(yangYang, "p_scene2_12_yangyang");
        }

        private Action createHint16Action() {
            return playTalkAudio(yangYang, "p_scene2_16_yangyang");
        }

        /**
         * Loops trace_idle on wand track 1 and plays select on track 2. The touch-up action writes
         * to the same two tracks, so trace_stop and unselect take their place.
         */
        private Action createTouchDownAction(Entity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                    magicWand.setTrackAnimation(1, "trace_idle").loop();
                    magicWand.setTrackAnimation(2, "select");
                }

            };
        }

        private Action createTouchUpAction(Entity e, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    magicWand.setTrackAnimation(1, "trace_stop");
                    magicWand.setTrackAnimation(2, "unselect");
                }

            };
        }

        private static BoneLink createLink(Bone b) {
            return new BoneLink(b, 210);
        }

        /**
         * Runs on each drag move. The check for an existing entity named "magic_paint_2" keeps a
         * single copy of the sound playing across the many move events of one drag, and the
         * drag-end action stops it.
         */
        private Action createPaintAction(Vector2 p1, Vector2 p2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (findEntityByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }

            };
        }

        private Action createPaintRemoveAction(Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }

            };
        }

        /**
         * Spine events whose name starts with "pattern_" play the animation of that name on the
         * path entity. All other events are ignored.
         */
        private Action createPatternAction(String patternName) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (patternName.startsWith("pattern_")) {
                        entity.playWithoutTrack(patternName);
                    }

                }

            };
        }

        private Action createMetalTouchAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");
                    // Sets the wand position from the IK data under the same name as the path. Then
                    // it fades in over 0.5 seconds, and the action stops when the fade ends.
                    magicWand.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone(pathName)));
                    magicWand.tweenScale(1.0f, 0.5f).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Plays the answer sound. For a segment ending in 2 it plays the "p_$" effect and ends the
         * title, and onCorrect sets the 0.5 s delay once the effect finishes. For a segment ending
         * in 1 the delay is set at once. In both cases the wand shrinks to scale 0 over 0.5 s, and
         * onWrong runs when that tween completes.
         */
        private Action createRightAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");

                    if (pathName.endsWith("2")) {
                        playEffectNamed("p_$").setTask(this::onCorrect);
                        endTitle();
                    } else {
                        setDelay(0.5f);
                    }

                    // Only the second segment of each letter clears its board keyword. For
                    // example, bpPath with "path_2" clears ANIM_BP_BOARD, and spPath with "path_1"
                    // clears nothing.
                    if (entity == bpPath && pathName.equals("path_2")) {
                        sceneEntity.setSlotKeyword(ANIM_BP_BOARD, null);
                    } else if (entity == spPath && pathName.equals("path_2")) {
                        sceneEntity.setSlotKeyword(ANIM_SP_BOARD, null);
                    }

                    magicWand.tweenScale(0.0f, 0.5f).setTask(this::onWrong);
                }

                private void onCorrect() {
                    setDelay(0.5f);
                }

                private void onWrong() {
                    setDelay(0.5f);
                }

            };
        }

        /**
         * Any entity other than bpPath takes the else branch, so spPath gets the small-p title and
         * talk. In both branches the intro runs only for the segment ending in 1, but the hint
         * factory is set for both segments.
         */
        @Override
        public void prepare() {
            if (entity == bpPath) {
                if (pathName.endsWith("1")) {
                    playMusicNamed("bgm_v1_303");
                    showTitleAndSpeak(ObtenoWordBank.writeLetterPTitle);
                    playTalkAudio(yangYang, "p_scene2_11_yangyang");
                }
                setEndActionFactory(this::createHint12Action);
            } else {
                if (pathName.endsWith("1")) {
                    showTitleAndSpeak(ObtenoWordBank.writeLetterpTitle);
                    playTalkAudio(yangYang, "p_scene2_15_yangyang");
                }
                setEndActionFactory(this::createHint16Action);
            }

            entity.getBoneSlot("indicator").setOriginY(0);
            magicWand.setOriginY(0);

            setTouchDownFactory(this::createTouchDownAction);
            setTouchUpFactory(this::createTouchUpAction);
            setSoundName("funny_ppp_$");
            // The bone and the slot are looked up under the same name as the path, so the spine
            // data needs a bone and a slot both named path_1 and path_2.
            initSpine(entity, pathName, entity.findBone(pathName), entity.findSlotByName(pathName), magicWand);
            setLinkFactory(PathTouchCutscene::createLink);
            setMoveFactory(this::createPaintAction);
            setDragEndFactory(this::createPaintRemoveAction);

            setEventFactory(this::createPatternAction);

            setCancelActionFactory(this::createMetalTouchAction);
            setStartActionFactory(this::createRightAnswerAction);
        }

    }

    /**
     * Stage in which the poles are dragged into stair order. The drag area is limited to the span
     * of the poles' anchors.
     */
    private class PoleSortCutscene extends DragSortStage<BoneSlotEntity> {

        private Action createHint5Action() {
            return playTalkAudio(yangYang, "p_scene2_5_yangyang");
        }

        private static int getSortIndex(BoneSlotEntity e) {
            return (int) e.getTag();
        }

        /**
         * While a pole is dragged its bone slots are suspended, with a rotate sound. The drop
         * action resumes them.
         */
        private Action createRotateAction(BoneSlotEntity bone, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("rotate");
                    bone.suspendBoneSlots();
                }

            };
        }

        private Action createStopRotateAction(BoneSlotEntity bone, Vector2 p) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    bone.resumeBoneSlots();
                }

            };
        }

        /**
         * Plays game_1_finish and ends the title. When the animation completes, the world is held
         * for 3 s and only then does the action stop, so the next stage waits for both.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_1_finish").setTask(this::onDone);
                    endTitle();
                }

                private void onDone() {
                    PScene2World.this.hold(3.0f);
                    stop();
                }

            };
        }

        @Override
        public void prepare() {
            playMusicNamed("bgm_v1_302");
            showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);
            playTalkAudio(yangYang, "p_scene2_4_yangyang");
            setHintSupplier(this::createHint5Action);

            // The sorted copy is the target order and leaves poles in its shuffled layout order.
            // For example, poles tagged 2, 0, 1 give sortedPoles tagged 0, 1, 2.
            List<BoneSlotEntity> sortedPoles = new ArrayList<>(poles).stream() // copy
                    .sorted(Comparator.comparingInt(PoleSortCutscene::getSortIndex))
                    .collect(Collectors.toList());

            // 初始化
            bindEntities(poles, new ListEntityIndexer(sortedPoles));

            // Finds the leftmost and rightmost pole anchors. maxX starts at 0, so the anchors are
            // assumed not to be negative.
            float minX = Float.MAX_VALUE;
            float maxX = 0;
            for (BoneSlotEntity pole : poles) {
                float x = pole.getAnchorX();
                if (x < minX) {
                    minX = x;
                }
                if (x > maxX) {
                    maxX = x;
                }
            }

            // Pads the anchor span by 20 on each side and clamps it to the world. For example,
            // anchors from 100 to 500 in a world 1024 wide give x 80 and width 520 - 80 = 440. A
            // minX of 10 clamps x to 0.
            Rectangle bounds = new Rectangle();
            bounds.x = Math.max(minX - 20.0f, 0.0f);
            bounds.y = 0.0f;
            bounds.width = Math.min(maxX + 20.0f, world3.getWorldWidth()) - bounds.x;
            bounds.height = world3.getWorldHeight();

            setBounds(bounds);

            setDragActionFactory(this::createRotateAction);
            setDropActionFactory(this::createStopRotateAction);
            setFinishActionFactory(this::createFinishAction);
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("att_cloud1", asset.getTextureRegion("cloud1"));

        magicWand = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWand.setDefaultSlotKeyword("idle");
        magicWand.setOriginY(0);

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // 替换为 yang yang
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built from the same spine entity it replaces, so later lookups reach
        // yangYang instead of the raw "yy" entity.
        replaceEntity(getEntity("yy"), yangYang);

        fairyBp = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBp.setSlotKeyword(0, "idle");

        fairySp = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySp.setSlotKeyword(0, "idle");

        // Each character is attached to its control bone slot in the scene, so it moves with the
        // scene's animation.
        sceneEntity.getBoneSlot("sz_control").attachChild(szFairy, "sz_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
        sceneEntity.getBoneSlot("fairy_bp_control").attachChild(fairyBp, "fairy_bp_facade");
        sceneEntity.getBoneSlot("fairy_sp_control").attachChild(fairySp, "fairy_sp_facade");

        // 楼梯柱子
        poles = sceneEntity.findBoneSlots("$_control");
        // Builds the indices 0 to size - 1 and shuffles them, and each pole is placed at its
        // shuffled index.
        List<Integer> range = ListUtils.range(0, poles.size());
        ListUtils.shuffleChecked(range, true);
        EntityLayoutUtil.layoutEntities(poles, range);
        // The scene's z-order is split at the slot layer_stair_detach: one range ends at its index
        // and the other starts at the slot right after it.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_stair_detach")),
                new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_stair_detach") + 1));

        // 初始化楼梯柱子
        poles.stream().forEach(PScene2World::resetPole);

        // 洋洋
        Entity yyFly = getEntity("yy_fly");
        yyFly.setZOrder(2 + 1);

        // 路
        bpPath = (SpineAnimationEntity3) getEntity("bp_path");
        bpPath.hide();

        spPath = (SpineAnimationEntity3) getEntity("sp_path");
        spPath.hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The three ambient loops start before any stage runs.
        createAudio("bg_idle_rain");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat");

        // 入场
        resetAnimation("cutscene_1");

        // idle
        sceneEntity.setTrackAnimation(TRACK_IDLE_1, "idle_1").loop();
        sceneEntity.setTrackAnimation(TRACK_ACTOR_1, "actor_1_idle").loop();
        sceneEntity.setTrackAnimation(TRACK_ACTOR_2, "actor_2_idle").loop();
        sceneEntity.setTrackAnimation(TRACK_ACTOR_3, "actor_3_idle").loop();

        playCutscenes();
    }

}
