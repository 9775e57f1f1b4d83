/*
 * Stacks its children along y, each starting where the previous child's outer height (height plus
 * top and bottom margins) ended, and aligns each along x by its layout gravity. onLayoutDirty
 * sizes the container. The width is the widest child's outer width when the layout width is -2,
 * and otherwise the layout width; the height is the sum of the children's outer heights. Children
 * that report isInLayout keep their place but still advance the y cursor. Both loops use the
 * inherited currentChild field as their cursor.
 */
package com.obmebex.gdx.widget;

import com.obmebex.gdx.entity.ContainerEntity;
import app.layout.Align;

/**
 * 垂直布局
 */
@Deprecated
public class VerticalLayout extends ContainerEntity {

    @Override
    public void beginLayout() {

        float offsetX = getX();
        float offsetY = getY();

        for (int childIndex = 0; childIndex < children.size(); childIndex++) {
            currentChild = children.get(childIndex);
            // Outer height: a child 20 tall with a top margin of 5 moves the next child 25 further
            // along y.
            float childMotionHeight = currentChild.getHeight() + currentChild.getMarginTop() + currentChild.getMarginBottom();

            // 横向方向对齐
            switch (Align.getHorizontal(currentChild.getLayoutGravity())) {
                // 水平居中
                case 1: {
                    if (!currentChild.isInLayout()) {
                        // Centred on the layout's x centre, then shifted by the left margin minus
                        // the right margin.
                        currentChild.setX(this.getCenterX() - currentChild.getWidth() / 2 + currentChild.getMarginLeft() - currentChild.getMarginRight());
                    }
                    break;
                }
                // 右对齐
                case 5: {
                    if (!currentChild.isInLayout()) {
                        // Right-aligned against the layout's width, which onLayoutDirty sets.
                        currentChild.setX(this.getX() + this.getWidth() - currentChild.getWidth() - currentChild.getMarginRight());
                    }
                    break;
                }
                default: {
                    if (!currentChild.isInLayout()) {
                        // By default the child sits at the layout's x plus its left margin.
                        currentChild.setX(offsetX + currentChild.getMarginLeft());
                    }
                }
            }

            if (!currentChild.isInLayout()) {
                // The child is placed at the cursor plus its top margin, so the first child sits
                // at getY() + marginTop.
                currentChild.setY(offsetY + currentChild.getMarginTop());
            }

            // The cursor advances even for isInLayout children, so the rest keep their slots.
            offsetY += childMotionHeight;
        }
    }

    /**
     * 若没有制定明确的宽度, 则强制设置成 子集中的最大宽
     * 重新计算VerticalLayout的内容宽高值
     */
    @Override
    public void onLayoutDirty() {
        // A layout width of -2 sizes to content: a child 80 wide with margins of 5 and 5, and a
        // child 60 wide, give a width of 90.
        if (getLayoutWidth() == -2) {
            float currentMaxWidth = 0;
            for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                currentChild = children.get(childIndex);
                float childMotionWidth = currentChild.getWidth() + currentChild.getMarginLeft() + currentChild.getMarginRight();
                if (childMotionWidth > currentMaxWidth) {
                    currentMaxWidth = childMotionWidth;
                }
            }
            super.setWidth(currentMaxWidth);
        } else {
            super.setWidth(getLayoutWidth());
        }

        // Height sums the outer heights, so margins between children are included; with no
        // children it is 0.
        float currentHeight = 0;
        for (int childIndex = 0; childIndex < children.size(); childIndex++) {
            currentChild = children.get(childIndex);
            float childMotionHeight = currentChild.getHeight() + currentChild.getMarginTop() + currentChild.getMarginBottom();
            currentHeight += childMotionHeight;
        }

        super.setHeight(currentHeight);
    }

}
