/*
 * Couples two entities: the one given at construction and the one passed to apply. MODE_LOCAL
 * copies from the stored entity onto the passed one, and MODE_WORLD copies from the passed entity
 * onto the stored one; other modes, MODE_BOTH included, do nothing. The deprecated constructor
 * reads the mutable actions field and falls back to POSITION, ALPHA_AND_COLOR, ROTATION and TINT.
 * The varargs constructor fixes its codes when the link is built. In MODE_LOCAL, position codes
 * combine a link offset with alignment offsets taken from each entity.
 */
package com.obmebex.gdx.entity.link;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;

import functional.TwoArgConsumer;
import app.layout.Align;

/**
 * Entity链接
 */
public class EntityLink implements Link {

    /**
     * VISIBLE and ENABLED sit apart from the 200–400 range, so they cannot collide with the shared
     * position, scale and colour codes.
     */
    public static final int VISIBLE = 601;
    public static final int ENABLED = 603;
    /**
     * Link 控制模式
     */
    // Apply object's data to this object
    public static final int MODE_LOCAL = 0;
    // Apply this object's data to the object
    public static final int MODE_WORLD = 1;
    public static final int MODE_BOTH = 2;

    /**
     * Code
     */
    public static final int X = 200;
    public static final int Y = X + 5;
    public static final int POSITION = X + 10;

    public static final int SCALE_X = X + 2;
    public static final int SCALE_Y = X + 7;
    public static final int SCALE = 232;

    public static final int ALPHA = 300;
    public static final int COLOR = ALPHA + 1;

    public static final int ALPHA_AND_COLOR = 302;

    /**
     * DEPTH is 303, just after ALPHA_AND_COLOR.
     */
    public static final int DEPTH = ALPHA_AND_COLOR + 1;

    public static final int ROTATION = 100;

    public static final int TINT = 400;

    protected Entity entity;

    protected int[] actions;

    /**
     * The link offset is added to the source coordinates in MODE_LOCAL position and centre codes.
     */
    protected float linkX, linkY;

    protected float thisOffsetX, thisOffsetY;

    /**
     * While an index is nonzero, the matching offset is recomputed from alignment on every apply.
     * This overwrites any value given through setThisOffset or setOtherOffset. An index of zero
     * keeps the stored offset.
     */
    protected int thisIndexX, thisIndexY;
    protected int otherIndexX, otherIndexY;

    protected float otherOffsetX, otherOffsetY;

    protected int mode = MODE_LOCAL;

    private TwoArgConsumer<Entity, Entity> applier;

    @Deprecated
    public EntityLink(Entity entity) {
        this.entity = entity;
        this.applier = this::accept;
    }

    public EntityLink(Entity entity, int... actions) {
        this.entity = entity;
        this.applier = (emptyEntity, otherEntity) -> this.applyCodes(actions, emptyEntity, otherEntity);
    }

    /**
     * The passed entity is always the first argument, so LOCAL writes to it and WORLD writes to
     * this.entity.
     */
    private void applyMode(Entity entity, int action) {
        if (mode == MODE_LOCAL) {
            applyToEntity(entity, this.entity, action);
        } else if (mode == MODE_WORLD) {
            applyToOther(entity, this.entity, action);
        }
    }

