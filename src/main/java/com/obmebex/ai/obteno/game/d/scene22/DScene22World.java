/*
 * Runs one scene. onPrepare fetches the spine entities and wraps the yy spine, start resets
 * cutscene_1 and loops the water sound, and markGameStarted hands four stages to startStages in
 * this order: cutscene_1, the color-match puzzle, the trace puzzle and cutscene_2. In the color
 * puzzle the player taps two circles to swap them, until each circle's stored color equals that of
 * the square it sits on. In the trace puzzle the player presses the first numbered control and
 * drags through the rest in tag order, lighting each one and its connector; releasing early fades
 * the path and resets. Both inner stages read sceneSpine and yangYang, so onPrepare must have run
 * before their defineActions.
 */
package com.obmebex.ai.obteno.game.d.scene22;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;

public class DScene22World extends BaseSceneWorld<DScene22Game, DScene22Asset> {
    /**
     * Trace puzzle over the controls found by trace_$_control. Every control's tag must be an
     * Integer, and the tags are expected to run from 1 up to the number of controls, because
     * reaching tag size is what counts as a finished stroke.
     */
    private class TraceConnectStep extends EntityStage<BoneSlotEntity> {
        /**
         * Every trace control, kept so the handler can search it by tag and pass each one to
         * placeEntity at the end.
         */
        private List<BoneSlotEntity> entities2;
        /**
         * The control the stroke must enter next; it is the one tagged index + 1 while the stroke
         * is unfinished.
         */
        private BoneSlotEntity current;
        /**
         * Tag of the last control reached in the current stroke; 1 means only the start control
         * has been reached, so nothing is lit yet.
         */
        private int index = 1;
        /**
         * True while the current stroke began on the control tagged `index`.
         */
        private boolean started;

        @Override
        public void defineActions() {
            // The sz fairy's line plays first, and voice 8 is chained as its completion task so
            // the two lines don't overlap.
            DScene22World.this.playTalkAudio(DScene22World.this.szFairySpine, "d_scene22_7_z")
                    .setTask(this::playVoiceEight);
            // playVoiceNine returns its talk Action for the stage, unlike playVoiceEight, which
            // drops it.
            setPreAction(this::playVoiceNine);
            entities2 = sceneSpine.findBoneSlots("trace_$_control");
            for (BoneSlotEntity entity : entities2) {
                // A 35-unit circle centred on each control is the hit area that containsPoint
                // tests during drags.
                entity.setShape(new Circle(entity.getPosition(), 35));
            }
            setEntityList(entities2);
            // Each stroke starts from tag 1, with tag 2 as the first target.
            index = 1;
            current = findEntityByIndex(index + 1);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Only a press on the control tagged index arms the stroke, and after a reset
                    // that is tag 1. A press anywhere else gives error feedback and leaves started
                    // false, which blocks onDrag.
                    if ((int) entity.getTag() != index) {
                        started = false;
                        Plugins.touchHandler.playFeedback();
                    } else {
                        started = true;
                        DScene22World.this.playEffectNamed("d_other");
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);

                    // Advances only while the stroke is armed and unfinished and the pointer is
                    // inside the next control's circle. Each drag event advances at most one
                    // control, so the tags are passed in order. Example with four controls: at
                    // index 1 the target is tag 2; entering it lights that control's _light slot
                    // and connect_1, then index becomes 2 and the target becomes tag 3.
                    if (started && index < entities2.size() && current.containsPoint(x, y)) {
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneSpine.findSlotByName(current.getSlotName().replace("_control", "_light")), 1F);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneSpine.findSlotByName("connect_" + index), 1F);
                        index++;
                        // Once index equals the control count the last control has been reached;
                        // current is left as it is, and the index < size test stops further
                        // advances.
                        if (index >= entities2.size()) {
                            Plugins.touchHandler.playFeedback();
                        } else {
                            current = findEntityByIndex(index + 1);
                        }
                        DScene22World.this.playEffectNamed("d_other");
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    // A finished stroke passes every control to placeEntity and skips the fade-out
                    // below.
                    if (index >= entities2.size()) {
                        for (BoneSlotEntity currentEntity : entities2) {
                            TraceConnectStep.this.placeEntity(currentEntity);
                        }
                        return;
                    }
                    // A release with only the start control reached has lit nothing, so there is
                    // nothing to undo.
                    if (index <= 1) {
                        return;
                    }

