/*
 * Runs a two-player, letter-A word matching game: a Spine scene plays a cutscene, then the two
 * sides race each round to rotate their wheel so its pointer lands on the target word.
 * startCutscene queues the stages in a fixed order, and CutsceneState enables the world, which
 * releases MatchGameplay's background loop. Each round is a ChainedSequenceAction: an intro step
 * picks a word and randomizes both wheels, then a timed step arms drag listeners, a countdown and
 * two condition triggers, and checkRoundEnd finally scores the round. State shared across rounds
 * lives in MatchGameplay's fields (scores, match flags, current index) and in the outer
 * scoreEntity.
 */
package com.obmebex.ai.obteno.game.family;

import com.badlogic.gdx.math.Circle;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.List;

import sceneEntity.EffectSpawner;
import java.util.Map;

/**
 * The first type argument is the game type this world belongs to and the second is the asset
 * bundle that supplies the textures, Spine skeletons and sounds the inner stages fetch by key.
 */
public class AFamilyWorld extends BaseFamilyGameWorld<AFamilyGame, AFamilyAsset> {

    /**
     * Round words, looked up with a one-based index, so index 1 is WORDS[0]. Each entry is also
     * part of several asset keys: the attachment "actor_<word>", the effect animation
     * "effect_<word>" and the prompt music "a_family_<word>_z". The order must therefore match the
     * wheel angles in angleByIndex and the snap cases in both drag handlers.
     */
    private static final String[] WORDS = new String[]{
            "africa",
            "alligator",
            "axe",
            "a",
            "ant",
            "apple",
            "arrow",
            "angry",
    };

    /**
     * Background Spine entity, fetched in onPrepare, whose "bg" region is replaced with the asset
     * texture.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Shared score board; it stays hidden until MatchGameplay.onStart shows it, and its digit
     * attachments are rewritten after each correct answer.
     */
    private SpineAnimationEntity3 scoreEntity;
    /**
     * Score at which checkRoundEnd stops starting new rounds and celebrates a winner.
     */
    private static final int WIN_SCORE = 5;

    public AFamilyWorld(AFamilyAsset asset) {
        super(asset);
    }

    /**
     * The stage order matters: the cutscene comes first because its prepare enables the world, and
     * the gameplay stage comes last so the rounds begin only after the intro, confirm and ready-go
     * stages.
     */
    private void startCutscene() {
        this.startStages(new AFamilyWorld.CutsceneState().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new MatchGameplay());
    }

