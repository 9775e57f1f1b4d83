/*
 * Runs the scripted review level: onPrepare wires up the scene skeleton, the fairy and YangYang,
 * and start then launches a chain of stages that ends with a ribbon stage. Two inner stages share
 * the scene's brush_control bone slot and the track TRACE_CONTROL_INDEX. In BrushIntroStep the
 * player drags the brush so that a linked placeholder scratches away the mirror_mask slot, and its
 * autoPlay can hatch across the mask by script. TraceStep is built once per path index; it moves
 * the brush onto a path bone and lets the player trace that path, with sound that loops only while
 * dragging.
 */
package com.obmebex.ai.obteno.game.review.game143;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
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
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import aurelienribon.tweenengine.equations.Linear;

/**
 * 游戏世界，所有动态对象处理逻辑都在这里
 */
public class ReviewGame143World extends BaseReviewWorld<ReviewGame143Game, ReviewGame143Asset> {
    /**
     * The brush state animations (brush_red_*, brush_white_*) and the trace_N_prepare moves all
     * play on this one track of the scene skeleton.
     */
    private static final int TRACE_CONTROL_INDEX = 11;  // 刷子动画使用的track index
    /**
     * The main skeleton that holds the background region, the brush, the mirror mask and the path
     * bones; both inner steps read and animate it.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangyang;
    /**
     * The brush bone slot shared by both inner steps; BrushIntroStep's handlers read its FLAG and
     * ORG_POSITION view-state entries.
     */
    private BoneSlotEntity brushControl;

    public ReviewGame143World(ReviewGame143Asset data) {
        super(data);
    }

    /**
     * Passes the steps in the order intro, cutscene_1, brush, trace 1, trace 2, cutscene_2,
     * ribbon; the TraceStep index selects bone path_N and animation trace_N_prepare.
     */
    private void runCutscenes() {
        startStages(new IntroStep().withName("cutscene_0"),
                new MarkedStep().withName("cutscene_1"),
                new BrushIntroStep(),
                new TraceStep(1),
                new TraceStep(2),
                new FluentSpineStage().withName("cutscene_2"),
                new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyang);
        brushControl = scene.getBoneSlot("brush_control");
        // Seeds FLAG with FALSE so that the (boolean) casts in the brush drag handler find a value
        // on the very first drag.
        brushControl.put(ViewState.FLAG, Boolean.FALSE);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        runCutscenes();
    }

    /**
     * Scratch step: dragging the brush moves a placeholder linked to it, and the placeholder
     * erases mirror_mask. On completion the mask fades out and the brush goes back to its bone
     * slots.
     */
    private class BrushIntroStep extends ScratchEntity<PlaceholderEntity, BoneSlotEntity> {
        private float lastBrushTime;
        private BoneSlotEntity mirrorMask;
        private final float startRadius = 10.0f;
        private final float endRadius = 100.0f;

        private void drawHatchLine(int i, int n, float y, float h, float x, float w) {
            float lineY = y + (i < n - 1 ? i * 60.0f : h);
            if (i % 2 == 0) {
                world3.tweenAlong(new Vector2(x, lineY), new Vector2(x + w, lineY), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(w + x, lineY), new Vector2(x, lineY), 0.8f);
            }
        }

        /**
         * Closing drag to the far corner (x + w, y + h), skipped if the scratching has already
         * finished.
         */
        private void drawFinalLine(float x, float w, float y, float h) {
            if (!hasFinished()) {
                world3.dragTo(x + w, y + h);
            }
        }

        /**
         * Scripted hatching: presses 50 left and 40 up of the brush, then moves instantly
         * (duration 0) to the corner (x, y). It starts one line per second, so each 0.8 s line
         * leaves a 0.2 s gap, and half a second after the last line's slot it makes the corner
         * drag.
         */
        private void drawHatching(float x, float y, int hatchCount, float h, float w) {
            world3.pressAt(brushControl.getPosition().cpy().add(-50, 40));
            world3.tweenAlong(brushControl.getPosition().cpy().add(-50, 40), new Vector2(x, y), 0);
            for (int i = 0; i < hatchCount; ++i) {
                int finalI = i;
                world3.delayRun(() -> drawHatchLine(finalI, hatchCount, y, h, x, w), 1.0f * i);
            }
            world3.delayRun(() -> drawFinalLine(x, w, y, h), 1.0f * hatchCount + 0.5f);
        }

