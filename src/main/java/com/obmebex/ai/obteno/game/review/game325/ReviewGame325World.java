/*
 * Runs a timed tap-to-throw review game in which animals cross the scene in rounds and the player
 * scores by hitting them. The stages run in a fixed order: intro, ready-go, play, time's up, then
 * rank. In the play stage, createActorSpecs and speedFor decide each round's lineup and pace, and
 * a per-frame check starts the next round once every actor of the current one has been removed. A
 * tap moves the aim bone, and 0.6 s later the first enabled actor under its 70-unit circle is hit.
 * Hits add to the shared world score, which the scoreboard shows and RankStage grades when the
 * 60-second timer runs out.
 */
package com.obmebex.ai.obteno.game.review.game325;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame325World extends BaseReviewWorld<ReviewGame325Game, ReviewGame325Asset> {
    private static final String KANGAROO = "kangaroo";
    /**
     * Speeds are in world units per second, because spawnRound divides the crossing distance by
     * them to get a tween duration in seconds.
     */
    private static final float SLOW_SPEED = 100;
    private static final int ARMORED_SCORE = 2;
    /**
     * Actors take z-orders 10, 11, 12 and so on, which keeps them under the foreground at 20 and
     * Yang Yang at 30, since a round never has more than three actors.
     */
    private static final int ACTOR_ZORDER_BASE = 10;
    private static final int SCENE_FG_ZORDER = 20;
    private static final int YANG_YANG_ZORDER = 30;
    private static final int TIMER_SECONDS = 60;
    /**
     * Side codes stored in ActorSpec.side: FROM_LEFT actors walk rightward off the far edge, and
     * FROM_RIGHT actors walk leftward.
     */
    private static final int FROM_LEFT = 0;
    private static final int FROM_RIGHT = 1;
    private static final String RABBIT = "rabbit";
    private static final String TURTLE = "turtle";
    private static final String BIRD = "bird";
    private static final String CRAB = "crab";

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 yangYang;
    private BoneSlotEntity aimControl;

    private Scoreboard scoreboard;
    private TimerBoard timerBoard;

    /**
     * Shared total read by RankStage; onActorHit in PlayStage adds to this field, not to
     * Actor.score, because PlayStage declares no score of its own.
     */
    private int score;

    public ReviewGame325World(ReviewGame325Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        yangYang = (SpineAnimationEntity3) getEntity("yy");
        // The aim bone doubles as the hit probe: it is moved to each tap, drawn above everything
        // by the maximum z-order, and given a circular area of radius 70.
        aimControl = sceneFg.getBoneSlot("aim_control");
        aimControl.suspendBoneSlots();
        aimControl.setZOrder(Integer.MAX_VALUE);
        Circle controlArea = new Circle(aimControl.getPosition(), 70);
        // The provider re-centres the same Circle on every query, so hit tests follow the bone
        // while the shoot animation moves it.
        aimControl.setAreaProvider(() -> updateAimCircle(controlArea));

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units in from the right edge, and the timer is right-aligned 20
        // units to the left of it and 10 units lower; both stay hidden until the play stage slides
        // them in.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    // Keeps the hit area centred on the aim bone.
    private Shape2D updateAimCircle(Circle controlArea) {
        controlArea.setPosition(aimControl.getPosition());
        return controlArea;
    }

    /**
     * Builds the lineup for a round: rounds 1 to 4 bring one unarmored actor with a fixed side,
     * round 5 brings one armored actor, and later rounds bring random pairs or, from round 10,
     * random threes.
     */
    private List<ActorSpec> createActorSpecs(int round) {
        List<ActorSpec> result = new ArrayList<>();
        if (round == 1) {
            result.add(new ActorSpec(CRAB, false, FROM_LEFT));
        } else if (round == 2) {
            result.add(new ActorSpec(RandomUtil.pickFrom(new String[]{TURTLE, CRAB}), false, FROM_RIGHT));
        } else if (round == 3) {
            result.add(new ActorSpec(RandomUtil.pickFrom(new String[]{TURTLE, CRAB}), false, FROM_LEFT));
        } else if (round == 4) {
            result.add(new ActorSpec(BIRD, false, FROM_LEFT));
        } else if (round == 5) {
            // Round 5 is the first armored actor, so its first hit only breaks the armor.
            result.add(new ActorSpec(RandomUtil.pickFrom(new String[]{CRAB, RABBIT, KANGAROO}), true, FROM_RIGHT));
        } else if (round == 6) {
            // Round 6 draws two of the four names; every non-turtle is armored and every actor
            // enters from the left.
            List<String> trio = ListUtils.sample(Arrays.asList(TURTLE, RABBIT, KANGAROO, CRAB), 2);
            for (String actor : trio) {
                if (actor.equals(TURTLE)) {
                    result.add(new ActorSpec(actor, false, FROM_LEFT));
                } else {
                    result.add(new ActorSpec(actor, true, FROM_LEFT));
                }
            }
        } else if (round < 10) {
            // Rounds 7 to 9 draw two of five names, each with a random side; turtles stay
            // unarmored, others are armored on a coin flip.
            List<String> trio = ListUtils.sample(Arrays.asList(TURTLE, RABBIT, KANGAROO, CRAB, BIRD), 2);
            for (String actor : trio) {
                if (actor.equals(TURTLE)) {
                    result.add(new ActorSpec(actor, false, RandomUtil.pickFrom(new Integer[]{FROM_LEFT, FROM_RIGHT})));
                } else {
                    result.add(new ActorSpec(actor, RandomUtil.nextBoolean(), RandomUtil.pickFrom(new Integer[]{FROM_LEFT, FROM_RIGHT})));
                }
            }
        } else {
            // From round 10 onward, three actors appear under the same random side and armor
            // rules.
            List<String> trio = ListUtils.sample(Arrays.asList(TURTLE, RABBIT, KANGAROO, CRAB, BIRD), 3);
            for (String actor : trio) {
                if (actor.equals(TURTLE)) {
                    result.add(new ActorSpec(actor, false, RandomUtil.pickFrom(new Integer[]{FROM_LEFT, FROM_RIGHT})));
                } else {
                    result.add(new ActorSpec(actor, RandomUtil.nextBoolean(), RandomUtil.pickFrom(new Integer[]{FROM_LEFT, FROM_RIGHT})));
                }
            }
        }
        return result;
    }

    /**
     * Round 1 uses 150 for anything that is not a turtle, which slows the opening crab. Later
     * rounds use a per-name speed, and unknown names fall back to SLOW_SPEED. Example: a crab in
     * round 3 moves at 300.
     */
    private float speedFor(String actor, int round) {
        if (round == 1) {
            return actor.equals(TURTLE) ? SLOW_SPEED : 150;
        } else if (actor.equals(TURTLE)) {
            return SLOW_SPEED;
        } else if (actor.equals(CRAB)) {
            return 300;
        } else if (actor.equals(RABBIT)) {
            return 200;
        } else if (actor.equals(KANGAROO)) {
            return 350;
        } else if (actor.equals(BIRD)) {
            return 400;
        }
        return SLOW_SPEED;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");
        startStageSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startStageSequence() {
        // The stages run one after another in this order, and the play stage's finish is what
        // hands over to the time's-up stage.
        startStages(
            new IntroStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new PlayStage(),
            new TimesUpStage().withSound("w_game325_4_yangyang"),
            new RankStage()
        );
    }

    /**
     * Shows the opening scene by adding the crab and turtle entities to the world and switching
     * Yang Yang to the 180_idle default keyword, after starting two water ambience sounds.
     */
    private class IntroStage extends MarkedStep {

        private Action buildIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(getEntity(CRAB));
                    addEntity(getEntity(TURTLE));
                    yangYang.setDefaultSlotKeyword("180_idle");
                }
            };
        }

        @Override
        protected void buildSteps() {
            createAudio("bg_idle_water");
            createAudio("bg_idle_water_7");
            addAction(buildIntroAction());
        }
    }

    /**
     * Plain holder for one planned actor: its name, whether it starts armored, and its side code.
     */
    private class ActorSpec {
        private String name;
        private boolean armored;
        private int side;

        public ActorSpec(String name, boolean armored, int side) {
            this.name = name;
            this.armored = armored;
            this.side = side;
        }
    }

    /**
     * A walking target. Its tween moves it across the screen, its looping walk sound plays while
     * it moves, and its score is fixed at construction.
     */
    private class Actor extends SpineAnimationEntity3 {
        private com.obmebex.gdx.tween.Tween tween;
        private ManagedSound walkSound;
        private boolean hasArmor;
        private int score;

        public Actor(String name, boolean armored) {
            super(asset.getSpine3(name));

            this.hasArmor = armored;
            // Armor status is read only here, so an actor that started armored still awards 2
            // after its armor breaks.
            this.score = armored ? ARMORED_SCORE : 1;
            this.walkSound = asset.getSound(name + "_walk");
            walkSound.setLooping(true);
        }

        private void pauseTween() {
            if (tween != null) {
                tween.pause();
            }
        }

        private void resumeTween() {
            if (tween != null) {
                tween.resume();
            }
        }

        private void stopTween() {
            if (tween != null) {
                // Stopping goes through the outer world's action target rather than the actor
                // itself.
                tween.stopIn(ReviewGame325World.this.getActionTarget());
            }
        }
    }

    /**
     * Owns the gameplay loop: tap input, the throw, hit resolution, round spawning and the end of
     * the game on timeout.
     */
    private class PlayStage extends AutoPlayStage {
        private PlaceholderEntity inputArea;
        /**
         * World Y values of the top and bottom bones bound the random walking lane of every
         * spawned actor.
         */
        private float minBoneY, maxBoneY;
        private List<Actor> actors = new ArrayList<>();
        /**
         * Actors that finished their hit animation or reached their tween destination; each frame
         * removes them from actors.
         */
        private List<Actor> departedActors = new ArrayList<>();
        private List<ActorSpec> specs = new ArrayList<>();
        private int round;
        /**
         * Set once by endGame; afterwards no new round spawns and a broken-armor recovery is
         * ignored.
         */
        private boolean finished;

        /**
         * A hit sound is drawn from this bag on every hit, armored or not.
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<String>(
            "shake_2",
            "wrong_answer_27",
            "wrong_answer_25",
            "wrong_answer_24",
            "gosh_2",
            "gosh_5",
            "gosh_6"
        );

        private ShuffleBag<String> effectSounds = new ShuffleBag<String>(
            "effect_1",
            "effect_2",
            "effect_6",
            "star_2",
            "right_answer_1",
            "right_answer_18",
            "right_answer_23",
            "right_answer_41",
            "vfx_great"
        );

        /**
         * Must run before startFirstRound, because spawnRound needs the lane bounds and the
         * full-screen touch area created here.
         */
        private void setupPlay() {
            yangYang.setZOrder(YANG_YANG_ZORDER);
            sceneFg.setZOrder(SCENE_FG_ZORDER);
            minBoneY = sceneBg.findBone("bone_top").getWorldY();
            maxBoneY = sceneBg.findBone("bone_bottom").getWorldY();

            inputArea = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(inputArea);

            // Input starts disabled and is first enabled by startFirstRound.
            inputArea.disable();
            inputArea.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_28");
                    throwAt(x, y);
                }
            });
        }

        /**
         * Each throw locks input until the aim_shoot animation on track 2 completes. The hit check
         * runs 0.6 s after the tap, so hits are judged where actors are at that moment, not where
         * they were when tapped.
         */
        private void throwAt(float x, float y) {
            playEffectNamed("water_en_$");
            aimControl.setPosition(x, y);
            inputArea.disable();
            yangYang.setAnimation("180_throw");
            sceneFg.setTrackAnimation(2, "aim_shoot").setTask(this::enableInput);
            delayRun(this::checkHit, 0.6f);
        }

        private void enableInput() {
            inputArea.enable();
        }

        private void checkHit() {
            createSoundNamed("hit");
            // Only the first matching actor in list order is hit, so one throw scores at most one
            // actor.
            actors.stream().filter(this::canBeHit).findFirst().ifPresent(this::onHitTarget);
        }

        /**
         * Disabled actors are skipped, which covers actors already hit and armored actors
         * mid-break.
         */
        private boolean canBeHit(Actor actor) {
            return actor.isEnabled() && aimControl.intersectsEntity(actor);
        }

        private void onHitTarget(Actor actor) {
            onActorHit(actor);
        }

        /**
         * An armored actor pauses in place until its hit_armor animation ends. An unarmored actor
         * is stopped for good, adds its score, and triggers a star effect 50 units below it plus a
         * spawner effect flying to the scoreboard.
         */
        private void onActorHit(Actor actor) {
            createSoundNamed(wrongSounds.next());
            if (actor.hasArmor) {
                actor.disable();
                actor.pauseTween();
                actor.walkSound.stop();
                // Armored hits add no score; the actor becomes hittable again only through
                // onArmorBroken.
                actor.setAnimation("hit_armor").setTask(() -> PlayStage.this.onArmorBroken(actor));
            } else {
                actor.walkSound.stop();
                actor.disable();
                actor.stopTween();
                actor.setAnimation("hit").setTask(() -> PlayStage.this.onHitFinished(actor));

                // Example: an actor that started armored, hit a second time after its armor broke,
                // adds 2 here.
                score += actor.score;
                createSoundNamed(effectSounds.next());
                Vector2 effectLocation = actor.getPosition().sub(0, 50);
                SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", effectLocation).setAnimationName("effect_less").setDelay(0.4f).build();
                EffectSpawner.spawn(getJadeWorld(), effectLocation, scoreboard.getPosition()).startIn(getJadeWorld());
                // The total is copied at hit time, so each delayed scoreboard update shows the
                // score as it was at its own hit, 0.7 s later.
                final int finalScore = score;
                delayRun(() -> PlayStage.this.updateScoreboard(finalScore), 0.7f);
            }
        }

        private void updateScoreboard(int score) {
            scoreboard.setScore(score);
        }

        private void onHitFinished(Actor actor) {
            departedActors.add(actor);
        }

        /**
         * Restores the actor as an unarmored walker, resuming the paused tween from where it
         * stopped, unless the game has already ended.
         */
        private void onArmorBroken(Actor actor) {
            if (finished) {
                return;
            }
            actor.enable();
            actor.hasArmor = false;
            actor.resumeTween();
            actor.setAnimation("walk").loop();
            actor.walkSound.play();
        }

        /**
         * The per-frame listener is added after the first spawn, so the empty-actors check cannot
         * spawn a round before round 1 exists.
         */
        private void startFirstRound() {
            inputArea.enable();
            round = 1;
            spawnRound(round);
            addUpdateListener(this::onWorldUpdate);
        }

        private void onWorldUpdate(GameWorld world, float deltaTime) {
            checkRoundComplete(deltaTime);
        }

        private void checkRoundComplete(float deltaTime) {
            if (finished) {
                return;
            }
            // Departed actors are pruned here rather than in their callbacks, and the next round
            // starts on the first frame the list is empty.
            actors.removeAll(departedActors);
            if (actors.size() == 0) {
                spawnRound(++round);
            }
        }

        /**
         * Spawns every actor of a round off-screen at a random lane height and tweens it linearly
         * to the opposite side, then orders z by vertical position.
         */
        private void spawnRound(int round) {
            List<ActorSpec> curr = createActorSpecs(round);
            // Avoid repeating the previous round's lineup.
            while (ListUtils.sameElements(
                curr.stream().map(spec -> spec.name).collect(Collectors.toList()),
                specs.stream().map(spec -> spec.name).collect(Collectors.toList()))) {
                curr = createActorSpecs(round);
            }
            // The accepted lineup is kept in specs as the comparison base for the next round.
            specs = curr;
            for (ActorSpec spec : specs) {
                final Actor actor = createActor(spec.name, spec.armored);
                final float speed = speedFor(spec.name, round);
                // Half the width of the control slot's bounds pushes the start and end points just
                // past the screen edges, so actors enter and leave fully out of view.
                final float actorWidth = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(actor.findSlotByName("control")).width / 2;
                if (spec.side == FROM_LEFT) {
                    actor.setPosition(-actorWidth, RandomUtil.nextFloatRange(minBoneY, maxBoneY));
                    final Vector2 destination = new Vector2(getWorldWidth() + actorWidth, actor.getY());
                    if (spec.name.equals(BIRD) && RandomUtil.nextBoolean()) {
                        destination.y = RandomUtil.nextFloatRange(minBoneY, maxBoneY);
                    }
                    // Duration is the full crossing distance over the speed. Example: with a world
                    // width of 1280, a half-width of 60 and a crab at 300, the duration is (1280 +
                    // 120) / 300, about 4.67 s.
                    actor.tween = actor.tweenPosition(destination, (getWorldWidth() + actorWidth * 2) / speed)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                        .setTask(() -> PlayStage.this.onEnterArrived(actor));
                } else {
                    actor.setWidthAnchored(-1);
                    actor.setPosition(getWorldWidth() + actorWidth, RandomUtil.nextFloatRange(minBoneY, maxBoneY));
                    final Vector2 destination = new Vector2(-actorWidth, actor.getY());
                    if (spec.name.equals(BIRD) && RandomUtil.nextBoolean()) {
                        destination.y = RandomUtil.nextFloatRange(minBoneY, maxBoneY);
                    }
                    actor.tween = actor.tweenPosition(destination, (getWorldWidth() + actorWidth * 2) / speed)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                        .setTask(() -> PlayStage.this.onExitArrived(actor));
                }
                if (actor.hasArmor) {
                    actor.setAnimation("walk_armor").loop();
                } else {
                    actor.setAnimation("walk").loop();
                }
                actor.walkSound.play();
            }
            // Spawning only happens once actors is empty, so this ordering covers just the new
            // round's actors.
            List<Actor> actorsInOrder = actors.stream()
                .sorted(EntityDirectionOrder.topToBottom)
                .collect(Collectors.toList());
            for (int i = 0; i < actorsInOrder.size(); i++) {
                int z = ACTOR_ZORDER_BASE + i;
                Actor actor = actorsInOrder.get(i);
                actor.setZOrder(z);
            }
        }

        /**
         * Both arrival callbacks only mark the actor as departed; actors coming from the left end
         * here, and actors coming from the right end in onExitArrived.
         */
        private void onEnterArrived(Actor actor) {
            departedActors.add(actor);
        }

        private void onExitArrived(Actor actor) {
            departedActors.add(actor);
        }

        private Actor createActor(String name, boolean armored) {
            Actor actor = new Actor(name, armored);
            addEntity(actor);
            actors.add(actor);
            return actor;
        }

        // Auto-play: taps the first actor that is fully on screen.
        @Override
        public void autoPlay() throws Exception {
            // Runs on its own thread and polls every 50 ms, first until world3 is enabled, then
            // until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled() && inputArea != null && inputArea.isEnabled() && actors != null) {
                    Actor actor = actors.stream().filter(this::isInBounds).findFirst().orElse(null);
                    if (actor != null) {
                        Plugins.threadExecutor.post(() -> PlayStage.this.focusOn(actor));
                        // Waits 1.2 s of game time between taps. Example: with a timeScale of 2
                        // the wait is 600 ms.
                        Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        private boolean isInBounds(Actor actor) {
            // Requires the actor's X to be more than 80 units inside either screen edge.
            return actor.isEnabled() && actor.getX() > 80 && actor.getX() < (getWorldWidth() - 80);
        }

        private void focusOn(Actor actor) {
            world3.tapAt(actor.getPosition());
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_19");

            // Setup order matters: the exit action is registered, then play is set up, then round
            // 1 spawns, and only then do the boards appear and the countdown start.
            setExitAction(this::createYangYangAction);
            setupPlay();
            startFirstRound();

            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            // The scoreboard slides in 0.05 s after the timer board, so the two animations are
            // staggered.
            delayRun(this::showScoreboard, 0.05f);
            timerBoard.startCountdown(this::onTimeUp);
        }

        private void showScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(- scoreboard.getHeight(), 0.3f);
        }

        private void onTimeUp() {
            endGame();
        }

        private void endGame() {
            // Setting the flag before stopping actors keeps a pending armor-break callback from
            // restarting a stopped actor.
            finished = true;
            inputArea.clearTouchListeners();
            if (actors != null) {
                actors.stream().forEach(PlayStage::stopActor);
            }
            finish();
        }

        private static void stopActor(Actor actor) {
            actor.disable();
            actor.stopTween();
            if (actor.walkSound != null) {
                actor.walkSound.stop();
            }
        }

        private Action createYangYangAction() {
            return playEffectNamed("w_game325_3_yangyang");
        }

    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            // Thresholds are checked from the top down. Example: a score of 17 fails 30 and 20 but
            // meets 15, so it ranks B.
            if (score >= 30) {
                rank = Rank.S;
            } else if (score >= 20){
                rank = Rank.A;
            } else if (score >= 15){
                rank = Rank.B;
            } else if (score >= 10){
                rank = Rank.C;
            } else if (score >= 6){
                rank = Rank.D;
            } else if (score >= 4){
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
