/*
 * Runs a review game on one Spine entity, "scene": onPrepare looks it up, sets its "bg" region and
 * collects the colour control bone slots into boneSlots, and markGameStarted then builds the stage
 * list. The stages run in list order and share scene and boneSlots: index 0 is the "si" control,
 * index 1 the "bi" control, and indices 2 and 3 serve only as extra choices in the colour-finding
 * stages. Each inner stage class wires press, drag, match, fail and idle factories that play voice
 * lines, sounds, Spine animations and a half-scale "vfx_star" effect. Stages read the shared
 * fields only when they start or prepare, so onPrepare must have run before any of them begins.
 */
package com.obmebex.ai.obteno.game.review.game67;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.List;

/**
 * World for game 67. Generic parameters tie it to its game and asset types, and inner stages reach
 * world helpers such as playEffectNamed through the enclosing instance.
 */
public class ReviewGame67World extends BaseReviewWorld<ReviewGame67Game, ReviewGame67Asset> {
    /**
     * Root Spine entity, cast from the entity named "scene" in onPrepare; every stage plays its
     * animations on it and looks up its path bones and slots there.
     */
    private SpineAnimationEntity3 scene;
    /**
     * Control slots matching "color_$_control", in the order findBoneSlots returns them.
     * FindColorStage reads indices 0 to 3, so fewer than four matches makes get(3) throw
     * IndexOutOfBoundsException.
     */
    private List<BoneSlotEntity> boneSlots;

    public ReviewGame67World(ReviewGame67Asset assets) {
        super(assets);
    }

