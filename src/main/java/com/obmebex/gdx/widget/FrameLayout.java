/*
 * Sizes itself and places each child inside its own box according to that child's layout gravity.
 * onLayoutDirty uses a layout size of -2 to wrap the largest child extent, counting both margins,
 * and uses any other value directly. beginLayout reads that size to align children. Children
 * already in a layout are left where they are. getY() acts as the top edge here, so bottom gravity
 * adds the container height.
 */
package com.obmebex.gdx.widget;

import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;

import app.layout.Align;

/**
 * 单元布局: 按子元素的layout gravity摆放子元素。
 * <p>
 * 
 * 请注意X和Y坐标是相对于{@link FrameLayout}。
 */
@Deprecated
public class FrameLayout extends ContainerEntity {

    public FrameLayout() {
    }

    public FrameLayout(Entity... children) {
        super(children);
    }

    @Override
    public void onLayoutDirty() {
        if (getLayoutWidth() == -2) { // wrap content
            // 计算子节点最大宽度
            float maxWidth = 0;
            for (int childIndex = 0; childIndex < children.size(); ++childIndex) {
                currentChild = children.get(childIndex);
                // A child 80 wide with margins 10 and 5 needs 95; with no children the width is 0.
                maxWidth = Math.max(maxWidth, currentChild.getWidth() + currentChild.getMarginLeft() + currentChild.getMarginRight());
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
                maxHeight = Math.max(maxHeight, currentChild.getHeight() + currentChild.getMarginTop() + currentChild.getMarginBottom());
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

            // Horizontal gravity 1 centres the child, 5 right-aligns it, and 3 or any other value
            // left-aligns it.
            int hGravity = Align.getHorizontal(currentChild.getLayoutGravity());
            switch (hGravity) {
                
                case 1: // center
                    if (!currentChild.isInLayout()) {
                            // For a container at x 0 and 200 wide, and a child 50 wide with left
                            // margin 10: 100 − 25 + 10 = 85. Margins shift the centred child
                            // rather than shrink its space.
                            currentChild.setXAligned(getCenterX() - currentChild.getWidth() / 2f
                                + currentChild.getMarginLeft() - currentChild.getMarginRight(), Entity.LEFT);
                    }
                    break;
                case 5: // right
                    // The child's right edge sits at the container's right edge minus its right
                    // margin: container at 0, 200 wide, child 50 wide, margin 5 gives 145.
                    if (!currentChild.isInLayout()) {
                        currentChild
                            .setXAligned(getX() + getWidth() - currentChild.getWidth() - currentChild.getMarginRight(), Entity.LEFT);
                    }
                    break;
                case 3: // left
                default:
                    if (!currentChild.isInLayout()) {
                        currentChild.setXAligned(getX() + currentChild.getMarginLeft(), Entity.LEFT);
                    }
                    break;
            }

            // Vertical gravity 80 aligns the child to the bottom, 16 centres it, and 48 or any
            // other value aligns it to the top.
            int vGravity = Align.getVertical(currentChild.getLayoutGravity());
            switch (vGravity) {
                case 80: // bottom
                    if (!currentChild.isInLayout()) {
                        // For a container at y 0 and 300 high, and a child 40 high with bottom
                        // margin 10, the child's top lands at 250.
                        currentChild.setAlignedY(getY() + getHeight() - currentChild.getHeight() - currentChild.getMarginBottom(), Entity.TOP);
                    }
                    break;
                case 16: // center
                    if (!currentChild.isInLayout()) {
                            // For a container 300 high centred at 150, and a child 40 high with
                            // margins top 6 and bottom 2, the top lands at 150 − 20 + 4 = 134.
                            currentChild.setAlignedY(getCenterY() - currentChild.getHeight() / 2f + currentChild.getMarginTop()
                                - currentChild.getMarginBottom(), Entity.TOP);
                    }
                    break;
                case 48: // top
                default:
                    if (!currentChild.isInLayout()) {
                        currentChild.setAlignedY(getY() + currentChild.getMarginTop(), Entity.TOP);
                    }
                    break;
            }
        }
    }

}
