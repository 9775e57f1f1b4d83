/*
 * Drives an Entity from a bone, read through the Positionable interface, on each apply. The
 * constructor chosen fixes the behaviour. The deprecated one-argument forms route through accept,
 * which reads the mutable actions field and falls back to POSITION, ALPHA_AND_COLOR and ROTATION.
 * The varargs forms capture their code array in a lambda, so later setCodes calls do not affect
 * them. Both paths end in applyFromBone, one code at a time, using the origin and offset fields. A
 * null bone makes apply return without doing anything.
 */
package com.obmebex.gdx.entity.link;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;

import functional.TwoArgConsumer;
import gameobject.Positionable;

/**
 * 骨骼链接，用单个骨骼控制<code>Entity</code>。
 */
public class BoneLink implements Link {

    /**
     * 链接代码
     */
    public static final int X = 200;
    /**
     * Code values match those in the other link classes (Y 205, POSITION 210, SCALE_X 202, SCALE_Y
     * 207, SIZE 244, COLOR 301), so one number means the same code across links.
     */
    public static final int Y = X + 5;
    public static final int POSITION = X + 10;

    public static final int SCALE_X = X + 2;
    public static final int SCALE_Y = X + 7;
    public static final int SCALE = 232;

    public static final int SIZE = SCALE + 12;

    public static final int ALPHA = 300;
    public static final int COLOR = ALPHA + 1;

    public static final int ALPHA_AND_COLOR = 302;

    public static final int ROTATION = 100;


    /**
     * 骨骼属性
     */
    @Deprecated // 用于自定义获取offset
    protected int fromIndex, toIndex;
    @Deprecated // 默认值0,0
    protected float originX, originY;
    @Deprecated // 默认值0,0
    protected float offsetX, offsetY; // 用于骨骼之间的offset
    @Deprecated // 应用于绑定骨骼上的主entity上，包含如属性：位置，中心，宽高，透明度，颜色值，角度等属性
    protected int[] actions;

    private TwoArgConsumer<Positionable, Entity> applier;

    protected Positionable bone;

    @Deprecated
    public BoneLink(Positionable bone) {

        // A null bone is reported and the applier stays null. apply checks the bone first, so the
        // null applier is never called.
        if (bone == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Bone is null"));
        } else {
            this.bone = bone;
            this.applier = this::accept; // 这相当于this.accept
        }
    }

    /**
     * A spine bone is followed through its Positionable view.
     */
    @Deprecated
    public BoneLink(com.esotericsoftware.spine.Bone bone) {
        // A null Spine bone is passed through as null, so the report path of the Positionable
        // constructor runs.
        this(bone != null ? new com.obmebex.gdx.animation.spine3.SpineBonePositionable(bone) : null);
    }

    public BoneLink(com.esotericsoftware.spine.Bone bone, int... actions) {
        // With a null bone, this delegates to the varargs constructor, which stores null without
        // reporting.
        this(bone != null ? new com.obmebex.gdx.animation.spine3.SpineBonePositionable(bone) : null, actions);
    }

    public BoneLink(Positionable bone, int... actions) {
        this.bone = bone;
        // The lambda's bone argument is not used further: applyFromBone reads the bone field.
        this.applier = (emptyBone, entity) -> this.applyCodes(actions, emptyBone, entity);
    }

    private void applyFromBone(Entity entity, int code) {
        // bone --> entity 是相对bone的entity转换的
        if (originX == 0) {
            if (fromIndex != 0) {
                originX = entity.getAlignOffsetX(fromIndex); // 偏移量从一个点移到另一个点
            }
        }

        if (originY == 0) {
            if (toIndex != 0) {
                originY = entity.getAlignOffsetY(toIndex);
            }
        }

        if (code == X) {
            // Example: bone x 100, offsetX 5 and originX 12 place the entity at x = 93.
            entity.setX(bone.getX() + offsetX - originX);
        } else if (code == Y) {
            entity.setY(bone.getY() + offsetY - originY);
        } else if (code == POSITION) {
            entity.setPosition(bone.getX() + offsetX - originX, bone.getY() + offsetY - originY);
        } else if (code == SCALE_X) {
            entity.setScaledHeight(bone.getX() + offsetX);
        } else if (code == SCALE_Y) {
            entity.setScaledWidth(bone.getY() + offsetY);
        } else if (code == SCALE) {
            entity.setPosition(bone.getX() + offsetX, bone.getY() + offsetY);
        } else if (code == SIZE) {
            entity.setAnchoredPositionXY(bone.getX() + offsetX, bone.getY() + offsetY);
        } else if (code == ALPHA) {
            entity.setWidthAnchored(bone.getScaleX());
        } else if (code == COLOR) {
            entity.setHeightAnchored(bone.getScaleY());
        } else if (code == ALPHA_AND_COLOR) {
            entity.setWidthAnchored(bone.getScaleX());
            entity.setHeightAnchored(bone.getScaleY());
        } else if (code == ROTATION) {
            entity.setRotation(bone.getRotation());
        }
    }

    private void applyCodes(int[] codes, Positionable bone, Entity entity) {
        for (int code : codes) {
            this.applyFromBone(entity, code);
        }
    }

    private void accept(Positionable bone, Entity entity) {
        if (actions == null || actions.length == 0) {
            // The default is written into actions, so getCodes returns it after the first apply.
            actions = new int[]{POSITION, ALPHA_AND_COLOR, ROTATION};
        }
        for (int code : actions) {
            this.applyFromBone(entity, code);
        }
    }

    @Override
    public void apply(Entity entity) {
        if (bone == null) {
            return;
        }
        applier.accept(bone, entity); // 两个功能的点选择
    }

    @Deprecated
    public BoneLink setIndex(int indexes) {
        this.fromIndex = indexes;
        this.toIndex = indexes;
        return this;
    }

    @Deprecated
    public BoneLink setIndexes(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        return this;
    }

    @Deprecated
    public BoneLink setOffset(float x, float y) {
        // setOffset writes the subtracted origin values. setLinkOffset writes the added offsetX
        // and offsetY.
        this.originX = x;
        this.originY = y;
        return this;
    }

    @Deprecated
    public BoneLink setOffset(Vector2 offset) {
        return setOffset(offset.x, offset.y);
    }

    @Deprecated
    public int getIndexes() {
        // The bitwise OR merges both indexes into one value that cannot be split back apart.
        return fromIndex | toIndex;
    }

    @Deprecated
    public Vector2 getOffset() {
        return new Vector2(originX, originY);
    }

    @Deprecated
    public Vector2 getLinkOffset() {
        return new Vector2(offsetX, offsetY);
    }

    @Deprecated
    public int[] getCodes() {
        return actions;
    }

    @Deprecated
    public BoneLink setLinkOffset(float x, float y) {
        setLinkOffsetRaw(x, y);
        return this;
    }

    @Deprecated
    public BoneLink setLinkOffset(Vector2 offset) {
        return setLinkOffset(offset.x, offset.y);
    }

    @Deprecated
    public void setLinkOffsetRaw(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    @Deprecated
    public BoneLink setCodes(int... code) {
        actions = code;
        return this;
    }

}
