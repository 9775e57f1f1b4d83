/*
 * Builds and runs the scene's flight game. onPrepare fetches the Spine entities, hides the second
 * scene, the fairy and both fairy_ entities, and spawns food, bird and cloud entities at bones of
 * the map skeleton. start then creates two sounds and passes four stages to startStages: the
 * title, a ready-go stage, WheelFlightControl and cutscene_2. During the flight the touch handler
 * and the per-frame updateFlight share the velocity fields. They scroll the map by moving its
 * move_control bone, move the wheel, and test it against the foods, birds and clouds lists.
 */
package com.obmebex.ai.obteno.game.w.scene5;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class WScene5World extends BaseSceneWorld<WScene5Game, WScene5Asset> {

    /**
     * velocityX rests at MIN_X and is eased back toward it by MAX_SPEED_X (1800) per second. A
     * bounce to 1500 returns to 150 after (1500 - 150) / 1800 = 0.75 s, and one to -900 returns
     * after 1050 / 1800 ≈ 0.58 s.
     */
    private static final float MIN_X = 150;
    private static final float MAX_SPEED_X = 150 * 12;
    /**
     * MIN_Y is both the cap on velocityY and the smallest y the wheel may take. MAX_SPEED_Y is the
     * gravity added to velocityY each second while no press is held.
     */
    private static final float MIN_Y = 150;
    private static final float MAX_SPEED_Y = 150 * 12;

    private SpineAnimationEntity3 scene1Bg;
    private SpineAnimationEntity3 scene2Bg;
    private SpineAnimationEntity3 map;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 yangyang;

    /**
     * Filled once in onPrepare and scanned every frame by updateFlight. A collected food is
     * removed from the world but stays in foods, disabled, so the enabled check in touchesFood is
     * what skips it.
     */
    private List<SpineAnimationEntity3> foods;
    private List<SpineAnimationEntity3> birds;
    private List<SpineAnimationEntity3> clouds;

    public WScene5World(WScene5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Bg = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Bg.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2Bg = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Bg.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2Bg.hide();

        map = (SpineAnimationEntity3) getEntity("map");

        foods = new ArrayList<>();
        // Each of the nine foods shows attachment game_food_bw or game_food_sw, taken from this
        // bag's next() over the two letters.
        ShuffleBag<String> foodChecker = new ShuffleBag<>(new String[]{"bw","sw"});
        for (int i = 1; i <= 9; i++) {
            Bone foodBone = map.findBone("food_" + i);
            SpineAnimationEntity3 food = new SpineAnimationEntity3(asset.getSpine3("food"));
            food.setAttachment("food_letter", "game_food_" + foodChecker.next());
            food.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(foodBone));
            food.setScale(foodBone.getWorldScaleX(), foodBone.getWorldScaleY());
            addEntity(food);
            food.setSlotKeyword(0, "idle");
            food.setSpeed(RandomUtil.nextFloatRange(0, 0.5f));
            food.addLink(new BoneLink(foodBone, 210));
            
            // The radius-42 circle is created once per food and recentred by moveCircleTo whenever
            // the area provider is called, so every query reuses the same Circle.
            Circle foodArea = new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(foodBone), 42);
            food.setAreaProvider(() -> moveCircleTo(foodArea, food));
            foods.add(food);
        }

        birds = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            Bone birdBone = map.findBone("bird_" + i);
            SpineAnimationEntity3 bird = new SpineAnimationEntity3(asset.getSpine3("bird"));
            bird.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(birdBone));
            bird.setScale(birdBone.getWorldScaleX(), birdBone.getWorldScaleY());
            addEntity(bird);
            bird.setSlotKeyword(0, "idle");
            bird.setSpeed(RandomUtil.nextFloatRange(0, 0.5f));
            bird.addLink(new BoneLink(birdBone, 210));
            birds.add(bird);
        }

        clouds = new ArrayList<>();
        // Seven cloud_1 clouds on bones cloud_1_1 to cloud_1_7 and, in the next loop, eight
        // cloud_2 clouds on cloud_2_1 to cloud_2_8 go into one list of 15, all handled by
        // bounceOffCloud.
        for (int i = 1; i <= 7; i++) {
            Bone cloudBone = map.findBone("cloud_1_" + i);
            SpineAnimationEntity3 cloud = new SpineAnimationEntity3(asset.getSpine3("cloud_1"));
            cloud.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloudBone));
            cloud.setScale(cloudBone.getWorldScaleX(), cloudBone.getWorldScaleY());
            addEntity(cloud);
            cloud.setSlotKeyword(0, "idle");
            cloud.setSpeed(RandomUtil.nextFloatRange(0, 0.5f));
            cloud.addLink(new BoneLink(cloudBone, 210));
            clouds.add(cloud);
        }
        for (int i = 1; i <= 8; i++) {
            Bone cloudBone = map.findBone("cloud_2_" + i);
            SpineAnimationEntity3 cloud = new SpineAnimationEntity3(asset.getSpine3("cloud_2"));
            cloud.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloudBone));
            cloud.setScale(cloudBone.getWorldScaleX(), cloudBone.getWorldScaleY());
            addEntity(cloud);
            cloud.setSlotKeyword(0, "idle");
            cloud.setSpeed(RandomUtil.nextFloatRange(0, 0.5f));
            cloud.addLink(new BoneLink(cloudBone, 210));
            clouds.add(cloud);
        }

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        fairy.hide();
        yangyang = (SpineAnimationEntity3) getEntity("yy");
        yangyang.setSlotKeyword(0, "idle");
        yangyang.setSlotKeyword(1, "wheel_idle");
        getEntity("fairy_bw").hide();
        getEntity("fairy_sw").hide();
    }

    private static Shape2D moveCircleTo(Circle circle, SpineAnimationEntity3 entity) {
        circle.setPosition(entity.getPosition());
        return circle;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("wheel_idle");
        startCutscenes();
    }

    private class TitleCutscene extends FluentSpineStage {

        private void showGameTitle() {
            WScene5World.this.scheduleGuideSequence(ObtenoWordBank.wheelObtenoWord, 
                    ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action showCutsceneMap() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    WScene5World world = WScene5World.this;
                    world.addEntities(world.getEntity("cutscene_map"), WScene5World.this.getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", true, () -> showGameTitle());
            setStartActionSupplier(() -> showCutsceneMap());
        }

    }

    /**
     * Flight stage. defineActions sets the wheel slot and the move_control bone, and the touch
     * handler, updateFlight and the collision handlers then read and write the velocities.
     */
    private class WheelFlightControl extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity wheel;
        private Bone moveControl;
        /**
         * Counts bird hits only; bird_sound plays on every second one, on top of the random hit
         * sound.
         */
        private int hitCount;
        /**
         * velocityY starts at its cap of 150. gravity is 1800 while released and 0 while a press
         * is held.
         */
        private float velocityX = MIN_X;
        private float velocityY = MIN_Y;
        private float gravity = MAX_SPEED_Y;

        /**
         * Bounces overwrite a velocity outright. A positive value such as this 600 is cut to the
         * MIN_Y cap at the next update. bounceBottom's -600 needs 750 / 1800 ≈ 0.42 s of gravity
         * to climb back to 150 when no press is held.
         */
        private void bounceTop() {
            velocityY = 600;
        }

        private void bounceLeft() {
            velocityX = -900;
        }

        private void bounceRight() {
            velocityX = 1500;
        }

        private void bounceBottom() {
            velocityY = -600;
        }

        private void pushYangyang() {
            world3.pressEntity(wheel);
        }

        private void pullYangyang() {
            world3.dragToEntity(wheel);
        }

        private Action getYangyangCutscene() {
            return WScene5World.this.playEffectNamed("w_scene5_2_yangyang");
        }

        private boolean touchesFood(SpineAnimationEntity3 food) {
            return food.isEnabled() && food.intersectsEntity(wheel);
        }
        
        private void updateFlight(GameWorld g, float delta) {
            // ease the horizontal speed back towards MIN_X
            float maxSpeedDelta = MAX_SPEED_X * delta;
            if (velocityX > maxSpeedDelta + MIN_X) {
                velocityX -= maxSpeedDelta;
            } else if (velocityX < MIN_X - maxSpeedDelta) {
                velocityX += maxSpeedDelta;
            } else {
                velocityX = MIN_X;
            }
            // apply gravity, capped at MIN_Y
            velocityY += gravity * delta;
            if (velocityY > MIN_Y) {
                velocityY = MIN_Y;
            }
            
            // Scroll the map by moving its control bone.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(moveControl, moveControl.getWorldX() - velocityX * delta);
            map.stopTweens();
            
            // Move the wheel up and down, kept within bounds.
            wheel.setY(MathUtils.clamp(wheel.getY() + velocityY * delta, MIN_Y, WScene5World.this.getWorldHeight() / 2 + 300));
            yangyang.onUpdate(0);
            
            WheelFlightControl self = this;
            // Foods are tested first, then birds, then clouds, and each list handles at most one
            // contact per frame through findAny. A food's bounceRight can therefore be overwritten
            // by a bird's bounceLeft in the same frame, and a second overlapping bird is handled
            // on a later frame.
            foods.stream().filter(f -> self.touchesFood(f)).findAny().ifPresent(f -> self.collectFood(f));
            birds.stream().filter(b -> self.touchesBird(b)).findAny().ifPresent(b -> self.bounceOffBird(b));
            clouds.stream().filter(c -> self.touchesCloud(c)).findAny().ifPresent(c -> self.bounceOffCloud(c));
            
            // Once move_control passes half the world width minus 14000, placeEntity(wheel) runs
            // on this frame and on every later frame until the update listeners are cleared, as
            // the finish action does.
            if (moveControl.getWorldX() <= WScene5World.this.getWorldWidth() / 2 - 14000) {
                placeEntity(wheel);
            }
        }

        /**
         * Stage completion asks the game launcher to stop all Audio, then disables the world and
         * clears its update listeners so updateFlight stops. It then stops wheel_idle, offsets
         * yangyang for cutscene_2 from the wheel bone, and calls endTitle.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    WScene5World.this.disable();
                    WScene5World.this.clearUpdateListeners();
                    WScene5World.this.stopSoundNamed("wheel_idle");
                    yangyang.applyBoneOffset("cutscene_2", wheel.getBone(), 0, wheel.getPosition());
                    WScene5World.this.endTitle();
                }
            };
        }
        
        private void removeFood(SpineAnimationEntity3 entity) {
            WScene5World.this.removeEntity(entity);
        }

        /**
         * Sets velocityX to 1500 and disables the food at once so later frames skip it. The food
         * is removed from the world only when the task set on its effect animation runs.
         */
        private void collectFood(SpineAnimationEntity3 food) {
            bounceRight();
            food.disable();
            WheelFlightControl self = this;
            food.setAnimation("effect").setTask(() -> self.removeFood(food));
            WScene5World.this.playEffectNamed("wheel_en_$");
        }
        
        private boolean touchesBird(SpineAnimationEntity3 bird) {
            return bird.isEnabled() && bird.intersectsEntity(wheel);
        }
        
        /**
         * Called 0.15 s after a hit. Re-enabling lets a bird that still overlaps the wheel count
         * as a new hit.
         */
        private static void stopBirdEffect(SpineAnimationEntity3 bird) {
            bird.enable();
        }
        
        /**
         * Tests three 10-unit strips of the bird's bounds: the left edge, a bottom strip inset 10
         * on each side, and one starting at the top edge. For a 100 by 80 box at the origin they
         * are (0,0,10,80), (10,0,80,10) and (10,80,90,10). If several touch, the later one wins on
         * the same axis; if none touch, the sound, effect and disable still happen.
         */
        private void bounceOffBird(SpineAnimationEntity3 bird) {
            Rectangle birdArea = bird.getShapeBounds();
            if (wheel.intersects(new Rectangle(birdArea.x, birdArea.y, 10, birdArea.height))) {
                bounceLeft();
            }
            if (wheel.intersects(new Rectangle(birdArea.x + 10, birdArea.y, birdArea.width - 20, 10))) {
                bounceBottom();
            }
            if (wheel.intersects(new Rectangle(birdArea.x + 10, birdArea.y + birdArea.height, birdArea.width - 10, 10))) {
                bounceTop();
            }
            bird.setTrackAnimation(1, "effect");
            WScene5World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"hit_1", "hit_2", "hit_3", "hit_4"}));
            if (++hitCount % 2 == 0) {
                WScene5World.this.createSoundNamed("bird_sound");
            }
            bird.disable();
            WScene5World.this.delayRun(() -> stopBirdEffect(bird), 0.15f);
        }
        
        private boolean touchesCloud(SpineAnimationEntity3 cloud) {
            return cloud.isEnabled() && cloud.intersectsEntity(wheel);
        }
        
        private static void stopCloudEffect(SpineAnimationEntity3 e) {
            e.enable();
        }
        
        private void bounceOffCloud(SpineAnimationEntity3 cloud) {
            Rectangle cloudArea = cloud.getShapeBounds();
            if (wheel.intersects(new Rectangle(cloudArea.x, cloudArea.y, 10, cloudArea.height))) {
                bounceLeft();
            }
            if (wheel.intersects(new Rectangle(cloudArea.x + 10, cloudArea.y, cloudArea.width - 20, 10))) {
                bounceBottom();
            }
            if (wheel.intersects(new Rectangle(cloudArea.x + 10, cloudArea.y + cloudArea.height, cloudArea.width - 10, 10))) {
                bounceTop();
            }
            cloud.setAnimation("effect");
            WScene5World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"hit_1", "hit_2", "hit_3", "hit_4"}));
            cloud.disable();
            WScene5World.this.delayRun(() -> stopCloudEffect(cloud), 0.15f);
        }

        @Override
        public void defineActions() {
            WheelFlightControl self = this;

            setPreAction(() -> self.getYangyangCutscene());

            wheel = yangyang.getBoneSlot("yy_control");
            wheel.setShape(new Rectangle(0, 0, WScene5World.this.getWorldWidth(), WScene5World.this.getWorldHeight()));
            setEntity(wheel);

            moveControl = map.findBone("move_control");

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Holding keeps velocityY at -150 with gravity off, so y falls 150 per second
                    // until release. A bounce during the hold keeps its value until then.
                    WheelFlightControl.this.velocityY = -MIN_Y;
                    WheelFlightControl.this.gravity = 0;
                    WScene5World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_30", "touch_down_32", "touch_down_38"}));
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // With gravity 1800 restored, velocityY climbs from -150 to its 150 cap in 300
                    // / 1800 ≈ 0.17 s.
                    WheelFlightControl.this.gravity = MAX_SPEED_Y;
                }
            });

            // Added after wheel and moveControl are set, because updateFlight reads both every
            // frame. The finish action removes it by clearing all update listeners.
            WScene5World.this.addUpdateListener((g, delta) -> self.updateFlight(g, delta));

            setCompleteAction(() -> self.createFinishAction());
        }

        /**
         * Blocks its calling thread. It polls every 50 ms until the world is enabled, then, while
         * the stage is unfinished, posts a press and 350 ms later a drag. Each enabled cycle lasts
         * at least 750 ms; while the world is disabled it only polls.
         */
        @Override
        public void autoPlay() throws Exception {
            // wait until the world is enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // repeat the hint on the wheel until the stage is finished
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    WheelFlightControl self = this;
                    Plugins.threadExecutor.post(() -> self.pushYangyang());
                    Thread.sleep(350);
                    Plugins.threadExecutor.post(() -> self.pullYangyang());
                    Thread.sleep(350);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Stages are passed in the order cutscene_1, ready-go, flight, then cutscene_2 as a plain
     * named FluentSpineStage.
     */
    private void startCutscenes() {
        startStages(new TitleCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new WheelFlightControl(),
                new FluentSpineStage().withName("cutscene_2"));
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
