/*
 * Runs one scene. onPrepare fetches the Spine entities, sets background regions and slot keywords,
 * hides the bubble and a fixed list of actors, and turns the bubble's "clip_p" clipping outline
 * into maskPolygon wrapped by clipMask; it must run first, since the others use these fields.
 * While the bubble is hidden, update reshapes maskPolygon from that outline each frame and shows,
 * moves and scales every actor at the bubble's "s1_" bone. start resets the "cutscene_1"
 * animation, creates the water audio and starts the cutscene stage. markGameStarted gives every
 * actor the one shared clipMask, which draws the polygon into the depth buffer and sets the depth
 * test.
 */
package com.obmebex.ai.obteno.game.w.scene20;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.ShortArray;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.attachments.ClippingAttachment;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.transform.DepthMaskTransform;

import java.util.Collections;
import java.util.List;

public class WScene20World extends BaseSceneWorld<WScene20Game, WScene20Asset> {

    /**
     * Background entity; WindIdleTrigger reaches it through getSceneEntity to switch slots 1 and 2
     * to their wind forms.
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 scene11Entity;

    private SpineAnimationEntity3 scene12Entity;

    /**
     * The same "sz_fairy" entity also appears in actorEntities, so it is hidden and moved with the
     * actors as well as getting the site_star keyword.
     */
    private SpineAnimationEntity3 fairyEntity339;

    private SpineAnimationEntity3 bubbleEntity;

    /**
     * Unmodifiable; scene_1, scene_1_1, scene_1_2 and sz_fairy are also fetched into their own
     * fields, so those entities receive both setups.
     */
    private List<SpineAnimationEntity3> actorEntities;

    /**
     * Shared with clipMask: update replaces its vertices in place, so the mask follows the bubble
     * without rebuilding clipMask.
     */
    private Polygon maskPolygon;

    private ClipMaskTransform clipMask;

    /**
     * The stage is named "cutscene_1", matching the animation that start resets just before
     * calling this.
     */
    private void startCutscene() {
        startStages(new WindIdleTrigger().withName("cutscene_1"));
    }

