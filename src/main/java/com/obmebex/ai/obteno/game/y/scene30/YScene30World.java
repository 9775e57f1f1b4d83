/*
 * Runs scene 30 as a chain of stages over Spine entities. onPrepare fetches the scene, scene_1,
 * sz_fairy and yy entities, sets their starting slot keywords and wraps yy in YangYangEntity.
 * start then hands startStages the cutscene_1 cutscene, a lid-tapping stage, a plate-pairing stage
 * and the cutscene_2 cutscene, in that order. The inner stages reach the shared entities through
 * the static getters at the end of the class, so those getters return null until onPrepare has
 * run.
 */
package com.obmebex.ai.obteno.game.y.scene30;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.gdx.tween.effect.element.WobbleEffect;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class YScene30World extends BaseSceneWorld<YScene30Game, YScene30Asset> {

    /**
     * The four entity fields stay null until onPrepare assigns them.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public YScene30World(YScene30Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume each key resolves to a Spine entity, which matches the SPINE type
        // AssetInfo gives these keys.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the texture of the IMAGE asset bg into the scene skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1,"idle_1");
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setSlotKeyword(0,"idle");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0,"idle");
        fairyEntity.setSlotKeyword(1,"site_star");
        // Wraps the yy skeleton so the stages can call talk on it. replaceEntity puts the wrapper
        // where the raw entity was.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the stage of that name is started below.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Passes the stages in playing order: the opening cutscene, lid tapping, plate pairing,
        // then the ice cream cutscene.
        startStages(new FluentSpineStage()
                    .withName("cutscene_1"),
                new ControlStage(),
                new FoodStage(),
                new IceCreamCutscene()
                .withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    //盖头
    private class ControlStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Speaks y_scene30_5 and makes y_scene30_6 the idle hint. The targets are every scene_1
         * bone slot matching $_control, and each successful tap runs a cap animation. Once the
         * stage completes, the right-answer action gets the same list of slots.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            getYangYangEntity(YScene30World.this).talk("y_scene30_5_yangyang");
            setIdleActionSupplier(this::createHintAction);
            List<BoneSlotEntity> cups = getScene1Entity(YScene30World.this).findBoneSlots("$_control");
            setEntities(cups);
            setSuccessAction(this::createCapMatchAction);
            setCompleteActionSupplier(()->createRightAnswerAction(cups));
        }

        private Action createHintAction() {
            return getYangYangEntity(YScene30World.this).talk("y_scene30_6_yangyang");
        }

        /**
         * Reads the slot's tag as an int, so every $_control slot needs an Integer tag. For
         * example, tag 2 plays cap_2_match on scene_1 track 2.
         */
        private Action createCapMatchAction(BoneSlotEntity cup) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int idx = (int) cup.getTag();
                    String cupMatch = "cap_" + idx + "_match";
                    // The track index equals the tag, so each cap animates on its own track and
                    // does not cut off another cap's animation.
                    getScene1Entity(YScene30World.this).setTrackAnimation(idx, cupMatch)
                            .setTask(this::repeatCapAction);
                }

                // Stops the timed action only when the cap animation's task fires, so the success
                // action lasts as long as that animation.
                private void repeatCapAction() {
                    stop();
                }
            };
        }

        /**
         * Plays right_answer_1 and disables every lid slot so none can be tapped again. finish
         * then ends the stage.
         */
        private Action createRightAnswerAction(List<BoneSlotEntity> capList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    capList.forEach(e -> e.disable());
                    finish();
                }
            };
        }

    }

    //投食
    private class FoodStage extends PairingStage<BoneSlotEntity,SpineAnimationEntity3> {

        /**
         * Speaks y_scene30_7 and makes y_scene30_8 the idle hint. The first $_food slot is paired
         * with the fairy through a SingleMatcher, and the remaining plates are passed as extra
         * entities.
         */
        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            getYangYangEntity(YScene30World.this).talk("y_scene30_7_yangyang");
            setPrimaryAction(this::createLetsGiveIceCreamAction);
            List<BoneSlotEntity> plates = getScene1Entity(YScene30World.this).findBoneSlots("$_food");
            // Which plate pairs with the fairy depends on the order findBoneSlots returns. An
            // empty list makes get(0) throw.
            setSingleEntity(plates.get(0), new SingleMatcher(getFairyEntity(YScene30World.this)));
            setExtraEntities(ListUtils.without(plates, plates.get(0)));
            setPressAction(this::createTouchCupAction);
            // No match action is set; the pairing result is handled by the pair and pair-finish
            // actions below.
            setMatchAction(null);
            setPairAction(this::createFoodMatchAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setPreDragAction(this::createFallBackAction);
            setLeaveAction(this::createFinishTouchAction);
            setIntroAction(()->createEndAction(plates));

        }

        private Action createLetsGiveIceCreamAction() {
            return getYangYangEntity(YScene30World.this).talk("y_scene30_8_yangyang");
        }

        /**
         * Suspends the touched slot's bone slots, which createFinishTouchAction resumes. Tag 1
         * plays touch_down_metal and any other tag plays touch_down_metal_1.
         */
        private Action createTouchCupAction(BoneSlotEntity cup, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cup.suspendBoneSlots();
                    if ((int) cup.getTag() == 1) {
                        createSoundNamed("touch_down_metal");
                    }else {
                        createSoundNamed("touch_down_metal_1");
                    }

                }
            };
        }

        /**
         * Applies the food_<tag>_match offset to the plate's bone at its current position. For
         * example, tag 0 uses food_0_match.
         */
        private Action createFoodMatchAction(BoneSlotEntity plate, SpineAnimationEntity3 child) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int idx = (int) plate.getTag();
                    getScene1Entity(YScene30World.this).applyBoneOffset("food_" + idx + "_match", plate.getBone(), 0, plate.getPosition());
                    // Gdx.app.postRunnable runs showFoodMatch on the render thread on a later
                    // frame, so the animation starts after the offset has been applied.
                    Gdx.app.postRunnable(() -> showFoodMatch(idx));
                }

                private void showFoodMatch(int idx) {
                    String foodMatch = "food_" + idx + "_match";
                    // Plays the animation on the track equal to the tag, as the cap animations do.
                    getScene1Entity(YScene30World.this).setTrackAnimation(idx, foodMatch);
                }
            };
        }

        /**
         * Plays one of the two wrong-answer sounds at random and wobbles the slot. The timed
         * action stops when the wobble tween's task fires.
         */
        private Action createWrongAnswerAction(BoneSlotEntity cup, SpineAnimationEntity3 fairy) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String[] wrongAnswerAudio = {"wrong_answer_13","wrong_answer_16"};
                    createSoundNamed(RandomUtil.pickFrom(wrongAnswerAudio));
                    app.tween3.EntityTweens.wobble(cup).start().setTask(this::repeatWrongAnswer);
                }

                private void repeatWrongAnswer() {
                    stop();
                }
            };
        }

        /**
         * Waits 0.4 seconds and then plays the fall sound chosen by the slot's tag: tag 1 gives
         * fall_to_2 and any other tag gives fall_to_1.
         */
        private Action createFallBackAction(BoneSlotEntity cup, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> playFallSound(cup),0.4f);
                }

                private void playFallSound(BoneSlotEntity plate) {
                    if ((int) plate.getTag() == 1) {
                       createSoundNamed("fall_to_2");
                    }else {
                        createSoundNamed("fall_to_1");
                    }
                }
            };
        }

        /**
         * Resumes the bone slots that createTouchCupAction suspended when the slot was pressed.
         */
        private Action createFinishTouchAction(BoneSlotEntity cup) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cup.resumeBoneSlots();
                }
            };
        }

        /**
         * Disables every plate slot, including the one paired with the fairy, and then finishes
         * the stage.
         */
        private Action createEndAction(List<BoneSlotEntity> plates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    plates.forEach(e -> e.disable());
                    finish();
                }
            };
        }

    }



    //冰激凌cutscene
    private class IceCreamCutscene extends FluentSpineStage {

        /**
         * Switches the fairy's slot 0 keyword from the idle set in onPrepare to idle_ice_cream for
         * this cutscene.
         */
        @Override
        public void prepare() {
            getFairyEntity(YScene30World.this).setSlotKeyword(0,"idle_ice_cream");
        }

    }

    /**
     * These static getters let the inner stage classes read the world's fields; each returns null
     * before onPrepare.
     */
    static SpineAnimationEntity3 getScene1Entity(YScene30World world) {
        return world.scene1Entity;
    }

    static SpineAnimationEntity3 getFairyEntity(YScene30World world) {
        return world.fairyEntity;
    }

    static YangYangEntity getYangYangEntity(YScene30World world) {
        return world.yangYangEntity;
    }
}
