/*
 * Places the cells of one table row using the column widths that its parent TableLayout computed.
 * Each cell takes the summed width of the columns its SPAN param covers and is aligned inside that
 * slot by its layout gravity, unless it reports isInLayout. The x cursor then moves past the slot.
 * When the parent is not a TableLayout, this override positions nothing.
 */
package com.obmebex.gdx.widget;

import com.obmebex.gdx.entity.Entity;
import app.layout.Align;

/**
 * 表格行
 */
public class TableRow extends HorizontalLayout {

    /**
     * 当前表格占列数，默认占一列
     */
    public static final String SPAN = "tablerow.layoutparams.span";

    /**
     * 表格行的实现
     */
    @Override
    public void beginLayout() {
        // getColumnWidths must already be filled, which happens in the parent's onLayoutDirty.
        if (getParent() != null && getParent() instanceof TableLayout) {
            TableLayout tableLayout = (TableLayout) getParent();

            float currentX = getX();
            float currentY = getY();

            // 记录当前列号
            int currentColumnNum = 0;

            for (int i = 0; i < children.size(); i++) {
                Entity child = children.get(i);

                // 根据当前父table布局以及对应的index，获得当前实体child需要占列宽度
                int columnSpan = child.getLayoutParamOrDefault(SPAN, 1);

                // 宽度需要合并
                int combinedWidth = 0;
                // combinedWidth is an int, so each += truncates the running sum: widths 40.5 and
                // 60.7 give 40 and then 100.
                for (int j = 0; j < columnSpan; j++) {
                    combinedWidth += tableLayout.getColumnWidths()[currentColumnNum + j];
                }

                // 下一个child的列号需要的累加
                currentColumnNum += columnSpan;

                // The values passed to setY and setX are computed from the row's y and
                // x. Children flagged isInLayout keep their place.
                switch (Align.getVertical(child.getLayoutGravity())) {
                    // 垂直居中
                    case 16: {
                        if (!child.isInLayout()) {
                            child.setY(getCenterY() - child.getHeight() / 2 + child.getMarginTop() - child.getMarginBottom());
                        }
                        break;
                    }
                    // 底部对齐
                    case 80: {
                        if (!child.isInLayout()) {
                            // Bottom alignment uses the row's own height, measuring the cell's
                            // bottom margin from the row's far edge.
                            child.setY(getY() + getHeight() - child.getHeight() - child.getMarginBottom());
                        }
                        break;
                    }
                    default: {
                        if (!child.isInLayout()) {
                            // By default the cell goes at the row's y plus its top margin.
                            child.setY(currentY + child.getMarginTop());
                        }
                        break;
                    }
                }

                switch (Align.getHorizontal(child.getLayoutGravity())) {
                    // 水平居中
                    case 1: {
                        if (!child.isInLayout()) {
                            // Centred in the slot: a slot of 100 and a cell 30 wide with no
                            // margins give currentX + 50 - 15; combinedWidth / 2 is integer
                            // division, so an odd slot drops half a unit.
                            child.setX(currentX + combinedWidth / 2 - child.getWidth() / 2 + child.getMarginLeft() - child.getMarginRight());
                        }
                        break;
                    }
                    // 右对齐
                    case 5: {
                        if (!child.isInLayout()) {
                            // The right edge of the cell sits at the end of its slot, less its
                            // right margin.
                            child.setX(currentX + combinedWidth - child.getWidth() - child.getMarginRight());
                        }
                        break;
                    }
                    default: {
                        if (!child.isInLayout()) {
                            child.setX(currentX + child.getMarginLeft());
                        }
                        break;
                    }
                }

                // Advances by the full slot whatever the alignment or isInLayout, so later cells
                // stay in their columns.
                currentX += combinedWidth;
            }


        }

    }


}
