/*
 * Runs a review mini-game as a fixed chain of stages on two Spine scenes: an intro cutscene, a
 * mirror stage where dragging a brush erases a mask, two path-tracing stages, a second cutscene, a
 * drag-to-match stage on scene_2, a pattern pairing stage on scene_1 and a ribbon stage. onPrepare
 * caches the scene, fairy and character entities and the brush bone slot, and hides scene_2; start
 * stops the cutscene_1 animations and launches the chain. The stages share scene1Animation,
 * brushControl and the BRUSH_SLOT_INDEX track, so each stage depends on the brush state the
 * previous one left. Each autoPlay method polls world3 on its own thread and hands scripted
 * gestures to Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game268;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import app.config.FrameTiming;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.UnionShape;
import listener.ClickListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;
import aurelienribon.tweenengine.equations.Linear;

import java.util.List;

/**
 * Owns the entities the stages share and builds the stage chain; stage classes are inner classes
 * so they can reach these fields directly.
 */
public class ReviewGame268World extends BaseReviewWorld<ReviewGame268Game, ReviewGame268Asset> {

    private SpineAnimationEntity3 scene1Animation;
    private SpineAnimationEntity3 scene2Animation;
    private SpineAnimationEntity3 fairyAnimation;
    private YangYangEntity yangYang;

    /**
     * Bone slot of scene_1 used as the draggable brush in the mirror stage; the trace stages add
     * its area to the handle's hit shape and move it with their own animations.
     */
    private BoneSlotEntity brushControl;

    /**
     * Track of scene1Animation that carries the brush look (brush_blue_*, brush_white_*) and the
     * trace_N_prepare animations, so only one of these plays at a time.
     */
    private static final int BRUSH_SLOT_INDEX = 11;
    /**
     * Scale a pattern control shrinks to while it is held in PatternMatchStage.
     */
    private static final float SCALE_FACTOR = 0.758f;

    /**
     * World-level bag of wrong-answer voice lines; FindAnswerStage has its own field of the same
     * name, so it reaches this one through ReviewGame268World.this.
     */
    private ShuffleBag<String> wrongSounds;


