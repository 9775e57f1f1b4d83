/*
 * Runs one scene as a fixed chain of stages on a single Spine scene skeleton: path-tracing steps,
 * two find-the-entity games, a drag-to-pair game and cutscenes. onPrepare binds the scene entity
 * and the trace-control bone slot, and shuffles the option images so that one game slot becomes
 * the correct answer. start then loops the background sound and hands the stage list to
 * startStages. The stages read the fields onPrepare assigns (sceneEntity, traceControl, gameSlots,
 * correctSlot), so they rely on it having run first. Each stage registers factories that return
 * Actions; timed actions end through setTask callbacks that call stop() or setDelay.
 */
package com.obmebex.ai.obteno.game.i.scene00e;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class IScene00eWorld extends BaseSceneWorld<IScene00eGame, IScene00eAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private YangYangEntity yangYangEntity;

    private BoneSlotEntity traceControl;
    private List<BoneSlotEntity> gameSlots;
    /**
     * Animation track indices on sceneEntity; TRACK_GAME2 carries the game-2 fail animation, and
     * TRACK_PATH carries the path pattern that dragging scrubs and that the answer action resets.
     */
    private static final int TRACK_GAME2 = 21;
    private static final int TRACK_PATH = 23;
    /**
     * Set in onPrepare to the game slot that ends up showing image 1; Game4Stage uses it as the
     * one entity that pairs with the target.
     */
    private BoneSlotEntity correctSlot;

    /**
     * Used as a key in each BoneSlotEntity's own key/value store, so press and release can find
     * the "_select" highlight slot recorded for that option.
     */
    enum GameState {
        SELECT_SLOT
    }

    // 判断 bone 是否位于 ancestor 骨骼之下（递归查找父骨骼）
    private boolean isDescendantBone(Bone bone, Bone ancestor) {
        // Walks up the parent chain and returns false once it reaches the root, so a bone never
        // counts as its own descendant.
        return bone.getParent() != null && (bone.getParent() == ancestor || isDescendantBone(bone.getParent(), ancestor));
    }

    private boolean isSlotUnderBone(Slot slot, Bone bone) {
        // True when the slot hangs on the bone itself or on any bone below it; tweenEntityBones
        // uses this to collect an entity's whole sub-tree of slots.
        return slot.getBone() == bone || isDescendantBone(slot.getBone(), bone);
    }

    /**
     * One tracing step; pathName joins kind and number, e.g. ("bi", 2) gives "bi_path_2", which
     * names the bone, the slot and the "bi_path_2_pattern" animation prefix.
     */
    private class PathStage extends SpineDragController {
        private String kind;
        private int number;
        private String pathName;

        private PathStage(String kind, int number) {
            this.kind = kind;
            this.number = number;
            this.pathName = kind + "_path_" + number;
        }

        @Override
        public void prepare() {
            if (this.kind.equals("bi")) {
                if (this.number == 1) {
                    showTitleAndSpeak(ObtenoWordBank.BI_PATH);
                    playEffectNamed("i_scene00e_1_yangyang");
                }
                setEndActionFactory(this::createIntroAction);
            } else if (this.kind.equals("si")) {
                showTitleAndSpeak(ObtenoWordBank.SI_PATH);
                playEffectNamed("i_scene00e_3_yangyang");
                setEndActionFactory(this::createSecondIntro);
            }
            // The idle music loop is started only on the first "bi" step; Game4Stage's idle action
            // later fades it out by the same name.
            if (this.kind.equals("bi") && this.number == 1) {
                createSoundNamed("game_idle").loop();
            }
            traceControl.setOriginY(0.0F);
            // Queues the pattern on TRACK_PATH; the paint action then drives that track's time
            // while the player drags.
            sceneEntity.queueAnimation(TRACK_PATH, pathName + "_pattern");
            setCancelActionFactory(this::createMoveToStartAction);
            // The drag controller is bound to the bone and slot named after the path, with
            // traceControl as the handle the player moves.
            initSpine(sceneEntity, pathName, sceneEntity.findBone(pathName),
                sceneEntity.findSlotByName(pathName), traceControl);
            setSoundName("funny_iii_$");
            setMoveFactory(this::createPaintAction);
            setDragEndFactory(this::createStopAction);
            setStartActionFactory(this::createAnswerAction);
        }

        private Action createIntroAction() {
            return playEffectNamed("i_scene00e_2_yangyang");
        }

        private Action createSecondIntro() {
            return playEffectNamed("i_scene00e_3_yangyang");
        }

        /**
         * Used when a drag is cancelled: the action stays running until the handle has faded back
         * in at the path start, then its callback calls stop().
         */
        private Action createMoveToStartAction() {
            return new TimedFunctionAction() {
                private void onMoveDone() {
                    stop();
                }

                @Override
                public void execute() {
                    moveToPathStart(this::onMoveDone);
                }
            };
        }

        // 将描线控制点移回路径起点并淡入
        void moveToPathStart(Runnable callback) {
            // Places the handle at the world position of the path's bone and copies that bone's
            // rotation, so each step restarts from the same pose.
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(pathName)));
            traceControl.setRotation(sceneEntity.findBone(pathName).getRotation());
            // Fades the handle in over 0.5 s and runs the callback only when the fade completes.
            traceControl.tweenAlpha(1.0F, 0.5F).setTask(callback);
        }

        private Action createPaintAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The sound is created only when none named "magic_paint_3" exists, so
                    // repeated move events during one drag do not stack copies; the stop action
                    // ends it when the drag ends.
                    if (findSoundByName("magic_paint_3") == null) {
                        createSoundNamed("magic_paint_3");
                    }
                    sceneEntity.setTrackTime(TRACK_PATH, sceneEntity.getTrackSpeed(0));
                }
            };
        }

        /**
         * Runs when a drag ends and silences both sounds whether or not they were started.
         */
        private Action createStopAction(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_3");
                    stopSoundNamed("stone_ratate");
                }
            };
        }

        /**
         * Runs when a path is completed; the closing step of a group plays a match effect and then
         * the group's match animation, while the other steps just wait 0.5 s.
         */
        private Action createAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    // 每组路径的最后一条完成后播放对应的匹配动画
                    if (kind.equals("bi") && number == 3) {
                        // The match animation starts only after the effect finishes; endTitle
                        // closes the title that "bi" step 1 opened.
                        playEffectNamed("i_$").setTask(this::onBiPathMatch);
                        endTitle();
                    } else if (kind.equals("si") && number == 2) {
                        playEffectNamed("i_$").setTask(this::onSiPathMatch);
                    } else {
                        setDelay(0.5f);
                    }
                    // The fade-out runs at the same time as the match branch; its callback clears
                    // the tracks so the next step starts without the previous pattern.
                    traceControl.tweenAlpha(0.0F, 0.5F).setTask(this::onResetDone);
                    sceneEntity.createTrackMoveTween(TRACK_PATH, 1.0f, 0.2f);
                }

                private void onBiPathMatch() {
                    sceneEntity.setAnimation("bi_path_match").setTask(this::onDelayDone);
                }

                private void onDelayDone() {
                    setDelay(0.5f);
                }

                private void onSiPathMatch() {
                    sceneEntity.setAnimation("si_path_match").setTask(this::onDelayDone2);
                }

                private void onDelayDone2() {
                    setDelay(0.5f);
                }

                private void onResetDone() {
                    sceneEntity.resetTrack(TRACK_PATH);
                    sceneEntity.resetTrack(0);
                    setDelay(0.5f);
                }
            };
        }
    }

    public IScene00eWorld(IScene00eAsset asset) {
        super(asset);
    }

    /**
     * Single-target stage built on the "si_path_2_control" bone slot: the handle is shown there
     * first, and a correct pick plays "si_path_2_match".
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            setIdleActionSupplier(this::createIntroLine);

            BoneSlotEntity selectMatcher = sceneEntity.getBoneSlot("si_path_2_control");
            setSingleEntity(selectMatcher);
            setStartActionSupplier(() -> createMoveAction(selectMatcher));
            setSuccessAction(this::createRightAnswerAction);

            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createIntroLine() {
            return playEffectNamed("i_scene00e_4_yangyang");
        }

        private Action createMoveAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    traceControl.setPosition(entity.getPosition());
                    // Uses a fixed 90 degree rotation rather than a bone's rotation, unlike
                    // moveToPathStart.
                    traceControl.setRotation(90.0F);
                    traceControl.tweenAlpha(1.0F, 0.5F).setTask(this::onMoveDone);
                }

                private void onMoveDone() {
                    stop();
                }
            };
        }

        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    sceneEntity.setAnimation("si_path_2_match").setTask(this::onThatsRight);
                    // The match animation and the handle fade run in parallel; each callback only
                    // adds a 0.5 s delay.
                    traceControl.tweenAlpha(0.0F, 0.5F).setTask(this::onPathDone);
                }

                private void onThatsRight() {
                    setDelay(0.5f);
                }

                private void onPathDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Two controls come from the "game2_$_control" pattern; index 0 becomes the correct entity and
     * index 1 the extra one, so their order decides the answer, and fewer than two matches makes
     * get(1) throw.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.GAME2);
            playEffectNamed("i_scene00e_6_yangyang");
            setIdleActionSupplier(this::createIntroAction);

            List<BoneSlotEntity> selectMatchers = sceneEntity.findBoneSlots("game2_$_control");
            setSingleEntity(selectMatchers.get(0));
            setSingleExtraEntity(selectMatchers.get(1));
            setPressAction(this::createPressAction);
            setSuccessAction(this::createRightAnswerAction);
            setFailAction(this::createWrongAnswerAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createIntroAction() {
            return playEffectNamed("i_scene00e_7_yangyang");
        }

        private Action createPressAction(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The voice line and the finish animation run in parallel, each adding a 0.5 s
                    // delay when done.
                    playEffectNamed("right_thats_right_$").setTask(this::onThatsRight);
                    sceneEntity.setAnimation("game2_finish").setTask(this::onGameFinish);
                }

                private void onThatsRight() {
                    setDelay(0.5f);
                }

                private void onGameFinish() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("i_scene00e_game3_wrong1_yangyang");
                    // The fail animation plays on its own TRACK_GAME2 track so it does not replace
                    // the animation on the main track; the action ends when it completes.
                    sceneEntity.setTrackAnimation(TRACK_GAME2, "game2_fail").setTask(this::onFailDone);
                }

                private void onFailDone() {
                    stop();
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Drag-to-pair game: only correctEntity pairs with the "game3_target" slot, and the other
     * three game slots are extras that trigger the wrong-answer action.
     */
    private class Game4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        BoneSlotEntity correctEntity;
        List<BoneSlotEntity> otherEntities;

        @Override
        public void startLevel() {
            scheduleGuideSequence(ObtenoWordBank.GAME4, ObtenoWordBank.FOLLOW_UP);

            playEffectNamed("i_scene00e_8_yangyang").setTask(this::playNextHint);
            setPrimaryAction(this::createNextAction);

            // Three voice lines drawn in shuffled order; this bag is passed as wrongVoices, while
            // cloneMessages below is passed as wrongSounds.
            ShuffleBag<String> wrongMessages = new ShuffleBag<>(new String[]{"i_scene00e_game4_wrong1_yangyang",
                    "i_scene00e_game4_wrong2_yangyang", "i_scene00e_game4_wrong3_yangyang"});
            // Records each option's highlight slot before any press or release action reads it.
            gameSlots.stream().forEach(c -> previewSelectSlot(c));

            correctEntity = correctSlot;
            // With the four game slots this leaves three wrong options.
            otherEntities = ListUtils.without(gameSlots, correctEntity);
            BoneSlotEntity tempTarget = sceneEntity.getBoneSlot("game3_target");
            setSingleEntity(correctEntity, new PairingStage.SingleMatcher(tempTarget));
            setExtraEntities(otherEntities);
            setTouchHandlers(new AnimationTouchHandler<>("touch_down_paper"));
            setPressAction(this::createPressAction);
            setMatchAction(null);
            setPairAction(this::createDragAction);
            ShuffleBag<String> cloneMessages = new ShuffleBag<>(new String[]{"wrong_answer_18",
                    "wrong_answer_23"});
            // Argument order matters: cloneMessages fills wrongSounds and wrongMessages fills
            // wrongVoices.
            setPairFinishAction((c, t) -> createWrongAnswerAction(c, cloneMessages, wrongMessages, t));
            setLeaveAction(this::createReleaseAction);
            setIntroAction(this::createIdleAction);
        }

        private void playNextHint() {
            playEffectNamed("i_scene00e_9_z").setTask(this::playReplyAfterPick);
        }

        private void playReplyAfterPick() {
            playEffectNamed("i_scene00e_10_yangyang");
        }

        private Action createNextAction() {
            return playEffectNamed("i_scene00e_11_yangyang");
        }

        // 为每个选项记录对应的 "_select" 高亮插槽
        private void previewSelectSlot(BoneSlotEntity c) {
            // For example "game3_2_control" maps to the slot "game3_2_select".
            c.put(GameState.SELECT_SLOT, sceneEntity.findSlotByName(c.getSlotName().replace("_control", "_select")));
        }

        private Action createPressAction(BoneSlotEntity c, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspends the option's bone slots so it can be dragged, lifts it to z-order
                    // 1000 so it draws above the others, and shows its highlight.
                    c.suspendBoneSlots();
                    c.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(((Slot) c.get(GameState.SELECT_SLOT)), 1.0F);
                }
            };
        }

        /**
         * On a successful pairing the option snaps to the target in about 0.167 s while fading to
         * 0.89, then its sub-tree slots are tweened down, then after 0.433 s the finish animation
         * plays.
         */
        private Action createDragAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    source.resumeBoneSlots();
                    source.tweenPosition(target.getPosition(), 0.16666667F)
                        .ease(Linear.INOUT);
                    source.tweenAlpha(0.89F, 0.16666667F).ease(Linear.INOUT).setTask(() -> moveBack(source));
                }

                private void moveBack(BoneSlotEntity source) {
                    // Tweens every slot under the option's bone toward 0 over 0.2 s while the
                    // entity's own alpha goes to 0.2767.
                    tweenEntityBones(source, 0.0F, 0.2F);
                    source.tweenAlpha(0.2767F, 0.2F).ease(Linear.INOUT).setTask(() -> delayFinish());
                }

                private void delayFinish() {
                    delayRun(() -> playFinishAnimation(), 0.43333334F);
                }

                private void playFinishAnimation() {
                    sceneEntity.setAnimation("game3_finish").setTask(() -> onFinishAnimationDone());
                }

                private void onFinishAnimationDone() {
                    // Hides all four options, the correct one included, before ending the action.
                    gameSlots.stream().forEach(e -> hideSlot(e));
                    stop();
                }

                private void hideSlot(BoneSlotEntity e) {
                    e.hide();
                }
            };
        }

        /**
         * Each wrong drop plays the next sound from wrongSounds; dropping the correct option
         * somewhere wrong gets a fixed line, and wrong options draw the next voice from the
         * shuffle bag.
         */
        private Action createWrongAnswerAction(BoneSlotEntity source, ShuffleBag<String> wrongSounds, ShuffleBag<String> wrongVoices, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(wrongSounds.next());
                    if (source == correctEntity) {
                        playEffectNamed("i_scene00e_game4_fail1_yangyang");
                    } else {
                        playEffectNamed(wrongVoices.next());
                    }
                    // The action stays running until the wobble finishes.
                    RotationWobble.wobble(source).setTask(this::onWobbleDone);
                }

                private void onWobbleDone() {
                    stop();
                }
            };
        }

        /**
         * Undoes the press: bone slots resume and the highlight alpha returns to 0; the raised
         * z-order is left as it is.
         */
        private Action createReleaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(((Slot) c.get(GameState.SELECT_SLOT)), 0.0F);
                }
            };
        }

        /**
         * The music is looked up by name and faded only when it exists, so this action also works
         * if the idle loop was never created.
         */
        private Action createIdleAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 淡出背景音乐
                    if (findSoundByName("game_idle") != null) {
                        ((ManagedMusic) findSoundByName("game_idle").getAudible()).fadeTo(0.0F, 0.5F, asActionRoot());
                    }
                    playEffectNamed("i_scene00e_game4_right1_z").setTask(this::onFinish);
                    endTitle();
                }

                private void onFinish() {
                    stop();
                }
            };
        }
    }

    /**
     * Final cutscene stage: the closing voice line schedules the closing guide through a runnable,
     * then the title is closed.
     */
    private class ClosingCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("i_scene00e_15_yangyang", false, this::scheduleClosingGuide);
            addAction(createEndTitleAction());
        }

        private void scheduleClosingGuide() {
            scheduleGuideSequence(ObtenoWordBank.CLOSING, ObtenoWordBank.FOLLOW_UP);
        }

        private Action createEndTitleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    // 对挂在该实体骨骼（及其子骨骼）下的所有插槽做补间
    private void tweenEntityBones(BoneSlotEntity entity, float delay, float duration) {
        // Scans every slot of the skeleton that owns the entity and tweens only the ones hanging
        // under the entity's bone.
        for (Slot slot : entity.getOwnerEntity().getSlotArray()) {
            if (isSlotUnderBone(slot, entity.getBone())) {
                // Tween type 2 runs toward the value passed as delay, over duration, and is
                // started under the world's action root.
                Tween.to(slot, 2, duration).target(delay).ease(Linear.INOUT).startIn(asActionRoot());
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneEntity.setRegion("5_bg", asset.getTextureRegion("5_bg"));
        // "5_bg2" is given the same "5_bg" region as "5_bg".
        sceneEntity.setRegion("5_bg2", asset.getTextureRegion("5_bg"));
        sceneEntity.setRegion("2_bg", asset.getTextureRegion("2_bg"));
        getEntity("bubble1").hide();
        traceControl = sceneEntity.getBoneSlot("trace_control");
        traceControl.suspendBoneSlots();
        // These four option slots are shared by onPrepare's shuffle and Game4Stage.
        gameSlots = sceneEntity.findBoneSlots("game3_$_control");
        // 随机排列选项图片，图片 1 所在的插槽即为正确答案
        List<Integer> answerIndexes = ListUtils.rangeInclusive(1, 4, true);
        ListUtils.shuffle(answerIndexes);
        // The position of image 1 in the shuffled list picks the answer; if the list were [3, 1,
        // 4, 2], indexOf(1) is 1, so gameSlots.get(1) is correct.
        correctSlot = gameSlots.get(answerIndexes.indexOf(1));
        for (int i = 0; i < gameSlots.size(); ++i) {
            // Slot i shows the image at list position i; with [3, 1, 4, 2], "2_image1" shows
            // "2_image3" and "2_image2" shows "2_image1", matching correctSlot.
            sceneEntity.setAttachment("2_image" + (i + 1), "2_image" + answerIndexes.get(i));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Loops for the whole scene, separate from the "game_idle" loop the first path step starts
        // and Game4Stage fades out.
        createSoundNamed("bg_idle_bird").loop();
        resetAnimation("cutscene_1");
        setupStages();
    }

    private void setupStages() {
        // Stages run in this order and share the scene tracks and traceControl, so each stage
        // counts on the previous one having reset or hidden what it used.
        startStages(
            new PathStage("bi", 1),
            new PathStage("bi", 2),
            new PathStage("bi", 3),
            new PathStage("si", 1),
            new Game1Stage(),
            new FluentSpineStage().withName("cutscene_2"),
            new Game2Stage(),
            new Game4Stage(),
            new ClosingCutscene().withName("cutscene_3"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