    /**
     * The stages run in list order. First the opening cutscene and the fruit pairing, then for
     * each of "si" and "bi": find the colour, start animation, drag paths, finish animation. The
     * finale and RibbonStage come last. "si" has path 0, path 1 and a tap stage for path 2, while
     * "bi" has drag paths 0–3.
     */
    private void setupStages() {
        // The list is built here, not in a constructor, so a new set of stages exists only once
        // markGameStarted has run.
        startStages(
                new OpeningCutsceneStage().withName("cutscene_1"),
                new FruitMatchStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FindColorStage("si"),
                new JadeStage() {
                    // Runs once the world is idle. Together with step3c it adds two increments of
                    // 0.5, 1.0 in total.
                    private void step3b() {
                        addElapsed(0.5F);
                    }

                    private void step3c() {
                        addElapsed(0.5F);
                    }

                    @Override
                    public void onStart() {
                        // Two callbacks each call addElapsed(0.5F) on their own: one fires when the
                        // world is idle and the other when si_start ends.
                        com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this.runWhenIdle(() -> step3b());
                        // boneSlots index 0 is the "si" control. Its bone name and current
                        // position are passed for track 0 before si_start is set, so the offset is
                        // already in place when that animation begins.
                        BoneSlotEntity control = boneSlots.get(0);
                        scene.applyBoneOffsetByName("si_start", control.getBoneName(), 0, control.getPosition());
                        scene.setAnimation("si_start").setTask(() -> step3c());
                    }
                },
                new FirstPathStage("si"),
                new PathStage("si", 1),
                new SiPathFinishStage(),
                new JadeStage() {
                    // Called when the voice chain ends; it is half of this stage's two 0.5
                    // increments.
                    private void step4b() {
                        addElapsed(0.5F);
                    }

                    // Called when si_finish ends; it is the other 0.5 increment.
                    private void step4c() {
                        addElapsed(0.5F);
                    }

                    @Override
                    public void onStart() {
                        // The voice chain and si_finish each lead to their own addElapsed call. The
                        // "si" control is hidden before the finish animation begins.
                        playEffectNames("i_$", "i_game67_15_z")
                                .setTask(() -> step4b());
                        (boneSlots.get(0)).hide();
                        scene.setAnimation("si_finish").setTask(() -> step4c());
                    }
                },
                new FindColorStage("bi"),
                new JadeStage() {
                    // Same pattern as the "si" start stage, but for the "bi" control at boneSlots
                    // index 1.
                    private void step5b() {
                        addElapsed(0.5F);
                    }

                    private void step5c() {
                        addElapsed(0.5F);
                    }

                    @Override
                    public void onStart() {
                        // The idle callback and the end of bi_start each add 0.5 independently, so
                        // the order in which they fire does not matter.
                        com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this.runWhenIdle(() -> step5b());
                        BoneSlotEntity control = boneSlots.get(1);
                        // The offset uses the "bi" control's own bone and position, so bi_start
                        // starts from wherever the drag in FindColorStage left it.
                        scene.applyBoneOffsetByName("bi_start", control.getBoneName(), 0, control.getPosition());
                        scene.setAnimation("bi_start").setTask(() -> step5c());
                    }
                },
                new FirstPathStage("bi"),
                new PathStage("bi", 1),
                new PathStage("bi", 2),
                new PathStage("bi", 3),
                new JadeStage() {
                    // Called when the single "i_$" effect ends. The "si" finish stage plays a
                    // two-name chain instead.
                    private void step6b() {
                        addElapsed(0.5F);
                    }

                    private void step6c() {
                        addElapsed(0.5F);
                    }

                    @Override
                    public void onStart() {
                        // Only "i_$" is played here; the "si" finish stage also plays
                        // "i_game67_15_z" in the same call.
                        com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this
                                .playEffectNamed("i_$")
                                .setTask(() -> step6b());
                        (boneSlots.get(1)).hide();
                        // The "bi" control is hidden on the line above before bi_finish starts,
                        // which mirrors the "si" finish stage.
                        scene.setAnimation("bi_finish").setTask(() -> step6c());
                    }
                },
                new JadeStage() {
                    // Called when the delayed "i_game67_22_z" line ends; it is one of this stage's
                    // two 0.5 increments.
                    private void step7b() {
                        addElapsed(0.5F);
                    }

                    // Starts the closing voice line and chains step7b to its end, so that
                    // increment waits for both the one-second delay and the full line.
                    private void step7b1() {
                        com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this
                                .playEffectNamed("i_game67_22_z")
                                .setTask(() -> step7b());
                    }

                    private void step7c() {
                        addElapsed(0.5F);
                    }

                    @Override
                    public void onStart() {
                        // The 1.0-second delay lets the "finish" animation start before the voice
                        // line plays. The animation's own end, through step7c, is independent of
                        // the voice.
                        com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this.delayRun(() -> step7b1(),
                                1.0F);
                        scene.setAnimation("finish").setTask(() -> step7c());
                    }
                },
                new RibbonStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws ClassCastException if "scene" is not a SpineAnimationEntity3. Every
        // stage depends on this field.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        // The order of this list fixes which slot is "si" (index 0) and which is "bi" (index 1)
        // for every stage below.
        boneSlots = scene.findBoneSlots("color_$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The base start runs first. Then "cutscene_1" animations are stopped, which is the name
        // given to the first stage in the list.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // setupStages is called only from here, so no stage runs before the game is marked as
        // started.
        setupStages();

    }

    /**
     * Pairing stage: four controls must each be dragged onto a target, while four more controls
     * are offered as extras. Press and release suspend and resume the dragged slot's bone slots.
     */
    private class FruitMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action idleAction() {
            // Idle prompt, installed through setPrimaryAction in startLevel.
            return playEffectNamed("i_game67_6_yangyang");
        }

        /**
         * Suspends the source's bone slots for the duration of the drag; releaseAction resumes
         * them when the touch leaves.
         */
        private Action pressAction(BoneSlotEntity source, Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    source.suspendBoneSlots();
                    createSoundNamed("touch_down_9");
                }
            };
        }

        /**
         * Successful pair. The source's tag picks the voice line and also names the Spine track
         * and animation, and a star effect appears at the source.
         */
        private Action matchAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                // The per-tag callbacks and matchDone all set the same 0.5 delay, one from the
                // voice line and one from the match animation.
                private void cherryDone() {
                    setDelay(0.5F);
                }
                private void strawberryDone() {
                    setDelay(0.5F);
                }

                private void thirdDone() {
                    setDelay(0.5F);
                }

                private void fourthDone() {
                    setDelay(0.5F);
                }

