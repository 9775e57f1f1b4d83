/*
 * Runs a timed catch game in which a frog's tongue grabs letter flies that drift along spine
 * paths, scored by how many answer flies are eaten. onPrepare builds the scene, the shuffle bags
 * and the hidden boards. start runs the stage chain from the opening cutscenes through gameplay to
 * a times-up screen and a rank screen. update spawns flies while the spawning flag is set, and
 * each fly rides a bone of its own path animation until touched. GameplayStage disables the world
 * for each tongue shot and re-enables it when the shot finishes, while hitCount is shared between
 * the gameplay callbacks, the count board and the rank stage.
 */
package com.obmebex.ai.obteno.game.review.game41;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReviewGame41World extends BaseReviewWorld<ReviewGame41Game, ReviewGame41Asset> {

    /**
     * Body animations play on this track and head aiming on FROG_HEAD_TRACK, so turning the head
     * does not replace the idle, match or fail animation.
     */
    private static final int FROG_TRACK = 11;
    private static final int FROG_HEAD_TRACK = 12;
    /**
     * Length of the countdown given to the timer board; the round can end only once that countdown
     * has completed.
     */
    private static final int TIMER_SECONDS = 60;

    private ShuffleBag<String> pathNames;
    private ShuffleBag<Boolean> sideFlags;
    private ShuffleBag<Boolean> answerFlags;
    /**
     * Score: raised by one for each eaten answer fly and lowered by one, but not below zero, when
     * a wrong fly is thrown back.
     */
    private int hitCount;
    private SpineAnimationEntity3 scene;
    private TimerBoard timerBoard;
    private CountBoard countBoard;

    /**
     * Copy-on-write, so tween callbacks may remove flies while a touch streams over the list; the
     * stream reads a snapshot.
     */
    private List<Fly> flies;
    private Bone tongueBone;
    private Slot tongue;
    /**
     * Elapsed world time, in seconds, of the last spawn; update compares it with spawnInterval.
     */
    private float lastSpawnTime;
    private boolean spawning;
    /**
     * Seconds between spawns; it starts at 2 in onPrepare and is lowered by timed callbacks set up
     * in GameplayStage.buildActions.
     */
    private float spawnInterval;
    private ShuffleBag<String> answerLetters;
    private ShuffleBag<String> distractorLetters;

    /**
     * Constructing a Fly already adds it and its path entity to the world and starts its path
     * tween, so adding it to flies is the only step left.
     */
    private void spawnFly()
    {
        Fly fly = new Fly(asset.getSpine3("fly"));

        flies.add(fly);
    }

    /**
     * A letter fly that rides a bone of its own path animation. Its side, answer flag, letter and
     * path are drawn from the world's shuffle bags at construction, and a link keeps it on the
     * path bone each frame until pauseFly removes that link.
     */
    private class Fly extends SpineAnimationEntity3 {

        boolean fromRightSide;
        boolean isAnswer;
        String path;
        float originalScale;
        SpineAnimationEntity3 pathEntity;
        Bone bonePath;
        Tween pathTween;

        public Fly(SpineAssets3 asset) {
            super(new SpineSkeleton3(asset, true));

            ReviewGame41World.this.addEntity(this);

            setDefaultSlotKeyword("idle");

            fromRightSide = sideFlags.next();
            isAnswer = answerFlags.next();

            // Answer flies take a letter from answerLetters and the others take one from
            // distractorLetters; the attachment key is the letter with a "letter_" prefix.
            String letter = isAnswer ? answerLetters.next() : distractorLetters.next();

            String letterKey = "letter_" + letter;

            // Only one of the two letter slots gets the letter; the other is cleared, so the fly
            // does not show both at construction.
            if (fromRightSide) {
                setAttachment("fly_letter", letterKey);
                setAttachment("fly_letter_flip", (String) null);
            } else {
                setAttachment("fly_letter", (String) null);
                setAttachment("fly_letter_flip", letterKey);
            }

            // Scale is randomised between 0.9 and 1.1; flies from the left get a negative width,
            // which mirrors them horizontally at the same size.
            originalScale = RandomUtil.nextFloatRange(0.9f, 1.1f);

            if (fromRightSide) {
                setWidthAnchored(originalScale);
                setHeightAnchored(originalScale);
            }
            else {
                setWidthAnchored(-originalScale);
                setHeightAnchored(originalScale);
            }

            path = pathNames.next();
            pathEntity = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame41World.this.asset.getSpine3("fly_path"), true));
            // The path animation is placed at half the world size on each axis. A 1280×720
            // world gives 640 and 360.
            pathEntity.setPosition(ReviewGame41World.this.getWorldWidth() / 2f, ReviewGame41World.this.getWorldHeight() / 2f);
            ReviewGame41World.this.addEntity(pathEntity);
            pathEntity.setAnimationName(path);

            // Right-side flies start the path entity at speed 0 and tween toward 1, while
            // left-side flies start at 1 and tween toward 0, each over the full duration of the
            // chosen path animation.
            if (fromRightSide) {
                pathEntity.setSpeed(0f);
                pathTween = pathEntity.createMoveTween(1f, pathEntity.findAnimation(path).getDuration());
            } else {
                pathEntity.setSpeed(1f);
                pathTween = pathEntity.createMoveTween(0f, pathEntity.findAnimation(path).getDuration());
            }

            // When the path tween finishes, the fly leaves the hit-test list, so a fly that has
            // flown its whole path can no longer be touched.
            pathTween.onComplete(() -> removeFromFlies());

            bonePath = pathEntity.findBone(path);

            // Runs every frame through the entity's link list; pauseFly clears it and resumeFly
            // adds it back.
            addLink(entity -> followBone(entity));
        }

        /**
         * These side-specific width setters keep the sign of the width, so a left fly stays
         * mirrored while its scale is tweened.
         */
        private void applyRightScale(Float x) {
            setWidthAnchored(x);
        }

        private void applyLeftScale(Float x) {
            setWidthAnchored(-x);
        }

        private void removeFromFlies() {
            flies.remove(this);
        }

        private void followBone(Entity entity) {
            setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bonePath));
        }

        private void followBoneAgain(Entity entity) {
            setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bonePath));
        }

        /**
         * Moves the fly from the fixed start point v toward wherever the path bone is now. For v
         * at (100, 100), the bone at (300, 200) and t = 0.5, the fly is placed at (200, 150); at t
         * = 1 it sits on the bone.
         */
        private void followPath(Vector2 v, float t) {
            Vector2 p = v.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bonePath).sub(v).scl(t));
            setPosition(p);
        }

        private void pauseFly() {
            clearLinks();
            pathTween.pause();
        }

        private void resumeFly() {
            addLink(entity -> followBoneAgain(entity));
            pathTween.resume();
        }

        /**
         * Linearly tweens a value from 0 to 1 over duration and feeds it to followPath, using the
         * fly's position at the time of this call as the start point; this brings a thrown fly
         * back onto its moving path.
         */
        private Tween createPathTween(float duration) {
            Vector2 v = getPosition();

            FloatObject tweenTarget = new FloatObject(0);
            tweenTarget.setListener(t -> followPath(v, t));
            tweenTarget.setOwner(this);

            return Tween.to(tweenTarget, 2001, duration)
                    .target(1).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .startIn(getWorld());
        }

        /**
         * Removes the fly from both the hit-test list and the world, and takes down its path
         * entity after clearing that entity's animation tracks.
         */
        public void removeFly() {
            flies.remove(this);
            ReviewGame41World.this.removeEntity(this);

            pathEntity.clearTracks();
            ReviewGame41World.this.removeEntity(pathEntity);
            pathEntity = null;
        }

        /**
         * Width is tweened from x to y through the side-specific setter, while height is set to x
         * at once and then tweened to y, so both axes end at y.
         */
        public void animateScale(float x, float y, float duration) {
            if (fromRightSide) {
                tweenFloat(t -> applyRightScale(t), x, y, duration);
            }
            else{
                tweenFloat(t -> applyLeftScale(t), x, y, duration);
            }

            setHeightAnchored(x);
            tweenScaleY(y, duration);
        }
    }

    /**
     * Stage whose start action stops the sound named "opining_hint".
     */
    private class OpeningStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(() -> createHintAction());
        }
        private Action createHintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame41World.this.stopSoundNamed("opining_hint");
                }
            };
        }
    }

    private class WaterIdleStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            ReviewGame41World.this.createAudio("bg_idle_water_16");
        }
    }

    /**
     * Maps the final hitCount to a rank: 15 or more is S, then 12 for A, 8 for B, 5 for C, 3 for D
     * and 1 for E, and 0 is F. For example, 10 hits reach the 8 threshold but not 12, which gives
     * B.
     */
    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {

            Rank rank = (hitCount >= 15) ? Rank.S
                    : ((hitCount >= 12) ? Rank.A
                    : ((hitCount >= 8) ? Rank.B
                    : ((hitCount >= 5) ? Rank.C
                    : ((hitCount >= 3) ? Rank.D
                    : ((hitCount >= 1) ? Rank.E : Rank.F)))));

            setTotalScore(hitCount);
            setRank(rank);
        }
    }

    /**
     * Runs the playing phase: it sets up sounds, spawn-rate changes and the touch handler, then
     * chains tweens for each tongue shot. A shot re-enables the world in resetTongue on a miss, in
     * resetFrogIdle on a wrong fly and in onCatch on an answer fly.
     */
    private class GameplayStage extends AutoPlayStage {

        private ShuffleBag<String> clickSounds;
        private ShuffleBag<String> eatSounds;
        private ShuffleBag<String> wrongSounds;
        private float moveDuration;
        private Vector2 frogPosition;
        private boolean active;

        /**
         * Wrong fly: plays a random wrong sound and disables the fly so it cannot be hit again. It
         * then plays the fail animation and shows the tongue, which reaches the fly before
         * retreatFly pulls the fly in.
         */
        private void onWrongFly(ReviewGame41World.Fly fly) {

            String wrongSound = wrongSounds.next();
            ReviewGame41World.this.playEffectNamed(wrongSound);

            fly.disable();

            GameplayStage outer = this;

            // When the fail animation ends, the frog goes back to idle and the world is enabled
            // again.
            scene.setTrackAnimation(FROG_TRACK, "frog_fail").onComplete(() -> outer.resetFrogIdle());

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(tongue, 1);

            createTongueTween(fly, moveDuration).setTask(() -> outer.retreatFly(fly));
        }

        /**
         * Answer fly: the same tongue shot as for a wrong fly, but the fly is eaten in
         * onAnswerCaught instead of being thrown back.
         */
        private void onRightFly(Fly fly) {

            ReviewGame41World.this.createSoundNamed(eatSounds.next());
            ReviewGame41World.this.playEffectNamed("b_$");
            fly.disable();

            GameplayStage outer = this;

            scene.setTrackAnimation(FROG_TRACK, "frog_match").onComplete(() -> outer.idleFrog());

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(tongue, 1);

            createTongueTween(fly, moveDuration).setTask(() -> outer.onAnswerCaught(fly));
        }

        /**
         * Simulated touch at a random point anywhere inside the world bounds, used by autoPlay.
         */
        private void randomizeFrog() {
            world3.tapAt(RandomUtil.nextFloatRange(0, ReviewGame41World.this.getWorldWidth()), RandomUtil.nextFloatRange(0, ReviewGame41World.this.getWorldHeight()));
        }

        private void resetFrogIdle() {
            ReviewGame41World.this.enable();
            scene.setTrackAnimation(FROG_TRACK, "frog_idle").loop();
        }

        /**
         * Stops the fly's path and its own tweens, then pulls it to the tongue base while
         * shrinking it to zero height; the tongue bone retracts there too, and returnTongue runs
         * once it arrives.
         */
        private void retreatFly(Fly fly) {

            fly.pauseFly();
            fly.stopOwnTweens();

            Vector2 pos = frogPosition;

            fly.tweenPosition(pos, moveDuration);
            fly.animateScale(fly.originalScale, 0f, moveDuration);

            GameplayStage outer = this;

            createFrogTween(pos, moveDuration).setTask(() -> outer.returnTongue(fly));
        }

        private void returnTongue(ReviewGame41World.Fly fly) {

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(tongue, 0f);

            GameplayStage outer = this;

            // The throw-back starts one second after the tongue is hidden.
            ReviewGame41World.this.delayRun(() -> outer.flyAway(fly), 1);
        }

        /**
         * Penalty for a wrong fly: one hit is taken away unless the score is already zero. The fly
         * is thrown to a point up to 50 px to either side and 120 to 150 px above the tongue base,
         * spinning 720 degrees and growing from half its scale back to full over 0.4 s.
         */
        private void flyAway(ReviewGame41World.Fly fly) {

            if (hitCount > 0)
            {
                hitCount--;
                countBoard.setCount(hitCount);
            }

            ReviewGame41World.this.createSoundNamed("spin");
            ReviewGame41World.this.createSoundNamed("wrong_answer_8");

            Vector2 v = frogPosition.cpy();

            v.x += RandomUtil.nextFloatRange(-50f, 50f);
            v.y += RandomUtil.nextFloatRange(120f, 150f);

            // Once the throw lands, advanceFly sends the fly back to its path.
            fly.tweenPosition(v, 0.4f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> advanceFly(fly));
            fly.animateScale(fly.originalScale * 0.5f, fly.originalScale, 0.4f);
            fly.tweenRotation(720, 0.4f).setTask(() -> resetFlyOrigin(fly));
        }

        private static void resetFlyOrigin(ReviewGame41World.Fly fly) {
            fly.setRotation(0);
        }

        /**
         * Resumes the paused path tween and moves the fly back to the path bone. The trip lasts
         * distance / 300 seconds, capped at the path time left minus 0.01 s. A fly 150 px away
         * gets 0.5 s, but with only 0.3 s of path left it gets 0.29 s, so the return ends before
         * the path tween does.
         */
        private static void advanceFly(Fly fly) {
            fly.pathTween.resume();

            fly.createPathTween(Math.min(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fly.bonePath).dst(fly.getPosition()) / 300f, fly.pathTween.getDuration() - fly.pathTween.getCurrentTime() - 0.01f)).onComplete(() -> finishFlyRetreat(fly));
        }

        /**
         * Back on the bone: the per-frame link takes over from the return tween, and the fly can
         * be hit again.
         */
        private static void finishFlyRetreat(Fly fly) {
            fly.resumeFly();
            fly.enable();
        }

        private void idleFrog() {
            scene.setTrackAnimation(FROG_TRACK, "frog_idle").loop();
        }

        /**
         * Pulls the eaten fly to the tongue base while shrinking it to zero, then removes it; the
         * tongue bone retracts in parallel, and onCatch runs when it arrives.
         */
        private void onAnswerCaught(Fly fly) {

            fly.pauseFly();

            fly.tweenPosition(frogPosition, moveDuration).onComplete(() -> discardFly(fly));
            fly.animateScale(fly.originalScale, 0f, moveDuration);

            GameplayStage outer = this;

            createFrogTween(frogPosition, moveDuration).setTask(() -> outer.onCatch());
        }

        /**
         * Hides the tongue, re-enables touches and counts the hit, then plays a star effect plus a
         * spawned effect that travels from the tongue bone to the count board's ones digit.
         */
        private void onCatch() {

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(tongue, 0f);
            ReviewGame41World.this.enable();

            hitCount++;

            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(tongueBone)).setScale(0.3f).build();
            EffectSpawner.spawn(getWorld(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(tongueBone), countBoard.getOnesPosition());

            // The count is copied so that the board shows the value for this catch when it updates
            // 0.7 s later, even if more hits arrive in between.
            int h = hitCount;

            GameplayStage outer = this;

            ReviewGame41World.this.delayRun(() -> outer.showHits(h), 0.7f);
        }

        private void showHits(int h) {
            countBoard.setCount(h);
        }

        private static void discardFly(Fly fly) {
            fly.removeFly();
        }

        /**
         * Waits until world3 reports enabled; then, every 50 ms until the stage finishes, it posts
         * a random tap to the thread executor whenever world3 is enabled.
         */
        @Override
        public void autoPlay() throws Exception {

            while(!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {

                if (world3.isEnabled()) {

                    GameplayStage outer = this;
                    Plugins.threadExecutor.post(() -> outer.randomizeFrog());
                }

                Thread.sleep(50);
            }
        }

        private Action playBgmCue() {

            return ReviewGame41World.this.playEffectNamed("b_game41_3_lanlan");
        }

        /**
         * Starts the music and voice, fills the sound bags and fixes the tongue base at the tongue
         * bone's current world position. It also schedules the spawn-rate changes and installs
         * both the touch handler and a trigger that ends the round.
         */
        @Override
        public void buildActions() {

            GameplayStage outer = this;

            ReviewGame41World.this.playMusicNamed("bgm_v1_19");
            ReviewGame41World.this.playEffectNamed("b_game41_2_lanlan");
            setExitAction(() -> outer.playBgmCue());

            clickSounds = new ShuffleBag<>(new String[]{"click_1", "click_2", "click_3"});
            eatSounds = new ShuffleBag<>(new String[]{"eat_1", "eat_2", "eat_3"});
            wrongSounds = new ShuffleBag<>(new String[]{"wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_try_again_$", "wrong_not_right_$"});
            moveDuration = 0.1f;
            // Read once here; later tongue shots move the bone away, and frog tweens bring it back
            // to this point.
            frogPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(tongueBone);

            // elapsed seconds -> spawn interval
            Map<Float, Float> m = new HashMap<>();
            m.put(5f, 3.0f);
            m.put(10f, 2.6f);
            m.put(15f, 2.2f);
            m.put(20f, 1.8f);
            m.put(30f, 1.4f);
            m.put(40f, 1.0f);
            m.put(50f, 0.6f);

            // Each entry is scheduled with its own delay, so HashMap iteration order does not
            // matter: at 5 s the interval becomes 3.0, at 10 s it becomes 2.6, and so on down to
            // 0.6 at 50 s.
            for ( Map.Entry<Float, Float> entry : m.entrySet()) {

                ReviewGame41World.this.delayRun(() -> outer.applySpawnInterval(entry), entry.getKey());
            }

            setPlayAction(() -> outer.createTimerAction());

            // Each press is one tongue shot: the world is disabled, all audio is stopped, a click
            // plays and the head is aimed at the touch point before a fly is chosen.
            ReviewGame41World.this.getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                private boolean isHit(Vector2 point, Fly fly) {
                    return fly.isEnabled() && fly.getShape().contains(point);
                }

                // Ranking key for flies under the touch: the distance from the tongue base to each
                // fly's anchored position, so the fly closest to the frog wins when several
                // overlap.
                private Float distanceToFly(Fly fly) {
                    return frogPosition.dst(fly.getAnchoredPosition());
                }

                private void resetTongue() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(tongue, 0);
                    ReviewGame41World.this.enable();
                }

                private void returnFrogTongue() {
                    createFrogTween(frogPosition, moveDuration).setTask(() -> resetTongue());
                }

                @Override
                public void onPress(Entity actor, float x, float y) {

                    ReviewGame41World.this.disable();

                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    ReviewGame41World.this.createSoundNamed(clickSounds.next());

                    Vector2 e = new Vector2(x, y);
                    scene.getTrack(FROG_HEAD_TRACK);
                    scene.applyBoneOffsetByName("frog_head_move", "ik_head", 0, e);
                    scene.setTrackAnimation(FROG_HEAD_TRACK, "frog_head_move");

                    // nearest enabled fly under the touch point
                    Optional<Fly> oFly = flies.stream().filter(fly -> isHit(e, fly)).sorted(Comparator.comparing(fly -> distanceToFly(fly))).findFirst();

                    if (oFly.isPresent()) {
                        Fly fly = oFly.get();

                        if (fly.isAnswer) {
                            onRightFly(fly);
                        }
                        else{
                            onWrongFly(fly);
                        }
                    }
                    else {

                        // Miss: the tongue shoots to the touch point and straight back, then
                        // resetTongue hides it and enables touches again.
                        scene.playWithoutTrack("frog_revert");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(tongue, 1);

                        createFrogTween(e, moveDuration).setTask(() -> returnFrogTongue());
                    }
                }
            });

            // The round ends the first time the countdown has finished and no tongue shot is
            // running, since the world stays disabled during a shot.
            ReviewGame41World.this.createTrigger(() -> isReady(), () -> finishRound());
        }

        private boolean isReady() {

            return active && ReviewGame41World.this.isEnabled();
        }

        /**
         * Disables the world, stops spawning, removes the touch handler, stops the looping
         * mosquito sound and lets the stage finish after 3 s.
         */
        private void finishRound() {
            ReviewGame41World.this.disable();
            spawning = false;
            ReviewGame41World.this.getContent().clearTouchListeners();
            ReviewGame41World.this.stopSoundNamed("mosquito_bg");

            finishAfter(3f);
        }

        /**
         * Play action: slides the timer board up from below its own height, then the count board
         * 0.05 s later; at 0.5 s it starts the countdown and spawning, and the mosquito loop
         * begins one second after that.
         */
        private Action createTimerAction() {

            return new InstantFunctionAction() {

                private void slideOutCountBoard() {
                    countBoard.show();
                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                }

                private void activate() {
                    active = true;
                }

                private void playMosquitoBg() {
                    ReviewGame41World.this.createSoundNamed("mosquito_bg").loop();
                }

                private void startTimer() {

                    // active is set only when the countdown completes, and that is what lets the
                    // finish trigger fire.
                    timerBoard.startCountdown(() -> activate());

                    spawning = true;
                    ReviewGame41World.this.delayRun(() -> playMosquitoBg(), 1f);
                }

                @Override
                public void execute() {
                    ReviewGame41World.this.disable();
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    ReviewGame41World.this.delayRun(() -> slideOutCountBoard(), 0.05f);
                    ReviewGame41World.this.delayRun(() -> startTimer(), 0.5f);
                }

            };
        }

        private void applySpawnInterval(Map.Entry<Float, Float> entry) {
            spawnInterval = entry.getValue();
        }

        /**
         * Tweens a value linearly from 0 to 1 over duration; moveTongue uses it to place the
         * tongue bone between the fly's position at the start of the tween and its position now.
         */
        private Tween createTongueTween(ReviewGame41World.Fly fly, float duration) {
            Vector2 v = fly.getPosition();

            FloatObject tweenTarget = new FloatObject(0);
            tweenTarget.setListener(t -> moveTongue(v, fly, t));
            tweenTarget.setOwner(this);

            return Tween.to(tweenTarget, 2001, duration)
                    .target(1).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .startIn(getWorld());
        }

        /**
         * Moves the tongue bone straight to v over duration with linear easing, run on the world's
         * action target.
         */
        private Tween createFrogTween(Vector2 v, float duration) {
            return Tween.to(tongueBone, 103, duration)
                    .target(v.x, v.y).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .startIn(ReviewGame41World.this.getActionTarget());
        }

        /**
         * The same interpolation as Fly.followPath, applied to the tongue bone, so the tongue tip
         * tracks a fly that keeps moving during the shot. For v at (0, 0), the fly at (80, 40) and
         * t = 0.25, the bone goes to (20, 10).
         */
        private void moveTongue(Vector2 v, ReviewGame41World.Fly fly, float t) {
            Vector2 p = v.cpy().add(fly.getPosition().sub(v).scl(t));
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(tongueBone, p);
        }
    }

    public ReviewGame41World(ReviewGame41Asset config) {
        super(config);
    }

    /**
     * Returns the point where the segment from start to end first crosses an edge
     * of the polygon, or null if it crosses none.
     */
    public Vector2 findIntersection(Vector2 start, Vector2 end, Polygon polygon) {

        float[] vertices = polygon.getTransformedVertices();
        float x = start.x;
        float y = start.y;
        float x2 = end.x;
        float y2 = end.y;

        // Edges are tested in vertex order, starting with the closing edge from the last vertex to
        // the first (j begins at n - 2), and the first edge hit in that order is returned.
        for (int i = 0, n = vertices.length, j = n - 2; i < n; i += 2) {
            float x3 = vertices[j];
            float y3 = vertices[j + 1];
            float x4 = vertices[i];
            float y4 = vertices[i + 1];
            // A zero denominator means the segment and the edge are parallel, and that edge is
            // skipped. ua is the position along start to end and ub the position along the edge; a
            // crossing needs both between 0 and 1. For start (0,0), end (2,0) and an edge from
            // (1,-1) to (1,1), denom is 4 and ua and ub are both 0.5, giving (1,0).
            float denom = (y4 - y3) * (x2 - x) - (x4 - x3) * (y2 - y);
            if (denom != 0) {
                float ua = ((x4 - x3) * (y - y3) - (y4 - y3) * (x - x3)) / denom;
                if (ua >= 0 && ua <= 1) {
                    float ub = ((x2 - x) * (y - y3) - (y2 - y) * (x - x3)) / denom;
                    if (ub >= 0 && ub <= 1) {
                        float intersectX = x + ua * (x2 - x);
                        float intersectY = y + ua * (y2 - y);

                        return new Vector2(intersectX, intersectY);
                    }
                }
            }
            j = i;
        }
        return null;
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // spawn a new fly each time the current interval has passed
        if (spawning && getElapsedTime() - lastSpawnTime > spawnInterval) {

            // The timer resets to the current time rather than adding the interval: with a 2 s
            // interval and the last spawn at 10 s, a frame at 12.03 s spawns, and the next spawn
            // comes after 14.03 s.
            lastSpawnTime = getElapsedTime();
            spawnFly();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene entity carries the background, the frog, its tongue slot and the tongue bone
        // used by every shot.
        scene = (SpineAnimationEntity3)getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        scene.setSlotKeyword(3, "idle_3");
        scene.setTrackAnimation(FROG_TRACK, "frog_idle").loop();

        // Created before any fly can spawn; spawning is only switched on by the timer action.
        flies = new CopyOnWriteArrayList<>();
        tongueBone = scene.findBone("bone_tongue");
        tongue = scene.findSlotByName("frog_tongue");

        // Bags from which each new fly draws its letter, side, answer flag and path.
        answerLetters = new ShuffleBag<>(new String[]{"bb", "sb"});
        distractorLetters = new ShuffleBag<>(new String[]{"ba", "sa", "bc", "sc", "bd", "sd"});
        sideFlags = new ShuffleBag<>(new Boolean[]{true, false});
        answerFlags = new ShuffleBag<>(new Boolean[]{true, false});
        pathNames = new ShuffleBag<>(new String[]{"path_1", "path_2", "path_3", "path_4", "path_5", "path_6", "path_7"});
        spawnInterval = 2f;

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // The count board sits 50 px in from the right edge and 50 px up, and the timer board is
        // right-aligned 30 px left of the count board's left edge. Both stay hidden until the
        // timer action slides them in.
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setY(50);
        countBoard.setIconRegion(asset.getTextureRegion("fly_icon"));
        addEntity(countBoard);
        countBoard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 30, Entity.RIGHT);
        timerBoard.setY(50);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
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

        // Stops the animations named cutscene_1 before the stage chain begins.
        stopAnimations("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages run in order: opening, water idle, gameplay, times-up with its voice line, then the
     * rank result.
     */
    private void playCutscenes() {
        startStages(
                new ReviewGame41World.OpeningStage().withName("cutscene_0"),
                new ReviewGame41World.WaterIdleStage().withName("cutscene_1"),
                new ReviewGame41World.GameplayStage(),
                new TimesUpStage().withSound("b_game41_4_lanlan"),
                new ReviewGame41World.RankResultStage()
        );
    }

}
