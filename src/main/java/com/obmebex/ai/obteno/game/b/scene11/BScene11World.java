/*
 * Runs one scene as a fixed queue of stages: an opening cutscene, picking the right tool out of
 * wrong ones, two rounds of dragging that tool onto a target and then matching the card that
 * target selects, hiding the tool, and finally dropping every card into the bag before the last
 * cutscene. onPrepare pulls bone slots out of the scene skeleton into fields that the inner stages
 * read, so it has to run before markGameStarted queues those stages. cardIndex carries state
 * between stages: each tool drag stores the tag of the target it landed on, and the following card
 * stage builds its slot and animation names from that tag. Each inner stage registers callbacks
 * that return actions, and timed actions end themselves by calling stop when their animation or
 * tween task fires.
 */
package com.obmebex.ai.obteno.game.b.scene11;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 场景的游戏类
 */
public class BScene11World extends BaseSceneWorld<BScene11Game, BScene11Asset> {

    /**
     * Skeleton holding the background, tools, targets and cards; almost every bone slot and track
     * animation used below comes from it.
     */
    private SpineAnimationEntity3 sceneAnimation;
    /**
     * Character whose talk audio is played through playTalkAudio; it starts on the idle_pose
     * keyword in slot 0.
     */
    private SpineAnimationEntity3 policeAnimation;
    /**
     * The one correct tool: chosen in FindToolStage, dragged in ToolDragStage (fetched again there
     * by the same bone name), and moved out of view in ToolHideAction.
     */
    private BoneSlotEntity toolControl;
    /**
     * The two light slots are tweened to full scale and alpha when the tool is pressed, back to
     * half on drag end, and to zero alpha in ToolHideAction.
     */
    private BoneSlotEntity toolLight1;
    private BoneSlotEntity toolLight2;
    /**
     * Drop targets for the tool; only enabled ones count, and matchFoot disables the one that was
     * hit, so the second drag has to use another target.
     */
    private List<BoneSlotEntity> toolTargets;
    /**
     * Tag of the last target the tool was dropped on, 0 until the first matchFoot runs; with tag 2
     * the next card stage uses card_2_control, card_2_target, card_2_in and card_2_match.
     */
    private int cardIndex;

    public BScene11World(BScene11Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume these entities are SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the skeleton's bg region with the asset's bg texture.
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        policeAnimation = (SpineAnimationEntity3) getEntity("police_bb");
        policeAnimation.setSlotKeyword(0, "idle_pose");
        toolControl = sceneAnimation.getBoneSlot("tool_control");
        toolLight1 = sceneAnimation.getBoneSlot("tool_light_1");
        toolLight2 = sceneAnimation.getBoneSlot("tool_light_2");
        // Collects every bone slot whose name fits the tool_$_target pattern; ToolDragStage
        // filters them by isEnabled.
        toolTargets = sceneAnimation.findBoneSlots("tool_$_target");
    }

    @Override
    public void init() {
        super.init(); // 游戏初始化
    }

    @Override
    public void start() {
        super.start();
        // Resets the scene to the first cutscene animation; the stages, cutscene_1 included, are
        // queued only later in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        queueCutscenes();
    }

    private void queueCutscenes() {
        // Order matters: each ToolDragStage(n) sets cardIndex before CardMatchStage(n) reads it,
        // ToolHideAction runs only after both card rounds, and BagCardStage handles all
        // card_$_control slots at once.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindToolStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new ToolDragStage(1),
                new CardMatchStage(1),
                new ToolDragStage(2),
                new CardMatchStage(2),
                new ToolHideAction(),
                new FluentSpineStage().withName("cutscene_3"),
                new BagCardStage(),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Player must press toolControl among the wrong_$_control slots; wrong picks play fail
     * feedback, and the correct one finishes the stage.
     */
    private class FindToolStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // 显示标题并播放配音
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeShapesTitle);
            AudioGroup audioGroup = playTalkAudio(policeAnimation, "b_scene11_2_policebigb");
            // Adds a 1can entry at 5.1 on the group's first audio; the listener added next answers
            // by creating the 1can sound.
            audioGroup.getAudio(0).addEntry("1can", 5.1f);
            audioGroup.addListener(this::onAudioFinished);

