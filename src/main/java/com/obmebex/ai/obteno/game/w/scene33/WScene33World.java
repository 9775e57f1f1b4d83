/*
 * Runs a water-balloon boss battle. onPrepare looks up the scene entities and sets their idle
 * keywords. start resets the first cutscene, starts four background sounds and runs the stages in
 * order: title cutscene, ready-go, battle, idle cue. In the battle, fairies throw balls from the
 * basket every 2–3 s and the witch attacks every 4–5 s. Tapping makes yy swing, and while yy's
 * animation events hold the hit window open, any ball overlapping yy flies back to the basket and
 * costs the witch one life. At zero life the battle stops its timers and sounds and ends its
 * stage.
 */
package com.obmebex.ai.obteno.game.w.scene33;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import motion.ProjectileMotion;
import tween.EntityTweens;

import java.util.ArrayList;
import java.util.List;

public class WScene33World extends BaseSceneWorld<WScene33Game, WScene33Asset> {

    /**
     * Number of hits needed to finish the battle; the life track is driven to remainingLife / 15.
     */
    private static final int MAX_LIFE = 15;
    /**
     * A throw starts with velocity (-1200-r, -1200-r) for a random r in [0, 50] drawn separately
     * per axis, under a constant pull of (0, 4800). For example, with r = 20 on y, vy starts at
     * -1220 and reaches zero after about 0.25 s.
     */
    private static final float THROW_OFFSET_X = 1200, THROW_OFFSET_Y = 1200, THROW_VELOCITY_Y = 4800.0f;

    /**
     * Assigned in onPrepare and read by the stages, so nothing below may run before onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 basketEntity;
    private SpineAnimationEntity3 whaleWitchEntity;
    private SpineAnimationEntity3 witchWaterballEntity;
    private SpineAnimationEntity3 birdEntity;
    private SpineAnimationEntity3 fairyBwEntity;
    private SpineAnimationEntity3 fairySwEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 yyEntity;

    public WScene33World (WScene33Asset asset) {
        super(asset);
    }

    private class BossBattle extends AutoPlayStage {

        /**
         * Balls in flight; each update first drops the disabled ones, so only live balls are
         * checked.
         */
        private final List<SpineAnimationEntity3> activeBalls = new ArrayList<>();

        /**
         * Counts down from MAX_LIFE by one per returned ball.
         */
        private int remainingLife = MAX_LIFE;
        /**
         * finished stops both timer chains; hitEnabled is the swing window set by yy's attack
         * events.
         */
        private boolean finished, hitEnabled;

        /**
         * Runs when a returned ball reaches the basket. It plays the ball's effect and then
         * removes it, lowers life, and moves track 11 to the new fraction over 0.25 s; after 3
         * hits, for example, that is 12/15 = 0.8. It plays die and clears slot 0 at zero life, and
         * hit otherwise.
         */
        private void onBallHit(SpineAnimationEntity3 entity) {
            entity.setAnimation("effect").setTask(() -> removeBall(entity));
            remainingLife--;
            whaleWitchEntity.createTrackMoveTween(11, remainingLife / 15.0f, 0.25f);
            if (remainingLife <= 0) {
                whaleWitchEntity.setAnimation("die");
                whaleWitchEntity.setSlotKeyword(0, null);
                finishBattle();
            } else {
                whaleWitchEntity.setAnimation("hit");
            }
            WScene33World.this.createSoundNamed(RandomUtil.pickFrom(new String[] {"w_scene33_game1_hit1_witch",
                    "w_scene33_game1_hit2_witch", "w_scene33_game1_hit3_witch", "w_scene33_game1_hit4_witch"}));
        }

        private Action getTutorialAction () {
            return WScene33World.this.playEffectNamed("w_scene33_3_yangyang");
        }

        private void removeBall(SpineAnimationEntity3 entity) {
            WScene33World.this.removeEntity(entity);
        }

        private void onWaterLanded(SpineAnimationEntity3 entity) {
            WScene33World.this.removeEntity(entity);
        }

        /**
         * Taps world3 at the world's centre point, half the width by half the height.
         */
        private void updateCamera() {
            world3.tapAt(new Vector2(WScene33World.this.getWorldWidth() / 2.0f, WScene33World.this.getWorldHeight() / 2.0f));
        }

        private void onAttackTimer() {
            scheduleAttack();
        }

