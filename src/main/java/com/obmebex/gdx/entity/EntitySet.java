/*
 * Groups entities under one stored rectangle that spans them all, and keeps each member's offset
 * from that rectangle's corner. updateBounds measures the members, writes the result into the
 * set's own x, y, width and height through super, and rebuilds the offsets. setX and setY then
 * store the new corner and place each member at corner plus offset. Rotation, z order, enablement,
 * scale, alpha, origin and visibility are forwarded to every member as given, the set itself draws
 * and updates nothing, and it takes its world from the first member that has one.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.game.GameWorld;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 把多个实体放入同一组中，同时进行处理
 * 
 */
public class EntitySet extends Entity {

    /**
     * This set stores its own bounds and each child's offset from them. Only updateBounds rebuilds
     * them, and addMember, addAll, removeMember and clearMembers call it.
     */
    private List<Entity> mEntities = new ArrayList<Entity>();
    /**
     * Offset of each member from the set's corner, e.g. a set at (10, 20) and a member at (14, 25)
     * store (4, 5).
     */
    private HashMap<Entity, Vector2> mRelativePositions = new HashMap<Entity, Vector2>();

    /**
     * 单个实体生成组
     * 
     * @param source
     *            组的元素实体可以是单个也可以时多个对象的列表
     */
    public EntitySet(Object source) {
        // Accepts a single Entity or a List; list elements that are not entities are dropped, and
        // any other source leaves the set empty.
        if (source instanceof Entity) {
            mEntities.add((Entity) source);
        } else if (source instanceof List<?>) {
            for (Object obj : ((List<?>) source)) {
                if (obj instanceof Entity) {
                    mEntities.add((Entity) obj);
                }
            }
        }

        updateBounds();
    }

    /**
     * 多个实体生成组
     * 
     * @param entities
     *            组的元素实体可以是单个也可以时多个对象
     */
    public EntitySet(Entity... entities) {
        // Arrays.asList yields a List, which this call passes to the Object constructor, so it
        // takes the list branch.
        this(Arrays.asList(entities));
    }

    /**
     * 求两个矩形的并集边框
     */
    private Rectangle union(Rectangle rect1, Rectangle rect2) {
        // Takes the minimum of the left and bottom edges and the maximum of the right and top
        // edges, e.g. (0, 0, 10, 10) and (5, 5, 10, 10) give (0, 0, 15, 15).
        float x1 = (rect1.x < rect2.x) ? rect1.x : rect2.x;
        float x2 = (rect1.x + rect1.width < rect2.x + rect2.width) ? rect2.x + rect2.width : rect1.x + rect1.width;
        float y1 = (rect1.y < rect2.y) ? rect1.y : rect2.y;
        float y2 = (rect1.y + rect1.height < rect2.y + rect2.height) ? rect2.y + rect2.height : rect1.y + rect1.height;
        return new Rectangle(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * 更新X
     */
    private void updateXPositions() {
        for (int i = 0; i < mEntities.size(); i++) {
            Entity entity = mEntities.get(i);
            if (entity == null) {
                continue;
            }
            // Members without a stored offset are left where they are.
            if (!mRelativePositions.containsKey(entity)) {
                continue;
            }
            Vector2 relPos = mRelativePositions.get(entity);
            // getX returns the value super.setX has just stored, so moving the set to 20 places a
            // member with offset 4 at 24.
            entity.setX(getX() + relPos.x);
        }
    }

    /**
     * 更新Y
     */
    private void updateYPositions() {
        for (int i = 0; i < mEntities.size(); i++) {
            Entity entity = mEntities.get(i);
            if (entity == null) {
                continue;
            }
            if (!mRelativePositions.containsKey(entity)) {
                continue;
            }
            Vector2 relPos = mRelativePositions.get(entity);
            entity.setY(getY() + relPos.y);
        }
    }

    /**
     * 设置旋转角度
     */
    @Override
    public void setRotation(float anchorX) {
        super.setRotation(anchorX);
        for (int i = 0; i < mEntities.size(); i++) {
            // Every member gets the same angle, with no per-member starting angle added.
            mEntities.get(i).setRotation(anchorX);
        }
    }

    /**
     * 设置z坐标，决定显示的深度
     */
    @Override
    public void setZOrder(int zOrder) {
        super.setZOrder(zOrder);

        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).setZOrder(zOrder);
        }
    }

    /**
     * 设置是否可用
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);

        for (Entity entity : mEntities) {
            entity.setEnabled(isEnabled);
        }
    }

    /**
     * 增加实体组的实体
     */
    public EntitySet addMember(Entity entity) {
        mEntities.add(entity);
        // Adopts the member's world only while the set has none.
        if (getWorld() == null && entity.getWorld() != null) {
            setWorld(entity.getWorld());
        }
        // Recomputed after the add, so the bounds grow to include the new member and it gets an
        // offset.
        updateBounds();
        return this;// 为了可以连续使用
    }

    /**
     * 增加实体组的实体
     */
    public EntitySet addAll(Entity... entities) {

        // All members are added before a single updateBounds, instead of one recompute per entity.
        for (int i = 0; i < entities.length; i++) {
            Entity entity = entities[i];

            mEntities.add(entity);
            if (getWorld() == null && entity.getWorld() != null) {
                setWorld(entity.getWorld());
            }

        }
        updateBounds();
        return this;// 为了可以连续使用
    }

