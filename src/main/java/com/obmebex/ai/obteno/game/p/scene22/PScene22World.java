/*
 * Runs a pizza-making scene as one fixed chain of stages: rolling the dough, laying it in a pan,
 * two path traces, brushing with a spoon, laying six ham slices, four cheese clip rounds, pressing
 * the oven button, moving the pizza into the oven, a smoke cutscene and boxing the pizza, with
 * spine cutscenes between them. onPrepare looks up the named spine entities once, and start resets
 * cutscene_1 and then passes the stage list to startStages. Each stage is an inner class that
 * reads and animates the shared world fields: scene2 for the preparation stages and scene1 for the
 * oven and box stages. Stages answer touches with Action objects. InstantFunctionAction does a
 * one-shot effect, and TimedFunctionAction here ends through stop() when an animation's task
 * callback fires. The rolling and spoon stages advance an animation only on frames where their
 * drag handler set a flag, and their autoPlay drives a simulated press from a worker thread.
 */
package com.obmebex.ai.obteno.game.p.scene22;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PScene22World extends BaseSceneWorld<PScene22Game, PScene22Asset> {

    /**
     * Ids for scene animations: SPOON_ID, CLIP_ID and CHEESE_ID are passed to setTrackAnimation,
     * and clipMatch starts animations on CLIP_ID and CHEESE_ID at the same time.
     */
    private static final int SPOON_ID = 101;
    private static final int CLIP_ID = 201;
    private static final int CHEESE_ID = 202;
    /**
     * Keyword index on scene1; the smoke cutscene sets it to pizza_smoke_idle and the box match
     * clears it with null, so the smoking idle lasts until the pizza is boxed.
     */
    private static final int PIZZA_ID = 301;

    // 实体
    private SpineAnimationEntity3 scene0;
    /**
     * Holds the oven button, oven target, pizza and box controls; onPrepare sets its bg region
     * from the asset texture.
     */
    private SpineAnimationEntity3 scene1;
    /**
     * Holds every control from the rolling pin to the cheese clip; its animation time is also the
     * progress value for the rolling and spoon drags.
     */
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;
    /**
     * Wrapper around the yy spine entity; onPrepare swaps it into the world in place of that
     * entity.
     */
    private YangYangEntity yangYang;
    /**
     * fairyBp speaks the wrong-answer line of the ham stage and fairySp that of the cheese clip
     * stage.
     */
    private SpineAnimationEntity3 fairyBp;
    private SpineAnimationEntity3 fairySp;
    /**
     * Speaks the opening line of most stages.
     */
    private SpineAnimationEntity3 peacock;

    public PScene22World(PScene22Asset assets) {
        super(assets);
    }

    /**
     * Runs the base preparation first and then resolves the named entities, casting each to
     * SpineAnimationEntity3, so the stages below can use the fields without further lookups.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The fairy gets two keyword slots, idle and site_star; the other characters set only slot
        // 0.
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // The yy entity is looked up twice: once to wrap it, and once as the entry that
        // replaceEntity replaces with the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        fairyBp = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBp.setSlotKeyword(0, "idle");
        fairySp = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySp.setSlotKeyword(0, "idle");
        peacock = (SpineAnimationEntity3) getEntity("peacock");
        peacock.setSlotKeyword(0, "idle");
        // The pizza word card starts hidden.
        getEntity("word_card_pizza").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * cutscene_1 is reset before the stage chain is built; the first entry in that chain is a
     * FluentSpineStage named cutscene_1.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        buildSteps();
    }

    /**
     * Stage order as passed: cutscene_1, rolling, dough, trace rounds 1 and 2, spoon, ham, cheese
     * rounds 1 to 4, cutscene_1a, oven button, oven, cutscene_2 smoke, box, cutscene_3. The trace
     * and cheese stages are built once per round with the round number, which they use to choose
     * speech and animation names.
     */
    private void buildSteps() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new RollingPinStage(), new DoughPanStage(), new TracePathStage(1), new TracePathStage(2), new SpoonBrushStage(), new HamStage(), new CheeseClipStage(1), new CheeseClipStage(2), new CheeseClipStage(3), new CheeseClipStage(4), new FluentSpineStage().withName("cutscene_1a"), new OvenButtonStage(), new PizzaOvenStage(), new PizzaSmokeCutscene().withName("cutscene_2"), new PizzaBoxStage(), new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * 单面擀面杖关
     */
    private class RollingPinStage extends EntityStage<BoneSlotEntity> {

        /**
         * Draggable bone slot for the pin. It is also the entity that autoPlay presses and the one
         * that placeEntity completes.
         */
        private BoneSlotEntity pinControl;          // 擀面杖
        /**
         * Set by onDragMove when the pin is inside the rolling range and cleared by
         * updateRollingProgress after one frame of progress, so progress grows only on frames that
         * had such a move.
         */
        private boolean rolling;                    // 是否可以滚动

        @Override
        public void defineActions() {
            // Starts the music and guide sequence, then the peacock line; yang yang's rollingStart
            // line is queued as the task of that talk audio.
            playMusicNamed("bgm_v1_316");
            scheduleGuideSequence(ObtenoWordBank.pizzaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(peacock, "p_scene22_2_peacock").setTask(this::rollingStart);
            setPreAction(this::yangYangRolling);
            setEntity(pinControl = scene2.getBoneSlot("rolling_pin_control"));

            // World Y of two marker bones gives the pin's vertical range; the values are read once
            // here and captured by the drag handler.
            float maxY = scene2.findBone("rolling_max_y").getWorldY();
            float minY = scene2.findBone("rolling_min_y").getWorldY();

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float screenX, float screenY, float localX, float localY, float deltaX, float deltaY) {
                    // deltaX is passed as 0 so the pin slides only vertically.
                    super.onDragMove(entity, screenX, screenY, localX, localY, 0, deltaY);
                    // The null check starts the progress sound once per drag instead of on every
                    // move event; onDragEnd stops it.
                    if (findSoundByName("rolling_pin_progress") == null) {
                        createSoundNamed("rolling_pin_progress");
                    }
                    // The range test runs before clamping, so a move that lands outside adds no
                    // progress even though the pin is pulled back to the edge. Example: with minY
                    // 100 and maxY 300, Y 320 leaves rolling unchanged and Y becomes 300.
                    if (entity.getY() >= minY && entity.getY() <= maxY) {
                        rolling = true;
                    }
                    if (entity.getY() < minY) {
                        entity.setY(minY);
                    }
                    if (entity.getY() > maxY) {
                        entity.setY(maxY);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float localX, float localY, float deltaX, float deltaY) {
                    super.onDragEnd(entity, screenX, screenY, localX, localY, deltaX, deltaY);
                    stopSoundNamed("rolling_pin_progress");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                    super.onPress(entity, screenX, screenY);
                    createSoundNamed("touch_down_5");
                }
            });
            // The current animation of scene2 becomes the progress animation whose time
            // updateRollingProgress advances.
            scene2.setAnimationName("rolling_pin_progress");
            addUpdateListener(this::updateRollingProgress);
            setCorrectAction(this::rightAnswerRolling);
            setWrongAction(this::rollingTouchUp);
            setCompleteAction(this::rollingPinOut);
        }

        /**
         * Runs off the render thread. It polls every 50 ms until world3 is enabled, posts the
         * guide motion to the thread executor, then blocks until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            Plugins.threadExecutor.post(this::animateRolling);
            while (!hasFinished()) {
                Thread.sleep(50);
            }

        }

        // 引导手在擀面杖上来回弹动
        private void animateRolling() {
            // The start position is captured once, and every bounce tweens between it and a point
            // 10 units above it.
            Vector2 position = pinControl.getPosition();
            world3.pressAt(position);

            // Schedules ten bounces at 0, 1, ..., 9 seconds, each a 0.8 s tween. The last one ends
            // at 9.8 s, before the release at 10.5 s.
            for (int i = 0; i < 10; i++) {
                final int index = i;
                world3.delayRun(() -> bounceRolling(index, position), i * 1f);
            }
            world3.delayRun(this::finishRolling, 10.5f);
        }

        /**
         * Even indices move up 10 units and odd ones move back down, so indices 0 to 9 give five
         * up-and-down cycles.
         */
        private void bounceRolling(int i, Vector2 initPos) {
            if (i % 2 == 0) {
                world3.tweenAlong(initPos, new Vector2(initPos.x, initPos.y + 10), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(initPos.x, initPos.y + 10), initPos, 0.8f);
            }
        }

        /**
         * A stage that finished during the bounces gets no extra release.
         */
        private void finishRolling() {
            if (!hasFinished()) {
                world3.releaseAt(pinControl.getPosition());
            }
        }

        // 在动画中取进度更新
        private void updateRollingProgress(GameWorld world, float delta) {
            // Advances by one frame: time = min(animationTime + delta, getSpeed()), which is
            // written back through setSpeed. With animation time 0.50 and delta 0.02 the value is
            // 0.52, unless getSpeed() is lower. The flag is cleared so the next frame needs a new
            // move.
            if (rolling) {
                float time = Math.min(scene2.getAnimationTime() + delta, scene2.getSpeed());
                scene2.setSpeed(time);
                rolling = false;
                // When getTime() reaches 1, haptic feedback plays and placeEntity finishes the
                // stage with the pin.
                if (scene2.getTime() >= 1f) {
                    Plugins.touchHandler.playFeedback();
                    placeEntity(pinControl);
                }
            }
        }

        /**
         * Correct action: plays right_answer_1 and haptic feedback in one step, with no wait.
         */
        private Action rightAnswerRolling(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    Plugins.touchHandler.playFeedback();
                }
            };
        }

        /**
         * Wrong action: wobbles the pin and ends when the wobble's task fires.
         */
        private Action rollingTouchUp(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RotationWobble.wobble(entity).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Passes the pin's bone name and current position to applyBoneOffsetByName before playing
         * rolling_pin_out, so the out animation uses the place where the drag left the pin; the
         * action ends on the animation's task.
         */
        private Action rollingPinOut() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.applyBoneOffsetByName("rolling_pin_out", pinControl.getBoneName(), 0, pinControl.getPosition());
                    scene2.setAnimation("rolling_pin_out").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Pre action: yang yang's prompt, returned as the talk audio action itself.
         */
        private Action yangYangRolling() {
            return playTalkAudio(yangYang, "p_scene22_4_yangyang");
        }

        private void rollingStart() {
            playTalkAudio(yangYang, "p_scene22_3_yangyang");
        }

    }

    /**
     * 放披萨面皮进烤盘
     */
    private class DoughPanStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * The dough slot the player drags, and the pan slot that is its only target.
         */
        BoneSlotEntity pizzaControl;
        BoneSlotEntity panControl;

        @Override
        public void startLevel() {
            playTalkAudio(peacock, "p_scene22_7_peacock");
            setPrimaryAction(this::yangYangDough);
            pizzaControl = scene2.getBoneSlot("pizza_control");

            panControl = scene2.getBoneSlot("pizza_pan_control");

            // An IndexedMatcher over a one-element list makes the pan the only target of the
            // single dough entity.
            setSingleEntity(pizzaControl, new IndexedMatcher(Collections.singletonList(panControl)));
            setBeginAction(this::doughPanIn);
            // Touch handling combines the bone slot handler with an animation handler that plays
            // touch_down_5.
            setTouchHandlers(new BoneSlotTouchHandler<>(), new AnimationTouchHandler<>("touch_down_5"));
            // No match action is set; the pair and pair-finish actions below give the feedback.
            setMatchAction(null);
            setPairAction(this::doughMatch);
            setPairFinishAction(this::wrongDough);
            setIntroAction(this::panToCenter);
        }

        private Action yangYangDough() {
            return playTalkAudio(yangYang, "p_scene22_8_yangyang");
        }

        /**
         * Plays baking_pan_in on scene2 and stops when it finishes.
         */
        private Action doughPanIn() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("baking_pan_in").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Uses the dough's anchored position, not getPosition, as the offset input for
         * dough_match.
         */
        private Action doughMatch(BoneSlotEntity pull, BoneSlotEntity base) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.applyBoneOffsetByName("dough_match", pull.getBoneName(), 0, pull.getAnchoredPosition());
                    scene2.setAnimation("dough_match").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Plays the wrong sound and yang yang's wrong line together, but stops only when the
         * wobble's task fires.
         */
        private Action wrongDough(BoneSlotEntity pull, BoneSlotEntity base) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playTalkAudio(yangYang, "p_scene22_game2_wrong$_yangyang");
                    RotationWobble.wobble(pull).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * endTitle runs right after baking_pan_to_center starts, so the title closes without
         * waiting, while the action itself waits for the animation.
         */
        private Action panToCenter() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("baking_pan_to_center").setTask(this::onDone);
                    endTitle();
                }

                private void onDone() {
                    stop();
                }
            };
        }

    }

    /**
     * 引导拖动披萨路径关
     */
    private class TracePathStage extends SpineDragController {

        /**
         * Round number, 1 or 2 in buildSteps. It selects the path_N bone, slot and animation and
         * trace_startN, and decides whether this round opens or closes the title.
         */
        int traceIndex;

        public TracePathStage(int index) {
            this.traceIndex = index;
        }

        @Override
        public void prepare() {
            // Only round 1 shows the title and plays the peacock intro, with yang yang's line
            // chained after it.
            if (traceIndex == 1) {
                showTitleAndSpeak(ObtenoWordBank.writeLetterPTitle);
                playTalkAudio(peacock, "p_scene22_11_peacock").setTask(this::yangYangTrace);
            }
            setHintActionFactory(this::traceYangYang);
            // One name is shared by the bone, slot and animation passed to initSpine; round 2
            // gives path_2.
            String name = "path_" + traceIndex;

            // The 5 by 5 placeholder is handed to initSpine, and traceStart later links the
            // sketchup control to follow it.
            PlaceholderEntity sketchup = new PlaceholderEntity(0, 0, 5, 5);         // 给一个占位符实体
            addEntity(sketchup);

            BoneSlotEntity sketchupControl = scene2.getBoneSlot("sketchup_control");
            sketchupControl.suspendBoneSlots();

            // One circle of radius 30 is reused. Each shape request moves it to the placeholder
            // and joins it with the control's area, so the touch region tracks both.
            Circle circle = new Circle(0, 0, 30);
            sketchup.setShapeProvider(() -> makeTraceShape(circle, sketchup, sketchupControl));

            setStartActionFactory(() -> traceStart(sketchup, name, sketchupControl));

            initSpine(scene2, name, scene2.findBone(name), scene2.findSlotByName(name), sketchup);

            setMoveFactory(this::traceCheck);
            setDragEndFactory(this::tracePathStop);

            // The end action gets the control so it can drop the follow link.
            setEndActionFactory(() -> traceFinish(sketchupControl));
        }

        /**
         * Moves the shared circle instead of making a new one, then returns its union with the
         * control's current area.
         */
        private static Shape2D makeTraceShape(Circle circle, PlaceholderEntity sketchup, BoneSlotEntity sketchupControl) {
            circle.setPosition(sketchup.getPosition());
            return new UnionShape(circle, sketchupControl.getArea());
        }

        private void yangYangTrace() {
            playTalkAudio(yangYang, "p_scene22_11a_yangyang");
        }

        private Action traceYangYang() {
            return playTalkAudio(yangYang, "p_scene22_12_yangyang");
        }

        // 点击时开始跟随
        private Action traceStart(PlaceholderEntity placeholder, String name, BoneSlotEntity traceControl) {
            // Plays trace_startN first. Only when that animation's task fires is the placeholder
            // snapped to the path bone and the control linked, and then the action stops.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("trace_start" + traceIndex).setTask(() -> startTrace(placeholder, name, traceControl));
                }

                private void startTrace(PlaceholderEntity placeholder, String name, BoneSlotEntity traceControl) {
                    // The placeholder takes the path bone's world position and rotation as the
                    // start of the trace.
                    placeholder.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(name)));
                    placeholder.setRotation(scene2.findBone(name).getRotation());
                    // The offset is control minus placeholder at this moment. Example: control
                    // (120, 80) and placeholder (100, 50) give (20, 30), which is kept on every
                    // follow.
                    Vector2 offset = traceControl.getPosition().sub(placeholder.getPosition());
                    // Each link call puts the control at placeholder plus offset, keeping their
                    // distance fixed while the placeholder moves; traceFinish clears the link.
                    traceControl.addLink(entity -> followTrace(traceControl, placeholder, offset, entity));
                    stop();
                }

                private static void followTrace(BoneSlotEntity traceControl, PlaceholderEntity placeholder, Vector2 offset, Entity entity) {
                    traceControl.setPosition(placeholder.getPosition().add(offset));
                }
            };
        }

        /**
         * The move action only makes sure the trace_path loop is playing, starting it when it is
         * not found.
         */
        private Action traceCheck(Vector2 position, Vector2 target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("trace_path") == null) {
                        createSoundNamed("trace_path");
                    }
                }
            };
        }

        /**
         * The drag end stops the trace loop that traceCheck started.
         */
        private Action tracePathStop(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("trace_path");
                }
            };
        }

        // 播放结束动画
        private Action traceFinish(BoneSlotEntity traceControl) {
            // Plays right_answer_31 and removes the follow link before deciding how the round
            // ends.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_31");
                    traceControl.clearLinks();

                    // Only round 2 plays trace_finish and closes the title opened in round 1;
                    // round 1 stops straight away.
                    if (traceIndex == 2) {
                        scene2.setAnimation("trace_finish").setTask(this::onDone);
                        endTitle();
                    } else {
                        stop();
                    }
                }

                private void onDone() {
                    stop();
                }
            };
        }
    }

    /**
     * 旋转刷子关
     */
    private class SpoonBrushStage extends EntityStage<BoneSlotEntity> {

        /**
         * The draggable spoon slot; its bone slots are suspended for the whole stage.
         */
        private BoneSlotEntity spoonControl;
        /**
         * A bone whose world position is tested against the pizza ellipse on every drag move;
         * brushing counts only while it is inside.
         */
        private com.esotericsoftware.spine.Bone spoonCheck;
        /**
         * Same one-frame progress flag as in the rolling stage: set on a qualifying move and
         * cleared by updateProgress.
         */
        private boolean brushing;
        /**
         * Rotation the spoon tilts to on press, over 0.2 s; drag end tweens it back to 0.
         */
        final private float releaseAngle = -30;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.pizzaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(peacock, "p_scene22_13_peacock");
            setPreAction(this::yangYangSpoon);
            setEntity(spoonControl = scene2.getBoneSlot("spoon_control"));
            spoonControl.suspendBoneSlots();
            spoonCheck = scene2.findBone("bone_spoon_check");


            // The ellipse spans the world bounds of pizza_target, built from the rectangle's
            // center with its width and height. Example: bounds at (100, 50) sized 200 by 100 give
            // an ellipse centered at (200, 100) of that size, which leaves out the rectangle's
            // corners. It is computed once.
            Rectangle rect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene2.findSlotByName("pizza_target"));
            Ellipse pizzaShape = new Ellipse(rect.getCenter(new Vector2()), rect.width, rect.height);

            setStartAction(this::spoonInAction);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float screenX, float screenY, float localX, float localY, float deltaX, float deltaY) {
                    // Full deltas are passed, unlike the rolling pin, so the spoon moves freely in
                    // two dimensions.
                    super.onDragMove(entity, screenX, screenY, localX, localY, deltaX, deltaY);

                    // Starts brush_4 only if it is not already playing; this stage's handler never
                    // stops it.
                    if (pizzaShape.contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spoonCheck))) {
                        brushing = true;
                        if (findSoundByName("brush_4") == null) {
                            createSoundNamed("brush_4");
                        }
                    }
                }

                // Clears running tweens before starting the return ones: rotation back to 0 and
                // position back to ORG_POSITION, both over 0.5 s.
                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float localX, float localY, float deltaX, float deltaY) {
                    super.onDragEnd(entity, screenX, screenY, localX, localY, deltaX, deltaY);
                    entity.stopOwnTweens();
                    entity.tweenRotation(0, 0.5f);
                    // ORG_POSITION is stored by spoonInAction when spoon_in ends; the cast expects
                    // a Vector2 there.
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                    super.onPress(entity, screenX, screenY);

                    createSoundNamed("touch_down_metal_1");
                    entity.stopOwnTweens();
                    entity.tweenRotation(releaseAngle, 0.2f);
                }
            });

            // The current animation of scene2 becomes spoon_progress, whose time updateProgress
            // advances.
            scene2.setAnimationName("spoon_progress");
            addUpdateListener(this::updateProgress);
            setCorrectAction(this::spoonTouch);
            setCompleteAction(this::spoonOutAction);
        }

        /**
         * Same wait-and-poll pattern as the rolling stage. It first presses the spoon and slides
         * to the pizza, waits 500 ms, and then runs the bounces.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            Plugins.threadExecutor.post(this::moveToPizza);
            Thread.sleep(500);
            Plugins.threadExecutor.post(this::animateSpoon);
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        // 引导手从勺子移到披萨
        private void moveToPizza() {
            // Presses on the spoon and slides to the world position of the pizza_target bone in
            // 0.2 s.
            world3.pressAt(spoonControl.getPosition());
            world3.tweenAlong(spoonControl.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("pizza_target")), 0.2f);
        }

        private void animateSpoon() {
            // Takes the spoon's position at this call as the base for all ten bounces.
            Vector2 initPos = spoonControl.getPosition();
            for (int i = 0; i < 10; i++) {
                final int index = i;
                world3.delayRun(() -> bounceSpoon(index, initPos), i * 1f);
            }
            // The release at 10.5 s comes after the tenth bounce, which starts at 9 s and lasts
            // 0.8 s.
            world3.delayRun(this::finishSpoon, 10.5f);
        }

        // 单位弹动函数
        private void bounceSpoon(int i, Vector2 initPos) {
            // Same even-up, odd-down pattern as bounceRolling, 10 units each way over 0.8 s.
            if (i % 2 == 0) {
                world3.tweenAlong(initPos, new Vector2(initPos.x, initPos.y + 10), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(initPos.x, initPos.y + 10), initPos, 0.8f);
            }
        }

        // 弹动结束
        private void finishSpoon() {
            // Releases only if the stage has not already finished.
            if (!hasFinished()) {
                world3.releaseAt(spoonControl.getPosition());
            }
        }

        /**
         * Plays spoon_in on its own track. Only when it ends is the spoon's position recorded as
         * ORG_POSITION, the home that onDragEnd returns to.
         */
        private Action spoonInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setTrackAnimation(SPOON_ID, "spoon_in").setTask(this::onDone);
                }

                private void onDone() {
                    spoonControl.put(ViewState.ORG_POSITION, spoonControl.getPosition());
                    stop();
                }
            };
        }

        /**
         * Same progress rule as updateRollingProgress: add delta, capped by getSpeed(), and clear
         * the flag. At getTime() 1 it also plays spoon_finish before placing the spoon.
         */
        private void updateProgress(GameWorld world, float delta) {
            if (brushing) {
                float time = Math.min(scene2.getAnimationTime() + delta, scene2.getSpeed());
                scene2.setSpeed(time);
                brushing = false;
                if (scene2.getTime() >= 1f) {
                    createSoundNamed("spoon_finish");
                    Plugins.touchHandler.playFeedback();
                    placeEntity(spoonControl);
                }
            }
        }

        /**
         * Correct action: haptic feedback only, in one step.
         */
        private Action spoonTouch(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                }
            };
        }

        /**
         * Starts spoon_out on the SPOON_ID track from the spoon's current position and does not
         * wait for it to end.
         */
        private Action spoonOutAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2.applyBoneOffsetByName("spoon_out", spoonControl.getBoneName(), 0, spoonControl.getPosition());
                    scene2.setTrackAnimation(SPOON_ID, "spoon_out");
                }
            };
        }

        private Action yangYangSpoon() {
            return playTalkAudio(yangYang, "p_scene22_14_yangyang");
        }

    }

    /**
     * 火腿片铺饼关
     */
    private class HamStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Number of ham slices; it drives the loop that looks up ham_1_control to ham_6_control.
         */
        final int hamCount = 6;

        /**
         * The six draggable hams, and the slots on the pizza where they settle.
         */
        List<BoneSlotEntity> hams;
        List<BoneSlotEntity> hamTargets;

        @Override
        public void startLevel() {
            playTalkAudio(peacock, "p_scene22_17_peacock");
            setPrimaryAction(this::yangYangHam);
            hams = new ArrayList<>();
            // Counts down, so hams holds ham_6_control first and ham_1_control last, and each tag
            // is the slice number from 6 down to 1.
            for (int i = hamCount - 1; i >= 0; i--) {
                BoneSlotEntity slot = scene2.getBoneSlot("ham_" + (i + 1) + "_control");
                slot.setTag(i + 1);
                hams.add(slot);
            }

            // Every slot whose name fits the ham_$_target pattern becomes a landing spot for
            // hamPlace.
            hamTargets = scene2.findBoneSlots("ham_$_target");

            // All hams share pizza_target as their single matcher target.
            setEntities(hams, new SingleMatcher(scene2.getBoneSlot("pizza_target")));
            setMatchPredicate(PScene22World.HamStage::matchHam);
            setBeginAction(this::hamInAction);
            setPressAction(this::touchDownHam);
            setMatchAction(this::hamPlace);
            setPairAction(this::hamMatch);
            setPairFinishAction(this::wrongHam);
            setDragAction(this::dragHam);
            setIntroAction(this::hamOutAction);
        }

        private Action yangYangHam() {
            return playTalkAudio(yangYang, "p_scene22_18_yangyang");
        }

        private Action hamInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("ham_in").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Lifts the grabbed ham: suspends its bone slots, sets z order 1000 and scales it to 1.25
         * in 0.1 s.
         */
        private Action touchDownHam(BoneSlotEntity c, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_25");
                    c.suspendBoneSlots();
                    c.setZOrder(1000);
                    ScaleOnTouchHelper.scaleOnPressWith(c, 1.25F, 0.1f);
                }
            };
        }

        /**
         * For a non-null target, snaps the ham onto the nearest free landing spot and stops when
         * the 0.5 s move ends.
         */
        private Action hamPlace(BoneSlotEntity ham, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (entity != null) {
                        BoneSlotEntity target = findClosestHam(ham);
                        // Disabling the chosen spot drops it from later searches, so two hams
                        // never settle on the same spot.
                        target.disable();
                        ham.put(ViewState.ASSOCIATE, target);
                        ScaleOnTouchHelper.scaleOnReleaseWith(ham, 1F, 0.5f);
                        ham.tweenPosition(target.getAnchoredPosition(), 0.5f).setTask(this::onDone);
                    }
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Keeps only enabled spots, sorts them by anchored distance and takes the nearest, or null
         * if none are enabled. Example: with the ham at (0, 0), free spots at (30, 40) and (10, 0)
         * are 50 and 10 away, so (10, 0) wins.
         */
        private BoneSlotEntity findClosestHam(BoneSlotEntity entity) {
            return hamTargets.stream()
                .filter(PScene22World.HamStage::isEnabledHam)
                .sorted(Comparator.comparing(slot -> distanceBetween(entity, slot)))
                .findFirst()
                .orElse(null);
        }

        /**
         * Returns a boxed Float so it can serve as the Comparator.comparing key.
         */
        private static Float distanceBetween(BoneSlotEntity entity, BoneSlotEntity slot) {
            return entity.getAnchoredPosition().dst(slot.getAnchoredPosition());
        }

        private static boolean isEnabledHam(BoneSlotEntity slot) {
            return slot.isEnabled();
        }

        /**
         * Plays ham_match and resumes the ham's bone slots, undoing the suspension from
         * touchDownHam.
         */
        private Action hamMatch(BoneSlotEntity c, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("ham_match");
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * Wrong feedback comes from fairyBp; the action ends when the wobble's task fires.
         */
        private Action wrongHam(BoneSlotEntity entity, BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playTalkAudio(fairyBp, "p_scene22_game5_wrong$_bigp");
                    RotationWobble.wobble(entity).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Every drag step eases the ham back to scale 1 over 0.5 s, so it shrinks from the 1.25
         * press scale once it moves.
         */
        private Action dragHam(BoneSlotEntity c, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnReleaseWith(c, 1F, 0.5f);
                }
            };
        }

        /**
         * Plays ham_out and stops when it ends.
         */
        private Action hamOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation("ham_out").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * A ham matches when its own shape intersects the world shape of the target's slot, so any
         * overlap with the pizza counts.
         */
        private static boolean matchHam(BoneSlotEntity source, BoneSlotEntity target) {
            return source.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(target.getSlot()));
        }
    }

    /**
     * 奶酪片铺饼关
     */
    private class CheeseClipStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Round 1 to 4. Round 1 plays the peacock intro and cheese_in, round 4 plays cheese_out,
         * and each round uses cheese_match_rN.
         */
        int stageIndex;
        /**
         * The bone whose world point decides a match in clipCheck.
         */
        com.esotericsoftware.spine.Bone boneCheck;

        private CheeseClipStage(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        @Override
        public void startLevel() {
            if (stageIndex == 1) {
                playTalkAudio(peacock, "p_scene22_19_peacock");
            }
            setPrimaryAction(this::yangYangClip);
            // Each round resolves the same clip and cheese target slots again, so all four rounds
            // reuse one clip.
            BoneSlotEntity clipControl = scene2.getBoneSlot("clip_control");
            boneCheck = scene2.findBone("bone_clip_check");
            BoneSlotEntity cheeseTarget = scene2.getBoneSlot("pizza_cheese_target");

            // The clip is the single entity, and the cheese target is the only entry in its
            // IndexedMatcher.
            setSingleEntity(clipControl, new IndexedMatcher(Collections.singletonList(cheeseTarget)));
            setMatchPredicate(this::clipCheck);
            setBeginAction(this::cheeseInAction);
            setPressAction(this::clipTouchDown);
            setMatchAction(null);
            setPairAction(this::clipMatch);
            setPairFinishAction(this::wrongClip);
            setLeaveAction(this::clipTouchUp);
            setIntroAction(() -> cheeseOutAction(clipControl));
        }

        private Action yangYangClip() {
            return playTalkAudio(yangYang, "p_scene22_20_yangyang");
        }

        /**
         * The match test uses the world position of bone_clip_check, not the clip's area: it
         * passes only when that point lies inside pizza_cheese_target.
         */
        private Boolean clipCheck(BoneSlotEntity entity, BoneSlotEntity target) {
            return target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck));
        }

        /**
         * Only round 1 plays cheese_in; later rounds stop at once.
         */
        private Action cheeseInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (stageIndex == 1) {
                        scene2.setAnimation("cheese_in").setTask(this::onDone);
                    } else {
                        stop();
                    }
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Suspends the clip's bone slots and plays clip_touch_down on the CLIP_ID track;
         * clipTouchUp reverses both.
         */
        private Action clipTouchDown(BoneSlotEntity c, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");
                    c.suspendBoneSlots();
                    scene2.setTrackAnimation(CLIP_ID, "clip_touch_down");
                }
            };
        }

        /**
         * Starts clip_match on CLIP_ID and cheese_match_rN on CHEESE_ID together, for example
         * cheese_match_r3 in round 3; each completion callback calls setDelay(0.5f).
         */
        private Action clipMatch(BoneSlotEntity pull, BoneSlotEntity base) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.applyBoneOffsetByName("clip_match", pull.getBoneName(), 0, pull.getPosition());
                    scene2.setTrackAnimation(CLIP_ID, "clip_match").setTask(this::onClipDone);
                    scene2.setTrackAnimation(CHEESE_ID, "cheese_match_r" + stageIndex).setTask(this::onCheeseMatchDone);
                }

                private void onClipDone() {
                    setDelay(0.5f);
                }

                private void onCheeseMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Wrong feedback uses wrong_answer_5 and fairySp's line, and ends when the wobble's task
         * fires.
         */
        private Action wrongClip(BoneSlotEntity pull, BoneSlotEntity base) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playTalkAudio(fairySp, "p_scene22_game6_wrong$_smallp");
                    RotationWobble.wobble(pull).setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Leave action: resumes the bone slots suspended on press and plays clip_touch_up.
         */
        private Action clipTouchUp(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    scene2.setTrackAnimation(CLIP_ID, "clip_touch_up");
                }
            };
        }

        /**
         * Resumes the clip's slots in every round, but only round 4 plays cheese_out and waits for
         * it.
         */
        private Action cheeseOutAction(BoneSlotEntity clipControl) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    clipControl.resumeBoneSlots();
                    if (stageIndex == 4) {
                        scene2.setAnimation("cheese_out").setTask(this::onDone);
                    } else {
                        stop();
                    }
                }

                private void onDone() {
                    stop();
                }
            };
        }
    }

    /**
     * 按烤箱按钮关
     */
    private class OvenButtonStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * A single button to find. Success plays oven_start, and the idle prompt is yang yang's
         * line.
         */
        @Override
        public void setupStage() {
            playTalkAudio(peacock, "p_scene22_23_peacock");
            setIdleActionSupplier(this::yangYangOven);
            setSingleEntity(scene1.getBoneSlot("oven_button_control"));
            setSuccessAction(this::ovenStartAction);
        }

        private Action yangYangOven() {
            return playTalkAudio(yangYang, "p_scene22_24_yangyang");
        }

        private Action ovenStartAction(BoneSlotEntity pull) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("oven_start").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }
    }

    /**
     * 放到烤箱关
     */
    private class PizzaOvenStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * The pizza the player drags, and the pan that is linked to follow it.
         */
        BoneSlotEntity pizzaControl;
        BoneSlotEntity panControl;

        @Override
        public void startLevel() {
            playTalkAudio(peacock, "p_scene22_25_peacock");
            setPrimaryAction(this::yangYangAction);
            pizzaControl = scene1.getBoneSlot("pizza_control");

            panControl = scene1.getBoneSlot("pizza_pan_control");
            BoneSlotEntity ovenTarget = scene1.getBoneSlot("oven_target");

            // The offset is pan minus pizza, taken once at the start. Example: pan (400, 200) and
            // pizza (420, 230) give (-20, -30).
            Vector2 offset = panControl.getPosition().sub(pizzaControl.getPosition());
            // The link keeps the pan at pizza plus that offset, so the pan travels with the
            // dragged pizza until the oven match animation ends.
            panControl.addLink(entity -> followPan(offset, entity));

            setSingleEntity(pizzaControl, new PairingStage.SingleMatcher(ovenTarget));
            // Only the animation touch handler is set, which plays touch_down_5.
            setTouchHandlers(new AnimationTouchHandler<>("touch_down_5"));
            setPressAction(this::touchDownOven);
            setMatchAction(null);
            setPairAction(this::ovenMatchAction);
            setPairFinishAction(this::wrongOvenAction);
            setLeaveAction(this::ovenTouchAction);
        }

        private Action yangYangAction() {
            return playTalkAudio(yangYang, "p_scene22_26_yangyang");
        }

        /**
         * Recomputes the pan's place from the pizza's current position on each call.
         */
        private void followPan(Vector2 offset, Entity entity) {
            panControl.setPosition(pizzaControl.getPosition().add(offset));
        }

        /**
         * On press both slots are suspended and raised through activatePan.
         */
        private Action touchDownOven(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    activatePan();
                }
            };
        }

        /**
         * Resumes both slots before playing pizza_match_oven from the pizza's position, and keeps
         * the pan link until that animation ends.
         */
        private Action ovenMatchAction(BoneSlotEntity pull, BoneSlotEntity base) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    resetPan();
                    scene1.applyBoneOffsetByName("pizza_match_oven", pull.getBoneName(), 0, pull.getPosition());
                    scene1.setAnimation("pizza_match_oven").setTask(this::onDone);
                }

                private void onDone() {
                    panControl.clearLinks();
                    stop();
                }
            };
        }

        /**
         * Only speaks the fairy's wrong line, with no sound effect or wobble.
         */
        private Action wrongOvenAction(BoneSlotEntity pull, BoneSlotEntity base) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(fairy, "p_scene22_game8_wrong$_z");
                }
            };
        }

        /**
         * Leave action: hands both slots back through resetPan.
         */
        private Action ovenTouchAction(BoneSlotEntity pull) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    resetPan();
                }
            };
        }

        /**
         * Undoes the suspension set by activatePan on both pan and pizza.
         */
        private void resetPan() {
            panControl.resumeBoneSlots();
            pizzaControl.resumeBoneSlots();
        }

        /**
         * Suspends both slots and gives the pizza z order 1001, one above the pan's 1000.
         */
        private void activatePan() {
            panControl.suspendBoneSlots();
            pizzaControl.suspendBoneSlots();
            panControl.setZOrder(1000);
            pizzaControl.setZOrder(1001);
        }
    }

    /**
     * 披萨冒烟过场
     */
    private class PizzaSmokeCutscene extends FluentSpineStage {

        /**
         * Queues one action; buildSteps names this cutscene_2.
         */
        @Override
        public void prepare() {
            addAction(smokeAction());
        }

        /**
         * Switches scene1's PIZZA_ID keyword to pizza_smoke_idle, which stays until PizzaBoxStage
         * clears it.
         */
        private Action smokeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.setSlotKeyword(PIZZA_ID, "pizza_smoke_idle");
                }
            };
        }
    }

    /**
     * 放到盒子
     */
    private class PizzaBoxStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playTalkAudio(peacock, "p_scene22_30_peacock");
            setPrimaryAction(this::yangYangEnter);
            // The pizza is the single dragged entity, and the box slot is its only target.
            BoneSlotEntity pizza = scene1.getBoneSlot("pizza_control");
            BoneSlotEntity box = scene1.getBoneSlot("pizza_box_target");

            setSingleEntity(pizza, new PairingStage.SingleMatcher(box));
            setBeginAction(this::boxInAction);
            setPressAction(this::touchDownAction);
            setMatchAction(null);
            setPairAction(this::pizzaMatchAction);
            setPairFinishAction(this::wrongMatchAction);
            setIntroAction(this::finishAction);
        }

        private Action yangYangEnter() {
            return playTalkAudio(yangYang, "p_scene22_31_yangyang");
        }

        /**
         * Plays box_in on scene1 and stops when it ends.
         */
        private Action boxInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setAnimation("box_in").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Plays touch_down_5 and suspends the pizza's bone slots; the pair action resumes them.
         */
        private Action touchDownAction(BoneSlotEntity pull, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    pull.suspendBoneSlots();
                }
            };
        }

        /**
         * Resumes the pizza's slots and clears the smoke keyword before pizza_match_box plays from
         * the pizza's position; it stops when that animation ends.
         */
        private Action pizzaMatchAction(BoneSlotEntity pull, BoneSlotEntity base) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    pull.resumeBoneSlots();
                    scene1.setSlotKeyword(PIZZA_ID, null);
                    scene1.applyBoneOffsetByName("pizza_match_box", pull.getBoneName(), 0, pull.getPosition());
                    scene1.setAnimation("pizza_match_box").setTask(this::onDone);
                }

                private void onDone() {
                    stop();
                }
            };
        }

        /**
         * Wrong feedback is only yang yang's line.
         */
        private Action wrongMatchAction(BoneSlotEntity pull, BoneSlotEntity base) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYang, "p_scene22_game9_wrong$_yangyang");
                }
            };
        }

        /**
         * The intro action only closes the title, with no animation.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