    public WScene20World(WScene20Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        // Slots 1 to 3 begin as idle_1 to idle_3; WindIdleTrigger later changes only slots 1 and 2
        // to their _wind forms, leaving slot 3 on idle_3.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        scene1Entity = getEntity("scene_1");
        scene1Entity.setRegion("beach", asset.getTextureRegion("scene_1_beach"));
        scene1Entity.setSlotKeyword(1, "idle_1");

        scene11Entity = getEntity("scene_1_1");
        scene11Entity.setSlotKeyword(1, "idle_1");

        scene12Entity = getEntity("scene_1_2");
        scene12Entity.setSlotKeyword(1, "idle_1");

        fairyEntity339 = getEntity("sz_fairy");
        fairyEntity339.setSlotKeyword(1, "site_star");

        bubbleEntity = getEntity("bubble_1");
        // update moves the actors only while this entity is hidden.
        bubbleEntity.hide();

        actorEntities = ImmutableListFactory.unmodifiableListOf(new SpineAnimationEntity3[]{
                getEntity("scene_1"),
                getEntity("actor_1"),
                getEntity("actor_2"),
                getEntity("scene_1_1"),
                getEntity("actor_3"),
                getEntity("actor_4"),
                getEntity("actor_5"),
                getEntity("actor_6"),
                getEntity("actor_9"),
                getEntity("actor_7"),
                getEntity("actor_8"),
                getEntity("fairy_bw"),
                getEntity("fairy_sw"),
                getEntity("sz_fairy"),
                getEntity("yy"),
                getEntity("scene_1_2"),
                getEntity("big_wind")
        });

        // Every actor starts hidden; update shows them only once it has positioned them.
        for (SpineAnimationEntity3 entity : actorEntities) {
            entity.hide();
        }

        // the clipping attachment's world vertices form the mask shape
        ClippingAttachment clippingAttachment = (ClippingAttachment) bubbleEntity.findSlotByName("clip_p").getAttachment();
        float[] vertices = new float[clippingAttachment.getVertices().length];
        // computeWorldVertices writes getWorldVerticesLength floats as x,y pairs with stride 2
        // from offset 0, the layout Polygon expects.
        clippingAttachment.computeWorldVertices(bubbleEntity.findSlotByName("clip_p"), 0, clippingAttachment.getWorldVerticesLength(), vertices, 0, 2);

        maskPolygon = new Polygon(vertices);
        clipMask = new ClipMaskTransform(maskPolygon);
        // Add makes drawMask end with GL_EQUAL; only Remove picks GL_NOTEQUAL.
        clipMask.setMode(DepthMaskTransform.MaskMode.Add);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        if (bubbleEntity.isHidden()) {

            ClippingAttachment clippingAttachment = (ClippingAttachment) bubbleEntity.findSlotByName("clip_p").getAttachment();
            float[] vertices = new float[clippingAttachment.getVertices().length];
            clippingAttachment.computeWorldVertices(bubbleEntity.findSlotByName("clip_p"), 0, clippingAttachment.getWorldVerticesLength(), vertices, 0, 2);

            // Recomputed each frame so the mask follows the clipping slot's current pose; clipMask
            // holds this same Polygon and sees the new vertices.
            maskPolygon.setVertices(vertices);

            // Looked up once per frame and shared by all actors, so they all get the same position
            // and scale.
            Bone bone = bubbleEntity.findBone("s1_");

            // actors follow the bubble's bone
            for (SpineAnimationEntity3 actorEntity : actorEntities) {
                // Values read from the "s1_" bone go into position and scale. updateTransform then
                // applies them this frame.
                actorEntity.show();
                actorEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                // Scale copies the bone's world scale, so a bone at world scale 0.5 sets every
                // actor's scale to 0.5.
                actorEntity.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
                actorEntity.updateBones();
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset before the audio is created and the stage starts.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_7");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        for (SpineAnimationEntity3 actorEntity : actorEntities) {
            // clipMask is attached only here, so actors have no mask renderer before the game is
            // marked started; all of them share this one instance.
            actorEntity.addRenderer(clipMask);
        }
    }

    /**
     * Writes the polygons into the depth buffer with colour writes off, then leaves depth testing
     * on with a function chosen by mode for the drawing that follows.
     */
    private static class ClipMaskTransform extends DepthMaskTransform {

        /**
         * Also handed to the base class; with the single-shape constructor this list holds
         * maskPolygon itself.
         */
        private List<Shape2D> polygons;

        /**
         * One triangulator is kept and reused for every mask draw.
         */
        private EarClippingTriangulator triangulator;

        private void drawMask(List<Shape2D> polygons, com.badlogic.gdx.graphics.g2d.Batch batch) {
            //--- 设置BLEND

            //全平台都需要这个,除了K1和K2
            if ((Gdx.app.getType() != Application.ApplicationType.Android
                    || Plugins.cloudService.getChannel() == null
                    || !Plugins.cloudService.getChannel().equals("K1") && !Plugins.cloudService.getChannel().equals("K2"))
                    && !Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
                // && binds tighter than ||, so this runs only when blending is off and the app is
                // not Android, or has no channel, or has a channel that is neither K1 nor K2; an
                // Android app on channel K1 leaves blending as it is.
                Gdx.gl.glEnable(GL20.GL_BLEND);
            }

            if (Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
                Gdx.gl.glDepthMask(true);
            }
            // Clearing depth to 1 gives every pixel the far value, so with GL_LESS each filled
            // polygon pixel writes its nearer depth.
            Gdx.gl.glClearDepthf(1f);
            Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);

            // The batch must be a ShapeSpriteBatch; any other Batch makes this cast throw
            // ClassCastException.
            com.obmebex.gdx.game.ShapeSpriteBatch shapeSpriteBatch = (com.obmebex.gdx.game.ShapeSpriteBatch) batch;

            ShapeRenderer shapeRenderer =  shapeSpriteBatch.beginShapes(ShapeRenderer.ShapeType.Filled);

            Gdx.gl.glDepthFunc(GL20.GL_LESS);

            Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);

            Gdx.gl.glDepthMask(true);

            // With colour writes off the shapes touch only depth, so the half-transparent red set
            // next never reaches the screen.
            Gdx.gl.glColorMask(false, false, false, false);

            shapeRenderer.setColor(1, 0, 0, 0.5f);
            for (Shape2D polygon : polygons) {
                if (polygon instanceof Polygon) {
                    // The mask polygon is never moved, rotated or scaled, so these are the
                    // clipping slot's world vertices unchanged.
                    float[] vertices = ((Polygon) polygon).getTransformedVertices();

                    // Returns vertex indices, three per triangle; index k maps to floats 2k and
                    // 2k+1. A four-vertex outline gives six indices, so the loop draws two
                    // triangles.
                    ShortArray triangles = triangulator.computeTriangles(vertices);

                    for (int i = 0; i < triangles.size; i = i + 3) {
                        shapeRenderer.triangle(
                                vertices[(triangles.get(i) * 2)],
                                vertices[(triangles.get(i) * 2) + 1],
                                vertices[(triangles.get(i + 1) * 2)],
                                vertices[(triangles.get(i + 1) * 2) + 1],
                                vertices[(triangles.get(i + 2) * 2)],
                                vertices[(triangles.get(i + 2) * 2) + 1]
                        );
                    }

                } else {
                    // Shapes other than Polygon go to ShapeUtils.drawShape.
                    ShapeUtils.drawShape(shapeRenderer, polygon);
                }
            }

            shapeSpriteBatch.endShapes();

            // Colour writes return and depth writes stop, so later drawing is tested against the
            // mask but cannot change it.
            Gdx.gl.glColorMask(true, true, true, true);

            Gdx.gl.glDepthMask(false);
            Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);

