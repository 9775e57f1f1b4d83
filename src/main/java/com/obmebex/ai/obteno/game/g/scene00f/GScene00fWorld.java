/*
 * Runs the scene: it prepares the Spine entities, then plays an opening cutscene, an interactive
 * find stage and a closing cutscene. The inner ControlStage picks the bone slots on scene_2 that
 * the player must find. It also builds the actions run on a right choice, a wrong choice and
 * completion. Both choice actions key their voice line and their scene_2 track on the integer tag
 * of the chosen slot.
 */
package com.obmebex.ai.obteno.game.g.scene00f;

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

public class GScene00fWorld extends BaseSceneWorld<GScene00fGame, GScene00fAsset> {
    /**
     * Kept from onPrepare so that ControlStage can later find slots on scene_2 and set tracks on
     * it.
     */
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;

    /**
     * Added to a slot's tag to choose its scene_2 track, so a slot tagged 3 plays on track 13.
     */
    private static final int MATCH_OFFSET = 10;

    private YangYangEntity yangyang;
    public GScene00fWorld(GScene00fAsset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg_all2", asset.getTextureRegion("bg_all2"));

        SpineAnimationEntity3 scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg_all3", asset.getTextureRegion("bg_all3"));
        getEntity("scene_3").hide();

        fairy  = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1,"site_star");

        // The yy lookup inside the replaceEntity call runs before the swap, so it still returns
        // the original entity that the wrapper was built from.
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"), yangyang);
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before the stage sequence begins.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes () {
        // The stages are passed in this order: cutscene_1, the find stage, then cutscene_2.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new ControlStage(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    private class ControlStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage () {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterGgTitle);
            playEffectNamed("g_scene00f_2_yangyang");
            // Each call to the idle supplier makes a fresh playEffectNamed call for the hint
            // voice.
            setIdleActionSupplier(this::getYangyangAction);

            // The first three slots found become the targets, and the rest become extra entities.
            // subList throws IndexOutOfBoundsException if fewer than three slots are found.
            List<BoneSlotEntity> correctSlots = scene2.findBoneSlots("$_control");
            List<BoneSlotEntity> matchSlots = correctSlots.subList(0,3);
            setEntities(matchSlots);
            setExtraEntities(ListUtils.withoutAll(correctSlots, matchSlots));

            setSuccessAction(this::createMatchAction);
            setFailAction(this::createFailAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action getYangyangAction () {
            return playEffectNamed("g_scene00f_3_yangyang");
        }

        /**
         * Runs when a target is chosen, and the slot tag must be an Integer. Tag 1 speaks grapes,
         * 2 speaks grass and any other value speaks garlic. Tag N also plays N_match on track N +
         * 10.
         */
        private Action createMatchAction (BoneSlotEntity result) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    TimedFunctionAction action = this;

                    int id = (Integer) result.getTag();
                    if (id ==1) {
                        playEffectNamed("g_scene00f_game1_grapes_all").setTask(() -> onGrapesDone());
                    } else if (id ==2) {
                        playEffectNamed("g_scene00f_game1_grass_all").setTask(() -> onGrassDone());
                    } else {
                        playEffectNamed("g_scene00f_game1_garlic_all").setTask(() -> onGarlicDone());
                    }
                    scene2.setTrackAnimation(id+MATCH_OFFSET, id + "_match")
                            .setTask(() -> onMatchDone());
                }

                // Each completion callback, fired by either the voice line or the match track,
                // sets this action's delay to 0.5.
                private void onGarlicDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }

                private void onGrapesDone() {
                    setDelay(0.5f);
                }

                private void onGrassDone() {
                    setDelay(0.5f);
                }

            };
        }

        /**
         * Runs on a wrong choice. It plays a wrong-answer voice and the slot's fail animation, for
         * example 4_fail on track 14 for tag 4. The action stops once that animation's task runs.
         */
        private Action createFailAction (BoneSlotEntity result) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction action = this;

                    int id = (Integer) result.getTag();
                    playEffectNamed("g_scene00f_game1_wrong$_yangyang");
                    scene2.setTrackAnimation(id+MATCH_OFFSET, id + "_fail")
                        .setTask(() -> onFailDone());
                }

                private void onFailDone() {
                    stop();
                }
            };
        }

        /**
         * In one instant step, completion ends the title shown at stage setup.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
