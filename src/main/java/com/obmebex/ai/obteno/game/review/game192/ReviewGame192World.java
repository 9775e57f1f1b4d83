/*
 * Runs a steering game across a series of maps. The player taps to turn a sliding sprite from one
 * marked point toward the next, so that it reaches a target without touching any wall polygon.
 * markGameStarted builds the stage chain: a cutscene loads map 2, then each JasmineMover plays one
 * map and each FairyAppearAction plays the cover animation that swaps in the next map through
 * unloadMap and setupMap. The per-map entities, the wall list and the hit circle are fields shared
 * by all stages. jasmineCaught, once a wall hit sets it, makes every later mover and swap finish
 * at once, so EndingCutscene shows the game-over screen.
 */
package com.obmebex.ai.obteno.game.review.game192;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

/**
 * 世界
 */
public class ReviewGame192World extends BaseReviewWorld<ReviewGame192Game, ReviewGame192Asset> {

    /**
     * Value passed to heading.setLength each time a new heading is computed; updateJasmine then adds
     * heading to the actor's x and y once per update.
     */
    private static final float MOVE_SPEED = 5;

    /**
     * Upper bound on the outer_N wall groups read in setupMap; the inner walls use a fixed bound
     * of 15 instead.
     */
    private static final int MAX_OUTER_PATHS = 10;

    private SpineAnimationEntity3 scene;

    /**
     * Plays "next" between maps, and its spine events drive the map swap in FairyAppearAction.
     */
    private SpineAnimationEntity3 cover;

    private SpineAnimationEntity3 fairy;

    private SpineAnimationEntity3 mapEntity;

    /**
     * The steered sprite; setupMap creates a new one for every map, replacing this field.
     */
    private SpineAnimationEntity3 actor;

    /**
     * The target; touching it with actorBounds ends the current map as a success.
     */
    private SpineAnimationEntity3 jasmine;

    /**
     * Filled by setupMap with the inner walls first, then the outer ones, all in world
     * coordinates; any overlap with actorBounds ends the game.
     */
    private List<Polygon> pathPolygons; // 所有的路径

    private Circle actorBounds; // 判断是否碰撞到墙的圆

    /**
     * Only a wall hit sets this, and nothing clears it; JasmineMover, FairyAppearAction and
     * EndingCutscene read it to skip ahead or choose the ending.
     */
    private boolean jasmineCaught; // 游戏是否结束

