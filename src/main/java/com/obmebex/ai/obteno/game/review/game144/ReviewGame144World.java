/*
 * Runs a timed door-memory review game as a fixed chain of stages: intro, cutscene, ready-go,
 * scoreboard slide-in, the door round loop, game-out and rank. Each door round samples some doors
 * and hides one random actor behind each of them, and may also open extra empty doors as decoys.
 * All of these doors open, stay open for `delay` seconds and close, and only then do the doors
 * accept taps. Tapping every actor door raises the level and starts a new round with a shorter
 * hold, while tapping an empty door reveals the doors that were missed. The shared `score` field
 * is raised per correct tap and graded by the rank stage.
 */
package com.obmebex.ai.obteno.game.review.game144;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares the foreground spine, the scoreboard and the score across the inner stage classes, which
 * all read them through the enclosing instance.
 */
public class ReviewGame144World extends BaseReviewWorld<ReviewGame144Game, ReviewGame144Asset> {

    /**
     * Caps the level that increaseLevel can reach; levels 1 to 6 are exactly the cases handled by
     * the door-selection switch.
     */
    private static final int MAX_LEVEL = 6;
    /**
     * Lower bound for the open-door hold time, so repeated 0.2 s cuts never reach zero or below.
     */
    private static final float MIN_DELAY = 0.1f;

    private SpineAnimationEntity3 foreground;
    private Scoreboard scoreboard;

    /**
     * Counts correct door taps over the whole game; written only in onRightAnswer and read by
     * RankStage to choose the grade.
     */
    private int score;

    public ReviewGame144World(ReviewGame144Asset asset) {
        super(asset);
    }

    /**
     * Stored on each door under ViewState.VALUE; the press handler treats Actor as a correct tap
     * and anything else as a wrong one.
     */
    private enum DoorState {
        Actor, Empty
    }

    /**
     * Builds the scene once: textures the background and the two wall regions of the foreground,
     * then creates the scoreboard hidden so that ScoreboardSlideStage can reveal it later.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // BG
        SpineAnimationEntity3 bg = ((SpineAnimationEntity3) getEntity("scene_bg"));
        bg.setRegion("bg", this.asset.getTextureRegion("bg"));

        // FG
        foreground = (SpineAnimationEntity3) getEntity("scene_fg");
        foreground.setRegion("wall1", this.asset.getTextureRegion("wall1"));
        foreground.setRegion("wall2", this.asset.getTextureRegion("wall2"));
        foreground.setSlotKeyword(21, "idle_1");
        foreground.setZOrder(1);

        // scoreboard
        scoreboard = new Scoreboard(this.asset.getSpine3("scoreboard"));
        // Places the scoreboard 500 units right of the horizontal centre and 35 units below the
        // top edge; its Y here is the end point of the later slide tween.
        scoreboard.setX(getWorldWidth() / 2.0f + 500.0f);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.setZOrder(1);
        scoreboard.hide();
        addEntity(scoreboard);

        getEntity("cutscene_hint").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the second cutscene's animations before the stage chain starts, so it does not
        // play before its own step runs.
        stopAnimations("cutscene_1");
        startSequence();
    }

    private void startSequence() {
        // Stages run in the listed order, so the scoreboard is visible before the door game and
        // the score is final before RankStage grades it.
        startStages(
                new IntroStep().withName("cutscene_0"),
                new CutsceneStep().withName("cutscene_1"),

                new ReadyGoScene(),
                new ScoreboardSlideStage(),
                new DoorGameStage(),
                new GameOutStage().withSound("d_game144_6_yangyang"),
                new RankStage());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    private class CutsceneStep extends MarkedStep {

        @Override
        public void buildSteps() {
            // The reveal runs as the step's start action, so the cutscene actor and hint are added
            // only when this step begins.
            setStartActionSupplier(() -> buildRevealAction());
        }


        private Action buildRevealAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_actor"), getEntity("cutscene_hint"));
                }
            };
        }

    }

    private class ScoreboardSlideStage extends JadeStage {

        @Override
        public void onStart() {

            createSoundNamed("progress_in");
            scoreboard.show();

            // Slides the scoreboard up 100 units into its placed Y over 0.25 s; the stage finishes
            // only when the tween's task fires, which holds back the door game until then.
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f)
                    .setTask(() -> onSlideDone());
        }

        private void onSlideDone() {
            finish();
        }
    }

    /**
     * Owns the round loop: buildActions sets up the doors once, then each call to buildSequence
     * plays one show-and-hide round and ends by binding the door taps.
     */
    private class DoorGameStage extends AutoPlayStage {
        /**
         * All door slots of the foreground; each slot's tag is used both as a track index and as
         * an animation prefix.
         */
        private List<BoneSlotEntity> doors;
        private List<SpineAnimationEntity3> actors;
        /**
         * Doors hiding an actor in the current round; they are replaced every round, and both
         * autoPlay and the all-tapped check read them.
         */
        private List<BoneSlotEntity> selectedDoors;
        /**
         * Decoy doors, drawn from the doors not selected, that open and close during the show
         * phase but hold no actor.
         */
        private List<BoneSlotEntity> otherDoors;

