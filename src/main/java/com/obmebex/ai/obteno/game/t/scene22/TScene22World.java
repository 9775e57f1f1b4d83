/*
 * Runs one scene as a fixed chain of four spine cutscenes with three mini-games between them:
 * turning a group of scene controls back to zero, finding one slot among several in scene_1, and
 * dragging a dial that reveals a masked part of scene_1. onPrepare must run before start, since it
 * looks up the named spine entities that the stages read and swaps the yy entity for its wrapper.
 * start then hands the ordered stage list to startStages. The stages share the outer world's
 * entities, sounds and enabled state. The last game draws its reveal through a depth-buffer mask
 * of eight triangles that are reshaped from the dial's rotation on each update.
 */
package com.obmebex.ai.obteno.game.t.scene22;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ShortArray;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class TScene22World extends BaseSceneWorld<TScene22Game, TScene22Asset> {

    /**
     * clips a target's drawing to a set of shapes by writing those shapes into the depth buffer
     * before the target draws
     */
    private static class MaskShapeTransform extends DepthMaskTransform {
        /**
         * the same list object the caller holds, so any change the caller makes to the polygons'
         * vertices shows up on the next draw
         */
        private List<Shape2D> maskEntities;
        private EarClippingTriangulator triangulator;

        public MaskShapeTransform(List<Shape2D> maskEntities) {
            super(maskEntities);
            this.maskEntities = maskEntities;
            this.triangulator = new EarClippingTriangulator();
        }

        /**
         * writes only depth for the shapes, with colour writes off, then sets the depth test that
         * the target's own drawing is checked against; the order matters because the colour mask
         * and depth func must be restored after endShapes and before the target draws
         */
        private void drawMask(List<Shape2D> shapes, Batch batch) {
            // blending is forced on, except on the K1 / K2 Android channels
            if (Gdx.app.getType() != Application.ApplicationType.Android
                    || Plugins.cloudService.getChannel() == null
                    || !Plugins.cloudService.getChannel().equals("K1") && !Plugins.cloudService.getChannel().equals("K2")) {
                // only switches blending on if it is off, so an already enabled state is left
                // alone
                if (!Gdx.gl.glIsEnabled(GL20.GL_BLEND))
                    Gdx.gl.glEnable(GL20.GL_BLEND);
            }
            // enable depth writing
            if (Gdx.gl.glIsEnabled(GL20.GL_BLEND))
                Gdx.gl.glDepthMask(true);

            // depth is cleared to 1, the far value, so the shapes drawn under GL_LESS always pass
            // and leave their depth where they cover
            Gdx.gl.glClearDepthf(1);
            // clear the depth buffer
            Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);

            // the batch must really be a ShapeSpriteBatch, otherwise this cast throws
            // ClassCastException
            ShapeSpriteBatch shapeBatch = (ShapeSpriteBatch) batch;
            ShapeRenderer r = shapeBatch.beginShapes(ShapeRenderer.ShapeType.Filled);
            // Set depth function
            Gdx.gl.glDepthFunc(GL20.GL_LESS);

            Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
            Gdx.gl.glDepthMask(true);
            // colour writes stay off while the shapes draw, so the red half-alpha colour below
            // never reaches the screen and only the depth values change
            Gdx.gl.glColorMask(false, false, false, false);
            r.setColor(1f, 0f, 0f, .5f);
            for (Shape2D shape : shapes) {
                if (shape instanceof Polygon) {
                    float[] vertices = ((Polygon) shape).getTransformedVertices();
                    // ear clipping returns vertex indices in groups of three, one group per
                    // triangle; the triangulator is reused across draws
                    ShortArray indices = this.triangulator.computeTriangles(vertices);
                    for (int i = 0; i < indices.size; i += 3) {
                        // each index points at an x,y pair, so index 2 reads vertices[4] and
                        // vertices[5]; a three-vertex polygon gives one group and one loop pass
                        float v1x = vertices[indices.get(i) * 2];
                        float v1y = vertices[indices.get(i) * 2 + 1];
                        float v2x = vertices[indices.get(i + 1) * 2];
                        float v2y = vertices[indices.get(i + 1) * 2 + 1];
                        float v3x = vertices[indices.get(i + 2) * 2];
                        float v3y = vertices[indices.get(i + 2) * 2 + 1];
                        r.triangle(v1x, v1y, v2x, v2y, v3x, v3y);
                    }
                } else {
                    // circles and other non-polygon shapes are drawn filled by ShapeUtils
                    ShapeUtils.drawShape(r, shape);
                }

            }
            shapeBatch.endShapes();
            // allow color
            Gdx.gl.glColorMask(true, true, true, true);
            // disable depth writing
            Gdx.gl.glDepthMask(false);
            // Re-enable depth test for later
            Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
            // draw only inside the mask (Add) or only outside it (Remove)
            Gdx.gl.glDepthFunc(this.getMode() == MaskMode.Remove ? GL20.GL_NOTEQUAL : GL20.GL_EQUAL);
        }

        @Override
        public void apply(Batch batch, Entity target) {
            // a fully transparent target gets no mask, so the depth state set by drawMask is
            // skipped for it
            if (target.getAlpha() == 0)
                return;

            this.drawMask(this.maskEntities, batch);
        }
    }

    /**
     * all six are filled in onPrepare and read by the stages below
     */
    private SpineAnimationEntity3 scene, scene1;
    private SpineAnimationEntity3 fairyBt;
    private SpineAnimationEntity3 fairySt;
    private SpineAnimationEntity3 turtlePriest;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public TScene22World(TScene22Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.scene = (SpineAnimationEntity3) this.getEntity("scene");
        this.scene.setRegion("bg", this.asset.getTextureRegion("scene_bg"));
        this.scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1.setRegion("bg", this.asset.getTextureRegion("scene_1_bg"));
        // scene_1 starts hidden; the later stages take their controls from it
        this.scene1.hide();
        this.fairyBt = (SpineAnimationEntity3) this.getEntity("fairy_bt");
        this.fairyBt.setSlotKeyword(0, "idle");
        this.fairySt = (SpineAnimationEntity3) this.getEntity("fairy_st");
        this.fairySt.setSlotKeyword(0, "idle");
        this.turtlePriest = (SpineAnimationEntity3) this.getEntity("turtle_priest");
        this.turtlePriest.setSlotKeyword(0, "idle");
        this.szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        // slot 1 of the fairy gets its own keyword beside the idle one on slot 0
        this.szFairy.setSlotKeyword(1, "site_star");

        // the wrapper takes the spine entity's place in the world under the same source entity
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // stages run in this order, each game between two cutscenes
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new RotateGroupStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FindMatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new RotateControlStage(),
                new FluentSpineStage().withName("cutscene_4"));
    }

    /**
     * the player taps or drags controls that turn in 90 degree steps; when all of them round to
     * zero rotation, every control is touched again through updateAll
     */
    public class RotateGroupStage extends BaseRotateEntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> controls;

        @Override
        public void onPrepare() {
            playMusicNamed("bgm_v1_368");
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            playEffectNamed("t_scene22_4_yangyang");

            this.setFinishAction(this::createWaitAction);
            this.setDragStartAction(this::createYangYangAction);
            // each control gets a 25 unit circle at its position at prepare time and a FLAG of
            // false, which createStopAction later sets to true
            this.controls = scene.findBoneSlots("$_control");
            for (BoneSlotEntity c : controls) {
                Circle circle = new Circle(c.getX(), c.getY(), 25);
                c.put(ViewState.ATTACHMENT, circle);
                c.put(ViewState.FLAG, false);
            }
            this.setEntities(controls, null);
            this.setOnBeginAction(this::createCheckAction);
            this.setOnEndAction(this::createSpinAction);

            // the 0.3 tween matches the spin tween and the reset delay in createSpinAction
            this.setRotationStep(90);
            this.setTweenDuration(0.3f);
            this.setRotateAction(this::createStopAction);

            // fires updateAll once every control is back at zero rotation
            TScene22World.this.createTrigger(this::allZeroRotation, this::updateAll);

            this.setStageAction(this::createEndAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    controls.stream().filter(RotateGroupStage::isRotated).findFirst()
                            .ifPresent(this::scheduleRotateCheck);
                }
                Thread.sleep(50);
            }
        }

        private void scheduleRotateCheck(BoneSlotEntity e) {
            // the tap is posted to the thread executor rather than run on the autoplay thread
            Plugins.threadExecutor.post(() -> this.onRotateEntity(e));
        }

        private void onRotateEntity(BoneSlotEntity e) {
            tapEntity(e);
        }

        private static boolean isRotated(BoneSlotEntity e) {
            // rotation is rounded, so 0.4 counts as zero and 0.6 does not
            return e.isEnabled() && Math.round(e.getRotation()) != 0;
        }

        private boolean allZeroRotation() {
            return controls.stream().allMatch(RotateGroupStage::isZeroRotation);
        }

        private static boolean isZeroRotation(BoneSlotEntity e) {
            return Math.round(e.getRotation()) == 0;
        }

        private Action createWaitAction(BoneSlotEntity e) {
            // after a delay of 2, hints the first control that is still turned
            return delayRun(this::selectFirstRotated, 2);
        }

        private void selectFirstRotated() {
            // unlike isRotated, this match ignores whether the control is enabled
            controls.stream().filter(RotateGroupStage::isRotatedNonZero).findFirst().ifPresent(this::selectEntity);
        }

        private static boolean isRotatedNonZero(BoneSlotEntity e) {
            return Math.round(e.getRotation()) != 0;
        }

        private void selectEntity(BoneSlotEntity e) {
            hintEntity.playClickOnEntity(e);
        }

        private void updateAll() {
            for (BoneSlotEntity c : controls) {
                // each control goes through the stage's normal touch handling
                this.onEntityTouched(c);
            }
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // the controls go into the outer world's entity list before the fade and the
                    // end of the title
                    getOuterWorld().addEntityList(controls);
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        private Action createYangYangAction() {
            return playEffectNamed("t_scene22_5_yangyang");
        }

        /**
         * plays touch feedback only when the touch point lies in the control's circle; the circle
         * keeps the position set in onPrepare
         */
        private Action createCheckAction(BoneSlotEntity c, Vector2 d) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Circle circle = (Circle) c.get(ViewState.ATTACHMENT);
                    if (circle.contains(d))
                        Plugins.touchHandler.playFeedback();
                }
            };
        }

        /**
         * on release turns the control a further 90 degrees unless createStopAction already marked
         * it, then re-enables it and clears the mark after 0.3
         */
        private Action createSpinAction(BoneSlotEntity c, Vector2 d) {
            return new InstantFunctionAction() {

                private void stopSceneTweens() {
                    scene.stopTweens();
                }

                private static void resetEntity(BoneSlotEntity c) {
                    c.enable();
                    c.put(ViewState.FLAG, false);
                }

                @Override
                public void execute() {
                    // disabled so the control takes no touches while it turns
                    c.disable();
                    if (!(Boolean) c.get(ViewState.FLAG)) {
                        createSoundNamed("rotate_6");
                        // rounded and wrapped, so 270 becomes 360 % 360 = 0 and 89.6 becomes 180;
                        // Java's remainder keeps the sign, so -180 gives -90
                        float rotation = Math.round(c.getRotation() + 90) % 360.0f;
                        c.tweenRotation(rotation, 0.3f).ease(Linear.INOUT).setTask(this::stopSceneTweens);
                    }
                    delayRun(() -> resetEntity(c), 0.3f);
                }
            };
        }

        /**
         * marks the control through FLAG so the following spin action skips its own extra turn,
         * plays the rotate sound and stops the scene tweens after 0.3
         */
        private Action createStopAction(BoneSlotEntity c, Float current, Float angle) {
            return new InstantFunctionAction() {

                private void stopSceneTweens() {
                    scene.stopTweens();
                }

                @Override
                public void execute() {
                    createSoundNamed("rotate_6");
                    delayRun(this::stopSceneTweens, 0.3f);
                    c.put(ViewState.FLAG, true);
                }
            };
        }

        /**
         * gives the anonymous actions the outer world as the receiver of addEntityList
         */
        final TScene22World getOuterWorld() {
            return TScene22World.this;
        }
    }

    /**
     * the slot at index 1 of scene_1's controls is the one to find and the others are extras; a
     * wrong pick plays a voice and a fail animation on the slot's track
     */
    private class FindMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);
            playEffectNames("t_scene22_11_turtlepriest", "t_scene22_12_yangyang");

            this.setIdleActionSupplier(this::createIntroAction);
            List<BoneSlotEntity> slotEntities = scene1.findBoneSlots("$_control");
            // needs at least two slots, since index 1 is read directly
            this.setSingleEntity(slotEntities.get(1));
            this.setExtraEntities(ListUtils.without(slotEntities, slotEntities.get(1)));

            this.setPressAction(this::createTouchAction);
            this.setSuccessAction(this::createMatchAction);
            this.setFailAction(this::createFailAction);
            this.setCompleteActionSupplier(() -> createCompleteAction(slotEntities));
        }

        private Action createIntroAction() {
            return playEffectNamed("t_scene22_13_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_23");
                }
            };
        }

        /**
         * plays the shared success effect and the slot's match animation on the track given by its
         * tag, so tag 2 plays "2_match" on track 2; both done callbacks set the action's delay to
         * 0.5
         */
        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void onTriangleDone() {
                    this.setDelay(0.5f);
                }

                private void onMatchDone() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("t_scene22_game1_triangle_all").setTask(this::onTriangleDone);
                    // the tag must be an Integer, otherwise this cast throws
                    int slot = (int) e.getTag();
                    scene1.setTrackAnimation(slot, slot + "_match")
                            .setTask(this::onMatchDone);
                }
            };
        }

        private Action createFailAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void onFailDone() {
                    TScene22World.this.enable();
                    this.stop();
                }

                @Override
                public void execute() {
                    // the whole world is disabled while the fail animation plays and enabled again
                    // in onFailDone
                    TScene22World.this.disable();
                    int slot = (int) e.getTag();
                    // tags with no case here play no voice but still play their fail animation
                    switch (slot) {
                        case 1:
                            playEffectNamed("t_scene22_game1_square_yangyang");
                            break;
                        case 3:
                            playEffectNamed("t_scene22_game1_circle_yangyang");
                            break;
                        case 4:
                            playEffectNamed("t_scene22_game1_pentagon_yangyang");
                            break;
                        case 5:
                            playEffectNamed("t_scene22_game1_heart_yangyang");
                            break;
                    }
                    scene1.setTrackAnimation(slot, slot + "_fail").setTask(this::onFailDone);
                }
            };
        }

        /**
         * adds every slot, the found one included, to the world's list and ends the title
         */
        private Action createCompleteAction(List<BoneSlotEntity> c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(c);
                    endTitle();
                }
            };
        }
    }

    /**
     * the player drags rotate_control, with each drag offset held between -45 and 0 degrees; the
     * reveal on rotate_1_control is masked by eight wedges whose width follows rotate_control's
     * rotation
     */
    private class RotateControlStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity rotateControl;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playEffectNamed("t_scene22_16_turtlepriest").setTask(this::playTurtleAction);
            this.setPreAction(this::createYangYangAction);
            this.setEntity(rotateControl = scene1.getBoneSlot("rotate_control"));
            BoneSlotEntity rotate1Control = scene1.getBoneSlot("rotate_1_control");
            // its bone slots stay suspended until createRotateAction resumes them
            rotate1Control.suspendBoneSlots();

            List<Shape2D> maskShapes = new ArrayList<>();
            Vector2 center = this.rotateControl.getPosition();
            // copied before sub so the center vector is not moved; the base point sits 300 units
            // below center
            Vector2 basePoint = center.cpy().sub(0, 300);

            // eight triangles, one every 45 degrees around center
            for (int i = 1; i <= 8; i++) {
                Vector2 p1 = basePoint.cpy();
                Vector2 r1 = p1.rotateAround(center, 45f * (i - 1));
                Vector2 p2 = basePoint.cpy();
                Vector2 r2 = p2.rotateAround(center, 45f * (i - 1));

                // the second and third vertices start at the same rotated point;
                // updateMaskVertices moves the third one on each update, which gives the triangle
                // its width
                Polygon polygon = new Polygon(new float[]{center.x, center.y, r1.x, r1.y, r2.x, r2.y});
                // position is zero and no rotation or scale is set, so the transformed vertices
                // that drawMask reads equal these raw ones
                polygon.setPosition(0, 0);

                maskShapes.add(polygon);
            }

            DepthMaskTransform transform = new MaskShapeTransform(maskShapes);
            // Add mode makes drawMask finish with GL_EQUAL
            transform.setMode(DepthMaskTransform.MaskMode.Add);

            rotate1Control.addRenderer(transform);
            // reshapes the wedges from rotate_control's current rotation on each update of
            // rotate_1_control
            rotate1Control.addUpdater((e, d) -> updateMaskVertices(maskShapes, center, e, d));

            this.setExtraHandler(new RotateDragHandler<BoneSlotEntity>() {
                @Override
                public float getAngleOffset(BoneSlotEntity entity, float touchX, float touchY) {
                    // the offset is kept between -45 and 0, so a result of 10 becomes 0 and -60
                    // becomes -45
                    float angleOffset = super.getAngleOffset(entity, touchX, touchY);
                    if (angleOffset > 0)
                        angleOffset = 0;
                    if (angleOffset < -45)
                        angleOffset = -45;
                    return angleOffset;
                }

                @Override
                public void onDragMove(BoneSlotEntity e, float tx, float ty, float sx, float sy, float x, float y) {
                    super.onDragMove(e, tx, ty, sx, sy, x, y);
                    // once the dial is within 5 degrees of zero from below, it is placed
                    if (e.getRotation() >= -5) {
                        RotateControlStage.this.placeEntity(e);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float tx, float ty, float sx, float sy, float dx, float dy) {
                    super.onDragEnd(entity, tx, ty, sx, sy, dx, dy);
                    // the rotate sound started in onPress is stopped when the drag ends
                    TScene22World.this.stopSoundNamed("rotate");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("rotate");
                }
            });
            this.setCorrectAction(this::createFlashAction);
            // the complete action is built around rotate_1_control so it can clear the mask and
            // resume its slots
            this.setCompleteAction(() -> createRotateAction(rotate1Control));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                Vector2 currentPoint = rotateControl.getPointAtFactor(.5f, .15f);
                Vector2 targetPoint = currentPoint.cpy().rotateAround(rotateControl.getPosition(), 5);
                Plugins.threadExecutor.post(() -> this.applyForce(currentPoint, targetPoint, 1));
                // sleeps one second scaled by timeScale, so a timeScale of 2 gives 500 ms between
                // swipes
                Thread.sleep((int) ((1f / FrameTiming.timeScale) * 1000));
            }

            Thread.sleep(50);
        }

        /**
         * runs on the thread executor because autoPlay posts it there
         */
        private void applyForce(Vector2 start, Vector2 end, float weight) {
            world3.swipeTimed(start, end, weight);
        }

        /**
         * on a correct answer plays feedback and a sound, disables the world and tweens the dial
         * to 0 over 0.25 before stopping the action
         */
        private Action createFlashAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                private void onFinished() {
                    this.stop();
                }

                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                    TScene22World.this.disable();
                    createSoundNamed("effect_2");
                    rotateControl.tweenRotation(0.0f, 0.25f).setTask(this::onFinished);
                }
            };
        }

        private void playTurtleAction() {
            TScene22World.this.createSoundNamed("7enen");
            playEffectNames("t_scene22_17_yangyang", "t_scene22_18_yangyang");
        }

        private Action createYangYangAction() {
            return playEffectNamed("t_scene22_19_yangyang");
        }

        /**
         * each wedge keeps its center and second vertex; its third vertex is the second vertex
         * turned by rotation + 45 about center
         */
        private void updateMaskVertices(List<Shape2D> maskShapes, Vector2 center, Entity e, float d) {
            for (Shape2D shape : maskShapes) {
                Polygon polygon2 = (Polygon) shape;
                float[] oldVertices = polygon2.getVertices();
                Vector2 newPoint = new Vector2(polygon2.getVertices()[2], polygon2.getVertices()[3]);
                // a rotation of -20 gives a 25 degree wedge, -45 gives a zero-width wedge, and 0
                // gives 45 degrees, so the eight wedges together cover the full circle
                newPoint.rotateAround(center, rotateControl.getRotation() + 45);
                polygon2.setVertices(new float[]{oldVertices[0], oldVertices[1], oldVertices[2], oldVertices[3],
                        newPoint.x, newPoint.y});
            }
        }

        /**
         * removes the per-update listeners and the mask renderer, then on the render thread
         * resumes the slots and adds both dials to the world
         */
        private Action createRotateAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                private void resumeAndAdd(BoneSlotEntity c) {
                    c.resumeBoneSlots();
                    getOuterWorld().addEntities(rotateControl, c);
                }

                @Override
                public void execute() {
                    TScene22World.this.clearUpdateListeners();
                    c.clearRenderers();
                    // Gdx.app.postRunnable runs the resume and add on the application's render
                    // thread
                    Gdx.app.postRunnable(() -> resumeAndAdd(c));
                    endTitle();
                }
            };
        }

        /**
         * gives the anonymous complete action the outer world as the receiver of addEntities
         */
        final TScene22World getOuterWorld() {
            return TScene22World.this;
        }
    }
}
