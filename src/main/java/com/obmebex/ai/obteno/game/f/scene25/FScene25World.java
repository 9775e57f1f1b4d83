/*
 * Runs scene 25: a cutscene, a tap game in which the player must pick the fire engine picture on
 * scene_1, and a second cutscene. onPrepare fetches and configures the Spine entities and collects
 * scene_1's control slots. start resets cutscene_1 and loops two background sounds.
 * markGameStarted then hands the three stages to startStages. The find stage's setup reads
 * controlSlots and the scene_1 and YangYang entities, so onPrepare must run before it.
 */
package com.obmebex.ai.obteno.game.f.scene25;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class FScene25World extends BaseSceneWorld<FScene25Game, FScene25Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyBfEntity;
    private SpineAnimationEntity3 fairySfEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Bone slots of scene_1 that match $_control, filled in onPrepare. The find stage splits them
     * by tag: tag 1 marks the fire engine target, and all the other slots become extra entities.
     */
    private List<BoneSlotEntity> controlSlots;

    public FScene25World(FScene25Asset asset) {
        super(asset);
    }

    /**
     * Hands the stages to startStages in this order: cutscene_1, the fire engine find stage, then
     * cutscene_2.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FireEngineFindStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each getEntity id matches an AssetInfo id. The bg1 image is set as the scene_bg
        // skeleton's region named bg, and further down bg2 is set the same way on scene_1.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "fire_idle_1");
        sceneBgEntity.setSlotKeyword(3, "fire_idle_2");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("bg2"));

        fairyBfEntity = (SpineAnimationEntity3) getEntity("fairy_bf");
        fairyBfEntity.setSlotKeyword(0, "idle");

        fairySfEntity = (SpineAnimationEntity3) getEntity("fairy_sf");
        fairySfEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each still returns the plain
        // skeleton that the YangYangEntity wraps. After this, the wrapper is reached through
        // getYangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // This must follow the scene1Entity assignment and come before the find stage's setupStage
        // reads controlSlots. The slots are passed to randomizeSlotEntities together with the
        // cutscene_1 animation name.
        controlSlots = scene1Entity.findBoneSlots("$_control");
        EntityLayoutUtil.randomizeSlotEntities(controlSlots, "cutscene_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 and starts the two looping background effects. The sound objects
        // returned by createSoundNamed are not kept.
        resetAnimation("cutscene_1");

        createSoundNamed("fire_idle_7").loop();
        createSoundNamed("bg_idle_bird_1").loop();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages begin only once the game is marked started, not when start runs.
        playCutscenes();
    }


    /**
     * Tap stage whose only answers are the tag 1 slots. A press plays a click, a right tap plays
     * the fire engine line and the 1_match animation, a wrong tap plays that slot's failure
     * animation, and completion calls endTitle.
     */
    private class FireEngineFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action getHintAction() {
            return getYangYangEntity().talk("f_scene25_3_yangyang");
        }

        private boolean isFireEngineSlot(BoneSlotEntity entity) {
            // The tag is cast to int and compared with 1. The wrong-answer action handles tags 2
            // and 3.
            return (int)entity.getTag() == 1;
        }

		private Action getTouchDownAction(BoneSlotEntity item, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("touch_down_8");
                }
            };
        }

        private Action getCorrectAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Both completion callbacks set this timed action's delay to 0.5: one fires
                    // when the fire engine line ends, the other when 1_match ends on track 1.
                    // Inside the lambdas, this refers to the anonymous TimedFunctionAction.
                    playEffectNamed("f_scene25_game1_right_fireengine_all").setTask(() -> {
                        setDelay(0.5f);
                    });

                    getScene1Entity().setTrackAnimation(1, "1_match").setTask(() -> {
                        this.setDelay(0.5f);
                    });
                }
            };
        }

        private Action getWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Example: tag 3 makes YangYang say the ambulance line and plays 3_fail on
                    // track 3, and stop() ends this action when that animation finishes. Any other
                    // tag gets no spoken line but still plays the animation named by its tag plus
                    // _fail on the track of the same number.
                    int tag = (int) entity.getTag();

                    // 音效播放
                    if (tag == 2) {
                        getYangYangEntity().talk("f_scene25_game1_wrong_police_yangyang");
                    } else if (tag == 3) {
                        getYangYangEntity().talk("f_scene25_game1_wrong_ambulance_yangyang");
                    }

                    getScene1Entity().setTrackAnimation(tag, tag + "_fail").setTask(() -> {
                        stop();
                    });
                }
            };
        }

        private Action getExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Shows and speaks the title, then gives the task line. The exit action's endTitle
            // call pairs with this title.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.safetyCommonSenseTitle);
            getYangYangEntity().talk("f_scene25_2_yangyang");

            // No hint provider is set. While the player idles, the supplier builds a new
            // f_scene25_3 hint talk on every call.
            setHintProvider(null);
            setIdleActionSupplier(() -> getHintAction());
            // The targets are the tag 1 slots, and withoutAll passes every other control slot as
            // an extra entity.
            List<BoneSlotEntity> fireEngineEntities = controlSlots.stream().filter(entity -> isFireEngineSlot(entity)).collect(Collectors.toList());
            setEntities(fireEngineEntities);
            setExtraEntities(ListUtils.withoutAll(controlSlots, fireEngineEntities));
            setPressAction((entity, touchPoint) -> getTouchDownAction(entity, touchPoint));
            setSuccessAction((entity) -> getCorrectAnswerAction(entity));
            setFailAction((entity) -> getWrongAnswerAction(entity));
            setCompleteActionSupplier(() -> getExitAction());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helper methods
    ///////////////////////////////////////////////////////////////////////////

    private SpineAnimationEntity3 getScene1Entity() {
        return scene1Entity;
    }

    /**
     * YangYang 对象
     */
    private YangYangEntity getYangYangEntity() {
        return yangYangEntity;
    }
}