    public ReviewGame268World(ReviewGame268Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Animation = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Animation.setRegion("bg", asset.getTextureRegion("bg"));
        scene1Animation.setSlotKeyword(1, "idle_1");
        scene1Animation.setSlotKeyword(2, "idle_2");
        scene2Animation = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 stays hidden until FindAnswerStage's start action shows it.
        scene2Animation.hide();
        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");
        // The raw yy entity is wrapped and then swapped in the world, so later lookups and drawing
        // use the YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        brushControl = scene1Animation.getBoneSlot("brush_control");
        // FLAG must hold a Boolean before the first drag, because onDrag casts and unboxes it; a
        // missing value would unbox null and throw a NullPointerException.
        brushControl.put(ViewState.FLAG, false);

        wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_try_again_$",
                "wrong_wrong_choice_$",
                "wrong_buduio_$"
        });

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animations before the chain starts with a step of the same name.
        stopAnimations("cutscene_1");
        playSequence();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playSequence() {
        // Stages run in the listed order; the two TracePathStage instances use path_1 and path_2
        // in turn.
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new MirrorBrushStage(),
                new TracePathStage(1),
                new TracePathStage(2),
                new FluentSpineStage().withName("cutscene_2"),
                new FindAnswerStage(),
                new PatternMatchStage(),
                new RibbonStage()
        );
    }

    /**
     * 镜子画线
     */
    private class MirrorBrushStage extends ScratchEntity<PlaceholderEntity, BoneSlotEntity> {

        /**
         * The mirror_mask bone slot that the brush erases; it is assigned in setupSubclass, so it
         * is null before that.
         */
        private BoneSlotEntity maskEntity;
        /**
         * Elapsed game time of the last brush press, refreshed during a drag only after a gap of
         * more than 0.65 seconds.
         */
        private float lastBrushTime;

        private final float minBrushSize = 10f;
        private final float maxBrushSize = 100f;

        /**
         * Used as the end effect factory and ignores its argument: two seconds later it shows a
         * drag hint from the brush to the mask centre.
         */
        private Action startAction(PlaceholderEntity scratchEntity) {
            return delayRun(this::showBrushEffect, 2f);
        }

        private Action intro() {
            return playEffectNamed("q_game268_6_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Scripted input waits until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Strokes cover the mask's bounding box plus 30 units on every side. For a box at
            // (100, 80) of size 200×150 the strokes start at (70, 50) and cover 260×210.
            Rectangle boundingRect = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1Animation.findSlotByName("mirror_mask")));
            float startX = boundingRect.x - 30;
            float startY = boundingRect.y - 30;
            float drawWidth = boundingRect.width + 60;
            float drawHeight = boundingRect.height + 60;

            // One horizontal stroke per 60 units of height, rounded up: a height of 210 gives
            // ceil(3.5) = 4 strokes.
            int lines = (int) Math.ceil(drawHeight / 60);
            // The strokes are posted to Plugins.threadExecutor, so this method can keep polling
            // isCompleted while they play out.
            Plugins.threadExecutor.post(() -> drawHatching(startX, startY, lines, drawHeight, drawWidth));

            // Keeps the autoPlay thread blocked until the stage reports it has finished, polling
            // every 50 ms.
            while (!hasFinished()) {
                Thread.sleep(50);
            }

        }

        /**
         * 绘制来回的横向线条
         */
        private void drawHatching(float startX, float startY, int lines, float drawHeight, float drawWidth) {
            // cpy() keeps the offset from changing brushControl's own position; the press lands 50
            // left of and 40 above the brush, and the zero-length tween jumps the pointer to the
            // start corner.
            world3.pressAt(brushControl.getPosition().cpy().add(-50, 40));
            world3.tweenAlong(brushControl.getPosition().cpy().add(-50, 40), new Vector2(startX, startY), 0);

            // Strokes start one second apart and each takes 0.8 seconds, so one ends before the
            // next begins; even strokes go right and odd strokes go left, giving a zigzag.
            for (int i = 0; i < lines; i++) {
                final int index = i;
                world3.delayRun(() -> {
                    // The last stroke is placed at the full padded height rather than index * 60,
                    // so the bottom edge is always covered. With 4 strokes and a height of 210 the
                    // offsets are 0, 60, 120 and 210.
                    float lineY = startY + (index < lines - 1 ? (index * 60) : drawHeight);
                    if (index % 2 == 0) {
                        world3.tweenAlong(new Vector2(startX, lineY), new Vector2(startX + drawWidth, lineY), 0.8F);
                    } else {
                        world3.tweenAlong(new Vector2(startX + drawWidth, lineY), new Vector2(startX, lineY), 0.8F);
                    }
                }, i * 1f);
            }
            // The release comes 0.5 seconds after the last stroke starts: with 4 strokes the last
            // one starts at 3 s and the release is at 4.5 s.
            world3.delayRun(() -> world3.releaseAt(startX + drawWidth, startY + drawHeight), lines * 1f + 0.5f);

        }

        private void showBrushEffect() {
            hintEntity.playDrag(brushControl.getPosition(), maskEntity.getCenter());
        }

        @Override
        public void setupSubclass() {
            playMusicNamed("bgm_v1_68");
            playEffectNamed("q_game268_5_yangyang");

            setEndEffectFactory(this::startAction);
            setRunSupplier(this::intro);
            // Brush size handed to ScratchEntity; the erase circle below uses radius 50.
            setBrushSize(100f);
            // drawingBrush never receives touches directly; it is the erasing shape that follows
            // brushControl and gets the brush's press, drag and release events forwarded to it.
            PlaceholderEntity drawingBrush = new PlaceholderEntity();
            // drawingBrush only supplies the erase area and receives touch events forwarded from
            // brushControl. It is in the world so that its link to brushControl moves it each
            // frame.
            addEntity(drawingBrush);
            // The area provider moves this one Circle to the placeholder's current position on
            // each call instead of allocating a new one.
            Circle drawingBrushCircle = new Circle(drawingBrush.getX(), drawingBrush.getY(), 50);
            drawingBrush.setAreaProvider(() -> {
                drawingBrushCircle.setPosition(drawingBrush.getX(), drawingBrush.getY());
                return drawingBrushCircle;
            });

            maskEntity = scene1Animation.getBoneSlot("mirror_mask");
            maskEntity.suspendBoneSlots();
            // Puts the mask one z level above scene_1.
            maskEntity.setZOrder(scene1Animation.getZOrder() + 1);

            // The placeholder's area is removed from maskEntity's depth mask as it moves.
            setTarget(drawingBrush, maskEntity, DepthMaskTransform.MaskMode.Remove);

            setThresholds(0.95f, 0.9f);

            // The brush starts disabled and the brush_in effect enables it; the old listeners are
            // cleared so only the handlers below react to it.
            brushControl.disable();
            brushControl.clearTouchListeners();
            brushControl.addTouchListener(new BoneSlotTouchHandler<>(0.5f));
            brushControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    scene1Animation.setTrackAnimation(BRUSH_SLOT_INDEX, "brush_blue_select");
                    lastBrushTime = getElapsedTime();
                    // Clearing old links before adding a new one keeps repeated presses from
                    // stacking several links to the brush.
                    drawingBrush.clearLinks();
                    drawingBrush.addLink(new EntityLink(entity, 210).withLinkOffset(5, 0));
                    createSoundNamed("touch_down_wood_5");
                    // Stops earlier type-100 tweens so two rotation tweens never run at once.
                    entity.stopOwnTweensOfType(100);
                    // Duration is 0.01 s per degree left to turn: from 0° to 10° it takes 10 / 10
                    // * 0.1 = 0.1 s.
                    entity.tweenRotation(10, Math.abs(10F - entity.getRotation()) / 10 * 0.1f).ease(Linear.INOUT);
                    // Forwards the press to the placeholder's listeners using the placeholder's
                    // own coordinates, not the touch point.
                    for (com.obmebex.gdx.touch.EntityTouchListener<?> listener : drawingBrush.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onPress(drawingBrush, drawingBrush.getX(), drawingBrush.getY());
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    boolean draw = false;
                    // The brush counts as drawing when its circle overlaps the mask shape or its
                    // centre lies inside the mask.
                    if (ShapeIntersections.intersects(maskEntity.getShape(), drawingBrush.getArea()) ||
                            maskEntity.getShape().contains(drawingBrush.getPosition())) {
                        draw = true;
                        // The brush_4 loop starts only when no sound of that name is playing, so
                        // repeated drag events do not layer copies.
                        if (findSoundByName("brush_4") == null) {
                            createSoundNamed("brush_4");
                        }
                        if (getElapsedTime() - lastBrushTime > 0.65F) {
                            lastBrushTime = getElapsedTime();
                        }
                    }

                    // FLAG records whether the brush is over the mask and is written only when
                    // that state changes.
                    if (draw) {
                        if (!(Boolean) entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG, true);
                        }
                    } else {
                        if ((Boolean) entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG, false);
                        }
                    }

                    for (com.obmebex.gdx.touch.EntityTouchListener<?> listener : drawingBrush.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onDrag(drawingBrush, drawingBrush.getX(), drawingBrush.getY());
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    stopSoundNamed("brush_4");
                    scene1Animation.setTrackAnimation(BRUSH_SLOT_INDEX, "brush_blue_normal");
                    // Returns the brush to ORG_POSITION, which is recorded when brush_in finishes;
                    // the brush is disabled until then, so the cast value is always present here.
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
                    entity.put(ViewState.FLAG, false);
                    entity.stopOwnTweensOfType(100);
                    // Turns the brush back to 0° at the same 0.01 s per degree.
                    entity.tweenRotation(0, Math.abs(0 - entity.getRotation()) / 10 * 0.1f).ease(Linear.INOUT);
                    for (com.obmebex.gdx.touch.EntityTouchListener<?> listener : drawingBrush.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onRelease(drawingBrush, drawingBrush.getX(), drawingBrush.getY());
                    }
                }
            });

            // After a one-second delay scene_1 plays brush_in; only when it finishes are the
            // brush's rest position recorded, the brush enabled and raised to z order 1000, and
            // the action stopped.
            setEffectSupplier(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> scene1Animation.setAnimation("brush_in").setTask( () -> {
                        brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition().cpy());
                        brushControl.enable();
                        brushControl.suspendBoneSlots();
                        brushControl.setZOrder(1000);
                        stop();
                    }), 1f);
                }
            });

            // On completion the brush sound stops, the brush goes back under bone-slot control,
            // losing its listeners so it can no longer be dragged, and the mask fades out over 0.5
            // s before the action stops.
            setCompleteEffectSupplier(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_4");
                    brushControl.resumeBoneSlots();
                    brushControl.clearTouchListeners();
                    maskEntity.tweenAlpha(0, 0.5f).setTask( () -> {
                        stop();
                    });
                }
            });
        }
    }

    /**
     * 追踪线
     */
    private class TracePathStage extends SpineDragController {

        /**
         * True from a press on the trace handle until its release.
         */
        boolean touching;
        /**
         * Selects the path_N bone and slot and the trace_N_prepare animation for this instance.
         */
        private int pathIndex;
        private String pathName;
        private AudioGroup pathSound;

        private TracePathStage(int index) {
            this.pathIndex = index;
            this.pathName = "path_" + index;
        }

        /**
         * Used as the end action factory; plays the stage's closing voice line.
         */
        private Action endAction() {
            return playEffectNamed("q_game268_8_yangyang");
        }

        @Override
        public void prepare() {
            // world3 is reset before each path, so scripted input from the previous stage
            // does not carry over.
            world3.reset();
            // The instruction voice plays only before the first path, not again for path 2.
            if (pathIndex == 1) {
                playEffectNamed("q_game268_7_yangyang");
            }
            setEndActionFactory(this::endAction);
            BoneSlotEntity target = scene1Animation.getBoneSlot("trace_control");
            target.suspendBoneSlots();
            // The trace handle stays in the world, as it serves as the drag target and hit shape.
            addEntity(target);
            // Radius-30 circle re-centred on the handle on each query; joining it with
            // brushControl's area means a press on the brush also grabs the handle.
            Circle targetCircle = new Circle(0, 0, 30);
            target.setShapeProvider(() -> {
                targetCircle.setPosition(target.getPosition());
                return new UnionShape(targetCircle, brushControl.getArea());
            });
            // Registered as the cancel action factory; see traceAction.
            setCancelActionFactory(() -> traceAction(target));
            setTouchListeners(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    touching = true;
                    createSoundNamed("touch_down_wood_5");
                    scene1Animation.getTrack(BRUSH_SLOT_INDEX);
                    scene1Animation.setTrackAnimation(BRUSH_SLOT_INDEX, "brush_white_select");
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    touching = false;
                    scene1Animation.setTrackAnimation(BRUSH_SLOT_INDEX, "brush_white_normal");
                }
            });
            // Binds the drag to the path_N bone and slot of scene_1, with the trace handle as the
            // dragged entity.
            initSpine(scene1Animation, pathName, scene1Animation.findBone(pathName), scene1Animation.findSlotByName(pathName), target);
            setMoveFactory(this::showBrush);
            setDragEndFactory(this::hideBrush);
            setStartActionFactory(this::createFinishAction);
        }

        /**
         * Snaps the handle to the path bone's world position and rotation, then rewrites
         * trace_N_prepare so the brush animates from where it is now to the handle. When the
         * animation ends the brush is linked to follow the handle each frame.
         */
        private Action traceAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    target.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Animation.findBone(pathName)));
                    target.setRotation(scene1Animation.findBone(pathName).getRotation());
                    Vector2 vector2 = new Vector2(0, 0);
                    String animName = "trace_" + pathIndex + "_prepare";
                    // Keys 0 and 1 of the brush bone are set to the brush's current position, so
                    // the animation starts without a jump.
                    scene1Animation.applyBoneOffsetByName(animName, brushControl.getBoneName(), 0, brushControl.getPosition());
                    scene1Animation.applyBoneOffsetByName(animName, brushControl.getBoneName(), 1, brushControl.getPosition());
                    Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(scene1Animation.getSpineSkeleton()
                            .getData().findAnimation(animName), brushControl.getBone(),
                                    Animation.TranslateTimeline.class);
                    if (timeline != null) {
                        // A Spine TranslateTimeline stores three floats per key (time, x, y), so
                        // this is the key count: 12 floats give 4 keys, and keys 2 and 3 are
                        // rewritten.
                        int index = timeline.getFrames().length / 3;
                        Vector2 targetPosition = target.getPosition().add(vector2);
                        // The second-to-last key sits 5 units below the handle and the last key on
                        // it, so the brush settles onto the handle.
                        scene1Animation.applyBoneOffsetByName(animName, brushControl.getBoneName(), index - 2, targetPosition.cpy().sub(0, 5));
                        scene1Animation.applyBoneOffsetByName(animName, brushControl.getBoneName(), index - 1, targetPosition);
                    }
                    scene1Animation.setTrackAnimation(BRUSH_SLOT_INDEX, animName)
                            .setTask( () -> {
                                brushControl.addLink( entity -> {
                                    brushControl.setPosition(target.getPosition().add(vector2));
                                });
                                stop();
                            });
                }
            };
        }

        /**
         * Used as the move factory; starts the brush_6 loop once while the handle is being
         * dragged.
         */
        private Action showBrush(Vector2 entityStartPosition, Vector2 entityPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("brush_6") == null) {
                        createSoundNamed("brush_6");
                    }
                }
            };
        }

        /**
         * Used as the drag-end factory; stops the brush_6 loop.
         */
        private Action hideBrush(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_6");
                }
            };
        }

        /**
         * Registered as the start action factory. For path 2 it plays the closing voice and then
         * fades out, and scene_1 plays brush_out; for path 1 it only sets a 0.5 s delay. In both
         * cases the brush stops following the handle.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Animation.getTrack(BRUSH_SLOT_INDEX);
                    if (pathIndex == 2) {
                        playEffectNamed("q_game268_9_yangyang").setTask( () -> {
                            fadeOut(3);
                            setDelay(0.25f);
                        });
                        scene1Animation.setAnimation("brush_out").setTask( () -> {
                            setDelay(0.25f);
                        });
                    } else {
                        setDelay(0.5f);
                    }
                    brushControl.clearLinks();
                    setDelay(0.5f);
                }
            };
        }
    }

    /**
     * 找到正确选项
     */
    private class FindAnswerStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * rightEntities and wrongEntities are the right_$ and wrong_$ slots of scene_2;
         * targetEntities are filled in order as correct answers arrive.
         */
        private List<BoneSlotEntity> rightEntities, wrongEntities, allEntities, targetEntities;
        private int correctCount;
        /**
         * Z-order counter starting at 1000 and raised on every press, so the most recently touched
         * piece draws on top.
         */
        private int depth = 1000;

        /**
         * Match sound effects chosen through a ShuffleBag.
         */
        private ShuffleBag<String> matchSounds = new ShuffleBag<>(new String[]{
                "match_1",
                "match_2",
                "match_3"
        });

        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_answer_22",
                "wrong_answer_23"
        });

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{
                "right_correct_$",
                "right_yay_$",
                "right_found_one_$",
                "right_zuoduile_$"
        });

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_280");
            playEffectNamed("q_game268_11_yangyang");

            setIdleActionSupplier(this::introAction);

            // Right and wrong pieces share one list so their positions can be shuffled together
            // before the stage starts.
            rightEntities = scene2Animation.findBoneSlots("right_$");
            wrongEntities = scene2Animation.findBoneSlots("wrong_$");
            allEntities = ListUtils.concatAll(rightEntities, wrongEntities);
            EntityLayoutUtil.shuffleSlotPositions(allEntities, "in");
            targetEntities = scene2Animation.findBoneSlots("target_$");
            // Only the right pieces count as answers; the wrong pieces are set as extras.
            setEntities(rightEntities);
            setExtraEntities(wrongEntities);
            setTouchMode(TouchMode.Drag);

            setStartActionSupplier(this::startAction);
            setPressAction(this::touchAction);
            setSuccessAction(this::rightAnswerAction);
            setFailAction(this::wrongAnswerAction);
            setTouchBeginAction(this::dragResetAction);
            setEntityStartAction(this::hideAction);
            setCompleteActionSupplier(this::endAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && rightEntities != null && targetEntities != null) {
                    BoneSlotEntity boneSlot = rightEntities.stream()
                            .filter(Entity::isEnabled).findFirst().orElse(null);
                    BoneSlotEntity targetBoneSlot = targetEntities.stream()
                            .filter(Entity::isEnabled).findFirst().orElse(null);
                    if (boneSlot != null && targetBoneSlot != null) {
                        Plugins.threadExecutor.post(() -> playMatchEffect(boneSlot, targetBoneSlot));
                        // The pause lasts 1.5 game seconds scaled by FrameTiming.timeScale: 1500
                        // ms at a scale of 1 and 750 ms at a scale of 2.
                        Thread.sleep((int) (1.5F / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        private void playMatchEffect(BoneSlotEntity source, BoneSlotEntity target) {
            world3.swipeEntitiesTimed(source, target, 0.4f);
        }

        private Action introAction() {
            return playEffectNamed("q_game268_12_yangyang");
        }

        /**
         * Registered as the start action; shows scene_2 and stops once its in animation ends.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Animation.show();
                    scene2Animation.setAnimation("in").setTask( () -> {
                        stop();
                    });
                }
            };
        }

        /**
         * Registered as the press action; takes the piece out of bone-slot control, lifts it above
         * earlier pieces and shrinks it to 0.9 over 0.2 s.
         */
        private Action touchAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    depth = depth + 1;
                    entity.setZOrder(depth);
                    ScaleOnTouchHelper.scaleOnPressWith(entity, 0.9f, 0.2f);
                }
            };
        }

        /**
         * Registered as the success action. The target is chosen by how many answers are correct
         * so far, not by which piece was dropped: the first correct piece goes to
         * targetEntities[0], the second to [1].
         */
        private Action rightAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(matchSounds.next());
                    playEffectNamed(rightSounds.next()).setTask( () -> {
                        setDelay(0.5f);
                    });
                    correctCount++;
                    BoneSlotEntity target = targetEntities.get(correctCount - 1);
                    // Disabling both the piece and its target takes them out of further touches
                    // and out of autoPlay's choice.
                    entity.disable();
                    target.disable();
                    entity.tweenPosition(target.getPosition(), 0.5f).setTask( () -> {
                        setDelay(0.5f);
                    });
                    ScaleOnTouchHelper.scaleOnReleaseWith(entity, 1, 0.5f);
                }
            };
        }

        /**
         * Registered as the fail action; plays a sound from this stage's bag and a voice line from
         * the world bag, and stops after the wobble.
         */
        private Action wrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(wrongSounds.next());
                    playEffectNamed(ReviewGame268World.this.wrongSounds.next());
                    RotationWobble.wobble(entity).setTask( () -> {
                        stop();
                    });
                }
            };
        }

        /**
         * Registered as the touch-begin action; scales the piece back to 1 over 0.5 s.
         */
        private Action dragResetAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnReleaseWith(entity, 1, 0.5f);
                }
            };
        }

        /**
         * Registered as the entity start action; hands the piece back to bone-slot control.
         */
        private Action hideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Registered as the complete action; plays the closing voice, then scene_2's out
         * animation, and stops after both.
         */
        private Action endAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("q_game268_13_z").setTask( () -> {
                        scene2Animation.setAnimation("out").setTask( () -> {
                            stop();
                        });
                    });
                }
            };
        }
    }

    /**
     * 配对上相同的图案
     */
    private class PatternMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Controls and targets come from scene_1's pattern_$_control and pattern_$_target slots.
         */
        private List<BoneSlotEntity> controlEntities, targetEntities;
        /**
         * Z-order counter, not a count of matches; it starts at 1000 and goes up on each press so
         * the held control draws on top.
         */
        private int matchCount = 1000;

        /**
         * Match sound effects for this stage, chosen through a ShuffleBag.
         */
        private ShuffleBag<String> matchSounds = new ShuffleBag<>(new String[]{
                "match_4",
                "match_5",
                "match_6",
                "match_7"
        });

        @Override
        public void startLevel() {
            playEffectNamed("q_game268_14_yangyang");
            setPrimaryAction(this::introAction);
            controlEntities = scene1Animation.findBoneSlots("pattern_$_control");
            targetEntities = scene1Animation.findBoneSlots("pattern_$_target");
            // Controls are paired with targets through a ListMatcher over the target list.
            setEntities(controlEntities, new ListMatcher(targetEntities));
            setBeginAction(this::showIdleAction);
            setPressAction(this::selectAction);
            setPairAction(this::rightMatchAction);
            setPairFinishAction(this::wrongMatchAction);
            setPreDragAction(this::dragResetAction);
            setLeaveAction(this::hideAction);
            setIntroAction(this::endAction);
        }

        private Action introAction() {
            return playEffectNamed("q_game268_15_yangyang");
        }

        /**
         * Registered as the begin action. After patterns_in ends it stores each control's rotation
         * as ORG_ROTATION, which dragResetAction casts and unboxes, so this must run before any
         * drag reset.
         */
        private Action showIdleAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Animation.setAnimation("patterns_in").setTask( () -> {
                        controlEntities.stream().forEach( entity -> {
                            entity.put(ViewState.ORG_ROTATION, entity.getRotation());
                        });
                        stop();
                    });
                }
            };
        }

        /**
         * Registered as the press action; lifts the control above earlier ones, shrinks it to
         * SCALE_FACTOR and turns it upright over 0.2 s after stopping older type-100 tweens.
         */
        private Action selectAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    matchCount++;
                    entity.setZOrder(matchCount);
                    ScaleOnTouchHelper.scaleOnPressWith(entity, SCALE_FACTOR, 0.2f);
                    entity.stopOwnTweensOfType(100);
                    entity.tweenRotation(0, 0.2f);
                }
            };
        }

        /**
         * Registered as the pair action; disables the control and its target and stops once the
         * control has slid onto the target.
         */
        private Action rightMatchAction(BoneSlotEntity entity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(matchSounds.next());
                    entity.disable();
                    targetEntity.disable();
                    entity.tweenPosition(targetEntity.getPosition(), 0.5f).setTask( () -> {
                        stop();
                    });
                }
            };
        }

        /**
         * Registered as the pair-finish action; plays a voice line from the world's wrong-answer
         * bag and stops after the wobble.
         */
        private Action wrongMatchAction(BoneSlotEntity entity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed(wrongSounds.next());
                    RotationWobble.wobble(entity).setTask( () -> {
                        stop();
                    });
                }
            };
        }

        /**
         * Registered as the pre-drag action; restores scale 1 and turns the control back to the
         * rotation saved when patterns_in finished.
         */
        private Action dragResetAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnReleaseWith(entity, 1, 0.5f);
                    entity.stopOwnTweensOfType(100);
                    entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.5f);
                }
            };
        }

        /**
         * Registered as the leave action; hands the control back to bone-slot control.
         */
        private Action hideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Registered through setIntroAction; plays the closing voice and stops when it ends.
         */
        private Action endAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("q_game268_16_z").setTask( () -> {
                        stop();
                    });
                }
            };
        }
    }
}
