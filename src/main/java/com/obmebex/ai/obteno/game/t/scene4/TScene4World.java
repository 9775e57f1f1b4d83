/*
 * Sets up a scene world made of one fixed chain of stages. onPrepare looks up the spine entities
 * by name and stores them in fields, and it wraps "yy" in a YangYangEntity. start resets
 * "cutscene_1" and hands twelve stages to startStages: four RoundStage button rounds and four
 * PathStage drag paths on scene1Spine, three named cutscenes, and a MatchGameStage on sceneSpine.
 * Each inner stage configures itself by registering factories and suppliers that build Action
 * objects, and those read the shared fields. The fields must therefore be assigned in onPrepare
 * before any stage's prepare or setupStage runs.
 */
package com.obmebex.ai.obteno.game.t.scene4;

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
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.List;

/**
 * 音素T - 场景4
 */
public class TScene4World extends BaseSceneWorld<TScene4Game, TScene4Asset> {
    
    // SpineAnimationEntity 实体
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Shared by every RoundStage and PathStage. Its skin is switched per round, and its tracks are
     * driven by button tags.
     */
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 securitySpine;
    /**
     * Used only by MatchGameStage, as the speaker for wrong-answer audio.
     */
    private SpineAnimationEntity3 fairySpine;

    // YangYangEntity 实体
    private YangYangEntity yangYang;

    public TScene4World(TScene4Asset asset) {
        super(asset);
    }

    /**
     * One drag path on scene1Spine, identified by type and index. The derived pathName names both
     * the bone and the slot that the drag is bound to.
     */
    private class PathStage extends SpineDragController {
        
        private final String type;
        private final int index;
        private final String pathName;
        
        private PathStage(String type, int index) {
            this.type = type;
            this.index = index;
            // For example, type "st" with index 2 gives "st_path_2". That string drives the
            // branches in prepare and the sound switch in createPathFinishAction.
            this.pathName = type + "_path_" + index;
        }
        
        /**
         * Registered as the end action factory in prepare when type is "bt". The "st" stages use
         * playPathIntroAlt instead.
         */
        private Action playPathIntro() {
            return playEffectNamed("t_scene4_6_yangyang");
        }
        
        private Action playPathIntroAlt() {
            return playEffectNamed("t_scene4_8_yangyang");
        }
        