        /**
         * Runs when the brush_in animation ends. The brush stays disabled until this call, so
         * ORG_POSITION is always recorded here before the first press can happen.
         */
        private void finishBrushSetup() {
            brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition().cpy());
            brushControl.enable();
            brushControl.suspendBoneSlots();
            brushControl.setZOrder(1000);
        }

        /**
         * Ignores both arguments and plays brush_in on the scene, with finishBrushSetup chained to
         * its end.
         */
        private void onBrushInSound(Audio group, String e) {
            scene.setAnimation("brush_in").setTask(this::finishBrushSetup);
        }

        private void playMirrorEffect() {
            hintEntity.playDrag(brushControl.getPosition(), mirrorMask.getCenter());
        }

        /**
         * End-effect factory: ignores the placeholder and schedules the drag hint from the brush
         * to the mask center 2 seconds later.
         */
        private Action createDelayedMirrorAction(PlaceholderEntity e) {
            return ReviewGame143World.this.delayRun(this::playMirrorEffect, 2);
        }

        private Action createSixCueAction() {
            return playEffectNamed("d_game143_6_yangyang");
        }

        /**
         * Reuses one Circle and moves it to the placeholder on each query, so the area follows the
         * linked point without allocating a new shape.
         */
        private Shape2D moveCircleToEntity(Circle c, PlaceholderEntity e) {
            c.setPosition(e.getX(), e.getY());
            return c;
        }

