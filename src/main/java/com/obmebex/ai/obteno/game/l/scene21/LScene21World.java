/*
 * Runs a left/right hand matching game: an intro cutscene, then five Trial stages in order, then a
 * closing cutscene. onPrepare must run before any Trial, because it caches the scene entities,
 * stores a track index on each button, draws the five word/hand pairs and sets the z-orders that
 * every Trial reads. Each Trial picks its pair by index and loads a hand entity that follows the
 * layer_actor bone. It then plugs start, success, fail and exit actions into its base stage, and
 * each of these drives the shared foreground and actorScene tracks before calling stop().
 */
package com.obmebex.ai.obteno.game.l.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LScene21World extends BaseSceneWorld<LScene21Game, LScene21Asset> {

    /**
     * Separate Spine track numbers, so the looping basket animation and each button's
     * in/match/fail animations play beside the main animation instead of replacing it. initButtons
     * also stores the button tracks on the buttons themselves.
     */
    private static final int BASKET_TRACK = 11;
    private static final int BUTTON_ONE_TRACK = 21;
    private static final int BUTTON_TWO_TRACK = 22;

    /**
     * Number of Trial stages. buildTrials makes this many pairs, and the exit action treats a
     * trialIndex equal to it as the last trial.
     */
    private static final int TRIAL_COUNT = 5;
    private static final String HEDGEHOG = "hedgehog";
    private static final String FOX = "fox";
    private static final String ALPACA = "alpaca";
    private static final String LEMUR = "lemur";
    private static final String FROG = "frog";
    private static final String LION = "lion";
    private static final String LEOPARD = "leopard";
    private SpineAnimationEntity3 background9;
    private SpineAnimationEntity3 actorScene;
    private SpineAnimationEntity3 foreground;
    private SpineAnimationEntity3 bubble;
    private SpineAnimationEntity3 responseBubble;
    private SpineAnimationEntity3 starFairy;
    private YangYangEntity yangyang;
    private SpineAnimationEntity3 ladybug;
    private SpineAnimationEntity3 directionFairy;

    /**
     * The two foreground button slots, in the order findBoneSlots returns them. Index 0 carries
     * track 21 and index 1 carries track 22.
     */
    private List<BoneSlotEntity> buttons;
    private BoneSlotEntity actorBone;
    /**
     * One word/hand pair per trial, indexed by trialIndex - 1 and filled once in onPrepare.
     */
    private List<WordHand> trials;
    /**
     * Z-order for each trial's hand entity. It is two above actorScene, so the hand sits above the
     * lamp, which is one above actorScene.
     */
    private int layerBase;
    /**
     * Names of the wrong-answer lines drawn on a fail, with one bag for each hand side.
     */
    private ShuffleBag<String> leftWrongFairies;
    private ShuffleBag<String> rightWrongFairies;

    /**
     * One tap round. trialIndex is 1-based; it selects the round's pair, and it decides whether
     * the round also runs the intro (index 1) or the closing fade (index TRIAL_COUNT).
     */
    private class Trial extends BaseFindEntityStage<BoneSlotEntity> {


        String word;
        Hand hand;
        String side;
        // leftButton is the correct answer, rightButton the wrong one
        BoneSlotEntity leftButton;
        BoneSlotEntity rightButton;
        int trialIndex;

        SpineAnimationEntity3 handEntity;

        public Trial(int i) {
            trialIndex = i;
        }

        /**
         * Runs every frame through the updater added in loadHandEntity, so the hand keeps
         * following the layer_actor bone while actorScene animates.
         */
        private void moveToActorBone(Entity entity) {
            entity.setOrigin(actorBone.getPosition());
        }

        /**
         * Yangyang's follow-up line plays only when the guide audio reports that it finished.
         */
        private void onAudioEnd(AudioGroup audio) {
            if (audio.isFinished()) {
                playTalkAudio(yangyang, "l_scene21_2_yangyang");
            }
        }

        /**
         * Used as the stage's idle action to replay the hint line.
         */
        private Action playHintAudio() {
            return playTalkAudio(yangyang, "l_scene21_3_yangyang");
        }

        /**
         * Start action: loops the basket sound and the track 11 animation, then chains basket_in,
         * the hand's raise and its idle loop. Only trial 1 also brings the buttons in before
         * stopping, because the buttons stay on screen until the last trial's exit plays
         * buttons_out.
         */
        private Action createBasketAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("basket_idle").loop();
                    actorScene.setTrackAnimation(BASKET_TRACK, "basket_idle").loop();
                    actorScene.setAnimation("basket_in").setTask(() -> raiseBasket());
                }

                private void raiseBasket() {
                    handEntity.setAnimation(side + "_raise").setTask(() -> onBasketRaised());
                }

                private void onBasketRaised() {
                    handEntity.setAnimation(side + "_idle").loop();
                    if (trialIndex == 1) {
                        playButtonOneIn(() -> finishAfterButtonIn());
                    } else {
                        stop();
                    }
                }

                private void finishAfterButtonIn() {
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity tag) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    if (hand == Hand.LEFT_HAND) {
                        playEffectNamed("l_scene21_game1_lefthand$_all");
                    } else {
                        playEffectNamed("l_scene21_game1_righthand$_all");
                    }
                    responseBubble.setAnimation(side);
                    // Plays the match animation on the tapped button's own track, read from the
                    // TRACK_INDEX set in initButtons; for example, buttons.get(0) animates on
                    // track 21.
                    foreground.setTrackAnimation((Integer) tag.get(GameState.TRACK_INDEX), "button_" + tag.getTag() + "_match");
                    // The action ends only after the hand's match animation finishes and its idle
                    // loop restarts.
                    handEntity.setAnimation(side + "_match").setTask(() -> onMatchAnimDone());
                    // Spawns the star effect at the world position of actorScene's bone_vfx.
                    SpineEffectFactory.playSpineEffect(Trial.this.getJadeWorld(), "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actorScene.findBone("bone_vfx")));
                }

                private void onMatchAnimDone() {
                    handEntity.setAnimation(side + "_idle").loop();
                    stop();
                }
            };
        }

        /**
         * Fail action: the stop() chain follows only the button (fail, then in again), so the
         * hand's fail and idle animations run on their own and do not hold the action.
         */
        private Action createFailAction(BoneSlotEntity tag) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The wrong line depends on which hand the trial shows, not on which button
                    // was tapped.
                    if (hand == Hand.LEFT_HAND) {
                        playTalkAudio(directionFairy, leftWrongFairies.next());
                    } else {
                        playTalkAudio(directionFairy, rightWrongFairies.next());
                    }
                    foreground.setTrackAnimation((Integer) tag.get(GameState.TRACK_INDEX), "button_" + tag.getTag() + "_fail")
                            .setTask(() -> showButtonInAfterFail(tag));
                    handEntity.setAnimation(side + "_fail").onComplete(() -> loopHandIdle());
                }

                private void loopHandIdle() {
                    handEntity.setAnimation(side + "_idle").loop();
                }

                private void showButtonInAfterFail(BoneSlotEntity tag) {
                    foreground.setTrackAnimation((Integer) tag.get(GameState.TRACK_INDEX), "button_" + tag.getTag() + "_in")
                            .setTask(() -> finishFail());
                }

                private void finishFail() {
                    stop();
                }
            };
        }

        private Action createExitAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // On the last trial, the fade and the end title start together with basket_out
                    // rather than after it.
                    if (trialIndex == TRIAL_COUNT) {
                        fadeOut(3.0f);
                        endTitle();
                    }
                    actorScene.setAnimation("basket_out").setTask(() -> onExitAnimDone());
                }

                // Removing the hand here leaves room for the next Trial's loadHandEntity to add a
                // new one.
                private void onExitAnimDone() {

                    removeEntity(handEntity);

                    // Only the last trial takes the buttons off and stops the looping basket
                    // sound; earlier trials leave both running for the next basket.
                    if (trialIndex == TRIAL_COUNT) {
                        foreground.setAnimation("buttons_out");
                        stopSoundNamed("basket_idle");
                        actorScene.getTrack(BASKET_TRACK);
                    }
                    stop();
                }
            };
        }

        /**
         * Completion of button two's in animation is what runs the callback passed to
         * playButtonOneIn.
         */
        private void playButtonTwoIn(Runnable run) {
            foreground.setTrackAnimation(BUTTON_TWO_TRACK, "button_2_in").setTask(run);
        }

        @Override
        public void setupStage() {
            // The guide sequence, its audio and the music start only with the first trial.
            if (trialIndex == 1) {
                LScene21World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.leftObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

                playGuideAudio(directionFairy, bubble, "l_scene21_1a_fairy").addCallback(audio -> onAudioEnd(audio));
                playMusicNamed("bgm_v1_147");
            }
            setIdleActionSupplier(() -> playHintAudio());

            // trialIndex runs from 1 to 5, so one is subtracted to index trials.
            WordHand wordHand = trials.get(trialIndex - 1);
            word = wordHand.word;
            hand = wordHand.hand;
            if (hand == Hand.LEFT_HAND) {
                side = "left";
            } else {
                side = "right";
            }

            loadHandEntity();

            // leftButton holds the correct answer: buttons.get(0) for a left hand, buttons.get(1)
            // for a right hand. For example, a RIGHT_HAND trial makes buttons.get(1) (track 22)
            // the single entity and buttons.get(0) the extra one.
            if (hand == Hand.LEFT_HAND) {
                leftButton = buttons.get(0);
                rightButton = buttons.get(1);
            } else {
                leftButton = buttons.get(1);
                rightButton = buttons.get(0);
            }
            setSingleEntity(leftButton);
            setSingleExtraEntity(rightButton);

            setStartActionSupplier(() -> createBasketAction());

            // These extra handlers give the buttons a 0.8 scale and the touch_down_19 animation on
            // touch.
            setExtraTouchHandlers(new ScaleTouchHandler<>(0.8f), new AnimationTouchHandler<BoneSlotEntity>("touch_down_19"));

            setSuccessAction(tag -> createMatchAction(tag));
            setFailAction(tag -> createFailAction(tag));
            setCompleteActionSupplier(() -> createExitAction());
        }

        /**
         * Builds the hand from the Spine asset named by the trial's word, places it at layerBase
         * and sets a 0.5 mix between its animations. It is called once per trial, and the exit
         * action removes each hand.
         */
        void loadHandEntity() {
            handEntity = new SpineAnimationEntity3(LScene21World.this.asset.getSpine3(word));
            handEntity.setZOrder(layerBase);
            LScene21World.this.addEntity(handEntity);
            handEntity.addUpdater((Entity entity, float delta) -> moveToActorBone(entity));
            handEntity.setAnimation("idle").loop();
            handEntity.mixAllAnimations(0.5f);
        }

        /**
         * Button one starts at once and button two 0.1 later on its own track. The callback waits
         * for button two's in animation.
         */
        void playButtonOneIn(Runnable run) {
            foreground.setTrackAnimation(BUTTON_ONE_TRACK, "button_1_in");
            LScene21World.this.delayRun(() -> playButtonTwoIn(run), 0.1f);
        }
    }

    private class WordHand {

        String word;
        Hand hand;

        public WordHand(String word, Hand hand) {
            this.word = word;
            this.hand = hand;
        }
    }

    /**
     * Key under which each button stores its foreground track index.
     */
    enum GameState {
        TRACK_INDEX;
    }

    enum Hand {
        LEFT_HAND, RIGHT_HAND;
    }

    public LScene21World(LScene21Asset asset) {
        super(asset);
    }

    /**
     * Expects findBoneSlots to return at least two slots. The track stored on each slot lets the
     * success and fail actions animate the tapped button on its own track.
     */
    private void initButtons() {
        buttons = foreground.findBoneSlots("button_$_control");
        buttons.get(0).put(GameState.TRACK_INDEX, BUTTON_ONE_TRACK);
        buttons.get(1).put(GameState.TRACK_INDEX, BUTTON_TWO_TRACK);
    }

    /**
     * Builds the five pairs. The first word is hedgehog or fox; the other four are alpaca, lemur,
     * frog and one of lion or leopard, in shuffled order, for example fox, frog, leopard, alpaca,
     * lemur.
     */
    private List<WordHand> buildTrials() {
        List<String> firstPart = new ArrayList<>();
        firstPart.add(RandomUtil.pickFrom(HEDGEHOG, FOX));
        List<String> secondPart = new ArrayList<>();
        secondPart.addAll(Arrays.asList(ALPACA, LEMUR, FROG));
        secondPart.add(RandomUtil.pickFrom(LION, LEOPARD));
        ListUtils.shuffle(secondPart);
        firstPart.addAll(secondPart);

        // one of these hand patterns is picked at random for the five trials
        Hand[][] handsGroup = {
                {Hand.RIGHT_HAND, Hand.LEFT_HAND, Hand.RIGHT_HAND, Hand.LEFT_HAND, Hand.LEFT_HAND},
                {Hand.RIGHT_HAND, Hand.LEFT_HAND, Hand.LEFT_HAND, Hand.RIGHT_HAND, Hand.LEFT_HAND},
                {Hand.RIGHT_HAND, Hand.LEFT_HAND, Hand.LEFT_HAND, Hand.LEFT_HAND, Hand.RIGHT_HAND},
                {Hand.LEFT_HAND, Hand.RIGHT_HAND, Hand.LEFT_HAND, Hand.RIGHT_HAND, Hand.LEFT_HAND},
                {Hand.LEFT_HAND, Hand.RIGHT_HAND, Hand.LEFT_HAND, Hand.LEFT_HAND, Hand.RIGHT_HAND},
                {Hand.LEFT_HAND, Hand.LEFT_HAND, Hand.RIGHT_HAND, Hand.LEFT_HAND, Hand.RIGHT_HAND},
        };

        // Every pattern has three left hands and two right hands, so each game gets the same mix.
        // The chosen row is paired with the words by position.
        List<Hand> secondPartHands = Arrays.asList(RandomUtil.pickFrom(handsGroup));

        List<WordHand> result = new ArrayList<>();
        for (int i = 0; i < TRIAL_COUNT; i++) {
            result.add(new WordHand(firstPart.get(i), secondPartHands.get(i)));
        }
        return result;
    }

    /**
     * Stages run in this order: intro cutscene, five Trials, closing cutscene.
     */
    private void runSequence() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Trial(1),
                new Trial(2),
                new Trial(3),
                new Trial(4),
                new Trial(5),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        background9 = (SpineAnimationEntity3) getEntity("scene_bg");
        background9.setRegion("att_bg", asset.getTextureRegion("bg"));
        background9.setSlotKeyword(1, "idle_bird");
        background9.setSlotKeyword(2, "idle_cherryblossom");
        background9.setSlotKeyword(3, "idle_cloud");
        background9.setSlotKeyword(4, "idle_flag");
        background9.setSlotKeyword(5, "idle_lamp");
        background9.setSlotKeyword(6, "idle_petal");
        background9.setSlotKeyword(7, "idle_string");
        background9.setSlotKeyword(8, "idle_tree");

        actorScene = (SpineAnimationEntity3) getEntity("scene_1");
        actorScene.setZOrderRanges(
                new AnimationTrack(0, 0, actorScene.indexOfSlotByName("layer_actor")),
                new AnimationTrack(1, actorScene.indexOfSlotByName("layer_actor") + 1)
        );

        foreground = (SpineAnimationEntity3) getEntity("scene_fg");
        responseBubble = (SpineAnimationEntity3) getEntity("bubble_response");

        bubble = (SpineAnimationEntity3) getEntity("bubble1");
        bubble.hide();
        starFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        starFairy.setSlotKeyword(0, "idle");
        starFairy.setSlotKeyword(1, "site_star");
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyang);

        ladybug = (SpineAnimationEntity3) getEntity("ladybug");
        ladybug.setSlotKeyword(0, "idle");

        directionFairy = (SpineAnimationEntity3) getEntity("direction_fairy");
        directionFairy.setSlotKeyword(0, "idle");

        // Bone whose position the hand entities follow each frame.
        actorBone = actorScene.getBoneSlot("layer_actor");

        initButtons();

        trials = buildTrials();

        leftWrongFairies = new ShuffleBag<>("l_scene21_game1_wrong1_fairy", "l_scene21_game1_wrong2_fairy");
        rightWrongFairies = new ShuffleBag<>("l_scene21_game1_wrong3_fairy", "l_scene21_game1_wrong4_fairy");

        // Gives every content child a z-order of ten times its index, which leaves gaps between
        // children. For example, if actorScene is child 3, its z is 30, the lamp gets 31 and each
        // hand entity gets 32.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            Entity en = getContent().getChildren().get(i);
            en.setZOrder(i * 10);
        }

        // Reapplies actorScene's slot layering, with track 3 for the slots above layer_actor,
        // after the z-orders above are set.
        int z = actorScene.getZOrder();
        actorScene.setZOrderRanges(
                new AnimationTrack(0, 0, actorScene.indexOfSlotByName("layer_actor")),
                new AnimationTrack(3, actorScene.indexOfSlotByName("layer_actor") + 1)
        );
        layerBase = z + 2;
        getEntity("lamp").setZOrder(z + 1);
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();
        createSoundNamed("bg_idle_forest_1").loop();
        resetAnimation("cutscene_1");
    }

    /**
     * The trial sequence begins only once the game is marked started, after start has looped the
     * forest ambience and reset cutscene_1.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        runSequence();
    }

}
