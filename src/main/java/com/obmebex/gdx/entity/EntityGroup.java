/*
 * Groups entities so that one call on the group is forwarded to every member. Position and size
 * are not stored: getX, getY, getWidth and getHeight all read getShapeBounds, which rebuilds a
 * union rectangle from the members' shape bounds on each call. setX and setY move each member by
 * the gap between the requested and the current group coordinate. Rotation, scale and alpha are
 * passed down combined with optional per-member starting values, held in maps keyed by member that
 * the setOrg methods fill and create on first use. The world is taken from the first member that
 * has one.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.EntityTouchListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 把多个实体放入同一组中，同时进行处理。
 * 设置当前EntityGroup实体的属性的时候，其在节点里的子元素也会同步变化
 */
public class EntityGroup extends Entity {

    /**
     * Members in insertion order; getEntities hands out a copy, so outside changes must go through
     * the add and remove methods.
     */
    private List<Entity> entities = new ArrayList<>();
    /**
     * A single rectangle reused by getBounds, so the object returned is overwritten by the next
     * call; transient keeps it out of serialization.
     */
    private transient Rectangle bounds = new Rectangle();
    /**
     * All four maps stay null until a matching setOrg call; a null map or a missing key means the
     * member takes the group value unchanged.
     */
    private Map<Entity, Float> orgAlphaMap;// 每组实体原始的alpha
    private Map<Entity, Float> orgRotationMap;// 每组实体原始的rotation
    private Map<Entity, Float> orgScaleXMap;// 每组实体原始的scaleX
    private Map<Entity, Float> orgScaleYMap;// 每组实体原始的scaleY

    /***
     * 把多个实体放入同一组中，同时进行处理。
     * @param entities group中组的元素实体
     */
    public EntityGroup(Entity... entities) {
        // Each argument goes through addMember, so the group also picks up a member's world here.
        for (Entity e : entities) {
            addMember(e);
        }
    }

    /***
     * 设置旋转角度，子实体会叠加其原始旋转角度
     */
    @Override
    public void setRotation(float anchorX) {
        super.setRotation(anchorX);
        // Rotation adds up: with 15 stored for a member, setRotation(30) turns that member to 45,
        // while members with no stored value get 30.
        for (int i = 0; i < entities.size(); i++) {
            Entity e = entities.get(i);
            if (orgRotationMap != null) {
                Float originalRotation = orgRotationMap.get(e);
                if (originalRotation != null) {
                    float orgDecideRotation = originalRotation.floatValue();
                    e.setRotation(orgDecideRotation + anchorX);
                } else {
                    e.setRotation(anchorX);
                }
            } else {
                e.setRotation(anchorX);
            }

        }
    }

    /**
     * 不支持直接设置宽度
     */
    @Override
    public void setWidth(float Width) {
        // Width is always derived from the union of member bounds, so it cannot be set directly.
        throw new UnsupportedOperationException("EntityGroup does not support setWidth()");
    }

    /**
     * 不支持直接设置高度
     */
    @Override
    public void setHeight(float height) {
        throw new UnsupportedOperationException("EntityGroup does not support setHeight()");
    }

    /**
     * 设置对象深度
     */
    @Override
    public void setZOrder(int zOrder) {
        super.setZOrder(zOrder);

        // Every member gets the same z order as the group.
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setZOrder(zOrder);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);