                private void matchDone() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    // The tag is used both as a switch key and as a track index, so it must be an
                    // integer tag on each pairable control.
                    int tag = (int) source.getTag();
                    switch (tag) {
                        case 1:
                            playEffectNamed("i_game67_game1_cherry_all").setTask(() -> cherryDone());
                            break;
                        case 2:
                            playEffectNamed("i_game67_game1_strawberry_all").setTask(() -> strawberryDone());
                            break;
                        case 3:
                            playEffectNamed("h_$").setTask(() -> thirdDone());
                            break;
                        case 4:
                            playEffectNamed("i_$").setTask(() -> fourthDone());
                            break;
                        // A tag outside 1 to 4 plays no voice, and the delay is set straight away.
                        default:
                            setDelay(0.5F);
                            break;
                    }
                    // For tag 2, this plays "2_match" on track 2, so each fruit's animation runs
                    // on its own track and does not replace the others.
                    scene.setTrackAnimation(tag, tag + "_match")
                            .setTask(() -> matchDone());
                    // The star is placed at the source's position when the action runs, at half
                    // scale.
                    SpineEffectFactory.createSpineEffect(com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this, "vfx_star", source.getPosition())
                            .setScale(0.5F)
                            .build();
                }
            };
        }

        /**
         * Bound as the pair-finish action. It gets the full controls list so it can tell the
         * pairable controls from the extras by index.
         */
        private Action wrongAction(List<BoneSlotEntity> controls, BoneSlotEntity entity, BoneSlotEntity mascot) {
            return new TimedFunctionAction() {
                private void finishEffect() {
                    stop();
                }

                @Override
                public void execute() {
                    // Indices 0 to 3 are the four pairable controls and get the "fail" line;
                    // indices 4 to 7 are the extras and get the "wrong" line. An entity missing
                    // from the list gives −1 and so also takes the "fail" branch.
                    if (controls.indexOf(entity) <= 3) {
                        playEffectNamed("i_game67_game1_fail$_yangyang");
                    } else {
                        playEffectNamed("i_game67_game1_wrong$_yangyang");
                    }
                    createSoundNamed("wrong_answer_5");
                    // The timed action ends only when the wobble finishes, so the wrong-answer
                    // feedback completes before the stage continues.
                    RotationWobble.wobble(entity)
                            .setTask(() -> finishEffect());
                }
            };
        }

        /**
         * Counterpart of pressAction; without it the slot's bone slots would stay suspended after
         * the touch leaves.
         */
        private Action releaseAction(BoneSlotEntity source) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    source.resumeBoneSlots();
                }
            };
        }

        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_13");
            playEffectNamed("i_game67_5_yangyang");
            setPrimaryAction(() -> idleAction());
            // Both lookups must return at least eight controls and enough targets, because indices
            // 0 to 7 are read below.
            List<BoneSlotEntity> controls = scene.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = scene.findBoneSlots("$_target");
            setEntities(
                    List.of(controls.get(0), controls.get(1), controls.get(2), controls.get(3)),
                    new IndexedMatcher(targets)
            );
            setExtraEntities(
                    List.of(controls.get(4), controls.get(5), controls.get(6), controls.get(7))
            );
            // Press, pair, pair-finish and leave actions are all factories, so each touch gets a
            // new action instance.
            setPressAction((source, stageCoordinates) -> pressAction(source, stageCoordinates));
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setPairAction((source, target) -> matchAction(source, target));
            setPairFinishAction((source, target) -> wrongAction(controls, source, target));
            setLeaveAction(source -> releaseAction(source));
        }
    }

    /**
     * Drag stage for one path, "<side>_path_<index>", with the side's control. If the drag is
     * cancelled, the control tweens back to the path bone.
     */
    private class PathStage extends SpineDragController {
        private final String side;
        private final int index;
        /**
         * Built in the constructor; for example side "bi" and index 3 give "bi_path_3", which is
         * used as the bone name, the slot name and the drag name.
         */
        private final String pathName;

        /**
         * End action for "si" paths; the "bi" paths use idleAltAction.
         */
        private Action idleAction() {
            return playEffectNamed("i_game67_14_yangyang");
        }

        private Action idleAltAction() {
            return playEffectNamed("i_game67_21_yangyang");
        }

        private Action pressAction(Entity source, Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Cancel action. It tweens the control to the path bone's world position over 0.5 seconds,
         * then shows the control and stops the timed action.
         */
        private Action moveAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void finishPath(BoneSlotEntity control) {
                    control.show();
                    stop();
                }

                @Override
                public void execute() {
                    control.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(pathName)), 0.5F)
                            .setTask(() -> finishPath(control));
                }
            };
        }

        /**
         * Runs on each drag move. A "cream_paint" sound is created only when none is found, so
         * continuous moves keep one looping sound instead of stacking copies.
         */
        private Action paintAction(Vector2 fromStageCoordinates, Vector2 toStageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("cream_paint") == null) {
                        createSoundNamed("cream_paint");
                    }
                }
            };
        }

        /**
         * At drag end, stops the paint sound that paintAction started.
         */
        private Action stopPaintAction(Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("cream_paint");
                }
            };
        }

        private Action successAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Picks one of three success sounds at random on each completed path.
                    createSoundNamed(RandomUtil.pickFrom("effect_1", "effect_2", "right_answer_1"));
                    SpineEffectFactory.createSpineEffect(com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this, "vfx_star", control.getPosition())
                            .setScale(0.5F)
                            .build();
                }
            };
        }

        @Override
        public void prepare() {
            // The intro voice plays only for index 1. For "bi", paths 2 and 3 start silently,
            // while "bi" path 1 plays "i_game67_20_yangyang".
            if (side.equals("si")) {
                if (index == 1) {
                    playEffectNamed("i_game67_13_yangyang");
                }
                setEndActionFactory(() -> idleAction());
            } else {
                if (index == 1) {
                    playEffectNamed("i_game67_20_yangyang");
                }
                setEndActionFactory(() -> idleAltAction());
            }
            // The control is chosen by side here, at prepare time, and not in the constructor,
            // because boneSlots is filled only in onPrepare.
            BoneSlotEntity control;
            if (side.equals("si")) {
                control = boneSlots.get(0);
            } else {
                control = boneSlots.get(1);
            }
            setTouchDownFactory((source, stageCoordinates) -> pressAction(source, stageCoordinates));
            // Cancelling a drag returns the control to this path's bone instead of leaving it
            // where the finger stopped.
            setCancelActionFactory(() -> moveAction(control));
            // The path bone and the slot are both looked up by pathName, so the Spine data must
            // have a bone and a slot with that exact name.
            initSpine(scene, pathName, scene.findBone(pathName), scene.findSlotByName(pathName), control);
            setLinkFactory(bone -> new BoneLink(bone, 210));
            setMoveFactory((from, to) -> paintAction(from, to));
            setDragEndFactory(point -> stopPaintAction(point));
            setSoundName("funny_iii_$");
            setStartActionFactory(() -> successAction(control));
        }

        /**
         * Private, and built only in setupStages; pathName is fixed here, so side and index cannot
         * change afterwards.
         */
        private PathStage(String side, int index) {
            this.side = side;
            this.index = index;
            this.pathName = side + "_path_" + index;
        }
    }

    /**
     * Drag-to-find stage. The side's control is the only correct entity and the other three color
     * controls are extras. A wrong drop plays that control's fail animation, and an extra is
     * rejected with a voice line and a wobble.
     */
    private class FindColorStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final String side;

        /**
         * Audio-group listener. It ignores both arguments and plays "si_hint" without a track.
         */
        private void showSiHint(Audio audio, String data) {
            scene.playWithoutTrack("si_hint");
        }

        /**
         * Idle reminder for the "si" side, given to setIdleActionSupplier.
         */
        private Action siHintAction() {
            return playEffectNamed("i_game67_10_yangyang");
        }

        private void showBiHint(Audio audio, String data) {
            scene.playWithoutTrack("bi_hint");
        }

        private Action biHintAction() {
            return playEffectNamed("i_game67_17_yangyang");
        }

        /**
         * Suspends the grabbed control's bone slots; successAction and entityStartAction resume
         * them.
         */
        private Action pressAction(BoneSlotEntity correct, Vector2 stageLocation) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    correct.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Resumes the correct control's bone slots before the colour line plays: green for "si"
         * and yellow for "bi".
         */
        private Action successAction(BoneSlotEntity correct) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    correct.resumeBoneSlots();
                    if (side.equals("si")) {
                        playEffectNamed("i_game67_game2_green_all");
                    } else {
                        playEffectNamed("i_game67_game5_yellow_all");
                    }
                }
            };
        }

        /**
         * Rejection of an extra. The tag picks the line: for "si", tag 2 gives yellow, tag 3
         * purple and any other red; for "bi", tag 1 gives green, tag 3 purple and any other red.
         */
        private Action failAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishEffect() {
                    stop();
                }

                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    if (side.equals("si")) {
                        if (tag == 2) {
                            playEffectNamed("i_game67_game2_yellow_yangyang");
                        } else if (tag == 3) {
                            playEffectNamed("i_game67_game2_purple_yangyang");
                        } else {
                            playEffectNamed("i_game67_game2_red_yangyang");
                        }
                    } else {
                        if (tag == 1) {
                            playEffectNamed("i_game67_game5_green_yangyang");
                        } else if (tag == 3) {
                            playEffectNamed("i_game67_game5_purple_yangyang");
                        } else {
                            playEffectNamed("i_game67_game5_red_yangyang");
                        }
                    }
                    createSoundNamed("wrong_answer_5");
                    // The action stops only when the wobble ends, after the voice and the sound
                    // have started.
                    RotationWobble.wobble(entity).setTask(() -> finishEffect());
                }
            };
        }

        /**
         * Bound as the drop action. It builds the fail animation from the tag; for example tag 3
         * plays "color_3_fail" on track 3, after the bone offset for the entity's current position
         * is applied.
         */
        private Action failPressAction(BoneSlotEntity entity, Vector2 stageLocation) {
            return new TimedFunctionAction() {
                private void finishEffect() {
                    stop();
                }

                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    String animationName = "color_" + tag + "_fail";
                    scene.applyBoneOffsetByName(animationName, entity.getBoneName(), 0, entity.getPosition());
                    scene.setTrackAnimation(tag, animationName).setTask(() -> finishEffect());
                }
            };
        }

        /**
         * Resumes bone slots at entity start, which undoes a suspension left by pressAction.
         */
        private Action entityStartAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        @Override
        public void setupStage() {
            if (side.equals("si")) {
                AudioGroup group = playEffectNamed("i_game67_9_yangyang");
                // Adds a "hint" entry at 6.5 on the group's first audio; the "bi" branch uses 3.5.
                // The group's listener then plays the matching hint animation.
                group.getAudio(0).addEntry("hint", 6.5F);
                group.addListener((audio, data) -> showSiHint(audio, data));
                setIdleActionSupplier(() -> siHintAction());
            } else {
                AudioGroup group = playEffectNamed("i_game67_16_yangyang");
                group.getAudio(0).addEntry("hint", 3.5F);
                group.addListener((audio, data) -> showBiHint(audio, data));
                setIdleActionSupplier(() -> biHintAction());
            }
            // "si" is correct at index 0 and "bi" at index 1; each side offers the other side's
            // control and indices 2 and 3 as extras.
            if (side.equals("si")) {
                setSingleEntity(boneSlots.get(0));
                setExtraEntities(
                        List.of(boneSlots.get(1), boneSlots.get(2), boneSlots.get(3))
                );
            } else {
                setSingleEntity(boneSlots.get(1));
                setExtraEntities(
                        List.of(boneSlots.get(0), boneSlots.get(2), boneSlots.get(3))
                );
            }
            // Drag mode means a choice counts through a drop, which is why the drop action carries
            // the fail animation.
            setTouchMode(TouchMode.Drag);
            setPressAction((correct, stageLocation) -> pressAction(correct, stageLocation));
            setSuccessAction(correct -> successAction(correct));
            setFailAction(entity -> failAction(entity));
            setDropAction((entity, stageLocation) -> failPressAction(entity, stageLocation));
            setEntityStartAction(entity -> entityStartAction(entity));
        }

        private FindColorStage(String side) {
            this.side = side;
        }
    }

    /**
     * First drag path of a side, "<side>_path_0". Unlike PathStage, it always plays an intro line,
     * shows the control up front, and sets no cancel action or sound name.
     */
    private class FirstPathStage extends SpineDragController {
        private final String side;
        private final String pathName;

        private Action idleAction() {
            return playEffectNamed("i_game67_12_yangyang");
        }

        /**
         * End action for the "bi" side; the "si" side uses idleAction.
         */
        private Action idleAltAction() {
            return playEffectNamed("i_game67_19_yangyang");
        }

        private Action pressAction(Entity source, Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Creates "cream_paint" only when no sound with that name exists, so a continuous drag
         * keeps a single paint sound.
         */
        private Action paintAction(Vector2 fromStageCoordinates, Vector2 toStageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("cream_paint") == null) {
                        createSoundNamed("cream_paint");
                    }
                }
            };
        }

        private Action stopPaintAction(Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("cream_paint");
                }
            };
        }

        private Action successAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("effect_1", "effect_2", "right_answer_1"));
                    SpineEffectFactory.createSpineEffect(com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this, "vfx_star", control.getPosition())
                            .setScale(0.5F)
                            .build();
                }
            };
        }

        /**
         * The intro voice and end action depend on side alone, because this stage always uses path
         * 0.
         */
        @Override
        public void prepare() {
            if (side.equals("si")) {
                playEffectNamed("i_game67_11_yangyang");
                setEndActionFactory(() -> idleAction());
            } else {
                playEffectNamed("i_game67_18_yangyang");
                setEndActionFactory(() -> idleAltAction());
            }
            BoneSlotEntity control;
            if (side.equals("si")) {
                control = boneSlots.get(0);
            } else {
                control = boneSlots.get(1);
            }
            // The control is shown before initSpine, so it is visible when the path begins.
            control.show();
            setTouchDownFactory((source, stageCoordinates) -> pressAction(source, stageCoordinates));
            initSpine(scene, pathName, scene.findBone(pathName), scene.findSlotByName(pathName), control);
            setLinkFactory(bone -> new BoneLink(bone, 210));
            setMoveFactory((from, to) -> paintAction(from, to));
            setDragEndFactory(point -> stopPaintAction(point));
            setStartActionFactory(() -> successAction(control));
        }

        /**
         * pathName is always index 0 of the side, for example "si_path_0".
         */
        private FirstPathStage(String side) {
            this.side = side;
            this.pathName = side + "_path_0";
        }
    }

    /**
     * Tap stage that completes "si" path 2. The start action moves the "si" control onto the
     * "si_path_2" bone, and success plays the "si_path_2" animation with sound and stars.
     */
    private class SiPathFinishStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Same idle line as the "si" PathStage stages.
         */
        private Action idleAction() {
            return playEffectNamed("i_game67_14_yangyang");
        }

        private Action pressAction(BoneSlotEntity control, Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Start action. It tweens the control to the "si_path_2" bone's world position over 0.5
         * seconds, then shows it and stops.
         */
        private Action moveAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {
                private void finishPath(BoneSlotEntity control) {
                    control.show();
                    stop();
                }

                @Override
                public void execute() {
                    control.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("si_path_2")), 0.5F)
                            .setTask(() -> finishPath(control));
                }
            };
        }

        /**
         * The timed action ends when the "si_path_2" animation ends; the sound and the star start
         * at the same time as the animation.
         */
        private Action successAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {
                private void finishEffect() {
                    stop();
                }

                @Override
                public void execute() {
                    scene.setAnimation("si_path_2").setTask(() -> finishEffect());
                    createSoundNamed(RandomUtil.pickFrom("effect_1", "effect_2", "right_answer_1"));
                    SpineEffectFactory.createSpineEffect(com.obmebex.ai.obteno.game.review.game67.ReviewGame67World.this, "vfx_star", control.getPosition())
                            .setScale(0.5F)
                            .build();
                }
            };
        }

        @Override
        public void setupStage() {
            // Only the "si" control is set, with no extras, so any touch on it is the correct one.
            setIdleActionSupplier(() -> idleAction());
            BoneSlotEntity control = boneSlots.get(0);
            setSingleEntity(control);
            setPressAction((source, stageCoordinates) -> pressAction(source, stageCoordinates));
            setStartActionSupplier(() -> moveAction(control));
            setSuccessAction(correct -> successAction(correct));
        }
    }

    /**
     * MarkedStep with no added behaviour. In the stage list it is named "cutscene_1", and the
     * world's start stops animations under that name.
     */
    private class OpeningCutsceneStage extends BaseReviewWorld<ReviewGame67Game, ReviewGame67Asset>.MarkedStep {
        private OpeningCutsceneStage() {
            super();
        }
    }
}
