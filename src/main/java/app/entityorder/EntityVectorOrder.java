/*
 * Orders entities by the distance from a fixed origin to one aligned anchor point of each entity,
 * nearest first. The anchor is picked by horizontal and vertical keys, which default to one
 * combined key split by Align.
 */
package app.entityorder;

import app.layout.Align;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;

import java.util.Comparator;

/**
 * 按照位置相对某个点比较的顺序
 */
public class EntityVectorOrder implements Comparator<Entity> {

    // 比较位置
    private Vector2 origin;

    // 比较位置
    private int x, y;

    public EntityVectorOrder(Vector2 origin) {
        // 默认对齐位置
        this(origin, 17);
    }

    public EntityVectorOrder(Vector2 origin, int key) {
        this(origin, Align.getHorizontal(key), Align.getVertical(key));
    }

    public EntityVectorOrder(Vector2 origin, int x, int y) {
        // The origin is stored by reference, so changing that vector later changes later
        // comparisons.
        this.origin = origin;
        this.x = x;
        this.y = y;
    }

    @Override
    public int compare(Entity e0, Entity e1) {
        // Orders by dst(origin) for each aligned point, compared as floats.
        return Float.compare(e0.getAlignedPoint(x, y).dst(origin), e1.getAlignedPoint(x, y).dst(origin));
    }

}