            // 无操作时的提示语音
            setIdleActionSupplier(() -> {
                // Prompt played when the player stays idle.
                return playEffectNamed("b_scene11_3_yangyang");
            });

            // 正确目标
            setSingleEntity(toolControl);

            // 错误目标
            setExtraEntities(sceneAnimation.findBoneSlots("wrong_$_control"));

            // 按下目标：播放音效和按下动画
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchDownTool);

            setStartActionSupplier(() -> {
                // 播放背景音乐
                return playBgm();
            });

            // 成功
            setSuccessAction(this::touchDownHighlight);

            // 失败
            setFailAction(this::wrongToolFail);

            // Undoes a wrong tool's touch-down: resumes its bone slots and plays its touch-up
            // animation.
            setEntityStartAction(this::wrongToolTouchUp);

            // 完成
            setCompleteActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Writes the tool's current position as the tool_control offset in
                        // cutscene_2, the animation the next queued stage plays.
                        sceneAnimation.applyBoneOffsetByName("cutscene_2", "tool_control", 0, toolControl.getPosition());
                        endTitle();
                    }
                };
            });
        }

        private void onAudioFinished(Audio audio, String key) {
            createSoundNamed("1can");
        }

        /**
         * Track layout: the correct tool plays on track 15, while a wrong tool with tag t plays
         * touch down and touch up on track t + 10 and its fail animation on track t; for tag 3
         * that means wrong_3_touch_down on track 13 and wrong_3_fail on track 3.
         */
        private Action touchDownTool(BoneSlotEntity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    if (entity == toolControl) {
                        sceneAnimation.setTrackAnimation(15, "tool_touch_down");
                    } else {
                        int tag = (int)entity.getTag();
                        sceneAnimation.setTrackAnimation(tag + 10, "wrong_" + tag + "_touch_down");
                    }
                    // Bone slots stay suspended while pressed; touchDownHighlight (success) or
                    // wrongToolTouchUp resumes them.
                    entity.suspendBoneSlots();
                }
            };
        }

        private Action touchDownHighlight(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * The timed action stays active until the wrong tool's fail animation finishes and its
         * task calls stop.
         */
        private Action wrongToolFail(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("b_scene11_game1_wrong$_yangyang");
                    // Picks one of the two wrong-answer sounds at random.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_8"}));
                    int tag = (int)entity.getTag();
                    sceneAnimation.setTrackAnimation(tag, "wrong_" + tag + "_fail").setTask(this::finishStep);
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action wrongToolTouchUp(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    int tag = (int)entity.getTag();
                    sceneAnimation.setTrackAnimation(tag + 10, "wrong_" + tag + "_touch_up");
                }
            };
        }

        private Action playBgm() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_280");
                }
            };
        }

    }

    /**
     * Drag round in which the tool must be released over an enabled target; variant 1 is the first
     * round with the title and longer talk, and any other value is the second round with shorter
     * audio and an immediate finish.
     */
    private class ToolDragStage extends EntityStage<BoneSlotEntity> {

        private final int variant;

        private ToolDragStage(int variant) {
            this.variant = variant;
        }

        @Override
        public void defineActions() {
            if (variant == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
                playTalkAudio(policeAnimation, "b_scene11_5_policebigb");
            } else {
                playEffectNamed("b_scene11_11_policesmallb");
                createSoundNamed("3good");
            }

            if (variant == 1) {
                setPreAction(this::hintAudio6);
            } else {
                setPreAction(this::hintAudio12);
            }

            // When a hint is due, delayRun waits 2 and then shows a drag from the tool to the
            // first enabled target.
            setHintFactory(entity -> delayRun(() -> moveToMatchingTarget(entity), 2));

            // 点击到目标：缩放点击
            BoneSlotEntity policeTool = sceneAnimation.getBoneSlot("tool_control");
            // cpy() stores a separate vector as the home position, which returnToOrigin tweens
            // back to after a wrong drop.
            policeTool.put(ViewState.ORG_POSITION, policeTool.getPosition().cpy());
            setEntity(policeTool);
            // Pressing scales the tool to 1.075.
            setHandlers(new ScaleTouchHandler<>(1.075f));
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float worldX, float worldY, float lastWorldX, float lastWorldY, float deltaWorldX, float deltaWorldY) {
                    super.onDragMove(entity, worldX, worldY, lastWorldX, lastWorldY, deltaWorldX, deltaWorldY);

                    // The light sound is created only if none is playing, so it starts once per
                    // drag, and onDragEnd stops it.
                    if (findSoundByName("light") == null) {
                        createSoundNamed("light");
                    }
                    // On each move event, haptic feedback plays if the tool's position lies inside
                    // any enabled target.
                    BoneSlotEntity newDummy = toolTargets.stream().filter(dropTarget -> isCandidate(entity, dropTarget)).findAny().orElse(null);
                    if (newDummy != null) {
                        playLightSound(newDummy);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float lastWorldX, float lastWorldY, float deltaWorldX, float deltaWorldY) {
                    super.onDragEnd(entity, worldX, worldY, lastWorldX, lastWorldY, deltaWorldX, deltaWorldY);
                    toolLight1.tweenScaleX(0.5f, 0.25f);
                    toolLight1.tweenAlpha(0.5f, 0.25f);
                    toolLight2.tweenScaleX(0.5f, 0.25f);
                    toolLight2.tweenAlpha(0.5f, 0.25f);
                    stopSoundNamed("light");

                    // On release, an enabled target containing the tool's position takes the tool;
                    // otherwise the tool is rejected.
                    Optional<BoneSlotEntity> content = toolTargets.stream().filter(dropTarget -> isMatchCandidate(entity, dropTarget)).findAny();
                    content.ifPresentOrElse(dropTarget -> attachTool(entity, dropTarget), () -> rejectTool(entity));
                }

                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    createSoundNamed("touch_down_5");
                    toolLight1.tweenScaleX(1f, 0.1f);
                    toolLight1.tweenAlpha(1f, 0.1f);
                    toolLight2.tweenScaleX(1f, 0.1f);
                    toolLight2.tweenAlpha(1f, 0.1f);
                }

                private boolean isCandidate(BoneSlotEntity entity, BoneSlotEntity dropTarget) {
                    return dropTarget.isEnabled() && dropTarget.containsVector(entity.getPosition());
                }

                private boolean isMatchCandidate(BoneSlotEntity entity, BoneSlotEntity dropTarget) {
                    return dropTarget.isEnabled() && dropTarget.containsVector(entity.getPosition());
                }

                private void playLightSound(BoneSlotEntity dropTarget) {
                    Plugins.touchHandler.playFeedback();
                }

                private void attachTool(BoneSlotEntity entity, BoneSlotEntity dropTarget) {
                    // ASSOCIATE has to be set before placeEntity, because matchFoot reads the
                    // target from it.
                    entity.put(ViewState.ASSOCIATE, dropTarget);
                    placeEntity(entity);
                }

                private void rejectTool(BoneSlotEntity entity) {
                    rejectEntity(entity);
                }
            }.setSpeed(300f));

            setCorrectAction(this::matchFoot);

            setWrongAction(this::returnToOrigin);

            setCompleteAction(this::foundAction);
        }

        /**
         * Blocks the calling thread: it polls every 50 ms until world3 is enabled, posts a swipe
         * from the tool to the first enabled target at speed 10 on the thread executor, and then
         * polls until the stage has finished.
         */
        @Override
        public void autoPlay() throws Exception {  // 同步
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // 开启一个异步步骤
            Vector2 origin = toolControl.getPosition();
            Vector2 target = toolTargets.stream()
                    .filter(BoneSlotEntity::isEnabled)
                    .collect(Collectors.toList())
                    .get(0)
                    .getPosition();
            Plugins.threadExecutor.post(() -> {
                moveTool(origin, target, 10f);
            });

            // 等待异步步骤完成
            while (!hasFinished()) {
                Thread.sleep(50L);
            }
        }

        private Action hintAudio6() {
            return playEffectNamed("b_scene11_6_yangyang");
        }

        private Action hintAudio12() {
            return playEffectNamed("b_scene11_12_yangyang");
        }

        private void moveToMatchingTarget(BoneSlotEntity entity) {
            // Like autoPlay, this uses the first enabled target and throws if there is none.
            hintEntity.playDragBetween(entity, toolTargets.stream().filter(BScene11World.ToolDragStage::isEnabledEntity).collect(Collectors.toList()).get(0));
        }

        private static boolean isEnabledEntity(BoneSlotEntity input) {
            return input.isEnabled();
        }

        private void moveTool(Vector2 original, Vector2 target, float speed) {
            world3.swipeTimed(original, target, speed);
        }

        /**
         * Correct drop: disables the target so the next round skips it, stores its tag in
         * cardIndex, and plays tool_match_foot_<tag> offset to where the tool sits, stopping when
         * it ends; with tag 1 the animation is tool_match_foot_1.
         */
        private Action matchFoot(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    entity.stopOwnTweensOfType(210);
                    // The target stored under ASSOCIATE by attachTool.
                    BoneSlotEntity wrongEntity = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                    wrongEntity.disable();
                    cardIndex = (int)wrongEntity.getTag();
                    sceneAnimation.applyBoneOffsetByName("tool_match_foot_" + cardIndex, entity.getBoneName(), 0, entity.getPosition());
                    sceneAnimation.setAnimation("tool_match_foot_" + cardIndex).setTask(this::finishStep);
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * Wrong drop: the tool is disabled during the 0.5 tween back to its stored home position
         * so it can't be grabbed mid-flight, and it is re-enabled before the action stops.
         */
        private Action returnToOrigin(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    entity.setEnabled(false);
                    entity.tweenPosition(
                            (Vector2) entity.get(ViewState.ORG_POSITION),
                            0.5f).setTask(() -> finishStep(entity)
                    );
                }

                private void finishStep(BoneSlotEntity entity) {
                    entity.setEnabled(true);
                    stop();
                }
            };
        }

        /**
         * Variant 1 plays the 2found sound and a talk line, stopping when the talk ends; other
         * variants stop at once.
         */
        private Action foundAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (variant == 1) {
                        createSoundNamed("2found");
                        playTalkAudio(policeAnimation, "b_scene11_7_policebigb").setTask(this::finishStep);
                    } else {
                        stop();
                    }
                }

                private void finishStep() {
                    stop();
                }
            };
        }
    }

    /**
     * One card pairing: card_<cardIndex>_control must be paired with card_<cardIndex>_target;
     * since cardIndex is read in startLevel, this stage has to start after the preceding
     * ToolDragStage's matchFoot.
     */
    private class CardMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int variant;

        private CardMatchStage(int variant) {
            this.variant = variant;
        }

        @Override
        public void startLevel() {
            if (variant == 1) {
                playEffectNamed("b_scene11_9_yangyang");
            } else {
                AudioGroup audioGroup = playEffectNamed("b_scene11_13_z");
                // Adds a 4here entry at 1.1 on the group's first audio; onAudioFinished answers by
                // creating the 4here sound.
                audioGroup.getAudio(0).addEntry("4here", 1.1f);
                audioGroup.addListener(this::onAudioFinished);
            }

            if (variant == 1) {
                setPrimaryAction(this::hintAudio10);
            } else {
                setPrimaryAction(this::hintAudio14);
            }

            setSingleEntity(sceneAnimation.getBoneSlot("card_" + cardIndex + "_control"), new SingleMatcher(sceneAnimation.getBoneSlot("card_" + cardIndex + "_target")));

            // 点击到目标：缩放点击
            setPressAction(this::touchDownPaper);
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));

            // Before play, the card_<cardIndex>_in animation runs and the action stops when it
            // ends.
            setBeginAction(this::showCardIn);

            // 配对成功
            setPairAction(this::matchCard);

            // 配对失败
            setPairFinishAction(this::wrongCard);

            // 点击空白
            setEmptyTapAction(this::invalidTouchAction);
        }

        private void onAudioFinished(Audio audio, String key) {
            createSoundNamed("4here");
        }

        private Action hintAudio10() {
            return playEffectNamed("b_scene11_10_yangyang");
        }

        private Action hintAudio14() {
            return playEffectNamed("b_scene11_14_yangyang");
        }


        private Action touchDownPaper(BoneSlotEntity entity, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action showCardIn() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneAnimation.setAnimation("card_" + cardIndex + "_in").setTask(this::finishStep);
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action matchCard(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Offsets the match animation by the card's current position so it plays from
                    // where the card was released.
                    sceneAnimation.applyBoneOffsetByName("card_" + cardIndex + "_match", entity.getBoneName(), 0, entity.getPosition());
                    sceneAnimation.setAnimation("card_" + cardIndex + "_match").setTask(this::finishStep);
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action wrongCard(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_3");
                    if (variant == 1) {
                        playEffectNamed("b_scene11_game3_wrong$_yangyang");
                    } else {
                        playEffectNamed("b_scene11_game5_wrong$_yangyang");
                    }
                    // A wrong pairing wobbles the card, and the action stops when the wobble's
                    // task fires.
                    app.tween3.RotationWobble.wobble(entity).setTask(this::finishStep);
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action invalidTouchAction(Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (variant == 1) {
                        playEffectNamed("b_scene11_game3_invalid1_yangyang");
                    } else {
                        playEffectNamed("b_scene11_game5_invalid1_yangyang");
                    }
                }
            };
        }

    }

    /**
     * Final pairing: every card_$_control slot is matched against the single bag slot, and the
     * stage ends with a 3 fade out.
     */
    private class BagCardStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playTalkAudio(policeAnimation, "b_scene11_16_policebigb");
            setPrimaryAction(this::sayCardIntro);
            setEntities(sceneAnimation.findBoneSlots("card_$_control"), new SingleMatcher(sceneAnimation.getBoneSlot("bag")));
            setMatchAction(null);

            // 点击到目标：缩放点击
            setPressAction(this::touchDownPaper);
            setTouchHandlers(new ScaleTouchHandler<BoneSlotEntity>(1.2f));

            setPairAction(this::cardCorrectAction);
            setPairFinishAction(this::cardWrongAction);
            setEmptyTapAction(this::invalidTouchAction);
            setIntroAction(this::finishAction);
        }

        private Action sayCardIntro() {
            return playEffectNamed("b_scene11_17_yangyang");
        }

        private Action touchDownPaper(BoneSlotEntity entity, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action cardCorrectAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The card's tag selects both the animation and its track, so tag 2 plays
                    // card_2_bag on track 2, offset by the card's position and scaled by its
                    // radius.
                    sceneAnimation.applyBoneOffsetByName("card_" + entity.getTag() + "_bag", entity.getBoneName(), 0, entity.getPosition());
                    sceneAnimation.applyBoneScaleByName("card_" + entity.getTag() + "_bag", entity.getBoneName(), 0, entity.getRadius());
                    sceneAnimation.setTrackAnimation((int)entity.getTag(), "card_" + entity.getTag() + "_bag").setTask(this::finishStep);
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action cardWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_3");
                    playEffectNamed("b_scene11_game6_fail$_yangyang");
                    app.tween3.RotationWobble.wobble(entity).setTask(this::finishStep);
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action invalidTouchAction(Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("b_scene11_game6_invalid1_yangyang");
                }
            };
        }

        private Action finishAction() {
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
     * Chained hide: both lights fade to zero over 0.25, and when the second light's tween
     * completes the tool moves so its top edge aligns with the world height over 0.25, after which
     * the stage finishes.
     */
    private class ToolHideAction extends JadeStage {
        @Override
        public void onStart() {
            toolLight1.tweenAlpha(0f, 0.25f);
            // Only this tween's task continues the chain; the first light uses the same 0.25
            // duration.
            toolLight2.tweenAlpha(0f, 0.25f).setTask(this::fadeOutTool);
        }

        private void fadeOutTool() {
            toolControl.tweenYAligned(getWorldHeight(), Entity.TOP, 0.25f).setTask(this::onFinished);
        }

        private void onFinished() {
            finish();
        }

    }

}