    public ReviewGame192World(ReviewGame192Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        scene = (SpineAnimationEntity3) getEntity("scene");

        cover = (SpineAnimationEntity3) getEntity("cover");
        // The maximum z order keeps the cover above the map entities that setupMap adds while the
        // transition plays.
        cover.setZOrder(Integer.MAX_VALUE);

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        SpineAnimationEntity3 cutsceneMap = (SpineAnimationEntity3) getEntity("cutscene_map");
        cutsceneMap.setRegion("bg", asset.getTextureRegion("bg1"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Halts the cutscene_1 animations at start; the stage of that name is queued only later,
        // when markGameStarted calls buildSequence.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stage chain is built only once play is marked as started, not in start.
        buildSequence();
    }

    /**
     * Builds map number index: the map with its background region, a hidden actor, the target at a
     * bone chosen by index, the wall polygons read from numbered bones and the actor's hit circle.
     * buildSequence uses indexes 2 to 10. Index 10, and any index not listed below, falls to the
     * final branch and uses pos_11.
     */
    private void setupMap(int index) {
        // 地图
        mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + index));
        mapEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        mapEntity.setRegion("bg", asset.getTextureRegion("bg" + index));
        addEntity(mapEntity);

        actor = new SpineAnimationEntity3(asset.getSpine3("actor"));
        actor.setZOrder(1);
        // The actor stays hidden until the mover's appear action shows it on point 1.
        actor.hide();
        addEntity(actor);

        // jasmine
        jasmine = new SpineAnimationEntity3(asset.getSpine3("jasmine"));
        // One of the four target looks is picked at random for each map.
        jasmine.setAttachment("jasmine",
                RandomUtil.pickFrom(new String[]{"jasmine1", "jasmine2", "jasmine3", "jasmine4"}));
        addEntity(jasmine);

        // 用来定位jasmine

        if (index == 2) {
            jasmine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_4")));
        } else if (index == 3) {
            Vector2 v1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_4"));
            Vector2 v2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_5"));
            jasmine.setPosition((v1.x + v2.x) / 2, (v1.y + v2.y) / 2);
        } else if (index == 4) {
            Vector2 v1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_5"));
            Vector2 v2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_6"));
            jasmine.setPosition((v1.x + v2.x) / 2, (v1.y + v2.y) / 2);
        } else if (index == 5) {
            Vector2 v1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_5"));
            Vector2 v2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_6"));
            jasmine.setPosition((v1.x + v2.x) / 2, (v1.y + v2.y) / 2);
        } else if (index == 6) {
            jasmine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_6")));
        } else if (index == 7) {
            jasmine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_9")));
        } else if (index == 8) {
            jasmine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_11")));
        } else if (index == 9) {
            jasmine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_12")));
        } else {
            jasmine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_11")));
        }

        // Radius-40 catch area around the target; updateJasmine tests it against actorBounds.
        jasmine.setAreaShape(new Circle(jasmine.getPosition(), 40));

        // 路径判断
        pathPolygons = new ArrayList<>();
        // 内圈
        for (int i = 1; i <= 15; i++) {
            if (null == mapEntity.findBone("inner_" + i)) {
                break;
            }

            List<Vector2> vector2s = new ArrayList<>();
            for (int j = 1; null != mapEntity.findBone("inner_" + i + "_" + j); j++) {
                vector2s.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("inner_" + i + "_" + j)));
            }
            // Vertices are packed as x then y, as Polygon expects, so three bones give six floats
            // [x1, y1, x2, y2, x3, y3].
            float[] floats = new float[vector2s.size() * 2];
            for (int j = 0; j < vector2s.size(); j++) {
                floats[j * 2] = vector2s.get(j).x;
                floats[j * 2 + 1] = vector2s.get(j).y;
            }
            pathPolygons.add(new Polygon(floats));
        }

        // 外圈
        for (int i = 1; i <= MAX_OUTER_PATHS; i++) {
            if (null == mapEntity.findBone("outer_" + i)) {
                break;
            }

            List<Vector2> vector2s = new ArrayList<>();
            for (int j = 1; null != mapEntity.findBone("outer_" + i + "_" + j); j++) {
                vector2s.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("outer_" + i + "_" + j)));
            }
            float[] floats = new float[vector2s.size() * 2];
            for (int j = 0; j < vector2s.size(); j++) {
                floats[j * 2] = vector2s.get(j).x;
                floats[j * 2 + 1] = vector2s.get(j).y;
            }
            pathPolygons.add(new Polygon(floats));
        }

        // 用来判断碰撞的圆
        actorBounds = new Circle(actor.getPosition(), 43);
    }

    /**
     * Removes the three per-map entities from the world and empties the wall list. setupMap then
     * creates new ones, so FairyAppearAction must see "destroy" before "create".
     */
    private void unloadMap() {
        removeEntities(mapEntity, actor, jasmine);
        pathPolygons.clear();
    }

    /**
     * Stages run in this order: the cutscene loads map 2, then for each map n from 2 to 9 a mover
     * plays map n and FairyAppearAction(n+1) swaps in map n+1. Map 10 gets the last mover before
     * the ending.
     */
    private void buildSequence() {
        startStages(
                new CutsceneState().withName("cutscene_1"),
                new ReadyGoScene(),

                new JasmineMover(2),
                new FairyAppearAction(3),
                new JasmineMover(3),
                new FairyAppearAction(4),
                new JasmineMover(4),
                new FairyAppearAction(5),
                new JasmineMover(5),
                new FairyAppearAction(6),
                new JasmineMover(6),
                new FairyAppearAction(7),
                new JasmineMover(7),
                new FairyAppearAction(8),
                new JasmineMover(8),
                new FairyAppearAction(9),
                new JasmineMover(9),
                new FairyAppearAction(10),
                new JasmineMover(10),

                new EndingCutscene()
        );
    }

    /**
     * Opening cutscene step. The "destroy" mark removes the cutscene entities and the "create"
     * mark loads map 2, the map that JasmineMover(2) plays on.
     */
    private class CutsceneState extends MarkedStep {
        @Override
        public void buildSteps() {
            // 卸载新手
            putRunnable("destroy", true, this::loadCutsceneEntities);

            // 加载第一个地图
            putRunnable("create", true, this::loadFirstMap);
        }

        private void loadCutsceneEntities() {
            // Removes the six cutscene entities by name before the first map is built.
            removeEntities(getEntity("cutscene_map"), getEntity("cutscene_jasmine"), getEntity("cutscene_actor"),
                    getEntity("sz_fairy"), getEntity("yy"), getEntity("cutscene_hint"));
        }

        private void loadFirstMap() {
            setupMap(2);
        }
    }

    /**
     * Plays one map. The actor slides by heading on each update, each press turns it toward the
     * next pos_ point, and reaching the target or a wall stops it. The complete action then plays
     * the success or failure feedback.
     */
    private class JasmineMover extends EntityStage<SpineAnimationEntity3> {

        /**
         * Displacement added on each update, of length MOVE_SPEED, pointing from one pos_ point to
         * the next.
         */
        private Vector2 heading = new Vector2();

        /**
         * The pos_ number of the point the actor is heading toward; defineActions starts it at 1.
         */
        private int currentIndex;

        /**
         * True from the end of the appear animation until a catch or a wall hit; while false, the
         * actor does not move.
         */
        private boolean moving;

        private List<PlaceholderEntity> placeholders;

        /**
         * Counts down once per update; at 0 a trail sprite is spawned and the count restarts, so
         * the first trail appears on the 11th update and then every 10th.
         */
        private int effectTimer = 10;

        /**
         * Also gates the music, which starts only on map 2.
         */
        private final int stageNumber; // 第几段移动

        /**
         * Registered as an update listener in defineActions. It moves the actor by heading while
         * moving, then checks the target before the walls. The circle is placed before the step,
         * so both tests use the actor's position from before this update's move.
         */
        private void updateJasmine(GameWorld gameWorld, float delta) {
            actorBounds.setPosition(actor.getPosition());
            if (moving) {
                float x = actor.getX() + heading.x;
                float y = actor.getY() + heading.y;
                actor.setPosition(x, y);

                // Touching the target stops movement, plays the match and finish animations and
                // adds a star effect after 0.3 s, but leaves jasmineCaught false, so the ending
                // counts as a success.
                if (jasmine.intersects(actorBounds)) {
                    moving = false;
                    jasmine.setAnimation("match");

                    actor.setAnimation("finish");
                    SpineEffectFactory.createSpineEffect(ReviewGame192World.this, "vfx_star", jasmine.getPosition())
                            .setDelay(0.3f).build();
                    placeEntity(actor);
                }

                // Any wall polygon overlapping the hit circle ends this map and, through
                // jasmineCaught, the rest of the game.
                if (pathPolygons.stream().anyMatch(polygon2 -> ShapeIntersections.polygonIntersectsCircle(polygon2,
                        actorBounds))) {
                    // 碰到墙
                    moving = false;
                    jasmineCaught = true;

                    placeEntity(actor);
                }
            }

            // The trail block runs whether or not the actor is moving.
            if (effectTimer == 0) {
                SpriteEntity effect = new SpriteEntity(asset.getTextureRegion("move_effect"));
                effect.setPosition(actor.getPosition());
                // One z below the actor, so the trail draws beneath it.
                effect.setZOrder(actor.getZOrder() - 1);
                addEntity(effect);
                effect.tweenAlpha(0, 1).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                    // The sprite is disposed only when its fade completes.
                    removeEntity(effect);
                });
                effect.tweenAlpha(0.5f, 1).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                effectTimer = 10;
            }
            effectTimer--;
        }

        /**
         * Called on each press and once when the appear animation ends. The direction depends only
         * on the two points, not on where the actor is, e.g. points (0, 0) and (30, 40) give (30,
         * 40), scaled to (3, 4). currentIndex then advances, so the next press aims one point
         * further.
         */
        private void updateHeading() {
            PlaceholderEntity current = findPlaceholder(currentIndex);
            int nextIndex = getNextIndex();
            PlaceholderEntity nextPlaceholder = findPlaceholder(nextIndex);
            heading.x = nextPlaceholder.getX() - current.getX();
            heading.y = nextPlaceholder.getY() - current.getY();
            heading.setLength(MOVE_SPEED);

            // Rightward moves flip the sprite with width anchor -1 and mirror the angle; leftward
            // moves keep the anchor at 1 and offset the angle by 180.
            if (heading.x > 0) {
                // 向右
                actor.setWidthAnchored(-1);
                // Example: if heading.angle() is 30, the value set is 330.
                actor.setRotation((360 - heading.angle()) % 360);
            } else {
                // 向左
                actor.setWidthAnchored(1);
                // Java % keeps the sign: heading.angle() of 200 gives 20, but 90 gives -90.
                actor.setRotation((heading.angle() - 180) % 360);
            }

            currentIndex = nextIndex;
        }

        /**
         * Wraps to 1 once currentIndex reaches the number of collected points, e.g. with 6 points,
         * index 6 gives 1.
         */
        private int getNextIndex() {
            if (currentIndex + 1 <= placeholders.size()) {
                return currentIndex + 1;
            } else {
                // 第一个位置
                return 1;
            }
        }

        private JasmineMover(int stageNumber) {
            this.stageNumber = stageNumber;
        }

        @Override
        public void onStart() {
            // After a wall hit on an earlier map, this stage ends at once and skips super.onStart.
            if (jasmineCaught) {
                finish();
            } else {
                super.onStart();
            }
        }

        @Override
        public void defineActions() {
            if (stageNumber == 2) {
                playMusicNamed("bgm_12");
            }

            // The hint voice plays before the stage's start action.
            setPreAction(this::createHintAction);

            setEntity(actor);

            // 生成点
            placeholders = new ArrayList<>();
            // Collects each existing bone from pos_1 to pos_20 as a point with a radius-10 circle.
            // Each point is tagged with its bone number so findPlaceholder can look it up.
            for (int i = 1; i <= 20; i++) {
                if (null != mapEntity.findBone("pos_" + i)) {
                    // 圆形的碰撞. 半径是10
                    PlaceholderEntity placeholder = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_" + i)));
                    placeholder.setAreaShape(new Circle(placeholder.getPosition(), 10));
                    placeholder.put(ViewState.INDEX, i);
                    removeEntity(placeholder);
                    placeholders.add(placeholder);
                }
            }
            currentIndex = 1;

            // A world-sized rectangle as the actor's shape lets presses across the whole world
            // area count as presses on the actor for the handler below.
            actor.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 target, float x, float y) {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"click_turn_1", "click_turn_2", "click_turn_3",
                            "click_turn_4"}));
                    updateHeading();
                }
            });
            // updateJasmine keeps running on each update until createEndAction clears the
            // listeners.
            addUpdateListener(this::updateJasmine);

            setStartAction(this::createAppearAction);

            setCompleteAction(this::createEndAction);
        }

        private Action createHintAction() {
            return playEffectNamed("j_game192_6_yangyang");
        }

        /**
         * Shows the actor on point 1, facing point 2, and plays appear. When appear ends, movement
         * starts toward point 2 and the action stops, so this relies on points 1 and 2 both
         * existing.
         */
        private Action createAppearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    PlaceholderEntity current = findPlaceholder(currentIndex);
                    PlaceholderEntity next = findPlaceholder(currentIndex + 1);

                    actor.show();
                    actor.setPosition(current.getPosition());
                    // Uses the same leftward angle formula as updateHeading, without changing the
                    // width anchor.
                    actor.setRotation((next.getPosition().sub(current.getPosition()).angle() - 180) % 360);

                    actor.setAnimation("appear").setTask(this::onAppearEnd);
                }

                private void onAppearEnd() {
                    moving = true;
                    // updateHeading aims from point 1 to point 2 and sets currentIndex to 2.
                    updateHeading();
                    actor.setAnimation("idle").loop();
                    stop();
                }
            };
        }

        /**
         * Stops all Audio actions, disables the world and the actor, and removes updateJasmine. On
         * a wall hit it plays a random wrong voice and the fail animation, each adding a 0.5 s
         * delay when done. Otherwise it plays the jasmine word and a random praise voice, and the
         * action stops after them.
         */
        private Action createEndAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ReviewGame192World.this.disable();
                    actor.disable();
                    ReviewGame192World.this.clearUpdateListeners();

                    if (jasmineCaught) {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$"}))
                                .setTask(this::delayAfterWrongVoice);

                        actor.setAnimation("fail").setTask(this::delayAfterFail);
                    } else {
                        playEffectNames("jasmine_en_$",
                                RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_great_$",
                                        "right_yay_$", "right_hooray_$"}))
                                .setTask(this::stopAfterRightVoice);
                    }
                }

                private void stopAfterRightVoice() {
                    stop();
                }

                private void delayAfterFail() {
                    setDelay(0.5f);
                }

                private void delayAfterWrongVoice() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Linear search by the stored bone number; returns null when no point has that number.
         */
        private PlaceholderEntity findPlaceholder(int index) {
            return placeholders.stream()
                    .filter(entity -> (Integer) entity.get(ViewState.INDEX) == index).findFirst().orElse(null);
        }

        /**
         * Used by autoPlay to simulate a tap on the actor.
         */
        private void playJasmineSound() {
            world3.tapEntity(actor);
        }

        /**
         * Polls every 50 ms until world3 is enabled. Then, until the stage finishes, it posts a
         * tap on the actor through the thread executor every 50 ms whenever world3 is enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::playJasmineSound);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Transition between maps: plays the cover's next animation, swaps maps on its spine events
     * and finishes when the animation completes. After a wall hit it is skipped entirely.
     */
    private class FairyAppearAction extends JadeStage {

        private final int stageIndex;

        @Override
        public void onStart() {
            if (jasmineCaught) {
                finish();
            } else {
                createSoundNamed("place_appear_1");
                // The value callback receives the animation's spine events; setTask runs when the
                // animation completes.
                cover.setAnimation("next").setValueCallback(this::onSpineEvent)
                        .setTask(this::advanceStep);
            }
        }

        /**
         * Events other than "destroy" and "create" are ignored.
         */
        private void onSpineEvent(String event) {
            if (event.equals("destroy")) {
                // 卸载上一个地图
                unloadMap();
            }
            if (event.equals("create")) {
                // 加载下一个地图
                setupMap(stageIndex);
            }
        }

        private void advanceStep() {
            finish();
        }

        /**
         * stageIndex is the number of the map that the "create" event loads.
         */
        private FairyAppearAction(int stageIndex) {
            this.stageIndex = stageIndex;
        }
    }

    /**
     * Final stage: after a wall hit it shows GameOutStage with voice 7, otherwise
     * StageClearedStage with voice 8, and it finishes when that stage calls back.
     */
    private class EndingCutscene extends JadeStage {
        @Override
        public void onStart() {

            if (jasmineCaught) {
                new GameOutStage().withSound("j_game192_7_yangyang")
                        .start(ReviewGame192World.this, this::afterGameOver);
            } else {
                new StageClearedStage().withSound("j_game192_8_yangyang").start(ReviewGame192World.this, this::afterSuccess);

            }

        }

        private void afterSuccess() {
            finish();
        }

        private void afterGameOver() {
            finish();
        }
    }

}