    /**
     * 增加实体组的实体
     */
    public <T extends Entity> EntitySet addAll(List<T> entities) {
        // Converts the list to an array and reuses the varargs overload.
        return addAll(entities.toArray(new Entity[0]));
    }

    /**
     * 清空所有的实体组
     */
    public EntitySet clearMembers() {
        mEntities.clear();
        // On an empty list updateBounds returns early, so the previous bounds and offsets remain.
        updateBounds();
        return this;
    }

    /**
     * 组是否包含实体
     */
    public boolean containsMember(Entity entity) {
        // Reads the live member list, since getEntities does not copy it.
        return getEntities().contains(entity);
    }

    /**
     * 获取第几个组的实体
     */
    public Entity getMember(int index) {
        return getEntities().get(index);
    }

    /**
     * 设置中心
     */
    @Override
    public void setOrigin(float offsetX, float offsetY) {
        super.setOrigin(offsetX, offsetY);

        // Converts the offset into an absolute point, then gives each member the offset from its
        // own position to that point: with the set at x 10, offsetX 5 and a member at x 12, the
        // member gets 3.
        float mOriginX = getX() + offsetX;
        float mOriginY = getY() + offsetY;

        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).setOrigin(mOriginX - mEntities.get(i).getX(), mOriginY - mEntities.get(i).getY());
        }
    }

    /**
     * 删除组里的实体
     */
    public EntitySet removeMember(Entity entity) {
        mEntities.remove(entity);
        updateBounds();
        return this;
    }

    /**
     * 将组里的实体都放入到世界界面中
     */
    public void attachAll() {
        for (int i = 0; i < mEntities.size(); i++) {
            Entity entity = mEntities.get(i);
            // Each member is added to its own world, which must be set.
            entity.getWorld().addEntity(entity);
        }
    }

    /**
     * 更新组的边框
     */
    public void updateBounds() {
        // An empty set keeps its previous bounds and offsets.
        if (mEntities.size() == 0)
            return;

        Rectangle bounds = null;

        for (int i = 0; i < mEntities.size(); i++) {
            Entity entity = mEntities.get(i);
            if (entity == null) {
                continue;
            }
            Rectangle rect = entity.getShapeBounds();
            if (bounds == null) {
                // The first non-null member's rectangle seeds the union.
                bounds = rect;
            } else {
                bounds = union(bounds, rect);
            }
        }

        // super is used so this class's setX and setY do not move children with the
        // offsets that are about to be rebuilt. These calls must come before the offset loop,
        // which reads getX and getY.
        super.setX(bounds.x);
        super.setY(bounds.y);
        super.setWidth(bounds.width);
        super.setHeight(bounds.height);

        // Now calculate the relative positions of the entities
        mRelativePositions.clear();
        for (int i = 0; i < mEntities.size(); i++) {
            Entity entity = mEntities.get(i);
            if (entity == null) {
                continue;
            }

            // Offsets are measured from the corner just stored, so a member on the left edge gets
            // an x offset of 0.
            Vector2 relPos = new Vector2(entity.getX() - getX(), entity.getY() - getY());
            mRelativePositions.put(entity, relPos);
        }
    }

    /**
     * 设置x轴缩放
     */
    @Override
    public void setScaleX(float width) {
        super.setScaleX(width);

        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).setScaleX(width);
        }

    }

    /**
     * 设置alpha值
     */
    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);

        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).setAlpha(alpha);
        }
    }

    /**
     * 返回所有组的实体
     */
    public List<Entity> getEntities() {
        // Returns the backing list itself, so changes made through it do not call updateBounds and
        // leave the offsets as they were.
        return mEntities;
    }

    /**
     * 不做任何更新
     */
    @Override
    public void onUpdate(float delta) {
        // do nothing
    }

    /**
     * 设置y坐标，子实体保持相对位置
     */
    @Override
    public void setY(float rotation) {
        // The new corner is stored first, because updateYPositions reads getY.
        super.setY(rotation);
        updateYPositions();
    }

    /**
     * 设置x坐标，子实体保持相对位置
     */
    @Override
    public void setX(float x) {
        super.setX(x);
        updateXPositions();
    }

    /**
     * 不绘制任何内容
     */
    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        // do nothing
    }

    /**
     * 设置y轴缩放
     */
    @Override
    public void setScaleY(float Height) {
        super.setScaleY(Height);

        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).setScaleY(Height);
        }
    }

    /**
     * 设置中心
     */
    @Override
    public void setOriginAt(float originX, float originY) {
        // The same point is passed unchanged to the set and to every member.
        super.setOriginAt(originX, originY);

        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).setOriginAt(originX, originY);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        for (int i = 0; i < mEntities.size(); i++) {
            mEntities.get(i).setVisibility(visibility);
        }
    }

    /**
     * 未设置世界时，取第一个有世界的子实体的世界
     */
    @Override
    public <T extends GameWorld> T getWorld() {
        // Adopts the world of the first member that has one and stores it, so later calls skip the
        // scan.
        if (world == null) {
            for (Entity entity : mEntities) {
                if (entity.getWorld() != null) {
                    setWorld(entity.getWorld());
                    break;
                }
            }
        }
        return super.getWorld();
    }
}