        /**
         * Registered as the cancel action factory. It places the direction entity on the path
         * bone, then tweens its scale towards 1.0 and calls stop when that tween's task runs.
         */
        private Action createPathMoveAction(BoneSlotEntity direction) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Position and rotation are both read from the pathName bone, so the direction
                    // entity lines up with the start of the path it marks.
                    direction.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Spine.findBone(pathName)));
                    direction.setRotation(scene1Spine.findBone(pathName).getWorldRotationX());
                    
                    Runnable moveTask = () -> direction.tweenScale(1.0f, 0.5f).setTask(() -> stop());
                    // Only the first path of each type chains the move onto the type's start
                    // animation, for example "bt_start". Index 2 runs the move at once.
                    if (index == 1) {
                        scene1Spine.setAnimation(type + "_start").setTask(moveTask);
                    } else {
                        moveTask.run();
                    }
                }
            };
        }
        
        /**
         * Used as the move factory, so it is built on each drag move. The lookup keeps repeated
         * moves from stacking more than one "magic_paint_3" sound.
         */
        private Action createMagicPaintAction(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_3") == null) {
                        createSoundNamed("magic_paint_3");
                    }
                }
            };
        }
        
        /**
         * Used as the drag end factory. It stops the looping paint sound that
         * createMagicPaintAction started.
         */
        private Action createMagicPaintTouch(Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_3");
                }
            };
        }
        
        /**
         * Registered as the start action factory. It picks a sound by pathName, where "st_path_2"
         * falls to the default "right_answer_1". It then shrinks and removes the direction entity.
         */
        private Action createPathFinishAction(BoneSlotEntity direction) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    switch (pathName) {
                        case "bt_path_1":
                            createSoundNamed("effect_2");
                            break;
                        case "bt_path_2":
                            createSoundNamed("effect_6");
                            break;
                        case "st_path_1":
                            createSoundNamed("effect_4");
                            break;
                        default:
                            createSoundNamed("right_answer_1");
                            break;
                    }
                    
                    // Only the second path of each type also plays the "t_$" effect.
                    if (index == 2) {
                        playEffectNamed("t_$").setTask(() -> setDelay(0.5f));
                    }
                    
                    // After the shrink tween, the entity is removed. Index 2 then plays the type's
                    // finish animation, for example "st_finish", while index 1 calls stop straight
                    // away.
                    direction.tweenScale(0.0f, 0.5f).setTask(() -> {
                        removeEntity(direction);
                        
                        if (index == 2) {
                            scene1Spine.setAnimation(type + "_finish").setTask(() -> setDelay(0.5f));
                        } else {
                            stop();
                        }
                    });
                }
            };
        }
        
        @Override
        public void prepare() {
            // Only "bt_path_1" schedules the guide sequence, and only it and "st_path_1" play an
            // opening voice. The two index 2 paths start silently.
            if (pathName.equals("bt_path_1")) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.teacherObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("t_scene4_5_yangyang");
            } else if (pathName.equals("st_path_1")) {
                playEffectNamed("t_scene4_7_yangyang");
            }

            if (type.equals("bt")) {
                setEndActionFactory(this::playPathIntro);
            } else {
                setEndActionFactory(this::playPathIntroAlt);
            }
            
            // One direction instance is captured by both the cancel and start factories, so the
            // move and finish actions act on the same entity.
            BoneSlotEntity direction = scene1Spine.getBoneSlot("direction");
            direction.setOriginY(0f);
            setCancelActionFactory(() -> createPathMoveAction(direction));

            // Binds the drag to the bone and slot that share pathName. The direction entity is
            // passed along with them.
            initSpine(scene1Spine, pathName, scene1Spine.findBone(pathName), scene1Spine.findSlotByName(pathName), direction);
            setMoveFactory(this::createMagicPaintAction);
            setDragEndFactory(this::createMagicPaintTouch);
            setSoundName("funny_ttt_$");
            setStartActionFactory(() -> createPathFinishAction(direction));
        }
    }

    /**
     * One of four rounds in which the player must press a single correct button among the
     * "button_$_control" slots of scene1Spine.
     */
    private class RoundStage extends BaseFindEntityStage<BoneSlotEntity> {
        
        private final int round;
        
        private RoundStage(int round) {
            this.round = round;
        }
        
        private Action playRoundIntro() {
            return playEffectNamed("t_scene4_3_yangyang");
        }
        
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }
        
        private Action createWordChangeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Round 1 skips the word change sound. Every later round plays it when the
                    // stage starts.
                    if (round > 1) {
                        createSoundNamed("word_change");
                    }
                }
            };
        }
        
        private Action createControlAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Rounds 1 and 3 both play "a_$". A round outside 1 to 4 plays no effect but
                    // still runs the match animation.
                    switch (round) {
                        case 1:
                            playEffectNamed("a_$");
                            break;
                        case 2:
                            playEffectNamed("d_$");
                            break;
                        case 3:
                            playEffectNamed("a_$");
                            break;
                        case 4:
                            playEffectNamed("m_$");
                            break;
                    }
                    
                    // The tag must be an Integer. It serves as both the track index and the
                    // animation prefix, so tag 3 plays "3_match" on track 3.
                    int slotId = (int) control.getTag();
                    scene1Spine.setTrackAnimation(slotId, slotId + "_match");
                }
            };
        }
        
        private Action createWrongAction(BoneSlotEntity button) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("t_scene4_game1_wrong$_yangyang");
                    int buttonIndex = (int) button.getTag();
                    // Uses the same tag scheme with "_fail", and stop is called only once the fail
                    // animation's task runs.
                    scene1Spine.setTrackAnimation(buttonIndex, buttonIndex + "_fail").setTask(() -> stop());
                }
            };
        }
        
        private Action createRoundFinishAction(List<BoneSlotEntity> controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // After "round_N_finish", the next step waits for idle. Round 4 then chains
                    // "game_1_finish" and the closing voices and ends the title, while rounds 1 to
                    // 3 just stop.
                    scene1Spine.setAnimation("round_" + round + "_finish").setTask(() -> {
                        runWhenIdle(() -> {
                            if (round == 4) {
                                scene1Spine.addAnimation("game_1_finish", 2.0f).setTask(() -> setDelay(0.5f));
                                playEffectNames("t_scene4_4_schoolsecurity", "t_scene4_4a_yangyang").setTask(() -> setDelay(0.5f));
                                endTitle();
                            } else {
                                stop();
                            }
                        });
                    });
                    // Disabling runs right after the finish animation is started, not after it
                    // ends, so no button can be pressed while the round closes.
                    controls.forEach(e -> e.disable());
                }
            };
        }

        @Override
        public void setupStage() {
            // Music, title and opening voice start only with round 1.
            if (round == 1) {
                playMusicNamed("bgm_v1_362");
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
                playEffectNamed("t_scene4_2_yangyang");
            }

            setIdleActionSupplier(this::playRoundIntro);
            
            // Round 3, for example, applies skin "round_3". onPrepare already set "round_1" so the
            // first round is ready before setup.
            scene1Spine.setSkinName("round_" + round);
            // The correct button index per round is 1→0, 2→4, 3→3 and 4→5, so the list needs at
            // least six entries. All other buttons become extra, wrong entities.
            List<BoneSlotEntity> buttons = scene1Spine.findBoneSlots("button_$_control");
            switch (round) {
                case 1:
                    setSingleEntity(buttons.get(0));
                    setExtraEntities(ListUtils.without(buttons, buttons.get(0)));
                    break;
                case 2:
                    setSingleEntity(buttons.get(4));
                    setExtraEntities(ListUtils.without(buttons, buttons.get(4)));
                    break;
                case 3:
                    setSingleEntity(buttons.get(3));
                    setExtraEntities(ListUtils.without(buttons, buttons.get(3)));
                    break;
                case 4:
                    setSingleEntity(buttons.get(5));
                    setExtraEntities(ListUtils.without(buttons, buttons.get(5)));
                    break;
            }
            
            setPressAction(this::createTouchDownAction);
            setStartActionSupplier(this::createWordChangeAction);
            setSuccessAction(this::createControlAction);
            setFailAction(this::createWrongAction);
            // The full buttons list is captured so that completion disables the correct and the
            // wrong buttons alike.
            setCompleteActionSupplier(() -> createRoundFinishAction(buttons));
        }
    }

    /**
     * A cutscene stage that binds the "trigger_hide_game_title" key to a runnable that ends the
     * title.
     */
    private class IntroCutsceneStage extends FluentSpineStage {
        
        private void hideGameTitle() {
            endTitle();
        }
        
        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }
    }

    /**
     * A find game on sceneSpine in which two of the "$_control" buttons are correct. Yang Yang
     * handles the right answers and the fairy handles the wrong ones.
     */
    private class MatchGameStage extends BaseFindEntityStage<BoneSlotEntity> {
        
        private Action createYangYangAction() {
            return yangYang.talk("t_scene4_17_yangyang");
        }
        
        private void onButtonTouched(BoneSlotEntity button) {
            // The hint plays a click effect at the center of the button passed in.
            hintEntity.playClick(button.getCenter());
        }
        
        private Action createDelayedTouch(BoneSlotEntity button) {
            // Used as the hint provider, so the click hint shows only after a 2 second delay.
            return delayRun(() -> onButtonTouched(button), 2f);
        }
        
        private Action createTouchDownAction(BoneSlotEntity button, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_26");
                }
            };
        }
        
        private Action createRightAnswerAction(BoneSlotEntity button) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int buttonId = (int) button.getTag();
                    // The button tagged 5 gets the first right-answer line, and every other
                    // correct button gets the second.
                    if (buttonId == 5) {
                        yangYang.talk("t_scene4_game4_right1_yangyang").setTask(() -> setDelay(0.5f));
                    } else {
                        yangYang.talk("t_scene4_game4_right2_yangyang").setTask(() -> setDelay(0.5f));
                    }
                    // As in the rounds, the tag picks both the track and the animation name, for
                    // example tag 7 plays "7_match".
                    sceneSpine.setTrackAnimation(buttonId, buttonId + "_match").setTask(() -> setDelay(0.5f));
                    createSoundNamed("right_answer_51");
                }
            };
        }
        
        private Action createWrongAnswerAction(BoneSlotEntity button) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(fairySpine, "t_scene4_game4_wrong$_z");
                }
            };
        }
        
        private Action createFinishAction(List<BoneSlotEntity> buttons) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // All buttons are disabled before the fade, so nothing can be pressed during
                    // the 3 second fade-out.
                    buttons.forEach(e -> e.disable());
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            yangYang.talk("t_scene4_16_yangyang");

            setIdleActionSupplier(this::createYangYangAction);
            
            setHintProvider(this::createDelayedTouch);
            List<BoneSlotEntity> buttons = sceneSpine.findBoneSlots("$_control");
            // the buttons at positions 4 and 7 are the correct answers
            setEntities(ListUtils.filter(buttons, entity -> entity == buttons.get(4) || entity == buttons.get(7)));
            // The same filter is rebuilt and then subtracted, leaving every other button as a
            // wrong entity.
            setExtraEntities(ListUtils.withoutAll(buttons, ListUtils.filter(buttons, entity -> entity == buttons.get(4) || entity == buttons.get(7))));
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createRightAnswerAction);
            setFailAction(this::createWrongAnswerAction);
            setCompleteActionSupplier(() -> createFinishAction(buttons));
        }
    }
    
    private void initStages() {
        // The order here is the play order. Cutscenes sit between the groups, and each path type
        // runs index 1 before index 2, which those indexes' start and finish animations depend on.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new RoundStage(1),
            new RoundStage(2),
            new RoundStage(3),
            new RoundStage(4),
            new PathStage("bt", 1),
            new PathStage("bt", 2),
            new PathStage("st", 1),
            new PathStage("st", 2),
            new IntroCutsceneStage().withName("cutscene_2"),
            new MatchGameStage(),
            new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // SpineAnimationEntity 实体
        this.sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // Each getEntity result is cast to SpineAnimationEntity3, so an entity of another type
        // under these names fails here. The backgrounds come from the asset's texture regions.
        this.sceneSpine.setRegion("bg", asset.getTextureRegion("scene_bg"));
        // The slot keyword pairs (track number, name) match the track indexes used elsewhere, such
        // as scene1Spine tracks 11 and 21.
        this.sceneSpine.setSlotKeyword(1, "idle_1");
        this.scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        this.scene1Spine.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        this.scene1Spine.setSkinName("round_1");
        this.scene1Spine.setSlotKeyword(11, "cursor_idle");
        this.scene1Spine.setSlotKeyword(21, "idle_1");
        this.securitySpine = (SpineAnimationEntity3) getEntity("security");
        this.securitySpine.setSlotKeyword(0, "idle");
        this.fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairySpine.setSlotKeyword(0, "idle");
        this.fairySpine.setSlotKeyword(1, "site_star");

        // YangYangEntity 实体
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), this.yangYang);

        // The teacher word card starts hidden.
        getEntity("word_card_teacher").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // "cutscene_1" is reset before initStages, so the first stage starts from a fresh
        // animation.
        resetAnimation("cutscene_1");
        initStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
