/*
 * Runs scene 12a. onPrepare looks up the spine entities, sets their regions and idle slot
 * keywords, and collects the scene_1 bone slots matching "$_control". start poses cutscene_1 and
 * loops two ambient sounds. markGameStarted then runs a fixed stage sequence: a narration
 * cutscene, five matching rounds and two closing cutscenes. Each RoundStage reads the shared
 * controlSlots list and scene1, so onPrepare must have run before any round sets up. Rounds play
 * voice lines and per-slot scene1 tracks as match and fail feedback, and completing the fifth
 * round fades out and ends the title.
 */
package com.obmebex.ai.obteno.game.e.scene12a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

public class EScene12aWorld extends BaseSceneWorld<EScene12aGame, EScene12aAsset> {

    public EScene12aWorld(EScene12aAsset jadeAsset) {
        super(jadeAsset);
    }

// ------------------------Entities-------------------------------

    private SpineAnimationEntity3 sceneBg;
    /**
     * These entity fields are filled in onPrepare from the asset keys and are null until then.
     */
    private SpineAnimationEntity3 sceneMg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 elephant1;
    private SpineAnimationEntity3 elephant2;
    /**
     * Wrapper around the yy spine entity; onPrepare swaps it into the world in place of the raw
     * entity.
     */
    private YangYangEntity yangYang;

    /**
     * Bone slots of scene1 whose names match "$_control", in the order findBoneSlots returns them.
     * Round n uses index n-1 as its target, so the list needs at least five entries for every
     * round to set up without an IndexOutOfBoundsException.
     */
    private List<BoneSlotEntity> controlSlots;

    // One matching round: round n targets the n-th control slot, later slots are the distractors.
    private class RoundStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * 1-based round number; the voice, music and completion branches below test for values 1
         * to 5.
         */
        private final int round;

        private RoundStage(int round) {
            this.round = round;
        }

        /* ------------------------Listeners-------------------------------*/

        private Action getPreAction() {
            // Idle prompt used only by the first round.
            return playEffectNamed("e_scene12a_8b_yangyang");
        }

        private Action getPostAction() {
            // Idle prompt shared by rounds 2 to 5.
            return playEffectNamed("e_scene12a_8e_yangyang");
        }

        @Override
        public void setupStage() {

            // Round 1 plays the opening instruction and round 2 a different one, while rounds 3 to
            // 5 play nothing on setup.
            if (round == 1) {
                playEffectNamed("e_scene12a_8a_yangyang");
                setIdleActionSupplier(this::getPreAction);
            } else {
                if (round == 2) {
                    playEffectNamed("e_scene12a_8d_yangyang");
                }
                setIdleActionSupplier(this::getPostAction);
            }


            // The target is slot round-1, and the distractors are every slot after it, so earlier
            // slots drop out. With five slots, round 2 targets index 1 against indices 2 to 4, and
            // round 5 has no distractors.
            setSingleEntity(controlSlots.get(round - 1));
            setExtraEntities(controlSlots.stream().skip(round).collect(Collectors.toList()));
            // These are method references, and each create method builds a new action on every
            // call.
            setStartActionSupplier(this::createBgmAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createFailAction);
            setCompleteActionSupplier(this::createCompleteAction);
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the first round's start action starts the background music; in later
                    // rounds it does nothing.
                    if (round == 1) {
                        playMusicNamed("bgm_v1_42");
                    }
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // Each round plays its own success voice line, and round 1 adds a second line
                    // through playEffectNames. A round outside 1 to 5 skips the effect and sets
                    // the delay at once.
                    switch (RoundStage.this.round) {
                        case 1:
                            playEffectNames("e_scene12a_game1_alligator_all", "e_scene12a_8c_z")
                                    .setTask(this::onAlligatorDone);
                            break;
                        case 2:
                            playEffectNamed("e_scene12a_game2_bear_all").setTask(this::onBearDone);
                            break;
                        case 3:
                            playEffectNamed("e_scene12a_game2_cat_all").setTask(this::onCatDone);
                            break;
                        case 4:
                            playEffectNamed("e_scene12a_game2_dog_all").setTask(this::onDogDone);
                            break;
                        case 5:
                            playEffectNamed("e_scene12a_game2_elephant_all").setTask(this::onElephantDone);
                            break;
                        default:
                            setDelay(0.5f);
                            break;
                    }

                    // The slot's tag serves as both the scene1 track index and the animation
                    // prefix, so tag 3 plays "3_match" on track 3.
                    int tag = (int) entity.getTag();
                    scene1.setTrackAnimation(tag, tag + "_match").setTask(this::onMatchDone);

                }

                // The effect and the match animation each end in setDelay(0.5f). Unlike the fail
                // and complete actions, this action never calls stop() itself.
                private void onAlligatorDone() {
                    setDelay(0.5f);
                }

                private void onBearDone() {
                    setDelay(0.5f);
                }


                private void onDogDone() {
                    setDelay(0.5f);
                }