        /**
         * Completion action: stops the brush_4 loop, plays right_answer_32, disables the world,
         * and returns the brush to its bone slots with no touch listeners. It calls stop only
         * after the mask has faded to alpha 0 over 0.5 s.
         */
        private Action createThirtyTwoAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_4");
                    createSoundNamed("right_answer_32");
                    ReviewGame143World.this.disable();
                    brushControl.resumeBoneSlots();
                    brushControl.clearTouchListeners();
                    mirrorMask.tweenAlpha(0, 0.5f).setTask(() -> {
                        stop();
                    });
                }
            };
        }

        @Override
        public void setupSubclass() {
            playMusicNamed("bgm_v1_68");
            AudioGroup group = playEffectNamed("d_game143_5_yangyang");
            // Attaches an entry named brush_in 3.2 s into the first clip of the voice group; the
            // group listener turns it into the brush_in scene animation.
            group.getAudio(0).addEntry("brush_in", 3.2f);
            group.addListener(this::onBrushInSound);
            setEndEffectFactory(this::createDelayedMirrorAction);
            setEffectSupplier(this::createSixCueAction);
            setBrushSize(100.0f);

            // Invisible scratch tool whose area is a circle of radius 50 kept at its own position;
            // each press relinks it to the brush.
            PlaceholderEntity r = new PlaceholderEntity();
            addEntity(r);
            Circle c = new Circle(r.getX(), r.getY(), 50);
            r.setAreaProvider(() -> moveCircleToEntity(c, r));

            mirrorMask = scene.getBoneSlot("mirror_mask");
            mirrorMask.suspendBoneSlots();
            // Lifts the mask one Z step above the scene, then sets it as the area the placeholder
            // erases in Remove mask mode.
            mirrorMask.setZOrder(scene.getZOrder() + 1);
            setTarget(r, mirrorMask, DepthMaskTransform.MaskMode.Remove);
            setThresholds(0.95f, 0.9f);

            // Stays disabled until finishBrushSetup. The old listeners are replaced by a bone-slot
            // handler and the slide-drag handler below.
            brushControl.disable();
            brushControl.clearTouchListeners();
            brushControl.addTouchListener(new BoneSlotTouchHandler<BoneSlotEntity>(0.5f));

            brushControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    scene.setTrackAnimation(TRACE_CONTROL_INDEX, "brush_red_select");
                    lastBrushTime = getElapsedTime();
                    // Press, drag and release are forwarded to the placeholder's own listeners at
                    // the placeholder's position, so the scratching happens at the linked point
                    // rather than under the finger.
                    r.clearLinks();
                    r.addLink(new EntityLink(e, 210).withLinkOffset(5, 0));
                    createSoundNamed("touch_down_wood_5");
                    e.stopOwnTweensOfType(100);
                    // The tilt time scales with the angle at 0.1 s per 10 degrees: going from 0 to
                    // 10 takes 0.1 s, and from 4 it takes 0.06 s.
                    e.tweenRotation(10.0f, Math.abs(10.0f - e.getRotation()) / 10.0f * 0.1f).ease(Linear.INOUT);
                    for (EntityTouchListener l : r.getTouchListeners()) {
                        ((AbstractTouchHandler<Entity>)l).onPress(r, r.getX(), r.getY());
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity e, float x, float y) {
                    super.onDrag(e, x, y);
                    // Counts as outside only when the circle misses the mask shape and the mask
                    // does not contain the placeholder; only then does FLAG drop to FALSE.
                    if (!ShapeIntersections.intersects(mirrorMask.getShape(), r.getArea()) && !mirrorMask.getShape().contains(r.getPosition())) {
                        if ((boolean)e.get(ViewState.FLAG)) {
                            e.put(ViewState.FLAG, Boolean.FALSE);
                        }
                    } else {
                        // Starts the brush_4 loop only if none is playing, so repeated drag events
                        // do not stack copies; release stops it.
                        if (findSoundByName("brush_4") == null) {
                            createSoundNamed("brush_4");
                        }
                        if (getElapsedTime() - lastBrushTime > 0.65f) {
                            lastBrushTime = getElapsedTime();
                        }
                        if (!(boolean)e.get(ViewState.FLAG)) {
                            e.put(ViewState.FLAG, Boolean.TRUE);
                        }
                    }
                    for (EntityTouchListener l : r.getTouchListeners()) {
                        ((AbstractTouchHandler<Entity>)l).onDrag(r, r.getX(), r.getY());
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    super.onRelease(e, x, y);
                    stopSoundNamed("brush_4");
                    scene.setTrackAnimation(TRACE_CONTROL_INDEX, "brush_red_normal");
                    // Goes back to the position stored by finishBrushSetup, clears FLAG and tilts
                    // back to 0 at the same 0.1 s per 10 degrees.
                    e.tweenPosition((Vector2)e.get(ViewState.ORG_POSITION), .5f);
                    e.put(ViewState.FLAG, Boolean.FALSE);
                    e.stopOwnTweensOfType(100);
                    e.tweenRotation(0.0f, Math.abs(0.0f - e.getRotation()) / 10.0f * 0.1f).ease(Linear.INOUT);
                    for (EntityTouchListener l : r.getTouchListeners()) {
                        ((AbstractTouchHandler<Entity>)l).onRelease(r, r.getX(), r.getY());
                    }
                }
            });
            setCompleteEffectSupplier(this::createThirtyTwoAnswerAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!brushControl.isEnabled()) {
                Thread.sleep(50);
            }
            Rectangle maskRect = ShapeUtils.getBoundingRect(mirrorMask.getShape());
            final float x = maskRect.x - 30, y = maskRect.y - 30, w = maskRect.width + 60, h = maskRect.height + 60;
            // 会画n条线
            final int hatchCount = (int)Math.ceil(h / 60);
            Plugins.threadExecutor.post(() -> drawHatching(x, y, hatchCount, h, w));
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Trace step for path_N. createTraceAction puts the trace_control slot at the path bone and
     * animates the brush onto it. Dragging along the path loops brush_6, and
     * createRightAnswerAction plays right_answer_1 and unlinks the brush.
     */
    private class TraceStep extends SpineDragController {
        boolean drawing;
        private AudioGroup traceAudio;

        private int index;
        private String pathName;

        private Action createYangyangEightCue() {
            return playEffectNamed("d_game143_8_yangyang");
        }

        /**
         * Reuses one circle of radius 30 centered on the trace slot and unions it with the brush
         * area, so the touch shape covers both.
         */
        private Shape2D createTouchShape(Circle c, BoneSlotEntity e) {
            c.setPosition(e.getPosition());
            return new UnionShape(c, brushControl.getArea());
        }
        private Action createTraceAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                // Ignores the link argument and places the brush at the slot plus the offset each
                // time the link callback runs.
                private void moveBrushTo(BoneSlotEntity eIkPoint, Vector2 targetV, Entity eControl) {
                    brushControl.setPosition(eIkPoint.getPosition().add(targetV));
                }

                private void linkAndMoveBrush(BoneSlotEntity eIkPoint, Vector2 targetV) {
                    brushControl.addLink(eControl -> moveBrushTo(eIkPoint, targetV, eControl));
                    stop();
                }

                @Override
                public void execute() {
                    // Puts the trace slot at the world position and rotation of the path bone.
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(pathName)));
                    e.setRotation(scene.findBone(pathName).getRotation());
                    Vector2 targetV = new Vector2(0, 0);
                    String animation = "trace_" + index + "_prepare";
                    // Keys 0 and 1 of trace_N_prepare are given the brush's current position.
                    scene.applyBoneOffset(animation, brushControl.getBone(), 0, brushControl.getPosition());
                    scene.applyBoneOffset(animation, brushControl.getBone(), 1, brushControl.getPosition());
                    Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(scene.getSpineSkeleton()
                            .getData().findAnimation(animation)
                            , brushControl.getBone().getData().getIndex(), Animation.TranslateTimeline.class);
                    if (timeline != null) {
                        // Spine 3 translate timelines store time, x and y per key, so length / 3
                        // is the key count. With 6 keys, keys 4 and 5 are set to the target with y
                        // reduced by 5 and to the target itself.
                        int endFrame = timeline.getFrames().length / 3;
                        Vector2 endV = e.getPosition().add(targetV);
                        scene.applyBoneOffset(animation, brushControl.getBone(), endFrame - 2, endV.cpy().sub(0, 5));
                        scene.applyBoneOffset(animation, brushControl.getBone(), endFrame - 1, endV);
                    }
                    // stop is called only from the animation's end task, so this action lasts
                    // until the brush reaches the path and has been linked to the slot.
                    scene.setTrackAnimation(TRACE_CONTROL_INDEX, animation).setTask(() -> {
                        linkAndMoveBrush(e, targetV);
                    });
                }
            };
        }

        /**
         * Move action: starts the brush_6 loop only if it is not already playing.
         */
        private Action createBrushSixAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("brush_6") == null) {
                        createSoundNamed("brush_6");
                    }
                }
            };
        }

        private Action createBrushSixReleaseAction(Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_6");
                }
            };
        }

        /**
         * Plays right_answer_1 and clears the brush's links so it stops following the trace slot;
         * it calls stop immediately.
         */
        private Action createRightAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    scene.getTrack(TRACE_CONTROL_INDEX);
                    brushControl.clearLinks();
                    stop();
                }
            };
        }

        @Override
        public void prepare() {
            world3.disable();
            if (index == 1) {
                playEffectNamed("d_game143_7_yangyang");
            }
            setEndActionFactory(this::createYangyangEightCue);
            // The same trace_control slot is reused for both paths; it is added as an entity with
            // its bone slots suspended, and the trace action places it again each time.
            BoneSlotEntity ike = scene.getBoneSlot("trace_control");
            ike.suspendBoneSlots();
            addEntity(ike);
            Circle c = new Circle(0, 0, 30);
            ike.setShapeProvider(() -> createTouchShape(c, ike));
            setCancelActionFactory(() -> createTraceAction(ike));
            // Press and release only switch the brush between its white select and normal
            // animations, and press also plays the wood tap.
            setTouchListeners(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity e, float x, float y) {
                    drawing = true;
                    createSoundNamed("touch_down_wood_5");
                    scene.getTrack(TRACE_CONTROL_INDEX);
                    scene.setTrackAnimation(TRACE_CONTROL_INDEX, "brush_white_select");
                }

                @Override
                public void onRelease(Entity e, float x, float y) {
                    drawing = false;
                    scene.setTrackAnimation(TRACE_CONTROL_INDEX, "brush_white_normal");
                }
            });
            // Hands the scene, the path_N bone and slot, and the trace slot to the drag
            // controller; Spine's findBone returns null if the skeleton lacks path_N.
            initSpine(scene, pathName, scene.findBone(pathName), scene.findSlotByName(pathName), ike);
            setMoveFactory((from, to) -> createBrushSixAction(from, to));
            setDragEndFactory(to -> createBrushSixReleaseAction(to));
            setStartActionFactory(this::createRightAnswerAction);
        }

        /**
         * Index 1 gives bone and slot path_1 and animation trace_1_prepare.
         */
        private TraceStep(int index) {
            this.index = index;
            this.pathName = "path_" + index;
        }
    }

}
