/*
 * Defines the base scene object of a game world: a rectangle with a top-left position (y grows
 * downward, as the factor helpers show), a size, scale, rotation, alpha and origin, plus the hooks
 * other systems attach to it. Each update runs links, then the onUpdate hook, then value
 * modifiers. Rendering wraps draw (or renderLayer) between renderer apply calls in list order and
 * restore calls in reverse. Layout setters raise layoutDirty, size and layout-origin setters raise
 * originDirty, and z-order changes raise zOrderDirty, all left for a reader of the flags to clear.
 * Tweens, timelines, texture capture and root camera lookup all go through the GameWorld given by
 * setWorld, so that must be set first.
 */
package com.obmebex.gdx.entity;

import tween.accessor.EntityAccessor;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.TweenEquation;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.DisposableAction;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.entity.link.BodyLink;
import com.obmebex.gdx.entity.link.Link;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.TextureCapture;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.physics.PhysicsObject;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.tween.animation.EntityAnimation;
import com.obmebex.gdx.tween.data.TweenFactory;
import com.obmebex.gdx.tween.target.FloatObject;

import component.Component;
import component.ComponentHolder;
import component.ComponentRegistry;

import functional.ConsumerEx;
import functional.SupplierEx;
import functional.TwoArgConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.layout.Align;
import app.layout.RegionConsumer;
import app.layout.Widget;

import marker.ActionInfoMarker;

import render.RenderStep;

import app.store.HashMapStore;
import app.store.KeyValueStore;

/**
 * Geometry, scale, alpha, layout values, margins, name, tag, visibility, zOrder and the sensor
 * flag are plain fields, while world, body, caches, listeners, renderers, links and stores are
 * marked transient, which Java serialization skips.
 */
public class Entity implements Updatable, RegionConsumer, Widget, KeyValueStore, ComponentHolder, Pausable, DisposableAction, Comparable<Entity>, ActionInfoMarker {

    
    /**
     * VISIBLE is 0, the int default, so a fresh entity is visible; any value other than 0 counts
     * as not visible.
     */
    public static final int VISIBLE = 0;

    
    /**
     * Used by setVisible(false); visibility checks only compare against VISIBLE, so INVISIBLE is
     * one of many values that read as not visible.
     */
    public static final int INVISIBLE = 1;

    
    /**
     * Size marker for layoutWidth and layoutHeight, which both start with it.
     */
    public static final int WRAP_CONTENT = -2;

    
    /**
     * Gravity codes must be compared whole, as the switches below do, not tested bit by bit: LEFT
     * (3) and RIGHT (5) both contain the CENTER_HORIZONTAL bit 1, and TOP (48) and BOTTOM (80)
     * both contain the CENTER_VERTICAL bit 16. The default gravity TOP | LEFT evaluates to 51.
     */
    public static final int TOP = 48;

    
    public static final int LEFT = 3;

    
    /**
     * CENTER (17) equals CENTER_VERTICAL | CENTER_HORIZONTAL (16 | 1) and is the default
     * layoutOrigin.
     */
    public static final int CENTER = 17;

    
    public static final int CENTER_VERTICAL = 16;

    
    public static final int CENTER_HORIZONTAL = 1;

    
    public static final int RIGHT = 5;

    
    public static final int BOTTOM = 80;

    /**
     * Source of the asset factory, action target, cameras and delayed runs; tween, texture and
     * root-view methods dereference it.
     */
    protected transient GameWorld world;

    /**
     * Physics body kept in step through the BodyLink that setBody adds; removeBody detaches both.
     */
    protected transient PhysicsObject body;

    /**
     * mX and mY are the top-left corner, per the constructor docs; setX and setY mark layout
     * dirty.
     */
    protected float mX;

    protected float mY;

    /**
     * Unscaled size; setWidth and setHeight also invalidate the derived default origin.
     */
    protected float mWidth;

    protected float mHeight;

    /**
     * Rotation is only stored; setting it raises no dirty flag.
     */
    protected float mRotation;

    /**
     * Scale factors start at 1; getScale averages the two axes.
     */
    protected float mScaleX = 1;

    protected float mScaleY = 1;

    
    /**
     * Opacity, starting at 1, stored as given with no clamping.
     */
    protected float mAlpha = 1;

    /**
     * Read through isUpdatable; update itself does not check it, so callers decide whether to skip
     * an entity.
     */
    protected transient boolean updatable = true;

    /**
     * Toggled by enable, disable and disableUntil; in this class only the accessors read it.
     */
    protected transient boolean enabled = true;

    
    /**
     * When set, its rectangle replaces the x/y/width/height box as the result of getShapeBounds,
     * which feeds the shape, the area, alignment offsets and factor math.
     */
    protected transient SupplierEx<Rectangle> boundsProvider;

    
    /**
     * When set, getShape returns its value for point hit tests; setShapePadding installs one that
     * grows the shape bounds.
     */
    protected transient SupplierEx<Shape2D> shapeProvider;

    /**
     * When set, getArea returns its value for intersection tests; otherwise the area is the shape
     * bounds.
     */
    protected transient SupplierEx<Shape2D> areaProvider;

    /**
     * Lazily captured image of the entity; refreshPixmap disposes the old one before replacing it,
     * and dispose releases it.
     */
    private transient Pixmap pixmap;

    /**
     * Built from the pixmap by refreshTexture and reused while its size matches the pixmap.
     */
    private transient Texture texture;

    /**
     * Container holding this entity; setParent marks layout dirty whenever it changes.
     */
    protected transient ContainerEntity parent;

    /**
     * Free integer state compared by isState; this class defines no values for it.
     */
    protected transient int state;

    /**
     * Alignment from which getOrigin derives a default origin while no explicit origin is set;
     * changing it marks originDirty.
     */
    protected int layoutOrigin = CENTER;

    
    /**
     * Explicit origin relative to the top-left corner; null means getOrigin derives one from
     * layoutOrigin and the size. Once set it stays set and ignores later size or layoutOrigin
     * changes.
     */
    protected Vector2 origin;
    /**
     * Raised by setters for position, size, margins, gravity, layout size, visibility and parent;
     * cleared only through clearLayoutDirty.
     */
    protected transient boolean layoutDirty;
    /**
     * Raised by setZOrder when the value changes; cleared only through clearZOrderDirty.
     */
    protected transient boolean zOrderDirty;
    /**
     * Forces getOrigin to recompute defaultOrigin; raised by setLayoutOrigin, setWidth and
     * setHeight and reset when the recompute runs.
     */
    protected transient boolean originDirty;

    /**
     * Cache of the derived origin; each recompute makes a new Vector2, so a reference taken
     * earlier keeps the old values.
     */
    private transient Vector2 defaultOrigin;

    
    /**
     * Applied in list order before drawing and restored in reverse after, so later renderers nest
     * inside earlier ones.
     */
    protected transient List<RenderStep> renderers = new ArrayList<>();

    /**
     * Created on first add or get; copy-on-write, so listeners can be added or removed while
     * another loop walks the list.
     */
    protected transient CopyOnWriteArrayList<EntityTouchListener<?>> touchListeners;

    /**
     * Created on first addUpdater; copy-on-write, so an updater may remove itself inside apply
     * without disturbing the loop in update.
     */
    protected transient CopyOnWriteArrayList<ValueModifier<?>> updaters;

    
    /**
     * Callbacks run by notifyLinks in insertion order on each update; addLink also applies each
     * one once when it is added.
     */
    protected transient List<Link> links = new ArrayList<>();

    /**
     * Vertically flipped region over the texture; rebuilt whenever a new texture is created.
     */
    private transient TextureRegion textureRegion;

    /**
     * Shown by toString; when null, toString falls back to the Object form.
     */
    protected String name;

    protected Object tag;

    /**
     * Backing store for the KeyValueStore methods; getAttributes exposes its live map.
     */
    protected transient HashMapStore eventHandler = new HashMapStore();

    /**
     * Backing store for the ComponentHolder methods, which all delegate here.
     */
    protected transient ComponentRegistry componentRegistry = new ComponentRegistry();

    // layout parameters
    protected int layoutGravity = TOP | LEFT;

    /**
     * width and height of this entity in parent's layout. {@link #WRAP_CONTENT} means wrap content.
     */
    protected int layoutWidth = WRAP_CONTENT;
    /**
     * Like layoutWidth, it is changed through a setter that marks layout dirty; no range is
     * checked.
     */
    protected int layoutHeight = WRAP_CONTENT;

    /**
     * Used to store additional layout information for parent layer.
     */
    protected HashMap<String, Object> layoutParams = new HashMap<>();

    /**
     * Flag set by callers through setInLayout; it does not take part in dirty tracking here.
     */
    protected transient boolean inLayout = false;

    /**
     * Bound of this entity in the parent container's layout, can be null.
     */
    protected Rectangle layoutBound;

    /**
     * Anchor factors along the shape bounds (0 for left or top, 1 for right or bottom). A null
     * axis makes the anchored getters and setters fall back to plain x or y, and getAnchor needs
     * both axes set.
     */
    protected Float anchorPointX;
    protected Float anchorPointY;

    /**
     * Stored flag only; its effect lies with whatever reads isSensor.
     */
    protected boolean isSensor;