            // Every mode other than Remove, including the Add set in onPrepare, selects GL_EQUAL.
            Gdx.gl.glDepthFunc(this.getMode() == MaskMode.Remove ? GL20.GL_NOTEQUAL : GL20.GL_EQUAL);
        }

        public ClipMaskTransform(List<Shape2D> polygons) {
            super(polygons);
            this.polygons = polygons;
            this.triangulator = new EarClippingTriangulator();
        }

        public ClipMaskTransform(Shape2D polygon) {
            // Wraps one shape in an immutable single-item list.
            this(Collections.singletonList(polygon));
        }

        @Override
        public void apply(com.badlogic.gdx.graphics.g2d.Batch batch, Entity entity) {
            // An entity at alpha exactly 0 skips the mask and leaves the previous depth state; any
            // nonzero alpha, even 0.01, redraws it.
            if (entity.getAlpha() == 0) {
                return;
            }

            drawMask(polygons, batch);
        }
    }

    /**
     * Stage that registers a runnable under "trigger_start_idle_wind"; when it runs, the
     * background's slots 1 and 2 switch to their wind idles.
     */
    private class WindIdleTrigger extends FluentSpineStage {

        private void setWindIdle () {
            // Reads sceneEntity through the static accessor using the enclosing instance, the same
            // field set in onPrepare.
            getSceneEntity(WScene20World.this).setSlotKeyword(1, "idle_1_wind");
            getSceneEntity(WScene20World.this).setSlotKeyword(2, "idle_2_wind");
        }

        @Override
        public void prepare() {
            putRunnable("trigger_start_idle_wind", true, () -> setWindIdle());
        }
    }

    /**
     * Returns the field as it is, so the result is null before onPrepare has run.
     */
    static SpineAnimationEntity3 getSceneEntity (WScene20World world) {
        return world.sceneEntity;
    }
}
