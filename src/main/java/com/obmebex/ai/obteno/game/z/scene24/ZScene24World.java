/*
 * Runs a scene where a zebra runs down a long map and each tap switches its heading between two
 * downward diagonals. onPrepare fetches the Spine entities, fills their background slots and hides
 * both maps. start then queues four stages: an opening cutscene, a ready-go countdown, the run,
 * and a stage that re-centres the zebra and re-adds the maps. During the run, a per-frame listener
 * moves the zebra's top_control bone and keeps it inside polygons read from map_1's road slots.
 * The camera follows the bone, and the stage ends once the bone passes below y = -5450.
 */
package com.obmebex.ai.obteno.game.z.scene24;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import aurelienribon.tweenengine.equations.Linear;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class ZScene24World extends BaseSceneWorld<ZScene24Game, ZScene24Asset> {
    /**
     * Set once in onPrepare and read by the inner stages through the static getters at the bottom.
     * map_1 also supplies the road polygons and receives the taps.
     */
    private SpineAnimationEntity3 map1;
    private SpineAnimationEntity3 map2;
    private SpineAnimationEntity3 zebra;

    /** 斑马奔跑速度 */
    private static final float RUN_SPEED = 300f;

    public ZScene24World(ZScene24Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The single bg texture is reused for every background slot in this method.
        SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        map1 = (SpineAnimationEntity3) getEntity("map_1");
        int map_1_bg_count = 8; // map_1 共有 8 个背景插槽
        // Fills slots bg_1 to bg_8 inclusive. The count must match the slots in the map_1
        // skeleton.
        for (int row = 1; row <= map_1_bg_count; ++row) {
            map1.setRegion("bg_" + row, asset.getTextureRegion("bg"));
        }
        // CutsceneTrigger.resetMaps shows this map again, and map_2 below, when its trigger_init
        // runnable fires.
        map1.hide(); // 首次显示靠过场动画

        map2 = (SpineAnimationEntity3) getEntity("map_2");
        map2.hide();

        // 斑马动画
        zebra = (SpineAnimationEntity3) getEntity("zebra");
        zebra.setSlotKeyword(0, "idle"); // 一开始站立不动

        // 过场动画的跑道背景
        SpineAnimationEntity3 cutscene_map_1 = (SpineAnimationEntity3) getEntity("cutscene_map_1");
        // Fills bg_1 to bg_3 of the cutscene track with the same texture.
        for (int row = 1, count = 3; row <= count; ++row) {
            cutscene_map_1.setRegion("bg_" + row, asset.getTextureRegion("bg"));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is also the name given to the first stage queued below.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    private void playCutscenes() {
        // The four stages are passed in order. The run stage ends itself by calling finish() once
        // the zebra crosses the end line.
        startStages(
                new CutsceneTrigger().withName("cutscene_1"),
                new ReadyGoScene(),
                new HorseRunGameplay(),
                new InitTrigger().withName("cutscene_2")
        );
    }

    /**
     * Schedules the guide sequence on prepare, registers a trigger_init runnable that shows both
     * maps, and queues an action that adds the three cutscene entities.
     */
    private class CutsceneTrigger extends FluentSpineStage {
        private void resetMaps() {
            getMap1(ZScene24World.this).show();
            getMap2(ZScene24World.this).show();
        }

        private Action buildCutsceneAction() {
            // The entities are added when the stage runs this action, not while prepare builds it.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene24World.this.addEntities(
                            ZScene24World.this.getEntity("cutscene_map_1"),
                            ZScene24World.this.getEntity("cutscene_map_2"),
                            ZScene24World.this.getEntity("cutscene_hint")
                    );
                }
            };
        }

        @Override
        public void prepare() {
            ZScene24World.this.scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            // Uses the same trigger_init key that InitTrigger registers for its own runnable.
            putRunnable("trigger_init", true, this::resetMaps);
            addAction(buildCutsceneAction());
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Last stage: its trigger_init runnable moves the camera and the zebra to the vertical middle
     * of the world and adds both maps.
     */
    private class InitTrigger extends FluentSpineStage {
        private void alignZebraAndMap() {
            // 摄像机与斑马都放到世界中央
            ZScene24World.this.getCamera().position.y = ZScene24World.this.getWorldHeight() / 2.0F;

            // Only the camera's y changes; the zebra goes to the exact centre, half the world
            // width by half the height.
            ZScene24World.this.getZebra(ZScene24World.this).setPosition(ZScene24World.this.getWorldWidth() / 2.0F, ZScene24World.this.getWorldHeight() / 2.0F);
            ZScene24World.this.addEntities(ZScene24World.this.getMap1(ZScene24World.this), ZScene24World.this.getMap2(ZScene24World.this));
        }

        @Override
        public void prepare() {
            putRunnable("trigger_init", true, this::alignZebraAndMap);
        }
    }

    /**
     * The run stage: AreaStage limits movement through the boundary, clamp area and valid road
     * polygons. The stage's fields hold the zebra's logical position and heading between frames.
     */
    private class HorseRunGameplay extends AreaStage {
        /**
         * Bone top_control of the zebra skeleton. Its world position is the zebra's position on
         * the road, and its rotation shows the heading.
         */
        private Bone topControl;
        private ManagedSound horseRunSound;
        /**
         * posX and posY hold the last accepted position. Each frame compares them with the new one
         * in whole units.
         */
        private float posX;
        private float posY;
        /**
         * Holds only -140 or -40 degrees; each tap toggles between them.
         */
        private float angle;
        /**
         * setLength resizes this vector in place every frame, so only its heading stays
         * meaningful.
         */
        private Vector2 direction;
        private boolean running;
        /**
         * The current zigzag voice, kept so that quick taps do not start overlapping copies.
         */
        private AudioGroup zigzagSoundAction;

        private Action getYangyangVoice() {
            // Plays the second VoiceInfo row's key as the stage's enter action.
            return ZScene24World.this.playEffectNamed("z_scene24_2_yangyang");
        }

        private void hideMap1() {
            // Removes map_1 from world3; autoPlay posts this from its background loop.
            world3.removeEntity(getMap1(ZScene24World.this));
        }

        private void resetRun() { // 跑到终点：停止声音和更新，斑马继续向前跑出
            // Stops every Audio action, disables the world and drops all update listeners. Without
            // clearing the listeners, posY stays below the end line and resetRun would run again
            // every frame.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ZScene24World.this.disable();
            ZScene24World.this.clearUpdateListeners();

            // Resizes direction to 300 and tweens the zebra entity 300 units further along its
            // heading over 1 s at linear speed. The 1 s delay below matches this tween.
            ZScene24World.this.getZebra(ZScene24World.this).tweenPosition(
                    ZScene24World.this.getZebra(ZScene24World.this).getPosition().add(direction.setLength(RUN_SPEED)),
                    1.0f
            ).ease(Linear.INOUT);

            ZScene24World.this.endTitle();
            // 一秒之后结束本关
            ZScene24World.this.delayRun(
                    this::onRunFinished,
                    1.0f
            );
        }

        private void onRunFinished() {
            // The looping run sound is stopped explicitly before finish() ends the stage.
            horseRunSound.stop();
            finish();
        }

        @Override
        public void buildActions() {
            setEnterAction(this::getYangyangVoice);
            setCamera(ZScene24World.this.getCamera());
            // Must exist in the zebra skeleton, since the listener moves and rotates this bone.
            topControl = ZScene24World.this.getZebra(ZScene24World.this).findBone("top_control");

            // Rectangle takes x, y, width, height. With height H/2 + 6300 starting at H/2 - 6300,
            // the top edge lands at H. For H = 800 the boundary spans y = -5900 to 800.
            setBoundary(new Rectangle(
                    0,
                    ZScene24World.this.getWorldHeight() / 2.0F - 6300,
                    ZScene24World.this.getWorldWidth(),
                    ZScene24World.this.getWorldHeight() / 2.0F + 6300
            ));
            // Same shape with 5400: for H = 800 it spans y = -5000 to 800.
            setClampArea(new Rectangle(
                    0,
                    ZScene24World.this.getWorldHeight() / 2.0F - 5400,
                    ZScene24World.this.getWorldWidth(),
                    ZScene24World.this.getWorldHeight() / 2.0F + 5400
            ));

            // Stops map_1's bounds from updating on their own before setAreaShape takes them as
            // the touch area below.
            ZScene24World.this.getMap1(ZScene24World.this).setBoundAutoUpdate(false);

            // 在 map 上划出合法路线
            List<Polygon> validAreas = new ArrayList<>();
            // Reads slots road_1 to road_35. The cast throws ClassCastException if a slot's world
            // shape is not a Polygon.
            for (int i = 0, count = 35; i < count; ++i) { // 共 35 个跑道多边形
                Polygon polygon2 = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(getMap1(ZScene24World.this).findSlotByName("road_" + (i + 1))); // 从 1 开始命名
                validAreas.add(polygon2);
            }
            // constrainToAreas in the update listener keeps the bone inside these polygons.
            setValidAreas(validAreas);
            horseRunSound = ZScene24World.this.getMediaByName("horse_run_idle");
            // Loops so the run sound lasts as long as the zebra keeps moving; the listener stops
            // it when the zebra is blocked.
            horseRunSound.setLooping(true);

            // The int cast truncates toward zero: 412.7 becomes 412, and -3.6 becomes -3.
            posX = (int) topControl.getWorldX();
            posY = (int) topControl.getWorldY();

            // 记录一个角度
            angle = -140f;
            // -140 degrees gives about (-0.77, -0.64), down-left; -40 degrees gives (0.77, -0.64),
            // down-right. Both headings have negative y, so the zebra always moves down toward the
            // end line.
            direction = new Vector2(1, 0).setAngle(angle);

            getMap1(ZScene24World.this).setAreaShape(getMap1(ZScene24World.this).getBounds());
            getMap1(ZScene24World.this).addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 actor, float x, float y) {
                    // 点击切换拐向
                    if (angle == -140f) {
                        // Angle and bone rotation switch together: -40 pairs with 50 and -140
                        // pairs with -50.
                        angle = -40f;
                        topControl.setRotation(50f);
                    } else {
                        angle = -140f;
                        topControl.setRotation(-50f);
                    }
                    // A fresh unit vector, because the listener has resized the old one.
                    direction = new Vector2(1, 0).setAngle(angle);

                    // Starts the zigzag voice only if none has started yet or the last one has
                    // finished. The click sound plays on every tap.
                    if (zigzagSoundAction == null || !zigzagSoundAction.isRunning()) {
                        zigzagSoundAction = getSceneWorld().playEffectNamed("zigzag_en_$");
                    }
                    ZScene24World.this.createSoundNamed("click");
                }
            });

            ZScene24World.this.addUpdateListener((world, delta) -> {
                // Resizes direction in place to the frame's step. At delta 1/60 s the step is 5
                // units; at -140 degrees that is about (-3.83, -3.21).
                Vector2 delta2 = direction.setLength(delta * RUN_SPEED);
                float plannedX = posX + delta2.x;
                float plannedY = posY + delta2.y;
                // delta2 now holds the target position, not the step.
                delta2 = new Vector2(plannedX, plannedY);
                delta2 = constrainToAreas(delta2);

                plannedX = delta2.x;
                plannedY = delta2.y;

                // The zebra counts as blocked when the constrained target truncates to the same
                // whole units as the current position. For example, (100.4, 50.2) to (100.9, 50.0)
                // gives (100, 50) both times. A step too short to cross a whole unit is also
                // treated as blocked and is not saved.
                if ((int) plannedX == (int) posX && (int) plannedY == (int) posY) {
                    running = false;
                    horseRunSound.stop();
                } else {
                    posX = plannedX;
                    posY = plannedY;
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(topControl, posX, posY);
                    getMap1(ZScene24World.this).isAnimating();
                    getZebra(ZScene24World.this).isAnimating();
                    // The camera's x stays at the world centre, and its y trails 290 units below
                    // the bone.
                    moveCamera(new Vector2(ZScene24World.this.getWorldWidth() / 2.0F, posY - 290));
                    running = true; // 合法位置才会动画
                    // Starts the sound only when it is silent, so it does not restart every frame.
                    if (!horseRunSound.isPlaying()) {
                        horseRunSound.play();
                    }
                }
                // Runs every frame, so the zebra switches to idle as soon as it is blocked.
                updateAnimation();

                // 跑到终点
                if (posY < -5450f) {
                    // y only decreases, so this is the only way out of the run. resetRun clears
                    // this listener, so it fires once.
                    resetRun();
                }
            });
        }

        /**
         * Sets track 0 to looping run or idle only when that animation is not already playing, so
         * the loop is not restarted every frame.
         */
        private void updateAnimation() {
            // 根据是否在跑播放动画
            if (running) {
                if (!getZebra(ZScene24World.this).isAnimationPlaying(0, "run")) {
                    getZebra(ZScene24World.this).setTrackAnimation(0, "run").loop();
                }
            } else {
                if (!getZebra(ZScene24World.this).isAnimationPlaying(0, "idle")) {
                    getZebra(ZScene24World.this).setTrackAnimation(0, "idle").loop();
                }
            }

        }

        @Override
        public void autoPlay() throws Exception {
            // Runs off the render loop. It waits for world3 to be enabled, then posts
            // hideMap1 about every 550 ms (500 + 50) until the stage is done.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) { // 直到本关完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::hideMap1);
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Gives the anonymous touch handler the outer world for playEffectNamed.
     */
    final ZScene24World getSceneWorld() {
        return ZScene24World.this;
    }

    /**
     * Static getters that take the world explicitly; the inner stages call them with
     * ZScene24World.this.
     */
    static SpineAnimationEntity3 getMap1(ZScene24World world) {
        return world.map1;
    }

    static SpineAnimationEntity3 getMap2(ZScene24World world) {
        return world.map2;
    }

    static SpineAnimationEntity3 getZebra(ZScene24World world) {
        return world.zebra;
    }

    /**
     * Read and write the run stage's fields from outside an instance. setAngle and setDirection
     * change only one field each, so the angle, the direction vector and the bone rotation must be
     * kept in step by the caller.
     */
    static Bone getTopControl(HorseRunGameplay gameplay) {
        return gameplay.topControl;
    }

    static float getAngle(HorseRunGameplay gameplay) {
        return gameplay.angle;
    }

    static void setAngle(HorseRunGameplay gameplay, float angle) {
        gameplay.angle = angle;
    }

    static void setDirection(HorseRunGameplay gameplay, Vector2 direction) {
        gameplay.direction = direction;
    }

    static AudioGroup getZigzagSoundAction(HorseRunGameplay gameplay) {
        return gameplay.zigzagSoundAction;
    }

    static void setZigzagSoundAction(HorseRunGameplay gameplay, AudioGroup soundAction) {
        gameplay.zigzagSoundAction = soundAction;
    }
}
