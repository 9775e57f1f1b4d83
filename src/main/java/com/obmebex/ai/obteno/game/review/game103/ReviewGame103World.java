/*
 * Runs a timed sorting game: animals ride a conveyor toward two doors, and the player presses a
 * left or right button to send the front animal through the door on that side. addStages chains
 * the intro, the hint cutscene, ready-go, the board slide-in, the matching round, times-up and
 * ranking stages. The boards built in onPrepare and the score field are shared by those stages. In
 * the matching round, startConveyor, matchActorToDoor and exitThroughDoor each run one action
 * chain whose completion task starts the next conveyor step, so the round loops until the
 * countdown callback stopAll cuts those tasks. FinalRankStage grades the final score.
 */
package com.obmebex.ai.obteno.game.review.game103;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scene, the two boards, the word bags and the running score. The inner stages are
 * non-static classes, so they read and change these fields directly.
 */
public class ReviewGame103World extends BaseReviewWorld<ReviewGame103Game, ReviewGame103Asset> {

    private SpineAnimationEntity3 scene;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;

    /**
     * Conveyor speed in world units per second; tween durations are distance / SPEED, so a
     * 600-unit move takes 2 seconds.
     */
    private final static float SPEED = 300;
    /**
     * Countdown length in seconds given to the timer board; when it runs out, the matching round
     * calls stopAll.
     */
    private final static int GAME_TIME = 60;
    /**
     * Tag names stored on entities with put/get. Doors carry both a direction and an actor type,
     * buttons carry only a direction, and animals carry only an actor type.
     */
    private final static String DIRECTION_KEY = "DIRECTION";
    private final static String ACTOR_KEY = "ACTOR";

    /**
     * Skin pools for new animals; createActor draws the next name from the bag matching the animal
     * type it picked at random.
     */
    private ShuffleBag<String> bearWords;
    private ShuffleBag<String> catWords;
    /**
     * Raised once per correct match in matchActorToDoor and read by FinalRankStage for the grade.
     */
    private int score;

    public ReviewGame103World(ReviewGame103Asset asset) {
        super(asset);
    }

    //*****************************************
    // Setup start
    //*****************************************

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the prepared entity named "scene" is a Spine 3 animation; the conveyor
        // track, doors, buttons and the "end" bone all come from it.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setRegion("bg_p1", asset.getTextureRegion("bg_p1"));

        // 计时器板
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Both boards are laid out right of centre, one at +150 and one at +530, and hidden until
        // BoardSlideOutStage shows them.
        timerBoard.setX(getWorldWidth() / 2f + 150);
        timerBoard.setAlignedY(20, Entity.TOP);
        timerBoard.setTotalSeconds(GAME_TIME);
        timerBoard.setScale(0.9f);
        timerBoard.hide();
        addEntity(timerBoard);

