/*
 * Sets up a sea scene and runs a tap game in which octopuses throw balls that must be tapped.
 * onPrepare looks up the spine entities, gives them textures and idle keywords, hides the second
 * scene, and pins the fairies and animals to bones on the yacht. start resets cutscene_1, starts
 * the ambient loops and passes the first cutscene, the octopus game and the yacht cutscene to
 * startStages. In the game, each enabled octopus in the balls list throws a ball on a repeating
 * timer. A tap counts a hit and moves the progress bar; an untapped ball explodes. At 10 hits a
 * second octopus swims in, and at 20 hits a trigger finishes the stage.
 */
package com.obmebex.ai.obteno.game.y.scene38;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class YScene38World extends BaseSceneWorld<YScene38Game, YScene38Asset> {

    private static final float MOVE_RANGE = 300;

    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneOneForeground;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 sceneTwoForeground;
    /**
     * octopusOne patrols from the start; octopusTwo stays hidden and disabled until enterOctopus
     * brings it in.
     */
    private SpineAnimationEntity3 octopusOne;
    private SpineAnimationEntity3 octopusTwo;
    /**
     * Shows hits as a fraction of OctopusStage.MAX_PROGRESS through createMoveTween.
     */
    private SpineAnimationEntity3 progressBar;
    private SpineAnimationEntity3 yacht;

    public YScene38World(YScene38Asset asset) {
        super(asset);
    }

    /**
     * cutscene_1 is the same name that start resets just before this call; OctopusStage is given
     * no name.
     */
    private void playCutscenes() {
        this.startStages(new FluentSpineStage().withName("cutscene_1"),
                new OctopusStage(),
                new YachtCutscene().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // All three sky/sea slot pairs receive the same scene_1 textures.
        this.sceneOne = this.getEntity("scene_1");
        this.sceneOne.setRegion("sky_1", this.asset.getTextureRegion("scene_1_sky"));
        this.sceneOne.setRegion("sea_1", this.asset.getTextureRegion("scene_1_sea"));
        this.sceneOne.setRegion("sky_2", this.asset.getTextureRegion("scene_1_sky"));
        this.sceneOne.setRegion("sea_2", this.asset.getTextureRegion("scene_1_sea"));
        this.sceneOne.setRegion("sky_3", this.asset.getTextureRegion("scene_1_sky"));
        this.sceneOne.setRegion("sea_3", this.asset.getTextureRegion("scene_1_sea"));
        this.sceneOne.setSlotKeyword(1, "idle_1");
        this.sceneOneForeground = this.getEntity("scene_1_fg");
        this.sceneTwo = this.getEntity("scene_2");
        this.sceneTwo.setRegion("sky", this.asset.getTextureRegion("scene_2_sky"));
        this.sceneTwo.setRegion("sea", this.asset.getTextureRegion("scene_2_sea"));
        // Scene two and its foreground start hidden.
        this.sceneTwo.hide();
        this.sceneTwoForeground = this.getEntity("scene_2_fg");
        this.sceneTwoForeground.setSlotKeyword(1, "idle_1");
        this.sceneTwoForeground.hide();
        this.octopusOne = this.getEntity("octopus_1");
        this.octopusOne.setSlotKeyword(0, "idle");
        // A 0.1 mix from idle into each attack lets any of the three random attacks chosen in
        // attackWithBall cut in almost at once.
        this.octopusOne.setMixDuration("idle", "attack_1", 0.1f);
        this.octopusOne.setMixDuration("idle", "attack_2", 0.1f);
        this.octopusOne.setMixDuration("idle", "attack_3", 0.1f);
        // Yoyo patrol of 600 units to the left over 5 and back, e.g. X 1400 to 800 and back again;
        // enterOctopus stops it with stopOwnTweens.
        this.octopusOne.tweenX(this.octopusOne.getX() - 600, 5).ease(aurelienribon.tweenengine.equations.Linear.INOUT).yoyo();
        this.octopusTwo = this.getEntity("octopus_2");
        // While disabled, spawnBalls skips this octopus, so it throws nothing until
        // onOctopusArrived enables it.
        this.octopusTwo.disable();
        this.octopusTwo.setSlotKeyword(0, "idle");
        this.octopusTwo.setMixDuration("idle", "attack_1", 0.1f);
        this.octopusTwo.setMixDuration("idle", "attack_2", 0.1f);
        this.octopusTwo.setMixDuration("idle", "attack_3", 0.1f);
        this.octopusTwo.hide();
        this.progressBar = this.getEntity("progress");
        this.progressBar.setAnimationName("progress");
        this.progressBar.stopTweens();
        this.yacht = this.getEntity("yacht");
        this.szFairy = this.getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(1, "site_star");
        // The wrapper must replace the raw "yy" entity before the yacht attaches it, so that the
        // yacht carries the wrapper and not the raw entity.
        this.yangYang = new YangYangEntity(this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);
        ((SpineAnimationEntity3) this.getEntity("fairy_by")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) this.getEntity("fairy_sy")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) this.getEntity("yak")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) this.getEntity("duck")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) this.getEntity("chipmunk")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) this.getEntity("hedgehog")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) this.getEntity("mouse")).setSlotKeyword(0, "idle");
        // Each rider is attached to a control bone on the yacht under its facade name, so it
        // follows that bone as the yacht animates.
        this.yacht.getBoneSlot("sz_control").attachChild(this.szFairy, "sz_facade");
        this.yacht.getBoneSlot("yy_control").attachChild(this.yangYang, "yy_facade");
        this.yacht.getBoneSlot("by_control").attachChild(this.getEntity("fairy_by"), "by_facade");
        this.yacht.getBoneSlot("sy_control").attachChild(this.getEntity("fairy_sy"), "sy_facade");
        this.yacht.getBoneSlot("yak_control").attachChild(this.getEntity("yak"), "yak_facade");
        this.yacht.getBoneSlot("duck_control").attachChild(this.getEntity("duck"), "duck_facade");
        this.yacht.getBoneSlot("chipmunk_control").attachChild(this.getEntity("chipmunk"), "chipmunk_facade");
        this.yacht.getBoneSlot("hedgehog_control").attachChild(this.getEntity("hedgehog"), "hedgehog_facade");
        this.yacht.getBoneSlot("mouse_control").attachChild(this.getEntity("mouse"), "mouse_facade");
        this.getEntity("word_card_yacht").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the first cutscene's animation before the stages are started on the next lines.
        this.resetAnimation("cutscene_1");
        this.createAudio("bg_idle_boat");
        this.createAudio("bg_idle_water_10");
        this.createAudio("bg_idle_water");
        this.createAudio("bg_idle_water_7");
        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Final cutscene, which puts the yacht in its idle keyword and reacts to the spine event
     * trigger_hide.
     */
    private class YachtCutscene extends FluentSpineStage {

        @Override
        public void prepare() {

            YScene38World.this.yacht.setSlotKeyword(1, "yacht_idle");

            // When the cutscene's spine event trigger_hide fires, moveOctopuses is run.
            this.putRunnable("trigger_hide", true, this::moveOctopuses);
        }

        /**
         * Adds both octopuses, the progress bar, and scene one with its foreground to the world,
         * using two addEntities calls.
         */
        private void moveOctopuses() {
            YScene38World.this.addEntities(YScene38World.this.octopusOne,
                    YScene38World.this.octopusTwo,
                    YScene38World.this.progressBar);
            YScene38World.this.addEntities(YScene38World.this.sceneOne, YScene38World.this.sceneOneForeground);
        }

    }

    /**
     * Tap game: buildActions sets up state, the play action starts the spawn loop, onPress counts
     * hits, and a trigger on isComplete ends the stage.
     */
    private class OctopusStage extends AutoPlayStage {
        /**
         * Hits needed to finish, and also the denominator of the progress-bar fraction.
         */
        private static final int MAX_PROGRESS = 20;

        /**
         * Holds the octopuses that throw, not the ball entities: it starts with octopusOne and
         * gains octopusTwo in enterOctopus.
         */
        private List<SpineAnimationEntity3> balls;
        /**
         * Ball entities that have been spawned and not yet removed; autoplay scans this list for a
         * ball to tap.
         */
        private List<SpineAnimationEntity3> activeBalls;
        /**
         * Capped at MAX_PROGRESS in onPress; read by isComplete and spawnBalls.
         */
        private int hitCount;

        /**
         * Reached through the trigger once 20 hits are counted: it ends the title, then finishes
         * the stage once the world is idle.
         */
        private void beginRound() {
            YScene38World.this.endTitle();

            YScene38World.this.runWhenIdle(this::checkComplete);
        }

        private void checkComplete() {
            this.finish();
        }

        private void spawnBalls() {
            // The loop re-arms only after this check, so reaching 20 hits stops spawning for good.
            if (this.hitCount >= MAX_PROGRESS) return;

            // The index staggers the throws: octopusOne attacks after 0 and octopusTwo after 1.
            for (int i = 0; i < this.balls.size(); i++) {
                SpineAnimationEntity3 octopus = this.balls.get(i);

                // Skips octopusTwo while it is still disabled and swimming in.
                if (!octopus.isDisabled()) {
                    // The ball is added hidden and shows itself on the octopus's trigger_create
                    // event.
                    SpineAnimationEntity3 ball = new SpineAnimationEntity3(YScene38World.this.asset.getSpine3("ball"));
                    ball.setScale(0.6f);
                    ball.hide();
                    YScene38World.this.addEntity(ball);
                    this.activeBalls.add(ball);

                    YScene38World.this.delayRun(() -> {
                        this.attackWithBall(octopus, ball);
                    }, i * 1);
                }
            }
            // Re-arms after 4 whether or not any octopus threw this time.
            YScene38World.this.delayRun(this::spawnBallsLoop, 4);
        }

        private void spawnBallsLoop() {
            this.spawnBalls();
        }

        private void attackWithBall(SpineAnimationEntity3 octopus, SpineAnimationEntity3 ball) {
            YScene38World.this.playTalkAudio(octopus, "y_scene38_game1_right$_octopus");
            // The value callback pairs every spine event of this attack with this octopus and this
            // ball.
            octopus.setAnimation(RandomUtil.pickFrom("attack_1", "attack_2", "attack_3"))
                    .setValueCallback((trigger) -> this.onBallTrigger(ball, octopus, trigger));
        }

        private void onBallTrigger(SpineAnimationEntity3 ball, SpineAnimationEntity3 octopus, String trigger) {
            // On trigger_create the ball appears and follows the octopus's pos_ball bone until it
            // is fired.
            if (trigger.equals("trigger_create")) {
                ball.show();
                ball.addLink(new BoneLink(octopus.findBone("pos_ball"), 210));
                ball.setAnimation("idle").loop();
            } else if (trigger.equals("trigger_fire")) {
                ball.clearLinks();
                // Target band: x within 500 of centre, y 50 to 350 above centre; e.g. in a
                // 1920x1080 world, x lies in 460..1460 and y in 590..890.
                float newX = RandomUtil.nextFloatRange(YScene38World.this.getWorldWidth() / 2 - 500,
                        YScene38World.this.getWorldWidth() / 2 + 500);
                float newY = RandomUtil.nextFloatRange(YScene38World.this.getWorldHeight() / 2 + 50,
                        YScene38World.this.getWorldHeight() / 2 + 350);
                // The ball grows to 1.5 while it flies for 1; when the position tween completes
                // untapped, it explodes.
                ball.tweenScale(1.5f, 1).ease(aurelienribon.tweenengine.equations.Sine.OUT);
                ball.tweenPosition(newX, newY, 1)
                        .ease(aurelienribon.tweenengine.equations.Sine.OUT)
                        .onComplete(() -> this.explodeBall(ball));
                ball.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        // Stopping the flight tween means its onComplete, and so explodeBall,
                        // never runs; disabling makes isReady false, so autoplay skips this ball.
                        entity.stopOwnTweens();
                        entity.disable();
                        entity.setAnimation("click");
                        // One word is picked so that the spoken effect and the on-screen vfx_word
                        // animation match.
                        String word = RandomUtil.pickFrom("yay", "you_did_it", "yippee", "yes", "yahoo", "yep");

                        YScene38World.this.playEffectNamed("right_" + word + "_$");
                        SpineEffectFactory.createSpineEffect(YScene38World.this,
                                        "vfx_word",
                                        new Vector2(YScene38World.this.getWorldWidth() / 2,
                                                YScene38World.this.getWorldHeight() / 2))
                                .setAnimationName("effect_" + word)
                                .build();
                        YScene38World.this.createSoundNamed(
                                RandomUtil.pickFrom("balloon_explosion_1", "balloon_explosion_2",
                                        "balloon_explosion_3", "balloon_explosion_4", "balloon_explosion_5"
                                        , "balloon_explosion_6"));
                        YScene38World.this.createSoundNamed(
                                RandomUtil.pickFrom("right_answer_1", "right_answer_18", "right_answer_23",
                                        "effect_2"
                                        , "effect_6", "vfx_great", "vfx_perfect", "star_2"));
                        hitCount = Math.min(hitCount + 1, MAX_PROGRESS);
                        // The +.0f forces float division, e.g. 7 hits gives 7/20 = 0.35; integer
                        // division would give 0 until the bar is full.
                        progressBar.createMoveTween(hitCount / (MAX_PROGRESS + .0f), 0.1f);
                        // Runs once: the 10th hit while only octopusOne throws; enterOctopus then
                        // makes the balls list two long.
                        if (hitCount >= 10 && balls.size() == 1) {
                            enterOctopus();
                        }
                    }
                });
            }
        }

        /**
         * Disabled so it can no longer be tapped or picked by autoplay; removeBall is set as the
         * ground animation's task.
         */
        private void explodeBall(SpineAnimationEntity3 ball) {
            ball.disable();
            ball.setAnimation("ground").setTask(() -> this.removeBall(ball));
            YScene38World.this.createSoundNamed(RandomUtil.pickFrom("bomb_explode_1", "bomb_explode_3", "bomb_explode_7",
                    "bomb_explode_9", "bomb_explode_10"));
        }

        private void removeBall(SpineAnimationEntity3 ball) {
            YScene38World.this.removeEntity(ball);
            this.activeBalls.remove(ball);
        }

        /**
         * Both octopuses move at 120 units per unit of time: with octopusOne at x 200 in a
         * 1920-wide world, it takes (960-200)/120 ≈ 6.3.
         */
        private void enterOctopus() {
            YScene38World.this.octopusOne.stopOwnTweens();
            YScene38World.this.octopusOne.tweenX(YScene38World.this.getWorldWidth() / 2,
                    (YScene38World.this.getWorldWidth() / 2 - YScene38World.this.octopusOne.getX()) / 120).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
            YScene38World.this.octopusTwo.show();
            // Starts octopusTwo from x 0, so it takes 960/120 = 8 to reach the centre in a
            // 1920-wide world, then enables it.
            YScene38World.this.octopusTwo.setX(0);
            YScene38World.this.octopusTwo.tweenX(YScene38World.this.getWorldWidth() / 2,
                    (YScene38World.this.getWorldWidth() / 2) / 120).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(this::onOctopusArrived);
            YScene38World.this.octopusTwo.findBone("camera").setPosition(120, -60);
            YScene38World.this.octopusTwo.findBone("camera").setScale(1.15f);
            // Listed right away, but spawnBalls ignores it until onOctopusArrived enables it.
            this.balls.add(YScene38World.this.octopusTwo);
        }

        private void onOctopusArrived() {
            YScene38World.this.octopusTwo.enable();
        }

        /**
         * Blocks its own thread with sleeps, first until world3 is enabled, then until the stage
         * has finished.
         */
        @Override
        public void autoPlay() throws Exception {
            // Wait for enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Polls about every 150 while the guide is enabled and every 50 otherwise; the
            // activation itself is handed to Plugins.threadExecutor.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(this::activateFirstReady);
                    Thread.sleep(100);
                }

                Thread.sleep(50);
            }

        }

        /**
         * Taps the earliest-spawned enabled ball; if no ball is enabled, it does nothing.
         */
        private void activateFirstReady() {
            this.activeBalls.stream()
                    .filter(this::isReady)
                    .findFirst()
                    .ifPresent(this::activateEntity);
        }

        private void activateEntity(SpineAnimationEntity3 e) {
            world3.tapEntity(e);
        }

        private boolean isReady(SpineAnimationEntity3 e) {
            return e.isEnabled();
        }

        @Override
        public void buildActions() {

            YScene38World.this.showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            YScene38World.this.yangYang.talk("y_scene38_2_yangyang");

            this.setExitAction(this::getYangYangAction);
            // Both lists are created here, before the play action's delayed spawn first reads
            // them.
            this.balls = new ArrayList<>();
            this.balls.add(YScene38World.this.octopusOne);
            this.activeBalls = new ArrayList<>();

            // The play action spawns the first balls after 2; spawnBalls then repeats every 4.
            this.setPlayAction(this::createProgressAction);

            // When isComplete turns true at 20 hits, beginRoundAction ends the round.
            YScene38World.this.createTrigger(this::isComplete, this::beginRoundAction);
        }

        private boolean isComplete() {
            return hitCount >= MAX_PROGRESS;
        }

        private void beginRoundAction() {
            this.beginRound();
        }

        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene38World.this.progressBar.setAnimationName("progress");
                    YScene38World.this.delayRun(this::spawnBallsNow, 2f);

                }

                private void spawnBallsNow() {
                    OctopusStage.this.spawnBalls();
                }
            };
        }

        /**
         * Used as the exit action: Yang Yang's closing line.
         */
        private Action getYangYangAction() {
            return YScene38World.this.yangYang.talk("y_scene38_3_yangyang");
        }
    }
}
