/*
 * Runs scene12. onPrepare fetches the scene, fairy and YangYang entities, start resets the scene
 * to cutscene_1, and markGameStarted chains three stages: the opening cutscene, a door-lock find
 * game and cutscene_2. The find game uses the scene's $_control bone slots as tap targets, with
 * the slot at index 1 as the single answer. Success and failure play per-door animations on the
 * scene skeleton, using the slot's tag as both track index and animation prefix. The inner stage
 * reads the fields set in onPrepare, so those must be filled before the game starts.
 */
package com.obmebex.ai.obteno.game.f.scene12;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class FScene12World extends BaseSceneWorld<FScene12Game, FScene12Asset> {
    /**
     * Main scene skeleton; its bone slots are the game's targets and its tracks play each door's
     * match and fail animations.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity89;
    /**
     * Wrapper that replaces the yy skeleton in the world; every prompt, hint and wrong-answer line
     * is spoken through its talk method.
     */
    private YangYangEntity yangYangEntity;

    public FScene12World(FScene12Asset asset) {
        super(asset);
    }



    //////////////////////////////////////////////////////////////////////////////////////////////////
    // //
    // ACTION
    // //
    //////////////////////////////////////////////////////////////////////////////////////////////////
    private class InteractionStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Idle prompt that asks which lock is made of the letter F; supplied to the stage as its
         * idle action.
         */
        private Action createHintAction() {
            return yangYangEntity.talk("f_scene12_4_yangyang");
        }

        /**
         * Builds the success action: it plays the right-answer sound and the f_$ effect, then the
         * tapped door's match animation, and each of the two completion callbacks calls
         * setDelay(0.5f) on this same action.
         */
        private Action createCorrectAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");

                    playEffectNamed("f_$").addTask(() -> {
                        delayAfterRightAnswer();
                    });

                    // The slot's tag is its door number, used as both track index and animation
                    // prefix; for tag 2, track 2 plays 2_match.
                    int cell = (int) entity.getTag();
                    sceneEntity.setTrackAnimation(cell, cell+"_match").setTask(() -> {
                        delayAfterMatch();
                    });
                }

                private void delayAfterRightAnswer() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Builds the failure action: YangYang names the letter on the tapped lock, the door's fail
         * animation plays, and that animation's completion calls stop() on this action.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction(){

                @Override
                public void execute() {
                    int cell = (int) entity.getTag();

                    // Tag 1 gets the e-lock line; any other tag gets the d-lock line.
                    if (cell==1){
                        yangYangEntity.talk("f_scene12_game1_wrong_e_yangyang");
                    }else{
                        yangYangEntity.talk("f_scene12_game1_wrong_d_yangyang");
                    }

                    sceneEntity.setTrackAnimation(cell, cell+"_fail").setTask(() -> {
                        retryAfterFail();
                    });
                }

                private void retryAfterFail() {
                    stop();
                }

            };
        }

        /**
         * Completion action that calls endTitle once, as an instant action.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Title and spoken prompt come first, before the targets and callbacks are registered.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterFTitle);

            //@ AI_GAMETITLE
            yangYangEntity.talk("f_scene12_3_yangyang");
            //无冗余回复 @AI_NEEDLESS_RESPONSE
            setHintProvider(null);
            // A fresh hint action is built each time the supplier is called.
            setIdleActionSupplier(() -> this.createHintAction());
            // Every bone slot matching $_control is collected; the list must hold at least two
            // slots, since index 1 is read.
            List<BoneSlotEntity> slotEntityList = sceneEntity.findBoneSlots("$_control");
            // The slot at index 1 becomes the single answer and every other slot an extra target,
            // so which door is correct depends on the order findBoneSlots returns.
            setSingleEntity(slotEntityList.get(1));
            setExtraEntities(ListUtils.without(slotEntityList, slotEntityList.get(1)));

            //@ AI_CORRECTANSWER
            setSuccessAction(entity -> this.createCorrectAnswerAction(entity));

            //@ AI_WRONGANSWER
            setFailAction(entity -> this.createWrongAnswerAction(entity));
            // A new end action is built from the supplier when the stage completes.
            setCompleteActionSupplier(() -> createEndAction());

        }

    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // //
    // LOGIC
    // //
    //////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each key fetched here matches an AssetInfo entry; the casts to SpineAnimationEntity3
        // rely on those entries being SPINE.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The loaded bg image is placed into the scene skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));



        fairyEntity89 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity89.setSlotKeyword(0, "idle");
        fairyEntity89.setSlotKeyword(1, "site_star");



        // @AI_CHARACTER
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is read once for the wrapper and again to locate the entity that the
        // wrapper then replaces.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene is reset to the cutscene_1 animation here, but no stage runs until
        // markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages begin only after the base has marked the game started.
        runOpeningCutscene();
    }

    private void runOpeningCutscene() {
        // Stages run in the order given, so the find game starts only after cutscene_1 and
        // cutscene_2 only after the game completes.
        startStages(
                // cutscene_1场景开始 @AI_SPLASHSCREEN
                new FluentSpineStage().withName("cutscene_1"),
                // 进入游戏
                new InteractionStage(),
                // cutscene_2场景 @AI_ENDING
                new FluentSpineStage().withName("cutscene_2")
        );
    }



}
