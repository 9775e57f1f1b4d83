/*
 * Runs the fourth W scene. onPrepare binds the Spine entities, and start then plays a first
 * cutscene, a tap-to-spin wheel game and a second cutscene as stages. The wheel task reads
 * scene2Entity, so onPrepare must run first. In the game each tap raises power and spin speed, an
 * update listener drains both and turns the wheel bone, and a full bar hands over to a closing
 * tween before the stage finishes.
 */
package com.obmebex.ai.obteno.game.w.scene4;

import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

public class WScene4World extends BaseSceneWorld<WScene4Game, WScene4Asset> {

    private SpineAnimationEntity3 scene1Entity, scene2Entity;
    private SpineAnimationEntity3 fairyBwEntity, fairySwEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public WScene4World(WScene4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Entity = ((SpineAnimationEntity3) getEntity("scene_1"));
        
        // 更改背景
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        
        // 精灵默认动作
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene1Entity.setSlotKeyword(2, "idle_2");
        
        scene2Entity = ((SpineAnimationEntity3) getEntity("scene_2"));
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        
        fairyBwEntity = ((SpineAnimationEntity3) getEntity("fairy_bw"));
        fairyBwEntity.setSlotKeyword(0, "idle");
        
        fairySwEntity = ((SpineAnimationEntity3) getEntity("fairy_sw"));
        fairySwEntity.setSlotKeyword(0, "idle");
        
        szFairyEntity = ((SpineAnimationEntity3) getEntity("sz_fairy"));
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        
        // 设置阳阳精灵
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the loaded yy entity for the wrapper built around it on the line above, so the
        // wrapper has to exist before this call.
        replaceEntity(getEntity("yy"), yangYangEntity);
     }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The first cutscene's animation is reset and the background loop is started before any
        // stage runs.
        resetAnimation(CUTSCENE_1);
        createAudio("bg_idle_bird_1");

