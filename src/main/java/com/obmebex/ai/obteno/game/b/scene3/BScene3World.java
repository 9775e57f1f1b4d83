/*
 * Runs one game scene as a fixed chain of stages started in start(): an intro cutscene, a pairing
 * game on scene_1, a speech step, a tap-to-find ball game on scene_2, timed shooting rounds on
 * scene_3 and letter-tracing paths on scene_4, with cutscene stages in between. onPrepare must run
 * first, because it looks up the spine entities, hides the later scenes, wraps the character
 * entity and lays out the ball slots the stages read later. The stages share world fields.
 * IntroStage fills controls, targets and boxes for SortStage, and cutsceneControls serves
 * BallMatchStage. score and the rightVoices bag carry over from one BallShotStage round to the
 * next.
 */
package com.obmebex.ai.obteno.game.b.scene3;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 游戏 场景 3 世界
 */
public class BScene3World extends BaseSceneAsrWorld<BScene3Game, BScene3Asset> {

    private static final int STEP_1 = 1;
    private static final int STEP_2 = 2;
    private static final int STEP_3 = 3;

    private YangYangEntity yangYang;

    /**
     * Goal count shared by every BallShotStage round. Each goal adds one, and the value picks the
     * "shoot_score_<n>" attachment shown on scene_3.
     */
    private int score;

    /**
     * scene_1 blocks, filled and shuffled in IntroStage.prepare. Only the first two start visible,
     * and the rest are brought in one at a time by SortStage.onSortDrag.
     */
    private List<BoneSlotEntity> controls;
    /**
     * scene_1 targets, kept in the same order as controls, so the block at index i pairs with the
     * target at index i through IndexedMatcher.
     */
    private List<BoneSlotEntity> targets;
    /**
     * scene_1 box slots. Their positions are where blocks appear, and each placed block remembers
     * its box under the "box" key.
     */
    private List<BoneSlotEntity> boxes;
    /**
     * Ball slots on scene_2, laid out at random in onPrepare. The slot tagged 1 is the answer in
     * BallMatchStage, and the list order picks the "1_match_<n>" animation.
     */
    private List<BoneSlotEntity> cutsceneControls;
    /**
     * Ten praise clips, drawn in shuffled order with next() across all shooting rounds.
     */
    private ShuffleBag<String> rightVoices;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 audience;
    private SpineAnimationEntity3 footballerBig;
    private SpineAnimationEntity3 footballerSmall;
    private SpineAnimationEntity3 fairy;

