/*
 * Lays children out left to right in a single row. onLayoutDirty takes the height from the layout
 * height, or, for -2, from the tallest child including its vertical margins. The width is always
 * the sum of child widths and horizontal margins. beginLayout walks the children in list order
 * with a running x, placing each one by its vertical gravity and its measured bounds.
 */
package com.obmebex.gdx.widget;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;

import app.layout.Align;

/**
 * 水平排布的组件
 */
@Deprecated
public class HorizontalLayout extends ContainerEntity {

    @Override
    public void onLayoutDirty() {
        // 计算子节点高度
        if (getLayoutHeight() == -2) { // wrap content
            float maxHeight = 0;
            for (int childIndex = 0; childIndex < children.size(); ++childIndex) {
                currentChild = children.get(childIndex);
                // A child 30 high with margins 4 and 6 counts as 40; with no children the height
                // is 0.
                float childHeight = currentChild.getHeight() + currentChild.getMarginTop() + currentChild.getMarginBottom();
                if (childHeight > maxHeight) {
                    maxHeight = childHeight;
                }
            }
            super.setHeight(maxHeight);
        } else {
            super.setHeight(getLayoutHeight());
        }

        // calculate width needed
        float width = 0;
        for (int childIndex = 0; childIndex < children.size(); ++childIndex) {
            currentChild = children.get(childIndex);
            // The width ignores any fixed layout width: two children 40 wide with margins of 5 on
            // each side give 100.
            width += currentChild.getWidth() + currentChild.getMarginLeft() + currentChild.getMarginRight();
        }

        super.setWidth(width);
    }

    @Override
    public void beginLayout() {
        float xPos = getX();
        float yPos = getY();

        for (int i = 0; i < children.size(); ++i) {
            currentChild = children.get(i);

            float absoluteX;
            float absoluteY;
            float absoluteWidth;
            float absoluteHeight;

            Rectangle layoutBound = currentChild.getLayoutBound();
            // When a layout bound is set, it supplies the child's offset and size in place of its
            // align offsets and current size.
            if (layoutBound != null) {
                absoluteX = layoutBound.x;
                absoluteY = layoutBound.y;
                absoluteWidth = layoutBound.width;
                absoluteHeight = layoutBound.height;
            } else {
                absoluteX = currentChild.getAlignOffsetX(Entity.LEFT);
                absoluteY = currentChild.getAlignOffsetY(Entity.TOP);
                absoluteWidth = currentChild.getWidth();
                absoluteHeight = currentChild.getHeight();
            }

            // 先纵向
            int vGravity = Align.getVertical(currentChild.getLayoutGravity());
            // absoluteY, the child's top offset, is subtracted so that this offset, not the
            // child's origin, lands on the target y.
            switch (vGravity) {
                case 48: // top
                    currentChild.setY(yPos + currentChild.getMarginTop() - absoluteY);
                    break;
                case 16: // center
                    currentChild.setY(yPos + getHeight() / 2f + currentChild.getMarginTop() - currentChild.getMarginBottom()
                        - absoluteHeight / 2f - absoluteY);
                    break;
                case 80: // bottom
                    // For a container 60 high and a child 20 high with bottom margin 4 and no
                    // offset, y is the top plus 36.
                    currentChild.setY(yPos + getHeight() - currentChild.getMarginBottom() - absoluteHeight - absoluteY);
                    break;
                default:
                    // undefined
                    currentChild.setY(yPos + currentChild.getMarginTop() - absoluteY);
                    break;
            }

            currentChild.setX(xPos + currentChild.getMarginLeft() - absoluteX);
            // The running x advances by absoluteWidth, so a layout bound's width sets the spacing.
            // Two children 40 wide with margins of 5 land at x + 5 and x + 55.
            xPos += absoluteWidth + currentChild.getMarginLeft() + currentChild.getMarginRight();
        }
    }

}