        /**
         * Self-rescheduling chain: each call plays a random attack_1..attack_3 and queues the next
         * call 4–5 s later. The finished check is what stops it.
         */
        private void scheduleAttack() {
            if (finished) {
                return;
            }
            int animIndex = RandomUtil.pickFrom(new Integer[] {1, 2, 3});
            whaleWitchEntity.setAnimation("attack");
            witchWaterballEntity.setAnimation("attack_" + animIndex);
            WScene33World.this.delayRun(() -> onAttackTimer(), RandomUtil.nextFloatRange(4.0f, 5.0f));
        }

        private void onBattleEnd() {
            finish();
        }

        /**
         * Opens or closes the hit window from yy's attack animation events; any other event name
         * leaves it unchanged.
         */
        private void onHitEvent(SpineTrackAction track, String name) {
            if (name.equals("trigger_enable_hit")) {
                this.hitEnabled = true;
            } else if (name.equals("trigger_disable_hit")) {
                this.hitEnabled = false;
            }
        }

        private void onThrowTimer() {
            scheduleThrow();
        }

        /**
         * On trigger_throw, spawns a new ball at the basket's pos_start bone. It gives the ball a
         * 50-radius hit circle, tracks it in activeBalls and attaches projectile motion; other
         * event names do nothing.
         */
        private void onAttackEvent(SpineTrackAction track, String name) {
            if (name.equals("trigger_throw")) {
                Vector2 startPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(basketEntity.findBone("pos_start"));
                SpineAnimationEntity3 ball = new SpineAnimationEntity3(asset.getSpine3("waterball"));
                ball.setPosition(startPos);
                WScene33World.this.addEntity(ball);
                // One Circle per ball, re-centred and reused on every area query instead of being
                // reallocated.
                Circle hitCircle = new Circle(ball.getPosition(), 50);
                // the hit area follows the ball
                ball.setAreaProvider(() -> {
                    hitCircle.setPosition(ball.getPosition());
                    return hitCircle;
                });
                activeBalls.add(ball);
                float offsetX = RandomUtil.nextFloatRange(-50.0f, 0.0f) - THROW_OFFSET_X;
                float offsetY = RandomUtil.nextFloatRange(-50.0f, 0.0f) - THROW_OFFSET_Y;
                Vector2 velocity = new Vector2(offsetX, offsetY);
                // Positive y pull; the landing check also treats larger y as lower.
                Vector2 gravity = new Vector2(0, THROW_VELOCITY_Y);
                ball.addUpdater(new ProjectileMotion(velocity, gravity));
            }
        }

        /**
         * Self-rescheduling throw chain: picks one of the two fairies, routes its attack events to
         * onAttackEvent, plays the basket effect and queues the next throw 2–3 s later unless
         * finished.
         */
        private void scheduleThrow() {
            if (finished) {
                return;
            }
            SpineAnimationEntity3 fairy = RandomUtil.pickFrom(new SpineAnimationEntity3[] {fairyBwEntity, fairySwEntity});
            fairy.setAnimation("attack").withListener((track, name) -> {
                onAttackEvent(track, name);
            });
            basketEntity.setAnimation("effect");
            WScene33World.this.delayRun(() -> onThrowTimer(), RandomUtil.nextFloatRange(2.0f, 3.0f));
        }

        private boolean isEntityDone(SpineAnimationEntity3 entity) {
            return entity.isDisabled();
        }

        /**
         * Per-frame check: prune finished balls, send back any ball yy touches during the hit
         * window, and burst any ball that has dropped past the line.
         */
        private void update(GameWorld gameWorld, float delta) {
            activeBalls.removeIf(this::isEntityDone);
            for (SpineAnimationEntity3 ball : activeBalls) {
                if (hitEnabled && yyEntity.intersectsEntity(ball)) {
                    // Disabling marks the ball for pruning on the next update; clearing updaters
                    // stops the projectile so the tween alone moves it.
                    ball.disable();
                    ball.clearUpdaters();
                    // Flies the ball to the basket's pos_end bone in 0.5 s, and only then counts
                    // the hit.
                    EntityTweens.tweenPosition(ball, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(basketEntity.findBone("pos_end")), 0.5f).startIn(ball.getWorld()).setTask(() -> onBallHit(ball));
                    // Fades to two-thirds opacity over the same 0.5 s as the flight.
                    ball.tweenAlpha(0.6666667f, 0.5f);
                    WScene33World.this.playEffectNamed("water_en_$");
                }
                // a ball that falls past the beach bursts on the ground
                if (ball.getY() > (WScene33World.this.getWorldHeight() / 2.0f) + 380.0f) {
                    // The line sits 380 below mid-height, so in an 800-high world a ball bursts
                    // once y passes 780.
                    ball.disable();
                    ball.clearUpdaters();
                    ball.setAnimation("effect").setTask(() -> onWaterLanded(ball));
                    WScene33World.this.createSoundNamed("water");
                }
            }
        }