    /**
     * Named snapshots, created on the first snapshot call.
     */
    protected transient HashMap<String, EntitySnapshot> snapshots;

    /**
     * Margins are only stored here; each setter marks layout dirty so the parent layout can apply
     * them.
     */
    protected float marginTop;
    protected float marginLeft;
    protected float marginBottom;
    protected float marginRight;

    /**
     * Reused by getBounds on every call, so a caller that keeps the returned rectangle sees it
     * change on the next call.
     */
    private final transient Rectangle boundingBox = new Rectangle();

    /**
     * Reused results of the padding providers, kept apart for shape and area so one does not
     * overwrite the other.
     */
    private final transient Rectangle paddedShapeBounds = new Rectangle();

    private final transient Rectangle paddedAreaBounds = new Rectangle();

    /**
     * Pause flag for Pausable; in this class only isPaused reads it.
     */
    private transient boolean paused = false;

    /**
     * Set by dispose and reported through isFinished.
     */
    private transient boolean disposed = false;

    // 可见度
    protected int visibility;

    /**
     * Drawing layer passed by render and compared by compareTo; change it through setZOrder so the
     * parent reorders its children.
     */
    protected int zOrder;

    /**
     * @param x     left-x
     * @param y     top-y
     * @param width {@code width} of this component
     * @param height    {@code height} of this component
     */
    public Entity(float x, float y, float width, float height) {
        // No validation: zero or negative width and height are stored as given.
        this.mX = x;
        this.mY = y;
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * @param x left-x
     * @param y top-y
     */
    public Entity(float x, float y) {
        this(x, y, 0.0F, 0.0F);
    }

    public Entity() {
        this(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /**
     * create {@code Entity} from a {@link Rectangle}.
     *
     * @param rectangle position and size of the entity
     */
    public Entity(Rectangle rectangle) {
        // Copies the rectangle's numbers, so later changes to the rectangle do not move the
        // entity.
        this(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    /**
     * copy constructor, only position and size are copied.
     *
     * @param other other Entity to be copied from.
     */
    public Entity(Entity other) {
        // Only position and size; scale, rotation, alpha, origin, links, z-order and everything
        // else keep their defaults.
        this(other.getX(), other.getY(), other.getWidth(), other.getHeight());
    }

    /**
     * copy constructor, only position and size are copied.
     *
     * @param other other Entity to be copied from.
     * @param replaceInContainer    whether to replace the other entity in container.
     */
    public Entity(Entity other, boolean replaceInContainer) {
        this(other);

        if (replaceInContainer) {
            // Runs during construction, so in a subclass the swap happens before that subclass's
            // own field initializers and constructor body.
            replaceInContainer(other);
        }
    }

    /**
     * Only the world's content and overlay roots are searched, and only their direct children; if
     * the other entity has no world or sits deeper, nothing changes.
     */
    protected void replaceInContainer(Entity other) {
        if (other.getWorld() != null) {
            ContainerEntity content = other.getWorld().getContent();
            ContainerEntity overlay = other.getWorld().getOverlay();

            // Content is checked first, so an entity listed under both roots is only swapped in
            // content.
            if (content.getChildren().contains(other)) {
                // The new entity is added before the old one is removed, and it takes no z-order
                // or layout values from the old one.
                content.addChild(this);
                content.removeChild(other);
            } else if (overlay.getChildren().contains(other)) {
                overlay.addChild(this);
                overlay.removeChild(other);
            }
        }
    }

    /**
     * Hook for subclasses, called by update after links have run and before the value modifiers.
     */
    public void onUpdate(float dt) {

    }

    /**
     * A link must not add or remove links inside apply, because this for-each over an ArrayList
     * would then throw ConcurrentModificationException.
     */
    public void notifyLinks() {
        for (Link link : links) {
            link.apply(this);
        }
    }

    /**
     * The size is read once before the loop, so a renderer added while drawing is not applied in
     * this pass.
     */
    public void drawRenderers(Batch batch) {
        for (int i = 0, l = renderers.size(); i < l; i++) {
            renderers.get(i).apply(batch, this);
        }
    }

    /**
     * Restores run from last to first, undoing the apply calls of drawRenderers in reverse like a
     * stack.
     */
    public void drawOverlays(Batch batch) {
        for (int i = renderers.size() - 1; i >= 0; i--) {
            renderers.get(i).restore(batch, this);
        }
    }

    public void clearZOrderDirty() {
        zOrderDirty = false;
    }

    public void clearLayoutDirty() {
        layoutDirty = false;
    }

    public boolean isLayoutDirty() {
        return this.layoutDirty;
    }

    /* Methods */

    @Override
    public void clearComponents() {
        this.componentRegistry.clearComponents();
    }

    /**
     * Order matters: links write their values first, onUpdate then sees them, and the modifiers
     * act last on the result.
     */
    @Override
    public void update(float dt) {
        notifyLinks();
        onUpdate(dt);

        // The list is null until the first addUpdater, hence the check.
        if (this.updaters != null) {
            if (this.updaters.size() > 0) {
                // The raw cast lets the wildcard-typed updater accept this entity; iteration works
                // on a snapshot, so updaters added during the loop first run on the next update.
                for (ValueModifier<?> updater : this.updaters) {
                    ((ValueModifier) updater).apply(this, dt);
                }
            }
        }
    }

    @Override
    public float getOriginX() {
        // Goes through getOrigin, so it yields the explicit origin or the derived default.
        return this.getOrigin().x;
    }

    @Override
    public float getOriginY() {
        return this.getOrigin().y;
    }

    public ContainerEntity getParent() {
        return this.parent;
    }

    /**
     * True only for an explicit origin; a derived default does not count.
     */
    public boolean hasOrigin() {
        return this.origin != null;
    }

    public Rectangle getLayoutBound() {
        return this.layoutBound;
    }

    /**
     * Returns the live list, or null if no updater was ever added.
     */
    public <T extends Entity> List<ValueModifier<?>> getUpdaters() {
        return this.updaters;
    }

    /**
     * Creates the list lazily; duplicates are allowed, so adding the same updater twice applies it
     * twice per update.
     */
    public <T extends Entity> void addUpdater(final ValueModifier<T> updater) {
        if (this.updaters == null) {
            this.updaters = new CopyOnWriteArrayList<>();
        }

        this.updaters.add(updater);
    }

    public void clearUpdaters() {
        if (this.updaters != null) {
            this.updaters.clear();
        }
    }

    /**
     * Reuses the existing Vector2 when there is one, so references from getOrigin follow the
     * change. Once set, the origin no longer follows size or layoutOrigin.
     */
    public void setOrigin(final float x, final float y) {
        if (this.origin == null) {
            this.origin = new Vector2();
        }
        this.origin.set(x, y);
    }

    public int getLayoutOrigin() {
        return this.layoutOrigin;
    }

    public int getLayoutGravity() {
        return this.layoutGravity;
    }

    public int getLayoutWidth() {
        return this.layoutWidth;
    }

    public int getLayoutHeight() {
        return this.layoutHeight;
    }

    public void setUpdatable(final boolean updatable) {
        this.updatable = updatable;
    }

    public void setAreaProvider(SupplierEx<Shape2D> areaProvider) {
        this.areaProvider = areaProvider;
    }

    public void setParent(final ContainerEntity parent) {
        // Setting the same parent leaves the flag alone; any change, including to null, marks
        // layout dirty.
        if (parent != this.parent) {
            this.parent = parent;
            this.layoutDirty = true;
        }
    }

    public void setLayoutOrigin(final int layoutOrigin) {
        this.layoutOrigin = layoutOrigin;
        // Only the origin cache is invalidated; layout is not marked dirty.
        this.originDirty = true;
    }

    public void setLayoutGravity(final int layoutGravity) {
        this.layoutGravity = layoutGravity;
        this.layoutDirty = true;
    }

    public void setLayoutWidth(final int layoutWidth) {
        this.layoutWidth = layoutWidth;
        this.layoutDirty = true;
    }

    public void setLayoutHeight(final int layoutHeight) {
        this.layoutHeight = layoutHeight;
        this.layoutDirty = true;
    }

    public void setInLayout(final boolean inLayout) {
        this.inLayout = inLayout;
    }

    /**
     * Set the layout bound for this entity.
     * @param bound rectangle marks the bound of the top-left corner
     */
    public final void setLayoutBound(final Rectangle bound) {
        // Keeps the reference itself, so later edits to the rectangle show through getLayoutBound.
        this.layoutBound = bound;
    }

    /**
     * Set the layout bound for this entity.
     * @param x left
     * @param y top
     * @param width width
     * @param height    height
     */
    public final void setLayoutBoundValues(final float x, final float y, final float width, final float height) {
        // Allocates a new rectangle on each call instead of updating the current one.
        this.setLayoutBound(new Rectangle(x, y, width, height));
    }

    public boolean isInLayout() {
        return this.inLayout;
    }

    /**
     * Any int is accepted and marks layout dirty; only 0 (VISIBLE) reads as visible.
     */
    public void setVisibility(final int visibility) {
        this.visibility = visibility;
        this.layoutDirty = true;
    }

    public final void setVisible(final boolean visible) {
        this.setVisibility(!visible ? INVISIBLE : VISIBLE);
    }

    /**
     * show and hide return this for chaining.
     */
    public Entity show() {
        this.setVisible(true);
        return this;
    }

    public Entity hide() {
        this.setVisible(false);
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * @param enabled whether this entity is enabled
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isVisible() {
        // True only for exactly VISIBLE, so INVISIBLE or any other non-zero value reads as not
        // visible.
        return this.getVisibility() == VISIBLE;
    }

    public final boolean isDisabled() {
        return !this.enabled;
    }

    public final boolean isHidden() {
        // True while the entity is shown (VISIBLE): every caller (drawing, touch picking, links,
        // content) reads it so. VISIBLE is 0, the default, so new entities start shown.
        return this.getVisibility() == VISIBLE;
    }

    /**
     * Always the raw x, y, width and height box, ignoring scale, rotation and any bounds provider;
     * the result is the shared boundingBox.
     */
    public Rectangle getBounds() {
        this.boundingBox.set(this.getX(), this.getY(), this.getWidth(), this.getHeight());
        return this.boundingBox;
    }

    public void setBounds(final Rectangle bounds) {
        // Captures the rectangle itself, so later edits to it move the shape bounds;
        // getShapeBounds changes but getBounds does not.
        this.boundsProvider = () -> bounds;
    }

    public void setBoundsProvider(SupplierEx<Rectangle> boundsProvider) {
        this.boundsProvider = boundsProvider;
    }

    /**
     * Get the shape of this entity.
     *
     * @return the shape of this entity
     */
    public Shape2D getShape() {
        // Falls back to getShapeBounds, not getArea, so area settings never affect point hit
        // tests.
        return this.shapeProvider != null ? shapeProvider.get() : this.getShapeBounds();
    }

    public void setShape(final Shape2D shape) {
        // A fixed shape, which does not follow later moves of the entity unless the shape object
        // is moved too.
        this.shapeProvider = () -> shape;
    }

    public void setShapeProvider(SupplierEx<Shape2D> shapeProvider) {
        this.shapeProvider = shapeProvider;
    }

    public void setShapePadding(final float padding) {
        this.setShapePadding(padding, padding, padding, padding);
    }

    public void setShapePadding(final float top, final float left, final float bottom, final float right) {
        // The arguments are reordered from top, left, bottom, right to the helper's left, top,
        // right, bottom. The provider recomputes from the current shape bounds on each call, so
        // the padding follows the entity. Example: bounds (10, 20, 100, 50) with padding 5 on each
        // side gives (5, 15, 110, 60).
        this.setShapeProvider(() -> this.getPaddedShapeBounds(left, top, right, bottom));
    }

    /**
     * Set the area shape of this entity.
     *
     * @param area area shape
     */
    public void setAreaShape(final Shape2D area) {
        // A fixed area shape, which does not follow later moves of the entity.
        this.areaProvider = () -> area;
    }

    public void setAreaPadding(final float padding) {
        this.setAreaPadding(padding, padding, padding, padding);
    }

    public void setAreaPadding(final float top, final float left, final float bottom, final float right) {
        // Same reordering as setShapePadding, but the result goes into paddedAreaBounds, so shape
        // padding and area padding can both be set.
        this.setAreaProvider(() -> this.getPaddedAreaBounds(left, top, right, bottom));
    }

    public boolean isState(final int state) {
        return this.state == state;
    }

    /**
     * Live list; changes to it alter what the next render applies.
     */
    public List<RenderStep> getRenderers() {
        return this.renderers;
    }

    /**
     * First renderer that is an instance of cls, in list order; null when none matches.
     */
    public <T extends RenderStep> T getRenderer(final Class<T> cls) {
        for (RenderStep renderer : this.renderers) {
            if (cls.isInstance(renderer)) {
                return (T) renderer;
            }
        }
        return null;
    }

    /**
     * Draws using its own z-order as the layer.
     */
    public final void render(final Batch batch) {
        this.drawWithLayer(batch, this.getZOrder());
    }

    /**
     * Renderers wrap the draw in both branches; a LayeredRenderable gets renderLayer instead of
     * draw, and only that interface receives the layer argument.
     */
    public final void drawWithLayer(final Batch batch, final int renderLayer) {
        this.drawRenderers(batch);

        if (this instanceof LayeredRenderable) {
            LayeredRenderable layerRenderable = (LayeredRenderable) this;
            layerRenderable.renderLayer(batch, renderLayer);
        } else {
            this.draw(batch);
        }

        this.drawOverlays(batch);
    }

    /**
     * Render this entity with additional render steps applied around it.
     */
    public final void renderWith(final Batch batch, final RenderStep... steps) {
        // The extra steps wrap the whole render, including this entity's own renderers: they apply
        // first and restore last, the last step restored first.
        for (RenderStep step : steps) {
            step.apply(batch, this);
        }

        this.render(batch);

        for (int i = steps.length - 1; i >= 0; i--) {
            steps[i].restore(batch, this);
        }
    }

    /**
     * The base entity draws nothing; subclasses supply its look.
     */
    @Override
    public void draw(Batch batch) {
    }

    public void clearRenderers() {
        this.renderers.clear();
    }

    /**
     * @return region of the captured image. Lazy creation.
     */
    public synchronized TextureRegion getTextureRegion() {
        // Creation goes through refreshTexture, which leaves both texture and region null when no
        // pixmap is captured, so this can return null.
        if (this.textureRegion == null) {
            this.refreshTexture();
        }

        return this.textureRegion;
    }

    /**
     * Get a pixmap capturing the appearance of the entity. Lazy creation.
     *
     * @return the pixmap
     */
    public Pixmap getPixmap() {
        // Captured on the first call and then kept; call refreshPixmap to capture again after the
        // entity changes.
        if (this.pixmap == null) {
            this.refreshPixmap();
        }

        return this.pixmap;
    }

    /**
     * The old pixmap is disposed first, so anyone still holding it must not use it afterwards. If
     * the capture returns null, the field becomes null and the next getPixmap tries again.
     */
    public void refreshPixmap() {
        if (this.pixmap != null) {
            this.pixmap.dispose();
        }
        this.pixmap = TextureCapture.clipEntityToPixmap(this);
    }

    /**
     * @return texture of the captured image. Lazy creation.
     */
    public synchronized Texture getTexture() {
        // Built by refreshTexture on the first call; null when no pixmap is captured.
        if (this.texture == null) {
            this.refreshTexture();
        }

        return this.texture;
    }

    /**
     * Refresh the texture region. It will redraw the pixel image to the texture.
     */
    public void refreshTexture() {
        // Uses the cached pixmap and does not capture again, so call refreshPixmap first to pick
        // up a changed look.
        Pixmap pixmap = this.getPixmap();
        if (pixmap != null) {
            if (this.texture == null) {
                // Needs a world, since the asset factory comes from it.
                this.texture = this.getWorld().getAsset().createTextureFromPixmap(pixmap);

                this.textureRegion = new TextureRegion(this.texture);
                // The region is flipped vertically, and the replacement path below applies the
                // same flip, so regions from either path have the same orientation.
                this.textureRegion.flip(false, true);
            } else {
                // The existing texture is reused and redrawn in place only when its getWidth() and getHeight()
                // equal the pixmap's getWidth() and getHeight(). On any mismatch it is disposed and replaced by a
                // new texture with a new TextureRegion region, so a region fetched earlier may then refer to
                // the disposed texture.
                if (this.texture.getWidth() == pixmap.getWidth() && this.texture.getHeight() == pixmap.getHeight()) {
                    // With matching sizes the pixmap is drawn into the existing texture at (0, 0),
                    // and the current region stays in use.
                    this.texture.draw(pixmap, 0, 0);
                } else {
                    // dispose former texture and create a new texture
                    this.texture.dispose();
                    this.texture = this.getWorld().getAsset().createTextureFromPixmap(pixmap);

                    this.textureRegion = new TextureRegion(this.texture);
                    this.textureRegion.flip(false, true);
                }
            }
        }
    }

    public void stopOwnTweens() {
        // Needs a world; stops every tween the world's action target holds for this entity.
        this.getWorld().getActionTarget().stopTweensOfTarget(this);
    }

    public void stopOwnTweensOfType(int type) {
        this.getWorld().getActionTarget().stopTweensOfTargetAndType(this, type);
    }

    @Override
    public <T> void put(Object key, T value) {
        // All key-value calls delegate to eventHandler; the type of a read value comes from the
        // caller's generic and is not checked.
        this.eventHandler.put(key, value);
    }

    @Override
    public <T> T get(Object key) {
        return this.eventHandler.get(key);
    }

    @Override
    public <T> T getOrDefault(Object key, T value) {
        return this.eventHandler.getOrDefault(key, value);
    }

    @Override
    public boolean contains(Object property) {
        return this.eventHandler.contains(property);
    }

    @Override
    public void remove(Object key) {
        this.eventHandler.remove(key);
    }

    @Override
    public void clear() {
        this.eventHandler.clear();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public <T extends Component> void putComponent(Class<T> cls, T component) {
        this.componentRegistry.putComponent(cls, component);
    }

    @Override
    public <T extends Component> T getComponent(Class<T> componentClass) {
        return this.componentRegistry.getComponent(componentClass);
    }

    @Override
    public <T extends Component> boolean hasComponent(Class<T> componentClass) {
        return this.componentRegistry.hasComponent(componentClass);
    }

    @Override
    public <T extends Component> void removeComponent(Class<T> componentClass) {
        this.componentRegistry.removeComponent(componentClass);
    }

    @Override
    public List<Component> getComponents() {
        return this.componentRegistry.getComponents();
    }

    @Override
    public boolean isFinished() {
        // Reports finished once dispose has run.
        return this.disposed;
    }

    @Override
    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public void pause() {
        this.paused = true;
    }

    @Override
    public void resume() {
        this.paused = false;
    }

    @Override
    public void dispose() {
        // The flag is set first. Pixmap and texture are disposed but the fields are kept, so a
        // later getPixmap or getTexture returns the disposed object instead of capturing again.
        this.disposed = true;
        if (this.pixmap != null) {
            this.pixmap.dispose();
        }

        if (this.texture != null) {
            this.texture.dispose();
        }
    }

    @Override
    public int compareTo(Entity zo) {
        // Difference of the z-orders, negative when this entity is on a lower layer. Example:
        // zOrder 2 against 5 gives -3.
        return this.getZOrder() - zo.getZOrder();
    }

    @Override
    public String toString() {
        String name = this.getName();
        return name == null ? super.toString() : name;
    }

    public void restore(EntitySnapshot snapshot) {
        // Delegates to EntitySnapshot.restore with this entity as the target.
        EntitySnapshot.restore(this, snapshot);
    }

    /**
     * Get the attributes stored in this entity.
     *
     * @return actual map of the attributes
     */
    HashMap<Object, Object> getAttributes() {
        // Package-private; returns the live map, so changes write straight into the store.
        return this.eventHandler.getMap();
    }

    public Link replaceLink(Link link) {
        // Clears every link, including a BodyLink from setBody, then adds and applies the new one;
        // the body field itself is kept.
        this.clearLinks();
        return this.addLink(link);
    }

    /**
     * Remove the existing link.
     * Do nothing if the link is not recorded.
     */
    public void removeLink(Link link) {
        // Removal matches by equals through List.remove.
        this.links.remove(link);
    }

    public List<Link> getLinks() {
        return this.links;
    }

    @Deprecated
    public <T extends Link> T getLink(final Class<T> cls) {
        // First link that is an instance of cls, in insertion order, or null.
        for (Link link : this.links) {
            if (cls.isInstance(link)) {
                return (T) link;
            }
        }
        return null;
    }

    /**
     * Determine whether the shape of this entity contains the specified point.
     *
     * @param vector target {@link Vector2}
     * @return whether this entity contains the specified point
     */
    public final boolean containsVector(final Vector2 vector) {
        return this.containsPoint(vector.x, vector.y);
    }

    /**
     * Determine whether the shape of this entity contains the specified point.
     *
     * @param pointX target point x
     * @param pointY target point y
     * @return whether this entity contains the specified point
     */
    public boolean containsPoint(final float pointX, final float pointY) {
        // Uses getShape, so a shape provider or shape padding applies; the point must be in the
        // same coordinate space as the shape.
        return this.getShape().contains(pointX, pointY);
    }

    public void clearLinks() {
        this.links.clear();
    }

    /**
     * Writes into the shared paddedAreaBounds and returns it, so each call overwrites the previous
     * result; negative padding shrinks the box.
     */
    private Shape2D getPaddedAreaBounds(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        Rectangle bounds = this.getShapeBounds();
        this.paddedAreaBounds.set(bounds.x - paddingLeft,
                bounds.y - paddingTop,
                bounds.width + paddingLeft + paddingRight,
                bounds.height + paddingTop + paddingBottom);
        return this.paddedAreaBounds;
    }

    /**
     * Same math as the area variant, but into its own rectangle.
     */
    private Shape2D getPaddedShapeBounds(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        Rectangle bounds = this.getShapeBounds();
        this.paddedShapeBounds.set(bounds.x - paddingLeft,
                bounds.y - paddingTop,
                bounds.width + paddingLeft + paddingRight,
                bounds.height + paddingTop + paddingBottom);
        return this.paddedShapeBounds;
    }

    public boolean isZOrderDirty() {
        return this.zOrderDirty;
    }

    public int getZOrder() {
        return this.zOrder;
    }

    /**
     * Set new ZOrder to this entity.
     */
    public void setZOrder(final int zOrder) {
        // Only a changed value does anything; setting the same z-order leaves the dirty flag and
        // the parent's order as they were.
        if (this.getZOrder() != zOrder) {
            this.zOrder = zOrder;
            if (this.getParent() != null) {
                // refresh ordered children in parent
                this.getParent().getChildren().remove(this);
                // The field is updated before re-adding, so the parent's collection sees the new
                // z-order when the entity goes back in; the entity ends up wherever that
                // collection puts an added element.
                this.getParent().getChildren().add(this);
            }
            this.zOrderDirty = true;
        }
    }

    public void fitScale(float width, float height) {
        // Picks the smaller ratio so that both axes fit. Example: a 200x100 entity fitted to
        // 100x100 gives min(0.5, 1.0) = 0.5. A zero width or height divides by zero under float
        // rules, giving Infinity or NaN.
        this.setScale(Math.min(width / getWidth(), height / getHeight()));
    }

    @Override
    public void setRotation(float rotation) {
        // Rotation is only stored; no dirty flag is raised.
        this.mRotation = rotation;
    }

    @Override
    public float getRotation() {
        return this.mRotation;
    }

    @Override
    public void setX(final float x) {
        // Every call marks layout dirty, even when it sets the same value again.
        this.mX = x;
        this.layoutDirty = true;
    }

    @Override
    public void setY(final float y) {
        this.mY = y;
        this.layoutDirty = true;
    }

    @Override
    public float getX() {
        return this.mX;
    }

    @Override
    public float getY() {
        return this.mY;
    }

    @Override
    public final Vector2 getPosition() {
        // A new vector on each call; editing it does not move the entity.
        return new Vector2(this.getX(), this.getY());
    }

    @Override
    public final void setPosition(final float x, final float y) {
        // Two separate setter calls, so a subclass overriding setX or setY sees each axis.
        this.setX(x);
        this.setY(y);
    }

    @Override
    public final void setPosition(final Vector2 position) {
        this.setPosition(position.x, position.y);
    }

    /**
     * The with methods call the matching setter and return this for chaining.
     */
    public Entity withX(final float x) {
        this.setX(x);
        return this;
    }

    public Entity withY(final float y) {
        this.setY(y);
        return this;
    }

    public Entity withPosition(final float x, final float y) {
        this.setPosition(x, y);
        return this;
    }

    public Entity withPosition(final Vector2 position) {
        this.setPosition(position);
        return this;
    }

    public Entity withRotation(final float rotation) {
        this.setRotation(rotation);
        return this;
    }

    public Entity withScale(final float scale) {
        this.setScale(scale);
        return this;
    }

    public Entity withScale(final float scaleX, final float scaleY) {
        this.setScale(scaleX, scaleY);
        return this;
    }

    public Entity withScaleX(final float scaleX) {
        this.setScaleX(scaleX);
        return this;
    }

    public Entity withScaleY(final float scaleY) {
        this.setScaleY(scaleY);
        return this;
    }

    public final Vector2 getAnchor() {
        // Null unless both axes have an anchor factor.
        if (this.anchorPointX == null || this.anchorPointY == null) {
            return null;
        } else {
            return new Vector2(this.anchorPointX, this.anchorPointY);
        }
    }

    public final void setAnchor(final float anchorX, final float anchorY) {
        // Stores the factors only; it does not move the entity.
        this.anchorPointX = anchorX;
        this.anchorPointY = anchorY;
    }

    public final void setAnchor(final Vector2 anchor) {
        this.setAnchor(anchor.x, anchor.y);
    }

    public boolean isSensor() {
        return this.isSensor;
    }

    public void setSensor(final boolean isSensor) {
        this.isSensor = isSensor;
    }

    public final void setAnchoredPositionXY(final float anchoredX, final float anchoredY) {
        this.setAnchoredX(anchoredX);
        this.setAnchoredY(anchoredY);
    }

    public final void setAnchoredX(final float anchoredX) {
        // Without an anchor the value is the plain top-left x; with one, x is solved so that the
        // anchored point lands on the value. Example: width 100, anchor 0.5, no bounds provider:
        // setAnchoredX(200) gives x = 200 - 50 = 150.
        if (this.anchorPointX == null) {
            this.setX(anchoredX);
        } else {
            this.setXAtFactor(anchoredX, this.anchorPointX);
        }
    }

    public final void setAnchoredY(final float anchoredY) {
        if (this.anchorPointY == null) {
            this.setY(anchoredY);
        } else {
            this.setYAtFactor(anchoredY, this.anchorPointY);
        }
    }

    public final Vector2 getAlignedPoint(final int alignedX, final int alignedY) {
        return new Vector2(this.getAlignedX(alignedX), this.getAlignedY(alignedY));
    }

    /**
     * One alignment code for both axes; each offset getter extracts its own part through Align.
     */
    public final Vector2 getAlignedPoint(final int alignment) {
        return this.getAlignedPoint(alignment, alignment);
    }

    public final Vector2 getAlignOffset(final int alignedX, final int alignedY) {
        return new Vector2(this.getAlignOffsetX(alignedX), this.getAlignOffsetY(alignedY));
    }

    public final Vector2 getAlignOffset(final int alignment) {
        return this.getAlignOffset(alignment, alignment);
    }

    public final float getAlignedX(final int alignedX) {
        // Example: x 10, width 80, no bounds provider and CENTER_HORIZONTAL give 10 + 40 = 50.
        return this.getX() + this.getAlignOffsetX(alignedX);
    }

    /**
     * Get vertical position of the specified alignment of this entity.
     *
     * @param alignedY vertical alignment
     * @return absolute y position of align
     */
    public final float getAlignedY(final int alignedY) {
        return this.getY() + this.getAlignOffsetY(alignedY);
    }

    /**
     * The centre is taken from getShapeBounds, so with a bounds provider it is the provider
     * rectangle's centre, not x + width / 2.
     */
    @Override
    public final float getCenterX() {
        return this.getAlignedX(CENTER_HORIZONTAL);
    }

    @Override
    public final float getCenterY() {
        return this.getAlignedY(CENTER_VERTICAL);
    }

    @Override
    public final Vector2 getCenter() {
        return new Vector2(this.getCenterX(), this.getCenterY());
    }

    @Override
    public final void setCenterX(final float centerX) {
        // Example: width 80 and no bounds provider, setCenterX(100) sets x = 100 - 40 = 60.
        this.setXAligned(centerX, CENTER_HORIZONTAL);
    }

    @Override
    public final void setCenterY(final float centerY) {
        this.setAlignedY(centerY, CENTER_VERTICAL);
    }

    @Override
    public final void setCenter(final float centerX, final float centerY) {
        this.setCenterX(centerX);
        this.setCenterY(centerY);
    }

    public final void setCenter(final Vector2 center) {
        this.setCenter(center.x, center.y);
    }

    public final void setAlignedXY(final float alignedX, final float alignedY, final int alignment) {
        this.setAligned(alignedX, alignedY, alignment, alignment);
    }

    /**
     * Horizontal first, then vertical; each axis is set on its own and marks layout dirty.
     */
    public final void setAligned(final float alignedX,
                                 final float alignedY,
                                 final int alignmentX,
                                 final int alignmentY) {
        this.setXAligned(alignedX, alignmentX);
        this.setAlignedY(alignedY, alignmentY);
    }

    public final void setAlignedVector(final Vector2 alignedPos, final int alignment) {
        this.setAligned(alignedPos.x, alignedPos.y, alignment, alignment);
    }

    public final void setXAligned(final float alignedX, final int alignment) {
        // Inverse of getAlignedX: subtracting the offset makes the aligned point end up at
        // alignedX.
        this.setX(alignedX - this.getAlignOffsetX(alignment));
    }

    public final void setAlignedVectorXY(final Vector2 alignedPos, final int alignmentX, final int alignmentY) {
        this.setAligned(alignedPos.x, alignedPos.y, alignmentX, alignmentY);
    }

    public final void setAlignedY(final float alignedY, final int alignment) {
        this.setY(alignedY - this.getAlignOffsetY(alignment));
    }

    public final Vector2 getAnchoredPosition() {
        return new Vector2(this.getAnchorX(), this.getAnchorY());
    }

    public float getAnchorX() {
        // With no anchor this is plain x; otherwise it is the point at the anchor factor of the
        // shape bounds.
        return this.anchorPointX == null ? this.getX() : this.getXAtFactor(this.anchorPointX);
    }

    public final float getAnchorY() {
        return this.anchorPointY == null ? this.getY() : this.getYAtFactor(this.anchorPointY);
    }

    public final void setAnchoredPosition(Vector2 anchoredPosition) {
        this.setAnchoredPositionXY(anchoredPosition.x, anchoredPosition.y);
    }

    public Vector2 getWorldOrigin() {
        // The origin is copied before adding, so the stored origin itself is not moved.
        return this.getOrigin().cpy().add(this.getX(), this.getY());
    }

    public final float getXAtFactor(final float factorX) {
        return this.getX() + this.getRelativeX(factorX);
    }

    public final float getYAtFactor(final float factorY) {
        return this.getY() + this.getRelativeY(factorY);
    }

    public final Vector2 getPointAtFactor(final float factorX, final float factorY) {
        return new Vector2(this.getXAtFactor(factorX), this.getYAtFactor(factorY));
    }

    public final Vector2 getOffsetAtFactor(final float factorX, final float factorY) {
        return new Vector2(this.getRelativeX(factorX), this.getRelativeY(factorY));
    }

    /**
     * get the offset on x-axis relative to the x of this entity.
     *
     * @param factorX factor of offset. factor = 0.0f would get left border of this entity and factor = 1.0f would get
     *                right border.
     * @return relative offset x-axis
     */
    public float getRelativeX(final float factorX) {
        // Offsets are measured from getX, while the bounds may come from a provider, so the result
        // differs from width * factor whenever the provider's x is not getX. Example: bounds x 0,
        // width 100, getX 10, factor 0.5 gives 0 + 50 - 10 = 40.
        Rectangle bounds = this.getShapeBounds();
        return bounds.x + bounds.width * factorX - this.getX();
    }

    /**
     * get the offset on y-axis relative to the y of this entity.
     *
     * @param factorY factor of offset. factor = 0.0f would get top border of this entity and factor = 1.0f would get
     *                bottom border.
     * @return relative offset y-axis
     */
    public float getRelativeY(final float factorY) {
        // Factor 0 is the top edge and 1 the bottom, so y grows downward. Example: bounds y 20,
        // height 40, getY 20, factor 1 gives 20 + 40 - 20 = 40.
        Rectangle bounds = this.getShapeBounds();
        return bounds.y + bounds.height * factorY - this.getY();
    }

    public final Vector2 getOffsetAtVector(final Vector2 offsetAt) {
        return this.getOffsetAtFactor(offsetAt.x, offsetAt.y);
    }

    public final void setXAtFactor(final float factorX, final float offsetF) {
        // The first argument is the target x coordinate and the second the factor; x is solved so
        // that the point at that factor lands on the target.
        this.setX(factorX - this.getRelativeX(offsetF));
    }

    public final void setYAtFactor(final float y, final float offsetF) {
        this.setY(y - this.getRelativeY(offsetF));
    }

    public final void setAlignedPosition(Vector2 pos, final float factorX, final float factorY) {
        this.setAlignedPosition(pos.x, pos.y, factorX, factorY);
    }

    /**
     * Set the position so that the point at the given factors of the bounds lies at (x, y).
     *
     * @param x the desired x
     * @param y the desired y
     * @param factorX horizontal offset factor of pivot point
     * @param factorY vertical offset factor of pivot point
     */
    public final void setAlignedPosition(final float x, final float y, final float factorX, final float factorY) {
        this.setXAtFactor(x, factorX);
        this.setYAtFactor(y, factorY);
    }

    @Override
    public float getAlignOffsetX(int align) {
        // Any part that Align.getHorizontal does not map to LEFT, RIGHT or CENTER_HORIZONTAL gives
        // 0, leaving the raw x. LEFT gives bounds.x - getX, which is 0 without a bounds provider.
        int hAlign = Align.getHorizontal(align);
        switch (hAlign) {
            case LEFT:
                return this.getRelativeX(0.0F);

            case RIGHT:
                return this.getRelativeX(1.0F);

            case CENTER_HORIZONTAL:
                return this.getRelativeX(0.5F);

            default:
                return 0.0F;
        }
    }

    @Override
    public float getAlignOffsetY(int align) {
        // BOTTOM maps to factor 1 and TOP to 0 because y grows downward; unmatched parts give 0.
        int vAlign = Align.getVertical(align);
        switch (vAlign) {
            case BOTTOM:
                return this.getRelativeY(1.0F);

            case CENTER_VERTICAL:
                return this.getRelativeY(0.5F);

            case TOP:
                return this.getRelativeY(0.0F);

            default:
                return 0.0F;
        }
    }

    public void setScaleX(final float scaleX) {
        // Scale is only stored; size and the dirty flags are unchanged.
        this.mScaleX = scaleX;
    }

    public void setScaleY(final float scaleY) {
        this.mScaleY = scaleY;
    }

    @Override
    public float getScaleX() {
        return this.mScaleX;
    }

    @Override
    public float getScaleY() {
        return this.mScaleY;
    }

    public final float getScale() {
        // Mean of both axes: scaleX 1 and scaleY 3 give 2.
        return (this.getScaleX() + this.getScaleY()) / 2.0F;
    }

    @Override
    public final void setScale(final float scale) {
        this.setScale(scale, scale);
    }

    @Override
    public final void setScale(final float scaleX, final float scaleY) {
        this.setScaleX(scaleX);
        this.setScaleY(scaleY);
    }

    /*
     * Widget members. Callers use them as these Entity members: the anchored size setters and
     * scaled size getters are the axis scales (EntityGroup, EntitySnapshot), the radius is the
     * mean scale (EntityCopier), the scaled width/height setters place the center (SlotLink,
     * JadeEntityFactory for centered text).
     */

    @Override
    public void setWidthAnchored(final float scaleX) {
        this.setScaleX(scaleX);
    }

    @Override
    public void setHeightAnchored(final float scaleY) {
        this.setScaleY(scaleY);
    }

    public float getScaledWidth() {
        return this.getScaleX();
    }

    public float getScaledHeight() {
        return this.getScaleY();
    }

    public void setScaledHeight(final float centerX) {
        this.setCenterX(centerX);
    }

    public void setScaledWidth(final float centerY) {
        this.setCenterY(centerY);
    }

    @Override
    public float getRadius() {
        return this.getScale();
    }

    @Override
    public Vector2 getAlignedPosition(final int horizontalAlign, final int verticalAlign) {
        return this.getAlignedPoint(horizontalAlign, verticalAlign);
    }

    @Override
    public void setScale(final Vector2 scale) {
        this.setScale(scale.x, scale.y);
    }

    public void setSize(final float width, final float height) {
        // Width then height, each call marking layout and origin dirty.
        this.setWidth(width);
        this.setHeight(height);
    }

    public final Vector2 getSize() {
        return new Vector2(this.getWidth(), this.getHeight());
    }

    public float getAlpha() {
        return this.mAlpha;
    }

    public void setAlpha(final float alpha) {
        this.mAlpha = alpha;
    }

    public final <T extends Entity> T withAlpha(final float alpha) {
        this.setAlpha(alpha);
        // Unchecked cast to the caller's type; a mismatched T fails with ClassCastException where
        // the result is assigned.
        return (T) this;
    }

    public Tween tweenFloat(ConsumerEx<Float> consumer, float from, float to, float duration) {
        // A FloatObject carries the animated value. It starts at from, and its listener hands each
        // new value to the consumer, so the consumer sees every step and not only the end value.
        // The owner is this entity, and the tween is started in the world.
        FloatObject out = new FloatObject(from);
        out.setListener(floatValue -> applyFloat(consumer, floatValue));
        out.setOwner(this);
        return Tween.to(out, 2001, duration).target(to).startIn(getWorld());
    }

    /**
     * This method is applying a float value to a float consumer.
     *
     * @param consumer    consumer of the value
     * @param newValue    new float value for consumer
     */
    private static void applyFloat(ConsumerEx<Float> consumer, float newValue) {
        consumer.accept(newValue);
    }

    public boolean isUpdatable() {
        return this.updatable;
    }

    public float getMarginTop() {
        return this.marginTop;
    }

    public void setMarginTop(final float top) {
        // Each margin setter marks layout dirty even when the value is unchanged.
        this.marginTop = top;
        this.layoutDirty = true;
    }

    public float getMarginLeft() {
        return this.marginLeft;
    }

    public void setMarginLeft(final float left) {
        this.marginLeft = left;
        this.layoutDirty = true;
    }

    public float getMarginBottom() {
        return this.marginBottom;
    }

    public void setMarginBottom(final float bottom) {
        this.marginBottom = bottom;
        this.layoutDirty = true;
    }

    public float getMarginRight() {
        return this.marginRight;
    }

    public void setMarginRight(final float right) {
        this.marginRight = right;
        this.layoutDirty = true;
    }

    /**
     * Sets all four sides and marks layout dirty once.
     */
    public void setMargin(final float all) {
        this.marginTop = all;
        this.marginLeft = all;
        this.marginBottom = all;
        this.marginRight = all;
        this.layoutDirty = true;
    }

    public void setMargins(final float top, final float left, final float bottom, final float right) {
        this.marginTop = top;
        this.marginLeft = left;
        this.marginBottom = bottom;
        this.marginRight = right;
        this.layoutDirty = true;
    }

    public <T> T getLayoutParam(final String key) {
        // Unchecked cast; a missing key gives null and a wrong T fails at the caller's assignment.
        return (T) this.layoutParams.get(key);
    }

    public <T> T getLayoutParamOrDefault(final String key, final T defaultValue) {
        // containsKey is checked, so a key stored with a null value returns null, not the default.
        return (T) (this.layoutParams.containsKey(key) ? this.layoutParams.get(key) : defaultValue);
    }

    public <T> void putLayoutParam(final String key, final T value) {
        // Stored without marking layout dirty.
        this.layoutParams.put(key, value);
    }

    public boolean hasLayoutParam(final String key) {
        return this.layoutParams.containsKey(key);
    }

    public int getVisibility() {
        return this.visibility;
    }

    public OrthographicCamera getRootView() {
        // Starts from this entity when it is a container, otherwise from its parent, then climbs
        // to the top. The top is matched by identity against the world's content and overlay roots
        // to pick the main or top camera; any other root gives null. A non-container with no
        // parent makes root null, and the loop then throws NullPointerException.
        ContainerEntity root = this instanceof ContainerEntity ? (ContainerEntity) this : this.getParent();
        while (root.getParent() != null) {
            root = root.getParent();
        }

        if (root == this.getWorld().getContent()) {
            return this.getWorld().getMainCamera();
        } else if (root == this.getWorld().getOverlay()) {
            return this.getWorld().getTopCamera();
        } else {
            return null;
        }
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public <T> T getTag() {
        // Unchecked cast, like getLayoutParam.
        return (T) this.tag;
    }

    public <V> Link replaceValueLink(SupplierEx<V> valueProvider, ConsumerEx<V> valueConsumer) {
        // Clears every link, including a BodyLink, before adding the new one.
        this.clearLinks();
        return this.addValueLink(valueProvider, valueConsumer);
    }

    public <V> Link addValueLink(SupplierEx<V> valueProvider, ConsumerEx<V> valueConsumer) {
        // The link ignores its entity argument: on each notifyLinks it passes provider.get() to
        // the consumer, and addLink applies it once straight away.
        Link link = (entity) -> applyValueSupplier(valueConsumer, valueProvider, entity);

        this.addLink(link);

        return link;
    }

    private static <V> void applyValueSupplier(ConsumerEx<V> consumer, SupplierEx<V> provider, Entity entity) {
        consumer.accept(provider.get());
    }

    public Link addLink(Link link) {
        // Null and already present links (by equals) are skipped, and the argument is returned
        // either way, so callers cannot tell an added link from a skipped one.
        if (link != null && !this.links.contains(link)) {
            this.links.add(link);
            link.apply(this); // 加入链接后立即开始运作
        }

        return link;
    }

    public <T> Link addBinding(T obj, TwoArgConsumer<T, Entity> c) {
        // Captures obj and passes it, with this entity, to the consumer on every notifyLinks.
        Link link = (entity) -> applyBinding(c, obj, entity);

        this.addLink(link);

        return link;
    }

    private static <T> void applyBinding(TwoArgConsumer<T, Entity> c, T obj, Entity entity) {
        c.accept(obj, entity);
    }

    public <T> Link replaceBinding(T obj, TwoArgConsumer<T, Entity> c) {
        this.clearLinks();
        return this.addBinding(obj, c);
    }

    public PhysicsObject getBody() {
        return this.body;
    }

    /**
     * Attach a physics body linked to this entity, or remove the current one when {@code body} is null.
     */
    public void setBody(final PhysicsObject body) {
        if (body != null) {
            // Wraps the body in a BodyLink, which removeBody later finds by body identity.
            this.setBody(body, new BodyLink(body));
        } else {
            this.removeBody();
        }
    }

    public void setBody(final PhysicsObject body, final Link link) {
        // The field is overwritten and the link appended; a link for an earlier body is not
        // removed here, so call removeBody first when replacing a body.
        this.body = body;
        this.addLink(link);
    }

    public void removeBody() {
        if (this.body != null) {
            // An explicit iterator lets matching links be removed while walking the ArrayList;
            // removing through the list inside a for-each would throw
            // ConcurrentModificationException. Only BodyLinks for the current body are removed;
            // other links stay.
            Iterator<Link> iterator = this.links.iterator();
            while (iterator.hasNext()) {
                Link link = iterator.next();
                if (link instanceof BodyLink && ((BodyLink) link).getBody() == this.body) {
                    iterator.remove();
                }
            }
            // The body is removed after its links, then the field is cleared, so a second call
            // does nothing.
            this.body.remove();
            this.body = null;
        }
    }

    public Vector2 getOrigin() {
        // An explicit origin wins. Otherwise the derived default is cached and rebuilt only when
        // it is missing or originDirty is set. Example: horizontal part CENTER_HORIZONTAL and
        // vertical part CENTER_VERTICAL with width 100 and height 40 give (50, 20); LEFT, TOP or
        // unmatched parts give 0. The raw width and height are used, not the shape bounds or the
        // scale.
        if (this.origin != null) {
            return this.origin;
        } else {
            if (this.defaultOrigin == null || this.originDirty) {
                int alignment = this.getLayoutOrigin();
                float originX = 0.0F;
                switch (Align.getHorizontal(alignment)) {
                    case RIGHT:
                        originX = this.getWidth();
                        break;

                    case CENTER_HORIZONTAL:
                        originX = this.getWidth() / 2.0F;
                        break;
                }

                float originY = 0.0F;
                switch (Align.getVertical(alignment)) {
                    case BOTTOM:
                        originY = this.getHeight();
                        break;

                    case CENTER_VERTICAL:
                        originY = this.getHeight() / 2.0F;
                        break;
                }

                this.defaultOrigin = new Vector2(originX, originY);
                this.originDirty = false;
            }

            return this.defaultOrigin;
        }
    }

    /**
     * @return bounding box rectangle of the graphic
     */
    public Rectangle getShapeBounds() {
        // A provider's rectangle is returned as is; without a provider the result is the shared
        // boundingBox from getBounds.
        if (this.boundsProvider != null) {
            return boundsProvider.get();
        } else {
            return this.getBounds();
        }
    }

    /**
     * Shape which only contains the non-transparent pixels of this entity's pixmap.
     */
    public Shape2D getPixelHitArea() {
        // A new anonymous shape on each call; it reads getPixmap lazily, so the first contains
        // call may trigger a capture.
        return new Shape2D() {
            @Override
            public boolean contains(float x, float y) {
                // The point is turned into pixmap coordinates by subtracting the LEFT/TOP aligned
                // corner of the shape bounds, and the int cast truncates fractions; points outside
                // the pixmap go to getPixel unchanged.
                int p = getPixmap().getPixel((int) (x - getAlignedX(LEFT)), (int) (y - getAlignedY(TOP)));
                // getPixel returns an RGBA8888 value whose low byte is alpha, so a pixel counts as
                // a hit when it is not fully transparent.
                return (p & 0xff) != 0;
            }

            @Override
            public boolean contains(Vector2 point) {
                return contains(point.x, point.y);
            }
        };
    }

    /**
     * Create a snapshot of this entity.
     *
     * @return the snapshot of this entity
     */
    public EntitySnapshot createSnapshot() {
        return EntitySnapshot.capture(this);
    }

    public void setWidth(final float width) {
        // Marks layout and origin dirty, so getOrigin recomputes the derived origin on its next
        // call.
        this.mWidth = width;
        this.layoutDirty = true;
        this.originDirty = true;
    }

    public void setHeight(final float height) {
        this.mHeight = height;
        this.layoutDirty = true;
        this.originDirty = true;
    }

    @Override
    public float getWidth() {
        return this.mWidth;
    }

    @Override
    public float getHeight() {
        return this.mHeight;
    }

    public Tween tweenAlpha(final float targetAlpha, final float duration) {
        // The tween helpers hand the new tween to startIn on the world's action target before
        // returning it.
        return this.createTween(EntityAccessor.ALPHA, targetAlpha, duration);
    }

    public Tween tweenX(final float targetX, final float duration) {
        return this.createTween(EntityAccessor.X_DEFAULT, targetX, duration);
    }

    public Tween tweenY(final float targetY, final float duration) {
        return this.createTween(EntityAccessor.Y_DEFAULT, targetY, duration);
    }

    public Tween tweenWidth(final float targetWidth, final float duration) {
        return this.createTween(EntityAccessor.WIDTH, targetWidth, duration);
    }

    public Tween tweenHeight(final float targetHeight, final float duration) {
        return this.createTween(EntityAccessor.HEIGHT, targetHeight, duration);
    }

    public Tween tweenPosition(final float targetX, final float targetY, final float duration) {
        return this.createTween(EntityAccessor.XY_DEFAULT, targetX, targetY, duration);
    }

    public Tween tweenPosition(final Vector2 target, final float duration) {
        return this.tweenPosition(target.x, target.y, duration);
    }

    public Tween tweenSize(final float targetWidth, final float targetHeight, final float duration) {
        return this.createTween(EntityAccessor.XY_CENTER_MIDDLE, targetWidth, targetHeight, duration);
    }

    public Tween tweenSize(final Vector2 target, final float duration) {
        return this.tweenSize(target.x, target.y, duration);
    }

    public Tween tweenOrigin(final float targetX, final float targetY, final float duration) {
        return this.createTween(EntityAccessor.XY_ANCHORED, targetX, targetY, duration);
    }

    public Tween tweenOrigin(final Vector2 target, final float duration) {
        return this.tweenOrigin(target.x, target.y, duration);
    }

    public Tween tweenScaleX(final float targetScaleX, final float duration) {
        return this.createTween(EntityAccessor.SCALE_X, targetScaleX, duration);
    }

    public Tween tweenScaleY(final float targetScaleY, final float duration) {
        return this.createTween(EntityAccessor.SCALE_Y, targetScaleY, duration);
    }

    public Tween tweenScale(final float targetScaleX, final float targetScaleY, final float duration) {
        return this.createTween(EntityAccessor.SCALE_XY, targetScaleX, targetScaleY, duration);
    }

    public Tween tweenScale(final float targetScale, final float duration) {
        return this.createTween(EntityAccessor.SCALE, targetScale, duration);
    }

    public Tween tweenRotation(final float targetRotation, final float duration) {
        return this.createTween(EntityAccessor.ROTATION, targetRotation, duration);
    }

    public Tween tweenAlphaFrom(final float fromAlpha, final float duration) {
        // The from-tweens pass fixed numeric type codes straight to createFromTween instead of
        // EntityAccessor constants.
        return this.createFromTween(400, fromAlpha, duration);
    }

    public Tween tweenXFrom(final float fromX, final float duration) {
        return this.createFromTween(200, fromX, duration);
    }

    public Tween tweenYFrom(final float fromY, final float duration) {
        return this.createFromTween(205, fromY, duration);
    }

    public Tween tweenWidthFrom(final float fromWidth, final float duration) {
        return this.createFromTween(500, fromWidth, duration);
    }

    public Tween tweenHeightFrom(final float fromHeight, final float duration) {
        return this.createFromTween(501, fromHeight, duration);
    }

    public Tween tweenPositionFrom(final float fromX, final float fromY, final float duration) {
        return this.createFromTween(210, fromX, fromY, duration);
    }

    public Tween tweenPositionFrom(final Vector2 from, final float duration) {
        return this.tweenPositionFrom(from.x, from.y, duration);
    }

    public Tween tweenSizeFrom(final float fromWidth, final float fromHeight, final float duration) {
        return this.createFromTween(232, fromWidth, fromHeight, duration);
    }

    public Tween tweenSizeFrom(final Vector2 from, final float duration) {
        return this.tweenSizeFrom(from.x, from.y, duration);
    }

    public Tween tweenScaleXFrom(final float fromScaleX, final float duration) {
        return this.createFromTween(300, fromScaleX, duration);
    }

    public Tween tweenScaleYFrom(final float fromScaleY, final float duration) {
        return this.createFromTween(301, fromScaleY, duration);
    }

    public Tween tweenScaleFrom(final float fromScaleX, final float fromScaleY, final float duration) {
        return this.createFromTween(302, fromScaleX, fromScaleY, duration);
    }

    public Tween tweenScaleFrom(final float fromScale, final float duration) {
        return this.createFromTween(303, fromScale, duration);
    }

    public Tween tweenRotationFrom(final float fromRotation, final float duration) {
        return this.createFromTween(100, fromRotation, duration);
    }

    public Tween tweenXAligned(final float targetX, final int alignment, final float duration) {
        // EntityAccessor.getXType chooses the tween type from the alignment.
        return this.createTween(EntityAccessor.getXType(alignment), targetX, duration);
    }

    public Tween tweenYAligned(final float targetY, final int alignment, final float duration) {
        return this.createTween(EntityAccessor.getYType(alignment), targetY, duration);
    }

    public Tween tweenPositionAligned(final float targetX,
                                    final float targetY,
                                    final int alignment,
                                    final float duration) {
        // Splits the single alignment into its horizontal and vertical parts before the type is
        // chosen.
        return this.tweenPositionAligned(targetX, targetY, Align.getHorizontal(alignment), Align.getVertical(alignment), duration);
    }

    public Tween tweenPositionAligned(final float targetX,
                                    final float targetY,
                                    final int alignmentX,
                                    final int alignmentY,
                                    final float duration) {
        return this.createTween(EntityAccessor.getXYType(alignmentX, alignmentY), targetX, targetY, duration);
    }

    public Tween tweenPositionAligned(final Vector2 target, final int alignment, final float duration) {
        return this.tweenPositionAligned(target.x, target.y, Align.getHorizontal(alignment), Align.getVertical(alignment), duration);
    }

    public Tween tweenPositionAligned(final Vector2 target,
                                    final int alignmentX,
                                    final int alignmentY,
                                    final float duration) {
        return this.tweenPositionAligned(target.x, target.y, alignmentX, alignmentY, duration);
    }

    public Tween createTween(final int tweenType, final float targetValue, final float duration) {
        // Requires a world, since the action target comes from it; an entity without a world
        // throws NullPointerException here.
        final Tween tween = Tween.to(this, tweenType, duration).target(targetValue);
        tween.startIn(this.getWorld().getActionTarget());
        return tween;
    }

    public Tween createTween(final int tweenType,
                           final float targetValue1,
                           final float targetValue2,
                           final float duration) {
        final Tween tween = Tween.to(this, tweenType, duration).target(targetValue1, targetValue2);
        tween.startIn(this.getWorld().getActionTarget());
        return tween;
    }

    @Deprecated
    public BaseTween createTween(final TweenFactory<Entity> factory) {
        return (BaseTween) factory.createTween(this).startIn(this.getWorld().getActionTarget());
    }

    public Tween createRelativeTween(final int tweenType, final float value, final float duration) {
        // Same as createTween, except that the goal is set through targetRelative.
        final Tween tween = Tween.to(this, tweenType, duration).targetRelative(value);
        tween.startIn(this.getWorld().getActionTarget());
        return tween;
    }

    public Tween createRelativeTween(final int tweenType, final float value1, final float value2, final float duration) {
        final Tween tween = Tween.to(this, tweenType, duration).targetRelative(value1, value2);
        tween.startIn(this.getWorld().getActionTarget());
        return tween;
    }

    public Tween createFromTween(final int tweenType, final float fromValue, final float duration) {
        final Tween tween = Tween.from(this, tweenType, duration).target(fromValue);
        tween.startIn(this.getWorld());
        return tween;
    }

    public Tween createFromTween(final int tweenType, final float fromValue1, final float fromValue2, final float duration) {
        final Tween tween = Tween.from(this, tweenType, duration).target(fromValue1, fromValue2);
        tween.startIn(this.getWorld().getActionTarget());
        return tween;
    }

    public BaseTween<?> dispatchTween(final EntityAnimation animation) {
        // Binds the animation to this entity before asking it for the tween.
        animation.setEntity(this);
        return animation.createTween();
    }

    public List<BaseTween> getTweens() {
        return this.getWorld().getTweensOfTarget(this);
    }

    public List<BaseTween> getTweensOfType(final int tweenType) {
        return this.getWorld().getTweensOfTargetAndType(this, tweenType);
    }

    public Timeline createTimeline(final int tweenType, final float[] targetValues, final float[] durations) {
        // An empty easing array leaves every step on the default easing.
        return this.createTimeline(tweenType, targetValues, durations, new TweenEquation[0]);
    }

    public Timeline createTimeline(final int tweenType,
                                   final float[] targetValues,
                                   final float[] durations,
                                   final TweenEquation[] easings) {
        // Mismatched arrays are reported through ExceptionHandler and null is returned, so callers
        // must check for null.
        if (targetValues.length != durations.length) {
            ExceptionHandler.reportException(new AppRuntimeException("value size and duration size do not match"));
            return null;
        }

        final Timeline timeline = Timeline.createSequence();

        // Steps are pushed in order into one sequence. Easings pair with steps by index and may be
        // fewer: with 3 values and 1 easing, only the first step is eased.
        for (int i = 0; i < targetValues.length; i++) {
            Tween tween = Tween.to(this, tweenType, durations[i]).target(targetValues[i]);
            if (i < easings.length) {
                tween.ease(easings[i]);
            }

            timeline.push(tween);
        }

        // Started in the world's action target only after every step has been pushed.
        timeline.startIn(this.getWorld().getActionTarget());
        return timeline;
    }

    public Timeline createRelativeTimeline(final int tweenType, final float[] values, final float[] durations) {
        return this.createRelativeTimeline(tweenType, values, durations, new TweenEquation[0]);
    }

    public Timeline createRelativeTimeline(final int tweenType,
                                           final float[] values,
                                           final float[] durations,
                                           final TweenEquation[] easings) {
        // Same contract as createTimeline, with each step's goal set relative.
        if (values.length != durations.length) {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid tween parameters"));
            return null;
        }

        final Timeline timeline = Timeline.createSequence();

        for (int i = 0; i < values.length; i++) {
            Tween tween = Tween.to(this, tweenType, durations[i]).targetRelative(values[i]);
            if (i < easings.length) {
                tween.ease(easings[i]);
            }

            timeline.push(tween);
        }

        timeline.startIn(this.getWorld().getActionTarget());
        return timeline;
    }

    public void addRenderer(final RenderStep renderer) {
        // Duplicates (by equals) are ignored, so a renderer is never applied twice in one draw.
        if (!this.renderers.contains(renderer)) {
            this.renderers.add(renderer);
        }
    }

    public void setWorld(GameWorld world) {
        this.world = world;
    }

    public <T extends GameWorld> T getWorld() {
        // Unchecked cast to the caller's world type.
        return (T) this.world;
    }

    public void removeRenderer(RenderStep renderer) {
        this.renderers.remove(renderer);
    }

    public boolean removeTouchListener(final EntityTouchListener listener) {
        // False when no list exists yet or the listener is not in it.
        return this.touchListeners != null && this.touchListeners.remove(listener);
    }

    public void clearTouchListeners() {
        if (this.touchListeners != null) {
            this.touchListeners.clear();
        }
    }

    /**
     * Remove the specified ValueModifier instance if exist.
     *
     * @param updater the updater to be removed
     * @return {@code true} if this entity did contain the specified modifier
     */
    public boolean removeUpdater(final ValueModifier updater) {
        return this.updaters != null && this.updaters.remove(updater);
    }

    /**
     * First listener that is an instance of cls; null when none matches or no list exists yet.
     */
    public <T extends EntityTouchListener> T getTouchListener(Class<T> cls) {
        if (touchListeners != null) {
            for (EntityTouchListener<?> listener : touchListeners) {
                if (cls.isInstance(listener)) {
                    return (T) listener;
                }
            }
        }
        return null;
    }

    public List<EntityTouchListener<?>> getTouchListeners() {
        // Creates the list on demand, so the result is never null and is the live list.
        if (this.touchListeners == null) {
            this.touchListeners = new CopyOnWriteArrayList<>();
        }

        return this.touchListeners;
    }

    public void addTouchListener(final EntityTouchListener<?> listener) {
        if (this.touchListeners == null) {
            this.touchListeners = new CopyOnWriteArrayList<>();
        }

        this.touchListeners.add(listener);
    }

    public void addTouchListenerAt(final int index, final EntityTouchListener<?> listener) {
        if (this.touchListeners == null) {
            this.touchListeners = new CopyOnWriteArrayList<>();
        }

        // index must lie between 0 and the current size, or the list throws
        // IndexOutOfBoundsException.
        this.touchListeners.add(index, listener);
    }

    public final void enable() {
        this.setEnabled(true);
    }

    public final void disable() {
        this.setEnabled(false);
    }

    /**
     * Disable the entity and enable it again after the given time.
     *
     * @param steps time until the entity is enabled again.
     */
    public final void disableUntil(final float steps) {
        // Disables at once; re-enabling is scheduled only when a world exists, so without a world
        // the entity stays disabled. The scheduled call enables the entity regardless of any
        // disable made in between.
        this.disable();
        if (this.getWorld() != null) {
            this.getWorld().delayRun(() -> enableDeferred(), steps);
        }
    }

    private void enableDeferred() {
        this.enable();
    }

    public void setOriginX(final float originX) {
        // Reads the current origin Y, which may be the derived default, and makes it explicit, so
        // from then on the origin no longer follows size or layoutOrigin.
        this.setOrigin(originX, this.getOriginY());
    }

    public void setOriginY(final float originY) {
        this.setOrigin(this.getOriginX(), originY);
    }

    public final void setOrigin(final Vector2 origin) {
        this.setOrigin(origin.x, origin.y);
    }

    public void setOriginAt(final float originX, final float originY) {
        // Turns a position in the entity's coordinate space into an origin relative to x and y.
        // Example: x 10, y 20, setOriginAt(60, 40) gives origin (50, 20).
        this.setOrigin(originX - this.getX(), originY - this.getY());
    }

    public void setOriginAtVector(final Vector2 originAt) {
        this.setOriginAt(originAt.x, originAt.y);
    }

    public void setOriginAligned(final int alignedOrigin) {
        // The origin comes from the align offsets of the shape bounds and is stored as an
        // explicit, fixed origin, unlike setLayoutOrigin.
        this.setOrigin(this.getAlignOffsetX(Align.getHorizontal(alignedOrigin)), this.getAlignOffsetY(Align.getVertical(alignedOrigin)));
    }

    public int getState() {
        return this.state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    /**
     * Store a snapshot of this entity with specified alias.
     *
     * @param alias     alias key to the current snapshot
     */
    public void snapshot(final String alias) {
        if (this.snapshots == null) {
            // The map is created on first use; an existing alias is overwritten.
            this.snapshots = new HashMap<>();
        }

        this.snapshots.put(alias, this.createSnapshot());
    }

    public void restoreSnapshot(final String alias) {
        // An unknown alias or a null entry does nothing.
        if (this.snapshots != null && this.snapshots.containsKey(alias)) {
            EntitySnapshot snapshot = this.snapshots.get(alias);
            if (snapshot != null) {
                this.restore(snapshot);
            }
        }
    }

    public boolean intersects(Shape2D shape2D) {
        // A null shape gives false before any test; this side uses getArea.
        return shape2D != null && ShapeIntersections.intersects(this.getArea(), shape2D);
    }

    /**
     * Determine whether the areas of two entities intersect with each other.
     *
     * @param other another entity which may intersect with this entity
     * @return {@code true} if this entity intersects with the other one
     */
    public boolean intersectsEntity(final Entity other) {
        // Compares the two areas, so shape providers on either side play no part.
        return other != null && this.intersects(other.getArea());
    }

    /**
     * Get the area of this entity.
     *
     * @return the area of this entity.
     */
    public Shape2D getArea() {
        // Area provider first, then shape bounds; the shape provider is not consulted.
        if (this.areaProvider != null) {
            return areaProvider.get();
        } else {
            return this.getShapeBounds();
        }
    }

}