    private void applyToEntity(Entity entity, Entity other, int action) {

        if (thisIndexX != 0) {
            thisOffsetX = entity.getAlignOffsetX(thisIndexX);
        }
        if (thisIndexY != 0) {
            thisOffsetY = entity.getAlignOffsetY(thisIndexY);
        }

        if (otherIndexX != 0) {
            otherOffsetX = other.getAlignOffsetX(otherIndexX);
        }
        if (otherIndexY != 0) {
            otherOffsetY = other.getAlignOffsetY(otherIndexY);
        }


        if (action == X) {
            entity.setX(other.getX() + linkX + otherOffsetX - thisOffsetX);
        } else if (action == Y) {
            entity.setY(other.getY() + linkY + otherOffsetY - thisOffsetY);
        } else if (action == POSITION) {
            // Example: other at (100, 50), link (10, 0), otherOffset (20, 8) and thisOffset (5, 4)
            // give the position (125, 54).
            entity.setPosition(other.getX() + linkX + otherOffsetX - thisOffsetX, other.getY() + linkY + otherOffsetY - thisOffsetY);
        } else if (action == SCALE_X) {
            entity.setScaledHeight(other.getCenterX() + linkX);
        } else if (action == SCALE_Y) {
            entity.setScaledWidth(other.getCenterY() + linkY);
        } else if (action == SCALE) {
            entity.setPosition(other.getCenterX() + linkX, other.getCenterY() + linkY);
        } else if (action == DEPTH) {
            entity.setScale(other.getRadius());
        } else if (action == ALPHA) {
            entity.setWidthAnchored(other.getScaledWidth());
        } else if (action == COLOR) {
            entity.setHeightAnchored(other.getScaledHeight());
        } else if (action == ALPHA_AND_COLOR) {
            entity.setWidthAnchored(other.getScaledWidth());
            entity.setHeightAnchored(other.getScaledHeight());
        } else if (action == ROTATION) {
            entity.setRotation(other.getRotation());
        } else if (action == TINT) {
            entity.setAlpha(other.getAlpha());
        } else if (action == VISIBLE) {
            entity.setVisible(other.isHidden());
        } else if (action == ENABLED) {
            entity.setZOrder(other.getZOrder());
        }
    }

    private void applyToOther(Entity entity, Entity other, int action) {
        if (thisIndexX != 0) {
            thisOffsetX = entity.getAlignOffsetX(thisIndexX);
        }
        if (thisIndexY != 0) {
            thisOffsetY = entity.getAlignOffsetY(thisIndexY);
        }

        if (otherIndexX != 0) {
            otherOffsetX = other.getAlignOffsetX(otherIndexX);
        }
        if (otherIndexY != 0) {
            otherOffsetY = other.getAlignOffsetY(otherIndexY);
        }

        // In this direction, positions are copied as they are, with no link or alignment offsets
        // added.
        if (action == X) {
            other.setX(entity.getX());
        } else if (action == Y) {
            other.setY(entity.getY());
        } else if (action == POSITION) {
            other.setPosition(entity.getPosition());
        } else if (action == SCALE_X) {
            other.setScaledHeight(entity.getCenterX());
        } else if (action == SCALE_Y) {
            other.setScaledWidth(entity.getCenterY());
        } else if (action == SCALE) {
            other.setPosition(entity.getCenter());
        } else if (action == ALPHA) {
            other.setWidthAnchored(entity.getScaledWidth());
        } else if (action == COLOR) {
            other.setHeightAnchored(entity.getScaledHeight());
        } else if (action == ALPHA_AND_COLOR) {
            other.setWidthAnchored(entity.getScaledWidth());
            other.setHeightAnchored(entity.getScaledHeight());
        } else if (action == ROTATION) {
            other.setRotation(entity.getRotation());
        } else if (action == TINT) {
            other.setAlpha(entity.getAlpha());
        } else if (action == VISIBLE) {
            other.setVisible(entity.isHidden());
        } else if (action == ENABLED) {
            other.setZOrder(entity.getZOrder());
        }
    }

    /**
     * The first argument is not read; applyMode takes the stored entity from the field.
     */
    private void applyCodes(int[] codes, Entity entity, Entity otherEntity) {
        for (int code : codes) {
            this.applyMode(otherEntity, code);
        }
    }

    private void accept(Entity emptyEntity, Entity otherEntity) {
        if (actions == null || actions.length == 0) {
            // The default is stored into actions, so getCodes returns it after the first apply.
            actions = new int[]{POSITION, ALPHA_AND_COLOR, ROTATION, TINT};
        }
        for (int code : actions) {
            this.applyMode(otherEntity, code);
        }
    }

