/*
 * Drives a two-sided word-matching game. After a chain of intro stages, MagicTreeStage builds two
 * mirrored trees from one skeleton and runs rounds in which each side drags word items onto target
 * slots. Each round is a three-step ChainedSequenceAction started by startRound: set up the words
 * and drag handlers, run a countdown that ends early once either side has placed every spoken
 * word, then play the magic or failure animations and grow the winner's progress. evaluateRound
 * then either celebrates a side whose progress reached 1.0 or starts another round. Both sides
 * share one word draw per round, and the leftDone/rightDone flags act as a race in which the first
 * side to finish blocks the other.
 */
package com.obmebex.ai.obteno.game.c.family;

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
import com.obmebex.gdx.tween.Tween;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CFamilyWorld extends BaseFamilyGameWorld<CFamilyGame, CFamilyAsset> {

    private final static int MIN_ROUNDS = 3;
    private final static int MAX_ROUNDS = 4;
    private final static int FIRST_LEVEL = 1;
    private final static int SECOND_LEVEL = 2;
    /**
     * Word pool for every round. Each word picks the attachment "att_" + word and a voice key: a
     * one-letter word such as "c" becomes "c_$", and any longer word such as "cat" becomes
     * "cat_en_$". startRound samples only from copies of this array.
     */
    private static final String[] obtenoWords = { "c", "camera", "canada", "candle", "car", "cat", "clock", "cook", "cry", "crystal", "cut" };
    /**
     * Root scene animation, looked up and given its "bg" texture region in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;

    public CFamilyWorld(CFamilyAsset asset) {
        super(asset);
    }

    private void playIntroCutscene() {
        // Stages are passed in play order, so the word-matching MagicTreeStage starts only after
        // the intro cutscene, intro sequence, confirm stage and ready-go sequence.
        this.startStages(new IntroCutsceneStage().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new MagicTreeStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The "scene" entity must be a SpineAnimationEntity3, or this cast throws a
        // ClassCastException before the background is set.
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));
        // These four cutscene entities are raised to z-order 1 here and later removed together by
        // IntroCutsceneStage's finish action.
        this.getEntity("cutscene_ground").setZOrder(1);
        this.getEntity("yy").setZOrder(1);
        this.getEntity("cutscene_hint").setZOrder(1);
        this.getEntity("cover").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation name matches the name given to IntroCutsceneStage, so every entity is on
        // the cutscene animation before the stage chain starts.
        this.playAnimationOnAll("cutscene_1");
        this.playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First stage: it enables the world for the cutscene and clears the cutscene-only entities
     * when it finishes.
     */
    private class IntroCutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            CFamilyWorld.this.enable();
            // A supplier is registered instead of an action, so the removal action is built only
            // when the stage asks for its finish action.
            setFinishActionSupplier(this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the same four entities whose z-order onPrepare raised, leaving the
                    // scene without cutscene overlays before the next stage.
                    CFamilyWorld.this.removeEntities(new Entity[]{CFamilyWorld.this.getEntity("cutscene_ground"), CFamilyWorld.this.getEntity("cutscene_hint"), CFamilyWorld.this.getEntity("yy"), CFamilyWorld.this.getEntity("cover")});
                }
            };
        }
    }

    /**
     * Main game stage. Every field is shared between the three round actions, the drag handlers
     * and evaluateRound, so each round resets the per-round state (flags, answered sets, control
     * positions) before it installs new handlers.
     */
    private class MagicTreeStage extends AutoPlayStage {
        /**
         * Draggable word slots on each tree, found by the "$_control" pattern; each round samples
         * choiceCount of them to carry words.
         */
        private List<BoneSlotEntity> leftControls;
        private List<BoneSlotEntity> rightControls;
        /**
         * Drop slots on each tree, found by the "$_target" pattern; a round uses only the first
         * correctCount of them, so each list needs at least three entries for the highest levels.
         */
        private List<BoneSlotEntity> leftTargets;
        private List<BoneSlotEntity> rightTargets;
        private SpineAnimationEntity3 leftTree;
        private SpineAnimationEntity3 rightTree;
        private SpineAnimationEntity3 leftEffect;
        private SpineAnimationEntity3 rightEffect;
        /**
         * Words currently paired with a target on each side. A word is added on a successful drop
         * and removed when its control is picked up again.
         */
        private Set<String> leftAnswered;
        private Set<String> rightAnswered;
        /**
         * Triggers created in the countdown step and cancelled at the start of the result step, so
         * neither can fire into a later round.
         */
        private ConditionTrigger leftTrigger;
        private ConditionTrigger rightTrigger;
        /**
         * Set when a side has paired every correct word. Each drag handler checks that the
         * opposite flag is still false, so at most one side wins a round.
         */
        private boolean leftDone;
        private boolean rightDone;
        /**
         * Tree growth per side, raised by 0.125 for each round won, so a side reaches the 1.0 end
         * condition after eight wins (8 × 0.125 = 1.0).
         */
        private float leftProgress;
        private float rightProgress;
        /**
         * Difficulty level, starting at 1 and raised only by evaluateRound after a round that
         * someone won.
         */
        private int level = 1;

        /**
         * Autoplay helper: samples as many controls as there are targets and swipes each sampled
         * control onto the target at the same index, separately for each side.
         */
        private void alignTargets() {
            List leftSamples = ListUtils.sample(this.leftControls, this.leftTargets.size());

            int i = 0;
            // Pairs sample j with target j; the sample size equals the target count, so each
            // target gets exactly one control.
            for(int j = 0; j < leftSamples.size(); ++j) {
                world3.swipeEntities((Entity)leftSamples.get(j), this.leftTargets.get(j));
            }

            List rightSamples = ListUtils.sample(this.rightControls, this.rightTargets.size());

            // The right side reuses i, which is still 0 here because the left loop counted with j.
            for(; i < rightSamples.size(); ++i) {
                world3.swipeEntities((Entity)rightSamples.get(i), this.rightTargets.get(i));
            }

        }

        /**
         * Parent celebration callback; advances the stage's elapsed time by the same 0.5 that a
         * non-winning side gets in evaluateRound.
         */
        private void onParentDone() {
            this.addElapsed(0.5F);
        }

        /**
         * Child celebration callback; mirrors onParentDone for the right side.
         */
        private void onChildDone() {
            this.addElapsed(0.5F);
        }

        /**
         * Runs as the task of the whole round sequence. When either side has reached progress 1.0,
         * each side either celebrates (left as "parent", right as "child") or adds 0.5 elapsed, so
         * both sides always contribute 0.5. Otherwise it starts the next round.
         */
        private void evaluateRound() {
            if (this.leftProgress >= 1.0F || this.rightProgress >= 1.0F) {
                if (this.leftProgress >= 1.0F) {
                    CFamilyWorld.this.celebrateWinners(SingleObjectListA.wrapAsList("parent"), this::onParentDone);
                } else {
                    this.addElapsed(0.5F);
                }

                if (this.rightProgress >= 1.0F) {
                    CFamilyWorld.this.celebrateWinners(SingleObjectListB.wrapAsList("child"), this::onChildDone);
                } else {
                    this.addElapsed(0.5F);
                }
            } else {
                // The level rises only when a side won the round. A round where both trees played
                // "tree_fail" repeats at the same difficulty.
                if (this.leftDone || this.rightDone) {
                    ++this.level;
                }

                this.startRound();
            }

        }

        /**
         * Removes the slot with the event's name from the left skeleton's draw order, so that part
         * stops rendering. removeValue with identity false compares by equals.
         */
        private void removeLeftEntity(String eventName) {
            this.leftTree.getSpineSkeleton().getDrawOrder().removeValue(this.leftTree.findSlotByName(eventName), false);
        }

        /**
         * Spine event listener for the left tree. An event whose name is also an animation name
         * plays that animation off-track, and the slot of the same name is removed when it
         * completes.
         */
        private void handleLeftEvent(Entity trackEntry, String eventType, String eventName) {
            if (this.leftTree.findAnimation(eventName) != null) {
                this.leftTree.playWithoutTrack(eventName).onComplete(() -> {
                    this.removeLeftEntity(eventName);
                });
            }

        }

        /**
         * Right-tree twin of removeLeftEntity.
         */
        private void removeRightEntity(String eventName) {
            this.rightTree.getSpineSkeleton().getDrawOrder().removeValue(this.rightTree.findSlotByName(eventName), false);
        }

        /**
         * Right-tree twin of handleLeftEvent.
         */
        private void handleRightEvent(Entity trackEntry, String eventType, String eventName) {
            if (this.rightTree.findAnimation(eventName) != null) {
                this.rightTree.playWithoutTrack(eventName).onComplete(() -> {
                    this.removeRightEntity(eventName);
                });
            }

        }

        /**
         * Play action for the stage. It starts "tree_start" on both trees, and the first round
         * begins only from the left tree's completion task.
         */
        private Action buildTreeStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    CFamilyWorld.this.createSoundNamed("tree_start");
                    // setTask attaches the callback to the left tree's "tree_start" animation, so
                    // onTreeGrow runs when that animation finishes.
                    MagicTreeStage.this.leftTree.setAnimation("tree_start").setTask(this::onTreeGrow);
                    MagicTreeStage.this.rightTree.setAnimation("tree_start").setTask(this::onTreeGrowRight);
                }

                // Queues growth and progress animations on tracks 1 and 2, which the result step
                // later scrubs by progress value. It then starts the first round and stops this
                // action.
                private void onTreeGrow() {
                    MagicTreeStage.this.leftTree.queueAnimation(1, "tree_grow");
                    MagicTreeStage.this.leftTree.queueAnimation(2, "tree_progress");
                    MagicTreeStage.this.startRound();
                    this.stop();
                }

                // Only queues the right tree's tracks. It neither starts a round nor stops the
                // action, which would otherwise happen twice.
                private void onTreeGrowRight() {
                    MagicTreeStage.this.rightTree.queueAnimation(1, "tree_grow");
                    MagicTreeStage.this.rightTree.queueAnimation(2, "tree_progress");
                }
            };
        }

        /**
         * Builds and starts the round as a chain of three actions (setup, countdown, result), with
         * evaluateRound as the chain's final task. Each later round is started from evaluateRound,
         * so only one chain runs at a time.
         */
        private void startRound() {
            new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Clears the effect entity left by the previous round's applyMagicEffect. Both
                    // fields are nulled so that the next applyMagicEffect decides which side gets
                    // a new one.
                    MagicTreeStage.this.getOuterWorld().removeEntities(new Entity[]{MagicTreeStage.this.leftEffect, MagicTreeStage.this.rightEffect});
                    MagicTreeStage.this.leftEffect = null;
                    MagicTreeStage.this.rightEffect = null;
                    CFamilyWorld.this.enable();
                    // Puts every left control back to its "init" snapshot from buildActions and
                    // zero bone rotation, then resumes bone-slot following so leftover drags do
                    // not carry over.
                    Iterator iterator = MagicTreeStage.this.leftControls.iterator();

                    BoneSlotEntity leftTarget;
                    while(iterator.hasNext()) {
                        leftTarget = (BoneSlotEntity)iterator.next();
                        leftTarget.restoreSnapshot("init");
                        leftTarget.getBone().setRotation(0.0F);
                        leftTarget.resumeBoneSlots();
                    }

                    iterator = MagicTreeStage.this.rightControls.iterator();

                    while(iterator.hasNext()) {
                        leftTarget = (BoneSlotEntity)iterator.next();
                        leftTarget.restoreSnapshot("init");
                        leftTarget.getBone().setRotation(0.0F);
                        leftTarget.resumeBoneSlots();
                    }

                    // Per-round result state is reset here, before the new handlers are created,
                    // because those handlers read and write these fields.
                    MagicTreeStage.this.leftDone = false;
                    MagicTreeStage.this.rightDone = false;
                    MagicTreeStage.this.leftAnswered = new HashSet();
                    MagicTreeStage.this.rightAnswered = new HashSet();
                    // Difficulty per level: correctCount words to find among choiceCount choices
                    int choiceCount = 4;
                    int correctCount = 2;
                    // Maps the level to counts, e.g. level 4 gives 3 choices with 2 correct.
                    // Levels 1–3 keep one correct word and add choices, and any level from 10 up
                    // uses 6 choices with 3 correct.
                    switch(MagicTreeStage.this.level) {
                        case 1:
                            choiceCount = 2;
                            correctCount = 1;
                            break;
                        case 2:
                            choiceCount = 3;
                            correctCount = 1;
                            break;
                        case 3:
                            choiceCount = 4;
                            correctCount = 1;
                            break;
                        case 4:
                            choiceCount = 3;
                            correctCount = 2;
                            break;
                        case 5:
                            choiceCount = 4;
                            correctCount = 2;
                            break;
                        case 6:
                            choiceCount = 5;
                            correctCount = 2;
                            break;
                        case 7:
                            choiceCount = 6;
                            correctCount = 2;
                            break;
                        case 8:
                            choiceCount = 4;
                            correctCount = 3;
                            break;
                        case 9:
                            choiceCount = 5;
                            correctCount = 3;
                            break;
                        default:
                            choiceCount = 6;
                            correctCount = 3;
                    }

                    // Only the first correctCount targets accept drops this round. These sublists
                    // are captured by the drag handlers and by the show animation below.
                    List<BoneSlotEntity> leftControlList = MagicTreeStage.this.leftTargets.subList(0, correctCount);
                    List<BoneSlotEntity> rightControlList = MagicTreeStage.this.rightTargets.subList(0, correctCount);
                    Iterator<BoneSlotEntity> controlIterator = leftControlList.iterator();

                    while(controlIterator.hasNext()) {
                        BoneSlotEntity leftControl = controlIterator.next();
                        leftControl.enable();
                    }

                    controlIterator = rightControlList.iterator();

                    while(controlIterator.hasNext()) {
                        BoneSlotEntity rightControl = controlIterator.next();
                        rightControl.enable();
                    }

                    // Picks the tree animation for the number of targets, e.g. "start_2" when
                    // correctCount is 2.
                    MagicTreeStage.this.leftTree.setAnimation("start_" + correctCount);
                    MagicTreeStage.this.rightTree.setAnimation("start_" + correctCount);
                    // The words are sampled from a copy, so obtenoWords keeps its order whatever
                    // the helper does to its argument.
                    String[] correctWords = ArrayUtils.sample(Arrays.copyOf(CFamilyWorld.obtenoWords, CFamilyWorld.obtenoWords.length), correctCount);
                    // allWords comes from ArrayUtils.sampleInto on a fresh copy of the pool, the
                    // choice count and correctWords, then ArrayUtils.shuffle. Only indexes 0 to
                    // choiceCount - 1 are read below.
                    String[] allWords = ArrayUtils.shuffle(ArrayUtils.sampleInto(Arrays.copyOf(CFamilyWorld.obtenoWords, CFamilyWorld.obtenoWords.length), choiceCount, correctWords));
                    // The loop calls get(i) up to choiceCount - 1, so the sample must hold at
                    // least choiceCount controls (six from level 7 on).
                    List<BoneSlotEntity> leftPickedControls = ListUtils.sample(MagicTreeStage.this.leftControls, choiceCount);

                    String word;
                    int i;
                    for(i = 0; i < choiceCount; ++i) {
                        word = allWords[i];
                        leftTarget = leftPickedControls.get(i);
                        // The item slot shares the control's slot name with "_control" replaced by
                        // "_item". For the word "car" it receives the attachment "att_car".
                        MagicTreeStage.this.leftTree.setAttachment(leftTarget.getSlotName().replace("_control", "_item"), "att_" + word);
                        // The word, start position and pairing are stored on the entity itself.
                        // The handler reads all three back on press and drop, and returnToStart
                        // moves the control back to the stored position.
                        leftTarget.put(ViewState.VALUE, word);
                        leftTarget.put(ViewState.ORG_POSITION, leftTarget.getPosition());
                        leftTarget.put(ViewState.ASSOCIATE, null);
                        // Old listeners are cleared first, so a control reused across rounds keeps
                        // only the handler that sees this round's word sets and target sublist.
                        leftTarget.clearTouchListeners();
                        leftTarget.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                            // Only enabled targets count. pairWith disables a target, so each
                            // target can hold at most one control until it is released again.
                            private boolean isOverlapping(BoneSlotEntity entity, BoneSlotEntity otherEntity) {
                                return otherEntity.isEnabled() && otherEntity.intersectsEntity(entity);
                            }

                            // Records the pairing, adds the word to leftAnswered and disables both
                            // entities. The dragged control snaps to the target in 0.1 s and is
                            // re-enabled when the tween ends.
                            private void pairWith(BoneSlotEntity left, BoneSlotEntity right) {
                                left.put(ViewState.ASSOCIATE, right);
                                MagicTreeStage.this.leftAnswered.add((String) left.get(ViewState.VALUE));
                                left.disable();
                                right.disable();
                                left.tweenPosition(right.getPosition(), 0.1F).setTask(() -> this.resetEntity(left));
                                CFamilyWorld.this.createSoundNamed("wrong_answer_18");
                            }

                            // Runs after a tween ends so the control can be dragged again and
                            // follows its bone slot once more.
                            private void resetEntity(BoneSlotEntity entity) {
                                entity.enable();
                                entity.resumeBoneSlots();
                            }

                            // Sends a control dropped on no free target back to its stored start
                            // position over 0.15 s, keeping it disabled until it arrives.
                            private void returnToStart(BoneSlotEntity entity) {
                                Vector2 org_pos = (Vector2) entity.get(ViewState.ORG_POSITION);
                                entity.disable();
                                entity.tweenPosition(org_pos, 0.15F).setTask(() -> this.resetEntity(entity));
                                CFamilyWorld.this.createSoundNamed("wrong_answer_8");
                            }

                            @Override
                            public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float figerOffsetX, float figerOffsetY) {
                                super.onDragEnd(entity, x, y, deltaX, deltaY, figerOffsetX, figerOffsetY);

                                leftControlList.stream().filter((boneSlotEntity) -> {
                                    return this.isOverlapping(entity, boneSlotEntity);
                                }).findFirst().ifPresentOrElse((boneSlotEntity) -> {
                                    this.pairWith(entity, boneSlotEntity);
                                }, () -> {
                                    this.returnToStart(entity);
                                });
                                if(!MagicTreeStage.this.rightDone && MagicTreeStage.this.leftAnswered.containsAll(Arrays.asList(correctWords))) {
                                    MagicTreeStage.this.leftDone = true;
                                }
                            }

                            @Override
                            public void onPress(BoneSlotEntity entity, float x, float y) {
                                super.onPress(entity, x, y);
                                BoneSlotEntity associate = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                                if(associate != null) {
                                    associate.enable();
                                    MagicTreeStage.this.leftAnswered.remove(entity.get(ViewState.VALUE));
                                }

                                entity.put(ViewState.ASSOCIATE, null);
                                entity.suspendBoneSlots();
                                CFamilyWorld.this.createSoundNamed("touch_down_paper");
                            }
                        });
                    }

                    // The right side uses its own sampled controls but the same allWords, so both
                    // players get identical words in their own random slots.
                    List<BoneSlotEntity> rightPickedControls = ListUtils.sample(MagicTreeStage.this.rightControls, choiceCount);
                    for (i = 0; i < choiceCount; ++i) {
                        word = allWords[i];
                        leftTarget = rightPickedControls.get(i);
                        MagicTreeStage.this.rightTree.setAttachment(leftTarget.getSlotName().replace("_control", "_item"), "att_" + word);
                        leftTarget.put(ViewState.VALUE, word);
                        leftTarget.put(ViewState.ORG_POSITION, leftTarget.getPosition());
                        leftTarget.put(ViewState.ASSOCIATE, null);
                        leftTarget.clearTouchListeners();
                        // Mirror of the left handler, writing to rightAnswered and
                        // rightControlList and blocked once leftDone is set.
                        leftTarget.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                            private boolean isOverlapping(BoneSlotEntity entity, BoneSlotEntity otherEntity) {
                                return otherEntity.isEnabled() && otherEntity.intersectsEntity(entity);
                            }

                            private void pairWith(BoneSlotEntity left, BoneSlotEntity right) {
                                left.put(ViewState.ASSOCIATE, right);
                                MagicTreeStage.this.rightAnswered.add((String) left.get(ViewState.VALUE));
                                left.disable();
                                right.disable();
                                left.tweenPosition(right.getPosition(), 0.1F).setTask(() -> this.resetEntity(left));
                                CFamilyWorld.this.createSoundNamed("wrong_answer_18");
                            }

                            private void resetEntity(BoneSlotEntity entity) {
                                entity.enable();
                                entity.resumeBoneSlots();
                            }

                            private void returnToStart(BoneSlotEntity entity) {
                                Vector2 org_pos = (Vector2) entity.get(ViewState.ORG_POSITION);
                                entity.disable();
                                entity.tweenPosition(org_pos, 0.15F).setTask(() -> this.resetEntity(entity));
                                CFamilyWorld.this.createSoundNamed("wrong_answer_8");
                            }

                            @Override
                            public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float figerOffsetX, float figerOffsetY) {
                                super.onDragEnd(entity, x, y, deltaX, deltaY, figerOffsetX, figerOffsetY);

                                rightControlList.stream().filter((boneSlotEntity) -> {
                                    return this.isOverlapping(entity, boneSlotEntity);
                                }).findFirst().ifPresentOrElse((boneSlotEntity) -> {
                                    this.pairWith(entity, boneSlotEntity);
                                }, () -> {
                                    this.returnToStart(entity);
                                });
                                // Same race rule as the left side: rightDone can become true only
                                // while leftDone is still false.
                                if(!MagicTreeStage.this.leftDone && MagicTreeStage.this.rightAnswered.containsAll(Arrays.asList(correctWords))) {
                                    MagicTreeStage.this.rightDone = true;
                                }
                            }

                            @Override
                            public void onPress(BoneSlotEntity entity, float x, float y) {
                                super.onPress(entity, x, y);
                                BoneSlotEntity associate = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
                                if(associate != null) {
                                    associate.enable();
                                    MagicTreeStage.this.rightAnswered.remove(entity.get(ViewState.VALUE));
                                }

                                entity.put(ViewState.ASSOCIATE, null);
                                entity.suspendBoneSlots();
                                CFamilyWorld.this.createSoundNamed("touch_down_paper");
                            }
                        });
                    }

                    // Prompt audio: a cue sound, 0.2 s, then each correct word's voice clip with
                    // 0.2 s between clips and none after the last one.
                    ChainedSequenceAction audio = new ChainedSequenceAction();
                    audio.append(Audio.newSoundEffect("dudu"));
                    audio.addDelay(0.2F);

                    for(i = 0; i < correctWords.length; ++i) {
                        String ww = correctWords[i];
                        audio.append(Audio.voice(ww.length() == 1 ? ww + "_$" : ww + "_en_$"));
                        if(i < correctWords.length - 1) {
                            audio.addDelay(0.2F);
                        }
                    }

                    // After the prompt finishes, the task sets this action's delay to 0.5.
                    audio.setTask(this::delayAfterPicks);
                    audio.startIn(CFamilyWorld.this.asActionRoot());

                    // Targets pop in first, scaled from 0 to 1 over 0.5 s with a Back.OUT ease,
                    // then the word controls, each step with its own sound.
                    for(i = 0; i < correctCount; ++i) {
                        Tween tween = leftControlList.get(i).show().withScale(0.0F).tweenScale(1.0F, 0.5F);
                        aurelienribon.tweenengine.equations.Back easing = aurelienribon.tweenengine.equations.Back.OUT;
                        tween.ease(easing);
                        rightControlList.get(i).show().withScale(0.0F).tweenScale(1.0F, 0.5F).ease(easing);
                    }

                    CFamilyWorld.this.createSoundNamed("select_in");

                    for(i = 0; i < choiceCount; ++i) {
                        Tween tween = leftPickedControls.get(i).show().withScale(0.0F).tweenScale(1.0F, 0.5F);
                        aurelienribon.tweenengine.equations.Back easing = aurelienribon.tweenengine.equations.Back.OUT;
                        tween.ease(easing);
                        rightPickedControls.get(i).show().withScale(0.0F).tweenScale(1.0F, 0.5F).ease(easing);
                    }

                    CFamilyWorld.this.createSoundNamed("select_in_11");
                    // A second delay setter, scheduled 0.5 s after the controls start appearing.
                    CFamilyWorld.this.delayRun(this::delayAfterSelect, 0.5F);
                }

                private void delayAfterPicks() {
                    this.setDelay(0.5F);
                }

                private void delayAfterSelect() {
                    this.setDelay(0.5F);
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Countdown step: enables every control on both trees, then runs the countdown
                    // until a side finishes or the countdown track ends.
                    Iterator iterator = MagicTreeStage.this.leftControls.iterator();

                    Entity rightControl;
                    while(iterator.hasNext()) {
                        rightControl = (Entity)iterator.next();
                        rightControl.enable();
                    }

                    iterator = MagicTreeStage.this.rightControls.iterator();

                    while(iterator.hasNext()) {
                        rightControl = (Entity)iterator.next();
                        rightControl.enable();
                    }

                    // The countdown runs on track 4 of both trees at a time scale of 0.6666667,
                    // and the same track actions are later cancelled or polled.
                    SpineTrackAction leftTrackAction = MagicTreeStage.this.leftTree.setTrackAnimation(4, "countdown").timeScale(0.6666667F);
                    SpineTrackAction rightTrackAction = MagicTreeStage.this.rightTree.setTrackAnimation(4, "countdown").timeScale(0.6666667F);
                    // Repeating countdown sound; its handle is kept so applyMagicEffect can cancel
                    // it.
                    DelayedAction delayedAction = CFamilyWorld.this.scheduleRun(this::playCountdownSound, 2.0F, 1.0F, 3);
                    // The first trigger fires once either done flag is set. The second fires when
                    // either countdown track completes, so the step ends early on a win or
                    // otherwise at time-out.
                    MagicTreeStage.this.leftTrigger = MagicTreeStage.this.getOuterWorld().createTrigger(this::isAnyDone, () -> {
                        this.applyMagicEffect(leftTrackAction, rightTrackAction, delayedAction);
                    });
                    MagicTreeStage.this.rightTrigger = MagicTreeStage.this.getOuterWorld().createTrigger(() -> {
                        return eitherTrackComplete(leftTrackAction, rightTrackAction);
                    }, this::finishNoMagic);
                }

                private boolean isAnyDone() {
                    return MagicTreeStage.this.leftDone || MagicTreeStage.this.rightDone;
                }

                private void applyMagicEffect(SpineTrackAction leftTrackAction, SpineTrackAction rightTrackAction, DelayedAction delayedAction) {
                    // Cancels both countdown tracks and the scheduled sound, so the time-out
                    // trigger and the countdown audio do not continue after a win.
                    leftTrackAction.cancel();
                    rightTrackAction.cancel();
                    delayedAction.cancel();
                    // The effect is placed on the losing side, mirrored by rotation: on the right
                    // when left won, on the left otherwise.
                    if (MagicTreeStage.this.leftDone) {
                        MagicTreeStage.this.rightEffect = new SpineAnimationEntity3(CFamilyWorld.this.asset.getSpine3("vfx_out"));
                        MagicTreeStage.this.rightEffect.setPosition(CFamilyWorld.this.getWorldWidth() / 2.0F, CFamilyWorld.this.getWorldHeight() / 2.0F);
                        MagicTreeStage.this.rightEffect.setRotation(-90.0F);
                        MagicTreeStage.this.getOuterWorld().addEntity(MagicTreeStage.this.rightEffect);
                        MagicTreeStage.this.rightEffect.setAnimation("effect");
                    } else {
                        MagicTreeStage.this.leftEffect = new SpineAnimationEntity3(CFamilyWorld.this.asset.getSpine3("vfx_out"));
                        MagicTreeStage.this.leftEffect.setPosition(CFamilyWorld.this.getWorldWidth() / 2.0F, CFamilyWorld.this.getWorldHeight() / 2.0F);
                        MagicTreeStage.this.leftEffect.setRotation(90.0F);
                        MagicTreeStage.this.getOuterWorld().addEntity(MagicTreeStage.this.leftEffect);
                        MagicTreeStage.this.leftEffect.setAnimation("effect");
                    }

                    // Ends the countdown step so the result step can run.
                    this.stop();
                }

                // True as soon as either tree's countdown track is complete; both tracks start
                // together, so this marks the time-out.
                private static boolean eitherTrackComplete(SpineTrackAction leftTrackAction, SpineTrackAction rightTrackAction) {
                    return leftTrackAction.isComplete() || rightTrackAction.isComplete();
                }

                // Time-out path: the countdown step ends with no effect added, and the result step
                // sees both done flags false.
                private void finishNoMagic() {
                    this.stop();
                }

                private void playCountdownSound() {
                    CFamilyWorld.this.createSoundNamed("countdown");
                }
            }).append(new TimedFunctionAction() {
                // Result step: releases any held drags, disables the world and cancels both
                // triggers, then animates the outcome from the done flags.
                @Override
                public void execute() {
                    Plugins.touchHandler.releaseEntities();
                    CFamilyWorld.this.disable();
                    MagicTreeStage.this.leftTrigger.cancel();
                    MagicTreeStage.this.rightTrigger.cancel();
                    // Nobody finished: both trees fail, the step stops at once, and evaluateRound
                    // will repeat the level.
                    if (!MagicTreeStage.this.leftDone && !MagicTreeStage.this.rightDone) {
                        MagicTreeStage.this.leftTree.setAnimation("tree_fail");
                        MagicTreeStage.this.rightTree.setAnimation("tree_fail");
                        this.stop();
                    } else {
                        // Magic strength by level: levels 1–3 use "magic_1", levels 4–7 "magic_2"
                        // and 8 and up "magic_3". For example, level 5 picks "magic_2".
                        int level1;
                        if (MagicTreeStage.this.level <= 3) {
                            level1 = 1;
                        } else if (MagicTreeStage.this.level <= 7) {
                            level1 = 2;
                        } else {
                            level1 = 3;
                        }

                        if (MagicTreeStage.this.leftDone) {
                            MagicTreeStage.this.leftTree.setAnimation("magic_" + level1);
                            // Half a second after the magic starts, hides each left control that
                            // is still disabled.
                            CFamilyWorld.this.delayRun(this::disableLeftControls, 0.5F);
                            // After the third left win, leftProgress is 0.375. Tracks 1 and 2 are
                            // tweened to that value over 0.73333335 s, and the head shake is
                            // queued on track 3 after the same span.
                            MagicTreeStage.this.leftProgress += 0.125F;
                            MagicTreeStage.this.leftTree.tweenToTime(1, MagicTreeStage.this.leftProgress, 0.1F, true).setDuration(0.73333335F);
                            MagicTreeStage.this.leftTree.createTrackMoveTween(2, MagicTreeStage.this.leftProgress, 0.1F).setDuration(0.73333335F);
                            MagicTreeStage.this.leftTree.addTrackAnimation(3, "tree_head_shake", 0.73333335F);
                        } else {
                            // When only the right side won, the left tree plays its failure
                            // animation.
                            MagicTreeStage.this.leftTree.setAnimation("tree_fail");
                        }

                        if (MagicTreeStage.this.rightDone) {
                            MagicTreeStage.this.rightTree.setAnimation("magic_" + level1);
                            CFamilyWorld.this.delayRun(this::disableRightControls, 0.5F);
                            MagicTreeStage.this.rightProgress += 0.125F;
                            MagicTreeStage.this.rightTree.tweenToTime(1, MagicTreeStage.this.rightProgress, 0.1F, true).setDuration(0.73333335F);
                            MagicTreeStage.this.rightTree.createTrackMoveTween(2, MagicTreeStage.this.rightProgress, 0.1F).setDuration(0.73333335F);
                            MagicTreeStage.this.rightTree.addTrackAnimation(3, "tree_head_shake", 0.73333335F);
                        } else {
                            MagicTreeStage.this.rightTree.setAnimation("tree_fail");
                        }

                        // A fixed grow sound plays when this round finished a tree; otherwise one
                        // of two grow sounds is picked at random. Both play 0.6666667 s in.
                        if (MagicTreeStage.this.leftProgress >= 1.0F || MagicTreeStage.this.rightProgress >= 1.0F) {
                            CFamilyWorld.this.delayRun(this::playTreeGrowFixed, 0.6666667F);
                        } else {
                            CFamilyWorld.this.delayRun(this::playTreeGrowRandom, 0.6666667F);
                        }

                        CFamilyWorld.this.createSoundNamed("magic_1");
                        // Two more delay setters, one on a timer and one through runWhenIdle.
                        // These are the result step's only exit on the win path, since this branch
                        // never calls stop.
                        CFamilyWorld.this.delayRun(this::delayAfterMagic, 1.1333333F);
                        CFamilyWorld.this.runWhenIdle(this::delayAfterMagicEnd);
                    }
                }

                // Hides only the left controls that are disabled when it runs; enabled ones stay
                // visible.
                private void disableLeftControls() {
                    Iterator iterator = MagicTreeStage.this.leftControls.iterator();

                    while(iterator.hasNext()) {
                        BoneSlotEntity leftBoneSlotEntity = (BoneSlotEntity)iterator.next();
                        if (leftBoneSlotEntity.isDisabled()) {
                            leftBoneSlotEntity.hide();
                        }
                    }

                }

                // Right-side twin of disableLeftControls.
                private void disableRightControls() {
                    Iterator iterator = MagicTreeStage.this.rightControls.iterator();

                    while(iterator.hasNext()) {
                        BoneSlotEntity rightBoneSlotEntity = (BoneSlotEntity)iterator.next();
                        if (rightBoneSlotEntity.isDisabled()) {
                            rightBoneSlotEntity.hide();
                        }
                    }

                }

                // Grow sound used when a tree has reached full progress.
                private void playTreeGrowFixed() {
                    CFamilyWorld.this.createSoundNamed("tree_grow8");
                }

                // Grow sound for ordinary wins, picked at random from two names.
                private void playTreeGrowRandom() {
                    CFamilyWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"tree_grow4", "tree_grow6"}));
                }

                private void delayAfterMagic() {
                    this.setDelay(0.5F);
                }

                private void delayAfterMagicEnd() {
                    this.setDelay(0.5F);
                }
            }).setTask(MagicTreeStage.this::evaluateRound).startIn(CFamilyWorld.this.asActionRoot());
        }

        /**
         * Builds both trees from the "ground" skeleton 270 units either side of the world centre,
         * rotated +90 and −90 so they mirror each other. It then collects their controls and
         * targets and sets the stage's play action.
         */
        @Override
        public void buildActions() {
            CFamilyWorld.this.playMusicNamed("bgm_v1_68");
            // Each tree gets its own SpineSkeleton3, so animations, attachments and draw-order
            // removals on one tree do not touch the other.
            this.leftTree = new SpineAnimationEntity3(new SpineSkeleton3(CFamilyWorld.this.asset.getSpine3("ground"), true));
            leftTree.setPosition(CFamilyWorld.this.getWorldWidth() / 2.0F - 270.0F, CFamilyWorld.this.getWorldHeight() / 2.0F);
            leftTree.setRotation(90.0F);
            CFamilyWorld.this.addEntity(this.leftTree);
            leftTree.setSlotKeyword(11, "idle_1");
            // Routes the left tree's Spine events to handleLeftEvent; the right tree gets its own
            // listener below.
            leftTree.addListener((trackEntry, eventType, eventName)
                    -> this.handleLeftEvent(trackEntry, eventType, eventName));
            this.rightTree = new SpineAnimationEntity3(new SpineSkeleton3(CFamilyWorld.this.asset.getSpine3("ground"), true));
            rightTree.setPosition(CFamilyWorld.this.getWorldWidth() / 2.0F + 270.0F, CFamilyWorld.this.getWorldHeight() / 2.0F);
            rightTree.setRotation(-90.0F);
            CFamilyWorld.this.addEntity(this.rightTree);
            rightTree.setSlotKeyword(11, "idle_1");
            rightTree.addListener((trackEntry, eventType, eventName)
                    -> this.handleRightEvent(trackEntry, eventType, eventName));
            // Controls start hidden and disabled. Their "init" snapshot is taken here, before any
            // drag, and startRound restores it at the start of every round.
            this.leftControls = leftTree.findBoneSlots("$_control");
            Iterator iterator = this.leftControls.iterator();

            Entity entity;
            while(iterator.hasNext()) {
                entity = (Entity)iterator.next();
                entity.hide();
                entity.disable();
                entity.snapshot("init");
            }

            this.rightControls = rightTree.findBoneSlots("$_control");
            iterator = this.rightControls.iterator();

            while(iterator.hasNext()) {
                entity = (Entity)iterator.next();
                entity.hide();
                entity.disable();
                entity.snapshot("init");
            }

            // Targets are neither hidden nor snapshotted here; startRound enables and shows the
            // ones a round needs.
            this.leftTargets = leftTree.findBoneSlots("$_target");
            this.rightTargets = rightTree.findBoneSlots("$_target");
            // Registered as a supplier, so the tree-start action is built only when the stage
            // plays.
            this.setPlayAction(this::buildTreeStartAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while(!this.hasFinished()) {
                if (this.leftControls != null && this.leftTargets != null) {
                    // alignTargets is handed to Plugins.threadExecutor instead of being called on
                    // this sleeping loop's thread. The null checks skip it until buildActions has
                    // filled the lists.
                    Plugins.threadExecutor.post(this::alignTargets);
                }

                Thread.sleep(50L);
            }

        }

        /**
         * Gives the anonymous actions and handlers inside this stage a short way to reach the
         * enclosing world.
         */
        final CFamilyWorld getOuterWorld() {
            return CFamilyWorld.this;
        }
    }
}