        // 计分板
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2f + 530);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.setScale(0.9f);
        scoreboard.hide();
        addEntity(scoreboard);

        // Four bear skins and six cat skins.
        bearWords = new ShuffleBag<>("bear_1", "bear_2", "bear_3", "bear_4");
        catWords = new ShuffleBag<>("cat_1", "cat_2", "cat_3", "cat_4", "cat_5", "cat_6");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the "cutscene_1" animations before the stage chain starts, so that stage begins
        // from a stopped state.
        stopAnimations("cutscene_1");
        addStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    //*****************************************
    // Game Elements
    //*****************************************

    private enum Direction {
        LEFT, RIGHT
    }

    private enum Actor {
        CAT, BEAR
    }

    //*****************************************
    // Game Stages
    //*****************************************

    private void addStages() {
        // Stages run in the listed order, so the boards are visible before DoorMatchStage starts
        // their countdown, and the score is final before FinalRankStage reads it.
        startStages(
                new IntroStep().withName("cutscene_0"),
                new HintCutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardSlideOutStage(),
                new DoorMatchStage(),
                new TimesUpStage().withSound("c_game103_4_yangyang"),
                new FinalRankStage()
        );
    }

    private class HintCutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            // The start action is instant and only removes the "cutscene_hint" entity from the
            // world.
            setStartActionSupplier(() -> createHintCutscene());
        }

        private Action createHintCutscene() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(getEntity("cutscene_hint"));
                }
            };
        }
    }

    private class BoardSlideOutStage extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("select_in_10");
            // 计时器板
            timerBoard.show();
            // Each board slides up from 100 units below its place over 0.25 s; each completion
            // task calls addElapsed(0.5f), so the two slides together add 1.0.
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(() -> onTimerSlideDone());

            // 计分板
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(() -> onScoreSlideDone());
        }

        private void onTimerSlideDone() {
            addElapsed(0.5f);
        }

        private void onScoreSlideDone() {
            addElapsed(0.5f);
        }
    }

    /**
     * 连连看
     */
    private class DoorMatchStage extends EntityStage<BoneSlotEntity> {

        // 门
        private List<BoneSlotEntity> doorSlots;
        // 即将穿过门的Actor
        private List<SpineAnimationEntity3> actors;
        // 传送带中的Actor
        private SpineAnimationEntity3 currentActor;
        // 按钮
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;

        /**
         * World Y of the scene's "end" bone, the point the front animal is tweened to on each
         * conveyor step.
         */
        private float endY;

        /**
         * Trigger from the latest conveyor step; stopAll cancels it when time runs out.
         */
        private ConditionTrigger waitTrigger;
        /**
         * Latest chains of each kind. stopAll clears their callbacks if they are still running, so
         * their completion tasks do not restart the conveyor after time is up.
         */
        private ChainedSequenceAction conveyorAction;
        private ChainedSequenceAction matchAction;
        private ChainedSequenceAction walkInAction;

        /**
         * Word clip from the latest correct match; the finish action checks it so the stage does
         * not stop while the clip is still playing.
         */
        private AudioGroup voiceAudio;
        // 需要匹配次数
        private int targetCount;
        // 当前已匹配次数
        private int matchCount;
        // 交换次数
        private int swapCount;

        /**
         * Builds one animal of a random type, tags it, and appends it to the back of the queue.
         * Each conveyor step calls this once, so the five animals made in defineActions become six
         * while a step runs, and then five again after each answer.
         */
        private void createActor() {
            SpineAnimationEntity3 actor;
            if (RandomUtil.nextBoolean()) {
                actor = new SpineAnimationEntity3(asset.getSpine3(bearWords.next()));
                actor.put(ACTOR_KEY, Actor.BEAR);
            } else {
                actor = new SpineAnimationEntity3(asset.getSpine3(catWords.next()));
                actor.put(ACTOR_KEY, Actor.CAT);
            }

            if (actors.isEmpty()) {
                actor.setAlignedY(0, Entity.BOTTOM);
            } else {
                // Each new animal's bottom edge sits 50 units below the top of the last queued
                // one; if that top is at 400, the new bottom goes to 350, so neighbours overlap by
                // 50.
                actor.setAlignedY(actors.get(actors.size() - 1).getAlignedY(Entity.TOP) - 50, Entity.BOTTOM);
            }

            actor.setX(getWorldWidth() / 2f);
            actor.disable();
            // Queued actors stay disabled until the conveyor brings them to the front.
            addEntity(actor);
            actors.add(actor);
        }

        /**
         * Completion task of a wrong-door chain: it re-enables the world and begins the next
         * conveyor step.
         */
        private void onFirstEntry() {
            ReviewGame103World.this.enable();
            startConveyor();
        }

        /**
         * Wrong answer: the animal leaves the queue, jumps to the door it was sent to, then
         * tumbles off screen on that door's side and is removed from the world. The chain then
         * continues the game through onFirstEntry.
         */
        private void exitThroughDoor(final SpineAnimationEntity3 actor, final BoneSlotEntity door) {
            walkInAction = new ChainedSequenceAction().append(new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The direction is read when the chain runs, not when it is built, so it
                    // matches the side the door is on at that moment.
                    Direction direction = (Direction) door.get(DIRECTION_KEY);
                    if (actor.get(ACTOR_KEY) == Actor.CAT) {
                        createSoundNamed(RandomUtil.pickFrom("cat_1", "cat_2", "cat_3", "cat_4"));
                    } else {
                        createSoundNamed("bear_1");
                    }

                    actors.remove(actor);
                    actor.setZOrder(1);
                    actor.stopOwnTweens();
                    // Stopping the animal's own tweens first cancels any conveyor move still under
                    // way, so the door tween is the only one acting on its position.
                    actor.tweenPosition(door.getPosition(), 0.2f).setTask(() -> walkOffScreen(direction, actor));
                    createSoundNamed("spin_10");
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_8", "wrong_answer_9"));
                    // Ends this timed step at once; the off-screen tumble keeps running through
                    // its own tweens after the chain completes.
                    stop();
                }

                // Moves 600 units outward on the door's side while dropping 300 to 400 units, and
                // spins one full turn every 0.25 s until removal.
                private void walkOffScreen(Direction direction, SpineAnimationEntity3 actor) {
                    if (direction == Direction.RIGHT) {
                        actor.tweenX(actor.getX() + 600, 0.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    } else {
                        actor.tweenX(actor.getX() - 600, 0.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    }

                    // The removal is tied to the fall tween, which ends with the 0.5 s sideways
                    // tween, so the endless rotation stops with the entity.
                    actor.tweenY(actor.getY() - RandomUtil.nextFloatRange(300, 400), 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Cubic.OUT)
                            .setTask(() -> addEntityBack(actor));

                    actor.tweenRotation(360, 0.25f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).repeatForever();
                }

                private void addEntityBack(SpineAnimationEntity3 actor) {
                    removeEntity(actor);
                }

            }).setTask(() -> onFirstEntry()).startIn(asActionRoot());
        }

        /**
         * Returns the first door whose current direction tag equals the one given, or null if none
         * does; updateDoorDirections keeps these tags in line with where the doors actually are.
         */
        private BoneSlotEntity findDoorSlot(final Direction direction) {
            return doorSlots.stream().filter(e -> matchesDirection(direction, e)).findFirst().orElse(null);
        }

        /**
         * One conveyor step: it adds a new animal at the back, moves the front animal to endY and
         * shifts the others by the same distance, so their gaps stay the same. It runs the belt
         * track and its sound, and ends once the front animal's top edge is above zero.
         */
        private void startConveyor() {
            conveyorAction = new ChainedSequenceAction().append(new TimedFunctionAction() {

                @Override
                public void execute() {
                    createActor();
                    // The front animal is always index 0; match and miss both remove it from the
                    // list, so the next step picks up the following animal.
                    currentActor = actors.get(0);
                    // For example, with endY at 500 and the front animal at 350, distance is 150,
                    // and every animal moves 150 units in 0.5 s.
                    float distance = endY - currentActor.getY();

                    // 移动最前面那位
                    currentActor.stopOwnTweens();
                    // When the front animal reaches endY, the belt track and its looping sound are
                    // paused, even if the step itself finished earlier.
                    currentActor.tweenY(endY, distance / SPEED).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(() -> pauseConveyorAnimation());

                    // 其他人一起移动
                    actors.stream().filter(this::isNotCurrent).forEach(actor -> slideActor(distance, actor));

                    // 播放传送带动画和音效
                    if (scene.getCurrentEntry(11) == null) {
                        // 从头播放
                        scene.setTrackAnimation(11, "idle_1").loop();
                        createSoundNamed("conveyor_belt_2").loop();
                    } else {
                        // 恢复播放
                        scene.getSpineById(11).resume();
                        createSoundNamed("conveyor_belt_2").loop();
                    }

                    // Saved in waitTrigger so stopAll can cancel it; when it fires, the step ends
                    // and its completion task, onExitDone, lets the front animal take input.
                    waitTrigger = createTrigger(() -> isActorAboveBottom(), () -> finishConveyor());
                }

                private void pauseConveyorAnimation() {
                    scene.getSpineById(11).pause();
                    stopSoundNamed("conveyor_belt_2");
                }

                private void finishConveyor() {
                    stop();
                }

                private boolean isNotCurrent(SpineAnimationEntity3 actor) {
                    return actor != currentActor;
                }

                private void slideActor(final float distance, SpineAnimationEntity3 actor) {
                    actor.stopOwnTweens();
                    actor.tweenY(actor.getY() + distance, distance / SPEED).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                }

                // Uses the top edge, so the step can end while the animal is still tweening toward
                // endY.
                private boolean isActorAboveBottom() {
                    return currentActor.getAlignedY(Entity.TOP) > 0;
                }

            }).setTask(() -> onExitDone()).startIn(asActionRoot());
        }

        /**
         * A static method of the stage, so it uses only the door passed in; it compares that
         * door's direction tag by equals.
         */
        private static boolean matchesDirection(final Direction direction, BoneSlotEntity entity) {
            return entity.get(DIRECTION_KEY).equals(direction);
        }

        /**
         * Pairs with the disable in createActor and in onPress: the front animal accepts a press
         * only after this runs, and once it is pressed it blocks further presses.
         */
        private void onExitDone() {
            currentActor.enable();
        }

        /**
         * Correct answer, in two timed steps. The first opens the matching door, walks the animal
         * in, plays the word clip, sound and word effect, and adds one to the score. The second
         * counts the match or, once the count is reached, freezes the belt and swaps the doors.
         * When the chain completes, onMatchDone restarts the conveyor.
         */
        private void matchActorToDoor(final SpineAnimationEntity3 actor, final BoneSlotEntity door) {
            matchAction = new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The lower-cased enum name, "cat" or "bear", picks the scene animations such
                    // as "cat_door_open" and "bear_door_close".
                    String actorName = ((Actor) actor.get(ACTOR_KEY)).name().toLowerCase();
                    // 门开
                    scene.setAnimation(actorName + "_door_open");

                    // 走进去
                    actors.remove(actor);
                    actor.setAnimation("match");
                    actor.stopOwnTweens();
                    // After reaching the door the animal waits for the door-close animation and is
                    // then removed from the world.
                    actor.tweenPosition(door.getPosition(), 0.2f).setTask(() -> closeDoor(actorName, actor));
                    if (actorName.equals("cat")) {
                        voiceAudio = playEffectNamed("cat_en_$");
                    } else {
                        voiceAudio = playEffectNamed("bear_en_$");
                    }
                    // 动物音效
                    if (actorName.equals("cat")) {
                        createSoundNamed(RandomUtil.pickFrom("cat_1", "cat_2", "cat_3", "cat_4"));
                    } else {
                        createSoundNamed("bear_1");
                    }
                    // 翻牌子
                    if (actorName.equals("cat")) {
                        // The word effect appears at the centre of the screen, with one of four
                        // animations for the animal type.
                        SpineEffectFactory.createSpineEffect(ReviewGame103World.this, "vfx_word", new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f))
                                .setAnimationName(RandomUtil.pickFrom("effect_cat_1", "effect_cat_2", "effect_cat_3", "effect_cat_4"))
                                .build();
                    } else {
                        SpineEffectFactory.createSpineEffect(ReviewGame103World.this, "vfx_word", new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f))
                                .setAnimationName(RandomUtil.pickFrom("effect_bear_1", "effect_bear_2", "effect_bear_3", "effect_bear_4"))
                                .build();
                    }

                    createSoundNamed(RandomUtil.pickFrom("vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1", "star_2"));

                    // The score rises on every correct match, including the one that sets off a
                    // door swap.
                    score += 1;
                    scoreboard.setScore(score);

                    stop();
                }

                private void closeDoor(String actorName, SpineAnimationEntity3 actor) {
                    scene.setAnimation(actorName + "_door_close").setTask(() -> addEntityBack(actor));
                }

                private void addEntityBack(SpineAnimationEntity3 actor) {
                    removeEntity(actor);
                }

            }).append(new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The swap happens on the match after the count is reached. With targetCount
                    // 5, matches one to five raise matchCount from 0 to 5, and the sixth finds 5 <
                    // 5 false and swaps. Wrong-door answers never change the count.
                    if (matchCount < targetCount) {
                        // 计算匹配次数
                        matchCount++;
                        stop();
                    } else {
                        // Pauses belt track 11 and stops the other animals' tweens so the queue
                        // stands still, then disables the world, which blocks input during the
                        // swap.
                        scene.getSpineById(11).pause();
                        actors.stream().filter(this::isOther).forEach(this::flushEntity);
                        // 关闭传送带
                        stopSoundNamed("conveyor_belt_2");
                        // 关闭系统
                        ReviewGame103World.this.disable();
                        // 门交换的阶段
                        createTrigger(() -> hasNoAnimations(actor), () -> swapDoorPositions());
                    }
                }

                private boolean isOther(SpineAnimationEntity3 entity) {
                    return entity != actor;
                }

                private void flushEntity(SpineAnimationEntity3 entity) {
                    entity.stopOwnTweens();
                }

                private boolean hasNoAnimations(SpineAnimationEntity3 actor) {
                    return actor.getCurrentEntries().isEmpty();
                }

                // Resets the count, draws a new target, hides the two "_3" door slots during the
                // move, and slides each door toward the other's X, repeated by swapTime.
                private void swapDoorPositions() {
                    matchCount = 0;
                    targetCount = RandomUtil.nextIntRange(5, 8);
                    // 隐藏跳过交换门
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName("door_bear_3"), false);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName("door_cat_3"), false);

                    int swapTime;
                    // Swaps one and two (swapCount 0 and 1) use swapTime 0 and 1; from the third
                    // swap on, swapTime is drawn from the range 1 to 3.
                    if (swapCount < 2) {
                        swapTime = swapCount;
                    } else {
                        swapTime = RandomUtil.nextIntRange(1, 3);
                    }

                    createSoundNamed("spin_1");
                    BoneSlotEntity door0 = doorSlots.get(0);
                    BoneSlotEntity door1 = doorSlots.get(1);
                    // Both X targets are read before either tween starts, so the doors trade
                    // places instead of following each other.
                    door0.tweenX(door1.getX(), 0.2f).yoyo(swapTime).setTask(() -> onFirstSwapDone());
                    door1.tweenX(door0.getX(), 0.2f).yoyo(swapTime).setTask(() -> onSecondSwapDone());

                    swapCount++;
                }

                private void onFirstSwapDone() {
                    setDelay(0.5f);
                }

                private void onSecondSwapDone() {
                    setDelay(0.5f);
                }

            }).setTask(() -> onMatchDone()).startIn(asActionRoot());
        }

        /**
         * Runs after every correct match, with or without a swap; it shows the "_3" door slots
         * again, enables the world and starts the next conveyor step.
         */
        private void onMatchDone() {
            // 恢复门，跳过交换门
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName("door_bear_3"), true);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName("door_cat_3"), true);
            // 恢复系统
            ReviewGame103World.this.enable();
            startConveyor();
        }

        /**
         * Runs every frame. When a door crosses the centre line, its direction tag flips and the
         * matching side animation plays. For example, a bear door tagged LEFT that ends a swap
         * right of centre becomes RIGHT and plays "bear_door_right", so the right button now
         * reaches it.
         */
        private void updateDoorDirections(GameWorld gameWorld, float dt) {
            for (BoneSlotEntity doorSlot : doorSlots) {
                final Direction direction = (Direction) doorSlot.get(DIRECTION_KEY);
                final Actor actor = ((Actor) doorSlot.get(ACTOR_KEY));
                if (direction == Direction.LEFT && doorSlot.getX() > getWorldWidth() / 2f) {
                    doorSlot.put(DIRECTION_KEY, Direction.RIGHT);
                    scene.playWithoutTrack(actor.name().toLowerCase() + "_door_right");
                } else if (direction == Direction.RIGHT && doorSlot.getX() < getWorldWidth() / 2f) {
                    doorSlot.put(DIRECTION_KEY, Direction.LEFT);
                    scene.playWithoutTrack(actor.name().toLowerCase() + "_door_left");
                }
            }
        }

        /**
         * Auto-play helper: it taps one of the two buttons at random.
         */
        private void showButtonHints() {
            world3.tapEntity(RandomUtil.pickFrom(leftButton, rightButton));
        }

        /**
         * Built by the hint factory; after 2 s it points at the button whose door currently takes
         * the front animal's type.
         */
        private Action createHintAction(BoneSlotEntity key) {
            return delayRun(() -> highlightCorrectDoor(), 2f);
        }

        private void highlightCorrectDoor() {
            if (currentActor != null) {
                final Actor actor = (Actor) currentActor.get(ACTOR_KEY);

                // Only the left door is checked; if its type does not match, the hint goes to the
                // right button.
                if (findDoorSlot(Direction.LEFT).get(ACTOR_KEY) == actor) {
                    hintEntity.playClickOnEntity(leftButton);
                } else {
                    hintEntity.playClickOnEntity(rightButton);
                }
            }
        }

        /**
         * Completion action: it removes the button listeners so no more answers arrive, and stops
         * at once if no word clip is playing; otherwise it defers the stop through runWhenIdle.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    leftButton.clearTouchListeners();
                    rightButton.clearTouchListeners();
                    if (voiceAudio == null || !voiceAudio.isRunning()) {
                        stop();
                    } else {
                        runWhenIdle(() -> stopAfterDelay());
                    }
                }

                private void stopAfterDelay() {
                    stop();
                }
            };
        }

        private Action createVoiceAction() {
            return playEffectNamed("c_game103_3_yangyang");
        }

        /**
         * Countdown callback: it cancels the pending trigger and clears callbacks on any running
         * chain, so no further conveyor step is started; then it places the buttons once the world
         * is idle.
         */
        private void stopAll() {
            if (waitTrigger != null) {
                waitTrigger.cancel();
            }
            if (conveyorAction != null && conveyorAction.isRunning()) {
                conveyorAction.clearCallbacks();
            }
            if (matchAction != null && matchAction.isRunning()) {
                matchAction.clearCallbacks();
            }
            if (walkInAction != null && walkInAction.isRunning()) {
                walkInAction.clearCallbacks();
            }

            runWhenIdle(() -> clearButtons());
        }

        private void clearButtons() {
            placeEntity(leftButton);
            placeEntity(rightButton);
        }

        /**
         * Sets up the round: it tags the doors and buttons, fills the queue, reads endY, wires
         * input, starts the countdown and the first conveyor step.
         */
        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_18");

            setHintFactory((BoneSlotEntity key) -> createHintAction(key));
            setPreAction(() -> createVoiceAction());

            // 门
            BoneSlotEntity slotLeft = scene.getBoneSlot("door_bear");
            // Starting layout: the bear door is on the left and the cat door is on the right.
            // After a swap, only the direction tags change.
            slotLeft.put(DIRECTION_KEY, Direction.LEFT);
            slotLeft.put(ACTOR_KEY, Actor.BEAR);
            BoneSlotEntity slotRight = scene.getBoneSlot("door_cat");
            slotRight.put(DIRECTION_KEY, Direction.RIGHT);
            slotRight.put(ACTOR_KEY, Actor.CAT);
            // The list order is fixed, so the swap always tweens index 0 (bear) against index 1
            // (cat).
            doorSlots = Game103Helper.pairToList(slotLeft, slotRight);
            BoneSlotEntity doorBearSlotFront = scene.getBoneSlot("door_bear_front");
            // The front door slots are suspended and raised to z-order 1, the same order given to
            // animals walking through a door.
            doorBearSlotFront.suspendBoneSlots();
            doorBearSlotFront.setZOrder(1);
            BoneSlotEntity doorCatSlotFront = scene.getBoneSlot("door_cat_front");
            doorCatSlotFront.suspendBoneSlots();
            doorCatSlotFront.setZOrder(1);

            // Actor
            actors = new ArrayList<>();
            // Five animals are queued before the first conveyor step adds a sixth.
            for (int i = 0; i < 5; i++) {
                createActor();
            }

            // 获取路径结束点
            endY = scene.findBone("end").getWorldY();
            // Swap target for the first cycle; swapDoorPositions draws a new one for each later
            // cycle.
            targetCount = RandomUtil.nextIntRange(5, 8);
            matchCount = 0;
            swapCount = 0;

            // 按钮
            leftButton = scene.getBoneSlot("btn_left");
            leftButton.put(DIRECTION_KEY, Direction.LEFT);
            rightButton = scene.getBoneSlot("btn_right");
            rightButton.put(DIRECTION_KEY, Direction.RIGHT);

            setEntityList(java.util.Arrays.asList(leftButton, rightButton));
            // Handles both buttons. Every press scales the button and plays a click, but only a
            // press on an enabled front animal is judged against the door now on that side.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    entity.setScale(1.02f);
                    createSoundNamed("button_match_2");

                    // Animals stay disabled from creation until their conveyor step completes and
                    // again after a press, so early or repeated presses are ignored.
                    if (currentActor.isDisabled()) {
                        return;
                    }
                    currentActor.disable();

                    final Direction direction = (Direction) entity.get(DIRECTION_KEY);
                    final BoneSlotEntity doorSlot = findDoorSlot(direction);
                    // Compares the door's actor tag with the animal's by enum identity.
                    if (((Actor) doorSlot.get(ACTOR_KEY)) == ((Actor) currentActor.get(ACTOR_KEY))) {
                        matchActorToDoor(currentActor, doorSlot);
                    } else {
                        exitThroughDoor(currentActor, doorSlot);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    entity.setScale(1f);
                }
            });

            // On desktop, the F and J keys act as the left and right buttons.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, leftButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.J, rightButton));
            }

            addUpdateListener((gameWorld, dt) -> updateDoorDirections(gameWorld, dt));
            // Starts the countdown here, so the GAME_TIME seconds cover only this round.
            timerBoard.startCountdown(() -> stopAll());
            startConveyor();

            // The completion action is supplied lazily, so it is built when the stage completes
            // and sees the latest voiceAudio.
            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled, then keeps posting random taps to the
            // executor every 50 ms while enabled, until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> showButtonHints());
                }
                Thread.sleep(50);
            }
        }
    }

    private class FinalRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank;

            // Grades by lower bounds checked from the top: 27 points gives B, 4 gives E, and 0 to
            // 2 gives F.
            if (score >= 50) {
                rank = Rank.S;
            } else if (score >= 35) {
                rank = Rank.A;
            } else if (score >= 20) {
                rank = Rank.B;
            } else if (score >= 10) {
                rank = Rank.C;
            } else if (score >= 5) {
                rank = Rank.D;
            } else if (score >= 3) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