    /**
     * Runs before start, so the entities it hides or resizes are already in that state when the
     * cutscene animation begins.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));

        this.scoreEntity = (SpineAnimationEntity3) this.getEntity("score");
        this.scoreEntity.setScaledWidth(1);
        this.scoreEntity.hide();

        this.getEntity("cutscene_box").setScaledWidth(1);
        this.getEntity("cutscene_hint").setScaledWidth(1);

        this.getEntity("yy").setScaledWidth(1);
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * Plays the "cutscene_1" animation on every entity and then starts the stage sequence that
     * follows from it.
     */
    @Override
    public void start() {
        super.start();

        this.playAnimationOnAll("cutscene_1");
        this.startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First stage, named "cutscene_1" in startCutscene, which is the same name as the animation
     * that start plays.
     */
    private class CutsceneState extends FluentSpineStage {

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the cutscene overlay that onPrepare sized, once the cutscene ends.
                    AFamilyWorld.this.removeEntities(AFamilyWorld.this.getEntity("cutscene_box"),
                            AFamilyWorld.this.getEntity("cutscene_hint"), AFamilyWorld.this.getEntity("yy"));
                }
            };
        }

        @Override
        public void prepare() {
            // Enabling the world here is what releases MatchGameplay's background loop, which
            // waits on world3.isEnabled().
            AFamilyWorld.this.enable();

            setFinishActionSupplier(() -> this.createHintAction());
        }
    }

    /**
     * Builds the voice key for a word. A single letter keeps the plain form, so "a" becomes "a_$",
     * while longer words get an English tag, so "ant" becomes "ant_en_$".
     */
    private String toSoundKey(String word) {
        if (word.length() == 1) {
            return word + "_$";
        }
        return word + "_en_$";
    }

    /**
     * Round-based contest between a left ("parent") wheel and a right ("child") wheel. Each side
     * has a normal box (the closed or opened view) and an enlarged box whose "game_control" bone
     * the player rotates. The first side to stop its pointer inside the target slot wins the
     * round.
     */
    private class MatchGameplay extends AutoPlayStage {

        private SpineAnimationEntity3 leftNormalBox;
        private SpineAnimationEntity3 rightNormalBox;
        private SpineAnimationEntity3 leftEnlargedBox;
        private SpineAnimationEntity3 rightEnlargedBox;
        private BoneSlotEntity leftControl;
        private BoneSlotEntity rightControl;
        private SpineAnimationEntity3 childVfx;
        private SpineAnimationEntity3 parentVfx;

        /**
         * Round flags, cleared at the start of each timed step. Setting either flag fires
         * parentTrigger, and each drag handler checks the other side's flag so only one side can
         * score in a round.
         */
        private boolean childMatched;
        private boolean parentMatched;

        /**
         * Shuffled supply of one-based word indices; next() gives the word for each round.
         */
        private ShuffleBag<Integer> order;
        /**
         * One-based index of the current round's word, used for WORDS, angleByIndex, the
         * "<n>_target" slot names and the "<n>_match" animations.
         */
        private int currentIndex;

        /**
         * parentTrigger reacts to a match on either side, and childTrigger reacts to either
         * countdown finishing; checkRoundEnd stops both before the next round adds new ones.
         */
        private ConditionTrigger childTrigger;
        private ConditionTrigger parentTrigger;

        /**
         * Per-side running totals, compared with WIN_SCORE in checkRoundEnd and drawn on
         * scoreEntity.
         */
        private int childScore;
        private int parentScore;

        /**
         * Elapsed-time stamps of each side's last rotate sound, used to play at most one click
         * every 0.05 seconds while dragging.
         */
        private float childTime;
        private float parentTime;

        /**
         * Base wheel angle in degrees for each word index, 45 degrees apart, starting at 54. Index
         * 8 maps to 369, which is one full turn past 9, so the steps stay evenly spaced.
         */
        private Map<Integer, Float> angleByIndex;

        /**
         * Rotate click sounds for the right wheel, drawn in shuffled order so consecutive clicks
         * vary.
         */
        private final ShuffleBag<String> childRotateAnimations = new ShuffleBag<>(
                new String[]{
                        "rotate_child_1",
                        "rotate_child_2",
                        "rotate_child_3",
                        "rotate_child_4",
                        "rotate_child_5",
                        "rotate_child_6",
                        "rotate_child_7",

                }
        );

        private final ShuffleBag<String> parentRotateAnimations = new ShuffleBag<>(
                new String[]{
                        "rotate_parent_1",
                        "rotate_parent_2",
                        "rotate_parent_3",
                        "rotate_parent_4",
                        "rotate_parent_5",
                        "rotate_parent_6",
                        "rotate_parent_7",
                }
        );

        /**
         * onStart below builds and starts the rounds itself, so there is nothing to build here.
         */
        @Override
        public void buildActions() {
        }

        /**
         * Automated play: it waits until the world is enabled and then, every 50 ms until the
         * stage finishes, posts animateBoxes to the executor so the swipes run off this sleeping
         * thread.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()){
                Thread.sleep(50);
            }

            while(!hasFinished()) {
                Plugins.threadExecutor.post(() -> animateBoxes());

                Thread.sleep(50);
            }
        }

        @Override
        public void onStart() {
            // 背景音乐
            playMusicNamed("bgm_v1_46");

            // Base angles for indices 1 to 8. The left snap target for each index is this value
            // minus 90 degrees, for example 144 - 90 = 54 for index 3.
            angleByIndex = Map.of(
                    1, 54f,
                    2, 99f,
                    3, 144f,
                    4, 189f,
                    5, 234f,
                    6, 279f,
                    7, 324f,
                    8, 369f
            );
            // The two normal boxes sit 250 units either side of the centre and are rotated to face
            // opposite edges, 90 degrees on the left and -90 on the right, so each player sees
            // their own box upright. The left pair renders with parentMask and the right pair with
            // childMask.
            this.leftNormalBox = new SpineAnimationEntity3(AFamilyWorld.this.asset.getSpine3("box_normal"));
            this.leftNormalBox.setPosition(getWorldWidth() / 2f - 250,  getWorldHeight() / 2f);
            this.leftNormalBox.setRotation(90);
            this.leftNormalBox.addRenderer(AFamilyWorld.this.parentMask);
            AFamilyWorld.this.addEntity(this.leftNormalBox);

            this.rightNormalBox = new SpineAnimationEntity3(AFamilyWorld.this.asset.getSpine3("box_normal"));
            this.rightNormalBox.setPosition(getWorldWidth() / 2f + 250,  getWorldHeight() / 2f);
            this.rightNormalBox.setRotation(-90);
            this.rightNormalBox.addRenderer(AFamilyWorld.this.childMask);
            AFamilyWorld.this.addEntity(this.rightNormalBox);

            // The enlarged boxes sit 140 units from the centre, closer in than the normal boxes,
            // and are the ones the players turn.
            this.leftEnlargedBox = new SpineAnimationEntity3(AFamilyWorld.this.asset.getSpine3("box_enlarged"));
            this.leftEnlargedBox.setPosition(
                    getWorldWidth() / 2f - 140,
                    getWorldHeight() / 2f
            );
            this.leftEnlargedBox.setRotation(90);
            this.leftEnlargedBox.addRenderer(AFamilyWorld.this.parentMask);
            AFamilyWorld.this.addEntity(this.leftEnlargedBox);

            this.rightEnlargedBox = new SpineAnimationEntity3(AFamilyWorld.this.asset.getSpine3("box_enlarged"));
            this.rightEnlargedBox.setPosition(
                    getWorldWidth() / 2f + 140,
                    getWorldHeight() / 2f
            );
            this.rightEnlargedBox.setRotation(-90);
            this.rightEnlargedBox.addRenderer(AFamilyWorld.this.childMask);
            AFamilyWorld.this.addEntity(this.rightEnlargedBox);

            // The touch area is a 265-unit circle around the control bone's position at this
            // moment, so it does not follow the bone if the box later moves.
            this.leftControl = this.leftEnlargedBox.getBoneSlot("game_control");
            this.leftControl.setShape(new Circle(leftControl.getPosition(), 265f));

            this.rightControl = this.rightEnlargedBox.getBoneSlot("game_control");
            this.rightControl.setShape(new Circle(rightControl.getPosition(), 265f));

            scoreEntity.show();
            // Built once per stage, so the shuffle bag carries over between rounds instead of
            // being refilled each round.
            this.order = new ShuffleBag<>(ArrayUtils.rangeArray(1,
                    WORDS.length));

            this.startRound();
        }

        /**
         * Simulates a short 0.25-second swipe on each side, from 250 units right of the control to
         * a point 25 units below it. Used only by autoPlay.
         */
        private void animateBoxes() {
            float duration = .25f;

            world3.swipeTimed(
                    leftControl.getPosition().add(250, 0),
                    leftControl.getPosition().add(250, -25),
                    duration
            );

            world3.swipeTimed(
                    rightControl.getPosition().add(250, 0),
                    rightControl.getPosition().add(250, -25),
                    duration
            );
        }

        /**
         * Builds one round: the intro step, then a timed step that arms input and the triggers,
         * then checkRoundEnd. checkRoundEnd either starts the next round after a delay through
         * restartRound or ends the stage.
         */
        private void startRound() {
            ChainedSequenceAction sa = new ChainedSequenceAction();
            sa.addSequence(() -> this.createIntroAction());

            // This step stays open while the players drag. Only childTrigger calls finish, once
            // either countdown completes, and that lets the chain reach the checkRoundEnd
            // runnable.
            sa.add(new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Reset before the triggers are added so a match from the previous round
                    // cannot fire them immediately.
                    parentMatched = false;
                    childMatched = false;

                    SpineTrackAction parentR =
                            leftEnlargedBox.setAnimation("countdown");

                    SpineTrackAction childR =
                            rightEnlargedBox.setAnimation("countdown");

                    createSoundNamed("countdown");

                    // Fires once either side matches. It stops both countdowns and their sound,
                    // drops touch so the other player cannot keep turning, and spawns a "vfx_out"
                    // effect at the centre. The effect is rotated -90 when the left side won and
                    // 90 otherwise, so it faces the losing side.
                    parentTrigger = getOuter().addTriggerIf(
                            () -> {
                                return parentMatched || childMatched;
                            },
                            () -> {
                                parentR.stopIn(asActionRoot());
                                childR.stopIn(asActionRoot());
                                stopSoundNamed("countdown");

                                Plugins.touchHandler.releaseEntities();
                                leftControl.clearTouchListeners();
                                rightControl.clearTouchListeners();

                                if (parentMatched) {
                                    parentVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                    parentVfx.setPosition(getWorldWidth() / 2f , getWorldHeight() / 2f);
                                    parentVfx.setRotation(-90f);
                                    getOuter().addEntity(parentVfx);
                                    parentVfx.setAnimation("effect");

                                } else {
                                    childVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_out"));
                                    childVfx.setPosition(getWorldWidth() / 2f , getWorldHeight() / 2f);
                                    childVfx.setRotation(90f);
                                    getOuter().addEntity(childVfx);
                                    childVfx.setAnimation("effect");
                                }

                                setDelay(0.5f);
                            }
                    );

                    // Fires when either countdown animation completes, whether or not anyone
                    // matched. It locks both normal boxes and ends the timed step.
                    childTrigger = getOuter().addTriggerIf(
                            () -> {
                                return parentR.isComplete() || childR.isComplete();
                            },
                            () -> {
                                createSoundNamed("out_1");

                                Plugins.touchHandler.releaseEntities();
                                leftControl.clearTouchListeners();
                                rightControl.clearTouchListeners();
                                leftNormalBox.setAnimation("lock");
                                rightNormalBox.setAnimation("lock");

                                finish();
                            }
                    );

                    // Left wheel input. Dragging turns the bone, and releasing checks whether the
                    // pointer bone "box_pointer_check" lies inside this round's target slot.
                    leftControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>(){
                        @Override
                        public void onDragMove(BoneSlotEntity dragTarget, float x, float y, float downX, float downY, float lastX, float lastY) {
                            // Unwraps the drag angle so the wheel follows the finger along the
                            // shortest turn. Example: with oldAngle 170 and angle -170, delta =
                            // -170 - 170 + 180 = -160, then (-160 + 360) % 360 - 180 = 20, so
                            // newAngle = 190 instead of jumping back by 340 degrees.
                            float angle = this.getAngleOffset(dragTarget, x, y);
                            float oldAngle = dragTarget.getRotation();
                            float delta = angle - oldAngle + 180;
                            delta = ((delta + 360) % 360) - 180;
                            float newAngle = oldAngle + delta;

                            // The bone is given the negated angle, so its rotation runs opposite
                            // to the entity rotation read above.
                            dragTarget.getBone().setRotation(-newAngle);

                            // Throttles the click sound to one per 0.05 seconds of elapsed time,
                            // and each click takes the next name from the shuffle bag.
                            if( (getElapsedTime() - parentTime) > .05f){
                                getOuter().createSoundNamed(parentRotateAnimations.next());
                                parentTime = getOuter().getElapsedTime();
                            }
                        }

                        @Override
                        public void onDragEnd(BoneSlotEntity dragTarget, float x, float y,
                                           float downX, float downY, float lastX, float lastY) {
                            // If the right side already matched, this release is ignored so the
                            // left side cannot score in the same round.
                            if (childMatched) {
                                return;
                            }
                            // The hit test is done in world coordinates, which keeps it correct
                            // even though the box itself is rotated 90 degrees.
                            if (SpineSlots.worldBounds(leftEnlargedBox.findSlotByName(currentIndex + "_target")).contains(SpineBones.worldPosition(leftEnlargedBox.findBone("box_pointer_check")))) {
                                ValueTarget o = new FloatObject(dragTarget.getBone().getRotation())
                                        .setListener(v -> dragTarget.getBone().setRotation(v));

                                // Snaps the wheel in 0.1 seconds to the exact angle for the word,
                                // which is angleByIndex minus 90 and wrapped into -180..189. For
                                // example, index 7 gives 324 - 90 = 234, which wraps to -126.
                                switch (currentIndex) {
                                    case 1: //africa
                                        o.tweenTo(-36, .1f, asActionRoot());
                                        break;
                                    case 2: //alligator
                                        o.tweenTo(9, .1f, asActionRoot());
                                        break;
                                    case 3: // axe
                                        o.tweenTo(54, .1f, asActionRoot());
                                        break;
                                    case 4: // a
                                        o.tweenTo(99, .1f, asActionRoot());
                                        break;
                                    case 5: // ant
                                        o.tweenTo(144, .1f, asActionRoot());
                                        break;
                                    // 189 and -171 are the same direction, so the value with the
                                    // same sign as the current rotation is chosen to keep the
                                    // tween short. For example, from -160 the wheel tweens to
                                    // -171, only 11 degrees away.
                                    case 6: // apple
                                        if (dragTarget.getBone().getRotation() > 0){
                                            o.tweenTo(189, .1f, asActionRoot());
                                        } else {
                                            o.tweenTo(-171, .1f, asActionRoot());
                                        }
                                        break;
                                    case 7: // arrow
                                        o.tweenTo(-126, .1f, asActionRoot());
                                        break;
                                    case 8: //angry
                                        o.tweenTo(-81, .1f, asActionRoot());
                                        break;
                                }

                                // The box opens only after the word's voice line finishes, because
                                // openBox runs as that effect's task.
                                playEffectNamed(toSoundKey(WORDS[currentIndex - 1]))
                                        .setTask(() -> {
                                            openBox(dragTarget);
                                        });

                                // vfx
                                if (WORDS[currentIndex - 1].length() > 1){
                                    SpineEffectFactory.createSpineEffect(getOuter(), "vfx_word", leftEnlargedBox.getPosition())
                                        .setRotation(90)
                                        .setAnimationName("effect_" + WORDS[currentIndex - 1])
                                        .build();
                                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                                        "vfx_great",
                                        "vfx_great_1",
                                        "vfx_great_2",
                                        "vfx_perfect",
                                        "vfx_perfect_1",
                                    }));
                                }

                                // Setting parentMatched last means parentTrigger fires only after
                                // the snap, the voice and the match animations are already
                                // running.
                                leftEnlargedBox.setAnimation(currentIndex + "_match");
                                leftNormalBox.setAnimation(currentIndex + "_match");
                                parentMatched = true;
                            }
                        }

                        // Reveals the answer: it hides the enlarged box and copies its final wheel
                        // angle onto the normal box so the view does not jump. It then shows the
                        // word's actor, plays "open" followed by the looping "open_idle", and
                        // awards the point.
                        private void openBox(BoneSlotEntity dragTarget){
                            leftEnlargedBox.hide();
                            leftNormalBox.findBone("game").setRotation(dragTarget.getBone().getRotation());
                            leftNormalBox.setAttachment("actor", "actor_" + WORDS[currentIndex - 1]);

                            leftNormalBox.setAnimation("open").onComplete(() -> {
                                leftNormalBox.setAnimation("open_idle").loop();
                            });
                            createSoundNamed("box_open");
                            createSoundNamed(RandomUtil.pickFrom(new String[]{
                                        "effect_1",
                                        "effect_2",
                                        "effect_6",
                                        "right_answer_41",
                                        "right_answer_42",
                                        "right_answer_43",
                                        "right_answer_44",
                            }));
                            // One praise voice line picked at random, followed by a half-second
                            // delay once it ends.
                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                "right_bingo_$",
                                "right_excellent_$",
                                "right_well_done_$",
                                "right_correct_$",
                                "right_great_$",
                                "right_yay_$",
                                "right_super_$",
                                "right_right_$",
                                "right_hooray_$",
                                "right_fantastic_$",
                            })).setTask(() -> setDelay(.5f));

                            // 星星
                            EffectSpawner.spawn(
                                    getOuter(),
                                    leftNormalBox.getPosition(),
                                    SpineBones.worldPosition(scoreEntity.findBone("score_parent"))
                            );
                            // The score is raised at once, but the board redraws 0.7 seconds
                            // later, giving the star effect time to travel to the score bone.
                            parentScore++;

                            delayRun(() -> {

                                // Two digit slots: below 10 the tens slot shows the whole number
                                // and the ones slot is cleared, for example 7 shows "7"; at 12 the
                                // slots show "1" and "2".
                                if (parentScore < 10) {
                                    scoreEntity.setAttachment("score_parent_10", parentScore+"");
                                    scoreEntity.setAttachment("score_parent_1", (String) null);
                                } else {
                                    scoreEntity.setAttachment("score_parent_10", parentScore/10+"");
                                    scoreEntity.setAttachment("score_parent_1", parentScore%10+"");
                                }

                            }, .7f);
                        }
                    });

                    // Right wheel input, identical to the left except for its snap angles, its
                    // sounds and the flag it sets.
                    rightControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>(){
                        @Override
                        public void onDragMove(BoneSlotEntity dragTarget, float x, float y, float downX, float downY, float lastX, float lastY) {
                            float angle = this.getAngleOffset(dragTarget, x, y);
                            float oldAngle = dragTarget.getRotation();
                            float delta = angle - oldAngle + 180;
                            delta = ((delta + 360) % 360) - 180;
                            float newAngle = oldAngle + delta;

                            dragTarget.getBone().setRotation(-newAngle);

                            if((getElapsedTime() - childTime) > .05f){
                                getOuter().createSoundNamed(childRotateAnimations.next());
                                childTime = getOuter().getElapsedTime();
                            }
                        }

                        @Override
                        public void onDragEnd(BoneSlotEntity dragTarget, float x, float y,
                                           float downX, float downY, float lastX, float lastY) {
                            // If the left side already matched, this release is ignored.
                            if (parentMatched) {
                                return;
                            }
                            if (SpineSlots.worldBounds(rightEnlargedBox.findSlotByName(currentIndex + "_target")).contains(SpineBones.worldPosition(rightEnlargedBox.findBone("box_pointer_check")))) {
                                ValueTarget o = new FloatObject(dragTarget.getBone().getRotation())
                                        .setListener(v -> dragTarget.getBone().setRotation(v));

                                // Right snap angles are the left ones turned by 180 degrees,
                                // because this box faces the other way. For example, index 1 snaps
                                // to 144 here and to -36 on the left.
                                switch (currentIndex) {
                                    case 1: //africa
                                        o.tweenTo(144, .1f, asActionRoot());
                                        break;
                                    // As in the left case for apple, 189 and -171 are the same
                                    // angle, and the one matching the current sign is chosen to
                                    // keep the tween short.
                                    case 2: //alligator
                                        if (dragTarget.getBone().getRotation() > 0){
                                            o.tweenTo(189, .1f, asActionRoot());
                                        } else {
                                            o.tweenTo(-171, .1f, asActionRoot());
                                        }
                                        break;
                                    case 3: // axe
                                        o.tweenTo(-126, .1f, asActionRoot());
                                        break;
                                    case 4: // a
                                        o.tweenTo(-81, .1f, asActionRoot());
                                        break;
                                    case 5: // ant
                                        o.tweenTo(-36, .1f, asActionRoot());
                                        break;
                                    case 6: // apple
                                        o.tweenTo(9, .1f, asActionRoot());
                                        break;
                                    case 7: // arrow
                                        o.tweenTo(54, .1f, asActionRoot());
                                        break;
                                    case 8: //angry
                                        o.tweenTo(99, .1f, asActionRoot());
                                        break;
                                }

                                // The box opens after the word's voice line, just as on the left
                                // side.
                                playEffectNamed(toSoundKey(WORDS[currentIndex - 1]))
                                        .setTask(() -> {
                                            openBox(dragTarget);
                                        });

                                // vfx
                                if (WORDS[currentIndex - 1].length() > 1){
                                    SpineEffectFactory.createSpineEffect(getOuter(), "vfx_word", rightEnlargedBox.getPosition())
                                        .setRotation(-90)
                                        .setAnimationName("effect_" + WORDS[currentIndex - 1])
                                        .build();
                                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                                        "vfx_great",
                                        "vfx_great_1",
                                        "vfx_great_2",
                                        "vfx_perfect",
                                        "vfx_perfect_1",
                                    }));
                                }

                                rightEnlargedBox.setAnimation(currentIndex + "_match");
                                rightNormalBox.setAnimation(currentIndex + "_match");
                                // Marks the right side's win for the round, which fires
                                // parentTrigger.
                                childMatched = true;
                            }
                        }

                        // Right-side copy of the left openBox: it copies the wheel angle, reveals
                        // the actor, plays the open animations and sounds, and updates the child
                        // score digits.
                        private void openBox(BoneSlotEntity dragTarget){
                            rightEnlargedBox.hide();
                            rightNormalBox.findBone("game").setRotation(dragTarget.getBone().getRotation());
                            rightNormalBox.setAttachment("actor", "actor_" + WORDS[currentIndex - 1]);

                            rightNormalBox.setAnimation("open").onComplete(() -> {
                                rightNormalBox.setAnimation("open_idle").loop();
                            });
                            createSoundNamed("box_open");
                            createSoundNamed(RandomUtil.pickFrom(new String[] {
                                "effect_1",
                                "effect_2",
                                "effect_6",
                                "right_answer_41",
                                "right_answer_42",
                                "right_answer_43",
                                "right_answer_44",
                            }));
                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                "right_bingo_$",
                                "right_excellent_$",
                                "right_well_done_$",
                                "right_correct_$",
                                "right_great_$",
                                "right_yay_$",
                                "right_super_$",
                                "right_right_$",
                                "right_hooray_$",
                                "right_fantastic_$",
                            })).setTask(() -> setDelay(.5f));

                            // 星星
                            EffectSpawner.spawn(
                                    getOuter(),
                                    rightNormalBox.getPosition(),
                                    SpineBones.worldPosition(scoreEntity.findBone("score_child"))
                            );
                            // Increased right away; the child digits are redrawn 0.7 seconds
                            // later, the same way as the parent score.
                            childScore++;

                            delayRun(() -> {

                                if (childScore < 10) {
                                    scoreEntity.setAttachment("score_child_10", childScore+"");
                                    scoreEntity.setAttachment("score_child_1", (String) null);
                                } else {
                                    scoreEntity.setAttachment("score_child_10", childScore/10+"");
                                    scoreEntity.setAttachment("score_child_1", childScore%10+"");
                                }

                            }, .7f);

                        }
                    });
                }
            }).addRunnable(() -> checkRoundEnd());

            // The chain runs under this stage's action root, so the triggers and snap tweens that
            // also use asActionRoot share its lifetime.
            sa.startIn(asActionRoot());

        }
        /**
         * 创建每轮开场动画的 Action
         */
        private Action createIntroAction() {
            // Intro step for each round. It ends only when the prompt voice completes, so the
            // countdown step does not start while the word is still being announced.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Removes the previous round's "vfx_out" effect and clears both references so
                    // the next match can create a new one.
                    getOuter().removeEntities(childVfx, parentVfx);
                    childVfx = null;
                    parentVfx = null;

                    leftNormalBox.setAnimation("init");
                    rightNormalBox.setAnimation("init");
                    leftEnlargedBox.setAnimation("init");
                    rightEnlargedBox.setAnimation("init");
                    // Draws the next word index, and every index-dependent lookup below uses it.
                    currentIndex = order.next();
                    float baseAngle = angleByIndex.get(currentIndex);
                    // The starting angle is random, between 90 and 270 degrees past the base
                    // angle. For example, index 3 (base 144) starts between 234 and 414. Both
                    // sides get the same angle, so neither player starts ahead.
                    float ranAngle = RandomUtil.nextFloatRange(baseAngle + 90, baseAngle + 270);
                    leftNormalBox.findBone("game").setRotation(ranAngle);
                    rightNormalBox.findBone("game").setRotation(ranAngle);

                    leftEnlargedBox.findBone("game_control").setRotation(ranAngle);
                    rightEnlargedBox.findBone("game_control").setRotation(ranAngle);

                    // The enlarged boxes are shown again because the previous round's openBox hid
                    // them, and any tweens left on them are stopped.
                    leftEnlargedBox.show().stopTweens();
                    rightEnlargedBox.show().stopTweens();

                    // "dudu" plays first; the word prompt is chosen from the variant key with the
                    // music for the current word, and it ends this step when done.
                    createSoundNamed("dudu").setTask(() -> {
                        playEffectVariants("a_family_7_z", getOuter().asset.getMusic("a_family_" + WORDS[currentIndex - 1] + "_z"))
                                .setTask(() -> finish());
                    });
                }
            };
        }

        /**
         * Runs after the timed step ends. It stops both triggers and listeners so they cannot fire
         * into the next round, then decides whether to end or continue.
         */
        private void checkRoundEnd() {
            parentTrigger.stopIn(asActionRoot());
            childTrigger.stopIn(asActionRoot());
            leftControl.clearTouchListeners();
            rightControl.clearTouchListeners();

            // The parent side is checked first, so if both sides had reached WIN_SCORE the parent
            // would be celebrated.
            if (parentScore >= WIN_SCORE) {
                getOuter().celebrateWinners(List.of("parent"), () -> onParentDone());
                return;
            }

            if (childScore >= WIN_SCORE) {
                getOuter().celebrateWinners(List.of("child"), () -> onChildDone());
                return;
            }

            // With no winner yet, the next round starts after one second.
            getOuter().delayRun(() -> restartRound(), 1f);
        }

        /**
         * Ends the gameplay stage once the parent side's celebration completes.
         */
        private void onParentDone() {
            finish();
        }

        private void onChildDone() {
            finish();
        }

        private void restartRound() {
            startRound();
        }

        /**
         * Lets the anonymous handlers and actions reach the world's methods and fields without
         * naming AFamilyWorld.this.
         */
        final AFamilyWorld getOuter() {
            return AFamilyWorld.this;
        }
    }
}