                private void onCatDone() {
                    setDelay(0.5f);
                }

                private void onElephantDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);


                }


            };


        }

        private Action createFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    int tag = (int) entity.getTag();

                    // Round 1 answers a wrong slot with a YangYang voice line for tags 2 to 5.
                    // Later rounds play that animal's line plus the shared wrong-answer line. Any
                    // other tag plays no voice but still runs the fail animation.
                    if (round == 1) {
                        switch (tag) {
                            case 2:
                                playEffectNamed("e_scene12a_game1_bear_yangyang");
                                break;
                            case 3:
                                playEffectNamed("e_scene12a_game1_cat_yangyang");
                                break;
                            case 4:
                                playEffectNamed("e_scene12a_game1_dog_yangyang");
                                break;
                            case 5:
                                playEffectNamed("e_scene12a_game1_elephant_yangyang");
                                break;
                        }

                    } else {
                        switch (tag) {
                            case 2:
                                playEffectNames("e_scene12a_game2_bear_all",
                                        "e_scene12a_game2_wrong$_yangyang");
                                break;
                            case 3:
                                playEffectNames("e_scene12a_game2_cat_all",
                                        "e_scene12a_game2_wrong$_yangyang");
                                break;
                            case 4:
                                playEffectNames("e_scene12a_game2_dog_all",
                                        "e_scene12a_game2_wrong$_yangyang");
                                break;
                            case 5:
                                playEffectNames("e_scene12a_game2_elephant_all",
                                        "e_scene12a_game2_wrong$_yangyang");
                                break;
                        }
                    }


                    // The fail animation runs on the chosen slot's track, and the action stops
                    // only when it finishes. For example, in round 3 a slot tagged 4 plays the dog
                    // and wrong-answer lines, then "4_fail" on track 4.
                    scene1.setTrackAnimation(tag, tag + "_fail").setTask(this::onFailFinished);
                }

                private void onFailFinished() {
                    this.stop();
                }

            };


        }

        private Action createCompleteAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only the last round ends the scene. The completion effect's task stops this
                    // action, but fadeOut and endTitle are called right away rather than after the
                    // effect. Rounds 1 to 4 stop immediately.
                    if (round == 5) {
                        playEffectNamed("e_scene12a_game2_complete_all").setTask(this::onFailFinished);
                        fadeOut(3.0f);
                        endTitle();
                    } else {
                        this.stop();
                    }

                }

                private void onFailFinished() {
                    this.stop();
                }
            };


        }

    }

    /**
     * Opening cutscene that registers playNarration against the e_scene12a_8_yangyang audio key.
     * playNarration shows the letter-order title and speaks it.
     */
    private class Cutscene1 extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("audio/e_scene12a_8_yangyang", true, this::playNarration);
        }

        private void playNarration() {
            showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);

        }
    }


    private class Cutscene2 extends FluentSpineStage {

        @Override
        public void prepare() {
            // Sets slot 0 of both elephants back to the idle keyword when this stage prepares.
            elephant1.setSlotKeyword(0, "idle");
            elephant2.setSlotKeyword(0, "idle");

        }

    }

    private void startCutscenes() {

        // Stages are listed in play order, with the five rounds between the narration and the two
        // closing cutscenes; cutscene_3 is a bare stage that only carries its name.
        startStages(new Cutscene1().withName("cutscene_1"),
                new RoundStage(1),
                new RoundStage(2),
                new RoundStage(3),
                new RoundStage(4),
                new RoundStage(5),
                new Cutscene2().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each key was registered as a SPINE asset in AssetInfo; the two image
        // textures are attached as regions named after their keys.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");

        sceneMg = (SpineAnimationEntity3) getEntity("scene_mg");
        sceneMg.setSlotKeyword(11, "idle_1");
        sceneMg.setSlotKeyword(12, "idle_2");
        sceneMg.setSlotKeyword(13, "idle_3");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg2", asset.getTextureRegion("bg2"));
        scene1.setSlotKeyword(11, "idle_1");
        scene1.setSlotKeyword(12, "idle_2");
        scene1.setSlotKeyword(13, "idle_3");
        scene1.setSlotKeyword(14, "idle_4");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        elephant1 = (SpineAnimationEntity3) getEntity("elephant1");
        elephant2 = (SpineAnimationEntity3) getEntity("elephant2");

        // The raw yy entity is fetched once to wrap it and again to find it for replacement, so
        // the wrapper must be built before replaceEntity runs.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The word card starts hidden.
        getEntity("word_card_elephant").hide();
        // Collected after scene1 has its region and keywords; each RoundStage reads this list when
        // it sets up.
        controlSlots = scene1.findBoneSlots("$_control");



    }

    @Override
    public void init() {
        super.init();


    }

    @Override
    public void start() {
        super.start();
        // Poses the scene at cutscene_1 and starts the two ambient effects from EffectInfo looping
        // before any stage runs.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_forest_1").loop();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages start only once the game is marked started, not in start().
        startCutscenes();

    }



}
