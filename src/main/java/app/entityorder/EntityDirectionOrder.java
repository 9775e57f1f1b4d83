/*
 * Sorts entities along one of five directions by comparing an aligned anchor point of each entity.
 * Each instance holds a DirectionOrder and separate horizontal and vertical alignment keys, and
 * compare uses the direction to choose the axis and the sign. The five shared static instances all
 * use the default key. The static compareBy methods and compareDiagonal give the same kinds of
 * ordering fixed to the Entity.CENTER anchor, so they can be passed as method references.
 */
package app.entityorder;

import app.layout.Align;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.comparator.DirectionOrder;

import java.util.Comparator;

/**
 * 按照方向排序
 */
public class EntityDirectionOrder implements Comparator<Entity> {

    /**
     * 往+x方向排序
     */
    public static final EntityDirectionOrder leftToRight = new EntityDirectionOrder(DirectionOrder.LEFT_TO_RIGHT);

    /**
     * 往-x方向排序
     */
    public static final EntityDirectionOrder rightToLeft = new EntityDirectionOrder(DirectionOrder.RIGHT_TO_LEFT);

    /**
     * 从上到下排序
     */
    public static final EntityDirectionOrder topToBottom = new EntityDirectionOrder(DirectionOrder.TOP_TO_BOTTOM);

    /**
     * 从下到上排序
     */
    public static final EntityDirectionOrder bottomToTop = new EntityDirectionOrder(DirectionOrder.BOTTOM_TO_TOP);

    /**
     * 从左上角到右下角
     */
    public static final EntityDirectionOrder topLeftToBottomRight = new EntityDirectionOrder(DirectionOrder.TOP_LEFT_TO_BOTTOM_RIGHT);

    // 方向顺序
    private DirectionOrder direction;

    // 比较位置
    private int xKey, yKey;

    /**
     * Delegates with the default combined alignment key, which the next constructor splits into
     * its two axis keys.
     */
    public EntityDirectionOrder(DirectionOrder direction) {
        // 默认对齐位置
        this(direction, 17);
    }

    /**
     * Align splits one combined key into horizontal and vertical parts, so both axes use the same
     * alignment.
     */
    public EntityDirectionOrder(DirectionOrder direction, int key) {
        this(direction, Align.getHorizontal(key), Align.getVertical(key));
    }

    /**
     * Stores the arguments as given; a null direction, or one not matched in compare, makes every
     * pair compare equal.
     */
    public EntityDirectionOrder(DirectionOrder direction, int xKey, int yKey) {
        this.direction = direction;
        this.xKey = xKey;
        this.yKey = yKey;
    }

    @Override
    public int compare(Entity e0, Entity e1) {
        // The positions are compared exactly, so entities less than one unit apart are still
        // ordered, e.g. 0.6 against 0.
        if (direction == DirectionOrder.LEFT_TO_RIGHT) {
            // Ascending aligned x: e0 at x 2 against e1 at x 5 gives a negative result, so e0
            // sorts first.
            return Float.compare(e0.getAlignedX(xKey), e1.getAlignedX(xKey));
        }
        else if (direction == DirectionOrder.RIGHT_TO_LEFT) {
            // The operands are swapped, so the order is reversed.
            return Float.compare(e1.getAlignedX(xKey), e0.getAlignedX(xKey));

        }
        else if (direction == DirectionOrder.TOP_TO_BOTTOM) {
            // Ascending aligned y; BOTTOM_TO_TOP below is the same comparison with the operands
            // swapped.
            return Float.compare(e0.getAlignedY(yKey), e1.getAlignedY(yKey));
        }
        else if (direction == DirectionOrder.BOTTOM_TO_TOP) {
            return Float.compare(e1.getAlignedY(yKey), e0.getAlignedY(yKey));
        }
        else if (direction == DirectionOrder.TOP_LEFT_TO_BOTTOM_RIGHT) {
            // Both axes are folded into one key, y * 10 + x, so a large x gap can outweigh a y
            // gap: e0 at (x 30, y 1) gives 40 and e1 at (x 0, y 2) gives 20, so e1 sorts first.
            return Float.compare(e0.getAlignedY(yKey) * 10 + e0.getAlignedX(xKey), e1.getAlignedY(yKey) * 10 + e1.getAlignedX(xKey));
        }        
        // Every pair is equal here, so a stable sort such as Collections.sort keeps the input
        // order.
        return 0;
    }
    
    /**
     * Uses the fixed center anchor instead of the instance keys; descending y, like BOTTOM_TO_TOP.
     */
    public static int compareByYDescending(Entity e0, Entity e1) {
    	return Float.compare(e1.getAlignedY(Entity.CENTER), e0.getAlignedY(Entity.CENTER));
    }
    
    public static int compareByYAscending(Entity e0, Entity e1) {
    	return Float.compare(e0.getAlignedY(Entity.CENTER), e1.getAlignedY(Entity.CENTER));
    }
    
    public static int compareByXAscending(Entity e0, Entity e1) {
    	return Float.compare(e0.getAlignedX(Entity.CENTER), e1.getAlignedX(Entity.CENTER));
    }
    
    public static int compareByXDescending(Entity e0, Entity e1) {
        return Float.compare(e1.getAlignedX(Entity.CENTER), e0.getAlignedX(Entity.CENTER));
    }
    
    /**
     * Uses the same y * 10 + x key as TOP_LEFT_TO_BOTTOM_RIGHT, taken at the center anchor.
     */
    public static int compareDiagonal(Entity e0, Entity e1) {
        return Float.compare(e0.getAlignedY(Entity.CENTER) * 10 + e0.getAlignedX(Entity.CENTER),
        		e1.getAlignedY(Entity.CENTER) * 10 + e1.getAlignedX(Entity.CENTER));
    }

}