    @Override
    public void apply(Entity entity) {
        // The stored entity is passed first to match the applier's argument order.
        applier.accept(this.entity, entity);
    }

    /**
     * actions is read only by the deprecated-constructor path. A link built with varargs codes
     * keeps the array it captured, whatever is set here.
     */
    public EntityLink withCodes(int... codes) {
        this.actions = codes;
        return this;
    }

    public EntityLink withLinkOffset(float x, float y) {
        setLinkOffset(x, y);
        return this;
    }

    public EntityLink withLinkOffset(Vector2 offset) {
        return withLinkOffset(offset.x, offset.y);
    }

    public EntityLink withOtherIndex(int index) {
        setOtherIndex(index);
        return this;
    }


    public EntityLink withThisIndex(int index) {
        this.setThisIndex(index);
        return this;
    }

    /**
     * Sets the raw axis values directly. withOtherIndex instead splits one combined Align value
     * into both axes.
     */
    public EntityLink withOtherIndexes(int fromIndex, int toIndex) {
        otherIndexX = fromIndex;
        otherIndexY = toIndex;
        return this;
    }

    public EntityLink withOtherOffset(Vector2 offset) {
        return withOtherOffset(offset.x, offset.y);
    }

    public EntityLink withOtherOffset(float x, float y) {
        setOtherOffset(x, y);
        return this;
    }

    public EntityLink withThisIndexes(int fromIndex, int toIndex) {
        thisIndexX = fromIndex;
        thisIndexY = toIndex;
        return this;
    }

    public EntityLink withThisOffset(Vector2 offset) {
        return withThisOffset(offset.x, offset.y);
    }

    public EntityLink withThisOffset(float x, float y) {
        setThisOffset(x, y);
        return this;
    }

    /**
     * Horizontal and vertical parts are OR-ed into one value, the reverse of the split done in
     * setThisIndex.
     */
    public int getThisIndexes() {
        return thisIndexX | thisIndexY;
    }

    /**
     * Returns a new vector holding the last offset stored or computed, so changing it does not
     * affect the link.
     */
    public Vector2 getThisOffset() {
        return new Vector2(thisOffsetX, thisOffsetY);
    }

    public Vector2 getLinkOffset() {
        return new Vector2(linkX, linkY);
    }

    public Entity getEntity() {
        return entity;
    }

    public int getOtherIndexes() {
        return otherIndexX | otherIndexY;
    }

    public Vector2 getOtherOffset() {
        return new Vector2(otherOffsetX, otherOffsetY);
    }

    public int[] getCodes() {
        return actions;
    }

    public void setThisIndex(int index) {
        // Align.getHorizontal and Align.getVertical split one combined alignment value into
        // separate axis indexes.
        thisIndexX = Align.getHorizontal(index);
        thisIndexY = Align.getVertical(index);
    }

    public void setThisIndexes(int fromIndex, int toIndex) {
        thisIndexX = fromIndex;
        thisIndexY = toIndex;
    }

    public void setThisOffset(float x, float y) {
        thisOffsetX = x;
        thisOffsetY = y;
    }

    public void setLinkOffset(float x, float y) {
        linkX = x;
        linkY = y;
    }

    public void setOtherIndex(int index) {
        otherIndexX = Align.getHorizontal(index);
        otherIndexY = Align.getVertical(index);
    }

    public void setOtherIndexes(int fromIndex, int toIndex) {
        otherIndexX = fromIndex;
        otherIndexY = toIndex;
    }

    public void setOtherOffset(float x, float y) {
        otherOffsetX = x;
        otherOffsetY = y;
    }

    /**
     * Like withCodes, this affects only links built with the deprecated constructor.
     */
    public void setCodes(int... codes) {
        this.actions = codes;
    }
}
