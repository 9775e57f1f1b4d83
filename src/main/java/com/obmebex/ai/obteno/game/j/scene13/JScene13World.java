/*
 * Runs a pond word game as a chain of stages: an opening cutscene, ten jump rounds, a drag-sort
 * stone game and closing cutscenes. onPrepare wires the scene entities and builds the shuffled
 * ten-word list, the pile-order bag and the frog voice bag that the rounds draw from. In each
 * FrogRound, holding the control button charges a jump strength, and release turns it into an arc
 * onto a Right pile, onto a Wrong pile or into the water. After a right landing all piles slide
 * left, and activePile and pileRow carry the pile layout into the next round.
 */
package com.obmebex.ai.obteno.game.j.scene13;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.NativeAudio;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import app.config.ScreenConfig;
import app.tween3.EntityTweens;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class JScene13World extends BaseSceneWorld<JScene13Game, JScene13Asset> {

    private final static boolean ENABLE_DEBUG_UI = true;

    /**
     * Sets both the size of roundWords (four J words plus six sampled) and the round that triggers
     * the final fade-out; runCutsceneSequence lists FrogRound 1 to 10 to match.
     */
    private final static int WORD_COUNT = 10;
    /**
     * Seconds of holding needed for a full charge; the strength tween, the progress bar and the
     * charge_up animation are all stretched to this length.
     */
    private final static float CHARGE_DURATION = 2f;
    /**
     * Jump strength at full charge, in world units of horizontal travel; strength grows linearly,
     * so a 0.75 s hold gives 375.
     */
    private final static float CHARGE_DISTANCE = 1000;
    /**
     * Width of a pile's landing surface; with EDGE_MARGIN a landing is clamped to within 100 - 25
     * = 75 units of the pile's x.
     */
    private final static float SHORT_SPACING = 200;
    private final static float EDGE_MARGIN = 25;
    private final static float SIDE_OFFSET = SHORT_SPACING / 2 - EDGE_MARGIN;
    /**
     * Distance between pile slots: slot 0 sits at half the world width minus 400, slot 1 at the
     * centre and slot 2 at the centre plus 400.
     */
    private final static float PILE_SPACING = 400;
    /**
     * Added to the frog's y velocity per second while it is in the air.
     */
    private final static float GRAVITY = 4000;
    /**
     * Separate tracks on sceneFront let the button animation and the charge progress bar play at
     * the same time.
     */
    private final static int HOLD_TRACK = 11;
    private final static int PROGRESS_TRACK = 12;

    private final static String[] LETTER_J_WORDS = {"j", "jelly", "jasmine", "jam"};
    private final static String[] ALPHABET_WORDS = {
            "a", "axe",
            "b", "blue",
            "c", "clock",
            "d", "dark",
            "e", "egg",
            "f", "fox",
            "fire",
            "g", "goat",
            "h", "hedgehog",
            "i", "insect",
            "igloo",
    };

    /**
     * One word per FrogRound; round n reads index n - 1.
     */
    private List<String> roundWords;
    /**
     * Every word that may appear on a wrong pile; a wrong pile's word is sampled from here,
     * excluding the round's word.
     */
    private List<String> wordPool;
    /**
     * Piles left behind by earlier rounds; each is tweened off during the next advance and then
     * removed from the world.
     */
    private List<SpineAnimationEntity3> pileRow;
    /**
     * The two left-to-right orders of a Right and a Wrong pile, so the correct pile lands in slot
     * 1 or slot 2 from round to round.
     */
    private ShuffleBag<PileType[]> pileTypeRows;
    /**
     * Five frog voice clips, one drawn per jump.
     */
    private ShuffleBag<ManagedMusic> frogSounds;

    /**
     * The pile the frog stands on; it starts as the Start pile and is replaced by each round's
     * right pile after the advance.
     */
    private SpineAnimationEntity3 activePile;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFront;
    private SpineAnimationEntity3 sceneBack;
    private SpineAnimationEntity3 jumpFairy;
    private SpineAnimationEntity3 starFairy;
    private SpineAnimationEntity3 fairyFrog;
    private SpineAnimationEntity3 frog;

    private YangYangEntity yangYang;

    /**
     * Debug marker that runs ahead of the frog over the charge distance during a hold; it is added
     * to the world only on a fullscreen desktop build.
     */
    private CircleEntity touchMarker = new CircleEntity(0, 0, 20);

    public JScene13World(JScene13Asset asset) {
        super(asset);
    }

    private enum PileType {
        Start,
        Right,
        Wrong,
    }

    /**
     * Creates a pile in slot index (0, 1 or 2), tags it with its slot and PileType, and adds it to
     * the world. A Start pile uses its own skeleton and sits exactly on the slot. Other piles get
     * a random shift of -50, 0 or +50, so a slot-1 pile lands at centre - 50, centre or centre +
     * 50.
     */
    private SpineAnimationEntity3 createPile(int index, PileType type) {
        SpineAnimationEntity3 pile;

        if (type == PileType.Start) {
            pile = new SpineAnimationEntity3(asset.getSpine3("pile_start"));
        } else {
            pile = new SpineAnimationEntity3(asset.getSpine3("pile"));
        }
        pile.setX(getWorldWidth() / 2 - PILE_SPACING + index * PILE_SPACING);
        pile.setY(getWorldHeight() / 2);
        pile.setZOrder(-1);
        pile.put(ViewState.INDEX, index);
        pile.put(ViewState.VALUE, type);
        addEntity(pile);

        if (type != PileType.Start) {
            pile.setX(pile.getX() + RandomUtil.pickFrom(new Integer[]{-50, 0, 50}));
        }

        return pile;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("water", asset.getTextureRegion("water"));
        sceneBg.setRegion("ground2", asset.getTextureRegion("ground2"));
        sceneBg.setZOrder(-2);

        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        sceneBg.setSlotKeyword(5, "idle_5");

        sceneFront = (SpineAnimationEntity3) getEntity("scene_front");
        sceneFront.setSlotKeyword(1, "idle_1");

        sceneBack = (SpineAnimationEntity3) getEntity("scene_back");
        sceneBack.hide();

        jumpFairy = (SpineAnimationEntity3) getEntity("fairy_sj");
        jumpFairy.setSlotKeyword(0, "idle");

        fairyFrog = (SpineAnimationEntity3) getEntity("fairy_frog");
        fairyFrog.setSlotKeyword(0, "idle");

        frog = (SpineAnimationEntity3) getEntity("frog");
        // Crossfades of 0.25 s blend the frog from idle into the charge, and from the charge into
        // the jump wind-up, instead of snapping between them.
        frog.setMixDuration("idle", "charge_up", 0.25f);
        frog.setMixDuration("charge_up", "jump_prepare", 0.25f);
        frog.setSlotKeyword(0, "idle");

        starFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        starFairy.setSlotKeyword(0, "idle");
        starFairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        activePile = createPile(0, PileType.Start);
        // The frog stands 140 units below the pile's y; landOnPile reapplies the same offset after
        // each jump.
        frog.setPosition(activePile.getX(), activePile.getY() - 140);

        pileRow = new ArrayList<>();

        getEntity("word_card_jump").hide();

        roundWords = new ArrayList<>();
        roundWords.addAll(Arrays.asList(LETTER_J_WORDS));
        // Ten words in all: the four J words plus six sampled from ALPHABET_WORDS, shuffled so the
        // J words fall in random rounds.
        roundWords.addAll(Arrays.asList(ArrayUtils.sample(ALPHABET_WORDS, WORD_COUNT - LETTER_J_WORDS.length)));
        ListUtils.shuffle(roundWords);

        wordPool = new ArrayList<>();
        wordPool.addAll(Arrays.asList(LETTER_J_WORDS));
        wordPool.addAll(Arrays.asList(ALPHABET_WORDS));

        pileTypeRows = new ShuffleBag<>(new PileType[][] {
                { PileType.Right, PileType.Wrong },
                { PileType.Wrong, PileType.Right },
        });

        if (ENABLE_DEBUG_UI && Gdx.app.getType() == Application.ApplicationType.Desktop && ScreenConfig.fullscreen) {
            addEntity(touchMarker);
        }

        // Each jump clip is set to no auto-dispose policy because the shuffle bag replays it
        // across many jumps.
        ManagedMusic frogSound1 = asset.getMusic("jump_en_1");
        frogSound1.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
        frogSound1.runWhenReady();
        ManagedMusic frogSound2 = asset.getMusic("jump_en_2");
        frogSound2.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
        frogSound2.runWhenReady();
        ManagedMusic frogSound3 = asset.getMusic("jump_en_3");
        frogSound3.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
        frogSound3.runWhenReady();
        ManagedMusic frogSound4 = asset.getMusic("jump_en_4");
        frogSound4.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
        frogSound4.runWhenReady();
        ManagedMusic frogSound5 = asset.getMusic("jump_en_5");
        frogSound5.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
        frogSound5.runWhenReady();
        frogSounds = new ShuffleBag<>(new ManagedMusic[]{frogSound1, frogSound2, frogSound3, frogSound4, frogSound5});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water_13").loop();
        createSoundNamed("bg_idle_water_15").loop();
        createSoundNamed("bg_idle_forest_1").loop();

        runCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Opening stage; it only starts the frog's appear animation when prepared.
     */
    private class AppearCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            frog.setAnimation("appear");
        }
    }

    /**
     * Opening cutscene, ten jump rounds, a second cutscene, the drag-sort game and a closing
     * cutscene, in the order listed.
     */
    private void runCutsceneSequence() {
        startStages(
                new AppearCutscene().withName("cutscene_1"),
                new FrogRound(1),
                new FrogRound(2),
                new FrogRound(3),
                new FrogRound(4),
                new FrogRound(5),
                new FrogRound(6),
                new FrogRound(7),
                new FrogRound(8),
                new FrogRound(9),
                new FrogRound(10),
                new FluentSpineStage().withName("cutscene_2"),
                new GameTwoController(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * One jump round: it speaks a word and shows a Right and a Wrong pile. The player charges and
     * releases the control button until the frog lands on the right pile, and then the piles
     * advance. Its fields hold the charge of the current hold, the in-flight velocity and the
     * round's remaining piles.
     */
    private class FrogRound extends EntityStage<BoneSlotEntity> {
        private final int roundNumber;
        private FloatObject jumpStrength;
        private Tween jumpTween;
        private Vector2 jumpVelocity;
        private BoneSlotEntity controlButton;
        private List<SpineAnimationEntity3> roundPiles;
        private int tapCount;

        private FrogRound(int roundNumber) {
            this.roundNumber = roundNumber;
        }

        @Override
        public void defineActions() {
            // roundNumber starts at 1, hence the - 1.
            String word = roundWords.get(roundNumber - 1);

            // Round 1 shows the title and plays the frog's intro first, then the word one second
            // after the intro ends; later rounds play the word at once.
            if (roundNumber == 1) {
                showTitleOnly(ObtenoWordBank.listenWordsTitle);
                playTalkAudio(fairyFrog, "j_scene13_2a_frog").setTask(() -> schedulePlayWord(word));
            } else {
                playObtenoClip(word);
            }

            setPreAction(() -> createRoundAdvanceAction());

            // One order per round from the bag: slot 1 gets the first type and slot 2 the second.
            // The piles stay hidden until the start action shows them.
            PileType[] pileRowTypes = pileTypeRows.next();
            roundPiles = new ArrayList<>();
            roundPiles.add(createPile(1, pileRowTypes[0]));
            roundPiles.add(createPile(2, pileRowTypes[1]));
            for (SpineAnimationEntity3 roundPile : roundPiles) {
                if ((PileType) roundPile.get(ViewState.VALUE) == PileType.Right) {
                    roundPile.setSkinName(toSoundCode(word));
                } else {
                    // A wrong pile's skin comes from another pool word, with the round's word
                    // excluded from the sample.
                    roundPile.setSkinName(toSoundCode(ListUtils.sampleExcludingArray(wordPool, 1,
                            new String[]{word}).get(0)));
                }
                roundPile.hide();
            }

            controlButton = sceneFront.getBoneSlot("btn_control");
            setEntity(controlButton);
            // The listeners are cleared first so that tapping the fairy frog replays only this
            // round's word and not the words of earlier rounds.
            fairyFrog.clearTouchListeners();
            fairyFrog.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float localX, float localY) {
                    playObtenoClip(word);
                }
            });

            // Press starts a charge; release freezes it and launches the jump.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float localX, float localY) {
                    stopRunningAction();
                    createSoundNamed("button");
                    createSoundNamed("touch_down").loop();
                    // touch_down plays once and then hands over to the looping touch_hold through
                    // holdLoop.
                    sceneFront.setTrackAnimation(HOLD_TRACK, "touch_down").setTask(this::holdLoop);
                    sceneFront.queueAnimation(PROGRESS_TRACK, "progress");
                    // The progress bar fills from 0 to 1 over CHARGE_DURATION, in step with the
                    // strength tween.
                    sceneFront.createTrackMoveTween(PROGRESS_TRACK, 1, CHARGE_DURATION).ease(Linear.INOUT);

                    frog.setSlotKeyword(0, null);
                    // Time scale = clip length / 2 s, so charge_up ends exactly when the charge is
                    // full; a 1 s clip, for example, plays at half speed.
                    frog.setAnimation("charge_up").timeScale(frog.findAnimation("charge_up").getDuration() / CHARGE_DURATION);

                    // Strength restarts at 0 on every press and rises linearly to CHARGE_DISTANCE;
                    // holding past 2 s leaves it at 1000.
                    jumpStrength = new FloatObject(0);
                    jumpTween = jumpStrength.tweenTo(CHARGE_DISTANCE, CHARGE_DURATION, FrogRound.this.world3).ease(Linear.INOUT);

                    if (ENABLE_DEBUG_UI && Gdx.app.getType() == Application.ApplicationType.Desktop && ScreenConfig.fullscreen) {
                        touchMarker.setPosition(frog.getPosition());
                        touchMarker.tweenX(touchMarker.getX() + CHARGE_DISTANCE, CHARGE_DURATION).ease(Linear.INOUT).startIn(FrogRound.this.world3);
                    }
                }

                private void holdLoop() {
                    sceneFront.setTrackAnimation(HOLD_TRACK, "touch_hold").loop();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float localX, float localY) {
                    // Input stays disabled through the jump; onRestartDone enables it again after
                    // a miss.
                    JScene13World.this.disable();

                    if (findSoundByName("touch_down") != null) {
                        stopSoundNamed("touch_down");
                    }

                    sceneFront.setTrackAnimation(HOLD_TRACK, "touch_up");
                    sceneFront.stopOwnTweens();
                    // The bar drains back to 0 in half a second.
                    sceneFront.createTrackMoveTween(PROGRESS_TRACK, 0, 0.5F).ease(Linear.INOUT);
                    // Cancelling freezes jumpStrength at the value reached so far, which
                    // launchJump then reads.
                    jumpTween.cancel();

                    if (ENABLE_DEBUG_UI && Gdx.app.getType() == Application.ApplicationType.Desktop && ScreenConfig.fullscreen) {
                        touchMarker.stopOwnTweens();
                    }

                    launchJump();
                }
            });

            setStartAction(() -> createAppearAction());
            setCompleteAction(() -> createPileMoveAction());
        }

        private void schedulePlayWord(String word) {
            delayRun(() -> playWordClip(word), 1);
        }

        private void playWordClip(String word) {
            playObtenoClip(word);
        }

        /**
         * Automated play: it waits until input is enabled. Then, every 350 ms while the round is
         * unfinished and input is enabled, it posts delayEnableControl with a random 0.5 to 1.5 s
         * delay.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled())
                Thread.sleep(50);

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    float delay = RandomUtil.nextFloatRange(0.5F, 1.5F);
                    Plugins.threadExecutor.post(() -> delayEnableControl(delay));
                }
                Thread.sleep(350);
            }
        }

        /**
         * Turns the frozen strength into a target pile, or no pile, and starts the wind-up; the
         * arc itself is built in startJumpMotion.
         */
        private void launchJump() {
            createSoundNamed(RandomUtil.pickFrom(new String[]{"frog_jump_1", "frog_jump_2"}));
            playEffects((PlayableSound) frogSounds.next());

            // Even a very short tap gives a hop of 150 units.
            if (jumpStrength.value < 150F) {
                jumpStrength.value = 150F;
            }

            // Example: the frog at x = F and a slot-1 pile at F + 450. Strength 300 gives targetX
            // = F + 300, which is within 175 of the pile but below its left limit F + 375, so
            // strength becomes 375. Strength 380 lands without clamping. Strength 200 matches no
            // pile, so the frog falls into the water.
            float targetX = frog.getX() + jumpStrength.value;
            // Piles are checked in slot order, so when both 175-unit windows cover targetX the
            // slot-1 pile wins.
            SpineAnimationEntity3 targetPile = roundPiles.stream()
                    .filter(p -> isNearPile(targetX, 175F, p))
                    .findFirst()
                    .orElse(null);

            // Keep the landing point within the top of the pile
            if (targetPile != null) {
                if (targetX < targetPile.getX() - SHORT_SPACING / 2 + EDGE_MARGIN) {
                    jumpStrength.value = targetPile.getX() - SHORT_SPACING / 2 + EDGE_MARGIN - frog.getX();
                } else if (targetX > targetPile.getX() + SHORT_SPACING / 2 - EDGE_MARGIN) {
                    jumpStrength.value = targetPile.getX() + SHORT_SPACING / 2 - EDGE_MARGIN - frog.getX();
                }
            }

            // Saved so that resetFrog can put the frog back after a miss.
            frog.put(FrogState.OriginalPosition, frog.getPosition());
            frog.setAnimation("jump_prepare").setTask(() -> startJumpMotion(targetPile));
            frog.setSlotKeyword(0, "idle");
        }

        /**
         * True when targetX lies strictly within scope of the pile's x on either side.
         */
        private static boolean isNearPile(float targetX, float scope, SpineAnimationEntity3 p) {
            return targetX > p.getX() - scope
                    && targetX < p.getX() + scope;
        }

        /**
         * A single letter has one clip; a word plays a second clip whose name adds zh before
         * _frog, so jam plays j_scene13_game1_jam_frog and then j_scene13_game1_jamzh_frog.
         */
        private void playObtenoClip(String word) {
            if (word.length() == 1) {
                playTalkAudio(fairyFrog, "j_scene13_game1_" + word + "_frog");
            } else {
                playTalkAudio(fairyFrog, "j_scene13_game1_" + word + "_frog",
                        "j_scene13_game1_" + word + "zh_frog");
            }
        }

        private static boolean matchesPileType(PileType type, SpineAnimationEntity3 p) {
            return (PileType) p.get(ViewState.VALUE) == type;
        }

        // Moves the frog by its velocity, then applies gravity
        private void moveFrogAlongArc(Entity e, float delta) {
            frog.setX(frog.getX() + jumpVelocity.x * delta);
            frog.setY(frog.getY() + jumpVelocity.y * delta);
            jumpVelocity.y += GRAVITY * delta;
        }

        /**
         * targetPile is the pile chosen at launch; null means no pile was in range.
         */
        private void onJumpLanded(SpineAnimationEntity3 targetPile) {
            if (targetPile != null) {
                landOnPile(targetPile);
            } else {
                diveIntoWater();
            }
        }

        /**
         * Clearing the updaters stops the arc, so the dive plays from wherever the frog is.
         */
        private void diveIntoWater() {
            runWhenIdle(this::playWrongFeedback);

            frog.clearUpdaters();

            frog.setAnimation("dive_in_water").setTask(this::onDiveFinished);
        }

        private void onDiveFinished() {
            resetFrog();
        }

        private void retryJump() {
            resetFrog();
        }

        /**
         * Builds an arc that covers jumpStrength horizontally and returns to its starting y after
         * jumpDuration. scale = min(1000 / strength, 1.5) speeds up the clip for short jumps.
         * jumpDuration = clip length / scale, so the scaled animation and the arc end together.
         */
        private void startJumpMotion(SpineAnimationEntity3 targetPile) {
            float scale = Math.min(1000 / jumpStrength.value, 1.5F);
            float dur = frog.findAnimation("jump_to_pile").getDuration();
            float jumpDuration = dur / scale;
            // Example with a 0.6 s clip and strength 800: scale 1.25, jumpDuration 0.48 s, vx ≈
            // 1667, vy = -960. After 0.48 s gravity has turned vy into +960, and the y
            // displacement -960·0.48 + ½·4000·0.48² is zero.
            float velocityX = jumpStrength.value / jumpDuration;
            float velocityY = jumpDuration * -GRAVITY / 2;
            jumpVelocity = new Vector2(velocityX, velocityY);
            frog.addUpdater(this::moveFrogAlongArc);

            // The pile being left rocks as the frog pushes off.
            activePile.setAnimation("wave");
            EntityTweens.wobble(activePile).setAmplitude(-0.5F).setCount(1).start();

            // The timing above uses the length of jump_to_pile even when the water clip plays.
            String animationName = targetPile == null ? "jump_to_water" : "jump_to_pile";

            frog.setAnimation(animationName)
                    .timeScale(scale)
                    .setTask(() -> onJumpLanded(targetPile));
        }

        /**
         * Stops the arc and sets y to the standing height, 140 below the pile's y, because the
         * frame-by-frame arc need not end exactly there.
         */
        private void landOnPile(SpineAnimationEntity3 targetPile) {
            frog.clearUpdaters();
            frog.setY(targetPile.getY() - 140);

            targetPile.setAnimation("wave");
            EntityTweens.wobble(targetPile).setAmplitude(0.5f).setCount(1).start();

            frog.setAnimation("land_on_pile")
                    .setTask(() -> onLandedOnPile(targetPile));
            createSoundNamed("right_answer_1");
        }

        /**
         * A wrong pile leads to a retry; a right pile ends the jumping for the round.
         */
        private void onLandedOnPile(SpineAnimationEntity3 targetPile) {
            if (targetPile.get(ViewState.VALUE) == PileType.Wrong) {
                failOnWrongPile(targetPile);
            } else {
                celebrateRightAnswer();
            }
        }

        /**
         * The pile and the frog disappear together. The pile is then dropped from roundPiles so
         * later jumps cannot target it, and the frog goes back to its saved position.
         */
        private void failOnWrongPile(SpineAnimationEntity3 targetPile) {
            runWhenIdle(this::playWrongFeedbackDelayed);

            targetPile.setAnimation("disappear").setTask(() -> removeWrongPile(targetPile));
            frog.setAnimation("disappear").setTask(this::retryJump);
        }

        private void removeWrongPile(SpineAnimationEntity3 targetPile) {
            roundPiles.remove(targetPile);
            JScene13World.this.removeEntity(targetPile);
        }

        private void celebrateRightAnswer() {
            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "right_thats_right_$",
                    "right_bingo_$",
                    "right_excellent_$",
                    "right_well_done_$",
                    "right_great_job_$"
            })).setTask(this::onFeedbackDone);

            frog.resetSkeleton();
            frog.setAnimation("idle").loop();
        }

        private void onFeedbackDone() {
            placeEntity(controlButton);
        }

        private void enableControl() {
            world3.dragToEntity(controlButton);
        }

        /**
         * Presses the control, then after d seconds calls dragToEntity on it through
         * enableControl.
         */
        private void delayEnableControl(float d) {
            world3.pressEntity(controlButton);
            delayRun(this::enableControl, d);
        }

        private void playWrongFeedback() {
            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_try_again_$",
                    "wrong_oops_$",
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$"
            }));
        }

        private void playWrongFeedbackDelayed() {
            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_try_again_$",
                    "wrong_oops_$",
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$"
            }));
        }

        /**
         * Restores the position saved at launch and plays restart, then loops idle and re-enables
         * input in onRestartDone.
         */
        private void resetFrog() {
            frog.setPosition((Vector2) frog.get(FrogState.OriginalPosition));
            frog.resetSkeleton();
            frog.setAnimation("restart").setTask(this::onRestartDone);
        }

        private void onRestartDone() {
            frog.setAnimation("idle").loop();
            JScene13World.this.enable();
        }

        /**
         * Each run alternates the cue: an even tapCount (0, 2, ...) plays yangYang's line and an
         * odd one plays the frog's.
         */
        private Action createRoundAdvanceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (tapCount % 2 == 0) {
                        yangYang.talk("j_scene13_4_yangyang");
                    } else {
                        playTalkAudio(fairyFrog, "j_scene13_5_frog");
                    }
                    tapCount++;
                }
            };
        }

        /**
         * Shows the hidden piles 0.2 s apart in slot order; each finished appear sets the action's
         * delay to 1 / pile count, for example 0.5 s for two piles. Round 1 also starts the
         * background music.
         */
        private Action createAppearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (int i = 0; i < roundPiles.size(); i++) {
                        SpineAnimationEntity3 pile = roundPiles.get(i);
                        delayRun(() -> appearPile(pile), i * 0.2f);
                    }

                    if (roundNumber == 1) {
                        playMusicNamed("bgm_v1_270");
                    }
                }

                private void appearPile(SpineAnimationEntity3 pile) {
                    pile.show();
                    pile.setAnimation("appear").setTask(this::onNextAppear);
                }

                private void onNextAppear() {
                    setDelay(1F / roundPiles.size());
                }
            };
        }

        /**
         * Ends the round. A wrong pile that is still present plays disappear and then the piles
         * advance; with no wrong pile left they advance at once. The last round also fades out and
         * ends the title.
         */
        private Action createPileMoveAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Runnable onFinished = this::advancePiles;

                    SpineAnimationEntity3 pile = findPile(PileType.Wrong);
                    if (pile != null) {
                        pile.setAnimation("disappear").setTask(onFinished);
                    } else {
                        onFinished.run();
                    }

                    if (roundNumber == WORD_COUNT) {
                        fadeOut(3);
                        endTitle();
                    }
                }

                // Slides everything left by shift so the right pile reaches slot 0. A right pile
                // in slot 1 at centre + 50 gives shift 450 and duration 450 / 400 / 2 ≈ 0.56 s; a
                // right pile in slot 2 at centre + 350 gives 750 and ≈ 0.94 s.
                private void advancePiles() {
                    createSoundNamed("move_stone_1");

                    SpineAnimationEntity3 rightPile = findPile(PileType.Right);
                    // rightPile is not null here, because removeWrongPile drops only Wrong piles
                    // and so the round's Right pile stays in roundPiles.
                    float shift = rightPile.getX() - (JScene13World.this.getWorldWidth() / 2 - PILE_SPACING);
                    float duration = shift / PILE_SPACING / 2;
                    rightPile.tweenX(rightPile.getX() - shift, duration);
                    frog.tweenX(frog.getX() - shift, duration).setTask(this::onMoveDone);

                    activePile.tweenX(activePile.getX() - shift, duration);
                    // Piles from earlier rounds tween off and are removed from the world when
                    // their tweens end.
                    for (SpineAnimationEntity3 pile : pileRow) {
                        pile.tweenX(pile.getX() - shift, duration).setTask(() -> removePileEntity(pile));
                    }
                    // This prune reads each x at this moment, before the tweens just started have
                    // moved anything.
                    pileRow.removeIf(p -> isOffscreen(p));

                    // The old active pile joins pileRow, so it slides away during the next round's
                    // advance.
                    pileRow.add(activePile);
                    activePile = rightPile;
                }

                // The action ends when the frog's slide finishes.
                private void onMoveDone() {
                    stop();
                }

                private void removePileEntity(SpineAnimationEntity3 p) {
                    JScene13World.this.removeEntity(p);
                }

                private static boolean isOffscreen(SpineAnimationEntity3 p) {
                    return p.getX() < -100;
                }
            };
        }

        private SpineAnimationEntity3 findPile(PileType type) {
            return roundPiles.stream().filter(p -> matchesPileType(type, p)).findFirst().orElse(null);
        }

        /**
         * Turns a word into a pile skin name: i becomes si, other single letters get a random b or
         * s prefix (j becomes bj or sj), and longer words are used unchanged.
         */
        private String toSoundCode(String word) {
            String code;
            if (word.length() == 1) {
                if (word.equals("i")) {
                    code = "si";
                } else {
                    code = RandomUtil.pickFrom(new String[]{"b", "s"}) + word;
                }
            } else {
                code = word;
            }
            return code;
        }
    }

    /**
     * Second game: stone slots on sceneBack are bound to a drag-sort stage that plays sounds on
     * touch and settle and ends with a finish animation on sceneBack.
     */
    private class GameTwoController extends DragSortStage<BoneSlotEntity> {

        private void playYangYangCue8() {
            yangYang.talk("j_scene13_8_yangyang");
        }

        private Action playYangYangCue9() {
            return yangYang.talk("j_scene13_9_yangyang");
        }

        @Override
        public void prepare() {
            scheduleGuideSequence(ObtenoWordBank.jumpObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(fairyFrog, "j_scene13_7_frog").setTask(this::playYangYangCue8);
            setHintSupplier(this::playYangYangCue9);

            // The indexer receives the slots ordered by their integer tag, while objects keeps the
            // order in which the slots were found.
            List<BoneSlotEntity> objects = sceneBack.findBoneSlots("game_2_$_control");
            List<BoneSlotEntity> sort = new ArrayList<>(objects).stream()
                    .sorted(Comparator.comparingInt(o -> getSortIndex(o)))
                    .collect(Collectors.toList());
            bindEntities(objects, new ListEntityIndexer(sort));

            setDragActionFactory((o, modelPos) -> createStoneTouchAction(o, modelPos));
            // Drag area: its left edge is at centre - 83.5, it is 483 wide and it spans the full
            // world height.
            setBounds(new Rectangle(JScene13World.this.getWorldWidth() / 2 - 167f / 2, 0, 483, JScene13World.this.getWorldHeight()));
            setSettleActionFactory((o, defaultIndex) -> createRotateMoveAction(o, defaultIndex));
            setFinishActionFactory(() -> createGameFinishAction());
        }

        /**
         * The tag must hold an integer, or the cast fails.
         */
        private static int getSortIndex(BoneSlotEntity o) {
            return (int) o.getTag();
        }

        private Action createStoneTouchAction(BoneSlotEntity o, Vector2 modelPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone_3");
                }
            };
        }

        private Action createRotateMoveAction(BoneSlotEntity o, Float defaultIndex) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("rotate_5");
                    createSoundNamed("move_stone_2");
                }
            };
        }

        /**
         * Plays game_finish on sceneBack and stops the action when that animation ends; endTitle
         * runs at once without waiting.
         */
        private Action createGameFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneBack.setAnimation("game_finish").setTask(this::onFinishAnimDone);

                    endTitle();
                }

                private void onFinishAnimDone() {
                    stop();
                }
            };
        }
    }

    /**
     * The key under which the frog's pre-jump position is stored with put.
     */
    enum FrogState {
        OriginalPosition,
    }
}
