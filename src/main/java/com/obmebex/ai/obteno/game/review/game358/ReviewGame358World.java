/*
 * Runs a letter-review mini-game as a chain of stages: two letter-tracing stages, a plate-baking
 * pairing stage, an init stage that builds a 4 by 9 grid of letter cookies, a ready-go scene, a
 * timed matching stage, a times-up stage and a ranking. In each matching round an actor and a
 * board of required letters slide in. The player taps grid cookies; each tapped cookie moves onto
 * the plate, the cookies beside it in its column shift one row, a replacement enters at row 1, and
 * the tapped letter is checked against the enabled board cookies. The world-level fields (cookies,
 * origin, cookieSpacing, the three shuffle bags and score) are shared by all the stages.
 * setupLevel must run before MatchStage, because MatchStage reads the grid and the bags, and
 * RankStage reads the score that MatchStage accumulates.
 */
package com.obmebex.ai.obteno.game.review.game358;

import text.CharChecker;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;
import render.StencilStep;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ReviewGame358World extends BaseReviewWorld<ReviewGame358Game, ReviewGame358Asset> {

    // entity
    private SpineAnimationEntity3 sceneAnimation;
    /**
     * Plate scene: supplies the two grid reference bones, the plate target bones, the plate star
     * bone and the clipping slot used while replacement cookies enter the grid.
     */
    private SpineAnimationEntity3 cookieScene;
    private SpineAnimationEntity3 bgAnimation;
    private SpineAnimationEntity3 boardAnimation;
    /**
     * Bone slot moved during tracing; onPrepare parks it above the top edge until playTraceIntro
     * tweens it onto the path.
     */
    private BoneSlotEntity traceControl;

    /**
     * Grid cookies with 1-based row (1..4) and column (1..9). During a drop this list holds both
     * the tapped cookie and its replacement until finishDrop removes the tapped one.
     */
    private List<Cookie> cookies;

    private Scoreboard scoreboard;
    private TimerBoard timerBoard;

    /**
     * Position of the cookie at row 1, column 1; every grid position is origin plus (column - 1,
     * row - 1) times cookieSpacing.
     */
    private Vector2 origin;
    /**
     * One spacing for both axes, taken from the horizontal gap between the two reference bones.
     */
    private float cookieSpacing;

    /**
     * The four sampled letters plus "z"; supplies the initial grid letters and the fallback
     * replacement letters.
     */
    private ShuffleBag<String> choicePool;
    /**
     * The four sampled letters without "z"; buildLetters draws the non-"z" required letters from
     * it.
     */
    private ShuffleBag<String> letterSource;
    /**
     * Supplies the number in the actor_ asset name for each round's actor.
     */
    private ShuffleBag<Integer> numberPool;

    private static final int ROW_COUNT = 4;
    private static final int COLUMN_COUNT = 9;
    /**
     * Units per second used to time grid drops: a 240-unit move takes 240 / 1200 = 0.2 s.
     */
    private static final float DROP_SPEED = 1200f;

    /**
     * Levels one to five are named; buildLetters compares levels 6 to 9 against literals and
     * handles anything above 9 by parity.
     */
    private static final int LEVEL_ONE = 1;
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;
    private static final int LEVEL_FOUR = 4;
    private static final int LEVEL_FIVE = 5;

    private static final int DELAY_MS = 1000;
    private static final int TIMER_Z = 90;

    /**
     * Correct rounds so far; raised only in onMatchResult, shown by the scoreboard and turned into
     * a rank by RankStage.
     */
    private int score;

    /**
     * Multiset containment: every query must be covered by its own occurrence in input. Input [a,
     * a, z] with queries [a, z] gives true; queries [z, z] give false because the second z finds a
     * count of 0. Empty queries always give true.
     */
    public static boolean containsAllWithCount(List<String> input, List<String> queries) {
        var freq = new HashMap<String, Integer>();
        for (String s : input) freq.put(s, freq.getOrDefault(s, 0) + 1);
        for (String q : queries) {
            int c = freq.getOrDefault(q, 0);
            if (c > 0) freq.put(q, c - 1);
            else return false;
        }
        return true;
    }

    /**
     * Same counting as containsAllWithCount, but it collects the uncovered queries in query order
     * instead of stopping at the first one. Input [a, z] with queries [a, a, z] gives [a]. The
     * result is empty exactly when containsAllWithCount returns true for the same lists.
     */
    public static List<String> getMissingElements(List<String> input, List<String> queries) {
        var missing = new ArrayList<String>();

        var freq = new HashMap<String, Integer>();
        for (String s : input) {
            freq.put(s, freq.getOrDefault(s, 0) + 1);
        }

        for (String s : queries) {
            int count = freq.getOrDefault(s, 0);
            if (count > 0) {
                freq.put(s, count - 1);
            } else {
                missing.add(s);
            }
        }

        return missing;
    }

    private class InitStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // The grid and the letter bags are built only when the trigger_init_game runnable is
            // invoked, not in prepare itself.
            putRunnable("trigger_init_game", true, () -> startGame());
        }

        private void startGame() {
            setupLevel();
        }
    }

    /**
     * Timed matching stage: repeats rounds until the timer board's countdown calls finishRound,
     * and can play itself through autoPlay.
     */
    private class MatchStage extends AutoPlayStage {

        private AbstractTouchHandler touchHandler;
        /**
         * One board cookie per required letter, in the same order; rebuilt by showActor each round
         * and removed in resetRound.
         */
        private List<BoardCookie> boardCookies = new ArrayList<>();
        /**
         * Tapped cookies now on the plate; removed from the world in resetRound.
         */
        private List<Cookie> plateCookies = new ArrayList<>();
        private ShuffleBag<String> actorPool = new ShuffleBag<>(new String[]{"click_1", "click_2", "click_3"});
        private ShuffleBag<String> effectPool = new ShuffleBag<>(new String[]{"effect_1", "effect_2", "effect_6",
                "right_answer_1", "right_answer_18", "right_answer_49", "star_2", "vfx_great", "right_answer_48"});
        private SpineAnimationEntity3 angryEffect;
        private SpineAnimationEntity3 actorAnimation;
        private List<String> requiredLetters;
        /**
         * Letters for the following round are built one round early, so pickMissingLetter can keep
         * them on the grid before that round starts.
         */
        private List<String> nextRequiredLetters;
        /**
         * Taps made in this round; it picks the plate bone for each tapped cookie and marks the
         * final match when it equals the number of required letters.
         */
        private int matchCount;
        /**
         * Set when a round ends, in onMatchResult on success or in markRoundOver on failure; the
         * trigger set up in nextRound waits for it, and autoPlay pauses while it is true.
         */
        private boolean roundOver;
        /**
         * Chooses the actor's "right" or "wrong" animation in slideOut.
         */
        private boolean isRight;
        /**
         * Starts at 0 and is incremented before use, so the first round builds level 1.
         */
        private int round;

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (!world3.isEnabled()) {
                    Thread.sleep(50);
                    continue;
                }
                // Skips while a round is ending or before the round state has been built.
                if (roundOver || cookies == null || requiredLetters == null || boardCookies == null) {
                    Thread.sleep(50);
                    continue;
                }

                var nextMatch = cookies.stream().filter(cookie -> hasLetters(cookie))
                        .filter(this::canMatch).findFirst().orElse(null);

                if (nextMatch != null) {
                    var target = nextMatch;
                    // The tap is posted to the thread executor instead of being made on this
                    // polling thread.
                    Plugins.threadExecutor.post(() -> clickCookie(target));

                    // wait scales with the current game speed
                    float sceneDuration = 1.2F;
                    // Wait = 1.2 s scaled by game speed; with timeScale 2 this is (1.2 / 2) * 1000
                    // = 600 ms.
                    int waitMs = (int) ((sceneDuration / FrameTiming.timeScale) * 1000);
                    Thread.sleep(waitMs);
                }

                Thread.sleep(50);
            }
        }

        /**
         * True only for cookies that are enabled and still have touch listeners. dropCookie
         * disables cookies during a drop, and clearRound strips their listeners.
         */
        private static boolean hasLetters(Cookie cookie) {
            return cookie.isEnabled() && !cookie.getTouchListeners().isEmpty();
        }

        /**
         * requiredLetters.contains ignores letters already matched; the enabled check on the board
         * cookie is what excludes matched ones, because checkBoardCookie disables them.
         */
        private boolean canMatch(Cookie cookie) {
            return requiredLetters.contains(cookie.letter) &&
                    boardCookies.stream().anyMatch(boardCookie -> isMatching(cookie, boardCookie));
        }

        private static boolean isMatching(Cookie cookie, BoardCookie boardCookie) {
            return boardCookie.isEnabled() && cookie.letter.equals(boardCookie.letter);
        }

        private void clickCookie(Cookie cookie) {
            world3.tapEntity(cookie);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_166");
            setExitAction(this::playOpening);
            setupTouchHandler();
            nextRound();
            createSoundNamed("progress_in_4");
            timerBoard.show();
            // Slides the timer up from one height below its set y over 0.3 s.
            timerBoard.tweenYFrom(-timerBoard.getHeight(), .3f);
            delayRun(this::hideScoreboard, .05f);
            timerBoard.startCountdown(this::finishRound);
        }

        /**
         * Despite its name, this shows the scoreboard and slides it up from below; it runs 0.05 s
         * after the timer board.
         */
        private void hideScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), .3f);
        }

        private void finishRound() {
            clearRound();
        }

        /**
         * Runs as the task after each round's action sequence: it clears the plate and the board,
         * resets the round flags, then starts the next round.
         */
        private void resetRound() {
            removeEntityList(plateCookies);
            plateCookies.clear();
            removeEntityList(boardCookies);
            boardCookies.clear();
            // The old actor is captured and the field cleared so that showActor can create the
            // next actor while the trigger removes only the old one, once its animation has
            // stopped.
            var oldActor = actorAnimation;
            actorAnimation = null;
            createTrigger(() -> isIdle(oldActor), () -> removeActor(oldActor));
            matchCount = 0;
            // requiredLetters is reassigned by nextRound right after this, so clearing it only
            // empties the old round's list.
            requiredLetters.clear();
            roundOver = false;
            isRight = false;
            this.nextRound();
        }

        private static boolean isIdle(SpineAnimationEntity3 oldActor) {
            return !oldActor.isPlaying();
        }

        /**
         * The angry effect from a failed round goes away together with the actor it followed.
         */
        private void removeActor(SpineAnimationEntity3 oldActor) {
            removeEntity(oldActor);
            if (angryEffect != null) {
                removeEntity(angryEffect);
                angryEffect = null;
            }
        }

        private void endRound() {
            finish();
        }

        /**
         * One handler is shared by every grid cookie. Every tap counts toward matchCount, whether
         * or not the letter matches.
         */
        private void setupTouchHandler() {
            touchHandler = new AbstractTouchHandler<Cookie>() {

                @Override
                public void onPress(Cookie entity, float x, float y) {
                    super.onPress(entity, x, y);
                    ReviewGame358World.this.createSoundNamed(actorPool.next());
                    matchCount++;
                    // Plate bone name is derived from the required count and the tap index; with 3
                    // letters, the second tap gives bone_plate_cookie_3_2.
                    var targetBone = cookieScene.findBone("bone_plate_cookie_" + requiredLetters.size() + "_" + matchCount);
                    entity.boneFollowing = targetBone;
                    entity.tweenScale(targetBone.getWorldScaleX(), .5f);
                    // The cookie moves and scales onto its plate bone over 0.5 s and is drawn
                    // above the grid at z 1000.
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), .5f);
                    entity.setZOrder(1000);
                    plateCookies.add(entity);
                    dropCookie(entity);
                    // The first enabled board cookie with the same letter is matched; if none
                    // exists the round fails through showFail.
                    boardCookies.stream().filter(boardCookie -> matchesLetter(entity, boardCookie))
                            .findFirst().ifPresentOrElse(this::onBoardMatch, this::onNoMatch);
                }

                private static boolean matchesLetter(Cookie entity, BoardCookie boardCookie) {
                    return boardCookie.isEnabled() && boardCookie.letter.equals(entity.letter);
                }

                private void onBoardMatch(BoardCookie matchedCookie) {
                    checkBoardCookie(matchedCookie);
                }

                private void onNoMatch() {
                    showFail();
                }
            };
            // Covers only the cookies already in the grid; replacements get the handler in
            // createCookie.
            cookies.stream().forEach(cookie -> attachTouch(cookie));
        }

        private void attachTouch(Cookie cookie) {
            cookie.addTouchListener(touchHandler);
        }

        private void scheduleEnd() {
            delayRun(this::endRound, 0.5f);
        }

        /**
         * Each round runs as a sequence: showActor, which finishes when slideIn runs its callback;
         * enable input and wait for roundOver plus 0.5 s; slideOut. resetRound then starts the
         * following round, so rounds repeat until the stage finishes.
         */
        private void nextRound() {
            round++;
            // Only the first call builds from round, when nextRequiredLetters is still null; for
            // example round 1 gives [z], and the letters for round 2 are built on the next line.
            requiredLetters = Objects.requireNonNullElseGet(nextRequiredLetters, () -> buildLetters(round));
            nextRequiredLetters = buildLetters(round + 1);
            // Input stays off while the actor and the board enter; autoPlay also waits while the
            // world is disabled.
            ReviewGame358World.this.disable();
            var self = this;
            Action.sequence().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    showActor(this::done);
                }

                private void done() {
                    stop();
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame358World.this.enable();
                    // The middle step stops only after roundOver turns true and a further 0.5 s
                    // delay has passed.
                    ReviewGame358World.this.createTrigger(() -> isRoundOver(), () -> this.delayDone());
                }

                private boolean isRoundOver() {
                    return roundOver;
                }

                private void finish() {
                    stop();
                }

                private void delayDone() {
                    ReviewGame358World.this.delayRun(this::finish, .5f);
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    slideOut(this::done);
                }

                private void done() {
                    stop();
                }
            }).setTask(self::resetRound)
                    .startIn(ReviewGame358World.this.getActionTarget());
        }

        /**
         * Called when the countdown ends: input is disabled and every cookie loses its touch
         * listeners, so no further taps or auto-play matches can happen. The stage then finishes
         * 0.5 s after runWhenIdle runs its callback.
         */
        private void clearRound() {
            ReviewGame358World.this.disable();
            cookies.stream().forEach(cookie -> clearTouch(cookie));
            var self = this;
            runWhenIdle(() -> self.scheduleEnd());
        }

        private static void clearTouch(Cookie cookie) {
            cookie.clearTouchListeners();
        }

        private void showActor(Runnable callback) {
            // Each round draws a new actor asset number from numberPool.
            actorAnimation = new SpineAnimationEntity3(asset.getSpine3("actor_" + numberPool.next()));
            actorAnimation.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            actorAnimation.setZOrder(2);
            addEntity(actorAnimation);
            // Board cookies are placed on bones named by count and position; 2 letters use
            // bone_cookie_2_1 and bone_cookie_2_2. They start hidden, and bindFollow keeps them on
            // their bones while the board animates in.
            for (int i = 0; i < requiredLetters.size(); i++) {
                var boardCookie = new BoardCookie(requiredLetters.get(i));
                boardCookie.setZOrder(3);
                boardCookie.hide();
                addEntity(boardCookie);
                var boneBoardCookie = boardAnimation.findBone("bone_cookie_" + requiredLetters.size() + "_" + (i + 1));

                boardCookie.boneFollowing = boneBoardCookie;
                boardCookie.setScale(boneBoardCookie.getWorldScaleX());
                boardCookie.bindFollow();

                boardCookies.add(boardCookie);
            }

            var self = this;
            // The actor enters at 1.3x speed and then loops idle; the board slides in 0.9 s after
            // the actor starts, independent of the actor's animation.
            actorAnimation.setAnimation("in").timeScale(1.3f).setTask(() -> self.playActorIdle());
            delayRun(() -> self.slideIn(callback), .9f);
        }

        private void playActorIdle() {
            actorAnimation.setAnimation("idle").loop();
        }

        /**
         * Plays the round result on the actor and slides the board and plate out, with every board
         * and plate cookie rebound to follow its bone; the callback fires after 0.5 s.
         */
        private void slideOut(Runnable callback) {

            var result = isRight ? "right" : "wrong";
            actorAnimation.setAnimation(result);
            if (angryEffect != null) {
                var boneControl = actorAnimation.findBone("control");
                // The effect's offset from the actor's control bone is measured once, here, so the
                // effect keeps that horizontal distance while the actor animates.
                var offsetPosition = angryEffect.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneControl));
                var self = this;
                angryEffect.addLink(entity -> self.moveWithPlate(boneControl, offsetPosition, entity));
            }

            boardAnimation.setAnimation("board_out");
            boardCookies.stream().forEach(cookie -> followBoard(cookie));
            cookieScene.setAnimation("plate_out");
            plateCookies.stream().forEach(cookie -> followPlate(cookie));
            delayRun(callback, .5f);
        }

        /**
         * Only x follows the bone; the effect's y stays where showFail placed it.
         */
        private void moveWithPlate(Bone boneControl, Vector2 offsetPosition, Entity entity) {
            angryEffect.setX(boneControl.getWorldX() + offsetPosition.x);
        }

        private static void followBoard(BoardCookie cookie) {
            cookie.bindFollow();
        }

        private static void followPlate(Cookie cookie) {
            // Plate cookies follow the bone set in onPress; this is the first time an updater is
            // bound to them.
            cookie.bindFollow();
        }

        /**
         * board_in and plate_in start together; the callback waits only for board_in to complete.
         */
        private void slideIn(Runnable runnable) {
            boardCookies.stream().forEach(cookie -> showBoardCookie(cookie));
            boardAnimation.show();
            var self = this;
            boardAnimation.setAnimation("board_in").setTask(() -> self.onPlateSlide(runnable));
            cookieScene.playAnimation("plate_in");
        }

        private static void showBoardCookie(BoardCookie cookie) {
            cookie.show();
        }

        /**
         * drop removes the follow updaters, so board cookies stop tracking their bones once the
         * board is in place; they are rebound in slideOut.
         */
        private void onPlateSlide(Runnable runnable) {
            boardCookies.stream().forEach(cookie -> dropBoardCookie(cookie));
            runnable.run();
        }

        private static void dropBoardCookie(BoardCookie cookie) {
            cookie.drop();
        }

        private void checkBoardCookie(BoardCookie cookie) {
            var letter = cookie.letter;
            // Effect name is built from the letter: "a" gives "aa_a_$".
            playEffectNamed(letter + letter + "_" + letter + "_$");
            // Computed before the match animation and captured, so later changes to matchCount do
            // not affect this result. For example, 2 required letters and matchCount 2 give a
            // final match.
            boolean finalMatch = matchCount == requiredLetters.size();
            if (finalMatch) {
                // Disabling input on the final match stops further taps while the success sequence
                // plays.
                ReviewGame358World.this.disable();
            }
            // A disabled board cookie is skipped by later matches, so a repeated letter such as
            // [a, a] needs two different board cookies.
            cookie.disable();
            var self = this;
            cookie.setAnimation("match").setTask(() -> self.onMatchResult(finalMatch));
        }

        /**
         * Only the final match ends the round: it adds to score, plays a sound, and shows a star
         * and a flying effect from the plate star bone to the scoreboard. Earlier matches do
         * nothing further here.
         */
        private void onMatchResult(boolean correct) {
            if (correct) {
                score++;
                createSoundNamed(effectPool.next());
                var posBone = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cookieScene.findBone("bone_plate_star"));
                SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", posBone).setAnimationName("effect_less").setScale(.4f).build();
                EffectSpawner.spawn(getJadeWorld(), posBone, scoreboard.getPosition()).startIn(getJadeWorld());
                // The score is copied so that the display updated 0.7 s later shows this round's
                // value.
                int newScore = score;
                delayRun(() -> setMatchCount(newScore), .7f);
                roundOver = true;
                isRight = true;
            }
        }

        private void setMatchCount(int count) {
            scoreboard.setScore(count);
        }

        /**
         * Builds a cookie at the 1-based grid slot; row 1, column 3 is placed at origin.x + 2 *
         * cookieSpacing. The caller adds it to the world.
         */
        private Cookie createCookie(int row, int col, String letter) {
            var cookie = new Cookie(letter);
            cookie.row = row;
            cookie.column = col;
            cookie.setPosition(origin.cpy().add((col - 1) * cookieSpacing, (row - 1) * cookieSpacing));
            cookie.setZOrder(5);
            cookie.addTouchListener(touchHandler);
            return cookie;
        }

        /**
         * Disables every cookie for the duration of the drop. In the tapped cookie's column, each
         * cookie with a smaller row moves up one row, and a replacement enters at row 1. For
         * example, tapping row 3 of column 5 moves rows 1 and 2 to rows 2 and 3.
         */
        private void dropCookie(Cookie cookie) {
            cookies.stream().forEach(item -> hideCookie(item));
            var upperCookies = cookies.stream().filter(other -> isAbove(cookie, other))
                    .sorted((a, b) -> compareRow(a, b))
                    .collect(Collectors.toList());
            upperCookies.stream().forEach(item -> moveDown(item));

            // The replacement starts one spacing before row 1's y and tweens into row 1 like the
            // shifted cookies.
            var replacement = createCookie(1, cookie.column, pickMissingLetter(cookie));
            replacement.setY(origin.y - cookieSpacing);
            addEntity(replacement);
            cookies.add(replacement);

            Rectangle stencilArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(cookieScene.findSlotByName("clipping"));
            // While it travels, the replacement is drawn only inside the plate scene's clipping
            // slot bounds.
            replacement.addRenderer(new StencilStep(stencilArea));

            float maxDrop = 0;
            for (var target : ListUtils.concatAll(upperCookies, Arrays.asList(replacement))) {
                float targetY = origin.y + (target.row - 1) * cookieSpacing;
                // Duration is distance over DROP_SPEED: a one-row move with a spacing of 120 takes
                // 0.1 s. Each tween ends with an 8-unit bounce out and back in 0.075 s steps.
                float duration = (targetY - target.getY()) / DROP_SPEED;
                target.tweenY(targetY, duration).ease(aurelienribon.tweenengine.equations.Quad.IN)
                        .setTask(() -> tweenDrop(target, targetY));
                if (duration > maxDrop) maxDrop = duration;
            }

            var self = this;
            // The grid is re-enabled only after the longest tween plus 0.1 s.
            delayRun(() -> self.finishDrop(replacement, cookie), maxDrop + 0.1f);
        }

        private static boolean isAbove(Cookie cookie, Cookie other) {
            return other.column == cookie.column && other.row < cookie.row;
        }

        private static void tweenDrop(Cookie target, float targetY) {
            target.tweenY(targetY - 8, .075f).ease(aurelienribon.tweenengine.equations.Quad.OUT).yoyo(1);
        }

        private static void hideCookie(Cookie item) {
            item.disable();
        }

        private static void moveDown(Cookie item) {
            item.row = (item.row + 1);
        }

        /**
         * Sorts by descending row; this affects only the order in which tweens are created.
         */
        private static int compareRow(Cookie a, Cookie b) {
            return (b.row - a.row);
        }

        private void finishDrop(Cookie replacement, Cookie cookie) {
            replacement.clearRenderers();
            // The tapped cookie is removed before re-enabling the rest, so it stays disabled on
            // the plate and autoPlay ignores it.
            cookies.remove(cookie);
            cookies.stream().forEach(item -> shiftCookie(item));
        }

        private static void shiftCookie(Cookie item) {
            item.enable();
        }

        /**
         * A tapped letter with no enabled board match plays "fail" on the first enabled board
         * cookie; the round ends wrong when that animation completes. An angry effect loops at the
         * screen centre until removeActor clears it.
         */
        private void showFail() {
            ReviewGame358World.this.disable();
            var self = this;
            boardCookies.stream().filter(cookie -> isEnabledBoard(cookie))
                    .findFirst().orElse(null).setAnimation("fail").setTask(() -> self.markRoundOver());

            angryEffect = new SpineAnimationEntity3(ReviewGame358World.this.asset.getSpine3("vfx_angry"));
            angryEffect.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            angryEffect.setZOrder(2);
            addEntity(angryEffect);
            angryEffect.setAnimation("idle").loop();
        }

        private static boolean isEnabledBoard(BoardCookie cookie) {
            return cookie.isEnabled();
        }

        private void markRoundOver() {
            roundOver = true;
            isRight = false;
        }

        // keeps the letters of this round and the next one available on the grid
        private String pickMissingLetter(Cookie cookie) {
            // Counts the letters of every grid cookie except the tapped one, which is about to
            // leave the grid.
            var onScreenLetters = ListUtils.without(cookies, cookie).stream()
                    .map(item -> item.letter).collect(Collectors.toList());
            var padding = new ArrayList<>(onScreenLetters);

            // Duplicates count, so if the required letters are [a, a] and one "a" remains, the
            // replacement is "a". The current round is checked before the next, and choicePool
            // supplies a letter only when both are covered.
            if (!containsAllWithCount(padding, requiredLetters)) {
                return getMissingElements(padding, requiredLetters).get(0);
            }
            if (!containsAllWithCount(padding, nextRequiredLetters)) {
                return getMissingElements(padding, nextRequiredLetters).get(0);
            }
            return choicePool.next();
        }

        /**
         * Used as the stage's exit action.
         */
        private Action playOpening() {
            return playEffectNamed("z_game358_10_yangyang");
        }

        /**
         * Builds the required letters for a round; the number of letters per level is 1, 2, 2, 3,
         * 3 for levels 1 to 5, 3 for level 6 (two distinct letters and "z"), and 4 from level 7
         * on. The board and plate bone names use that count.
         */
        private List<String> buildLetters(final int level) {
            var chars = new ArrayList<String>();
            if (level == LEVEL_ONE) {
                chars.add("z");
            } else if (level == LEVEL_TWO) {
                String first = letterSource.next();
                for (int i = 0; i < 2; i++) {
                    chars.add(first);
                }
            } else if (level == LEVEL_THREE) {
                chars.add(letterSource.next());
                chars.add("z");
            } else if (level == LEVEL_FOUR) {
                String first = letterSource.next();
                for (int i = 0; i < 3; i++) {
                    chars.add(first);
                }
            } else if (level == LEVEL_FIVE) {
                String first = letterSource.next();
                if (RandomUtil.nextBoolean()) {
                    chars.add(first);
                    chars.add(first);
                    chars.add("z");
                } else {
                    chars.add(first);
                    chars.add("z");
                    chars.add("z");
                }
            } else if (level == 6) {
                var pair = new HashSet<String>();
                while (pair.size() < 2) {
                    pair.add(letterSource.next());
                }
                pair.add("z");
                chars.addAll(pair);
            } else if (level == 7) {
                String first = letterSource.next();
                if (RandomUtil.nextBoolean()) {
                    chars.add(first);
                    chars.add(first);
                    chars.add(first);
                    chars.add("z");
                } else {
                    chars.add(first);
                    chars.add("z");
                    chars.add("z");
                    chars.add("z");
                }
            } else if (level == 8) {
                String first = letterSource.next();
                chars.add(first);
                chars.add(first);
                chars.add("z");
                chars.add("z");
            } else if (level == 9) {
                var pair = new HashSet<String>();
                // Level 9 takes three distinct letters in shuffled order and repeats the last,
                // giving a pattern like [x, y, w, w].
                while (pair.size() < 3) {
                    pair.add(letterSource.next());
                }
                var list = new ArrayList<>(pair);
                ListUtils.shuffle(list);
                chars.add(list.get(0));
                chars.add(list.get(1));
                chars.add(list.get(2));
                chars.add(list.get(2));
            } else {
                // Beyond level 9, even levels give three distinct letters plus "z" and odd levels
                // give four distinct letters.
                boolean useTwo = level % 2 == 0;
                if (useTwo) {
                    var pair = new HashSet<String>();
                    while (pair.size() < 3) {
                        pair.add(letterSource.next());
                    }
                    chars.addAll(pair);
                    chars.add("z");
                } else {
                    var pair = new HashSet<String>();
                    while (pair.size() < 4) {
                        pair.add(letterSource.next());
                    }
                    chars.addAll(pair);
                }
            }
            return chars;
        }
    }

    /**
     * Tracing stage for the spine path named letter + "_path_" + index, for example "bz_path_1";
     * the drag is set up in prepare on the scene bone and slot of that name, with traceControl as
     * the handle.
     */
    private class TraceStage extends SpineDragController {
        private Vector2 startPosition;
        private ShuffleBag<String> effectPool = new ShuffleBag<>(new String[]{"effect_1", "effect_2"});
        private String letter;
        private int index;
        private String pathName;

        private TraceStage(String letter, int index) {
            this.letter = letter;
            this.index = index;
            this.pathName = letter + "_path_" + index;
        }

        private Action playActorCue() {
            return playEffectNamed("z_game358_4_yangyang");
        }

        @Override
        public void prepare() {
            // Only the "bz" trace plays this voice line and switches the background music.
            if (letter.equals("bz")) {
                playEffectNamed("z_game358_3_yangyang");
                ReviewGame358World.this.playMusicNamed("bgm_v1_181");
            }
            var self = this;
            setEndActionFactory(() -> self.playActorCue());
            setCancelActionFactory(() -> self.playTraceIntro());
            initSpine(sceneAnimation, pathName,
                    sceneAnimation.findBone(pathName),
                    sceneAnimation.findSlotByName(pathName),
                    traceControl);
            setLinkFactory(bone -> createTracePath(bone));
            setSoundName("funny_zzz_$");

            setMoveFactory((startPos, endPos) -> self.startBrushSound(startPos, endPos));
            setDragEndFactory(endPos -> self.stopBrushSound(endPos));
            setStartActionFactory(() -> self.playTraceFinish());
        }

        /**
         * Saves traceControl's current position, snaps its x to the path bone, then tweens it onto
         * the bone in 0.5 s and plays the start and path 1 hint animations. startPosition is
         * assigned only here, so playTraceFinish needs this action to have run first.
         */
        private Action playTraceIntro() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    startPosition = traceControl.getPosition();
                    sceneAnimation.playAnimation("trace_reset");
                    ReviewGame358World.this.createSoundNamed("cream_in");
                    traceControl.setX(sceneAnimation.findBone(pathName).getWorldX());
                    traceControl.tweenPosition(
                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnimation.findBone(pathName)),
                            .5f
                    ).setTask(() -> this.first());
                }

                private void first() {
                    sceneAnimation.playAnimation("trace_start");
                    // The hint animation name always uses path 1, whatever index was given.
                    sceneAnimation.playAnimation(letter + "_path_1_hint");
                    stop();
                }
            };
        }

        private static BoneLink createTracePath(Bone boneEnd) {
            return new BoneLink(boneEnd, 210);
        }

        private Action startBrushSound(Vector2 startPos, Vector2 endPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The brush sound starts only if none is already playing, so repeated move
                    // events do not stack copies.
                    if (ReviewGame358World.this.findSoundByName("brush_9") == null) {
                        ReviewGame358World.this.createSoundNamed("brush_9");
                    }
                }
            };
        }

        private Action stopBrushSound(Vector2 endPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame358World.this.stopSoundNamed("brush_9");
                }
            };
        }

        /**
         * Stops the brush, plays a sound and the "z_$" voice, and returns traceControl to the y
         * saved in playTraceIntro over 0.35 s.
         */
        private Action playTraceFinish() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame358World.this.stopSoundNamed("brush_9");
                    ReviewGame358World.this.createSoundNamed(effectPool.next());
                    ReviewGame358World.this.playEffectNamed("z_$").setTask(() -> this.delayAfterVoice());
                    traceControl.tweenY(startPosition.y, .35f).setTask(() -> this.delayAfterReturn());
                }

                private void delayAfterVoice() {
                    setDelay(.5f);
                }

                private void delayAfterReturn() {
                    setDelay(.5f);
                }
            };
        }
    }

    /**
     * Stages are handed to startStages in this order: cutscene, two tracing stages for "bz" and
     * "sz", baking, init, ready-go, matching, times-up, ranking.
     */
    private void playIntroCutscene() {
        var stage = new MarkedStep().withName("cutscene_1");
        var traceBz = new TraceStage("bz", 1);
        var traceSz = new TraceStage("sz", 1);
        var bakerStage = new PlateBakeStage();
        var game3 = new InitStage().withName("cutscene_2");
        var readyGo = new ReadyGoScene();
        var mg = new MatchStage();
        var timeup = new TimesUpStage().withSound("z_game358_11_yangyang");
        var ranking = new RankStage();
        startStages(stage, traceBz, traceSz, bakerStage, game3, readyGo, mg, timeup, ranking);
    }

    /**
     * Sets the draw order background 1, board 3, plate scene 4, grid cookies 5 and cover 1000,
     * then builds the letter bags and the 4 by 9 grid.
     */
    private void setupLevel() {
        cookieScene.setZOrder(4);
        getEntity("cover").setZOrder(1000);
        bgAnimation.setZOrder(1);
        boardAnimation.setZOrder(3);

        var keys = new ArrayList<String>();
        // Candidate letters come from indices 0 to 24, which is 25 keys.
        for (int i = 0; i < 24 + 1; i++) {
            keys.add(CharChecker.toLetter(i));
        }
        var picked = ListUtils.sample(keys, 4);
        letterSource = new ShuffleBag<>(picked);
        // "z" is added only after letterSource is created, so "z" belongs to choicePool's letters
        // but not to the ones passed to letterSource.
        picked.add("z");
        choicePool = new ShuffleBag<>(picked);

        numberPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 7, true));

        var boneFirst = cookieScene.findBone("bone_cookie11");
        var boneSecond = cookieScene.findBone("bone_cookie22");
        // Grid spacing and origin come from the two reference bones. origin is the midpoint of
        // their worldPosition() points.
        cookieSpacing = boneSecond.getWorldX() - boneFirst.getWorldX();
        origin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneFirst).add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneSecond)).scl(.5f);

        // The loops are 0-based while row and column are stored 1-based, giving the same positions
        // as createCookie; 36 cookies in all.
        cookies = new ArrayList<>();
        for (int row = 0; row < ROW_COUNT; row++) {
            for (int col = 0; col < COLUMN_COUNT; col++) {
                var cookie = new Cookie(choicePool.next());
                cookie.row = row + 1;
                cookie.column = col + 1;
                cookie.setPosition(origin.x + cookieSpacing * col, origin.y + cookieSpacing * row);
                cookie.setZOrder(5);
                addEntity(cookie);
                cookies.add(cookie);
            }
        }
    }

    public ReviewGame358World(ReviewGame358Asset asset) {
        super(asset);
    }

    /**
     * Looks up the scene entities and hides the ones used by later stages. It also adds the
     * scoreboard and the timer board, which stay hidden until MatchStage slides them in.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
        traceControl = sceneAnimation.getBoneSlot("trace_control");
        // The trace handle's top edge is placed 20 units above the world height, outside the
        // visible area.
        traceControl.setAlignedY(getWorldHeight() + 20, Entity.TOP);

        cookieScene = (SpineAnimationEntity3) getEntity("scene_2");
        cookieScene.hide();

        bgAnimation = (SpineAnimationEntity3) getEntity("scene_2_bg");
        bgAnimation.hide();

        ((SpineAnimationEntity3) getEntity("actor_1")).hide();
        ((SpineAnimationEntity3) getEntity("cutscene_hint")).hide();

        boardAnimation = (SpineAnimationEntity3) getEntity("actor_board");
        boardAnimation.hide();

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        scoreboard.setZOrder(1000);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer sits 20 units to the left of the scoreboard and 10 units lower, with a
        // 90-second countdown.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setZOrder(1000);
        timerBoard.setTotalSeconds(90);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animations before the stage chain is started.
        stopAnimations("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void onEnter() {
        super.onEnter();
    }

    /**
     * Drag-to-pair stage: plate_control is the only draggable entity and plate_target its only
     * target; pairing plays the bake animation and wobbles the plate.
     */
    private class PlateBakeStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action playPlateCue() {
            return playEffectNamed("z_game358_6_yangyang");
        }

        private Action playBakeStart() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneAnimation.setAnimation("bake_start").setTask(() -> this.done());
                }

                private void done() {
                    stop();
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity my, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame358World.this.createSoundNamed("touch_down_metal_6");
                    // Bone slots are suspended while the plate is held and resumed on pairing or
                    // release.
                    my.suspendBoneSlots();
                }
            };
        }

        private Action bakeMatchAction(BoneSlotEntity my, BoneSlotEntity other, BoneSlotEntity third) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    my.resumeBoneSlots();
                    // The bake_match animation is offset to start from the control's current
                    // position before it plays.
                    sceneAnimation.applyBoneOffset("bake_match", my.getBone(), 0, my.getPosition());
                    sceneAnimation.setAnimation("bake_match").setTask(() -> this.done());
                }

                private void done() {
                    stop();
                }
            };
        }

        private Action plateAction(BoneSlotEntity my, BoneSlotEntity other) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(my);
                }
            };
        }

        private Action releaseAction2(BoneSlotEntity my) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    my.resumeBoneSlots();
                }
            };
        }

        private Action delayAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame358World.this.setIdleHintTimes(3f, 3f);
                }
            };
        }

        // 烘焙
        @Override
        public void startLevel() {
            // Voice line first, then the stage's actions; the intro action sets the idle hint
            // times to 3 s and 3 s.
            playEffectNamed("z_game358_5_yangyang");
            var self = this;
            setPrimaryAction(() -> self.playPlateCue());

            var my = sceneAnimation.getBoneSlot("plate_control");
            var other = sceneAnimation.getBoneSlot("plate_target");

            // IndexedMatcher gets a single-element list, so plate_target is the only valid drop
            // target.
            setSingleEntity(my, new IndexedMatcher(Arrays.asList(other)));

            setBeginAction(() -> self.playBakeStart());

            setPressAction((other2, position) -> self.touchDownAction(other2, position));
            setMatchAction(null);

            setPairAction((other2, third) -> self.bakeMatchAction(my, other2, third));
            setPairFinishAction((other2, third) -> self.plateAction(other2, third));
            setLeaveAction(other2 -> self.releaseAction2(other2));
            setIntroAction(() -> self.delayAction());
        }
    }

    /**
     * Letter cookie on the board; while bound it copies its bone's world position on each update.
     */
    private class BoardCookie extends SpineAnimationEntity3 {

        private Bone boneFollowing;
        private String letter;

        public BoardCookie(String letter) {
            super(ReviewGame358World.this.asset.getSpine3("actor_board_cookie"));
            this.letter = letter;
            setAttachment("letter", "letter_" + letter);
        }

        private void followBone(Entity entity, float delta) {
            // updateBones follows the move, so the skeleton is drawn at the new position.
            this.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneFollowing));
            updateBones();
        }

        public void drop() {
            // Clears every updater, which unbinds bindFollow; showActor, onPlateSlide and slideOut
            // alternate bind, drop, bind, so at most one follow updater is attached at a time.
            clearUpdaters();
        }

        public void bindFollow() {
            var self = this;
            addUpdater((entity, delta) -> self.followBone(entity, delta));
        }
    }

    /**
     * Grid cookie whose letter picks its biscuit attachment; boneFollowing stays null until
     * onPress sets a plate bone.
     */
    private class Cookie extends SpineAnimationEntity3 {

        private Bone boneFollowing;
        private int column;
        private int row;
        private String letter;

        public Cookie(String letter) {
            super(new SpineSkeleton3(ReviewGame358World.this.asset.getSpine3("cookie"), true));
            this.letter = letter;
            setAttachment("biscuit", "biscuit_" + letter);
        }

        private void followBone(Entity entity, float delta) {
            this.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneFollowing));
            updateBones();
        }

        /**
         * Called only from slideOut, after onPress has set boneFollowing for plate cookies.
         */
        public void bindFollow() {
            var self = this;
            this.addUpdater((entity, delta) -> self.followBone(entity, delta));
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Score thresholds: 12 or more S, 8 to 11 A, 7 B, 6 C, 5 D, 4 E, below 4 F; a score of
            // 9 ranks A.
            var rank = score >= 12 ? BaseRankStage.Rank.S :
                    score >= 8 ? BaseRankStage.Rank.A :
                            score >= 7 ? BaseRankStage.Rank.B :
                                    score >= 6 ? BaseRankStage.Rank.C :
                                            score >= 5 ? BaseRankStage.Rank.D :
                                                    score >= 4 ? BaseRankStage.Rank.E : BaseRankStage.Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }
}
