/*
 * Runs one scene as a fixed chain of stages over several Spine animations: an opening cutscene, a
 * drag stage on scene_1, a second cutscene, a pairing stage on scene_2, five path-tracing drags
 * and a closing cutscene. onPrepare fetches and configures the entities, and start resets the
 * first cutscene and queues the stages. The pairing stage picks which arrow slot belongs to the
 * "bf" paths and which to the "sf" paths by writing firstArrow and secondArrow. Each PathStep
 * reads those fields, so the pairing must finish before any path step runs. All stages share the
 * world's animations, and spoken lines go through the wrapped yangYangEntity.
 */
package com.obmebex.ai.obteno.game.f.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class FScene20World extends BaseSceneWorld<FScene20Game, FScene20Asset> {

    /**
     * 控制类
     */
    private SpineAnimationEntity3 scene1Animation;

    /**
     * 描红类
     */
    private SpineAnimationEntity3 scene2Animation;

    private SpineAnimationEntity3 scene3Animation;

    private SpineAnimationEntity3 fairyAnimation;

    /**
     * Plays the opening talk audio of the control stage, the match stage and the first "bf" path;
     * each completion callback then starts a yangYang line.
     */
    private SpineAnimationEntity3 frogAnimation;

    /**
     * Wraps the "yy" Spine entity; onPrepare swaps it in place of the original entity, and every
     * spoken line in the stages goes through its talk method.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Arrow slot for the "bf" paths. It is null until MatchStage pairs a control with target tag
     * 1, and PathStep.prepare dereferences it.
     */
    private BoneSlotEntity firstArrow;

    /**
     * Arrow slot for the "sf" paths. It is set when a control is paired with any target tag other
     * than 1.
     */
    private BoneSlotEntity secondArrow;

    public FScene20World(FScene20Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast requires the named entity to be a SpineAnimationEntity3, otherwise a
        // ClassCastException is thrown during preparation.
        scene1Animation = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Animation.setSlotKeyword(31, "idle_1");

        scene2Animation = (SpineAnimationEntity3) getEntity("scene_2");
        // Replaces the three front gear slots of scene_2 with the asset regions of the same names.
        scene2Animation.setRegion("gear1_front", asset.getTextureRegion("gear1_front"));
        scene2Animation.setRegion("gear1_front_left", asset.getTextureRegion("gear1_front_left"));
        scene2Animation.setRegion("gear1_front_right", asset.getTextureRegion("gear1_front_right"));

        scene3Animation = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Animation.setRegion("bg", asset.getTextureRegion("bg"));

        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");

        frogAnimation = (SpineAnimationEntity3) getEntity("frog");
        frogAnimation.setSlotKeyword(0, "idle");

        // The wrapper is built from the original "yy" entity first and then replaces it, so later
        // stages act on the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The bubble stays hidden until the control stage's start action shows it and plays its
        // animation.
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the first cutscene before queuing it, so the first FluentSpineStage starts from
        // the beginning of "cutscene_1".
        resetAnimation("cutscene_1");
        queueStartSteps();
    }

    private void queueStartSteps() {
        // The order is required: MatchStage sets the arrow fields that the five PathSteps read,
        // with three "bf" paths followed by two "sf" paths, and the final cutscene is given a
        // 1-second duration.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new ControlStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new MatchStage(),
                new PathStep("bf", 1),
                new PathStep("bf", 2),
                new PathStep("bf", 3),
                new PathStep("sf", 1),
                new PathStep("sf", 2),
                new FluentSpineStage().withName("cutscene_3").withDuration(1f));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 控制物体与骨骼关联
     */
    private class ControlStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Holds the bubble's animation action. It is assigned by the start action, and the success
         * and fail actions dereference it, so they depend on the start action having run first.
         */
        private SpineTrackAction activeAction;

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.fiveObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            // The frog's line plays first, and when it completes, yangYang says the follow-up
            // line.
            playTalkAudio(frogAnimation, "f_scene20_2_frog").onComplete(() -> playCutscene2a());

            setIdleActionSupplier(() -> playCutscene3());

            List<BoneSlotEntity> bindEntities = scene1Animation.findBoneSlots("$_control");
            // subList(0, 3) takes indices 0–2 and subList(3, 12) takes indices 3–11, which is nine
            // extras. Fewer than twelve found slots makes subList throw IndexOutOfBoundsException.
            setEntities(bindEntities.subList(0, 3));
            setExtraEntities(bindEntities.subList(3, 12));

            setStartActionSupplier(() -> buildBubbleAction());

            setSuccessAction(entity -> buildFiveEnAction(entity));

            setFailAction(entity -> buildWrongAction(entity));

            setCompleteActionSupplier(() -> buildEndAction2());
        }

        private void playCutscene2a() {
            yangYangEntity.talk("f_scene20_2a_yangyang");
        }

        private Action playCutscene3() {
            return yangYangEntity.talk("f_scene20_3_yangyang");
        }

        //关卡开始第一个泡泡出现，播放背景音乐
        private Action buildBubbleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getEntity("bubble1").show();
                    // The returned action is kept so a later success or failure can stop the
                    // bubble if it is still running.
                    activeAction = ((SpineAnimationEntity3) getEntity("bubble1"))
                            .setAnimation("f_scene20_2_frog");

                    playMusicNamed("bgm_v1_95");
                }
            };
        }

        /**
         * The receptor's tag must be an Integer, since it is cast to int. For example, tag 2 plays
         * "2_match" on track 2, and the effect and track callbacks each add a 0.5-second delay to
         * this timed action.
         */
        private Action buildFiveEnAction(BoneSlotEntity receptorEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("five_en_$").setTask(() -> setDelay(0.5f));

                    int key = (int) receptorEntity.getTag();
                    scene1Animation.setTrackAnimation(key, key + "_match").setTask(() -> setDelay(0.5f));

                    //将泡泡动画停止
                    if (activeAction.isRunning()) {
                        activeAction.stopAnimation();
                    }
                }
            };
        }

        /**
         * Uses the same tag-to-track rule as success. Tag 3 plays "3_fail" on track 3, and this
         * timed action stops only when that animation's task runs.
         */
        private Action buildWrongAction(BoneSlotEntity receptorEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangYangEntity.talk("f_scene20_game1_wrong$_yangyang");

                    int key = (int) receptorEntity.getTag();
                    scene1Animation.setTrackAnimation(key, key + "_fail").setTask(() -> stop());

                    //将泡泡动画停止
                    if (activeAction.isRunning()) {
                        activeAction.stopAnimation();
                    }
                }
            };
        }

        /**
         * Ends the control stage by fading out over 3 seconds and ending the title.
         */
        private Action buildEndAction2() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * Pairs each "$_control" slot of scene_2 with one of its "$_target" slots through a
     * ListMatcher. The pair action plays the move animation and colour change, then records the
     * chosen arrow.
     */
    private class MatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(frogAnimation, "f_scene20_7_frog").onComplete(() -> playCutscene8());

            setPrimaryAction(() -> playCutscene9());

            List<BoneSlotEntity> controlEntities = scene2Animation.findBoneSlots("$_control");
            List<BoneSlotEntity> targetEntities = scene2Animation.findBoneSlots("$_target");

            // Each control is given a matcher over the full target list.
            setEntities(controlEntities, new ListMatcher(targetEntities));

            setPressAction((entity, vector2) -> buildMetalTouchAction(entity, vector2));

            setTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new ScaleTouchHandler<>(1.1f));

            setBeginAction(() -> buildBgmAction());

            // No match action is set; the visible work for a pairing is done in the pair action.
            setMatchAction(null);

            setPairAction((control, target) -> buildColorMatchAction(control, target));

            setPairFinishAction((control, target) -> buildWrongAnswerAction(control, target));

            setIntroAction(() -> buildEndAction());
        }

        private void playCutscene8() {
            yangYangEntity.talk("f_scene20_8_yangyang");
        }

        private Action playCutscene9() {
            return yangYangEntity.talk("f_scene20_9_yangyang");
        }

        private Action buildMetalTouchAction(BoneSlotEntity control, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action buildBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_96");
                }
            };
        }

        /**
         * Both tags must be Integers. For example, control tag 2 and target tag 1 give
         * "2_match_1": track 2 plays it, then on completion plays "bf_color_2" and stops the
         * stage, and firstArrow becomes "arrow_blue".
         */
        private Action buildColorMatchAction(BoneSlotEntity entity, BoneSlotEntity bindEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 起始骨骼索引
                    int controlIndex = (int) entity.getTag();
                    int bindIndex = (int) bindEntity.getTag();

                    String matchAnimationName = controlIndex + "_match_" + bindIndex;

                    // The match animation's bone at index 0 is offset to the control's current
                    // position and scaled by its radius, so the animation starts from where the
                    // control is.
                    scene2Animation.applyBoneOffsetByName(matchAnimationName, entity.getBoneName(), 0, entity.getPosition());

                    scene2Animation.applyBoneScaleByName(matchAnimationName, entity.getBoneName(), 0, entity.getRadius());

                    // 动画播放结束之后，播放颜色动画
                    scene2Animation.setTrackAnimation(controlIndex, matchAnimationName)
                            .setTask(() -> {
                                // Target tag 1 selects the "bf" colour animation, and any other
                                // tag selects "sf".
                                if (bindIndex == 1) {
                                    scene2Animation.setTrackAnimation(controlIndex, "bf_color_" + controlIndex);
                                } else {
                                    scene2Animation.setTrackAnimation(controlIndex, "sf_color_" + controlIndex);
                                }

                                // 结束当前stage
                                stop();
                            });

                    // The arrow fields are assigned at once inside execute, before the match
                    // animation finishes. Control tag 1 means yellow, any other tag means blue,
                    // and target tag 1 fills firstArrow while any other tag fills secondArrow.
                    if (bindIndex == 1) {
                        if (controlIndex == 1) {
                            //根据选中的颜色，确定是那个箭头
                            firstArrow = scene2Animation.getBoneSlot("arrow_yellow");
                        } else {
                            firstArrow = scene2Animation.getBoneSlot("arrow_blue");
                        }
                    } else {
                        if (controlIndex == 1) {
                            //根据选中的颜色，确定是那个箭头
                            secondArrow = scene2Animation.getBoneSlot("arrow_yellow");
                        } else {
                            secondArrow = scene2Animation.getBoneSlot("arrow_blue");
                        }
                    }
                }
            };
        }

        private Action buildWrongAnswerAction(BoneSlotEntity control, BoneSlotEntity frontBone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action buildEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * One drag along the path named type + "_path_" + index in scene_2. A "bf" step drags
     * firstArrow and an "sf" step drags secondArrow.
     */
    private class PathStep extends SpineDragController {

        private final String type;
        private final int index;
        private final String pathName;

        private PathStep(String type, int index) {
            this.type = type;
            this.index = index;
            // For example, ("sf", 2) gives "sf_path_2". The bone, the slot and the end checks all
            // use this name.
            this.pathName = type + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first path of each type has intro speech; the other paths start silently.
            if (pathName.equals("bf_path_1")) {
                showTitleAndSpeak(ObtenoWordBank.writeLetterFfTitle);

                playTalkAudio(frogAnimation, "f_scene20_10_frog").onComplete(() -> playPathEndAction());

            } else if (pathName.equals("sf_path_1")) {
                yangYangEntity.talk("f_scene20_11b_yangyang");
            }

            // The end action factory picks the yangYang line by path type.
            if (type.equals("bf")) {
                setEndActionFactory(() -> buildBfPathAction());
            } else {
                setEndActionFactory(() -> buildSfPathAction());
            }

            BoneSlotEntity arrow;

            if (type.equals("bf")) {
                arrow = firstArrow;
            } else {
                arrow = secondArrow;
            }

            // The first path of a type puts the arrow's origin Y at 1; later paths put it at 0.
            arrow.setOriginY(index > 1 ? 0f : 1f);

            arrow.suspendBoneSlots();

            setCancelActionFactory(() -> buildArrowMatchAction(arrow));

            // The skeleton must contain a bone and a slot that both carry the path name, such as
            // "bf_path_2".
            initSpine(scene2Animation, pathName, scene2Animation.findBone(pathName), scene2Animation.findSlotByName(pathName), arrow);

            setMoveFactory(((first, second) -> buildMagicPaintAddAction(first, second)));

            setDragEndFactory(vector2 -> buildMagicPaintRemoveAction(vector2));

            setEventFactory(eventName -> buildPatternAction(eventName));

            setSoundName("funny_fff_$");

            setStartActionFactory(() -> buildAnswerAction(arrow));
        }

        private void playPathEndAction() {
            yangYangEntity.talk("f_scene20_11_yangyang");
        }

        private Action buildBfPathAction() {
            return yangYangEntity.talk("f_scene20_11a_yangyang");
        }

        private Action buildSfPathAction() {
            return yangYangEntity.talk("f_scene20_11c_yangyang");
        }

        private Action buildArrowMatchAction(BoneSlotEntity matchEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Later paths restore position and rotation from this path's IK data and fade the
                    // arrow back in over 0.5 s. The first path instead replays the colour's
                    // "active" animation on track 1. Yellow gives prefix 1 and blue gives prefix
                    // 2, so a blue arrow on an sf path plays "2_match_2_active".
                    if (index > 1) {
                        matchEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Animation.findBone(pathName)));

                        matchEntity.setRotation(scene2Animation.findBone(pathName).getWorldRotationX());

                        matchEntity.tweenScale(1f, 0.5f).setTask(() -> stop());
                    } else {
                        // On a first path, the track-1 animation name comes from the recorded
                        // arrow's bone name, not from this step's arrow argument.
                        if (type.equals("bf")) {
                            if (firstArrow.getBoneName().equals("arrow_yellow")) {
                                scene2Animation.setTrackAnimation(1, "1_match_1_active").setTask(() -> stop());
                            } else {
                                scene2Animation.setTrackAnimation(1, "2_match_1_active").setTask(() -> stop());
                            }
                        } else {
                            if (secondArrow.getBoneName().equals("arrow_yellow")) {
                                scene2Animation.setTrackAnimation(1, "1_match_2_active").setTask(() -> stop());
                            } else {
                                scene2Animation.setTrackAnimation(1, "2_match_2_active").setTask(() -> stop());
                            }
                        }
                    }
                }
            };
        }

        /**
         * Each sound is created only when none with that name exists, so repeated move callbacks
         * during one drag do not stack copies. The drag-end action stops both sounds.
         */
        private Action buildMagicPaintAddAction(Vector2 first, Vector2 second) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }

                    if (findSoundByName("magic_paint_ice") == null) {
                        createSoundNamed("magic_paint_ice");
                    }
                }
            };
        }

        private Action buildMagicPaintRemoveAction(Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                    stopSoundNamed("magic_paint_ice");
                }
            };
        }

        /**
         * Only events with this step's type prefix play. On a "bf" step, "bf_pattern…" events play
         * and "sf_pattern…" events are ignored.
         */
        private Action buildPatternAction(String eventName) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    if (eventName.startsWith(type + "_pattern")) {
                        scene2Animation.playWithoutTrack(eventName);
                    }
                }
            };
        }

        /**
         * On the last path of each type, "bf_path_3" and "sf_path_2", an effect plays before the
         * 0.5-second delay; other paths only delay. The arrow then shrinks to scale 0 over 0.5
         * seconds.
         */
        private Action buildAnswerAction(BoneSlotEntity bindSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_15");

                    if (pathName.equals("bf_path_3") || pathName.equals("sf_path_2")) {
                        playEffectNamed("f_$").setTask(() -> setDelay(0.5f));
                    } else {
                        setDelay(0.5f);
                    }

                    bindSlot.tweenScale(0f, 0.5f).setTask(() -> setDelay(0.5f));

                    // "sf_path_2" is the last path step queued, so it fades out over 3 seconds and
                    // ends the title.
                    if (pathName.equals("sf_path_2")) {
                        fadeOut(3f);
                        endTitle();
                    }
                }
            };
        }

    }
}