        /**
         * Sets finished first so pending timer callbacks return. It then stops every Audio action,
         * disables the world, ends the title, and calls finish through onBattleEnd once idle.
         */
        private void finishBattle() {
            finished = true;
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            WScene33World.this.disable();
            WScene33World.this.endTitle();
            WScene33World.this.runWhenIdle(() -> onBattleEnd());
        }

        /**
         * Thread.sleep blocks the calling thread. The method polls every 50 ms until world3 is
         * enabled, then every 50 ms posts updateCamera to the thread executor while world3 is
         * enabled, until the stage is finished.
         */
        @Override
        public void autoPlay () throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> updateCamera());
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions () {
            // The tutorial voice line becomes this stage's exit action.
            setExitAction(this::getTutorialAction);

            // Track 11 is the life track that onBallHit tweens; setting its time to 1.0 starts it
            // full.
            whaleWitchEntity.queueAnimation(11, "life");
            whaleWitchEntity.setTrackTime(11, 1.0f);

            sceneEntity.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    WScene33World.this.createSoundNamed("touch_down_28");
                    // Each press restarts yy's attack and attaches the listener that opens and
                    // closes the hit window.
                    yyEntity.setAnimation("attack").withListener((track, name) -> {
                        onHitEvent(track, name);
                    });
                }
            });

            WScene33World.this.addUpdateListener((gameWorld, delta) -> update(gameWorld, delta));

            // Both chains start here and keep rescheduling themselves until finishBattle sets
            // finished.
            scheduleAttack();
            scheduleThrow();
        }
    }

    private class WitchIdleCue extends FluentSpineStage {

        @Override
        public void prepare () {
            // Sets yy's slot 0 to the 45_idle keyword when this stage prepares.
            yyEntity.setSlotKeyword(0, "45_idle");
        }
    }

    private class TitleCutscene extends FluentSpineStage {

        private Action createWaterballCutscene() {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    // Adds the cutscene_waterball and cutscene_hint entities in one instant step.
                    WScene33World.this.addEntities(WScene33World.this.getEntity("cutscene_waterball"), WScene33World.this.getEntity("cutscene_hint"));
                }
            };
        }

        private void showGameTitle() {
            WScene33World.this.scheduleGuideSequence(ObtenoWordBank.waterObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        @Override
        public void prepare () {
            // Binds the trigger_show_game_title event name to showing the water word title
            // sequence.
            putRunnable("trigger_show_game_title", true, () -> showGameTitle());
            addAction(createWaterballCutscene());
        }
    }

    private void playCutscenes() {
        // Stages start in this order, so the battle follows the ready-go scene, and the idle cue
        // is named cutscene_2.
        startStages(new TitleCutscene().withName("cutscene_1"), new ReadyGoScene(), new BossBattle(), new WitchIdleCue().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the looked-up entity is a SpineAnimationEntity3; any other type throws
        // ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("beach", asset.getTextureRegion("beach"));
        // Slots 1–5 of the scene get idle_1 to idle_5.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        basketEntity = (SpineAnimationEntity3) getEntity("basket");
        witchWaterballEntity = (SpineAnimationEntity3) getEntity("witch_waterball");
        birdEntity = (SpineAnimationEntity3) getEntity("bird");
        birdEntity.setSlotKeyword(0, "idle");
        whaleWitchEntity = (SpineAnimationEntity3) getEntity("whale_witch");
        whaleWitchEntity.setSlotKeyword(0, "idle");
        whaleWitchEntity.setSlotKeyword(1, "shadow_idle");
        fairyBwEntity = (SpineAnimationEntity3) getEntity("fairy_bw");
        fairyBwEntity.setSlotKeyword(0, "idle");
        fairySwEntity = (SpineAnimationEntity3) getEntity("fairy_sw");
        fairySwEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        yyEntity = (SpineAnimationEntity3) getEntity("yy");
        yyEntity.setSlotKeyword(0, "idle");
        // The word card starts hidden.
        getEntity("word_card_water").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the background sounds start and the stages begin.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_fly");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_18");
        playCutscenes();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
