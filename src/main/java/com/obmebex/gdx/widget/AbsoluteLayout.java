/*
 * Measures the container and places each child at a fixed offset from the container's own
 * position. onLayoutDirty sizes the container first. A layout size of -2 takes the largest child
 * extent plus that child's left or top margin, and any other value is used directly. beginLayout
 * then places each child that is not already in a layout at the container's x and y plus its
 * layout_x and layout_y parameters. A child without a parameter goes to the container's own
 * corner.
 */
package com.obmebex.gdx.widget;

import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;

/**
 * 绝对布局，将元素放在预先定义好的位置上，不关心屏幕尺寸。<br>
 * <p>
 * 
 * 使用参数{@code layout_x}指定X坐标<br>
 * 使用参数{@code layout_y}指定Y坐标<br>
 * <p>
 * 
 * 请注意X坐标和Y坐标是相对于{@link AbsoluteLayout}，而不是屏幕的。<br>
 */
@Deprecated
public class AbsoluteLayout extends ContainerEntity {

    public static final String LAYOUT_X = "layout_x";
    public static final String LAYOUT_Y = "layout_y";

    public AbsoluteLayout() {
    }

    public AbsoluteLayout(int layoutWidth, int layoutHeight) {
        setLayoutWidth(layoutWidth);
        setLayoutHeight(layoutHeight);
    }

    /**
     * Stores the offsets as boxed floats, which is the type beginLayout casts the parameters back
     * to.
     */
    protected static void setLayoutPosition(Entity entity, float x, float y) {
        entity.putLayoutParam(LAYOUT_X, x);
        entity.putLayoutParam(LAYOUT_Y, y);
    }

    @Override
    public void onLayoutDirty() {
        // 自身
        if (getLayoutWidth() == -2) { // wrap content
            // 计算子节点最大宽度
            float maxWidth = 0;
            for (int childIndex = 0; childIndex < children.size(); ++childIndex) {
                currentChild = children.get(childIndex);
                // Only the left margin counts. A child 80 wide with left margin 10 makes the
                // container at least 90 wide, and with no children the width is 0.
                maxWidth = Math.max(maxWidth, currentChild.getWidth() + currentChild.getMarginLeft());
            }
            super.setWidth(maxWidth);
        } else {
            super.setWidth(getLayoutWidth());
        }

        if (getLayoutHeight() == -2) { // wrap content
            // 计算子节点最大高度
            float maxHeight = 0;
            for (int childIndex = 0; childIndex < children.size(); ++childIndex) {
                currentChild = children.get(childIndex);
                // Same rule vertically: a child 30 high with top margin 5 needs 35.
                maxHeight = Math.max(maxHeight, currentChild.getHeight() + currentChild.getMarginTop());
            }
            super.setHeight(maxHeight);
        } else {
            super.setHeight(getLayoutHeight());
        }
    }

    @Override
    public void beginLayout() {
        for (int i = 0; i < children.size(); ++i) {
            currentChild = children.get(i);

            // 按预定好的位置摆放
            if (currentChild.hasLayoutParam(LAYOUT_X)) {
                if (!currentChild.isInLayout()) {
                        // With the container at x 100 and layout_x 20, the child lands at 120. A
                        // parameter stored as anything other than Float fails this cast.
                        currentChild.setX(getX() + (Float) (currentChild.getLayoutParam(LAYOUT_X)));

                }
            } else {
                if (!currentChild.isInLayout()) {
                    currentChild.setX(getX());
                }
            }

            if (currentChild.hasLayoutParam(LAYOUT_Y)) {
                if (!currentChild.isInLayout()) {
                        currentChild.setY(getY() + (Float) (currentChild.getLayoutParam(LAYOUT_Y)));

                }
            } else {
                if (!currentChild.isInLayout()) {
                    currentChild.setY(getY());
                }
            }
        }
    }

}