        private ShuffleBag<String> voiceBag;
        private int level;
        private float delay;

        /**
         * Polls every 50 ms until world3 is enabled, then, until the stage finishes, posts a tap
         * on each selected door through the plugin thread executor every 50 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!hasFinished()) {
                for (BoneSlotEntity door : selectedDoors) {
                    com.obmebex.gdx.plugin.Plugins.threadExecutor.post(() -> lockDoor(door));
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_101");

            setExitAction(() -> createExitAction());

            String[] voices = new String[] {
                    "d_game144_4a_yangyang", "d_game144_4b_yangyang", "d_game144_4c_yangyang", "d_game144_4d_yangyang",
                    "d_game144_4e_yangyang"
            };

            // Supplies one of the five voice prompts per round, drawn in bindDoorTouches.
            voiceBag = new ShuffleBag<>(voices);

            doors = foreground.findBoneSlots("door_$_control");
            // Marks every door Empty with index 0 and saves that as the "init" snapshot that each
            // round restores.
            doors.stream().forEach(d -> resetDoor(d));

            actors = new ArrayList<>();
            selectedDoors = new ArrayList<>();
            otherDoors = new ArrayList<>();

            // The first round shows one actor door with a 1.5 s hold.
            this.level = 1;
            this.delay = 1.5f;

            buildSequence();
        }

        private void lockDoor(BoneSlotEntity door) {
            world3.tapEntity(door);
        }

        private void buildSequence() {
            DoorGameStage self = this;
            // Chains four actions: set up, open, hold and close. Each timed action calls stop()
            // only after its own delayRun, so the next action waits; the final task then enables
            // the taps.
            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {

                        private void restoreDoor(BoneSlotEntity slot) {
                            slot.restoreSnapshot("init");
                        }

                        @Override
                        public void execute() {
                            // clear doors and actors
                            doors.stream().forEach(s -> restoreDoor(s));
                            // Removes the previous round's actors from the world before the list
                            // is cleared, so stale actors neither stay on screen nor stay bound.
                            removeEntityList(actors);
                            actors.clear();

                            // Picks how many doors hide actors and how many decoys open. For
                            // example, level 4 picks 3 or 4 actor doors plus 1, 2 or 3 decoys
                            // taken from the remaining doors.
                            switch (self.level) {
                                case 1:
                                    selectedDoors = ListUtils.sample(doors, 1);
                                    otherDoors = new ArrayList<>();
                                    break;
                                case 2:
                                    selectedDoors = ListUtils.sample(doors, 2);
                                    otherDoors = ListUtils
                                            .sampleExcluding(doors, RandomUtil.pickFrom(new Integer[] { 0, 1 }),
                                                    selectedDoors);
                                    break;
                                case 3:
                                    selectedDoors = ListUtils.sample(doors, 3);
                                    otherDoors = ListUtils
                                            .sampleExcluding(doors, RandomUtil.pickFrom(new Integer[] { 0, 2 }),
                                                    selectedDoors);
                                    break;
                                case 4:
                                    selectedDoors = ListUtils.sample(doors, RandomUtil.pickFrom(new Integer[] { 3, 4 }));
                                    otherDoors = ListUtils
                                            .sampleExcluding(doors, RandomUtil.pickFrom(new Integer[] { 1, 2, 3 }),
                                                    selectedDoors);
                                    break;
                                case 5:
                                    selectedDoors = ListUtils.sample(doors,
                                            RandomUtil.pickFrom(new Integer[] { 4, 5, 6 }));
                                    otherDoors = ListUtils
                                            .sampleExcluding(doors, RandomUtil.pickFrom(new Integer[] { 2, 3, 4 }),
                                                    selectedDoors);
                                    break;
                                case 6:
                                    selectedDoors = ListUtils.sample(doors,
                                            RandomUtil.pickFrom(new Integer[] { 5, 6, 7, 8 }));
                                    otherDoors = ListUtils
                                            .sampleExcluding(doors, RandomUtil.pickFrom(new Integer[] { 2, 3, 4 }),
                                                    selectedDoors);
                                    break;
                            }

                            // actors
                            Integer[] actorIds = ArrayUtils.shuffle(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8 });

                            // actorIds holds 8 shuffled ids, so at most 8 doors can be selected;
                            // level 6's largest pick of 8 stays within it, and no two doors in a
                            // round share an actor.
                            for (int i = 0; i < selectedDoors.size(); i += 1) {
                                BoneSlotEntity door = selectedDoors.get(i);

                                int actorId = (int) actorIds[i];

                                SpineAnimationEntity3 actor = new SpineAnimationEntity3(asset.getSpine3("actor_" + actorId));
                                actor.setPosition(door.getPosition());
                                // The actor id, from 1 to 8, is stored so that the press handler
                                // can choose that actor's sound and effect.
                                actor.put(ViewState.INDEX, actorId);
                                addEntity(actor);

                                actors.add(actor);

                                // bind door and actor
                                door.put(ViewState.VALUE, DoorState.Actor);
                                // Marks the door as hiding an actor and links the actor to it,
                                // which the press handler reads back.
                                door.put(ViewState.ATTACHMENT, actor);
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void openDoor(BoneSlotEntity slot) {
                            // The tag selects both the track and the animation; a door tagged 3
                            // plays "3_open" on track 3.
                            int id = ((int) slot.getTag());

                            foreground.setTrackAnimation(id, id + "_open");
                        }

                        private void openOtherDoor(BoneSlotEntity slot) {
                            int id = ((int) slot.getTag());

                            foreground.setTrackAnimation(id, id + "_open");
                        }

                        @Override
                        public void execute() {
                            playEffectNamed("door_en_$");

                            createSoundNamed("door_open");

                            selectedDoors.stream().forEach(d -> openDoor(d));
                            otherDoors.stream().forEach(o -> openOtherDoor(o));

                            // Holds this action for 0.367 s so that the open animation plays
                            // before the hold starts.
                            delayRun(() -> stopAfterOpen(), 0.36666667f);
                        }

                        private void stopAfterOpen() {
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Keeps the doors open for the current `delay`, which shortens as the
                            // level rises.
                            delayRun(() -> stopAfterDelay(), delay);
                        }

                        private void stopAfterDelay() {
                            stop();
                        }

                    })

                    .append(new TimedFunctionAction() {

                        private void closeDoor(BoneSlotEntity slot) {
                            int id = ((int) slot.getTag());

                            foreground.setTrackAnimation(id, id + "_close");
                        }

                        private void closeOtherDoor(BoneSlotEntity slot) {
                            int id = ((int) slot.getTag());

                            foreground.setTrackAnimation(id, id + "_close");
                        }

                        @Override
                        public void execute() {
                            createSoundNamed("door_close");

                            selectedDoors.stream().forEach(d -> closeDoor(d));
                            otherDoors.stream().forEach(o -> closeOtherDoor(o));

                            // Waits 0.433 s for the close animation before the chain's task binds
                            // the taps.
                            delayRun(() -> stopAfterClose(), 0.43333334f);
                        }

                        private void stopAfterClose() {
                            stop();
                        }
                    })
                    .setTask(() -> bindDoorTouches())
                    .startIn(getActionTarget());
        }

        /**
         * Enables the world, plays one voice prompt, then adds a press listener to every door,
         * including doors that hide nothing.
         */
        private void bindDoorTouches() {
            ReviewGame144World.this.enable();
            playEffectNamed(voiceBag.next());

            for (BoneSlotEntity door : doors) {
                door.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity slot, float x, float y) {

                        // Disables the slot first, which both blocks a second press and makes
                        // isLocked count this door as tapped in the check below.
                        slot.disable();

                        DoorState doorState = (DoorState) slot.get(ViewState.VALUE);
                        int doorId = ((int) slot.getTag());

                        // A correct tap plays the actor's own sound and effect, then reopens its
                        // door; scoring waits until the open animation completes.
                        if (doorState == DoorState.Actor) {
                            SpineAnimationEntity3 actor = (SpineAnimationEntity3) slot.get(ViewState.ATTACHMENT);

                            // Matches the index stored when the actor was created; each of ids 1
                            // to 8 has its own sound, with a named effect for id 4 instead of the
                            // pattern used by the others.
                            switch ((int) actor.get(ViewState.INDEX)) {
                                case 1:
                                    createSoundNamed("bear");
                                    playEffectNamed("bear_en_$");
                                    break;
                                case 2:
                                    createSoundNamed("dog");
                                    playEffectNamed("dog_en_$");
                                    break;
                                case 3:
                                    createSoundNamed("cat");
                                    playEffectNamed("cat_en_$");
                                    break;
                                case 4:
                                    createSoundNamed("cow");
                                    playEffectNamed("d_game144_game1_cow_all");
                                    break;
                                case 5:
                                    createSoundNamed("duck");
                                    playEffectNamed("duck_en_$");
                                    break;
                                case 6:
                                    createSoundNamed("alligator");
                                    playEffectNamed("alligator_en_$");
                                    break;
                                case 7:
                                    createSoundNamed("ant");
                                    playEffectNamed("ant_en_$");
                                    break;
                                case 8:
                                    createSoundNamed("bee");
                                    playEffectNamed("bee_en_$");
                                    break;
                            }

                            createSoundNamed("door_open");
                            foreground.setTrackAnimation(doorId, doorId + "_open")
                                    .onComplete(() -> onRightAnswer(actor, slot));

                            // check if all active doors are pushed
                            if (selectedDoors.stream().allMatch(d -> isLocked(d))) {
                                // When every selected door is disabled the round is over: input is
                                // disabled and the doors reset after 1.6 s, which leaves time for
                                // the last open and scoring.
                                ReviewGame144World.this.disable();

                                delayRun(() -> resetDoors(), 1.6f);
                            }

                        } else {
                            // A tap on an empty door disables input and removes the listeners from
                            // every door, so no further taps count in this round.
                            ReviewGame144World.this.disable();
                            for (BoneSlotEntity d : doors) {
                                d.clearTouchListeners();
                            }

                            createSoundNamed("door_open");
                            foreground.setTrackAnimation(doorId, doorId + "_open")
                                    .onComplete(() -> revealAnswers());

                            // Plays one of five random wrong-answer voices; when it finishes,
                            // pauseOnWrong adds 0.5 s of elapsed time.
                            playEffectNamed(RandomUtil
                                    .pickFrom(new String[] { "wrong_sorry_$", "wrong_game_over_$", "wrong_no_no_$",
                                            "wrong_nope_$", "wrong_oops_$" }))
                                    .setTask(() -> pauseOnWrong());

                        }
                    }

                    // Shakes the actor, adds a point, plays a random success sound, shows a star
                    // at the door and sends an effect from the door to the scoreboard.
                    private void onRightAnswer(SpineAnimationEntity3 actor, BoneSlotEntity door) {
                        actor.playAnimation("shake");

                        score += 1;

                        createSoundNamed(RandomUtil
                                .pickFrom(new String[] { "effect_1", "effect_2", "effect_4", "right_answer_41",
                                        "right_answer_42", "right_answer_43",
                                        "right_answer_44", "vfx_great", "vfx_perfect", "star_2" }));

                        SpineEffectFactory.createSpineEffect(ReviewGame144World.this, "vfx_star", door.getCenter())
                                .setScale(0.3f).build();

                        EffectSpawner.spawn(ReviewGame144World.this, door.getCenter(),
                                scoreboard.getPosition());

                        // Copies the score now, so the display updated 0.7 s later shows this
                        // tap's total even if another tap lands in between.
                        int showScore = score;
                        delayRun(() -> showScore(showScore), 0.7f);
                    }

                    private void showScore(int score) {
                        scoreboard.setScore(score);
                    }

                    // Closes only the selected doors, because decoys were already closed by the
                    // sequence, then starts the next level 0.5 s later.
                    private void resetDoors() {
                        createSoundNamed("door_close");
                        selectedDoors.stream().forEach(s -> closeDoor(s));

                        delayRun(() -> increaseLevel(), 0.5f);
                    }

                    private void closeDoor(BoneSlotEntity s) {
                        int id = ((int) s.getTag());

                        foreground.setTrackAnimation(id, id + "_close");
                    }

                    // Raises the level up to 6 and cuts the hold by 0.2 s down to 0.1 s; starting
                    // from 1.5 s, the seventh round holds for about 0.3 s.
                    private void increaseLevel() {
                        level = Math.min(level + 1, MAX_LEVEL);
                        delay = Math.max(delay - 0.2f, MIN_DELAY);

                        buildSequence();
                    }

                    // Shows the missed answers: selected doors still enabled, meaning not tapped,
                    // reopen and get a circle marker, with a door sound after 0.5 s and 0.5 s
                    // added to elapsed time after 1.5 s.
                    private void revealAnswers() {
                        delayRun(() -> playDoorOpen(), 0.5f);
                        selectedDoors.stream()
                                .filter(d -> isActive(d))
                                .forEach(d -> openDoorThenSpawn(d));

                        delayRun(() -> pauseBriefly(), 1.5f);
                    }

                    private void pauseBriefly() {
                        addElapsed(0.5f);
                    }

                    private void pauseOnWrong() {
                        addElapsed(0.50f);
                    }

                    private void playDoorOpen() {
                        createSoundNamed("door_open");
                    }

                    private void openDoorThenSpawn(BoneSlotEntity s) {
                        int id = ((int) s.getTag());

                        // Queues the open animation after a 0.5 s delay on the door's track; its
                        // task places the circle once the animation ends.
                        foreground.addTrackAnimation(id, id + "_open", 0.5f)
                                .setTask(() -> spawnCircle(s));
                    }

                    private void spawnCircle(BoneSlotEntity s) {
                        SpineAnimationEntity3 circle = new SpineAnimationEntity3(asset.getSpine3("circle"));
                        circle.setPosition(s.getPosition());
                        circle.setZOrder(5);
                        addEntity(circle);

                        circle.playAnimation("effect");
                    }

                    // An enabled selected door was never pressed, because the press handler
                    // disables each door it receives.
                    private boolean isActive(BoneSlotEntity s) {
                        return s.isEnabled();
                    }

                    private boolean isLocked(BoneSlotEntity current) {
                        return current.isDisabled();
                    }
                });
            }

        }

        /**
         * Played as the stage's exit action.
         */
        private Action createExitAction() {
            return playEffectNamed("d_game144_5_yangyang");
        }

        /**
         * Static because it only touches the slot; the snapshot records the Empty state and index
         * 0 that each round restores.
         */
        private static void resetDoor(BoneSlotEntity slot) {
            slot.put(ViewState.VALUE, DoorState.Empty);
            slot.put(ViewState.INDEX, 0);
            slot.snapshot("init");
        }

    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Maps the total of correct taps to a grade by falling thresholds; for example, a
            // score of 12 misses 20 but meets 10, giving rank C, and anything below 3 is F.
            Rank rank;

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

            this.setTotalScore(score);
            this.setRank(rank);
        }

    }
}
