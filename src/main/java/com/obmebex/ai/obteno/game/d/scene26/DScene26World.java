/*
 * Runs scene 26 as a chain of cutscenes and mini-games built on Spine entities. onPrepare caches
 * the scene entities, swaps in background images, hides layers and tags the control slots with
 * target scales. start resets the animation to "cutscene_1", and markGameStarted then queues the
 * full stage list. There are three kinds of stage: a find-one-slot stage on scene_2, a pairing
 * stage on scene_3, and a three-level drag match on scene_1. Each inner stage builds small Action
 * objects that its base stage runs on press, success, failure and completion, and all of them read
 * the entity fields set in onPrepare.
 */
package com.obmebex.ai.obteno.game.d.scene26;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class DScene26World extends BaseSceneWorld<DScene26Game, DScene26Asset> {

    // animation
    private SpineAnimationEntity3 sceneBgEntity;
    /**
     * Hidden in onPrepare; its "$_control" slots feed every MatchGameStage level, and it plays the
     * "<tag>_match" animations there.
     */
    private SpineAnimationEntity3 scene1Entity;
    /**
     * Supplies the slots and the "<tag>_match" / "<tag>_fail" tracks for SmallDGameStage.
     */
    private SpineAnimationEntity3 scene2Entity;
    /**
     * Carries the bg2 image and the hint, control, target and shadow slots that ResponseGameStage
     * uses.
     */
    private SpineAnimationEntity3 scene3Entity;
    /**
     * Plays "<tag>_match" alongside scene1Entity when a MatchGameStage answer succeeds.
     */
    private SpineAnimationEntity3 sdFairyEntity;
    /**
     * Speaks the level 1 opening and the level 3 completion lines of MatchGameStage.
     */
    private SpineAnimationEntity3 szFairyEntity;

    // control
    private List<BoneSlotEntity> controlSlots;

    public DScene26World(DScene26Asset asset) {

        super(asset);
    }


    /*
    Cutscenes
     */
    private void buildCutscenes() {

        // Cutscene names here are the Spine stage names, and start resets to "cutscene_1". Each
        // MatchGameStage receives a level of 1, 2 or 3, which picks its slots, voice lines and
        // ending.
        startStages(

                new IntroCutscene().withName("cutscene_1"),

                // >>>>>>>>>>>>> Game Small d <<<<<<<<<<<<<
                new SmallDGameStage(),

                new FluentSpineStage().withName("cutscene_1a"),


                // >>>>>>>>>>>>> Game Response <<<<<<<<<<<<<
                new ResponseGameStage(),


                new FluentSpineStage().withName("cutscene_2"),

                // >>>>>>>>>>>>> Game Level One <<<<<<<<<<<<
                new MatchGameStage(1),


                new FluentSpineStage().withName("cutscene_3"),

                // >>>>>>>>>>>> Game Level Two <<<<<<<<<<<<<
                new MatchGameStage(2),


                new FluentSpineStage().withName("cutscene_4"),

                // >>>>>>>>>>>> Game Level Three <<<<<<<<<<<<<<
                new MatchGameStage(3),

                new FluentSpineStage().withName("cutscene_5")
        );
    }


    @Override
    public void onPrepare() {

        super.onPrepare();

        // Each cast relies on the key being declared as "SPINE" in AssetInfo.
        sceneBgEntity = (SpineAnimationEntity3)getEntity("scene_bg");
        // The "bg" region of the base layer gets bg1, while scene3Entity's "bg" region gets bg2
        // below.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        scene1Entity = (SpineAnimationEntity3)getEntity("scene_1");
        scene1Entity.hide();

        scene2Entity = (SpineAnimationEntity3)getEntity("scene_2");

        scene3Entity = (SpineAnimationEntity3)getEntity("scene_3");
        scene3Entity.setRegion("bg", asset.getTextureRegion("bg2"));
        scene3Entity.hide();

        sdFairyEntity = (SpineAnimationEntity3)getEntity("sd_fairy");
        sdFairyEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // disguise card
        getEntity("word_card_disguise").hide();

        // control
        controlSlots = scene1Entity.findBoneSlots("$_control");
        // Only indices 0, 2 and 3 get a target scale. Index 1, and index 4 used in level 3, have
        // none, so createTouchDownAction skips scaling for them. Level 3 reads subList(2, 5), so
        // at least five control slots must exist.
        controlSlots.get(0).put("target_scale", 1.6949F);
        controlSlots.get(2).put("target_scale", 1.3761F);
        controlSlots.get(3).put("target_scale", 1.7815F);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The stage list does not exist yet at this point; it is built only when markGameStarted
        // calls buildCutscenes.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Building the stages here rather than in onPrepare means they are created only once the
        // game is marked as started.
        buildCutscenes();
    }

    /**
     * Opening cutscene. When the intro audio cue fires, it schedules the guide sequence, and its
     * finish action ends the title.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {

            // 第1段音
            putRunnable("audio/d_scene26_0a_z", false, () -> playIntroState());
            // A supplier, so a new end action is built each time the stage asks for one.
            setFinishActionSupplier(() -> createIntroEndAction());
        }

        private void playIntroState() {

            scheduleGuideSequence(ObtenoWordBank.disguiseObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action createIntroEndAction() {

           return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }


    /**
     * Find stage with exactly one correct slot on scene_2; the other control slots act as wrong
     * answers.
     */
    private class SmallDGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {

            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(sdFairyEntity, "d_scene26_0b_smalld").onComplete(() -> playLine0c());
            setIdleActionSupplier(() -> playLine0d());

            // control and target
            List entities = scene2Entity.findBoneSlots("$_control");
            // Slot 1 of the "$_control" list is the right answer and the rest become extras, so
            // the list needs at least two slots.
            setSingleEntity((BoneSlotEntity)entities.get(1));
            setExtraEntities(ListUtils.without(entities, (BoneSlotEntity)entities.get(1)));

            setPressAction((v, p) -> createTouchAction(v, p));
            setStartActionSupplier(() -> createWowAction());
            setSuccessAction(v -> createRightAnswerAction(v));
            setFailAction(v -> createWrongAnswerAction(v));
            setCompleteActionSupplier(() -> createEndAction());
        }

        private void playLine0c() {
            playEffectNamed("d_scene26_0c_yangyang");
        }

        private Action playLine0d() {
            return playEffectNamed("d_scene26_0d_yangyang");
        }

        private Action createEndAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        private Action createTouchAction(BoneSlotEntity v, Vector2 p) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        private Action createRightAnswerAction(BoneSlotEntity v) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_23");
                    // The tag picks both the track and the animation name. For example, tag 2
                    // plays "2_match" on track 2.
                    int tag = (int)v.getTag();
                    // stop runs when the track finishes, so the timed action lasts as long as the
                    // animation.
                    scene2Entity.setTrackAnimation(tag, tag + "_match").setTask(() -> stop());
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity v) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("d_scene26_game0a_wrong$_yangyang");
                    int tag = (int)v.getTag();
                    // Same track scheme as a right answer, with "<tag>_fail". The wrong-answer
                    // voice plays alongside it.
                    scene2Entity.setTrackAnimation(tag, tag + "_fail").setTask(() -> stop());
                }
            };
        }

        private Action createWowAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("2wow");
                }
            };
        }
    }


    /**
     * Pairing stage on scene_3 that matches control slots to target slots through IndexedMatcher.
     * Four tappable hint slots give extra voice clues.
     */
    private class ResponseGameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Counts runs of the primary action so that its two prompt lines alternate.
         */
        private int index;

        @Override
        public void startLevel() {

            showTitleAndSpeak(ObtenoWordBank.initialLetterMatchingTitle);

            playEffectNames("d_scene26_0ea_z", "d_scene26_0f_yangyang");

            setPrimaryAction(() -> createCountAction());

            // extra hints
            List hints = scene3Entity.findBoneSlots("$_hint");
            for (BoneSlotEntity e: (List<BoneSlotEntity>)hints) {

                // Gives each hint a touch circle of radius 90 centred on the slot's position.
                e.setShape(new Circle(e.getX(), e.getY(), 90));
                e.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity e, float x, float y) {
                        super.onPress(e, x, y);

                        int tag = (int)e.getTag();
                        // Tags 1 to 4 get a voice line. Any other tag plays no voice but still
                        // starts its hint track.
                        switch (tag) {
                            case 1: playEffectNamed("d_scene26_game0b_cat1_all"); break;
                            case 2: playEffectNamed("d_scene26_game0b_dog1_all"); break;
                            case 3: playEffectNamed("d_scene26_game0b_ant1_all"); break;
                            case 4: playEffectNamed("d_scene26_game0b_bear1_all"); break;
                        }
                        // Hints use track tag + 20, select and unselect use tag + 10, and match
                        // uses tag. For tag 3 these are tracks 23, 13 and 3, so they do not
                        // overlap while tags stay below 10.
                        scene3Entity.setTrackAnimation(tag + 20, tag + "_hint");
                    }
                });
            }

            // control and target
            List controls = scene3Entity.findBoneSlots("$_control");
            List targets = scene3Entity.findBoneSlots("$_target");
            setEntities(controls, new IndexedMatcher(targets));

            setPressAction((v, p) -> createCoinAction(v, p));
            setMatchAction(null);
            setPairAction((a, b) -> createResponseAction(a, b));
            setPairFinishAction((a, b) -> createWrongResponseAction(a, b));
            setLeaveAction(v -> createUnselectAction(v));
            setIntroAction(() -> createFinishListAction(hints));
        }

        private Action createCountAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Even counts play 0g and odd counts play 0ga, so the calls go 0g, 0ga, 0g,
                    // and so on.
                    if (index % 2 == 0) {
                        playEffectNamed("d_scene26_0g_yangyang");
                    } else {
                        playEffectNamed("d_scene26_0ga_yangyang");
                    }
                    index += 1;
                }
            };
        }

        private Action createCoinAction(BoneSlotEntity v, Vector2 p) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots stay suspended while the control is selected and are resumed in
                    // createUnselectAction.
                    v.suspendBoneSlots();

                    createSoundNamed("coin_2");
                    int tag = (int)v.getTag();
                    scene3Entity.setTrackAnimation(tag + 10, tag + "_select");

                    // 隐藏阴影
                    String shadowName = v.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Entity.findSlotByName(shadowName), false);
                }
            };
        }

        private Action createResponseAction(BoneSlotEntity v, BoneSlotEntity t) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int)v.getTag();
                    String matchName = tag + "_match";

                    // The control's current position goes into the match animation for its bone
                    // before that animation starts.
                    scene3Entity.applyBoneOffsetByName(matchName, v.getBoneName(), 0, v.getPosition());
                    SpineTrackAction action =
                            scene3Entity.setTrackAnimation(tag, matchName)
                            .setValueCallback(key -> {
                                // 反应
                                if (key.equals("response")) {
                                    switch (tag) {
                                        case 1: playEffectNamed("d_scene26_game0b_cat_all").setTask(() -> setDelay(0.5F)); break;
                                        case 2: playEffectNamed("d_scene26_game0b_dog_all").setTask(() -> setDelay(0.5F)); break;
                                        case 3: playEffectNamed("d_scene26_game0b_ant_all").setTask(() -> setDelay(0.5F)); break;
                                        case 4: playEffectNamed("d_scene26_game0b_bear_all").setTask(() -> setDelay(0.5F)); break;
                                    }
                                }
                            });
                    action.setTask(() -> setDelay(0.5F));
                }
            };
        }

        private Action createWrongResponseAction(BoneSlotEntity v, BoneSlotEntity t) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playEffectNamed("d_scene26_game0b_wrong$_yangyang");
                    // The timed action ends only when the wobble on the control finishes.
                    RotationWobble.wobble(v).setTask(() -> stop());
                }
            };
        }

        private Action createUnselectAction(BoneSlotEntity v) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    v.resumeBoneSlots();
                    int tag = (int)v.getTag();
                    scene3Entity.setTrackAnimation(tag + 10, tag + "_unselect");

                    // 显示阴影
                    String shadowName = v.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Entity.findSlotByName(shadowName), true);
                }
            };
        }

        private Action createFinishListAction(List entities) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // The hint slots passed in from startLevel are added here, then scene_3 plays
                    // "finish" and this action stops when it ends.
                    addEntityList(entities);
                    scene3Entity.setAnimation("finish").setTask(() -> stop());
                    endTitle();
                }
            };
        }
    }


    /**
     * Drag match stage on scene_1 whose level, 1 to 3, picks the correct slots, voice lines, music
     * and ending.
     */
    private class MatchGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int index;

        @Override
        public void setupStage() {

            // Level 1 uses slot 0 as the answer and slot 1 as a distractor. Level 2 makes slot 1
            // the answer. Level 3 uses slots 2, 3 and 4.
            if (index == 1) {
                showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
                playTalkAudio(szFairyEntity, "d_scene26_1_z").onComplete(() -> playLine3Dialog());
                setIdleActionSupplier(() -> playLine4Dialog());
                setSingleEntity(controlSlots.get(0));
                setSingleExtraEntity(controlSlots.get(1));
            } else if (index == 2) {
                playEffectNamed("d_scene26_6_yangyang");
                setIdleActionSupplier(() -> playLine7Dialog());
                setSingleEntity(controlSlots.get(1));
            } else {
                playEffectNames("d_scene26_9_yangyang", "d_scene26_10_yangyang");
                setIdleActionSupplier(() -> playLine11Dialog());
                setEntities(controlSlots.subList(2, 5));
            }

            // Drag mode, plus an extra BoneSlotTouchHandler, handles the control slots in every
            // level.
            setTouchMode(TouchMode.Drag);
            setPressAction((v, p) -> createTouchDownAction(v, p));
            setExtraTouchHandlers(new BoneSlotTouchHandler<>(1.0F));
            setStartActionSupplier(() -> createBgmAction());
            setSuccessAction(v -> createSelectAction(v));
            setFailAction(v -> createWrongAnswerAction(v));
            setCompleteActionSupplier(() -> createFinishAction());
        }

        private MatchGameStage(int index) {

            this.index = index;
        }

        private void playLine3Dialog() {
            playEffectNamed("d_scene26_3_yangyang");
        }

        private Action playLine4Dialog() {
            return playEffectNamed("d_scene26_4_yangyang");
        }

        private Action playLine7Dialog() {
            return playEffectNamed("d_scene26_7_yangyang");
        }

        private Action playLine11Dialog() {
            return playEffectNamed("d_scene26_11_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity v, Vector2 p) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    // Only slots given "target_scale" in onPrepare pass this check. put stored a
                    // float, so it comes back boxed as Float and the cast holds.
                    if (v.contains("target_scale")) {
                        float targetScale = (Float) v.get("target_scale");
                        v.tweenScale(targetScale, 0.2F);
                    }
                }
            };
        }

        private Action createBgmAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Background music starts only at level 1.
                    if (index == 1) {
                        playMusicNamed("bgm_v1_208");
                    }
                }
            };
        }

        private Action createSelectAction(BoneSlotEntity v) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag names the animation on both the fairy and scene1Entity. For example,
                    // tag 3 plays "3_match" on each and the shirt voice line.
                    int tag = (int)v.getTag();
                    sdFairyEntity.setAnimation(tag + "_match").setTask(() -> setDelay(0.5F));
                    // The control's position and scale go into its bone in the match animation, so
                    // that animation reflects where and how large the control currently is.
                    scene1Entity.applyBoneOffsetByName(tag + "_match", v.getBoneName(), 0, v.getPosition());
                    scene1Entity.applyBoneScaleByName(tag + "_match", v.getBoneName(), 0, v.getScale());
                    scene1Entity.setAnimation(tag + "_match").setTask(() -> setDelay(0.5F));
                    // 声音
                    if (tag == 3) {
                        playEffectNamed("d_scene26_game3_shirt_yangyang");
                    } else if (tag == 4) {
                        playEffectNamed("d_scene26_game3_shorts_yangyang");
                    } else if (tag == 5) {
                        playEffectNamed("d_scene26_game3_shoes_yangyang");
                    }
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity v) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    // The spoken wrong-answer hint plays only at level 1; every level plays the
                    // sound and the wobble.
                    if (index == 1) {
                        playEffectNamed("d_scene26_game1_wrong1_yangyang");
                    }
                    RotationWobble.wobble(v).setTask(() -> stop());
                }
            };
        }

        private Action createFinishAction() {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Level 3 fades out over 3 seconds, ends the title and, once idle, plays the
                    // completion talk, whose end stops this action. Levels 1 and 2 stop at once.
                    if (index == 3) {
                        fadeOut(3.0F);
                        endTitle();
                        runWhenIdle(() -> playTalkAudio(szFairyEntity, "d_scene26_game3_complete_z").setTask(() -> stop()));
                    } else {
                        stop();
                    }
                }
            };
        }
    }
}