        playIntroCutscenes();
    }

    private void playIntroCutscenes() {
        // The stages run in the order listed: the first cutscene, the wheel game, then the second
        // cutscene.
        startStages(
                new FluentSpineStage().withName(CUTSCENE_1),
                new WheelSpinTask(),
                new FluentSpineStage().withName(CUTSCENE_2)
        );
    }

    private static final String CUTSCENE_1 = "cutscene_1";
    private static final String CUTSCENE_2 = "cutscene_2";

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Shows the guide with the texts of the given modes in turn, as scheduleGuideSequence does
     * with its sentences.
     */
    private void setGuideMode(GuideUi.Mode... modes) {
        String[] sentences = new String[modes.length];
        for (int i = 0; i < modes.length; i++) {
            sentences[i] = modes[i].getText();
        }
        scheduleGuideSequence(sentences);
    }

    /**
     * Tap-to-spin stage on scene2Entity: power drives the progress animation on track 1 and
     * spinAngle turns the wheel_rotate bone, and the stage finishes after onSpinComplete once
     * power reaches 1.
     */
    private class WheelSpinTask extends AutoPlayStage {
        // Progress of the bar, from 0 to 1.
        private float power;
        // Current spin speed of the wheel.
        private float spinAngle;
        private Bone track;
        private AudioGroup spinAudio;

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);
            // After world3 is enabled, it taps scene_2 every 50 ms until the stage finishes, and
            // each tap is posted to Plugins.threadExecutor instead of being made on this looping
            // thread.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> world3.tapEntity(getScene2(WScene4World.this)));
                }

                Thread.sleep(50);
            }
        }

        private Action getHintAction() {
            return WScene4World.this.playEffectNamed("w_scene4_11_yangyang");
        }

        private void updateSpin(GameWorld world, float delta) {
            // Power drains by 0.05 per second of delta and is clamped at 0, so a full bar left
            // alone empties in 20 seconds.
            if (power > 0) {
                power = Math.max(power - INTERVAL_PER_WHEEL_SPIN * delta, 0.0f);
            }

            // Scale bar to show power.
            getScene2(WScene4World.this).createTrackMoveTween(GROW_BAR_TRACK, power, BAR_GROW_DURATION);

            // Speed falls by 20 on each update whatever the delta, so a single tap's 300 dies out
            // after 15 updates. While speed is above 0, the spin sound is created again if it can
            // no longer be found.
            if (spinAngle > 0) {
                spinAngle = Math.max(spinAngle - SPIN_DECREMENT, 0);

                if (spinAngle == 0) {
                    // Stop the spin sound once the wheel stops.
                    WScene4World.this.stopSoundNamed(WHEEL_SPIN_SFX);

                } else if (WScene4World.this.findSoundByName(WHEEL_SPIN_SFX) == null)
                    WScene4World.this.createSoundNamed(WHEEL_SPIN_SFX);
            }

            // Turns the bone by speed times delta: at speed 1800 and a delta of 1/60 that is 30
            // per update.
            track.setRotation(track.getRotation() + spinAngle * delta);
            getScene2(WScene4World.this).stopTweens();
        }

        @Override
        public void buildActions() {
            WScene4World.this.setGuideMode(GuideUi.Mode.TAP_GAME, GuideUi.Mode.DEFAULT);
            WScene4World.this.playEffectNames("w_scene4_9_smallw", "w_scene4_10_yangyang");
            setEnterAction(() -> getHintAction());

            track = getScene2(WScene4World.this).findBone("wheel_rotate");
            getScene2(WScene4World.this).setTrackAnimation(GROW_BAR_TRACK, "progress");
            // The touch area covers the whole world rectangle, so a press anywhere counts as a tap
            // on the wheel.
            getScene2(WScene4World.this)
                    .setAreaShape(new Rectangle(0.0f, 0.0f, WScene4World.this.getWorldWidth(), WScene4World.this.getWorldHeight()));

            // Every tap fills the bar and speeds up the wheel.
            getScene2(WScene4World.this).addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Each tap adds 0.05 power and 300 speed, capped at 1 and 1800, so twenty taps
                    // with no drain fill the bar and six reach top speed.
                    power += INTERVAL_PER_WHEEL_SPIN;
                    power = Math.min(power, 1.0f);
                    spinAngle += SPIN_STEP;
                    spinAngle = Math.min(spinAngle, MAX_SPIN);
                    if (power >= 1.0f) {
                        onSpinComplete();
                    }
                    // A new spin sound is started only when none has been started yet or the last
                    // one has stopped running.
                    if (spinAudio == null || !spinAudio.isRunning()) {
                        spinAudio = WScene4World.this.playEffectNamed("wheel_en_$");
                    }
                }
            });

            WScene4World.this.addUpdateListener(this::updateSpin);
        }

        private void onSpinComplete() {
            // Prevent further user action.
            Plugins.touchHandler.releaseEntities();

            // Disabling the world and clearing its update listeners stops updateSpin from draining
            // power and slowing the wheel. After that the bar is tweened to full.
            WScene4World.this.disable();
            WScene4World.this.clearUpdateListeners();

            getScene2(WScene4World.this).createTrackMoveTween(GROW_BAR_TRACK, 1.0f, BAR_GROW_DURATION);

            // Continue the spin animation until max spin, even though done.
            FloatObject spinSpeed = new FloatObject(spinAngle);

            // From here the listener turns the bone by the value it receives times the world's
            // deltaTime, which takes over from updateSpin's rotation.
            spinSpeed.setListener(deltaSpin -> {
                track.setRotation(track.getRotation() + deltaSpin * WScene4World.this.deltaTime);
                getScene2(WScene4World.this).stopTweens();
            });

            // The tween lasts (1800 - spinAngle) / 300, capped at 0.5. From 1750 that is about
            // 0.17, and from 1200 or lower the cap gives 0.5. The stage's finish is attached as
            // the tween's task.
            spinSpeed.tweenTo(MAX_SPIN,
                    Math.min((MAX_SPIN - spinAngle) / SPIN_STEP, 0.5f), WScene4World.this.getActionTarget())
                    .setTask(this::finish);

            WScene4World.this.endTitle();
        }

        private static final int GROW_BAR_TRACK = 1;
        private static final float MAX_SPIN = 1800.0f;
        private static final float SPIN_STEP = 300.0f;
        private static final float SPIN_DECREMENT = 20.0f;

        /**
         * Used twice: as the power added per tap and as the power drained per second.
         */
        private static final float INTERVAL_PER_WHEEL_SPIN = 0.05f;
        private static final String WHEEL_SPIN_SFX = "rotate";
        private static final float BAR_GROW_DURATION = 0.2f;
    }

    /**
     * Static accessor for scene2Entity, which stays null until onPrepare has run.
     */
    private static SpineAnimationEntity3 getScene2(WScene4World s) {
        return s.scene2Entity;
    }

}