    public BScene3World(BScene3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 starts its three idle tracks in parallel and a looping track-less idle before it
        // is hidden, so it is already running when a later cutscene shows it.
        scene2.playParallel("idle_1", "idle_2", "idle_3").loopAll();
        scene2.playWithoutTrack("idle_from_start_to_c3s").loop();
        scene2.hide();
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.hide();
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.hide();

        audience = (SpineAnimationEntity3) getEntity("scene_audience");
        // The audience skeleton's "bg" slot gets the asset texture "bg" instead of its own region.
        audience.setRegion("bg", asset.getTextureRegion("bg"));
        audience.setSlotKeyword(0, "idle");

        // 小孩
        footballerBig = (SpineAnimationEntity3) getEntity("footballer_bb");
        footballerBig.setSlotKeyword(0, "idle");
        footballerBig.hide();
        footballerSmall = (SpineAnimationEntity3) getEntity("footballer_sb");
        footballerSmall.setSlotKeyword(0, "idle");
        footballerSmall.hide();
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // 羊羊
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYang.setSlotKeyword(2, "stage_idle");
        replaceEntity(getEntity("yy"), yangYang);

        rightVoices = new ShuffleBag<>(new String[]{
                "b_scene3_game3_right1_yangyang",
                "b_scene3_game3_right2_yangyang",
                "b_scene3_game3_right3_yangyang",
                "b_scene3_game3_right4_yangyang",
                "b_scene3_game3_right5_yangyang",
                "b_scene3_game3_right6_yangyang",
                "b_scene3_game3_right7_yangyang",
                "b_scene3_game3_right8_yangyang",
                "b_scene3_game3_right9_yangyang",
                "b_scene3_game3_right10_yangyang",
        });

        // The ball slots are laid out at random once, before any stage runs. Their order in this
        // list is the order later used by indexOf in BallMatchStage.
        cutsceneControls = scene2.findBoneSlots("$_control");
        EntityLayoutUtil.randomizeSlotEntities(cutsceneControls, "cutscene_3", "cutscene_4", "cutscene_5");

        // Both stay hidden until a stage needs them; bubble1 is shown in
        // BallMatchStage.createRotateAllAction.
        getEntity("word_card_ball").hide();
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stages start, and bg_idle loops for the whole scene.
        // AsrStage later fades it by name.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle").loop();

        // Stages run in this listed order. The BallShotStage index selects the voice line, door
        // position, arrow speed and door slide. The FootballerPathStage side and index build path
        // names bb_path_1..3 and sb_path_1..2.
        startStages(new IntroStage().withName("cutscene_1"),
                new SortStage(),
                new Idle45Stage().withName("cutscene_2"),
                new AsrStage(),
                new IdleStartStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"),
                new BallMatchStage(),
                new Idle5To6LoopStage().withName("cutscene_5"),
                new BallShotStage(1),
                new BallShotStage(2),
                new BallShotStage(3),
                new BallShotStage(7),
                new BallShotStage(8),
                new Idle5To6Stage().withName("cutscene_6"),
                new FootballerPathStage("bb", 1),
                new FootballerPathStage("bb", 2),
                new FootballerPathStage("bb", 3),
                new FluentSpineStage().withName("cutscene_7"),
                new FootballerPathStage("sb", 1),
                new FootballerPathStage("sb", 2),
                new FluentSpineStage().withName("cutscene_8"),
                new FluentSpineStage().withName("cutscene_9")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro cutscene that also builds the sorting data. It shuffles the scene_1 blocks, keeps the
     * targets aligned with them, hides all but two blocks, and ties caption actions to specific
     * audio clips.
     */
    private class IntroStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Uses the look-up variant of the 45 turn idle during this cutscene; Idle45Stage
            // switches back to the plain "45_idle".
            yangYang.setTurnIdle(45, "45_idle_look_up");
            controls = scene1.findBoneSlots("$_control");
            targets = scene1.findBoneSlots("$_target");
            boxes = scene1.findBoneSlots("box_$");
            // randomizeEntities returns the index order it used, and keepIndices applies that same
            // order to targets. The two lists therefore stay aligned by position, which the
            // IndexedMatcher in SortStage relies on.
            List indices = EntityLayoutUtil.randomizeEntities(controls);
            ListUtils.keepIndices(targets, indices);
            // Needs at least two controls, since subList(2, size) throws IndexOutOfBoundsException
            // below that. The two kept blocks match the two boxes filled by
            // createSortLayoutAction.
            controls.subList(2, controls.size()).forEach(IntroStage::hideEntity);

            // Each runnable is tied to the named clip. The first and third open captions, and the
            // second and fourth close them.
            putRunnable("audio/b_scene3_0b_z", false, this::onIntroAudio1);
            putRunnable("audio/b_scene3_1_yangyang", true, this::onIntroAudio2);
            putRunnable("audio/b_scene3_2a_z", false, this::onIntroAudio3);
            putRunnable("audio/b_scene3_3_speaker", true, this::onIntroAudio4);

            // After the cutscene, scene_1 loops "idle_from_c1e_to_c3s", so it keeps moving until
            // IdleStartStage.
            setFinishActionSupplier(this::createIntroLoopAction);
        }

        private static void hideEntity(BoneSlotEntity entity) {
            entity.hide();
        }

        private void onIntroAudio1() {
            scheduleGuideSequence(ObtenoWordBank.INTRO, ObtenoWordBank.SHARED_HINT);
        }

        private void onIntroAudio2() {
            endTitle();
        }

        private void onIntroAudio3() {
            showTitleAndSpeak(ObtenoWordBank.INTRO_SPEAKER);
        }

        private void onIntroAudio4() {
            endTitle();
        }

        private Action createIntroLoopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.playWithoutTrack("idle_from_c1e_to_c3s").loop();
                }
            };
        }
    }

    /**
     * Pairing game in which each block of controls must reach the target at the same index. Two
     * blocks start on the boxes. Each drag brings the next block into the dragged block's box. The
     * registered handlers play the block's match animation or a wrong sound with a spoken line.
     */
    private class SortStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.SORT);
            // The fairy's clip calls onSortAudioDone when it ends, whether or not it completed.
            playTalkAudio(fairy, "b_scene3_3aa_z").withCallback(this::onSortAudioDone);
            setPrimaryAction(this::createSortIntroAction);
            setEntities(controls, new PairingStage.IndexedMatcher(targets));
            setBeginAction(this::createSortLayoutAction);
            setPressAction(this::onSortTouchDown);
            setTouchHandlers(new BoneSlotTouchHandler<>(0.5f));
            setPairStartAction(this::onSortDrag);
            setPairAction(this::onSortRight);
            setPairFinishAction(this::onSortWrong);
            setPreDragAction(this::onSortRelease);
            setIntroAction(this::createSortEndAction);
        }

        private void onSortAudioDone(AudioGroup audio) {
            // The two follow-up lines play only when the fairy clip completed. The music starts in
            // both cases, for example when the clip was cut short.
            if (audio.isComplete()) {
                playTalkAudio(yangYang,
                        "b_scene3_3ab_yangyang",
                        "b_scene3_3a_yangyang");
            }
            playMusicNamed("bgm_v1_108");
        }

        private Action createSortIntroAction() {
            return playTalkAudio(yangYang, "b_scene3_4_yangyang");
        }

        private Action createSortLayoutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Lays the first two blocks on the first two boxes and records each block's
                    // box under "box", which onSortDrag reads to place the next block.
                    for (int i = 0; i < 2; i++) {
                        BoneSlotEntity block = controls.get(i);
                        block.setPosition(boxes.get(i).getPosition());
                        block.put("box", boxes.get(i));
                        // The integer tag is both the track and the animation prefix: a block
                        // tagged 3 plays "3_in" on track 3. Each in-animation's end sets a 0.5 s
                        // delay on this timed action.
                        scene1.setTrackAnimation((Integer) block.getTag(), block.getTag() + "_in").setTask(this::onLayoutDone);
                    }
                }

                private void onLayoutDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action onSortTouchDown(BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                    // The original scale is stored only on the first press, so a later press made
                    // while scaled keeps the true original. onSortRelease casts this value back,
                    // so a press must come before a release.
                    if (c.get(ViewState.ORG_SCALE) == null) {
                        c.put(ViewState.ORG_SCALE, c.getScale());
                    }
                    c.tweenAlpha(1f, 0.25f);
                }
            };
        }

        private Action onSortDrag(BoneSlotEntity c, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The in-animation track is offset by controls.size() so it differs from the
                    // block's own match track. For example, tag 2 with 5 controls uses track 7.
                    int paired = SortStage.this.getPlacedCount();
                    int track = (Integer) c.getTag() + controls.size();
                    // 下一个方块出现在刚配对方块的位置
                    if (paired < controls.size() - 1) {
                        // The new block takes over the dragged block's box and position. It stays
                        // disabled until its in-animation ends, so it cannot be grabbed while
                        // still animating in.
                        Entity box = (BoneSlotEntity) c.get("box");
                        BoneSlotEntity next = controls.get(paired + 1);
                        next.setPosition(box.getPosition());
                        next.put("box", box);
                        next.show();
                        next.disable();
                        scene1.addTrackAnimation(track, next.getTag() + "_in", 0.25f).setTask(next::enable);
                    }
                }
            };
        }

        private Action onSortRight(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_15");
                    int value = (Integer) e.getTag();
                    // Plays "<tag>_match" on the block's tag track, and stop() ends the timed
                    // action only when that animation finishes.
                    scene1.setTrackAnimation(value, value + "_match").setTask(this::onMatchDone);
                }

                private void onMatchDone() {
                    stop();
                }
            };
        }

        private Action onSortWrong(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    yangYang.talk("b_scene3_game1_wrong$_yangyang");
                }
            };
        }

        private Action onSortRelease(BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Tweens back to the scale saved in onSortTouchDown. Without that saved value,
                    // the Float cast would hand a null to tweenScale.
                    c.tweenScale((Float) c.get(ViewState.ORG_SCALE), 0.35f);
                }
            };
        }

        private Action createSortEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades out over 3 s and stops the world music once the fade ends, while the
                    // caption is closed at once.
                    fadeOut(3f).setTask(this::onEndDelayDone);
                    endTitle();
                }

                private void onEndDelayDone() {
                    BScene3World.this.stopMusic();
                }
            };
        }
    }

    /**
     * Cutscene stage for cutscene_2 that switches the character back to the plain "45_idle" turn
     * idle.
     */
    private class Idle45Stage extends FluentSpineStage {

        @Override
        public void prepare() {
            yangYang.setTurnIdle(45, "45_idle");
        }
    }

    /**
     * Speech stage listening for the keyword "b". It ducks bg_idle to silence over 0.5 s when it
     * prepares and brings it back to full volume over 0.5 s when it finishes.
     */
    private class AsrStage extends SpeechShootStage {

        @Override
        public void preConfigure() {
            showTitleAndSpeak(ObtenoWordBank.ASR);
            setStartAction(this::createAsrInAction);
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("b");

            setPrepareAction(this::createBgFadeInAction);
            setFinishAction(this::createBgFadeOutAction);
        }

        private Action createAsrInAction() {
            return playTalkAudio(yangYang, "b_scene3_12_yangyang");
        }

        private Action createBgFadeInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ((ManagedMusic) findSoundByName("bg_idle").getAudible()).fadeTo(0f, 0.5f, getActionTarget());
                    createSoundNamed("asr_in");
                }
            };
        }

        private Action createBgFadeOutAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ((ManagedMusic) findSoundByName("bg_idle").getAudible()).fadeTo(1f, 0.5f, getActionTarget());
                    endTitle();
                }
            };
        }
    }

    /**
     * Tap-to-find game on the scene_2 ball slots. The slot tagged 1 is the answer, and slots
     * tagged above 1 are distractors. All balls spin until one is pressed. A correct press plays a
     * match animation chosen by list position. A wrong press pauses that ball's spin while its
     * fail animation plays.
     */
    private class BallMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private SpineTrackAction arrow;

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.BALL_GAMES, ObtenoWordBank.SHARED_HINT);
            playTalkAudio(footballerBig,
                    "b_scene3_25_footballerbigb",
                    "b_scene3_26_footballerbigb");
            setIdleActionSupplier(this::createYangYangCueAction);
            // If no slot has tag 1, the single entity passed in is null.
            setSingleEntity(cutsceneControls
                    .stream()
                    .filter(BallMatchStage::isFirstMatch)
                    .findFirst()
                    .orElse(null));
            setExtraEntities(cutsceneControls
                    .stream()
                    .filter(BallMatchStage::isLaterMatch)
                    .collect(Collectors.toList()));
            setMatchTrigger(MatchTrigger.TouchDown);
            setPressAction(this::onTouchDownMatch);
            setStartActionSupplier(this::createRotateAllAction);
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createYangYangCueAction() {
            return playTalkAudio(yangYang, "b_scene3_27_yangyang");
        }

        private static boolean isFirstMatch(BoneSlotEntity entity) {
            // Tags are unboxed as int, so any tag that is not an Integer throws ClassCastException
            // here and in isLaterMatch.
            return (int) entity.getTag() == 1;
        }

        private static boolean isLaterMatch(BoneSlotEntity entity) {
            return (int) entity.getTag() > 1;
        }

        private Action onTouchDownMatch(BoneSlotEntity entity, Vector2 vector) {
            return createSoundNamed("touch_down_2");
        }

        private Action createRotateAllAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity entity : cutsceneControls) {
                        // Each ball spins 360 degrees per 1.5 s, linear and forever. The tween is
                        // stored under ACTION so createWrongAction can pause and resume that
                        // ball's spin.
                        entity.put(ViewState.ACTION, entity.tweenRotation(360f, 1.5f).ease(Easings.LINEAR).repeatForever());
                    }
                    getEntity("bubble1").show();
                    // arrow keeps the bubble's animation action so the success and fail actions
                    // can stop it if it is still running. Both read it, so this start action must
                    // run before any press is judged.
                    arrow = ((SpineAnimationEntity3) getEntity("bubble1")).setAnimation("b_scene3_25_footballerbigb");
                }
            };
        }

        private Action createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Every ball's bone slots are suspended. The other balls turn a further 90
                    // degrees over 1 s, so a ball at 200 degrees ends at 290.
                    for (BoneSlotEntity e : cutsceneControls) {
                        e.suspendBoneSlots();
                        if (e != entity) {
                            e.tweenRotation(e.getRotation() + 90F, 1F).ease(Easings.CUBIC_IN_OUT);
                        }
                    }
                    entity.bringToFront();
                    playEffectNamed("ball_en_$").setTask(this::onArrowDone);
                    // The match animation index is list position plus one, not the tag. A correct
                    // ball at list index 2 plays "1_match_3" on track 1.
                    int i = cutsceneControls.indexOf(entity) + 1;
                    scene2.setTrackAnimation(1, "1_match_" + i).setTask(this::onScaleDone);
                    if (arrow.isRunning()) {
                        arrow.stopAnimation();
                    }
                }

                private void onArrowDone() {
                    setDelay(0.5f);
                }

                private void onScaleDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Pauses only this ball's spin, plays "<tag>_fail" on its tag track, and on
                    // completion resumes the spin and ends the timed action.
                    Tween tween = (Tween) entity.get(ViewState.ACTION);
                    tween.pause();
                    playTalkAudio(footballerBig, "b_scene3_game2_wrong$_footballerbigb");
                    int index = (Integer) entity.getTag();
                    scene2.setTrackAnimation(index, index + "_fail").setTask(() -> onWrongDone(tween));
                    if (arrow.isRunning()) {
                        arrow.stopAnimation();
                    }
                }

                private void onWrongDone(Tween tween) {
                    tween.resume();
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
     * Cutscene stage for cutscene_6 that looks up scene_2's "idle_from_c5e_to_c6s" animation in
     * prepare.
     */
    private class Idle5To6Stage extends FluentSpineStage {

        @Override
        public void prepare() {
            scene2.getAnimationByName("idle_from_c5e_to_c6s");
        }
    }

    /**
     * After cutscene_5, scene_2 loops "idle_from_c5e_to_c6s", so it keeps moving through the
     * shooting rounds.
     */
    private class Idle5To6LoopStage extends FluentSpineStage {

        @Override
        public void prepare() {
            setFinishActionSupplier(this::createIdle5To6Loop);
        }

        private Action createIdle5To6Loop() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2.playWithoutTrack("idle_from_c5e_to_c6s").loop();
                }
            };
        }
    }

    /**
     * One shooting round on scene_3. An arrow spins, and a press anywhere fires the ball along the
     * arrow's current angle while a per-frame updater watches for the door. A goal raises score,
     * updates the score attachment, plays praise and finishes the stage. A miss plays a taunt and
     * restarts the ball and arrow. index picks the line, the door position, the arrow speed and,
     * for 7 and 8, a sliding door.
     */
    private class BallShotStage extends EntityStage<BoneSlotEntity> {

        /**
         * Length of each later door slide leg. Its direction depends on which half of the world
         * the previous leg ended in.
         */
        private static final float WRAP_OFFSET = 550f;

        private final int index;

        private BoneSlotEntity doorControl;
        private BoneSlotEntity ballControl;
        private BoneSlotEntity arrowControl;
        private BaseTween slideTween;
        private BaseTween shootTween;
        private BaseTween rotateTween;
        private ManagedSound rotateSound;

        private BallShotStage(int index) {
            this.index = index;
        }

        @Override
        public void defineActions() {
            // index picks the opening line. Round 1 also schedules the guide captions and uses the
            // big footballer's voice.
            switch (index) {
                case 1:
                    scheduleGuideSequence(ObtenoWordBank.BALL_GAMES, ObtenoWordBank.SHARED_HINT);
                    playTalkAudio(footballerBig, "b_scene3_28b_footballerbigb");
                    break;
                case 2:
                    yangYang.talk("b_scene3_28cb_yangyang");
                    break;
                case 3:
                    yangYang.talk("b_scene3_28cc_yangyang");
                    break;
                case 4:
                    yangYang.talk("b_scene3_28ce_yangyang");
                    break;
                case 5:
                    yangYang.talk("b_scene3_28cb_yangyang");
                    break;
                case 6:
                    yangYang.talk("b_scene3_28cc_yangyang");
                    break;
                case 7:
                    yangYang.talk("b_scene3_28ca_yangyang");
                    break;
                case 8:
                    yangYang.talk("b_scene3_28cd_yangyang");
                    break;
            }
            setPreAction(this::createYangYangAction);

            doorControl = scene3.getBoneSlot("door_control");
            ballControl = scene3.getBoneSlot("ball_control");
            // The ball's touch shape covers the whole world, so a press anywhere lands on it and
            // reaches the extra handler.
            ballControl.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            arrowControl = scene3.getBoneSlot("arrow_control");

            // The rotate sound loops while the arrow spins. launchBall starts it and fireBall
            // stops it.
            rotateSound = getMediaByName("rotate");
            rotateSound.setLooping(true);

            setEntity(ballControl);
            setStartAction(this::createDoorAction);
            // Every press resets the idle timer and fires the ball.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    resetIdleTimer();
                    fireBall();
                }
            });
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "b_scene3_28c_yangyang");
        }

        private Action createDoorAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Round 1 keeps the door where the skeleton puts it and starts the arrow at
                    // once. Other rounds move the door to bone "door_pos_<index>", play door_show
                    // on track 2 and ball_restart on track 1, and launch when ball_restart ends.
                    if (index == 1) {
                        launchBall();
                        playMusicNamed("bgm_v1_109");
                        stop();
                    } else {
                        doorControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("door_pos_" + index)));
                        scene3.setTrackAnimation(2, "door_show").setTask(this::moveDoorForIndex);
                        scene3.setTrackAnimation(1, "ball_restart").setTask(this::launchAfterDoor);
                    }
                }

                private void moveDoorForIndex() {
                    // After door_show, round 7 slides the door 275 units left and round 8 slides
                    // it 275 units right. Other rounds keep the door still.
                    if (index == 7) {
                        slideBall(doorControl.getX() - 275f);
                    } else if (index == 8) {
                        slideBall(doorControl.getX() + 275f);
                    }
                }

                private void launchAfterDoor() {
                    launchBall();
                    stop();
                }
            };
        }

        // 轮询球与球门沿箭头方向的相对位置，直到关卡结束
        @Override
        public void autoPlay() throws Exception {
            // Waits, checking every 50 ms, until world3 is enabled, then polls at the same rate
            // until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (ballControl.isEnabled()) {
                    Vector2 direction = new Vector2(1, 0).setAngle(arrowControl.getRotation());
                    // Compares the arrow direction with the vector from ball to door. For example,
                    // an arrow at 90 degrees gives direction (0, 1), and a door straight above the
                    // ball gives an angle of 0, which is under 15.
                    if (Math.abs(doorControl.getPosition().sub(ballControl.getPosition()).angle(direction)) < 15f) {
                        // The tap is posted to Plugins.threadExecutor instead of being run on this
                        // polling thread.
                        Plugins.threadExecutor.post(this::onBallArrive);
                    }
                }
                Thread.sleep(50);
            }
        }

        private void onBallArrive() {
            world3.tapEntity(ballControl);
        }

        private void launchBall() {
            // The arrow turns toward 270 degrees over 2 s in round 1, 1.5 s in round 2 and 1 s
            // otherwise, repeating forever, so later rounds sweep faster.
            float duration = (index == 1) ? 2f : (index == 2) ? 1.5f : 1f;
            rotateTween = (BaseTween) arrowControl.tweenRotation(270F, duration).ease(Easings.LINEAR).repeatForever();

            rotateSound.play();
        }

        private void fireBall() {
            ballControl.disable();
            // Cancelling the spin freezes the arrow, and with it the shot direction.
            rotateTween.cancel();
            rotateSound.stop();

            // The updater checks for a goal every frame. ORG_POSITION keeps the launch point for
            // the left or right drift in onBallMatch.
            ballControl.addUpdater(this::onBallMoved);
            ballControl.put(ViewState.ORG_POSITION, ballControl.getPosition());
            float radians = (float) Math.toRadians(arrowControl.getRotation());
            // The end point lies 4000 units from the arrow along its angle. At 90 degrees it is
            // about (x, y + 4000), far enough to leave the screen.
            Vector2 endPoint = arrowControl.getPosition().add((float) Math.cos(radians) * 4000, 4000 * (float) Math.sin(radians));

            // Movement, a 1080-degree spin over 4 s with cubic easing, and a 0.2 s fade to 0.55
            // alpha run in parallel in world3. The tween is kept so a goal or miss can cut it
            // short.
            shootTween = (BaseTween) Timeline.createParallel()
                    .push(ballControl.tweenPosition(endPoint, 4f).ease(Easings.CUBIC_OUT))
                    .push(ballControl.tweenRotation(1080f, 4f).ease(Easings.CUBIC_OUT))
                    .push(ballControl.tweenAlpha(0.55f, 0.2f).ease(Easings.CUBIC_OUT))
                    .startIn(world3);

            scene3.setTrackAnimation(1, "ball_shoot");
            playEffectNamed("ball_en_$");
        }

        private void onBallMoved(Entity entity, float dt) {
            // A goal when the door shape contains the ball position. Otherwise, a miss once the
            // ball is no longer updatable.
            if (doorControl.containsVector(ballControl.getPosition())) {
                onBallMatched();
            } else if (!ballControl.isUpdatable()) {
                onBallFail();
            }
        }

        private void onBallMatched() {
            // Disables the whole world during the goal sequence so no further presses are handled.
            // The miss path re-enables it in onBallSettled.
            BScene3World.this.disable();
            ballControl.clearUpdaters();
            // The door slide is paused. The shot's callbacks are cleared before the tween is
            // cancelled.
            if (slideTween != null) {
                slideTween.pause();
            }
            shootTween.clearCallbacks();
            shootTween.cancel();
            scene3.setTrackAnimation(2, "door_match");
            scene3.setTrackAnimation(1, "ball_match").setTask(this::onBallMatch);
        }

        private void onBallMatch() {
            // The ball drifts 5 units in its direction of travel during ball_drop. If it ended
            // right of its launch x, it moves +5, otherwise -5.
            if (ballControl.getPosition().x > ((Vector2) ballControl.get(ViewState.ORG_POSITION)).x) {
                ballControl.tweenX(ballControl.getX() + 5, scene3.findAnimation("ball_drop").getDuration());
            } else {
                ballControl.tweenX(ballControl.getX() - 5, scene3.findAnimation("ball_drop").getDuration());
            }
            scene3.setTrackAnimation(1, "ball_drop").setTask(this::onBallHide);
            // The score rises 0.25 s after the match animation, and praise follows 0.75 s after
            // it.
            delayRun(this::addScore, 0.25f);

            delayRun(this::playRightReply, 0.75f);
        }

        private void addScore() {
            score++;
            // score_change runs on track 3. Its value callback swaps in "shoot_score_<score>", so
            // the third goal shows shoot_score_3. The text argument is not used.
            scene3.setTrackAnimation(3, "score_change").setValueCallback(this::updateScoreText)
                    .setTask(this::onScoreDone);
        }

        private void onScoreDone() {
            finishAfter(0.5f);
        }

        private void updateScoreText(String text) {
            scene3.setAttachment("score_number", "shoot_score_" + score);
        }

        private void onBallHide() {
            // Round 8 keeps its door visible, while other rounds hide it together with the ball.
            if (index != 8) {
                scene3.setTrackAnimation(2, "door_hide");
            }
            scene3.setTrackAnimation(1, "ball_hide");
        }

        private void playRightReply() {
            String audio = rightVoices.next();
            // Round 1 never plays the right5 clip. If it is drawn, the next clip from the bag is
            // used instead, and the skipped one is still used up.
            if (index == 1 && audio.equals("b_scene3_game3_right5_yangyang")) {
                audio = rightVoices.next();
            }
            playTalkAudio(yangYang, audio)
                    .setTask(this::onGoalReached);
        }

        private void onGoalReached() {
            if (index == 8) {
                fadeOut(3f);
                endTitle();
            }
            finishAfter(0.5f);
        }

        private void onBallFail() {
            ballControl.clearUpdaters();
            shootTween.clearCallbacks();
            shootTween.cancel();
            createSoundNamed("ball_fail");
            delayRun(this::playWrongReply, 0.5f);
        }

        private void playWrongReply() {
            // Draws 1 to 10 inclusive. Values 1 to 5 pick a character line, and 6 to 10 pick a
            // small footballer line, an even split.
            int next = RandomUtil.nextIntRangeInclusive(1, 10, true);
            if (next <= 5) {
                playTalkAudio(yangYang, RandomUtil.pickFrom(new String[]{"b_scene3_game3_wrong1_yangyang",
                        "b_scene3_game3_wrong2_yangyang",
                        "b_scene3_game3_wrong3_yangyang",
                        "b_scene3_game3_wrong4_yangyang",
                        "b_scene3_game3_wrong5_yangyang"}));
            } else {
                playTalkAudio(footballerSmall, RandomUtil.pickFrom(new String[]{"b_scene3_game3_wrong6_footballersmallb",
                        "b_scene3_game3_wrong7_footballersmallb",
                        "b_scene3_game3_wrong8_footballersmallb",
                        "b_scene3_game3_wrong9_footballersmallb",
                        "b_scene3_game3_wrong10_footballersmallb",
                }));
            }
            // Resumes the door slide if this round has one.
            if (slideTween != null) {
                slideTween.resume();
            }
            // After ball_restart, onBallSettled re-enables the ball, restarts the arrow and its
            // sound, and re-enables the world.
            scene3.setTrackAnimation(1, "ball_restart").setTask(this::onBallSettled);
        }

        private void onBallSettled() {
            ballControl.enable();
            launchBall();
            BScene3World.this.enable();
        }

        private void slideBall(float ex) {
            // Duration is distance over speed: 200 units per second in round 7 and 400 otherwise.
            // Round 7's first 275-unit leg takes 1.375 s, and each later 550-unit leg takes 2.75
            // s.
            float speed = (index == 7) ? 200f : 400f;
            float duration = Math.abs(ex - doorControl.getX()) / speed;
            // Each leg starts after a random delay of up to 0.5 s, and its completion schedules
            // the next leg. The door keeps sliding until the tween is paused.
            slideTween = (BaseTween) doorControl.tweenX(ex, duration)
                    .delay(RandomUtil.nextFloat(0.5f))
                    .setTask(() -> wrapBall(ex));
        }

        private void wrapBall(float ex) {
            // If the leg ended right of the world centre, the next target is 550 units left,
            // otherwise 550 units right. With a 1920-wide world, a leg ending at 1200 leads to a
            // target of 650.
            if (ex > getWorldWidth() / 2f) {
                slideBall(ex - WRAP_OFFSET);
            } else {
                slideBall(ex + WRAP_OFFSET);
            }
        }
    }

    /**
     * Cutscene stage for cutscene_3 that looks up the scene_1 and scene_2 idle animations in
     * prepare.
     */
    private class IdleStartStage extends FluentSpineStage {

        @Override
        public void prepare() {
            scene1.getAnimationEntry("idle_from_c1e_to_c3s");
            scene2.getAnimationByName("idle_from_start_to_c3s");
        }
    }

    /**
     * One letter-tracing path on scene_4, named side + "_path_" + index, for example "bb_path_2".
     * A direction sprite marks where the path starts, and dragging along the spine path plays a
     * paint sound. Finishing the path fades and removes the sprite. The last path of each side
     * also plays that side's finish animation.
     */
    private class FootballerPathStage extends SpineDragController {

        private final String side;
        private final int index;
        private final String pathName;

        private FootballerPathStage(String side, int index) {
            this.side = side;
            this.index = index;
            pathName = side + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first path of each side shows its title and plays the footballer's intro
            // line.
            if (pathName.equals("bb_path_1")) {
                showTitleAndSpeak(ObtenoWordBank.writeLetterBTitle);
                playTalkAudio(footballerBig,
                        "b_scene3_30_footballerbigb");
            } else if (pathName.equals("sb_path_1")) {
                showTitleAndSpeak(ObtenoWordBank.writeLetterbTitle);
                playTalkAudio(footballerSmall,
                        "b_scene3_36_footballersmallb");
            }

            if (side.equals("bb")) {
                setEndActionFactory(this::playBigFootballer);
            } else {
                setEndActionFactory(this::playSmallFootballer);
            }

            // A fresh direction sprite is made on each prepare, with its origin at the bottom so
            // it rotates about its base. hidePathAndWait removes it once the path is done.
            SpriteEntity direction = new SpriteEntity(asset.getTextureRegion("direction"));
            direction.setOriginY(0);
            addEntity(direction);
            setCancelActionFactory(() -> createPathInAction(direction));

            initSpine(scene4,
                    pathName,
                    scene4.findBone(pathName),
                    scene4.findSlotByName(pathName),
                    direction);
            // The paint sound starts while moving and stops when the drag ends.
            setMoveFactory(this::createPaintCheckAction);
            setDragEndFactory(this::createPaintRemoveAction);
            setSoundName("funny_bbb_$");
            setTouchListeners(new ScaleTouchHandler<>(1.2f));
            setStartActionFactory(() -> createPathFinishAction(direction));
        }

        private Action playBigFootballer() {
            return playTalkAudio(footballerBig, "b_scene3_32_footballerbigb");
        }

        private Action playSmallFootballer() {
            return playTalkAudio(footballerSmall, "b_scene3_38_footballersmallb");
        }

        private Action createPathInAction(SpriteEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The sprite is placed at the path bone's world position and rotated by its
                    // world X rotation. The in-animation then triggers the arrow fade-in. Only
                    // bb_path_1 starts the music.
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene4.findBone(pathName)));
                    e.setRotation(scene4.findBone(pathName).getWorldRotationX());
                    scene4.setAnimation(pathName + "_in").setTask(() -> playArrowFade(e));
                    if (pathName.equals("bb_path_1")) {
                        playMusicNamed("bgm_v1_110");
                    }

                }

                private void playArrowFade(SpriteEntity entity) {
                    createSoundNamed("arrow");
                    // The timed action ends only after the sprite has faded fully in.
                    entity.tweenAlpha(1f, 0.5f).setTask(() -> stopAfterArrow());
                }

                private void stopAfterArrow() {
                    stop();
                }
            };
        }

        private Action createPaintCheckAction(Vector2 position, Vector2 delta) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The sound is created only when none exists, so repeated move events do not
                    // stack copies.
                    if (findSoundByName("paint") == null) {
                        createSoundNamed("paint");
                    }
                }
            };
        }

        private Action createPaintRemoveAction(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("paint");
                }
            };
        }

        private Action createPathFinishAction(SpriteEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("star_3");
                    // bb_path_3 and sb_path_2 are the last paths of their sides. They play the
                    // "b_$" effect and the side's "_finish" animation and close the caption. Other
                    // paths only set a 0.5 s delay.
                    if (pathName.equals("bb_path_3") || pathName.equals("sb_path_2")) {
                        playEffectNamed("b_$");
                        scene4.setAnimation(side + "_finish").setTask(this::waitThenFinish);
                        endTitle();
                    } else {
                        setDelay(0.5f);
                    }

                    // The finish effect plays at the sprite's centre. The sprite then fades out
                    // over 0.5 s and is removed.
                    SpineEffectFactory.playSpineEffect(BScene3World.this, "trace_finish_vfx", e.getCenter());
                    e.tweenAlpha(0f, 0.5f).setTask(() -> hidePathAndWait(e));
                    // sb_path_2 sets a 3 s delay here. The callbacks below set their own 0.5 s
                    // delays when they fire.
                    if (pathName.equals("sb_path_2")) {
                        setDelay(3);
                    }
                }


                private void waitThenFinish() {
                    setDelay(0.5f);
                }

                private void hidePathAndWait(SpriteEntity entity) {
                    removeEntity(entity);
                    setDelay(0.5f);
                }
            };
        }
    }
}
