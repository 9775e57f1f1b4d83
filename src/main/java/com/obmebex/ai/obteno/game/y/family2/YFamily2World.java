/*
 * Runs a two-sided climbing race, reached after a cutscene and lead-in stages. ClimbStage builds
 * two mirrored mountains, each with a climber and a set of touchable stone controls. Both sides
 * share one list of 14 shuffled words. On each step a side shows six candidate stones, waits for a
 * press on the stone flagged as its current word, then moves its climber and the mountain's map
 * bone on to the next target. Each side advances through its own chain of actions, counted in
 * leftSteps or rightSteps. When either side completes its last step it sets an arrival flag, and a
 * trigger on those flags ends the stage with a celebration.
 */
package com.obmebex.ai.obteno.game.y.family2;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class YFamily2World extends BaseFamilyGameWorld<YFamily2Game, YFamily2Asset> {

    /**
     * Steps each side climbs and words drawn in buildActions. With 14, the attachments
     * 1_target_att to 14_target_att and the bones 1_target to 14_target are looked up on each
     * mountain.
     */
    private final static int ROUND_COUNT = 14;

    /**
     * Word pool for the shuffle bag, with 15 entries, one more than ROUND_COUNT. Each word is also
     * built into asset names such as cspot_yoga, select_yoga, select_yoga_shine, effect_yoga and
     * yoga_en_$, with by and sy using y_$ instead. A new word therefore needs matching names in
     * the skeletons and effects.
     */
    private final static List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new Object[]{
            "by", "sy",
            "yoga", "yummy", "yoyo",
            "wax", "box", "wheel", "vine",
            "tiger", "seeds", "sleep", "rose", "rope", "quiver"
    });

    /**
     * Main scene skeleton. Its bg region and z-order track ranges are set in onPrepare, and
     * ClimbStage shows its middle_line attachment.
     */
    private SpineAnimationEntity3 scene;

    public YFamily2World(YFamily2Asset assets) {
        super(assets);
    }

    /**
     * Hands the five stages to startStages in the order listed, ending with the climbing game. The
     * first is named cutscene_1, the same animation name that start() plays on every entity just
     * before.
     */
    private void startCutscene() {
        startStages(new IntroCutscene().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new ClimbStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.scene = (SpineAnimationEntity3) getEntity("scene");
        this.scene.setRegion("bg", asset.getTextureRegion("bg"));
        // The first track's last argument is one past the bg slot index (bg at index 3 gives 4),
        // and the second uses the middle_line slot index, so both depend on the slot order in the
        // scene skeleton.
        this.scene.setZOrderRanges(
                new AnimationTrack(0, 0, this.scene.indexOfSlotByName("bg") + 1),
                new AnimationTrack(2, this.scene.indexOfSlotByName("middle_line")));

        // The cutscene mountain has four ground-loop slots, bg_ground_loop1 to bg_ground_loop4,
        // all given the same bg_ground_loop texture. ClimbStage's mountains have nine.
        SpineAnimationEntity3 cutsceneMountain = (SpineAnimationEntity3) getEntity("cutscene_mountain");
        for (int i = 1; i <= 4; i++) {
            cutsceneMountain.setRegion("bg_ground_loop" + i, asset.getTextureRegion("bg_ground_loop"));
        }

        // Raises the cutscene entities to z-order 1, below ClimbStage's climbers at 3. The scene's
        // own z-order is not changed here.
        getEntity("cutscene_mountain").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_vfx_word").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation name matches the name given to the first stage in startCutscene.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First stage: on prepare it enables the world and registers a supplier for the finish action
     * that clears the cutscene entities.
     */
    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // ClimbStage's celebrate disables the world again once a side arrives.
            YFamily2World.this.enable();

            // The supplier is a lambda, so each time it is asked it builds a new removal action.
            setFinishActionSupplier(() -> buildCutsceneAction());
        }

        private Action buildCutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Removes the four entities prepared in onPrepare, which already carry z-order 1.
                    removeEntities(
                            getEntity("cutscene_mountain"),
                            getEntity("cutscene_hint"),
                            getEntity("yy"),
                            getEntity("cutscene_vfx_word")
                    );
                }
            };
        }
    }

    /**
     * The race itself. buildActions sets up both sides and starts the first round, then each side
     * advances through its own chained actions, while autoPlay can drive taps in the background.
     */
    private class ClimbStage extends AutoPlayStage {

        private SpineAnimationEntity3 leftMountain;
        private SpineAnimationEntity3 rightMountain;

        private SpineAnimationEntity3 leftCharacter;
        private SpineAnimationEntity3 rightCharacter;

        /**
         * Touchable bone slots per mountain, found by the $_control pattern. The stone choosers
         * index them 0 to 5, so each list needs at least six. Both stay null until buildActions
         * runs, which autoPlay checks before posting taps.
         */
        private List<BoneSlotEntity> leftControls, rightControls;

        /**
         * The 14 words both sides climb through in the same order. Entry i is the correct answer
         * for step i and also names the (i+1)_target_att attachment.
         */
        private List<String> words;

        /**
         * Completed steps per side, from 0 up to ROUND_COUNT. Each is the index into words for the
         * side's current step and picks the next target bone, so a side at 3 looks for 4_target.
         */
        private int leftSteps;
        private int rightSteps;

        /**
         * Set when a side finishes its last step: the left side sets parentArrived and the right
         * side sets childArrived. The trigger from startRound fires celebrate once either is true.
         */
        private boolean parentArrived;
        private boolean childArrived;

        /**
         * Background loop: until the stage finishes, hands a random control of each mountain to the helper.
         */
        @Override
        public void autoPlay() throws Exception {
            // Polls in 50 ms sleeps until world3 is enabled, so no tapping happens before then.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Checked once per pass, so tapping stops within about one 50 ms sleep after the stage
            // finishes.
            while (!isFinished()) {
                // The lists are null until buildActions assigns them, so passes before that post
                // nothing. Each tap is posted to Plugins.threadExecutor rather than made on this
                // looping thread.
                if (leftControls != null && rightControls != null) {
                    Plugins.threadExecutor.post(() -> loadControls());
                }

                Thread.sleep(50);
            }
        }

        /**
         * Sets up both sides, draws the word sequence and starts the first round. The field
         * assignments here must come before startRound, which reads words, both control lists and
         * both step counters.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_42");

            YFamily2World.this.scene.setAttachment("middle_line", "middle_line");

            this.leftMountain = new SpineAnimationEntity3(YFamily2World.this.asset.getSpine3("mountain"));
            // The two mountains mirror each other about the centre: x offset of plus or minus 320
            // and rotation of plus or minus 90.
            this.leftMountain.setPosition(getWorldWidth() / 2f - 320f, getWorldHeight() / 2f);
            this.leftMountain.setRotation(90);
            YFamily2World.this.addEntity(this.leftMountain);

            // Each climbing mountain has nine ground-loop slots, bg_ground_loop1 to
            // bg_ground_loop9, filled with one shared texture.
            for (int i = 1; i <= 9; i++) {
                this.leftMountain.setRegion("bg_ground_loop" + i, YFamily2World.this.asset.getTextureRegion("bg_ground_loop"));
            }

            this.rightMountain = new SpineAnimationEntity3(YFamily2World.this.asset.getSpine3("mountain"));
            this.rightMountain.setPosition(getWorldWidth() / 2f + 320f, getWorldHeight() / 2f);
            this.rightMountain.setRotation(-90);
            YFamily2World.this.addEntity(this.rightMountain);
            for (int i = 1; i <= 9; i++) {
                this.rightMountain.setRegion("bg_ground_loop" + i, YFamily2World.this.asset.getTextureRegion("bg_ground_loop"));
            }

            this.leftCharacter = new SpineAnimationEntity3(YFamily2World.this.asset.getSpine3("yy"));
            // Climbers sit 200 units outside their mountains (520 against 320 from the centre) and
            // are rotated like them. Their z-order of 3 is higher than the 1 given to the cutscene
            // entities.
            this.leftCharacter.setPosition(getWorldWidth() / 2f - 520f, getWorldHeight() / 2f);
            this.leftCharacter.setRotation(90f);
            this.leftCharacter.setZOrder(3);
            YFamily2World.this.addEntity(this.leftCharacter);

            this.rightCharacter = new SpineAnimationEntity3(YFamily2World.this.asset.getSpine3("yy"));
            this.rightCharacter.setPosition(getWorldWidth() / 2f + 520f, getWorldHeight() / 2f);
            this.rightCharacter.setRotation(-90f);
            this.rightCharacter.setZOrder(3);
            YFamily2World.this.addEntity(this.rightCharacter);

            this.leftCharacter.setAnimation("0_idle").loop();
            this.rightCharacter.setAnimation("0_idle").loop();

            // The order of this list decides which control gets which candidate: control i
            // receives candidate i and the (i+1)_att attachment.
            this.leftControls = this.leftMountain.findBoneSlots("$_control");

            for (BoneSlotEntity control : this.leftControls) {
                // Sets origin y to 0 on each control before the scale tweens that each round runs
                // on it.
                control.setOriginY(0f);
            }

            this.rightControls = this.rightMountain.findBoneSlots("$_control");

            for (BoneSlotEntity control : this.rightControls) {
                control.setOriginY(0f);
            }

            // Draws from a shuffle bag over a copy of WORDS, so WORDS itself is untouched. With 15
            // words and 14 draws, one word stays undrawn if the bag hands out every entry before
            // repeating.
            ShuffleBag<String> shuffle = new ShuffleBag<>(new ArrayList<>(WORDS));

            this.words = new ArrayList<>();
            for (int i = 0; i < ROUND_COUNT; i++) {
                String word = shuffle.next();
                this.words.add(word);

                // Both mountains get the same word at the same step: for example, the third draw
                // goes to 3_target_att as cspot_<word> on each side, so both climbers face the
                // same sequence.
                this.leftMountain.setAttachment((i + 1) + "_target_att", "cspot_" + word);
                this.rightMountain.setAttachment((i + 1) + "_target_att", "cspot_" + word);
            }

            // Counters start at 0, so the first round asks for words.get(0) and jumps to 1_target.
            this.leftSteps = 0;
            this.rightSteps = 0;

            startRound();
        }

        /**
         * Runs on threadExecutor, posted from autoPlay. It taps one random control on each
         * mountain, whether or not that stone is the flagged one.
         */
        private void loadControls() {
            world3.tapEntity(RandomUtil.pickFromList(this.leftControls));
            world3.tapEntity(RandomUtil.pickFromList(this.rightControls));
        }

        /**
         * Starts both sides' chains at once. They then advance independently through stepLeft and
         * stepRight, so one side can be several steps ahead. The arrival trigger is created only
         * here, not on every step.
         */
        private void startRound() {
            chooseLeftStone();
            chooseRightStone();

            createTrigger(() -> anyArrived(), () -> celebrate());
        }

        /**
         * True once either side has arrived. Both flags can be set if the sides finish close
         * together.
         */
        private boolean anyArrived() {
            return this.parentArrived || this.childArrived;
        }

        /**
         * Stops every Audio action, disables the world and celebrates each side that has arrived.
         * The two ifs are independent, so if both flags are set, both celebrations run and each
         * schedules finishAfter(0.5f).
         */
        private void celebrate() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            YFamily2World.this.disable();

            if (this.parentArrived) {
                celebrateWinners(ParentWordList.wrapInList("parent"), () -> resumeAfterParent());
            }

            if (this.childArrived) {
                celebrateWinners(ChildWordList.wrapInList("child"), () -> resumeAfterChild());
            }
        }

        /**
         * Called back from celebrateWinners for the parent side; the stage finishes half a second
         * later. resumeAfterChild does the same for the child side.
         */
        private void resumeAfterParent() {
            this.finishAfter(0.5f);
        }

        private void resumeAfterChild() {
            this.finishAfter(0.5f);
        }

        /**
         * Builds and starts one left-side step as a three-part chain: show six candidate stones,
         * wait for a correct press, then move the climber and hide the stones. The chain's task,
         * stepLeft, then starts the next chain or ends the climb. Each part calls stop() where its
         * work is done: after the 0.25 s delay, on a correct press, or from the climbing
         * animation's task.
         */
        private void chooseLeftStone() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // The correct word is the side's own step index into words: for
                            // example, leftSteps 2 gives words.get(2).
                            String correctAnswer = words.get(leftSteps);
                            // The sample is shuffled so the flagged stone does not sit in a fixed
                            // slot. The loop reads six entries, so the sample and leftControls
                            // must each hold at least six.
                            List<String> candidates = ListUtils.shuffle(ListUtils.sampleIntoArray(words, 6, correctAnswer));
                            for (int i = 0; i < 6; i++) {
                                String value = candidates.get(i);
                                BoneSlotEntity control = leftControls.get(i);
                                leftMountain.setAttachment((i + 1) + "_att", "select_" + value);
                                leftMountain.setAttachment((i + 1) + "_att_shine", "select_" + value + "_shine");
                                // FLAG marks any candidate equal to the current word, and VALUE
                                // keeps the word for the press handler, which reads both back.
                                control.put(ViewState.FLAG, value.equals(correctAnswer));
                                control.put(ViewState.VALUE, value);
                                control.tweenScale(1f, 0.25f);
                            }

                            createSoundNamed("stone_appear");

                            // The 0.25 s delay matches the scale-up tween above, so the listening
                            // part begins as the stones finish appearing.
                            delayRun(() -> this.stopAction(), 0.25f);
                        }

                        private void stopAction() {
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            for (BoneSlotEntity control : leftControls) {
                                // Listeners are added fresh each step and removed by
                                // clearTouchListeners in the third part, so handlers do not build
                                // up across steps.
                                control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        // The tag is cast to int as the track index and also
                                        // prefixes the animation: tag 4 plays 4_click on track 4.
                                        // A tag that is not an Integer fails this cast.
                                        leftMountain.setTrackAnimation((int) entity.getTag(), entity.getTag() + "_click");
                                        if ((boolean) entity.get(ViewState.FLAG)) {
                                            String value = (String) entity.get(ViewState.VALUE);
                                            // by and sy share the y_$ effect; every other word
                                            // plays <word>_en_$, for example yoga_en_$.
                                            if (value.equals("sy") || value.equals("by")) {
                                                playEffectNamed("y_$");
                                            } else {
                                                playEffectNamed(value + "_en_$");
                                            }

                                            createSoundNamed(RandomUtil.pickFrom("right_answer_25", "right_answer_47", "touch_down_stone_8"));

                                            // The word effect appears at the mountain's position
                                            // and rotation, created in the outer world returned by
                                            // getOuterWorld.
                                            SpineEffectFactory.createSpineEffect(getOuterWorld(), "vfx_word", leftMountain.getPosition())
                                                    .setRotation(leftMountain.getRotation())
                                                    .setAnimationName("effect_" + value)
                                                    .build();

                                            // Only a correct press calls stop(). A wrong press
                                            // only plays feedback and leaves the listeners
                                            // attached, so another stone can be tried.
                                            stop();
                                        } else {
                                            playEffectNamed(RandomUtil.pickFrom(
                                                    "wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_wrong_choice_$"));

                                            createSoundNamed("touch_down_stone_7");
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {

                        // Moves the climber to the next target bone. The first step plays
                        // jump_first. Later steps alternate by parity: odd steps play
                        // climb_left_jump and then loop climb_right, even steps the reverse. After
                        // each move the climber and the map bone both shift 200 units left.
                        @Override
                        public void execute() {
                            Bone map = leftMountain.findBone("map");

                            if (leftSteps == 0) {
                                Bone target = leftMountain.findBone("1_target");

                                leftCharacter.setAnimation("jump_first").setTask(() -> playClimbLeft());
                                // The move to 1_target starts 0.53333336 s after jump_first
                                // begins; later steps start their tween at once.
                                delayRun(() -> jumpToTarget(target, map), 0.53333336f);
                            } else {
                                // The target is one past the step count: leftSteps 5 looks for
                                // 6_target, and since 5 is odd, climb_left_jump plays and then
                                // climb_right loops.
                                Bone target = leftMountain.findBone((leftSteps + 1) + "_target");

                                if (leftSteps % 2 == 1) {
                                    leftCharacter.setAnimation("climb_left_jump").setTask(() -> playClimbRight());
                                    leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT).setTask(() -> slideLeftAfterJump(map));
                                } else {
                                    leftCharacter.setAnimation("climb_right_jump").setTask(() -> playClimbLeftAgain());
                                    leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT).setTask(() -> slideLeftAfterClimb(map));
                                }

                            }

                            // Stones are cleared and shrunk in the same execute that starts the
                            // move. This part calls stop() only from the animation's task, so
                            // stepLeft waits for that.
                            for (Entity control : leftControls) {
                                control.clearTouchListeners();
                                control.tweenScale(0f, 0.25f);
                            }
                        }

                        // Each of the loop-setting helpers ends this part with stop(); which one
                        // runs depends on the animation chosen in execute.
                        private void playClimbRight() {
                            leftCharacter.setAnimation("climb_right").loop();

                            stop();
                        }

                        // Each slide moves the climber 200 units left over a third of a second and
                        // tweens the map bone, with tween type 4, to its current world x minus 200
                        // over the same time, so both shift together.
                        private void slideLeftAfterJump(Bone map) {
                            leftCharacter.tweenX(leftCharacter.getX() - 200f, 0.3333333333333333f);
                            Tween.to(map, 4, 0.3333333333333333f)
                                    .target(map.getWorldX() - 200f).start(getActionTarget());
                        }

                        private void playClimbLeftAgain() {
                            leftCharacter.setAnimation("climb_left").loop();

                            stop();
                        }

                        private void slideLeftAfterClimb(Bone map) {
                            leftCharacter.tweenX(leftCharacter.getX() - 200f, 0.3333333333333333f);
                            Tween.to(map, 4, 0.3333333333333333f)
                                    .target(map.getWorldX() - 200f).start(getActionTarget());
                        }

                        private void playClimbLeft() {
                            leftCharacter.setAnimation("climb_left").loop();

                            stop();
                        }

                        // Used only by the first step, after the delay set in execute.
                        private void jumpToTarget(Bone target, Bone map) {
                            leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT).setTask(() -> slideLeft(map));
                        }

                        private void slideLeft(Bone map) {
                            leftCharacter.tweenX(leftCharacter.getX() - 200f, 0.3333333333333333f);
                            Tween.to(map, 4, 0.3333333333333333f)
                                    .target(map.getWorldX() - 200f).start(getActionTarget());
                        }
                    })
                    .setTask(() -> stepLeft())
                    .startIn(getActionTarget());
        }

        /**
         * Same three-part chain as chooseLeftStone, for the right mountain. It reads rightSteps
         * and rightControls, shifts the climber and map bone by +200 instead of -200, and its
         * chain task is stepRight.
         */
        private void chooseRightStone() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            String correctAnswer = words.get(rightSteps);
                            List<String> candidates = ListUtils.shuffle(ListUtils.sampleIntoArray(words, 6, correctAnswer));
                            for (int i = 0; i < 6; i++) {
                                String value = candidates.get(i);
                                BoneSlotEntity control = rightControls.get(i);
                                rightMountain.setAttachment((i + 1) + "_att", "select_" + value);
                                rightMountain.setAttachment((i + 1) + "_att_shine", "select_" + value + "_shine");
                                control.put(ViewState.FLAG, value.equals(correctAnswer));
                                control.put(ViewState.VALUE, value);
                                control.tweenScale(1f, 0.25f);
                            }

                            createSoundNamed("stone_appear");

                            delayRun(() -> this.stopAction(), 0.25f);
                        }

                        private void stopAction() {
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            for (BoneSlotEntity control : rightControls) {
                                control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        rightMountain.setTrackAnimation((int) entity.getTag(), entity.getTag() + "_click");
                                        if ((boolean) entity.get(ViewState.FLAG)) {
                                            String value = (String) entity.get(ViewState.VALUE);
                                            if (value.equals("sy") || value.equals("by")) {
                                                playEffectNamed("y_$");
                                            } else {
                                                playEffectNamed(value + "_en_$");
                                            }

                                            createSoundNamed(RandomUtil.pickFrom("right_answer_25", "right_answer_47", "touch_down_stone_8"));

                                            SpineEffectFactory.createSpineEffect(getOuterWorld(), "vfx_word", rightMountain.getPosition())
                                                    .setRotation(rightMountain.getRotation())
                                                    .setAnimationName("effect_" + value)
                                                    .build();

                                            stop();
                                        } else {
                                            playEffectNamed(RandomUtil.pickFrom(
                                                    "wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_wrong_choice_$"));

                                            createSoundNamed("touch_down_stone_7");
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            Bone map = rightMountain.findBone("map");

                            // Uses the same jump_first and parity rules and the same animation
                            // names as the left side; only the slide helpers differ, moving +200.
                            if (rightSteps == 0) {
                                Bone target = rightMountain.findBone("1_target");

                                rightCharacter.setAnimation("jump_first").setTask(() -> playClimbLeft());
                                delayRun(() -> jumpToTarget(target, map), 0.53333336f);
                            } else {
                                Bone target = rightMountain.findBone((rightSteps + 1) + "_target");

                                if (rightSteps % 2 == 1) {
                                    rightCharacter.setAnimation("climb_left_jump").setTask(() -> playClimbRight());
                                    rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT).setTask(() -> slideRightAfterJump(map));
                                } else {
                                    rightCharacter.setAnimation("climb_right_jump").setTask(() -> playClimbLeftAgain());
                                    rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT).setTask(() -> slideRightAfterClimb(map));
                                }

                            }

                            for (Entity control : rightControls) {
                                control.clearTouchListeners();
                                control.tweenScale(0f, 0.25f);
                            }
                        }

                        private void jumpToTarget(Bone target, Bone map) {
                            rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT).setTask(() -> slideRight(map));
                        }

                        private void slideRight(Bone map) {
                            rightCharacter.tweenX(rightCharacter.getX() + 200f, 0.3333333333333333f);
                            Tween.to(map, 4, 0.3333333333333333f)
                                    .target(map.getWorldX() + 200f).start(getActionTarget());
                        }

                        private void playClimbLeft() {
                            rightCharacter.setAnimation("climb_left").loop();

                            stop();
                        }

                        private void slideRightAfterJump(Bone map) {
                            rightCharacter.tweenX(rightCharacter.getX() + 200f, 0.3333333333333333f);
                            Tween.to(map, 4, 0.3333333333333333f)
                                    .target(map.getWorldX() + 200f).start(getActionTarget());
                        }

                        private void playClimbRight() {
                            rightCharacter.setAnimation("climb_right").loop();

                            stop();
                        }

                        private void slideRightAfterClimb(Bone map) {
                            rightCharacter.tweenX(rightCharacter.getX() + 200f, 0.3333333333333333f);
                            Tween.to(map, 4, 0.3333333333333333f)
                                    .target(map.getWorldX() + 200f).start(getActionTarget());
                        }

                        private void playClimbLeftAgain() {
                            rightCharacter.setAnimation("climb_left").loop();

                            stop();
                        }
                    })
                    .setTask(() -> stepRight())
                    .startIn(getActionTarget());
        }

        /**
         * Runs after each right-side chain. It counts the step, and once the count reaches
         * ROUND_COUNT (13 becoming 14) it plays jump_end while moving the climber 300 units left
         * to mid-height. Otherwise it starts the next chain, so after step 14 no further chain is
         * built for this side.
         */
        private void stepRight() {
            rightSteps++;
            if (rightSteps >= ROUND_COUNT) {
                this.rightCharacter.setAnimation("jump_end").setTask(() -> rightArrived());
                // Two tasks follow: jump_end's task marks arrival, and the 0.5 s move's task,
                // exitRight, moves the climber and map bone 300 units back the other way.
                this.rightCharacter.tweenPosition(
                        new Vector2(this.rightCharacter.getX() - 300f, getWorldHeight() / 2f),
                        0.5f).ease(Linear.INOUT).setTask(() -> exitRight());
            } else {
                chooseRightStone();
            }
        }

        /**
         * Setting childArrived is what fires the trigger created in startRound.
         */
        private void rightArrived() {
            this.rightCharacter.setAnimation("0_idle").loop();
            this.childArrived = true;
        }

        private void exitRight() {
            this.rightCharacter.tweenX(this.rightCharacter.getX() + 300f, 0.5f);

            Bone map = this.rightMountain.findBone("map");
            Tween.to(map, 4, 0.5f)
                    .target(map.getWorldX() + 300f).start(getActionTarget());
        }

        /**
         * Mirror of stepRight for the left side. Its final move goes 300 units right, and its
         * arrival sets parentArrived.
         */
        private void stepLeft() {
            leftSteps++;
            if (leftSteps >= ROUND_COUNT) {
                this.leftCharacter.setAnimation("jump_end").setTask(() -> leftArrived());
                this.leftCharacter.tweenPosition(
                        new Vector2(this.leftCharacter.getX() + 300f, getWorldHeight() / 2f),
                        0.5f).ease(Linear.INOUT).setTask(() -> exitLeft());
            } else {
                chooseLeftStone();
            }
        }

        private void leftArrived() {
            this.leftCharacter.setAnimation("0_idle").loop();
            this.parentArrived = true;
        }

        /**
         * Moves the left climber and map bone 300 units left over 0.5 s, the reverse of the final
         * move in stepLeft.
         */
        private void exitLeft() {
            this.leftCharacter.tweenX(this.leftCharacter.getX() - 300f, 0.5f);

            Bone map = this.leftMountain.findBone("map");
            Tween.to(map, 4, 0.5f)
                    .target(map.getWorldX() - 300f).start(getActionTarget());
        }

        /**
         * Lets the anonymous actions and handlers pass the outer world to SpineEffectFactory.
         */
        final YFamily2World getOuterWorld() {
            return YFamily2World.this;
        }
    }

}
