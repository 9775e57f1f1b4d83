/*
 * Runs a climbing game. onPrepare wires up the scene skeleton, the farmer and fairy views and
 * Yangyang, and hangs flower, lizard and nest figures on the scene's bone slots; start then runs
 * an opening cutscene, the climb stage and a camera cutscene. In the climb stage, the first press
 * starts climbing and later presses move Yangyang between four tracks. Meanwhile an update
 * listener scrolls three camera bones upward, drops stones down the current track, and knocks
 * Yangyang back when he touches a slot figure or a stone. The stage's complete action ends the
 * scene with a cheer and a fade.
 */
package com.obmebex.ai.obteno.game.v.scene30;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class VScene30World extends BaseSceneWorld<VScene30Game, VScene30Asset> {
    private static final float SCROLL_SPEED = 120.0F;
    private static final float GRAVITY = 2250.0F;
    /**
     * The scene skeleton. Its camera bone scrolls during the climb, and its track_1 to track_4
     * bones give the x positions for Yangyang and for the stones.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 farmerBackEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Holds the fifteen bone slots filled in onPrepare: five flowers, six lizards and four nests,
     * in that order. Each frame ClimbStage takes the first slot in this order that touches
     * Yangyang.
     */
    private List<BoneSlotEntity> slotEntities;

    public VScene30World(VScene30Asset asset) {
        super(asset);
    }

    private void startCutscenes() {
        // Passes three stages to startStages: the opening cutscene_1 spine stage, the climbing
        // game, and a CameraCutscene named cutscene_2.
        this.startStages(new FluentSpineStage().withName("cutscene_1"), new VScene30World.ClimbStage(), new VScene30World.CameraCutscene().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3)this.getEntity("scene");
        this.sceneEntity.setRegion("bg_1", this.asset.getTextureRegion("bg_1"));
        this.sceneEntity.setRegion("bg_2", this.asset.getTextureRegion("bg_2"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.farmerBackEntity = (SpineAnimationEntity3)this.getEntity("farmer_back");
        this.farmerBackEntity.setSlotKeyword(0, "idle");
        this.fairyEntity = (SpineAnimationEntity3)this.getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");
        // Wraps the yy entity so stage code can use YangYangEntity methods; the wrapper then takes
        // the raw entity's place in the world.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
        this.slotEntities = new ArrayList<>();

        // Each figure is a fresh Spine instance hung on the slot <kind>_<i>_control under the name
        // <kind>_<i>_facade. The scene skeleton must therefore define those bones for i up to 5, 6
        // and 4.
        for(int i = 1; i <= 5; ++i) {
            SpineAnimationEntity3 flowerEntity = new SpineAnimationEntity3(this.asset.getSpine3("flower"));
            flowerEntity.setSlotKeyword(1, "idle_1");
            BoneSlotEntity flowerSlot = this.sceneEntity.getBoneSlot("flower_" + i + "_control");
            flowerSlot.attachChild(flowerEntity, "flower_" + i + "_facade");
            this.slotEntities.add(flowerSlot);
        }

        for(int i = 1; i <= 6; ++i) {
            SpineAnimationEntity3 lizardEntity = new SpineAnimationEntity3(this.asset.getSpine3("lizard"));
            lizardEntity.setSlotKeyword(1, "idle_1");
            BoneSlotEntity lizardSlot = this.sceneEntity.getBoneSlot("lizard_" + i + "_control");
            lizardSlot.attachChild(lizardEntity, "lizard_" + i + "_facade");
            this.slotEntities.add(lizardSlot);
        }

        for(int i = 1; i <= 4; ++i) {
            SpineAnimationEntity3 nestEntity = new SpineAnimationEntity3(this.asset.getSpine3("nest"));
            nestEntity.setSlotKeyword(1, "idle_1");
            BoneSlotEntity nestSlot = this.sceneEntity.getBoneSlot("nest_" + i + "_control");
            nestSlot.attachChild(nestEntity, "nest_" + i + "_facade");
            this.slotEntities.add(nestSlot);
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        this.createAudio("bg_idle_forest_1");
        this.startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Second cutscene. Before it plays, it moves the farmer_back and fairy camera bones, which the
     * climb had scrolled, to half the world height and stops any tweens on those two entities.
     */
    private class CameraCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(VScene30World.this.farmerBackEntity.findBone("camera"), VScene30World.this.getWorldHeight() / 2.0F);
            VScene30World.this.farmerBackEntity.stopTweens();
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(VScene30World.this.fairyEntity.findBone("camera"), VScene30World.this.getWorldHeight() / 2.0F);
            VScene30World.this.fairyEntity.stopTweens();
        }
    }

    private class ClimbStage extends EntityStage<SpineAnimationEntity3> {
        /**
         * The scene camera bone. Its world Y rises by 120 per second while climbing and drops by
         * 100 on each knock-back.
         */
        private Bone cameraBone;
        private Bone yyControlBone;
        /**
         * Camera Y at which scrolling stops, set 2700 above the camera's Y when defineActions
         * runs; stone drops stop once the camera is within 500 of it. Example: starting from Y 0,
         * drops stop past 2200 and scrolling stops at 2700, after about 22.5 seconds of unbroken
         * climbing.
         */
        private float scrollLimit;
        /**
         * Set by the first press and cleared by the complete action; scrolling and collision
         * checks run only while it is set.
         */
        private boolean climbing;
        /**
         * Track 1 to 4 that Yangyang is on. It starts at 2 and decides where the next stone falls.
         */
        private int currentTrack;
        /**
         * The latest 7-second reschedule, kept so the complete action can cancel the drop chain.
         */
        private DelayedAction dropTimer;
        private List<SpineAnimationEntity3> stones = new ArrayList<>();

        /**
         * Plays the appear effect at the track's x and y -50, drops the stone 1 second later and
         * rechecks in 7 seconds. The recheck reads currentTrack at that time, so later stones
         * follow Yangyang's track. The chain ends once the camera gets within 500 of scrollLimit.
         */
        private void scheduleStoneDrop(int track) {
            if (this.cameraBone.getWorldY() < this.scrollLimit - 500.0F) {
                float dropX = VScene30World.this.sceneEntity.findBone("track_" + track).getWorldX();
                SpineEffectFactory.playSpineEffect(VScene30World.this, "vfx_stone_appear", new Vector2(dropX, -50.0F));
                VScene30World.this.delayRun(() -> {
                    this.dropStone(track);
                }, 1.0F);
                this.dropTimer = VScene30World.this.delayRun(() -> {
                    this.scheduleCurrentStone();
                }, 7.0F);
            }

        }

        private void moveRandomly() {
            // The nudge is 50 either way from the control bone. prepare's background loop posts it
            // through Plugins.threadExecutor.
            float r = RandomUtil.pickFrom(new Float[]{-50.0F, 50.0F});
            // The y stays the same, so the tap lands level with the control bone on its left or
            // right side. onPress then moves one track that way, or starts the climb if this is
            // the first tap.
            Vector2 pos = new Vector2(this.yyControlBone.getWorldX() + r, this.yyControlBone.getWorldY());
            this.world3.tapAt(pos);
        }

        /**
         * Starts the stone at rest at y equal to minus its height, so only updateStones moves it.
         * The rotation tween spins it once over 3 seconds.
         */
        private void dropStone(int track) {
            SpineAnimationEntity3 stone = new SpineAnimationEntity3(VScene30World.this.asset.getSpine3("stone"));
            stone.setX(VScene30World.this.sceneEntity.findBone("track_" + track).getWorldX());
            stone.setY(-stone.getHeight());
            stone.setScale(RandomUtil.nextFloatRange(0.5F, 0.8F));
            stone.put(ViewState.VALUE, new Vector2(0.0F, 0.0F));
            VScene30World.this.addEntity(stone);
            this.stones.add(stone);
            stone.tweenRotation(360.0F, 3.0F).ease(Linear.INOUT);
            VScene30World.this.createSoundNamed("big_stone_appear");
        }

        private void scheduleCurrentStone() {
            this.scheduleStoneDrop(this.currentTrack);
        }

        private Action createPreAction() {
            return VScene30World.this.playEffectNamed("v_scene30_9_yangyang");
        }

        private boolean isOffScreen(SpineAnimationEntity3 stone) {
            return stone.getY() > VScene30World.this.getWorldHeight() + stone.getHeight();
        }

        private void updateStones(GameWorld world, float dt) {
            // stones fall under gravity, moving by the average of old and new speed
            for (SpineAnimationEntity3 stone : this.stones) {
                Vector2 velocity = (Vector2)stone.get(ViewState.VALUE);
                float speedY = 2250.0F * dt + velocity.y;
                float speedX = velocity.x * dt;
                stone.setX(stone.getX() + speedX);
                // Example at 60 frames per second: a stone at rest gains 37.5 speed and moves
                // 0.3125, while a knocked-back stone at -300 goes to -262.5 and moves -4.6875.
                stone.setY(stone.getY() + (velocity.y + speedY) / 2.0F * dt);
                velocity.y = speedY;
            }

            this.stones.removeIf((stone) -> {
                return this.isOffScreen(stone);
            });
            // While Yangyang is disabled during a knock-back this block is skipped. The camera
            // stops and the same slot or stone is not handled again until he is re-enabled.
            if (this.climbing && VScene30World.this.yangYangEntity.isEnabled()) {
                float targetY = this.cameraBone.getWorldY() + dt * 120.0F;
                // Below the limit, all three camera bones move together. At or past the limit, the
                // scene camera is clamped and Yangyang is placed on the stage.
                if (targetY < this.scrollLimit) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.cameraBone, targetY);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(VScene30World.this.farmerBackEntity.findBone("camera"), targetY);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(VScene30World.this.fairyEntity.findBone("camera"), targetY);
                } else {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.cameraBone, this.scrollLimit);
                    this.placeEntity(VScene30World.this.yangYangEntity);
                }

                VScene30World.this.slotEntities.stream().filter((slot) -> {
                    return this.isSlotNearYangYang(slot);
                }).findFirst().ifPresent((slot) -> {
                    this.handleMissedSlot(slot);
                });
                this.stones.stream().filter((stone) -> {
                    return this.isStoneHittingYangYang(stone);
                }).findFirst().ifPresent((stone) -> {
                    this.handleStoneHit(stone);
                });
                // The climb_idle sound follows the animation. It is created once while the
                // animation plays and stopped as soon as another animation, such as drop, takes
                // over.
                if (VScene30World.this.yangYangEntity.isAnimationPlaying("climb_idle")) {
                    if (VScene30World.this.findSoundByName("climb_idle") == null) {
                        VScene30World.this.createSoundNamed("climb_idle");
                    }
                } else {
                    VScene30World.this.stopSoundNamed("climb_idle");
                }
            }

            VScene30World.this.sceneEntity.stopTweens();
        }

        private Action createBackIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    VScene30World.this.yangYangEntity.setAnimation("back_idle").loop();
                }
            };
        }

        /**
         * Ends the game. It stops climbing and the pending drop reschedule, plays the cheer, and
         * removes all update listeners so updateStones stops. It then fades out over 3 seconds and
         * shows the end title.
         */
        private Action createCelebrateAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    VScene30World.ClimbStage.this.climbing = false;
                    if (VScene30World.ClimbStage.this.dropTimer != null) {
                        VScene30World.ClimbStage.this.dropTimer.cancel();
                    }

                    VScene30World.this.createSoundNamed("celebrate_10");
                    VScene30World.this.clearUpdateListeners();
                    VScene30World.this.fadeOut(3.0F);
                    VScene30World.this.endTitle();
                }
            };
        }

        /**
         * A slot counts only when it lies below the control bone's world Y and also overlaps
         * Yangyang.
         */
        private boolean isSlotNearYangYang(BoneSlotEntity slot) {
            return slot.getY() < this.yyControlBone.getWorldY() && slot.intersectsEntity(VScene30World.this.yangYangEntity);
        }

        private void loopClimbIdle() {
            VScene30World.this.yangYangEntity.setAnimation("climb_idle").loop();
        }

        private void enableYangYang() {
            VScene30World.this.yangYangEntity.enable();
        }

        /**
         * Knock-back on touching a figure. It plays drop and then loops climb_idle, disables
         * Yangyang, and tweens the camera bone to 100 below its current world Y over about 0.63
         * seconds, re-enabling him when the tween ends.
         */
        private void handleMissedSlot(BoneSlotEntity slot) {
            VScene30World.this.yangYangEntity.setAnimation("drop").onComplete(() -> {
                this.loopClimbIdle();
            });
            VScene30World.this.yangYangEntity.disable();
            Tween.to(this.cameraBone, 5, 0.6333333F).target(this.cameraBone.getWorldY() - 100.0F).ease(Linear.INOUT).setTask(() -> {
                this.enableYangYang();
            }).startIn(VScene30World.this.getActionTarget());
            if (!slot.getBoneName().startsWith("lizard_") && !slot.getBoneName().startsWith("nest_")) {
                VScene30World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_27", "fail_1", "fail_2"}));
            } else {
                VScene30World.this.createSoundNamed("lizard_appear");
            }

        }

        private boolean isStoneHittingYangYang(SpineAnimationEntity3 stone) {
            return stone.isEnabled() && stone.intersectsEntity(VScene30World.this.yangYangEntity);
        }

        private void loopClimbIdleAfterHit() {
            VScene30World.this.yangYangEntity.setAnimation("climb_idle").loop();
        }

        private void enableYangYangAfterHit() {
            VScene30World.this.yangYangEntity.enable();
        }

        /**
         * The same knock-back as for a slot. In addition, the stone is disabled so it cannot hit
         * again, and it gets a random sideways speed from -120 to 120 and a y speed of -300, so it
         * bounces back before falling again.
         */
        private void handleStoneHit(SpineAnimationEntity3 stone) {
            stone.disable();
            ((Vector2)stone.get(ViewState.VALUE)).set(RandomUtil.nextFloatRange(-120.0F, 120.0F), -300.0F);
            VScene30World.this.yangYangEntity.setAnimation("drop").onComplete(() -> {
                this.loopClimbIdleAfterHit();
            });
            VScene30World.this.yangYangEntity.disable();
            Tween.to(this.cameraBone, 5, 0.6333333F).target(this.cameraBone.getWorldY() - 100.0F).ease(Linear.INOUT).setTask(() -> {
                this.enableYangYangAfterHit();
            }).startIn(VScene30World.this.getActionTarget());
            VScene30World.this.createSoundNamed("stone_hit");
            VScene30World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
        }

        /**
         * Sets up the stage. It starts the climb music, queues the guide and the voice effect,
         * records the camera bone and scroll limit, and hooks up the touch, update, start and
         * complete handlers.
         */
        @Override
        public void defineActions() {
            VScene30World.this.playMusicNamed("bgm_v1_480");
            VScene30World.this.scheduleGuideSequence(ObtenoWordBank.vineObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            VScene30World.this.playEffectNamed("v_scene30_8_yangyang");
            this.setPreAction(() -> {
                return this.createPreAction();
            });
            this.cameraBone = VScene30World.this.sceneEntity.findBone("camera");
            this.scrollLimit = this.cameraBone.getWorldY() + 2700.0F;
            this.yyControlBone = VScene30World.this.yangYangEntity.findBone("yy_control");
            this.currentTrack = 2;
            // Yangyang's shape spans the whole world from (0, 0), and the touch handler below is
            // attached to him.
            VScene30World.this.yangYangEntity.setShape(new Rectangle(0.0F, 0.0F, VScene30World.this.getWorldWidth(), VScene30World.this.getWorldHeight()));
            this.setEntity(VScene30World.this.yangYangEntity);
            this.setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                private void scheduleCurrentTrack() {
                    VScene30World.ClimbStage.this.scheduleStoneDrop(VScene30World.ClimbStage.this.currentTrack);
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Presses are ignored while Yangyang is disabled during a knock-back.
                    if (!VScene30World.this.yangYangEntity.isDisabled()) {
                        VScene30World.this.createSoundNamed("button_match_15");
                        if (!VScene30World.ClimbStage.this.climbing) {
                            // First press only: starts climbing and begins the stone chain 2
                            // seconds later on the current track.
                            VScene30World.ClimbStage.this.climbing = true;
                            VScene30World.this.yangYangEntity.setAnimation("climb_idle").loop();
                            VScene30World.this.delayRun(() -> {
                                this.scheduleCurrentTrack();
                            }, 2.0F);
                            VScene30World.this.createSoundNamed("climb_jump");
                        } else {
                            // Later presses move one track toward the tapped side, kept within 1
                            // to 4; a tap exactly at the control bone's x changes nothing.
                            // Example: on track 4 a right tap stays on 4 and a left tap goes to 3.
                            if (x > VScene30World.ClimbStage.this.yyControlBone.getWorldX()) {
                                if (VScene30World.ClimbStage.this.currentTrack < 4) {
                                    ++VScene30World.ClimbStage.this.currentTrack;
                                }
                            } else if (x < VScene30World.ClimbStage.this.yyControlBone.getWorldX() && VScene30World.ClimbStage.this.currentTrack > 1) {
                                --VScene30World.ClimbStage.this.currentTrack;
                            }

                            // The control bone snaps to the chosen track's x even when the track
                            // did not change.
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(VScene30World.ClimbStage.this.yyControlBone, VScene30World.this.sceneEntity.findBone("track_" + VScene30World.ClimbStage.this.currentTrack).getWorldX());
                        }
                    }
                }
            });
            VScene30World.this.addUpdateListener((world, dt) -> {
                this.updateStones(world, dt);
            });
            this.setStartAction(() -> {
                return this.createBackIdleAction();
            });
            this.setCompleteAction(() -> {
                return this.createCelebrateAction();
            });
        }

        @Override
        public void autoPlay() throws Exception {
            while(!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while(!this.hasFinished()) {
                if (this.world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        this.moveRandomly();
                    });
                    Thread.sleep(500L);
                }

                Thread.sleep(50L);
            }

        }
    }
}
