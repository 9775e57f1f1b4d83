/*
 * Runs the scene. onPrepare looks up the Spine entities named in AssetInfo, wraps yy in a
 * YangYangEntity and picks a maze layout. start then resets cutscene_1 and queues six stages.
 * Game1Stage is a choice game on scene_1's control slots, and Game2Stage is a ball maze on
 * scene_2. The maze's paths, like the skin CutsceneStage applies, come from pathIndex. The inner
 * stages read fields that onPrepare sets, so they depend on onPrepare having run before start.
 */
package com.obmebex.ai.obteno.game.m.scene15;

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
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

public class MScene15World extends BaseSceneWorld<MScene15Game, MScene15Asset> {


    /**
     * Set once in onPrepare and read by the inner stage classes through the enclosing instance.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wrapper that replaces the raw yy entity in the world; all dialogue in both stages goes
     * through its talk method.
     */
    private YangYangEntity yangYangEntity;
    // maze layout (1-3) picked at random for the ball game
    private int pathIndex;


    public MScene15World(MScene15Asset asset) {
        super(asset);
    }


    /**
     * cutscene_2 uses a CutsceneStage instead of a plain FluentSpineStage so that its prepare can
     * apply the maze skin picked by pathIndex ahead of Game2Stage.
     */
    private void playOpeningCutscenes() {
        // @formatter:off
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1"),
            new Game1Stage(),
            new CutsceneStage()
                .withName("cutscene_2"),
            new Game2Stage(),
            new FluentSpineStage()
                .withName("cutscene_3"),
            new FluentSpineStage()
                .withName("cutscene_4")
        );
        // @formatter:on
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Entity = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene1Entity.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
        scene2Entity = (SpineAnimationEntity3) findEntityByName("scene_2");
        fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        // Tracks 0 and 1 are separate Spine tracks, so idle and site_star play at the same time.
        fairyEntity.setTrackAnimation(0, "idle");
        fairyEntity.setTrackAnimation(1, "site_star");
        // yy is looked up twice: once to build the wrapper and once so replaceEntity can find the
        // entity the wrapper takes over.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYangEntity);
        // pickFrom returns one element of the array, so pathIndex is 1, 2 or 3. With 2, the skin
        // is game_2_mode_2 and the paths are path_2_1 through path_2_7.
        pathIndex = RandomUtil.pickFrom(new Integer[]{1, 2, 3});
        findEntityByName("word_card_maze").hide();
    }


    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playOpeningCutscenes();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * Choice game on scene_1, built in setupStage from the game_1_$_control slots; the fail action
     * receives the chosen slot.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        private Action createIntroAction() {
            return yangYangEntity.talk("m_scene15_4_yangyang");
        }


        /**
         * The slot's tag is the index. Tag 2 gets the kettle line and any other tag gets the light
         * line. Tag 3, for example, plays game_1_3_fail on track 3. The action ends only when that
         * animation's end task calls stopOnEnd.
         */
        private Action createAttemptAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void stopOnEnd() {
                    stop();
                }


                @Override
                public void execute() {
                    int index = (int) entity.getTag();
                    if (index == 2) {
                        yangYangEntity.talk("m_scene15_game1_kettle_yangyang");
                    } else {
                        yangYangEntity.talk("m_scene15_game1_light_yangyang");
                    }
                    scene1Entity.setTrackAnimation(index, "game_1_" + index + "_fail")
                            .setTask(() -> stopOnEnd());
                }
            };
        }


        private Action createFinishAction() {
            return scene1Entity.setAnimation("game_1_finish");
        }


        @Override
        public void setupStage() {
            // The opening line plays directly here, while the idle supplier builds a fresh
            // m_scene15_4 hint action each time it is asked.
            yangYangEntity.talk("m_scene15_3_yangyang");
            setIdleActionSupplier(() -> createIntroAction());
            List<BoneSlotEntity> itemEntities = scene1Entity.findBoneSlots("game_1_$_control");
            // The order of findBoneSlots' result decides which slot is the single entity, and
            // ListUtils.without keeps that slot out of the extras.
            setSingleEntity(itemEntities.get(0));
            setExtraEntities(ListUtils.without(itemEntities, itemEntities.get(0)));
            setFailAction(entity -> createAttemptAction(entity));
            setCompleteActionSupplier(() -> createFinishAction());
        }
    }


    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            scene2Entity.setSkinName("game_2_mode_" + pathIndex);
        }
    }


    /**
     * Maze game on scene_2, configured in onSetup; its press, release, focus and exit callbacks
     * only manage sounds.
     */
    private class Game2Stage extends SpinePageStage<BoneSlotEntity> {
        private Action createHintAction3() {
            return yangYangEntity.talk("m_scene15_9_yangyang");
        }


        /**
         * The findSoundByName check stops repeated presses from starting a second rotate_7 while
         * one exists; the release action stops it by name.
         */
        private Action createRotateStartAction(Entity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("rotate_7") == null) {
                        createSoundNamed("rotate_7");
                    }
                }
            };
        }


        private Action createRotateEndAction(Entity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("rotate_7");
                }
            };
        }


        private static BoneLink createBoneLink(Bone bone) {
            return new BoneLink(bone, 210);
        }


        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                }
            };
        }


        /**
         * Picks one of the three wrong_answer rows from EffectInfo at random on each call.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_7", "wrong_answer_8", "wrong_answer_9"}));
                }
            };
        }


        @Override
        public void onSetup() {
            BoneSlotEntity controlPoint = scene2Entity.getBoneSlot("game_2_control");
            yangYangEntity.talk("m_scene15_8_yangyang");
            setReplaySupplier(() -> createHintAction3());
            // init takes scene_2, the seven path names for the chosen layout and the
            // game_2_control slot. With pathIndex 1 the names are path_1_1 to path_1_7, which
            // scene_2 must provide.
            init(scene2Entity, Arrays.asList("path_" + pathIndex + "_1", "path_" + pathIndex + "_2", "path_" + pathIndex + "_3", "path_" + pathIndex + "_4", "path_" + pathIndex + "_5", "path_" + pathIndex + "_6", "path_" + pathIndex + "_7"), controlPoint);
            setFocusEntity(scene2Entity.getBoneSlot("game_2_target"));
            setEntities(scene2Entity.findBoneSlots("game_2_wrong_$"));
            setListeners(new ScaleTouchHandler<>(1.1f));
            setOnPressFunction((entity, touch) -> createRotateStartAction(entity, touch));
            setOnReleaseFunction((entity, touch) -> createRotateEndAction(entity, touch));
            setLinkFactory(bone -> createBoneLink(bone));
            setOnEntityFocus(entity -> createRightAnswerAction(entity));
            setOnEntityExit(entity -> createWrongAnswerAction(entity));
        }
    }
}
