/*
 * Runs a two-sided word-matching race in which each side drags word tiles onto target slots on its
 * own tree. A side wins a round by placing every announced word, and that win grows its tree by
 * one eighth; the first tree to reach full growth ends play. start() plays the cutscene animation
 * and queues the stages in order, ending with TreeGameplay. TreeGameplay builds two mirrored
 * ground skeletons, and the left ground's start animation launches startRound. startRound chains
 * three steps: set up and announce a round, wait for a winner or a timeout, then score and
 * animate. checkRoundEnd then either celebrates or loops back; the round counter, done flags,
 * progress values and answer sets are shared by these steps and by the drag handlers.
 */
package com.obmebex.ai.obteno.game.i.family;

import aurelienribon.tweenengine.equations.Back;
import app.timing.DelayedAction;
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IFamilyWorld extends BaseFamilyGameWorld<IFamilyGame, IFamilyAsset> {

    private static final int MEDIUM_SLOT_COUNT = 3;
    private static final int LARGE_SLOT_COUNT = 4;
    private static final int SMALL_SLOT_COUNT = 1;
    private static final int PAIR_SLOT_COUNT = 2;

    /**
     * Word pool for every round. startRound passes ArrayUtils only fresh copies of it. A
     * one-letter entry such as "i" selects the "_$" voice clip instead of "_en_$".
     */
    private static final String[] WORDS = {"i", "igloo", "iguana", "india", "inn", "insect", "inside", "itchy"};

    /**
     * Spine entity looked up as "scene" in onPrepare; its "bg" region is replaced with the asset
     * texture of the same name.
     */
    private SpineAnimationEntity3 sceneEntity;


    public IFamilyWorld(IFamilyAsset data) {
        super(data);
    }


    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes the
     * pool that later rounds sample from.
     */
    static String[] getWords() {
        return WORDS;
    }


    private void playCutscene() {
        // Stages are passed in this order, and TreeGameplay is last. The first stage carries the
        // same name, "cutscene_1", as the animation that start() plays just before this call.
        startStages(
            new IntroCutscene().withName("cutscene_1"),
            new IntroSequence(),
            new ConfirmMatchStage(),
            new ReadyGoSequence(),
            new TreeGameplay());
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires the "scene" entity to be a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // 给cutscene加层zorder
        getEntity("cutscene_ground").setZOrder(1);
        // All four entities get z-order 1, and they are exactly the four that IntroCutscene's
        // finish action removes.
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("cover").setZOrder(1);
    }


    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();

        // Runs before playCutscene, so the cutscene animation is already playing when the stages
        // are queued.
        playAnimationOnAll("cutscene_1");

        // begin playing cutscene
        playCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * First stage: it enables the world when prepared and, once finished, removes the four
     * cutscene entities raised in onPrepare.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Enables the enclosing world rather than the stage, through the qualified outer
            // reference.
            IFamilyWorld.this.enable();
            // The finish action is built lazily, so the cutscene entities are removed only when this
            // stage finishes.
            this.setFinishActionSupplier(() -> buildIntroAction());
        }


        private Action buildIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(
                        getEntity("cutscene_ground"),
                        getEntity("cutscene_hint"),
                        getEntity("yy"),
                        getEntity("cover"));
                }
            };
        }
    }


    private class TreeGameplay extends AutoPlayStage {

        /**
         * Draggable "$_control" slots of the left ground. buildActions hides, disables and
         * snapshots them as "init", and each round restores them from that snapshot.
         */
        private List<BoneSlotEntity> leftBoneSlots;
        private List<BoneSlotEntity> rightBoneSlots;
        private SpineAnimationEntity3 leftGround;
        private SpineAnimationEntity3 rightGround;
        /**
         * "$_target" slots of the left ground. A round uses only the first pairCount of them,
         * through subList views.
         */
        private List<BoneSlotEntity> leftTargets;
        private List<BoneSlotEntity> rightTargets;

        /**
         * One-based difficulty index read by the switch in startRound and by the animation type in
         * the scoring step. It advances only after a round that some side won, so a round lost on
         * time repeats with the same counts.
         */
        private int round = 1;
        /**
         * Set by a drag handler once that side's answers hold every control word. Each side checks
         * that the other is not done first, so once one flag is set the other side can no longer
         * set its own.
         */
        private boolean leftDone;
        private boolean rightDone;
        /**
         * Growth of each tree. It gains 0.125 per won round, so eight wins give exactly 1.0,
         * because 0.125 is exact in binary floating point.
         */
        private float leftProgress;
        private float rightProgress;
        /**
         * Words currently resting on a target. A word is added when a drop hits an enabled target
         * and removed when that tile is pressed again; both sets are recreated each round.
         */
        private Set<String> leftAnswers;
        private Set<String> rightAnswers;

        /**
         * Despite the names, leftTrigger fires when either side is done, and rightTrigger fires
         * when either countdown animation completes. The scoring step cancels both.
         */
        private ConditionTrigger leftTrigger;
        private ConditionTrigger rightTrigger;
        /**
         * Win effect for the round winner. Only one of the two is created per round, and
         * startRound removes both and nulls them.
         */
        private SpineAnimationEntity3 leftVfx;
        private SpineAnimationEntity3 rightVfx;


        /**
         * Play action installed by buildActions. It starts "tree_start" on both grounds at once.
         */
        private Action buildTreeStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("tree_start");

                    // Only the left ground's completion task calls startRound and stop(); the
                    // right one only queues its tracks. The whole round flow therefore hangs on
                    // the left "tree_start" finishing. Tracks 1 and 2 hold the growth animations
                    // that the scoring step later tweens by progress.
                    leftGround.setAnimation("tree_start")
                        .setTask(() -> {
                            leftGround.queueAnimation(1, "tree_grow");
                            leftGround.queueAnimation(2, "tree_progress");
                            startRound();
                            stop();
                        });

                    rightGround.setAnimation("tree_start")
                        .setTask(() -> {
                            rightGround.queueAnimation(1, "tree_grow");
                            rightGround.queueAnimation(2, "tree_progress");
                        });
                }
            };
        }


        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled, then moves on.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Until the stage finishes, posts a slot sync to Plugins.threadExecutor every 50 ms
            // instead of running it on this loop's thread. The null guard checks only the left
            // lists, which buildActions assigns before the right ones.
            while (!hasFinished()) {
                if (leftBoneSlots != null && leftTargets != null) {
                    Plugins.threadExecutor.post(() -> syncSlotPositions());
                }
                Thread.sleep(50);
            }
        }


        /**
         * For each side, takes as many control slots as there are targets via ListUtils.sample and
         * hands each one to world3.swipeEntities with the target at the same index. With three
         * targets, three control slots are paired, one per target.
         */
        private void syncSlotPositions() {
            List<BoneSlotEntity> sampledLeft = ListUtils.sample(leftBoneSlots, leftTargets.size());
            for (int i = 0; i < sampledLeft.size(); i++) {
                world3.swipeEntities(sampledLeft.get(i), leftTargets.get(i));
            }

            List<BoneSlotEntity> sampledRight = ListUtils.sample(rightBoneSlots, rightTargets.size());
            for (int i = 0; i < sampledRight.size(); i++) {
                world3.swipeEntities(sampledRight.get(i), rightTargets.get(i));
            }
        }


        @Override
        public void buildActions() {
            // Starts the background music before any entity is built.
            playMusicNamed("bgm_v1_229");

            // Left ground sits 270 units left of the world centre, rotated 90 degrees. The right
            // ground mirrors it at +270 and -90, and both load the "ground" spine asset.
            leftGround = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("ground"), true));
            leftGround.setPosition(getWorldWidth() / 2.0f - 270.0f, getWorldHeight() / 2.0f);
            leftGround.setRotation(90);
            addEntity(leftGround);
            leftGround.setSlotKeyword(11, "idle_1");
            // Routes this ground's spine events to onLeftEvent; the right ground gets
            // onRightEvent.
            leftGround.addListener((entity, eventType, eventName) -> onLeftEvent(entity, eventType, eventName));

            rightGround = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("ground"), true));
            rightGround.setPosition(getWorldWidth() / 2.0f + 270.0f, getWorldHeight() / 2.0f);
            rightGround.setRotation(-90);
            addEntity(rightGround);
            rightGround.setSlotKeyword(11, "idle_1");
            rightGround.addListener((entity, eventType, eventName) -> onRightEvent(entity, eventType, eventName));

            leftBoneSlots = leftGround.findBoneSlots("$_control");
            for (BoneSlotEntity slot : leftBoneSlots) {
                slot.hide();
                slot.disable();
                // The "init" snapshot is the state that startRound restores each round, before it
                // zeroes the bone rotation.
                slot.snapshot("init");
            }

            rightBoneSlots = rightGround.findBoneSlots("$_control");
            for (BoneSlotEntity slot : rightBoneSlots) {
                slot.hide();
                slot.disable();
                slot.snapshot("init");
            }

            leftTargets = leftGround.findBoneSlots("$_target");
            rightTargets = rightGround.findBoneSlots("$_target");

            // The play action is supplied as a lambda, so buildTreeStartAction runs only when the
            // action is requested, after both grounds exist.
            setPlayAction(() -> buildTreeStartAction());
        }


        private void removeLeftEntity(String eventName) {
            // Removes the event definition named eventName from the skeleton data's event list;
            // with false, removeValue compares entries by equals rather than by identity.
            leftGround.getSpineSkeleton().getData().getEvents().removeValue(leftGround.getSpineSkeleton().getData().findEvent(eventName), false);
        }


        private void onLeftEvent(Entity entity, String eventType, String eventName) {
            // An event whose name matches an animation on this ground plays that animation
            // off-track. When the animation completes, the event definition is removed from the
            // data.
            if (leftGround.findAnimation(eventName) != null) {
                leftGround.playWithoutTrack(eventName).onComplete(() -> removeLeftEntity(eventName));
            }
        }


        private void removeRightEntity(String eventName) {
            rightGround.getSpineSkeleton().getData().getEvents().removeValue(rightGround.getSpineSkeleton().getData().findEvent(eventName), false);
        }


        /**
         * Mirror of onLeftEvent for the right ground.
         */
        private void onRightEvent(Entity entity, String eventType, String eventName) {
            if (rightGround.findAnimation(eventName) != null) {
                rightGround.playWithoutTrack(eventName).onComplete(() -> removeRightEntity(eventName));
            }
        }


        /**
         * Builds and starts a three-step chain on the stage's action root. Step one sets up and
         * announces the round, step two waits for a winner or a timeout, and step three scores.
         * checkRoundEnd runs as the chain's final task and may call startRound again.
         */
        private void startRound() {
            new ChainedSequenceAction()
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        TreeGameplay self = TreeGameplay.this;
                        // Clears the previous round's win effect; both fields are nulled so the
                        // next win creates a fresh entity.
                        self.getOuterWorld().removeEntities(rightVfx, leftVfx);
                        leftVfx = null;
                        rightVfx = null;

                        IFamilyWorld.this.enable();

                        // 复原所有slot
                        for (BoneSlotEntity slot : leftBoneSlots) {
                            // Restores the snapshot, zeroes the bone rotation and resumes bone
                            // slots, in that order, for every control slot. This includes slots
                            // left hidden, disabled or moved by the last round.
                            slot.restoreSnapshot("init");
                            slot.getBone().setRotation(0);
                            slot.resumeBoneSlots();
                        }
                        for (BoneSlotEntity slot : rightBoneSlots) {
                            slot.restoreSnapshot("init");
                            slot.getBone().setRotation(0);
                            slot.resumeBoneSlots();
                        }
                        leftDone = false;
                        rightDone = false;
                        // Fresh sets each round, so words from the previous round cannot count
                        // toward the new control words.
                        leftAnswers = new HashSet<>();
                        rightAnswers = new HashSet<>();

                        int pairCount;
                        int slotCount;
                        // Picks targets and tiles per round. Round 1 has 1 target and 2 tiles,
                        // round 4 has 2 and 3, and round 8 has 3 and 4. Every round from 10 on
                        // uses 3 and 6. A ground therefore needs at least 6 control slots and 3
                        // target slots, and WORDS needs at least 6 entries.
                        switch (round) {
                            case 1:
                                pairCount = 1;
                                slotCount = 2;
                                break;
                            case 2:
                                pairCount = 1;
                                slotCount = 3;
                                break;
                            case 3:
                                pairCount = 1;
                                slotCount = 4;
                                break;
                            case 4:
                                pairCount = 2;
                                slotCount = 3;
                                break;
                            case 5:
                                pairCount = 2;
                                slotCount = 4;
                                break;
                            case 6:
                                pairCount = 2;
                                slotCount = 5;
                                break;
                            case 7:
                                pairCount = 2;
                                slotCount = 6;
                                break;
                            case 8:
                                pairCount = 3;
                                slotCount = 4;
                                break;
                            case 9:
                                pairCount = 3;
                                slotCount = 5;
                                break;
                            default:
                                pairCount = 3;
                                slotCount = 6;
                                break;
                        }

                        // Views over the first pairCount targets. Only these are enabled, animated
                        // in and searched on drop.
                        List<BoneSlotEntity> leftTargetSlots = leftTargets.subList(0, pairCount);
                        List<BoneSlotEntity> rightTargetSlots = rightTargets.subList(0, pairCount);
                        for (int i = 0; i < pairCount; ++i) {
                            leftTargetSlots.get(i).enable();
                            rightTargetSlots.get(i).enable();
                        }
                        // Start animation keyed by target count, so rounds 8 and later play
                        // "start_3".
                        leftGround.setAnimation("start_" + pairCount);
                        rightGround.setAnimation("start_" + pairCount);

                        // Control words are the ones to be matched. The tile words come from
                        // ArrayUtils.sampleInto with controlWords passed in, and are then
                        // shuffled, which fixes the order in which tiles receive them.
                        String[] controlWords = ArrayUtils.sample(Arrays.copyOf(WORDS, WORDS.length), pairCount);
                        String[] words = ArrayUtils.shuffle(ArrayUtils.sampleInto(Arrays.copyOf(WORDS, WORDS.length), slotCount, controlWords));

                        // Both sides take words from the same array in the same order, but each
                        // side's slots come from its own ListUtils.sample call.
                        List<BoneSlotEntity> leftSlots = ListUtils.sample(leftBoneSlots, slotCount);
                        for (int i = 0; i < slotCount; ++i) {
                            String word = words[i];
                            BoneSlotEntity slot = leftSlots.get(i);
                            // The visible item is the slot name with "_control" replaced by
                            // "_item", showing attachment "att_" plus the word. For example, a
                            // word "igloo" shows "att_igloo".
                            leftGround.setAttachment(slot.getSlotName().replace("_control", "_item"), "att_" + word);
                            slot.put(ViewState.VALUE, word);

                            Vector2 originPos = slot.getPosition();
                            // The position taken right after the snapshot restore becomes the
                            // snap-back point for a drop that misses.
                            slot.put(ViewState.ORG_POSITION, originPos);
                            slot.put(ViewState.ASSOCIATE, null);
                            // The same slot objects are reused every round. Without clearing,
                            // handlers from earlier rounds, bound to their own control words and
                            // targets, would also fire.
                            slot.clearTouchListeners();
                            slot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                                @Override
                                public void onPress(BoneSlotEntity entity, float x, float y) {
                                    super.onPress(entity, x, y);
                                    BoneSlotEntity associate = entity.get(ViewState.ASSOCIATE);
                                    if (associate != null) {
                                        associate.enable();
                                        leftAnswers.remove(entity.get(ViewState.VALUE));
                                    }
                                    entity.put(ViewState.ASSOCIATE, null);

                                    // Paired with the resumeBoneSlots call in each tween task
                                    // after the drop.
                                    entity.suspendBoneSlots();

                                    createSoundNamed("touch_down_paper");
                                }


                                @Override
                                public void onDragEnd(BoneSlotEntity slot, float startX, float startY, float x, float y, float velocityX, float velocityY) {
                                    super.onDragEnd(slot, startX, startY, x, y, velocityX, velocityY);
                                    leftTargetSlots.stream()
                                        .filter((t) -> t.isEnabled() && t.intersectsEntity(slot))
                                        .findFirst()
                                        .ifPresentOrElse((t) -> {
                                            slot.put(ViewState.ASSOCIATE, t);
                                            leftAnswers.add(slot.get(ViewState.VALUE));
                                            slot.disable();
                                            t.disable();

                                            slot.tweenPosition(t.getPosition(), 0.1f)
                                                .setTask(() -> {
                                                    slot.enable();
                                                    slot.resumeBoneSlots();
                                                });

                                            createSoundNamed("wrong_answer_18");
                                        }, () -> {
                                            Vector2 originPos = slot.get(ViewState.ORG_POSITION);
                                            slot.disable();
                                            slot.tweenPosition(originPos, 0.15f)
                                                .setTask(() -> {
                                                    slot.enable();
                                                    slot.resumeBoneSlots();
                                                });

                                            createSoundNamed("wrong_answer_8");
                                        });

                                    // A side is done when every control word is among its placed
                                    // words. In round 4 with controls {"igloo", "inn"}, left is
                                    // done once tiles for both words rest on its two targets. The
                                    // check is skipped if right is already done.
                                    if (!rightDone && leftAnswers.containsAll(Arrays.asList(controlWords))) {
                                        leftDone = true;
                                    }
                                }
                            });
                        }

                        // Mirror of the left setup, using rightBoneSlots, rightTargetSlots and
                        // rightAnswers with the same words and controlWords.
                        List<BoneSlotEntity> rightSlots = ListUtils.sample(rightBoneSlots, slotCount);
                        for (int i = 0; i < slotCount; ++i) {
                            String word = words[i];
                            BoneSlotEntity slot = rightSlots.get(i);
                            rightGround.setAttachment(slot.getSlotName().replace("_control", "_item"), "att_" + word);
                            slot.put(ViewState.VALUE, word);

                            Vector2 originPos = slot.getPosition();
                            slot.put(ViewState.ORG_POSITION, originPos);
                            slot.put(ViewState.ASSOCIATE, null);
                            slot.clearTouchListeners();
                            slot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                                @Override
                                public void onPress(BoneSlotEntity entity, float x, float y) {
                                    super.onPress(entity, x, y);
                                    BoneSlotEntity associate = entity.get(ViewState.ASSOCIATE);
                                    if (associate != null) {
                                        associate.enable();
                                        rightAnswers.remove(entity.get(ViewState.VALUE));
                                    }
                                    entity.put(ViewState.ASSOCIATE, null);

                                    entity.suspendBoneSlots();

                                    createSoundNamed("touch_down_paper");
                                }


                                @Override
                                public void onDragEnd(BoneSlotEntity slot, float startX, float startY, float x, float y, float velocityX, float velocityY) {
                                    super.onDragEnd(slot, startX, startY, x, y, velocityX, velocityY);
                                    rightTargetSlots.stream()
                                        .filter((t) -> t.isEnabled() && t.intersectsEntity(slot))
                                        .findFirst()
                                        .ifPresentOrElse((t) -> {
                                            slot.put(ViewState.ASSOCIATE, t);
                                            rightAnswers.add(slot.get(ViewState.VALUE));
                                            slot.disable();
                                            t.disable();

                                            slot.tweenPosition(t.getPosition(), 0.1f)
                                                .setTask(() -> {
                                                    slot.enable();
                                                    slot.resumeBoneSlots();
                                                });

                                            createSoundNamed("wrong_answer_18");
                                        }, () -> {
                                            Vector2 originPos = slot.get(ViewState.ORG_POSITION);
                                            slot.disable();
                                            slot.tweenPosition(originPos, 0.15f)
                                                .setTask(() -> {
                                                    slot.enable();
                                                    slot.resumeBoneSlots();
                                                });

                                            createSoundNamed("wrong_answer_8");
                                        });

                                    // Mirror of the left check: right becomes done only while left
                                    // is not.
                                    if (!leftDone && rightAnswers.containsAll(Arrays.asList(controlWords))) {
                                        rightDone = true;
                                    }
                                }
                            });
                        }

                        // 播放音频
                        ChainedSequenceAction audioAction = new ChainedSequenceAction();
                        // Announcement sequence: a "dudu" effect, a 0.2 s pause, then each control
                        // word's voice clip, with 0.2 s pauses only between words. Controls {"i",
                        // "inn"} play "dudu", "i_$" and "inn_en_$".
                        audioAction.append(Audio.newSoundEffect("dudu"));
                        audioAction.addDelay(0.2f);
                        for (int i = 0; i < controlWords.length; ++i) {
                            String word = controlWords[i];
                            audioAction.append(Audio.voice((word.length() == 1 ? word + "_$" : word + "_en_$")));
                            if (i < controlWords.length - 1) {
                                audioAction.addDelay(0.2f);
                            }
                        }
                        // When the announcement ends, finishSelectAudio runs on this step.
                        audioAction.setTask(() -> finishSelectAudio());
                        audioAction.startIn(asActionRoot());

                        // 对出现的槽做动画
                        for (int i = 0; i < pairCount; ++i) {
                            // Targets, then tiles, appear from scale 0 to 1 over 0.5 s with a
                            // Back.OUT ease, which overshoots slightly before settling.
                            leftTargetSlots.get(i).show()
                                .withScale(0)
                                .tweenScale(1, 0.5f)
                                .ease(Back.OUT);

                            rightTargetSlots.get(i).show()
                                .withScale(0)
                                .tweenScale(1, 0.5f)
                                .ease(Back.OUT);
                        }
                        createSoundNamed("select_in");

                        for (int i = 0; i < slotCount; ++i) {
                            leftSlots.get(i).show()
                                .withScale(0)
                                .tweenScale(1, 0.5f)
                                .ease(Back.OUT);

                            rightSlots.get(i).show()
                                .withScale(0)
                                .tweenScale(1, 0.5f)
                                .ease(Back.OUT);
                        }
                        createSoundNamed("select_in_11");

                        // Runs 0.5 s after the pop-in starts, matching the tween length.
                        delayRun(() -> finishSelectAnimation(), 0.5f);
                    }


                    // Both finish helpers call setDelay(0.5f) on this step itself, one after the
                    // announcement and one after the pop-in.
                    private void finishSelectAudio() {
                        this.setDelay(0.5f);
                    }


                    private void finishSelectAnimation() {
                        this.setDelay(0.5f);
                    }
                })
                .append(new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        // Enables every control slot on both sides, including slots not used this
                        // round.
                        for (BoneSlotEntity slot : leftBoneSlots) {
                            slot.enable();
                        }
                        for (BoneSlotEntity slot : rightBoneSlots) {
                            slot.enable();
                        }

                        // Countdown on track 4 at two-thirds speed, so it lasts 1.5 times its
                        // authored length. Its completion is what rightTrigger watches.
                        SpineTrackAction leftAction = leftGround.setTrackAnimation(4, "countdown")
                            .timeScale(0.6666667f);

                        SpineTrackAction rightAction = rightGround.setTrackAnimation(4, "countdown")
                            .timeScale(0.6666667f);

                        // The returned handle lets the win trigger cancel the remaining countdown
                        // sounds.
                        DelayedAction countdown = scheduleRun(() -> createSoundNamed("countdown"), 2, 1, 2 + 1);

                        // First side to finish: cancels both countdowns and the scheduled sound,
                        // then shows a "vfx_out" effect at the world centre. The effect is rotated
                        // -90 for a left win and 90 for a right win. stop() then moves the chain
                        // on.
                        leftTrigger = getOuterWorld().createTrigger(() -> leftDone || rightDone, () -> {
                            leftAction.cancel();
                            rightAction.cancel();
                            countdown.cancel();
                            if (leftDone) {
                                leftVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                leftVfx.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                leftVfx.setRotation(-90);
                                getOuterWorld().addEntity(leftVfx);
                                leftVfx.setAnimation("effect");
                            } else {
                                rightVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                rightVfx.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                                rightVfx.setRotation(90);
                                getOuterWorld().addEntity(rightVfx);
                                rightVfx.setAnimation("effect");
                            }
                            stop();
                        });
                        // Timeout: either countdown completing ends this step with no winner.
                        rightTrigger = getOuterWorld().createTrigger(() -> leftAction.isComplete() || rightAction.isComplete(), () -> {
                            stop();
                        });
                    }
                })
            .append(new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Silences every Audio instance, disables the world and cancels both triggers,
                    // so neither can fire again during scoring.
                    Plugins.gameLauncher.stopAllOfClass(Audio.class);
                    IFamilyWorld.this.disable();
                    leftTrigger.cancel();
                    rightTrigger.cancel();
                    // Nobody won: both trees play "tree_fail" and the step stops early. round
                    // stays unchanged, and checkRoundEnd replays the same difficulty.
                    if (!leftDone && !rightDone) {
                        leftGround.setAnimation("tree_fail");
                        rightGround.setAnimation("tree_fail");
                        stop();
                        return;
                    }

                    // Picks the win animation tier: rounds 1–3 use "magic_1", 4–7 use "magic_2",
                    // and 8 and later use "magic_3".
                    int type;
                    if (round <= 3) {
                        type = 1;
                    } else if (round <= 7) {
                        type = 2;
                    } else {
                        type = 3;
                    }

                    if (leftDone) {
                        leftGround.setAnimation("magic_" + type);

                        delayRun(() -> {
                            for (BoneSlotEntity slot : leftBoneSlots) {
                                // Half a second after the win animation starts, hides any of this
                                // side's control slots that are still disabled.
                                if (slot.isDisabled()) {
                                    slot.hide();
                                }
                            }
                        }, 0.5f);

                        // Adds one eighth of growth; a fourth win takes progress from 0.375 to
                        // 0.5. Tracks 1 and 2 are tweened toward the new progress over about 0.73
                        // s. The head-shake animation is queued on track 3 with a delay of the
                        // same length.
                        leftProgress += 0.125f;
                        leftGround.tweenToTime(1, leftProgress, 0.1f, true)
                            .setDuration(0.73333335f);
                        leftGround.createTrackMoveTween(2, leftProgress, 0.1f)
                            .setDuration(0.73333335f);
                        leftGround.addTrackAnimation(3, "tree_head_shake", 0.73333335f);
                    } else {
                        leftGround.setAnimation("tree_fail");
                    }

                    if (rightDone) {
                        rightGround.setAnimation("magic_" + type);

                        delayRun(() -> {
                            for (BoneSlotEntity slot : rightBoneSlots) {
                                if (slot.isDisabled()) {
                                    slot.hide();
                                }
                            }
                        }, 0.5f);

                        rightProgress += 0.125f;
                        rightGround.tweenToTime(1, rightProgress, 0.1f, true)
                            .setDuration(0.73333335f);
                        rightGround.createTrackMoveTween(2, rightProgress, 0.1f)
                            .setDuration(0.73333335f);
                        rightGround.addTrackAnimation(3, "tree_head_shake", 0.73333335f);
                    } else {
                        rightGround.setAnimation("tree_fail");
                    }

                    // Checked after the increment, so the round that brings a tree to full growth
                    // plays "tree_grow8". Other rounds pick randomly between two growth sounds.
                    if (leftProgress >= 1 || rightProgress >= 1) {
                        delayRun(() -> {
                            createSoundNamed("tree_grow8");
                        }, 0.6666667f);
                    } else {
                        delayRun(() -> {
                            createSoundNamed(RandomUtil.pickFrom(new String[]{"tree_grow4", "tree_grow6"}));
                        }, 0.6666667f);
                    }

                    createSoundNamed("magic_1");

                    // One helper runs after a fixed 1.13 s and the other through runWhenIdle; each
                    // calls setDelay(0.5f) on this step.
                    delayRun(() -> finishMagicLeft(), 1.1333333f);
                    runWhenIdle(() -> finishMagicRight());
                }


                private void finishMagicLeft() {
                    this.setDelay(0.5f);
                }


                private void finishMagicRight() {
                    this.setDelay(0.5f);
                }
            })
            .setTask(() -> checkRoundEnd())
            .startIn(asActionRoot());
        }


        /**
         * Runs after each chain. If either tree has full growth, it calls celebrateWinners for
         * each full tree and addElapsed(0.5f) for each tree that is not full, then stops looping.
         * Otherwise it starts another round, advancing the round only when someone won.
         */
        private void checkRoundEnd() {
            if (leftProgress >= 1 || rightProgress >= 1) {
                if (leftProgress >= 1) {
                    // A full left tree celebrates the "parent" list from FamilyObjectListA, with
                    // onRightParentDone as its callback. A full right tree uses the "child" list
                    // from FamilyObjectListB with onLeftChildDone.
                    celebrateWinners(FamilyObjectListA.asList("parent"), () -> onRightParentDone());
                } else {
                    addElapsed(0.5f);
                }

                if (rightProgress >= 1) {
                    celebrateWinners(FamilyObjectListB.asList("child"), () -> onLeftChildDone());
                } else {
                    addElapsed(0.5f);
                }
                return;
            }

            // A timeout leaves round as is, so the same pair and tile counts return.
            if (leftDone || rightDone) {
                round += 1;
            }
            startRound();
        }


        /**
         * Both celebration callbacks only add 0.5 to the stage's elapsed time.
         */
        private void onLeftChildDone() {
            this.addElapsed(0.5f);
        }


        private void onRightParentDone() {
            this.addElapsed(0.5f);
        }


        /**
         * Explicit handle on the enclosing world, used inside the anonymous action classes of
         * startRound.
         */
        final IFamilyWorld getOuterWorld() {
            return IFamilyWorld.this;
        }

    }

}
