/*
 * Runs a drag-and-tap puzzle scene on Spine bone slots, with cutscenes between the puzzles.
 * onPrepare looks up the Spine entities and control bone slots once and stores them in fields that
 * every stage reads, so it must run before start. start resets the scene to the first cutscene and
 * queues eight stages in this order: a cutscene, drag step 1, the nut-tapping stage, a second
 * cutscene, drag steps 2 to 4, and a closing cutscene. One GameStepStage class serves all four
 * drag steps and branches on its step number to pick target slots, voice lines, sounds and
 * animations.
 */
package com.obmebex.ai.obteno.game.n.scene31a;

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
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class NScene31aWorld extends BaseSceneWorld<NScene31aGame, NScene31aAsset> {

    /**
     * Spine entities fetched by name in onPrepare; scene1 owns the puzzle bone slots and plays
     * every game animation on its tracks.
     */
    private SpineAnimationEntity3 sceneBg, scene1, scissors, fairy;
    /**
     * Wrapper around the "yy" Spine entity; it speaks every hint line and every wrong-answer line.
     */
    private YangYangEntity yangYang;
    
    /**
     * game1Controls serves step 1 only. game3Controls serves steps 2 to 4 and is read by fixed
     * index, so its order matters and it needs at least three slots.
     */
    private List<BoneSlotEntity> game1Controls, game3Controls;
    /**
     * The single tap target of CrackNutStage.
     */
    private BoneSlotEntity game2Control;
    
    public NScene31aWorld(NScene31aAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        
        scissors = (SpineAnimationEntity3) getEntity("scissors");
        scissors.setSlotKeyword(0, "idle");
        
        this.fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");
        
        // The repeated getEntity("yy") below still returns the raw entity because the replace has
        // not happened yet; after the replace, the world holds the wrapper in its place.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        
        this.replaceEntity(getEntity("yy"), this.yangYang);
        // The $ pattern collects every matching control slot, and the stages then index these
        // lists by position, not by name.
        game1Controls = scene1.findBoneSlots("game_1_$_control");
        game3Controls = scene1.findBoneSlots("game_3_$_control");
        game2Control = scene1.getBoneSlot("game_2_control");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Puts the scene into the first cutscene's pose before the stage sequence starts.
        resetAnimation("cutscene_1");
        playIntroSequence();
    }

    /**
     * Stages are listed in play order; the four GameStepStage instances differ only in their step
     * number.
     */
    private void playIntroSequence() {
        // @formatter:off
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new GameStepStage(1),
            new CrackNutStage(),
            new FluentSpineStage().withName("cutscene_1a"),
            new GameStepStage(2),
            new GameStepStage(3),
            new GameStepStage(4),
            new FluentSpineStage().withName("cutscene_2")
        );
        // @formatter:on
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * One drag round per instance, with step 1 to 4 choosing the branch. Any other step matches no
     * case in setupStage's switches and falls into the else branches of the handlers, which end
     * the scene as step 4 does.
     */
    private class GameStepStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int step;

        private GameStepStage(int step) {
            this.step = step;
        }

        /**
         * Idle hint suppliers, one per step; each call returns a new talk action for that step's
         * hint line.
         */
        private Action yangYangFindNutAction() {
            return yangYang.talk("n_scene31a_6_yangyang");
        }
        
        private Action yangYangInstallBaseAction() {
            return yangYang.talk("n_scene31a_14_yangyang");
        }
        
        private Action yangYangMastAction() {
            return yangYang.talk("n_scene31a_16_yangyang");
        }
        
        private Action yangYangSailAction() {
            return yangYang.talk("n_scene31a_18_yangyang");
        }
        
        @Override
        public void setupStage() {
            // The first switch sets the opening narration and the idle hint. Only step 1 also
            // starts the background music and schedules the word guide for the nut word.
            switch (step) {
            case 1:
                playMusicNamed("bgm_v1_297");
                scheduleGuideSequence(ObtenoWordBank.nutObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playTalkAudio(scissors, "n_scene31a_5_scissors");
                setIdleActionSupplier(this::yangYangFindNutAction);
                break;
            case 2:
                playTalkAudio(scissors, "n_scene31a_13_scissors");
                setIdleActionSupplier(this::yangYangInstallBaseAction);
                break;
            case 3:
                playTalkAudio(scissors, "n_scene31a_15_scissors");
                setIdleActionSupplier(this::yangYangMastAction);
                break;
            case 4:
                playTalkAudio(scissors, "n_scene31a_17_scissors");
                setIdleActionSupplier(this::yangYangSailAction);
                break;
            default:
                break;
            }
            
            // Chooses the answer and the distractors. For example, if game3Controls is [a, b, c],
            // step 2 targets a with b and c as wrong answers, step 3 targets c with only b as a
            // distractor, and step 4 targets b with no distractors.
            switch (step) {
            case 1:
                setSingleEntity(game1Controls.get(0));
                setExtraEntities(ListUtils.without(game1Controls, game1Controls.get(0)));
                break;
            case 2:
                setSingleEntity(game3Controls.get(0));
                setExtraEntities(ListUtils.without(game3Controls, game3Controls.get(0)));
                break;
            case 3:
                setSingleEntity(game3Controls.get(2));
                setSingleExtraEntity(game3Controls.get(1));
                break;
            case 4:
                setSingleEntity(game3Controls.get(1));
                break;
            default:
                break;
            }
            // Every step wires the same handlers; each handler branches on step when it runs.
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setStartActionSupplier(this::createGame3StartAction);
            setSuccessAction(this::createMatchAction);
            setEntityEndAction(this::createWrongAnswerAction);
            // The release handler ignores the drop point.
            setReleaseAction((boneSlot, point) -> createTouchUpAction(boneSlot));
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createTouchDownAction(BoneSlotEntity boneSlot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlot.suspendBoneSlots();
                    // The tag holds the slot's Spine track index. The cast unboxes an Integer, so
                    // a slot whose tag is not one fails here. The same index also picks the sound
                    // below.
                    int trackIndex = (int) boneSlot.getTag();
                    // Derives the press animation from the bone name, so game_3_1_control becomes
                    // game_3_1_touch_down; replace swaps every occurrence of "control".
                    String animationName = boneSlot.getBoneName().replace("control", "touch_down");
                    scene1.setTrackAnimation(trackIndex, animationName);
                    
                    // Step 1 uses one press sound. Later steps choose by track: tracks 1 and 2
                    // each get their own sound, and any other track gets touch_down_wood_6.
                    if (step == 1) {
                        createSoundNamed("touch_down_26");
                    } else {
                        if (trackIndex == 1) {
                            createSoundNamed("touch_down_wood_5");
                        } else if (trackIndex == 2) {
                            createSoundNamed("touch_down_cloth");
                        } else {
                            createSoundNamed("touch_down_wood_6");
                        }
                    }
                }
            };
        }
        
        private Action createGame3StartAction() {
            // The timed action stays active until stop is called. Step 2 holds it until
            // game_3_start finishes, so that intro animation plays once before the assembly steps,
            // while every other step continues at once.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (step == 2) {
                        scene1.setAnimation("game_3_start").onComplete(() -> stop());
                    } else {
                        stop();
                    }
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the suspend from createTouchDownAction before the bone is moved.
                    boneSlot.resumeBoneSlots();
                    // Passes the slot's current position into the match animation for its bone,
                    // using the same animation name that createFinishAction then plays; for
                    // example, step 3 uses game_3_3_match in both places.
                    switch (step) {
                    case 1:
                        scene1.applyBoneOffsetByName("game_1_finish", boneSlot.getBoneName(), 0, boneSlot.getPosition());
                        break;
                    case 2:
                        scene1.applyBoneOffsetByName("game_3_1_match", boneSlot.getBoneName(), 0, boneSlot.getPosition());
                        break;
                    case 3:
                        scene1.applyBoneOffsetByName("game_3_3_match", boneSlot.getBoneName(), 0, boneSlot.getPosition());
                        break;
                    case 4:
                        scene1.applyBoneOffsetByName("game_3_2_match", boneSlot.getBoneName(), 0, boneSlot.getPosition());
                        break;
                    default:
                        break;
                    }
                }
            };
        }
        
        private Action createWrongAnswerAction(BoneSlotEntity controlSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // In step 1, tracks 2, 3 and 4 each name the wrong item, and any other track
                    // gets no line and no sound.
                    int trackIndex = (int) controlSlot.getTag();
                    if (step == 1) {
                        if (trackIndex == 2) {
                            yangYang.talk("n_scene31a_game1_flower_yangyang");
                        } else if (trackIndex == 3) {
                            yangYang.talk("n_scene31a_game1_avocado_yangyang");
                        } else if (trackIndex == 4) {
                            yangYang.talk("n_scene31a_game1_carrot_yangyang");
                        }
                    } else {
                        // Voice keys are numbered game4 for step 2 and game5 for step 3. Step 4,
                        // and tracks without a case, get no line but still play a sound.
                        if (step == 2) {
                            if (trackIndex == 2) {
                                yangYang.talk("n_scene31a_game4_sail_yangyang");
                            } else if (trackIndex == 3) {
                                yangYang.talk("n_scene31a_game4_mast_yangyang");
                            }
                        } else if (step == 3) {
                            if (trackIndex == 2) {
                                yangYang.talk("n_scene31a_game5_sail_yangyang");
                            }
                        }
                        
                        // Only steps other than 1 play a wrong-answer sound, chosen by whether the
                        // track is 2.
                        if (trackIndex == 2) {
                            createSoundNamed("wrong_answer_22");
                        } else {
                            createSoundNamed("wrong_answer_5");
                        }
                    }
                    
                    // The wobble's completion ends the action in every branch, so the stage waits
                    // for it after each wrong drop.
                    RotationWobble.wobble(controlSlot).onComplete(() -> stop());
                }
            };
        }
        
        private Action createTouchUpAction(BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Releases the suspension set on touch-down and plays the touch_up animation
                    // on the same track, for example game_3_2_control becomes game_3_2_touch_up.
                    boneSlot.resumeBoneSlots();
                    int trackIndex = (int) boneSlot.getTag();
                    String animationName = boneSlot.getBoneName().replace("control", "touch_up");
                    scene1.setTrackAnimation(trackIndex, animationName);
                }
            };
        }

        private Action createFinishAction() {
            // The action completes once both the audio and the animation have finished
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Steps 2 to 4 voice the part name through the fairy instead of playing the
                    // nut effect that step 1 uses.
                    if (step == 1) {
                        playEffectNamed("nut_en_$").onComplete(() -> setDelay(0.5f));
                        scene1.setAnimation("game_1_finish").onComplete(() -> setDelay(0.5f));
                    } else if (step == 2) {
                        playTalkAudio(fairy, "n_scene31a_game4_base_z").onComplete(() -> setDelay(0.5f));
                        scene1.setAnimation("game_3_1_match").onComplete(() -> setDelay(0.5f));
                    } else if (step == 3) {
                        playTalkAudio(fairy, "n_scene31a_game5_mast_z").onComplete(() -> setDelay(0.5f));
                        scene1.setAnimation("game_3_3_match").onComplete(() -> setDelay(0.5f));
                    } else {
                        playTalkAudio(fairy, "n_scene31a_game6_sail_z").onComplete(() -> {
                            fadeOut(3f);
                            endTitle();
                            setDelay(0.5f);
                        });
                        scene1.setAnimation("game_3_2_match").onComplete(() -> setDelay(0.5f));
                    }
                }
            };
        }
    }
    
    /**
     * Tap round between step 1 and cutscene 1a. It sets no touch mode and no press, release,
     * start, wrong-answer or complete handlers, so only game2Control and the success action take
     * part.
     */
    private class CrackNutStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playTalkAudio(scissors, "n_scene31a_7_scissors"); 
            setIdleActionSupplier(this::yangYangHintAction);
            setSingleEntity(game2Control);
            setSuccessAction(this::nutTouchAction);
        }
        
        private Action nutTouchAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays the nut effect alongside game_2_match, and each calls setDelay(0.5f)
                    // on completion, like the finish actions in GameStepStage.
                    playEffectNamed("nut_en_$").onComplete(() -> setDelay(0.5f));
                    scene1.setAnimation("game_2_match").onComplete(() -> setDelay(0.5f));
                }
            };
        }
        
        private Action yangYangHintAction() {
            return yangYang.talk("n_scene31a_8_yangyang");
        }
    }
}
