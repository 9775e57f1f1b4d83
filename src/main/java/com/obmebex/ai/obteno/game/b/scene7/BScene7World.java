/*
 * Runs one scene as a chain of stages: an intro cutscene, a drag game where control pieces are
 * dropped onto matching target slots, three memory rounds where targets must be tapped in a stored
 * order, and closing cutscenes. onPrepare looks up the Spine entities, attaches the side
 * characters to bone slots of the main skeleton, picks the tap order and starts a repeating shine
 * timer. markGameStarted then hands the stage list over. The inner stage classes share the world's
 * fields: sceneMain for track animations keyed by slot tag, controls and timer for the drag game,
 * and targets, sequence and lastRound for the memory rounds.
 */
package com.obmebex.ai.obteno.game.b.scene7;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import listener.ClickListener;
import app.entityorder.EntityDirectionOrder;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BScene7World extends BaseSceneWorld<BScene7Game, BScene7Asset> {

    /**
     * Registers callbacks keyed by audio clip names: the speaker clip shows and speaks the intro
     * title, and the closing clip ends that title.
     */
    private class IntroCutscene extends FluentSpineStage {

        private IntroCutscene() {
        }

        @Override
        public void prepare() {
            // 片头剧情

            IntroCutscene thiz = this;

            putRunnable("audio/b_scene7_1_speaker", false, thiz::playSpeakerAudio);
            putRunnable("audio/b_scene7_8_z", true, thiz::endIntro);
        }

        private void playSpeakerAudio() {
            showTitleAndSpeak(ObtenoWordBank.introTitle);
        }

        private void endIntro() {
            endTitle();
        }

    }

    /**
     * Pairs each drag control with a target slot through an IndexedMatcher built from the $_target
     * slots, and supplies the actions for press, tap on empty space, begin, each pairing step,
     * release and the stage's final action.
     */
    private class DragGameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private DragGameStage() {
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.dragGameTitle);
            playTalkAudio(BScene7World.this.fairyBb, "b_scene7_13_fairybigb", "b_scene7_13a_fairybigb");

            setPrimaryAction(this::createOpenYangYangAction);

            List<BoneSlotEntity> slots = sceneMain.findBoneSlots("$_target");
            setEntities(controls, new PairingStage.IndexedMatcher(slots));
            controls.stream().forEach(DragGameStage::saveOriginalTransform);

            setPressAction(this::createTouchDownAction);
            setEmptyTapAction(this::createInvalidAction);

            setBeginAction(this::createBgmAction);

            setPairStartAction(this::createMoveAction);
            setPairAction(this::createRightAnswerAction);
            setPairFinishAction(this::createWrongAnswerAction);

            setLeaveAction(this::createTouchUpAction);

            setIntroAction(this::createFinishAction);
        }

        private Action createOpenYangYangAction() {
            return yangYang.talk("b_scene7_14_yangyang");
        }

        // 记录原始旋转与缩放，答错时用于复原
        private static void saveOriginalTransform(BoneSlotEntity entity) {
            entity.put(ViewState.ORG_ROTATION, entity.getRotation());
            entity.put(ViewState.ORG_SCALE, entity.getScale());
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                    // The tag doubles as the Spine track index, so control 3 plays g1_3_touch_down
                    // on track 3 while its shine in shineEnabledSlot uses track 13, keeping the
                    // two from overwriting each other.
                    int id = (int) entity.getTag();
                    sceneMain.setTrackAnimation(id, "g1_" + id + "_touch_down");

                    // Grows the held piece to 1.05 and straightens it to zero rotation over 0.1 s;
                    // z-order 1000 keeps it drawn above the other pieces while held.
                    entity.tweenScale(1.05f, 0.1f);
                    entity.tweenRotation(0.0f, 0.1f);
                    entity.suspendBoneSlots();
                    entity.setZOrder(1000);
                }

            };
        }

        /**
         * A tap that hits no control only triggers a spoken line from YangYang.
         */
        private Action createInvalidAction(Vector2 touchPosition) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    yangYang.talk("b_scene7_game1_invalid1_yangyang");
                }

            };
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_115");
                }

            };
        }

        private Action createMoveAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("move");
                }

            };
        }

        /**
         * Plays the success sound and drops the piece back to z-order 0 from the raised value set
         * on touch-down.
         */
        private Action createRightAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_29");
                    entity.setZOrder(0);
                }

            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Besides the sound and line, it tweens the piece back to the scale and
                    // rotation stored by saveOriginalTransform; the Float casts rely on those
                    // values having been stored for every control in startLevel.
                    createSoundNamed("wrong_answer_1");
                    yangYang.talk("b_scene7_game1_fail$_yangyang");

                    entity.tweenScale((Float) entity.get(ViewState.ORG_SCALE), 0.1f);
                    entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.1f);
                }
            };
        }

        /**
         * Runs on release, mirroring touch-down: plays the touch-up track animation on the tag's
         * track, resumes bone slots and resets z-order to 0.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    int id = (int) entity.getTag();
                    sceneMain.setTrackAnimation(id, "g1_" + id + "_touch_up");
                    entity.resumeBoneSlots();
                    entity.setZOrder(0);
                }

            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Cancels the repeating shine timer from onPrepare so no control keeps shining
                    // once the drag game has ended.
                    timer.cancel();
                    sceneMain.getTrack(1);
                    sceneMain.getTrack(2);
                    sceneMain.getTrack(3);
                    sceneMain.getTrack(4);
                    sceneMain.getTrack(5);
                    // resumeControls runs only when g1_finish completes, and its stop() ends this
                    // timed action then, so the action lasts as long as that animation.
                    sceneMain.setAnimation("g1_finish").setTask(this::resumeControls);

                    // The 3 s fade and endTitle start at once, without waiting for g1_finish.
                    BScene7World.this.fadeOut(3.0f);
                    BScene7World.this.endTitle();
                }

                private void resumeControls() {
                    for (BoneSlotEntity control : controls) {
                        control.resumeBoneSlots();
                    }

                    stop();
                }

            };
        }

    }

    /**
     * Runs one memory round: the level's intro plays every hint animation in sequence order, then
     * each target tap is checked against sequence[round]. A correct tap places the entity and
     * advances round, while a wrong one rejects it. Taps go through a click handler set in
     * defineActions, and the start, correct, wrong and complete actions are supplied by the
     * factory methods below.
     */
    private class MatchGameStage extends EntityStage<BoneSlotEntity> {

        /**
         * Level 1, 2 or 3; it picks the intro, hints and prompts, and level 3 also gets a fixed
         * order and its own failure path.
         */
        private final int level;

        /**
         * Index into sequence of the next expected tag; starts at 0 and is raised only by a
         * correct tap.
         */
        private int round;

        /**
         * Entities matched correctly in this stage, used to replay their fail animations after a
         * wrong tap.
         */
        private List<BoneSlotEntity> matched;

        private MatchGameStage(int level) {
            this.level = level;
        }

        @Override
        public void defineActions() {
            // 第三关使用固定顺序
            if (level == 3) {
                // Replaces the world's shared sequence, so from here on the random order picked in
                // onPrepare is no longer used, autoPlay included.
                sequence = new Integer[] { 1, 2, 3, 4, 5 };
            }

            targets.stream().forEach(MatchGameStage::resetSlot);
            setEntityList(targets);

            // A fresh list per stage means fail animations show only this level's matches.
            matched = new ArrayList<>();
            setExtraHandler(new ClickListener<BoneSlotEntity>() {

                @Override
                public void onClick(BoneSlotEntity entity) {
                    // Disables the tapped target before checking, so one target cannot be tapped
                    // twice.
                    entity.disable();
                    createSoundNamed("touch_down_1");

                    // With sequence {1, 5, 2, 3, 4}: round 0 expects tag 1, so tapping 1 places it
                    // and round becomes 1; tapping 2 next is rejected because 5 is expected.
                    if (sequence[round].intValue() == (int) entity.getTag()) {
                        placeEntity(entity);
                        ++round;
                    } else {
                        rejectEntity(entity);
                    }
                }

            });

            setStartAction(this::createRoundAction);
            setCorrectAction(this::createMatchAction);
            setWrongAction(this::createWrongAction);
            setCompleteAction(this::createCompletionAction);
        }

        private static void resetSlot(BoneSlotEntity slot) {
            slot.clearTouchListeners();
        }

        /**
         * Timed action that plays the level's intro and installs its hint factory and pre-action;
         * it ends only when the intro chain reaches stop().
         */
        private Action createRoundAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    switch (level) {
                        case 1:
                            showTitleAndSpeak(ObtenoWordBank.memoryAbilityTitle);
                            // Level 1 shows the title, plays every hint, then the fairy line, and
                            // stops after that line.
                            playAllHints(this::playLevel1Intro);
                            MatchGameStage.this.setHintFactory(this::createLevel1Hint);
                            MatchGameStage.this.setPreAction(this::createLevel1Prompt);
                            break;
                        case 2:
                            // Levels 2 and 3 run in the opposite order: the fairy line first, then
                            // all hints, then a YangYang line before stopping.
                            playTalkAudio(fairyBb, "b_scene7_15c_fairybigb").setTask(this::playLevel2Hints);
                            MatchGameStage.this.setHintFactory(this::createLevel2Hint);
                            MatchGameStage.this.setPreAction(this::createLevel2Prompt);
                            break;
                        case 3:
                            playTalkAudio(fairyBb, "b_scene7_15e_fairybigb").setTask(this::playLevel3Hints);
                            MatchGameStage.this.setHintFactory(this::createLevel3Hint);
                            MatchGameStage.this.setPreAction(this::createLevel3Prompt);
                            break;
                        default:
                            break;
                    }
                }

                private void playLevel1Intro() {
                    playTalkAudio(fairyBb, "b_scene7_15ab_fairybigb").setTask(this::finishLevel1);
                }

                private void finishLevel1() {
                    stop();
                }

                private Action createLevel3Hint(BoneSlotEntity target) {
                    return new InstantFunctionAction() {

                        @Override
                        public void execute() {
                            // The expected id is read when the hint is requested, so the hint
                            // shown 2 s later still points at that slot even if round changes
                            // meanwhile.
                            int id = sequence[round];
                            BScene7World.this.delayRun(() -> showHint(id), 2.0f);
                        }

                        private void showHint(int id) {
                            // findSlotByValue yields null if no target carries this tag.
                            BoneSlotEntity entity = findSlotByValue(id);

                            hintEntity.playClickOnEntity(entity);
                        }

                    };
                }

                private Action createLevel3Prompt() {
                    return yangYang.talk("b_scene7_15fa_yangyang");
                }

                private Action createLevel1Hint(BoneSlotEntity target) {
                    return new InstantFunctionAction() {

                        @Override
                        public void execute() {
                            int id = sequence[round];
                            BScene7World.this.delayRun(() -> showHint(id), 2.0f);
                        }

                        private void showHint(int id) {
                            BoneSlotEntity entity = findSlotByValue(id);

                            hintEntity.playClickOnEntity(entity);
                        }

                    };
                }

                private Action createLevel1Prompt() {
                    return yangYang.talk("b_scene7_15b_yangyang");
                }

                private void playLevel2Hints() {
                    playAllHints(this::finishLevel2);
                }

                private void finishLevel2() {
                    yangYang.talk("b_scene7_15d_yangyang");

                    stop();
                }

                private Action createLevel2Hint(BoneSlotEntity target) {
                    return new InstantFunctionAction() {

                        @Override
                        public void execute() {
                            int id = sequence[round];
                            BScene7World.this.delayRun(() -> showHint(id), 2.0f);
                        }

                        private void showHint(int id) {
                            BoneSlotEntity entity = findSlotByValue(id);

                            hintEntity.playClickOnEntity(entity);
                        }

                    };
                }

                private Action createLevel2Prompt() {
                    return yangYang.talk("b_scene7_15da_yangyang");
                }

                private void playLevel3Hints() {
                    playAllHints(this::finishLevel3);
                }

                private void finishLevel3() {
                    yangYang.talk("b_scene7_15f_yangyang");

                    stop();
                }

            };
        }

        /**
         * Timed action that lasts as long as the slot's match animation, because onMatchShown
         * stops it.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Recorded first so that a later wrong tap can replay this slot's fail
                    // animation.
                    matched.add(entity);

                    int id = (int) entity.getTag();
                    // Plays g2_<tag>_match on the track whose index is the tag, with the sound
                    // 6gem_<tag>.
                    sceneMain.setTrackAnimation(id, "g2_" + id + "_match").setTask(this::onMatchShown);

                    createSoundNamed("6gem_" + id);
                }

                private void onMatchShown() {
                    stop();
                }

            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Disables the whole world while the failure sequence plays.
                    BScene7World.this.disable();

                    // Level 3 plays the wrong animation, the fail animations, a YangYang line and
                    // a replay of every match in order, then finishes. The other levels speak
                    // first, play the wrong and fail animations, then wait for idle before
                    // finishing.
                    if (level == 3) {
                        sceneMain.setAnimation("g2_" + entity.getTag() + "_wrong").setTask(this::onWrongShownLevel3);
                    } else {
                        yangYang.talk("b_scene7_game2_wrong$_yangyang");
                        sceneMain.setAnimation("g2_" + entity.getTag() + "_wrong").setTask(this::onWrongShown);
                    }
                }

                private void onWrongShown() {
                    playFailAnimations(this::waitForIdle);
                }

                private void waitForIdle() {
                    runWhenIdle(this::finishStage);
                }

                private void finishStage() {
                    MatchGameStage.this.finish();
                }

                private void finishAfterReplay() {
                    MatchGameStage.this.finish();
                }

                private void onWrongShownLevel3() {
                    playFailAnimations(this::speakAfterFail);
                }

                private void speakAfterFail() {
                    yangYang.talk("b_scene7_15fb_yangyang").setTask(this::replayMatches);
                }

                private void replayMatches() {
                    playAllMatches(this::finishAfterReplay);
                }

            };
        }

        private Action createCompletionAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Set true only when all five taps succeeded, for example round 5 after 1, 5,
                    // 2, 3, 4; because it is a world field, later match stages read it in onStart.
                    lastRound = round == 5;
                }

            };
        }

        /**
         * Chains the match animation of every id in sequence order and runs action after the last
         * one.
         */
        private void playAllMatches(Runnable action) {
            ChainedSequenceAction chain = new ChainedSequenceAction();

            for (Integer id : sequence) {
                chain.append(SpineTrackAction.play(sceneMain, "g2_" + id + "_match"));
            }

            chain.setTask(action);

            chain.startIn(asActionRoot());
        }

        private void playAllHints(Runnable action) {
            ChainedSequenceAction chain = new ChainedSequenceAction();

            // Each id gets its gem sound just before its hint animation, so {1, 5, ...} plays
            // 5gem_1, g2_1_hint, 5gem_5, g2_5_hint and so on.
            for (Integer id : sequence) {
                chain.addRunnable(() -> playGemSound(id));
                chain.append(SpineTrackAction.play(sceneMain, "g2_" + id + "_hint"));
            }

            chain.setTask(action);

            chain.startIn(asActionRoot());
        }

        private void playGemSound(Integer id) {
            createSoundNamed("5gem_" + id);
        }

        private void playFailAnimations(Runnable action) {
            // Sorts the matched entities left to right and reassigns the list, so fail animations
            // play across the screen in that order.
            matched = matched.stream().sorted(EntityDirectionOrder.leftToRight).collect(Collectors.toList());

            ChainedSequenceAction chain = new ChainedSequenceAction();

            for (BoneSlotEntity entity : matched) {
                chain.append(SpineTrackAction.play(sceneMain, "g2_" + entity.getTag() + "_fail"));
            }

            chain.setTask(action);

            chain.startIn(asActionRoot());
        }

        private BoneSlotEntity findSlotByValue(int value) {
            return targets.stream().filter(entity -> hasValue(value, entity)).findFirst().orElse(null);
        }

        private static boolean hasValue(int value, BoneSlotEntity entity) {
            return ((int) entity.getTag()) == value;
        }

        @Override
        public void onStart() {
            // Once a stage has ended with all five taps correct, each later match stage that sees
            // lastRound finishes here without running its round.
            if (lastRound) {
                finish();
            } else {
                super.onStart();
            }
        }

        /**
         * Test driver: polls every 50 ms until world3 is enabled, then, while the stage is
         * unfinished, posts a tap for every target in sequence order on each enabled pass.
         */
        @Override
        public void autoPlay() throws Exception {
            // 启用后按顺序依次触发对应的目标
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    for (Integer value : sequence) {
                        targets.stream().filter(entity -> valueMatches(value, entity)).findFirst().ifPresent(this::handleCorrectTouch);
                    }
                }

                Thread.sleep(50);
            }
        }

        private static boolean valueMatches(Integer value, BoneSlotEntity entity) {
            return ((Integer) entity.getTag()).equals(value);
        }

        private void handleCorrectTouch(BoneSlotEntity entity) {
            MatchGameStage thiz = this;

            // The touch is posted through Plugins.threadExecutor instead of running on the thread of this
            // loop.
            Plugins.threadExecutor.post(() -> thiz.markCorrect(entity));
        }

        private void markCorrect(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

    }

    /**
     * Ends any title on screen and switches both guards to their idle2 animation on slot 0.
     */
    private class GuardCutscene extends FluentSpineStage {

        private GuardCutscene() {
        }

        @Override
        public void prepare() {
            endTitle();
            guardBb.setSlotKeyword(0, "idle2");
            guardSb.setSlotKeyword(0, "idle2");
        }

    }

    private SpineAnimationEntity3 audience;
    /**
     * Main skeleton: it owns the drag controls and targets, hosts the attached characters and
     * plays all g1_ and g2_ track animations.
     */
    private SpineAnimationEntity3 sceneMain;

    private SpineAnimationEntity3 smoke;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 bear;
    private SpineAnimationEntity3 bee1;
    private SpineAnimationEntity3 bee2;
    private SpineAnimationEntity3 guardBb;

    private SpineAnimationEntity3 guardSb;
    private SpineAnimationEntity3 fairyBb;
    private SpineAnimationEntity3 fairySb;

    private YangYangEntity yangYang;
    /**
     * Drag pieces found by the $_control bone slot pattern; the shine timer picks among them and
     * the drag game pairs them with targets.
     */
    private List<BoneSlotEntity> controls;
    /**
     * Repeating shine task, cancelled when the drag game finishes.
     */
    private DelayedAction timer;

    private List<BoneSlotEntity> targets;
    /**
     * Expected tap order for the memory rounds, chosen at random in onPrepare and replaced with 1
     * to 5 by level 3.
     */
    private Integer[] sequence;
    /**
     * Shared across all match stages; see MatchGameStage.onStart.
     */
    private boolean lastRound;

    public BScene7World(BScene7Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        // sceneMain must be fetched before controls, targets and the attachments below, and
        // controls before the timer, since shineEnabledSlot reads it.
        super.onPrepare();

        audience = (SpineAnimationEntity3) getEntity("scene_audience");
        audience.setRegion("bg", asset.getTextureRegion("bg"));
        audience.setSlotKeyword(0, "idle");

        sceneMain = (SpineAnimationEntity3) getEntity("scene_1");

        smoke = (SpineAnimationEntity3) getEntity("smoke");
        smoke.hide();

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        bear = (SpineAnimationEntity3) getEntity("bear");
        bear.setSlotKeyword(0, "idle");
        bear.hide();

        bee1 = (SpineAnimationEntity3) getEntity("bee_1");
        bee1.setSlotKeyword(0, "idle");
        bee1.setSlotKeyword(1, "wings");

        bee2 = (SpineAnimationEntity3) getEntity("bee_2");
        bee2.setSlotKeyword(0, "idle");
        bee2.setSlotKeyword(1, "wings");

        guardBb = (SpineAnimationEntity3) getEntity("guard_bb");
        guardBb.setSlotKeyword(0, "idle");

        guardSb = (SpineAnimationEntity3) getEntity("guard_sb");
        guardSb.setSlotKeyword(0, "idle");

        fairyBb = (SpineAnimationEntity3) getEntity("fairy_bb");
        fairyBb.setSlotKeyword(0, "idle");

        fairySb = (SpineAnimationEntity3) getEntity("fairy_sb");
        fairySb.setSlotKeyword(0, "idle");

        // Wraps the yy Spine entity in a YangYangEntity and swaps the wrapper into the world in
        // place of the raw entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYang.setSlotKeyword(2, "stage_idle");
        replaceEntity(getEntity("yy"), yangYang);

        controls = sceneMain.findBoneSlots("$_control");
        // Calls shineEnabledSlot every 2 s, with 2 s passed as both of the first two timing
        // arguments.
        timer = scheduleRepeat(this::shineEnabledSlot, 2.0f, 2.0f);

        // 候选点击顺序，随机选取其一
        Integer[][] orders = { { 1, 5, 2, 3, 4 }, { 1, 5, 2, 4, 3 }, { 1, 2, 3, 5, 4 } };
        // One of these three orders is used for levels 1 and 2; each begins with tag 1.
        sequence = RandomUtil.pickFrom(orders);

        targets = sceneMain.findBoneSlots("$_target");

        // Attaches the bees, guards and fairies to control bone slots of the main skeleton, each
        // under its facade name.
        sceneMain.getBoneSlot("bee_1_control").attachChild(bee1, "bee_1_facade");
        sceneMain.getBoneSlot("bee_2_control").attachChild(bee2, "bee_2_facade");

        sceneMain.getBoneSlot("guard_bb_control").attachChild(guardBb, "guard_bb_facade");
        sceneMain.getBoneSlot("guard_sb_control").attachChild(guardSb, "guard_sb_facade");

        sceneMain.getBoneSlot("fairy_bb_control").attachChild(fairyBb, "fairy_bb_facade");
        sceneMain.getBoneSlot("fairy_sb_control").attachChild(fairySb, "fairy_sb_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Picks one random enabled control and plays its shine on track tag + 10, apart from the touch
     * tracks; the null check covers the case where nothing is picked.
     */
    private void shineEnabledSlot() {
        BoneSlotEntity entity = RandomUtil.pickFromList(controls.stream().filter(BScene7World::isEntityEnabled).collect(Collectors.toList()));

        if (entity != null) {
            int id = (int) entity.getTag();
            sceneMain.setTrackAnimation(id + 10, "g1_" + id + "_shine");
        }
    }

    private static boolean isEntityEnabled(BoneSlotEntity entity) {
        return entity.isEnabled();
    }

    @Override
    public void start() {
        super.start();

        // Resets to the first cutscene's animation and starts the looping background idle sound.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The cutscenes and games begin only after the game is marked started.
        startCutscenes();
    }

    private void startCutscenes() {
        // Passes the stages in play order: intro, cutscene_2, drag game, cutscene_3, match levels
        // 1 to 3, the guard cutscene and cutscene_5.
        startStages(new IntroCutscene().withName("cutscene_1"),

                new FluentSpineStage().withName("cutscene_2"),

                new DragGameStage(), new FluentSpineStage().withName("cutscene_3"),

                new MatchGameStage(1), new MatchGameStage(2), new MatchGameStage(3),

                new GuardCutscene().withName("cutscene_4"),

                new FluentSpineStage().withName("cutscene_5")
                    
                );
    }

}