                    // the stroke was broken off: fade the lit path out and start over
                    DScene22World.this.disable();
                    DScene22World.this.delayRun(this::restartTracing, 0.5F);
                    // Lights were set for tags 2..index and connectors for 1..index-1. For
                    // example, at index 4 the lights of tags 2, 3 and 4 and the connectors
                    // connect_1 to connect_3 fade to 0.
                    for (int i = 2; i <= index; i++) {
                        BoneSlotEntity targetEntity = findEntityByIndex(i);
                        Tween.to(sceneSpine.findSlotByName(targetEntity.getSlotName().replace("_control", "_light")),
                                        2, 0.5F)
                                .target(0)
                                .start(DScene22World.this.getActionTarget());
                    }

                    for (int i = 1; i < index; i++) {
                        Tween.to(sceneSpine.findSlotByName("connect_" + i), 2, 0.5F)
                                .target(0)
                                .start(DScene22World.this.getActionTarget());
                    }
                    // State resets at once while the fades are still running, so the next stroke
                    // must again begin on tag 1.
                    index = 1;
                    current = findEntityByIndex(index + 1);
                }

                // Runs 0.5 s after a broken stroke to hand input back to the world.
                private void restartTracing() {
                    DScene22World.this.enable();
                }
            });
            setStartAction(this::buildFinishAction);
        }

        /**
         * Linear search by tag; returns null when no control carries that tag.
         */
        private BoneSlotEntity findEntityByIndex(int index) {
            return this.entities2.stream().filter(entity -> matchesIndex(index, entity)).findFirst().orElse(null);
        }

        /**
         * The tag is cast to int, so every control must carry an Integer tag.
         */
        private boolean matchesIndex(int index, BoneSlotEntity entity) {
            return (int) entity.getTag() == index;
        }

        /**
         * Fire and forget: the Action that talk returns is dropped.
         */
        private void playVoiceEight() {
            yangYang.talk("d_scene22_8_yangyang");
        }

        private Action playVoiceNine() {
            return yangYang.talk("d_scene22_9_yangyang");
        }

        /**
         * The stage's start action lasts exactly as long as the game_2_start animation: execute
         * plays it, and the animation's completion task stops the action.
         */
        private Action buildFinishAction() {
            return new TimedFunctionAction() {
                private void advanceAfterDelay() {
                    stop();
                }

                @Override
                public void execute() {
                    sceneSpine.setAnimation("game_2_start").setTask(this::advanceAfterDelay);
                }
            };
        }
    }

    /**
     * Color puzzle: each block and circle stores a color name, the circles sit on blocks, and the
     * player swaps circles until every circle's color equals that of its block.
     */
    private class ColorMatchStep extends EntityStage<BoneSlotEntity> {
        /**
         * The circle tapped first, waiting for a partner, or null when no tap is pending.
         */
        private BoneSlotEntity selected;

        @Override
        public void defineActions() {
            yangYang.talk("d_scene22_5_yangyang");
            setPreAction(this::playVoiceSix);
            List<BoneSlotEntity> blackBlocks = sceneSpine.findBoneSlots("block_black_$_control");
            // Each group is tagged under colorKey with its color name. A block group and a circle
            // group of one color get equal strings, and isColorMatched compares these.
            blackBlocks.stream().forEach(this::paintBlackBlock);
            List<BoneSlotEntity> blueBlocks = sceneSpine.findBoneSlots("block_blue_$_control");
            blueBlocks.stream().forEach(this::paintBlueBlock);
            List<BoneSlotEntity> greenBlocks = sceneSpine.findBoneSlots("block_green_$_control");
            greenBlocks.stream().forEach(this::paintGreenBlock);
            List<BoneSlotEntity> redBlocks = sceneSpine.findBoneSlots("block_red_$_control");
            redBlocks.stream().forEach(this::paintRedBlock);
            List<BoneSlotEntity> yellowBlocks = sceneSpine.findBoneSlots("block_yellow_$_control");
            yellowBlocks.stream().forEach(this::paintYellowBlock);
            List<BoneSlotEntity> blackCircles = sceneSpine.findBoneSlots("circle_black_$_control");
            blackCircles.stream().forEach(this::paintBlackCircle);
            List<BoneSlotEntity> blueCircles = sceneSpine.findBoneSlots("circle_blue_$_control");
            blueCircles.stream().forEach(this::paintBlueCircle);
            List<BoneSlotEntity> greenCircles = sceneSpine.findBoneSlots("circle_green_$_control");
            greenCircles.stream().forEach(this::paintGreenCircle);
            List<BoneSlotEntity> redCircles = sceneSpine.findBoneSlots("circle_red_$_control");
            redCircles.stream().forEach(this::paintRedCircle);
            List<BoneSlotEntity> yellowCircles = sceneSpine.findBoneSlots("circle_yellow_$_control");
            yellowCircles.stream().forEach(this::paintYellowCircle);
            List<BoneSlotEntity> squares = ListUtils.concatAll(blackBlocks, blueBlocks, greenBlocks, redBlocks, yellowBlocks);
            List<BoneSlotEntity> circles = ListUtils.concatAll(blackCircles, blueCircles, greenCircles, redCircles, yellowCircles);

            // link each circle to the square it sits on
            for (BoneSlotEntity circle : circles) {
                // The first square whose shape contains the circle's centre is linked.
                // isColorMatched requires every circle to end up linked to a square here.
                for (BoneSlotEntity square : squares) {
                    if (square.containsVector(circle.getPosition())) {
                        circle.put(ViewState.ASSOCIATE, square);
                        break;
                    }
                }
            }

            // Only circles are touch targets; the squares stay fixed and serve as the color
            // reference.
            setEntityList(circles);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    DScene22World.this.playEffectNamed("touch_down_8");

                    // The first tap lights a circle and remembers it. A second tap on the same
                    // circle dims it and cancels. A tap on another circle lights that one and
                    // swaps the pair. Either second tap clears selected.
                    if (selected == null) {
                        selectEntity(entity);
                        selected = entity;
                    } else {
                        if (selected == entity) {
                            deselectEntity(entity);
                        } else {
                            selectEntity(entity);
                            swapEntities(selected, entity);
                        }
                        selected = null;
                    }
                }
            });
            // The condition holds only when every circle is enabled and matched, so it can't pass
            // while a swap has circles disabled and their links out of date. When it holds, every
            // circle goes to placeEntity.
            DScene22World.this.createTrigger(() -> circles.stream().allMatch(this::isColorMatched),
                    () -> hideEntities(circles));
        }

        private Action playVoiceSix() {
            return yangYang.talk("d_scene22_6_yangyang");
        }

        private void hideEntities(List<BoneSlotEntity> entities2) {
            for (BoneSlotEntity entity : entities2) {
                placeEntity(entity);
            }
        }

        private void selectEntity(BoneSlotEntity entity) {
            highlightLight(entity);
        }

        private void deselectEntity(BoneSlotEntity entity) {
            dimLight(entity);
        }

        /**
         * entity is the first-tapped circle and reaches swapPositions as b.
         */
        private void swapEntities(BoneSlotEntity entity, BoneSlotEntity selected) {
            swapPositions(entity, selected);
        }

        /**
         * Runs when a's tween ends: a takes the square b was on, becomes tappable again and loses
         * its highlight.
         */
        private void linkSecond(BoneSlotEntity a, BoneSlotEntity entityA) {
            a.enable();
            a.put(ViewState.ASSOCIATE, entityA);
            dimLight(a);
        }

        /**
         * Runs when b's tween ends: b takes the square a was on, becomes tappable again and loses
         * its highlight.
         */
        private void linkFirst(BoneSlotEntity b, BoneSlotEntity entityB) {
            b.enable();
            b.put(ViewState.ASSOCIATE, entityB);
            dimLight(b);
        }

        /**
         * Alpha 1 on the _light slot paired with the circle's control slot shows the selection;
         * dimLight sets it back to 0.
         */
        private void highlightLight(BoneSlotEntity entity) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneSpine.findSlotByName(entity.getSlotName()
                    .replace("_control", "_light")
            ), 1F);
        }

        /**
         * Both circles are disabled first, so they can't be tapped mid-flight and isColorMatched
         * stays false until both land. Positions and linked squares are read before the tweens
         * start; each circle then moves over 0.5 s to the other's spot and on arrival takes the
         * other's square. Example: a red circle on a blue square swapped with a blue circle on a
         * red square leaves each circle on a square of its own color.
         */
        private void swapPositions(BoneSlotEntity b, BoneSlotEntity a) {
            DScene22World.this.playEffectNamed("touch_down_stone");
            b.disable();
            a.disable();
            Vector2 bPoint = b.getPosition();
            Vector2 aPoint = a.getPosition();
            BoneSlotEntity entityA = (BoneSlotEntity) a.get(ViewState.ASSOCIATE);
            BoneSlotEntity entityB = (BoneSlotEntity) b.get(ViewState.ASSOCIATE);
            b.tweenPosition(aPoint, 0.5F).setTask(() -> linkFirst(b, entityA));
            a.tweenPosition(bPoint, 0.5F).setTask(() -> linkSecond(a, entityB));
        }

        private void dimLight(BoneSlotEntity entity) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneSpine.findSlotByName(entity.getSlotName()
                    .replace("_control", "_light")
            ), 0F);
        }

        private void paintBlackBlock(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "black");
        }

        private void paintYellowBlock(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "yellow");
        }

        private void paintRedBlock(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "red");
        }

        private void paintGreenBlock(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "green");
        }

        private void paintBlueBlock(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "blue");
        }

        /**
         * Color names are plain strings compared with equals, so each must be spelled the same in
         * the block method and the circle method of that color.
         */
        private void paintBlackCircle(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "black");
        }

        private void paintRedCircle(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "red");
        }

        private void paintGreenCircle(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "green");
        }

        private void paintBlueCircle(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "blue");
        }

        private void paintYellowCircle(BoneSlotEntity entity) {
            entity.put(DScene22World.colorKey, "yellow");
        }

        /**
         * A circle in the middle of a swap is disabled, so it counts as unmatched. Otherwise the
         * circle's color is compared with that of its linked square.
         */
        private boolean isColorMatched(BoneSlotEntity entity) {
            Entity square = (Entity) entity.get(ViewState.ASSOCIATE);
            return entity.isEnabled()
                    && square.get(DScene22World.colorKey).equals(entity.get(DScene22World.colorKey));
        }
    }

    /**
     * Key under which both squares and circles store their color name.
     */
    private static final String colorKey = "COLOR";
    private SpineAnimationEntity3 bgSpine;
    /**
     * Holds the puzzle slots; both inner stages look up controls, light slots, connectors and
     * animations on it.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 sdFairySpine;
    private SpineAnimationEntity3 dogSpine;
    /**
     * Speaks voice 7 when the trace step is defined.
     */
    private SpineAnimationEntity3 szFairySpine;
    /**
     * Wrapper around the yy spine; every yangyang voice line in the stages goes through its talk
     * method.
     */
    private YangYangEntity yangYang;

    public DScene22World(DScene22Asset asset) {
        super(asset);
    }

    /**
     * Hands the stages to startStages in this order, with the color step before the trace step.
     */
    private void playIntroCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new ColorMatchStep(),
                new TraceConnectStep(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Every spine looked up here is read later by start or by the inner stages, so onPrepare
        // has to run first.
        bgSpine = (SpineAnimationEntity3) getEntity("scene_bg");
        bgSpine.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
        bgSpine.setSlotKeyword(1, "idle_1");

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");

        dogSpine = (SpineAnimationEntity3) getEntity("dog");
        dogSpine.setSlotKeyword(0, "idle");

        sdFairySpine = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairySpine.setSlotKeyword(0, "idle");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // The wrapper replaces the raw yy entity in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // Loops bg_idle_water, one of the three EffectInfo entries that give a file path.
        createSoundNamed("bg_idle_water").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The puzzle stages start here, after the game is marked started, not in start().
        playIntroCutscenes();
    }
}
