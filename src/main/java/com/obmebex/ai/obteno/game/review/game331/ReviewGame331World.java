/*
 * Runs a potion-mixing review game where the player drags two of five single-colour bottles into a
 * pot to match the colour on a hint board. onPrepare builds the scene, witch, timer and count
 * boards and bottles, and start runs five stages in order: intro cutscene, ready-go, pouring
 * gameplay, times-up and rank. In the gameplay stage, each round picks an answer and tints the
 * hint. Two pours then lead through pot animations to checkMixResult, which either awards a point
 * and starts the next round, or plays a failure mist and reopens the same round. The outer fields
 * sceneSpine, bottles and score are shared by the stages, and the rank stage reads the final
 * score.
 */
package com.obmebex.ai.obteno.game.review.game331;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame331World extends BaseReviewWorld<ReviewGame331Game, ReviewGame331Asset> {
    /**
     * Keeps both boards above the bottles, whose z order starts at 1000 and rises by one on each
     * press.
     */
    final static private int TOP_Z_ORDER = 10000;
    /**
     * Given to timerBoard.setTotalSeconds; when the countdown ends the gameplay stage locks every
     * bottle and finishes.
     */
    final static private int TIMER_SECONDS = 60;
    /**
     * 5个瓶子的颜色
     */
    final static private SingleColor[] POUR_COLORS = new SingleColor[]{
            SingleColor.YELLOW,
            SingleColor.BLUE,
            SingleColor.RED,
            SingleColor.BLACK,
            SingleColor.WHITE

    };

    /**
     * Scene skeleton whose bones give bottle home positions, pour points and the star origin, and
     * whose slots get tinted; it must be assigned before createBottles because each Bottle
     * constructor reads its bones.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 witchSpine;

    /**
     * Filled by createBottles so that index i holds the colour POUR_COLORS[i].
     */
    private List<Bottle> bottles;//5个瓶子

    private TimerBoard timerBoard;
    private CountBoard countBoard;
    /**
     * Number of matched rounds, raised in awardRound and turned into a rank by RankResultStage.
     */
    private int score;

    /**
     * Runs the timed rounds: a pour moves a bottle to point A, then to point B, then back home,
     * while pot animations and a colour check decide the outcome.
     */
    private class PourGameplayStage extends AutoPlayStage {
        private Vector2 pourPointA;//点A
        private Vector2 pourPointB;//点B
        private ShuffleBag<MixColor> colorBag;//用于生成第五轮起的魔药答案
        private MixColor answer; // 本轮答案
        /**
         * Counts pours in the current round (0, 1 or 2); startRound and resetPour set it back to
         * zero.
         */
        private int pouredCount;
        private SingleColor firstColor; // 第一个颜色
        private SingleColor secondColor; // 第二个颜色


        /**
         * Starts at 0 and startRound increments it before pickAnswer, so the first round played is
         * round 1.
         */
        private int round;
        /**
         * Every answer handed out so far, including rounds 1 to 4, which pickAnswer skips from
         * round 5 on.
         */
        private List<MixColor> usedAnswers = new ArrayList<>();

        /**
         * Raised on each press so the bottle being dragged draws above the other bottles.
         */
        private int zOrderCounter = 1000;

        /**
         * Sound names drawn one at a time through the bag and played by awardRound on each
         * success.
         */
        private ShuffleBag<String> effectNames = new ShuffleBag<>(
                new String[]{
                        "effect_1",
                        "effect_2",
                        "effect_6",
                        "star_2",
                        "right_answer_1",
                        "right_answer_18",
                        "right_answer_23",
                        "right_answer_41",
                        "vfx_great",
                        "vfx_perfect",
                        "right_answer_49",
                }
        );
        /**
         * Sound names for the failure path, played in playFailure.
         */
        private ShuffleBag<String> bombNames = new ShuffleBag<>(
                new String[]{
                        "bomb_explode_1",
                        "bomb_explode_3",
                        "bomb_explode_6",
                        "bomb_explode_7",
                        "bomb_explode_8",
                        "bomb_explode_9",
                        "bomb_explode_10",
                }
        );
        /**
         * Effect names for the failure path, passed to playEffectNamed in playFailure.
         */
        private ShuffleBag<String> wrongNames = new ShuffleBag<>(
                new String[]{
                        "wrong_buduio_$",
                        "wrong_try_again_$",
                        "wrong_no_no_$",
                        "wrong_nope_$",
                        "wrong_not_right_$",
                }
        );

        private Action yangyangCue() {
            return playEffectNamed("w_game331_3_yangyang");
        }

        private void slideInCountBoard() {
            countBoard.show();
            countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
        }

        /**
         * Called by the timer board when its countdown reaches the end.
         */
        private void onCountdownFinished() {
            lockBottles();
        }

        /**
         * 计时结束
         */
        private void lockBottles() {
            // Removing the listeners also makes isPourable and isOfColor reject every bottle, so
            // autoPlay stops choosing bottles; finish then lets TimesUpStage follow.
            bottles.stream().forEach(bottle -> {
                bottle.disable();
                bottle.clearTouchListeners();
            });
            finish();
        }

        /**
         * The pour points come from scene bones at setup time, and the colour bag is rebuilt each
         * time this runs, so it starts full.
         */
        private void setupPour() {
            colorBag = new ShuffleBag<>(MixColor.values());
            pourPointA = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("bone_bottle_pour1"));
            pourPointB = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("bone_bottle_pour2"));

            bottles.stream().forEach(bottle -> setupBottleDrag(bottle));
        }

        /**
         * The bottle starts disabled; startRound is what enables it for play.
         */
        private void setupBottleDrag(Bottle bottle) {
            bottle.disable();
            bottle.addTouchListener(new SlideDragHandler<Bottle>() {

                @Override
                public void onDragEnd(Bottle actor, float pointerX, float pointerY, float dragDeltaX, float dragDeltaY, float hitDeltaX, float hitDeltaY) {
                    super.onDragEnd(actor, pointerX, pointerY, dragDeltaX, dragDeltaY, hitDeltaX, hitDeltaY);
                    pourBottle(actor);
                }

                @Override
                public void onPress(Bottle actor, float worldX, float worldY) {
                    super.onPress(actor, worldX, worldY);
                    createSoundNamed("touch_down_metal_5");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(actor.shadow, false);
                    zOrderCounter++;
                    actor.setZOrder(zOrderCounter);
                }
            });
        }

        /**
         * Rounds 1 to 4 draw from fixed sets of pairs. From round 5 the bag is used and any answer
         * already given is skipped until all ten have been given, after which the record starts
         * over. By then four of the ten mixes are excluded, and BLACK_WHITE
         * can only come up from round 5 on.
         */
        private MixColor pickAnswer(int round) {
            // Example: round 3 picks one of YELLOW_WHITE, BLUE_WHITE or BLUE_BLACK, and startRound
            // records that pick in usedAnswers.
            if (round == 1) {
                return RandomUtil.pickFrom(MixColor.BLUE_YELLOW, MixColor.RED_YELLOW);
            } else if (round == 2) {
                return RandomUtil.pickFrom(MixColor.RED_BLUE, MixColor.RED_WHITE);
            } else if (round == 3) {
                return RandomUtil.pickFrom(MixColor.YELLOW_WHITE, MixColor.BLUE_WHITE, MixColor.BLUE_BLACK);
            } else if (round == 4) {
                return RandomUtil.pickFrom(MixColor.RED_BLACK, MixColor.YELLOW_BLACK);
            } else {
                // The record is cleared once it holds as many entries as MixColor has values
                // (ten), so a fresh cycle of answers can begin.
                if (usedAnswers.size() >= MixColor.values().length) {
                    usedAnswers.clear();
                }
                MixColor answer = colorBag.next();
                // Keeps drawing from the shuffle bag until it yields an answer not yet recorded.
                while (usedAnswers.contains(answer)) {
                    answer = colorBag.next();
                }
                return answer;
            }
        }

        private void startNextRound() {
            startRound();
        }

        private void hideHintBoard() {
            // The next round begins only after the hint board has slid out.
            sceneSpine.setAnimation("hint_board_out").setTask(this::startNextRound);
        }

        /**
         * Enables all bottles, picks and records the answer, and tints the hint_color slot, whose
         * attachment is cast to RegionAttachment, with the answer's packed colour before sliding
         * the board in.
         */
        private void startRound() {
            round++;
            pouredCount = 0;
            bottles.stream().forEach(Bottle::enable);
            answer = pickAnswer(round);
            usedAnswers.add(answer);
            if (DebugUnlock.debugMode) {
                System.out.println("answer color: " + answer.name());
            }
            ((RegionAttachment) sceneSpine.findSlotByName("hint_color").getAttachment()).getColor().set(answer.rgba);
            sceneSpine.setAnimation("hint_board_in");
        }

        /**
         * Each pour disables the bottle, so it cannot be poured twice in one round, and sends it
         * along A then B then home.
         */
        private void pourBottle(Bottle bottle) {
            playEffectNamed(bottle.colorName + "_en_$");
            bottle.disable();
            pouredCount++;
            bottle.setAnimation("match");

            bottle.tweenPosition(pourPointA, 0.5f).setTask(() -> {
                moveBottleBack(bottle);
            });
            // 倒入大锅动画
            if (pouredCount == 1) {
                firstColor = bottle.color;
                sceneSpine.setAttachment("pot_color1", "pot_color1_" + bottle.colorName);
                delayRun(() -> onFirstPotIn(bottle), 0.6f);
            } else {
                this.secondColor = bottle.color;

                bottles.stream().forEach(ReviewGame331World.Bottle::disable);

                sceneSpine.setAttachment("pot_color2", "pot_color2_" + bottle.colorName);
                // 16/30 s is about 0.53 s before the second pot animation starts.
                delayRun(this::onSecondPotIn, 16f / 30);
            }
        }

        /**
         * findMixColor ignores order, so pouring yellow then blue gives BLUE_YELLOW just as blue
         * then yellow does.
         */
        private void checkMixResult() {
            MixColor mixColor = findMixColor(firstColor, secondColor);
            if (mixColor == answer) {
                playSuccess();
            } else {
                playFailure();
            }
        }

        /**
         * Gathers 17 slots (10 bubbles, 3 cook smokes, the mix smoke, the liquid and 2 finish
         * bottles) and tints them with the answer colour before pot_match plays.
         */
        private void playSuccess() {
            List<Slot> tempImageList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                tempImageList.add(sceneSpine.findSlotByName("pot_mix_bubble" + (i + 1)));
            }
            for (int i = 0; i < 3; i++) {
                tempImageList.add(sceneSpine.findSlotByName("cook_smoke_" + (i + 1)));
            }
            tempImageList.add(sceneSpine.findSlotByName("pot_mix_smoke"));
            tempImageList.add(sceneSpine.findSlotByName("pot_mix_liquid"));
            for (int i = 0; i < 2; i++) {
                tempImageList.add(sceneSpine.findSlotByName("finish_bottle_" + (i + 1)));
            }
            tempImageList.stream().forEach(this::tintAttachment);
            sceneSpine.setAnimation("pot_match");
            // The witch reacts at 1.5 s and the point is awarded at 2 s after the match starts.
            delayRun(this::onMatchSuccess, 1.5f);
            delayRun(this::awardRound, 2f);
        }

        /**
         * Re-colours the mist keys of pot_fail to the colour actually mixed before playing it, and
         * resetPour reopens the same round once the animation ends.
         */
        private void playFailure() {

            createSoundNamed(bombNames.next());
            playEffectNamed(wrongNames.next());

            com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneSpine.findAnimation("pot_fail"), Animation.ColorTimeline.class).stream()
                    .filter(this::isMistFrame)
                    .findFirst()
                    .ifPresent(this::tintMist);

            sceneSpine.setAnimation("pot_fail").setTask(this::resetPour);
            witchSpine.setAnimation("fail_" + RandomUtil.pickFrom(1, 2));
        }

        /**
         * Selects the colour timeline of pot_fail that drives the slot named mist.
         */
        private boolean isMistFrame(Animation.ColorTimeline timeline) {
            return timeline.getSlotIndex() == sceneSpine.findSlotByName("mist").getData().getIndex();
        }

        /**
         * In Spine 3 a colour timeline stores five floats per key (time, r, g, b, a), so
         * frames[0], frames[5] and frames[10] are the times of keys 0 to 2. Those times are kept
         * while the colour is replaced, with alpha going 1, 1, then 0 so the mist fades out; the
         * timeline needs at least three keys.
         */
        private void tintMist(Animation.ColorTimeline timeline) {
            float[] frames = timeline.getFrames();
            com.badlogic.gdx.graphics.Color mistColor = new com.badlogic.gdx.graphics.Color(findMixColor(firstColor, secondColor).rgba);
            timeline.setFrame(0, frames[0], mistColor.r, mistColor.g, mistColor.b, 1f);
            timeline.setFrame(1, frames[5], mistColor.r, mistColor.g, mistColor.b, 1f);
            timeline.setFrame(2, frames[10], mistColor.r, mistColor.g, mistColor.b, 0f);
        }

        /**
         * The answer is left as it is, so the player retries the same hint.
         */
        private void resetPour() {
            bottles.stream().forEach(bottle -> {
                bottle.enable();
            });
            pouredCount = 0;
        }

        /**
         * Only region and mesh attachments carry a colour to set; any other attachment, or none,
         * is left untouched.
         */
        private void tintAttachment(Slot bone) {
            if (bone.getAttachment() instanceof RegionAttachment) {
                ((RegionAttachment) bone.getAttachment()).getColor().set(answer.rgba);
            } else if (bone.getAttachment() instanceof MeshAttachment) {
                ((MeshAttachment) bone.getAttachment()).getColor().set(answer.rgba);
            }
        }

        private void onMatchSuccess() {
            witchSpine.setAnimation("match_" + RandomUtil.pickFrom(1, 2));
            playEffectNamed("w_game331_game1_complete$");

        }

        /**
         * Used only by autoPlay: it simulates a swipe from the bottle's centre to pour point A
         * over 0.5 s.
         */
        private void moveToPourPosition(Bottle bottle) {
            world3.swipeTimed(bottle.getCenter(), pourPointA, 0.5f);
        }

        private void onFirstPotIn(Bottle bottle) {
            // The shadow returns only once pot_color1_in has finished playing.
            sceneSpine.playWithoutTrack("pot_color1_in").setTask(() -> revealShadow(bottle));
        }

        private void onSecondPotIn() {
            sceneSpine.playWithoutTrack("pot_color2_in").setTask(this::checkMixResult);
        }

        /**
         * Chain after a success: pot_finish ends, the hint board slides out, and then startRound
         * runs.
         */
        private void onPotFinished() {
            hideHintBoard();
        }

        private void updateCount(int count) {
            countBoard.setCount(count);
        }

        /**
         * score is raised at once, but the board shows the new value 21/30 s (0.7 s) later, after
         * the star effect heads towards it; newScore captures the value so the delayed update uses
         * it.
         */
        private void awardRound() {
            sceneSpine.playWithoutTrack("pot_finish").setTask(this::onPotFinished);
            createSoundNamed(effectNames.next());
            score++;
            int newScore = score;
            Vector2 startPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("bone_vfx_star"));
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", startPos)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(getJadeWorld(), startPos, countBoard.getPosition());

            delayRun(() -> updateCount(newScore), 21f / 30f);
        }

        /**
         * Moves to point B over 4/30 s, then starts the trip home.
         */
        private void moveBottleBack(Bottle bottle) {
            bottle.tweenPosition(pourPointB, 4f / 30f).setTask(() -> resetBottle(bottle));
        }

        private void resetBottle(Bottle bottle) {
            bottle.tweenPosition(bottle.originalPosition, 0.5f).setTimeScale(16f / 30);
        }

        /**
         * Called after pot_color1_in, so the first poured bottle settles back under the others.
         */
        private void revealShadow(Bottle bottle) {
            bottle.setZOrder(0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottle.shadow, true);
        }

        // 自动演示: 依次把答案需要的瓶子拖进锅里
        @Override
        public void autoPlay() throws Exception {
            // Runs on a separate thread, sleeping in 50 ms steps until world3 is enabled, and
            // posts each move through Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled() && bottles != null && answer != null) {
                    Bottle match = null;
                    // On the first pour it takes any usable bottle whose colour is part of the
                    // answer.
                    if (pouredCount == 0) {
                        match = bottles.stream()
                                .filter(this::isPourable)
                                .findFirst()
                                .orElse(null);
                    } else if (pouredCount == 1 && firstColor != null) {
                        // Picks the colour that completes the pair: for RED_BLUE with BLUE already
                        // poured it wants RED; if the first colour is not part of the answer, it
                        // falls back to color1.
                        SingleColor toMix = answer.color1 == firstColor ? answer.color2 : answer.color1;
                        match = bottles.stream()
                                .filter(bottle -> isOfColor(toMix, bottle))
                                .findFirst()
                                .orElse(null);
                    }
                    if (match != null) {
                        Bottle targetBottle = match;
                        Plugins.threadExecutor.post(() -> moveToPourPosition(targetBottle));
                        // Waits until the bottle is disabled (poured), the stage finishes, or 2 s
                        // pass, then pauses 0.8 s scaled by FrameTiming.timeScale; for example, a
                        // time scale of 2 gives 400 ms.
                        long waitUntilTime = System.currentTimeMillis() + 2000;
                        while (match.isEnabled() && !hasFinished() && System.currentTimeMillis() < waitUntilTime) {
                            Thread.sleep(50);
                        }
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * True only for an enabled bottle for which isHidden returns true, which still has touch
         * listeners (removed by lockBottles) and whose colour is one of the answer's two colours.
         */
        private boolean isPourable(Bottle bottle) {
            if (bottle.isEnabled()
                    && bottle.isHidden()
                    && !bottle.getTouchListeners().isEmpty()
                    && (bottle.color == answer.color1 || bottle.color == answer.color2)
                    ) {
                return true;
            }
            return false;
        }

        /**
         * Same checks as isPourable, but it matches one given colour.
         */
        private boolean isOfColor(SingleColor color, Bottle bottle) {
            if (bottle.isEnabled()
                    && bottle.isHidden()
                    && !bottle.getTouchListeners().isEmpty()
                    && (bottle.color == color)
                    ) {
                return true;
            }
            return false;
        }

        /**
         * setupPour must come before startRound because setupBottleDrag disables each bottle, and
         * startRound then enables them for round 1. The count board follows the timer board after
         * 1.5/30 s, which is 0.05 s.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_314");
            addAction(yangyangCue());
            setupPour();
            startRound();
            createSoundNamed("progress_in_2");
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            delayRun(this::slideInCountBoard, 1.5f / 30);
            timerBoard.startCountdown(this::onCountdownFinished);

        }
    }

    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            // Each point climbs one rank: for example, a score of 4 gives B, and 6 or more gives
            // S.
            if (score >= 6) {
                rank = Rank.S;
            } else if (score >= 5) {
                rank = Rank.A;
            } else if (score >= 4) {
                rank = Rank.B;
            } else if (score >= 3) {
                rank = Rank.C;
            } else if (score >= 2) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * At the stage start it hides the two cutscene bottles and shows every gameplay bottle, so the
     * yellow and blue bottles that createBottles hid take their place.
     */
    private class IntroCutsceneStage extends MarkedStep {

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getEntity("cutscene_bottle_yellow").hide();
                    getEntity("cutscene_bottle_blue").hide();
                    bottles.stream().forEach(Bottle::show);
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createCutsceneAction);

        }
    }

    public ReviewGame331World(ReviewGame331Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Must be fetched before createBottles, because each Bottle reads its home position from
        // this skeleton's bones.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");

        witchSpine = (SpineAnimationEntity3) getEntity("witch");
        witchSpine.setDefaultSlotKeyword("idle");
        getEntity("cutscene_bottle_blue").setZOrder(1);
        getEntity("cutscene_bottle_yellow").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(2);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(20, Entity.TOP);
        countBoard.setZOrder(TOP_Z_ORDER);
        countBoard.setIconRegion(asset.getTextureRegion("bottle_icon"));
        countBoard.setIconScale(0.8f);
        countBoard.hide();
        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board sits 50 units left of the count board's left edge, so the count board
        // has to be positioned first.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(TOP_Z_ORDER);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);

        createBottles();
    }

    /**
     * Builds one bottle per entry of POUR_COLORS in order, each placing itself at its colour's
     * bone.
     */
    private void createBottles() {
        bottles = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SingleColor color = POUR_COLORS[i];
            Bottle bottle = new Bottle(color);
            bottles.add(bottle);
        }
        bottles.stream().forEach(ReviewGame331World::hideIfYellowOrBlue);
    }

    /**
     * Yellow and blue stay invisible until the intro cutscene's start action shows them, replacing
     * the cutscene copies.
     */
    private static void hideIfYellowOrBlue(Bottle bottle) {
        if (bottle.color == SingleColor.YELLOW || bottle.color == SingleColor.BLUE) {
            bottle.setVisible(false);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the animations under the cutscene stage's name before the stages begin.
        stopAnimations("cutscene_1");

        startIntroCutscene();


    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    private void startIntroCutscene() {
        // Stages run in the order listed; the gameplay stage ends through finish when the timer
        // expires.
        startStages(
                new IntroCutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new PourGameplayStage(),
                new TimesUpStage().withSound("w_game331_4_yangyang"),
                new RankResultStage()
        );
    }


    /**
     * 魔药颜色
     */
    private enum SingleColor {
        RED,
        BLUE,
        YELLOW,
        BLACK,
        WHITE,
    }

    /**
     * 魔药
     */
    private class Bottle extends SpineAnimationEntity3 {
        private SingleColor color;
        private String colorName;
        private Vector2 originalPosition;
        private Slot shadow;

        /**
         * Adds itself to the world and uses the lowercase colour name for both its skin and its
         * home bone; for example, WHITE uses the skin "white" and the bone "bone_bottle_white".
         */
        public Bottle(SingleColor color) {
            super(new SpineSkeleton3(asset.getSpine3("bottle"), true));
            addEntity(this);
            this.color = color;
            this.colorName = color.name().toLowerCase();
            setSkinName(colorName);
            originalPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("bone_bottle_" + colorName));
            setPosition(originalPosition);
            shadow = findSlotByName("shadow");
        }

    }

    /**
     * 混色魔药颜色表
     */
    private enum MixColor {
        RED_BLUE(SingleColor.RED, SingleColor.BLUE, 0x5618d3ff),// 紫
        RED_YELLOW(SingleColor.RED, SingleColor.YELLOW, 0xff7e00ff),// 橙
        RED_BLACK(SingleColor.RED, SingleColor.BLACK, 0x340700ff),// 墨红
        RED_WHITE(SingleColor.RED, SingleColor.WHITE, 0xff8a90ff),// 粉红
        BLUE_YELLOW(SingleColor.BLUE, SingleColor.YELLOW, 0x8af401ff),// 苹果绿
        BLUE_BLACK(SingleColor.BLUE, SingleColor.BLACK, 0x023142ff),// 墨蓝
        BLUE_WHITE(SingleColor.BLUE, SingleColor.WHITE, 0xa8f2ffff),// 浅蓝
        YELLOW_BLACK(SingleColor.YELLOW, SingleColor.BLACK, 0x5b350cff),// 灰褐
        YELLOW_WHITE(SingleColor.YELLOW, SingleColor.WHITE, 0xffee7dff),// 浅黄
        BLACK_WHITE(SingleColor.BLACK, SingleColor.WHITE, 0x828383ff),// 灰
        ;

        /**
         * color1 and color2 form an unordered pair, since findMixColor matches either order; rgba
         * is a packed RGBA integer given to libGDX Color.set or the Color constructor.
         */
        SingleColor color1;
        SingleColor color2;
        int rgba;

        MixColor(SingleColor color1, SingleColor color2, int rgba) {
            this.color1 = color1;
            this.color2 = color2;
            this.rgba = rgba;
        }

    }

    /**
     * Returns the first mix whose two colours match in either order, or null when no entry does,
     * for example when both colours are the same.
     */
    private MixColor findMixColor(SingleColor firstColor, SingleColor secondColor) {
        for (MixColor c : MixColor.values()) {
            if ((c.color1 == firstColor && c.color2 == secondColor) || (c.color1 == secondColor && c.color2 == firstColor)) {
                return c;
            }
        }
        return null;
    }
}
