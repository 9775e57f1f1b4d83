/*
 * Runs a two-player word-matching race on two mirrored Spine trees, with a parent side on the left
 * and a child side on the right. start plays a cutscene and then hands a fixed list of stages to
 * startStages, ending with MagicTreeStage. Each round shows a few target words, spoken aloud, and
 * more draggable word controls. The first side whose answer set holds every shown word wins the
 * round and grows its tree by 0.125. MagicTreeStage keeps round, progress, done flags and answer
 * sets in fields that its drag handlers, triggers and chained steps all read and write, and it
 * finishes once either progress reaches 1.
 */
package com.obmebex.ai.obteno.game.s.family;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SFamilyWorld extends BaseFamilyGameWorld<SFamilyGame, SFamilyAsset> {

    private static final int GROUP_SIZE_THREE = 3;
    private static final int GROUP_SIZE_FOUR = 4;
    private static final int GROUP_SIZE_ONE = 1;
    private static final int GROUP_SIZE_TWO = 2;

    /**
     * Word pool for every round. Each word selects an attachment named "att_" + word and a voice
     * key: the one-letter entry "s" maps to "s_$", and longer words such as "seeds" map to
     * "seeds_en_$".
     */
    private static final String[] S_WORDS = {
            "s","seeds","seven","sleep","solar_panel","soup","space_city","spacesuit","star","sun","spaceship"
    };

    // 舞台主体实体，用于设置背景动画区域
    private SpineAnimationEntity3 scene;

    /**
     * Passes the asset to the base world, which the stages later query for textures and Spine
     * data.
     */
    public SFamilyWorld(SFamilyAsset asset) {
        super(asset);
    }

    /**
     * Returns the array itself, not a copy, so runRoundSequence copies it with Arrays.copyOf
     * before each sample call.
     */
    static String[] getWords() {
        return S_WORDS;
    }


    /**
     * Passes five stages to startStages in this order: the cutscene, the base intro,
     * ConfirmMatchStage, the base ready-go sequence, and finally MagicTreeStage, where the game is
     * played.
     */
    private void playCutscene() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new BaseFamilyGameWorld.IntroSequence(),
                new ConfirmMatchStage(),
                new BaseFamilyGameWorld.ReadyGoSequence(),
                new MagicTreeStage()
        );

    }

    /**
     * Runs after the base preparation so that the named entities can be looked up. The scene cast
     * assumes "scene" is a SpineAnimationEntity3.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // These four cutscene entities go to z order 1. CutsceneStage removes the same four when
        // it finishes.
        getEntity("cutscene_ground").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cover").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * "cutscene_1" is played on all entities before the stages start, and the first stage carries
     * the same name.
     */
    @Override
    public void start() {
        super.start();
        playAnimationOnAll("cutscene_1");

        playCutscene();
    }

    @Override
    public void markGameStarted() {

        super.markGameStarted();
    }


    /**
     * Holds the whole match. buildActions places both trees and starts their grow animation, and
     * the end of the left tree's start animation launches the first round. Each round is a
     * three-step chain (set up, play until a win or timeout, score). When the chain ends it calls
     * checkRoundEnd, which either starts the next round or finishes the stage.
     */
    private class MagicTreeStage extends AutoPlayStage {

        /**
         * Starts at 1 and rises only when a side wins a round. It picks the target and control
         * counts in runRoundSequence and the star tier for the magic animation.
         */
        private int round = 1;
        /**
         * Left tree's growth, increased by 0.125 per left round win. 0.125 is exact in binary, so
         * eight wins give exactly 1.0 and end the game. It is also the time the tree's progress
         * tracks are tweened to. childProgress is the same for the right tree.
         */
        private float parentProgress;
        private float childProgress;

        // 左右树与交互控件
        private SpineAnimationEntity3 leftTree, rightTree;
        /**
         * The control and target bone slots found on each tree. The controls are reused every
         * round and reset from their "init" snapshot.
         */
        private List<BoneSlotEntity> leftControls, rightControls, leftTargets, rightTargets;
        /**
         * Recreated in every round's second step and cancelled in the third step. Despite the
         * names, leftTrigger fires when either side finishes, and rightTrigger fires when either
         * countdown track completes.
         */
        private ConditionTrigger leftTrigger, rightTrigger;

        // 特效
        private SpineAnimationEntity3 leftEffect, rightEffect;

        // 答案集合
        private Set<String> leftAnswers, rightAnswers;
        /**
         * Set by a side's drag-end handler once its answers contain every shown word. Each side
         * checks that the other flag is still false before setting its own, and both are reset at
         * the start of each round.
         */
        private boolean leftDone, rightDone;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_68");

            // 左侧树
            leftTree = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("ground"),true));
            // The trees mirror each other: the left one uses the world centre minus 270 with
            // rotation 90, and the right one uses the centre plus 270 with rotation -90.
            leftTree.setPosition(getWorldWidth() / 2 - 270, getWorldHeight() / 2);
            // Same height, offsets of -270 and +270 from the centre, and opposite rotations, so
            // each tree and its drag handling mirror the other.
            leftTree.setRotation(90);
            addEntity(leftTree);
            leftTree.setSlotKeyword(11, "idle_1");
            // The listener's third argument is passed as name and used as the animation name to
            // look up. The second argument is passed as type and never read.
            leftTree.addListener((evt, name, slot) -> bindLeftEntity(evt, name, slot));

            // 右侧树
            rightTree = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("ground"),true));
            rightTree.setPosition(getWorldWidth() / 2 + 270, getWorldHeight() / 2);
            rightTree.setRotation(-90);
            addEntity(rightTree);
            rightTree.setSlotKeyword(11, "idle_1");
            rightTree.addListener((evt, name, slot) -> bindRightEntity(evt, name, slot));

            // 控件与目标
            leftControls = leftTree.findBoneSlots("$_control");
            for (BoneSlotEntity control : leftControls) {
                control.hide();
                control.disable();
                control.snapshot("init");
            }
            rightControls = rightTree.findBoneSlots("$_control");
            for (BoneSlotEntity control : rightControls) {
                control.hide();
                control.disable();
                control.snapshot("init");
            }
            // Target order matters: each round uses subList(0, targetCount), so the first entries
            // found are the ones shown. Rounds 8 and later need at least three targets per tree.
            leftTargets = leftTree.findBoneSlots("$_target");
            rightTargets = rightTree.findBoneSlots("$_target");

            // 启动动作
            addAction(createTreeGrowAction());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (leftControls != null && leftTargets != null) {
                    Plugins.threadExecutor.submit(this::alignControlsToTargets);
                }
                Thread.sleep(50L);
            }
        }

        /** 处理左侧树的动画事件 */
        private void bindLeftEntity(Entity entity, String type, String name) {
            if (leftTree.findAnimation(name) != null) {
                leftTree.playWithoutTrack(name).onComplete(() -> removeLeftEntity(name));
            }
        }

        private void removeLeftEntity(String name) {
            // removeValue with false compares by equals rather than by identity. It takes the
            // animation found again by name at removal time.
            leftTree.getSpineSkeleton().getData().getAnimations().removeValue(leftTree.findAnimation(name), false);
        }

        /** 处理右侧树的动画事件 */
        private void bindRightEntity(Entity entity, String type, String name) {
            if (rightTree.findAnimation(name) != null) {
                rightTree.playWithoutTrack(name).onComplete(() -> removeRightEntity(name));
            }
        }

        private void removeRightEntity(String name) {
            rightTree.getSpineSkeleton().getData().getAnimations().removeValue(rightTree.findAnimation(name), false);
        }



        /**
         * Both trees play "tree_start" together. Only the left tree's completion task starts the
         * first round and stops this action, so round one is timed off the left tree. The right
         * tree only queues its grow and progress tracks on tracks 1 and 2.
         */
        private Action createTreeGrowAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("tree_start");

                    leftTree.setAnimation("tree_start").setTask(() -> {
                        leftTree.queueAnimation(1, "tree_grow");
                        leftTree.queueAnimation(2, "tree_progress");

                        runRoundSequence();
                        stop();
                    });

                    rightTree.setAnimation("tree_start").setTask(() -> {
                        rightTree.queueAnimation(1, "tree_grow");
                        rightTree.queueAnimation(2, "tree_progress");
                    });
                }
            };
        }


        /**
         * Runs as the completion task of each round chain. If no side has reached full progress,
         * round increases only when a side won, so a timed-out round repeats at the same
         * difficulty. For example, round 4 with neither side done runs round 4 again.
         */
        private void checkRoundEnd() {
            // The game ends once either tree reaches full progress. A tree that reached it
            // celebrates.
            if (parentProgress >= 1 || childProgress >= 1) {
                // Both branches can run if both trees reach 1 in the same scoring step, and each
                // branch finishes the stage 0.5 s later.
                if (parentProgress >= 1) celebrateWinners(SingletonListFactory.wrap("parent"), this::onParentDone);
                if (childProgress >= 1) celebrateWinners(SingletonListWrapper.wrap("child"), this::onChildDone);
            } else {
                if (leftDone || rightDone) round++;
                runRoundSequence();
            }
        }

        private void onParentDone() { finishAfter(0.5f); }
        private void onChildDone() { finishAfter(0.5f); }

        /**
         * Builds a three-step ChainedSequenceAction (set up, play, score) with checkRoundEnd as
         * its final task. Each call therefore schedules the next round through that task, and
         * there is no loop.
         */
        private void runRoundSequence() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override public void execute() {
                            // Removes the winner effect left by the previous round's finishRound
                            // and clears both fields, so only one effect exists at a time.
                            getOuterWorld().removeEntities(rightEffect, leftEffect);
                            rightEffect = leftEffect = null;

                            // Re-enables the world, which the previous round's scoring step
                            // disabled.
                            SFamilyWorld.this.enable();

                            // Undoes the last round's drags: it restores the "init" snapshot,
                            // resets the bone rotation and resumes bone-slot following that
                            // onPress suspended.
                            for (BoneSlotEntity control : leftControls) {
                                control.restoreSnapshot("init");
                                control.getBone().setRotation(0);
                                control.resumeBoneSlots();
                            }
                            for (BoneSlotEntity control : rightControls) {
                                control.restoreSnapshot("init");
                                control.getBone().setRotation(0);
                                control.resumeBoneSlots();
                            }

                            leftDone = false;
                            rightDone = false;
                            // New sets each round, so words placed in an earlier round cannot
                            // count toward this round's shown words.
                            leftAnswers = new HashSet<>();
                            rightAnswers = new HashSet<>();

                            // Difficulty table. For example, round 5 shows 2 targets with 4
                            // controls, and any round from 10 on uses 3 targets and 6 controls.
                            // Controls always outnumber targets, so every round includes
                            // distractors.
                            int targetCount;
                            int controlCount;
                            switch (round) {
                                case 1: targetCount = 1; controlCount = 2; break;
                                case 2: targetCount = 1; controlCount = 3; break;
                                case 3: targetCount = 1; controlCount = 4; break;
                                case 4: targetCount = 2; controlCount = 3; break;
                                case 5: targetCount = 2; controlCount = 4; break;
                                case 6: targetCount = 2; controlCount = 5; break;
                                case 7: targetCount = 2; controlCount = 6; break;
                                case 8: targetCount = 3; controlCount = 4; break;
                                case 9: targetCount = 3; controlCount = 5; break;
                                default: targetCount = 3; controlCount = 6; break;
                            }

                            // These are subList views of the first targetCount targets. The drag
                            // handlers capture them to find drop targets for this round.
                            List<BoneSlotEntity> leftShown = leftTargets.subList(0, targetCount);
                            List<BoneSlotEntity> rightShown = rightTargets.subList(0, targetCount);
                            for (int i = 0; i < targetCount; i++) {
                                leftShown.get(i).enable();
                                rightShown.get(i).enable();
                            }
                            // The opening animation name follows the target count, for example
                            // "start_2" for rounds 4 to 7.
                            leftTree.setAnimation("start_" + targetCount);
                            rightTree.setAnimation("start_" + targetCount);

                            // shown holds targetCount sampled words. picked is built by sampleInto
                            // from a fresh copy with shown passed in, then shuffled, and the
                            // controls take their words from picked in order.
                            String[] shown = ArrayUtils.sample(Arrays.copyOf(getWords(), getWords().length), targetCount);
                            String[] picked = ArrayUtils.shuffle(ArrayUtils.sampleInto(Arrays.copyOf(getWords(), getWords().length), controlCount, shown));

                            // A random subset of controlCount left controls. Each gets its picture
                            // by turning its slot name's "_control" into "_item" and attaching
                            // "att_" + word, so the word "star" shows "att_star".
                            List<BoneSlotEntity> leftPicked = ListUtils.sample(leftControls, controlCount);
                            for (int i = 0; i < controlCount; i++) {
                                String word = picked[i];
                                BoneSlotEntity control = leftPicked.get(i);
                                leftTree.setAttachment(control.getSlotName().replace("_control", "_item"), "att_" + word);
                                // VALUE holds the word that counts toward answers. ORG_POSITION is
                                // where a missed drop returns to. ASSOCIATE holds the target the
                                // control currently sits on, or null when it is not placed.
                                control.put(ViewState.VALUE, word);
                                control.put(ViewState.ORG_POSITION, control.getPosition());
                                control.put(ViewState.ASSOCIATE, null);
                                // Listeners are cleared first because the same control objects get
                                // a new handler every round. Without this, handlers from earlier
                                // rounds would also fire, with stale shown lists.
                                control.clearTouchListeners();
                                control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float lastX, float lastY, float handleX, float handleY) {
                                        super.onDragEnd(entity, screenX, screenY, lastX, lastY, handleX, handleY);
                                        leftShown.stream()
                                                .filter(paired -> paired.isEnabled() && paired.intersectsEntity(entity))
                                                .findFirst()
                                                .ifPresentOrElse(
                                                        paired -> onWrongPair(entity, paired),
                                                        () -> returnToOrigin(entity)
                                                );
                                        // shown is captured per round, so completion compares
                                        // against this round's words only.
                                        if (!rightDone && leftAnswers.containsAll(Arrays.asList(shown))) leftDone = true;
                                    }

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                                        super.onPress(entity, screenX, screenY);
                                        BoneSlotEntity previous = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                                        if (previous != null) {
                                            previous.enable();
                                            leftAnswers.remove(entity.get(ViewState.VALUE));
                                        }
                                        entity.put(ViewState.ASSOCIATE, null);
                                        entity.suspendBoneSlots();
                                        createSoundNamed("touch_down_paper");
                                    }

                                    // Disabling the target keeps a second control from landing on
                                    // it, because drops only match enabled targets. The control
                                    // itself is re-enabled when the 0.1 s tween ends.
                                    private void onWrongPair(BoneSlotEntity entity, BoneSlotEntity target) {
                                        entity.put(ViewState.ASSOCIATE, target);
                                        leftAnswers.add((String) entity.get(ViewState.VALUE));
                                        entity.disable();
                                        target.disable();
                                        entity.tweenPosition(target.getPosition(), 0.1f).setTask(() -> {
                                            entity.enable();
                                            entity.resumeBoneSlots();
                                        });
                                        createSoundNamed("wrong_answer_18");
                                    }

                                    // The control stays disabled during the 0.15 s tween back to
                                    // its stored original position, so it cannot be grabbed
                                    // mid-flight.
                                    private void returnToOrigin(BoneSlotEntity entity) {
                                        Vector2 origin = (Vector2) entity.get(ViewState.ORG_POSITION);
                                        entity.disable();
                                        entity.tweenPosition(origin, 0.15f).setTask(() -> {
                                            entity.enable();
                                            entity.resumeBoneSlots();
                                        });
                                        createSoundNamed("wrong_answer_8");
                                    }
                                });
                            }

                            // The right side repeats the left setup with its own controls and
                            // answer set, and reuses the same picked words. Both players therefore
                            // get the same words, placed on different random slots.
                            List<BoneSlotEntity> rightPicked = ListUtils.sample(rightControls, controlCount);
                            for (int i = 0; i < controlCount; i++) {
                                String word = picked[i];
                                BoneSlotEntity control = rightPicked.get(i);
                                rightTree.setAttachment(control.getSlotName().replace("_control", "_item"), "att_" + word);
                                control.put(ViewState.VALUE, word);
                                control.put(ViewState.ORG_POSITION, control.getPosition());
                                control.put(ViewState.ASSOCIATE, null);
                                control.clearTouchListeners();
                                control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float lastX, float lastY, float handleX, float handleY) {
                                        super.onDragEnd(entity, screenX, screenY, lastX, lastY, handleX, handleY);
                                        rightShown.stream()
                                                .filter(paired -> paired.isEnabled() && paired.intersectsEntity(entity))
                                                .findFirst()
                                                .ifPresentOrElse(
                                                        paired -> onWrongPair(entity, paired),
                                                        () -> returnToOrigin(entity)
                                                );
                                        // Mirrors the left check: the right side only counts as
                                        // done if the left side has not already finished.
                                        if (!leftDone && rightAnswers.containsAll(Arrays.asList(shown))) rightDone = true;
                                    }

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                                        super.onPress(entity, screenX, screenY);
                                        BoneSlotEntity previous = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                                        if (previous != null) {
                                            previous.enable();
                                            rightAnswers.remove(entity.get(ViewState.VALUE));
                                        }
                                        entity.put(ViewState.ASSOCIATE, null);
                                        entity.suspendBoneSlots();
                                        createSoundNamed("touch_down_paper");
                                    }

                                    private void onWrongPair(BoneSlotEntity entity, BoneSlotEntity target) {
                                        entity.put(ViewState.ASSOCIATE, target);
                                        rightAnswers.add((String) entity.get(ViewState.VALUE));
                                        entity.disable();
                                        target.disable();
                                        entity.tweenPosition(target.getPosition(), 0.1f).setTask(() -> {
                                            entity.enable();
                                            entity.resumeBoneSlots();
                                        });
                                        createSoundNamed("wrong_answer_18");
                                    }

                                    private void returnToOrigin(BoneSlotEntity entity) {
                                        Vector2 origin = (Vector2) entity.get(ViewState.ORG_POSITION);
                                        entity.disable();
                                        entity.tweenPosition(origin, 0.15f).setTask(() -> {
                                            entity.enable();
                                            entity.resumeBoneSlots();
                                        });
                                        createSoundNamed("wrong_answer_8");
                                    }
                                });
                            }

                            // Prompt audio: the "dudu" effect, then each shown word's voice with
                            // 0.2 s between words but not after the last. For shown {s, sun} this
                            // plays dudu, 0.2 s, "s_$", 0.2 s, "sun_en_$".
                            ChainedSequenceAction speech = new ChainedSequenceAction();
                            speech.append(Audio.newSoundEffect("dudu"));
                            speech.addDelay(0.2f);
                            for (int i = 0; i < shown.length; i++) {
                                String word = shown[i];
                                String audioKey = (word.length() == 1) ? (word + "_$") : (word + "_en_$");
                                speech.append(Audio.voice(audioKey));
                                if (i < shown.length - 1) speech.addDelay(0.2f);
                            }
                            // When the prompt ends, and again 0.5 s after the pop-in starts,
                            // setDelay(0.5f) is applied to this setup step before the chain moves
                            // on to play.
                            speech.setTask(this::delayChant);
                            speech.startIn(getActionTarget());

                            // Targets and then picked controls pop in from scale 0 to 1 over 0.5 s
                            // with a Back.OUT overshoot, each group with its own sound.
                            for (int i = 0; i < targetCount; i++) {
                                leftShown.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
                                rightShown.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
                            }
                            createSoundNamed("select_in");
                            for (int i = 0; i < controlCount; i++) {
                                leftPicked.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
                                rightPicked.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
                            }
                            createSoundNamed("select_in_11");
                            delayRun(this::delayAfterChant, 0.5f);
                        }

                        private void delayChant() { setDelay(0.5f); }
                        private void delayAfterChant() { setDelay(0.5f); }
                    })
                    .append(new TimedFunctionAction() {
                        // Play step. It enables every control, runs the "countdown" animation on
                        // track 4 at two-thirds speed, which stretches its duration 1.5 times, and
                        // schedules countdown sounds.
                        @Override public void execute() {
                            for (BoneSlotEntity control : leftControls) control.enable();
                            for (BoneSlotEntity control : rightControls) control.enable();

                            SpineTrackAction leftAction = leftTree.setTrackAnimation(4, "countdown").timeScale(0.6666667f);
                            SpineTrackAction rightAction = rightTree.setTrackAnimation(4, "countdown").timeScale(0.6666667f);

                            DelayedAction countdown = scheduleRun(this::playCountdownSound, 2f, 1f, 3);
                            // Two triggers race: a side finishing leads to finishRound, and a
                            // countdown track completing leads to endRound. Both end this step
                            // with stop.
                            leftTrigger = getOuterWorld().createTrigger(this::isAnySideDone, () -> finishRound(leftAction, rightAction, countdown));
                            rightTrigger = getOuterWorld().createTrigger(() -> eitherTrackDone(leftAction, rightAction), this::endRound);
                        }

                        private void finishRound(SpineTrackAction leftAction, SpineTrackAction rightAction, DelayedAction countdown) {
                            // Cancelling both tracks and the sound schedule keeps the countdown
                            // from also completing and firing the timeout trigger after the win.
                            leftAction.cancel();
                            rightAction.cancel();
                            countdown.cancel();
                            // Only one flag can be true at this point, so the else branch is the
                            // right side winning. The effect is kept in a field so the next
                            // round's first step can remove it and drop the reference.
                            if (leftDone) {
                                leftEffect = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                leftEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                leftEffect.setRotation(-90);
                                getOuterWorld().addEntity(leftEffect);
                                leftEffect.setAnimation("effect");
                            } else {
                                rightEffect = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                rightEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                rightEffect.setRotation(90);
                                getOuterWorld().addEntity(rightEffect);
                                rightEffect.setAnimation("effect");
                            }
                            stop();
                        }

                        // Timeout path: the step ends with both done flags false, and the scoring
                        // step then plays "tree_fail" on both trees.
                        private void endRound() { stop(); }

                        private void playCountdownSound() { createSoundNamed("countdown"); }

                        private boolean isAnySideDone() { return leftDone || rightDone; }

                        private boolean eitherTrackDone(SpineTrackAction leftAction, SpineTrackAction rightAction) {
                            return leftAction.isComplete() || rightAction.isComplete();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        // Scoring step. It stops all Audio actions, disables the world, and
                        // cancels both triggers so neither can fire after this round's play step
                        // has ended.
                        @Override public void execute() {
                            Plugins.gameLauncher.stopAllOfClass(Audio.class);
                            SFamilyWorld.this.disable();
                            leftTrigger.cancel();
                            rightTrigger.cancel();

                            if (!leftDone && !rightDone) {
                                leftTree.setAnimation("tree_fail");
                                rightTree.setAnimation("tree_fail");
                                stop();
                            } else {
                                // Star tier by round: 1 to 3 give 1 star, 4 to 7 give 2, and 8 or
                                // later give 3. For example, round 5 plays "magic_2".
                                int star = round <= 3 ? 1 : round <= 7 ? 2 : 3;

                                if (leftDone) {
                                    leftTree.setAnimation("magic_" + star);
                                    delayRun(() -> hideLeftDisabled(), 0.5f);
                                    // The new progress is the target time for the growth tracks 1
                                    // and 2, which tween there in 0.1 s after a 0.733 s delay. The
                                    // head shake is added on track 3 at the same offset.
                                    parentProgress += 0.125f;
                                    leftTree.tweenToTime(1, parentProgress, 0.1f, true).delay(0.73333335f);
                                    leftTree.createTrackMoveTween(2, parentProgress, 0.1f).delay(0.73333335f);
                                    leftTree.addTrackAnimation(3, "tree_head_shake", 0.73333335f);
                                } else {
                                    leftTree.setAnimation("tree_fail");
                                }

                                // Mirrors the left scoring: only the side that finished grows. The
                                // other tree plays "tree_fail".
                                if (rightDone) {
                                    rightTree.setAnimation("magic_" + star);
                                    delayRun(() -> hideRightDisabled(), 0.5f);
                                    childProgress += 0.125f;
                                    rightTree.tweenToTime(1, childProgress, 0.1f, true).delay(0.73333335f);
                                    rightTree.createTrackMoveTween(2, childProgress, 0.1f).delay(0.73333335f);
                                    rightTree.addTrackAnimation(3, "tree_head_shake", 0.73333335f);
                                } else {
                                    rightTree.setAnimation("tree_fail");
                                }

                                // The "tree_grow8" sound plays when either tree has just reached
                                // full progress. Otherwise one of two grow sounds is picked at
                                // random.
                                if (parentProgress >= 1 || childProgress >= 1) {
                                    delayRun(this::playTreeGrowSoundA, 0.6666667f);
                                } else {
                                    delayRun(this::playTreeGrowSoundB, 0.6666667f);
                                }
                                createSoundNamed("magic_1");
                                // Both callbacks apply setDelay(0.5f) to this step, one through
                                // delayRun after 1.133 s and the other posted to the thread
                                // executor.
                                delayRun(this::delayForLeft, 1.1333333f);
                                Plugins.threadExecutor.post(this::delayForRight);
                            }
                        }

                        // Runs 0.5 s after the win animation starts and hides any left control
                        // that still reports itself disabled at that moment.
                        private void hideLeftDisabled() {
                            for (BoneSlotEntity control : leftControls) {
                                if (control.isDisabled()) control.hide();
                            }
                        }
                        private void hideRightDisabled() {
                            for (BoneSlotEntity control : rightControls) {
                                if (control.isDisabled()) control.hide();
                            }
                        }

                        private void playTreeGrowSoundA() { createSoundNamed("tree_grow8"); }
                        private void playTreeGrowSoundB() { createSoundNamed(RandomUtil.pickFrom(new String[]{"tree_grow4", "tree_grow6"})); }

                        private void delayForLeft() { setDelay(0.5f); }

                        private void delayForRight() { setDelay(0.5f); }
                    })
                    .setTask(() -> checkRoundEnd())
                    .startIn(getActionTarget());
        }

        /**
         * Automated play helper, run on an executor thread. For every target on each tree, not
         * just the shown ones, it samples that many controls and passes the i-th sampled control
         * and the i-th target to world3.swipeEntities.
         */
        private void alignControlsToTargets() {
            List<BoneSlotEntity> leftPicked = ListUtils.sample(leftControls, leftTargets.size());
            for (int i = 0; i < leftPicked.size(); i++) {
                world3.swipeEntities(leftPicked.get(i), leftTargets.get(i));
            }
            List<BoneSlotEntity> rightPicked = ListUtils.sample(rightControls, rightTargets.size());
            for (int i = 0; i < rightPicked.size(); i++) {
                world3.swipeEntities(rightPicked.get(i), rightTargets.get(i));
            }
        }

        /**
         * Gives the anonymous actions access to the enclosing world, since this inside them refers
         * to the action.
         */
        final SFamilyWorld getOuterWorld() {
            return SFamilyWorld.this;
        }
    }

    /**
     * Enables the world when it prepares. It supplies a finish action that removes the four
     * cutscene entities raised to z order 1 in onPrepare, so they do not remain over later stages.
     */
    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            SFamilyWorld.this.enable();
            setFinishActionSupplier(this::createCutsceneGroundAction);
        }

        private Action createCutsceneGroundAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(
                            getEntity("cutscene_ground"),
                            getEntity("cutscene_hint"),
                            getEntity("yy"),
                            getEntity("cover")
                    );
                }
            };
        }
    }
}