        for (Entity entity : entities) {
            entity.setEnabled(isEnabled);
        }
    }

    /**
     * 清空group的组
     */
    public EntityGroup clearMembers() {
        // Only the member list is cleared; stored starting values stay in their maps and apply
        // again if the same entity is added back.
        entities.clear();
        return this;
    }

    /**
     * 移除group的组元素
     */
    public EntityGroup removeMember(Entity entity) {
        entities.remove(entity);
        return this;
    }

    /**
     * 移除group的组元素
     */
    public EntityGroup removeAll(Collection<? extends Entity> entities) {
        this.entities.removeAll(entities);
        return this;
    }

    /**
     * 增加group元素
     */
    public EntityGroup addMember(Entity entity) {
        entities.add(entity);
        // The group adopts the first world seen among its members and keeps it; later members with
        // other worlds do not change it.
        if (getWorld() == null && entity.getWorld() != null) {
            setWorld(entity.getWorld());
        }
        return this;
    }

    /**
     * 增加group中的多个元素
     */
    public EntityGroup addAll(Collection<? extends Entity> entities) {
        for (Entity entity : entities) {
            addMember(entity);
        }
        return this;
    }

    /***
     * 设置指定实体的原始alpha值
     * @param entity 指定实体
     * @param orgAlpha 指定实体的alpha值
     */
    public void setOrgAlpha(Entity entity, float orgAlpha) {
        // The stored value is multiplied with the group alpha inside setAlpha, so it takes effect
        // only at the next setAlpha call.
        if (orgAlphaMap == null) {
            orgAlphaMap = new HashMap<>();
        }
        orgAlphaMap.put(entity, orgAlpha);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrigin(float offsetX, float offsetY) {
        // The offset is turned into an absolute point from the group's current bounds corner, e.g.
        // a group at (100, 40) with offset (10, 5) gives every member the origin (110, 45).
        setOriginAt(getX() + offsetX, getY() + offsetY);
    }

    /***
     * 设置指定实体的原始旋转角度
     * @param entity 指定实体
     * @param orgDecideRotation 指定实体的原始旋转角度
     */
    public void setOrgRotation(Entity entity, float orgDecideRotation) {
        // Added to the group angle inside setRotation, so it takes effect only at the next
        // setRotation call.
        if (orgRotationMap == null) {
            orgRotationMap = new HashMap<>();
        }
        orgRotationMap.put(entity, orgDecideRotation);
    }

    /***
     * 设置单个实体的原始放大缩小倍率
     */
    public void setOrgScale(Entity entity, float orgScale) {
        // The same factor is stored for both axes; the two maps stay separate so that a later
        // setOrgScaleX or setOrgScaleY can change one axis alone.
        setOrgScaleX(entity, orgScale);
        setOrgScaleY(entity, orgScale);
    }

    /***
     * 设置单个实体x和y轴的原始放大缩小倍率
     */
    public void setOrgScale(Entity entity, float orgScaleX, float orgScaleY) {
        setOrgScaleX(entity, orgScaleX);
        setOrgScaleY(entity, orgScaleY);
    }

    /***
     * 设置单个实体x轴的原始放大缩小倍率
     */
    public void setOrgScaleX(Entity entity, float orgScaleX) {
        if (orgScaleXMap == null) {
            orgScaleXMap = new HashMap<>();
        }
        orgScaleXMap.put(entity, orgScaleX);
    }


    /***
     * 设置单个实体y轴的原始放大缩小倍率
     */
    public void setOrgScaleY(Entity entity, float orgScaleY) {
        if (orgScaleYMap == null) {
            orgScaleYMap = new HashMap<>();
        }
        orgScaleYMap.put(entity, orgScaleY);
    }

    /**
     * 设置x轴缩放，子实体会乘以其原始x轴缩放倍率
     */
    @Override
    public void setScaleX(float Width) {
        super.setScaleX(Width);

        // Scale multiplies: a stored x factor of 0.5 and setScaleX(2) give the member 1.0, while
        // members without a stored factor get 2.
        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);
            if (orgScaleXMap != null) {
                Float aFloat = orgScaleXMap.get(entity);
                if (aFloat != null) {
                    float scale = aFloat;
                    entity.setScaleX(Width * scale);
                } else {
                    entity.setScaleX(Width);
                }
            } else {
                entity.setScaleX(Width);
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addTouchListener(EntityTouchListener<?> listener) {
        super.addTouchListener(listener);

        // The same listener instance is registered on the group and on each current member;
        // members added later do not receive it.
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).addTouchListener(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);

        // Alpha multiplies: a stored 0.8 and setAlpha(0.5) give the member 0.4.
        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);
            if (orgAlphaMap != null) {
                Float aFloat = orgAlphaMap.get(entity);
                if (aFloat != null) {
                    float orgAlpha = aFloat;
                    entity.setAlpha(orgAlpha * alpha);
                } else {
                    entity.setAlpha(alpha);
                }
            } else {
                entity.setAlpha(alpha);
            }
        }
    }

    /**
     * 获得组的实体集合
     */
    public List<Entity> getEntities() {
        // Returns a copy, so editing the result does not change the group.
        return new ArrayList<Entity>(entities);
    }

    /***
     * 返回 height group整体的height
     */
    @Override
    public float getHeight() {
        // Recomputed from the members on every call through getShapeBounds.
        return getShapeBounds().height;
    }

    /***
     * 返回 width group整体的width
     */
    @Override
    public float getWidth() {
        return getShapeBounds().width;
    }

    /**
     * 返回 x group 整体的 x
     */
    @Override
    public final float getX() {
        // Final, so subclasses cannot detach the group position from its member bounds.
        return getShapeBounds().x;
    }

    /**
     * 返回 y group 整体的 y
     */
    @Override
    public final float getY() {
        return getShapeBounds().y;
    }

    /**
     * 返回矩形的坐标和大小
     */
    @Override
    public Rectangle getBounds() {
        // A fresh list of member shape bounds is built on each call and merged by
        // ShapeUtils.unionBoundingRect; the result is copied into the shared bounds field.
        List<Rectangle> list = new ArrayList<Rectangle>();
        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);
            if (entity != null && entity.isHidden()) {
                list.add(entity.getShapeBounds());
            }
        }
        bounds.set(ShapeUtils.unionBoundingRect(list));
        return bounds;
    }

    /**
     * 设置group整体的y坐标，子实体同步平移
     */
    @Override
    public final void setY(float rotation) {
        // The current y comes from member bounds, so the delta is taken before any member moves,
        // e.g. group y 40 and setY(60) give dy 20 and every member moves by 20. super.setY is not
        // called, so the group keeps no y of its own.
        float dy = rotation - getY();

        for (Entity entity : entities) {
            entity.setY(dy + entity.getY());
        }
    }

    /**
     * 设置group整体的x坐标，子实体同步平移
     */
    @Override
    public final void setX(float x) {
        // Same delta scheme as setY: group x 100 and setX(150) shift every member by 50.
        float dx = x - getX();

        for (Entity entity : entities) {
            entity.setX(dx + entity.getX());
        }
    }

    /**
     * 设置y轴缩放，子实体会乘以其原始y轴缩放倍率
     */
    @Override
    public void setScaleY(float Height) {
        super.setScaleY(Height);

        // The y counterpart of setScaleX, multiplying by each member's stored y factor.
        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);
            if (orgScaleYMap != null) {
                Float aFloat = orgScaleYMap.get(entity);
                if (aFloat != null) {
                    float scale = aFloat.floatValue();
                    entity.setScaleY(Height * scale);
                } else {
                    entity.setScaleY(Height);
                }
            } else {
                entity.setScaleY(Height);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOriginAt(float originX, float originY) {
        // super.setOriginAt is not called, so only the members hold the origin, and each one gets
        // the same point.
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setOriginAt(originX, originY);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setVisibility(visibility);
        }
    }

    /**
     * 返回所有子实体合并后的边框
     */
    @Override
    public Rectangle getShapeBounds() {
        // Delegates to getBounds, so both return the same shared rectangle.
        return getBounds();
    }

    /**
     * 未设置世界时，取第一个有世界的子实体的世界
     */
    @Override
    public <T extends GameWorld> T getWorld() {
        // Adopts the world of the first member that has one and stores it, so later calls skip the
        // scan.
        if (world == null) {
            for (Entity entity : entities) {
                if (entity.getWorld() != null) {
                    setWorld(entity.getWorld());
                    break;
                }
            }
        }
        return super.getWorld();
    }
}
