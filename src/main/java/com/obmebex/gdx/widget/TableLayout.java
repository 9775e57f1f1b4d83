/*
 * Arranges rows of cells as a grid with border lines. As a VerticalLayout it stacks its TableRow
 * children. onLayoutDirty then finds, for each column index, the widest cell share across all
 * rows, and TableRow reads those widths through getColumnWidths to place its cells. The list
 * constructor builds rows from a flat list of entities. draw paints, on top of the children, a
 * line under each row and a line after each column.
 */
package com.obmebex.gdx.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.ShapeSpriteBatch;

import java.util.List;

/**
 * 表格布局
 */
public class TableLayout extends VerticalLayout {

    /**
     * Null until onLayoutDirty first runs; holds one entry per column index.
     */
    private float[] mColumnWidths;

    /**
     * 表格当前显示的边框大小
     */
    protected int borderSize;

    /**
     * 表格当前显示的边框颜色
     */
    protected Color borderColor = Color.BLACK;

    public TableLayout() {

    }

    /**
     * @param children             实体列表
     * @param numOfColumnsPerTable 每行显示的列数
     * @param spacingHorizontal    行之间的间距
     * @param spacingVertical      列之间的间距
     */
    public TableLayout(List<? extends Entity> children, int numOfColumnsPerTable, float spacingHorizontal, float spacingVertical) {
        // The row count rounds up: 7 entities at 3 per row give 3 rows, and an empty list gives
        // none.
        int currentNumOfTable = (int) Math.ceil((double) children.size() / numOfColumnsPerTable);
        int currentChildIndex = 0;
        for (int i = 0; i < currentNumOfTable; i++) {
            TableRow tableRow = new TableRow();

            addChild(tableRow);

            int numOfTables;
            // The last row takes the remainder, 7 % 3 = 1 cell; a remainder of 0 means the last
            // row is full, as when 6 entities give 3.
            if (i == currentNumOfTable - 1) {
                // 最后一行，可能不够列数
                numOfTables = children.size() % numOfColumnsPerTable;
                if (numOfTables == 0) {
                    numOfTables = numOfColumnsPerTable;
                }
            } else {
                // spacingHorizontal becomes the bottom margin of every row but the last, so no gap
                // trails the table.
                numOfTables = numOfColumnsPerTable;
                // 非最后一行
                tableRow.setMarginBottom(spacingHorizontal);
            }

            for (int j = 0; j < numOfTables; j++) {
                // spacingVertical becomes the left margin of every cell but the first in its row,
                // replacing any left margin the entity already had.
                if (j != 0) {
                    children.get(currentChildIndex).setMarginLeft(spacingVertical);
                }

                // Cells are consumed from the list in order, across rows.
                tableRow.addChild(children.get(currentChildIndex++));
            }
        }
    }

    /**
     * 预计算每列的宽度
     */
    @Override
    public void onLayoutDirty() {
        // The superclass pass runs first and sets the table's width and height from the children's
        // current sizes.
        super.onLayoutDirty();

        int maxColumns = 0;
        for (Entity child : this.getChildren()) {
            if (child instanceof TableRow) {
                TableRow tableRow = (TableRow) child;

                int currentChildNum = 0;
                for (Entity cell : tableRow.getChildren()) {
                    // Cells without a SPAN param count as one column.
                    int cellSpan = cell.getLayoutParamOrDefault(TableRow.SPAN, 1);
                    currentChildNum += cellSpan;
                }

                if (maxColumns < currentChildNum) {
                    maxColumns = currentChildNum;
                }
            }
        }

        // Rebuilt on every measure, sized to the widest row's total column span.
        mColumnWidths = new float[maxColumns];

        for (Entity child : this.getChildren()) {
            if (child instanceof TableRow) {
                TableRow tableRow = (TableRow) child;

                int currentChildNum = tableRow.getChildren().size();
                int columnIndex = 0;

                for (int i = 0; i < currentChildNum; i++) {
                    Entity column = tableRow.getChildren().get(i);
                    int columnSpan = column.getLayoutParamOrDefault(TableRow.SPAN, 1);

                    // A cell's outer width is split evenly over its span, and each column keeps
                    // the largest share seen: 90 wide with no margins over span 3 gives 30 per
                    // column.
                    float columnWidth = (column.getWidth() + column.getMarginLeft() + column.getMarginRight()) / columnSpan;
                    for (int k = 0; k < columnSpan; k++) {
                        if (mColumnWidths[columnIndex + k] < columnWidth) {
                            mColumnWidths[columnIndex + k] = columnWidth;
                        }
                    }
                    // Advances by the span, so later cells in the row land after the columns this
                    // cell covers.
                    columnIndex += columnSpan;
                }
            }
        }
    }

    /**
     * 返回当前表格的边框颜色
     *
     * @return 当前表格的边框颜色
     */
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * 返回当前表格显示的边框大小
     *
     * @return 当前表格显示的边框大小
     */
    public int getBorderSize() {
        return borderSize;
    }

    public float[] getColumnWidths() {
        return mColumnWidths;
    }

    /**
     * 设置表格包括内部框线的颜色
     *
     * @param color 新的表格框线颜色
     */
    public void setBorderColor(Color color) {
        borderColor = color;
    }

    /**
     * 渲染边框
     */
    @Override
    public void draw(Batch batch) {
        // Children draw first, so the lines sit on top of them.
        super.draw(batch);

        // The batch must be a ShapeSpriteBatch; beginShapes and endShapes bracket the filled-line
        // drawing.
        ShapeSpriteBatch shapeSpriteBatch = ((ShapeSpriteBatch) batch);
        ShapeRenderer shapeRenderer = shapeSpriteBatch.beginShapes(ShapeRenderer.ShapeType.Filled);

        shapeRenderer.setColor(borderColor);

        float currentY = this.getY();
        float currentX = this.getX();
        // Top edge, extended by half the border size on each side.
        shapeRenderer.rectLine(currentX - borderSize / 2f, currentY, currentX + this.getWidth() + +borderSize / 2f, currentY, borderSize);

        for (int i = 0; i < this.getChildren().size(); i++) {
            Entity child = this.getChildren().get(i);
            // Each child, TableRow or not, adds its outer height and gets a line after it.
            currentY += child.getHeight() + child.getMarginTop() + child.getMarginBottom();

            shapeRenderer.rectLine(this.getX() - borderSize / 2, currentY, this.getX() + this.getWidth() + borderSize / 2f, currentY, borderSize);
        }

        currentX = this.getX();
        // Left edge first, then one line after each column width, which gives one more vertical
        // line than there are columns.
        shapeRenderer.rectLine(currentX, this.getY() - borderSize / 2f, currentX, this.getY() + this.getHeight() + borderSize / 2f, borderSize);

        for (int i = 0; i < this.getColumnWidths().length; i++) {
            currentX += this.getColumnWidths()[i];
            shapeRenderer.rectLine(currentX, this.getY() - borderSize / 2, currentX, this.getY() + this.getHeight() + borderSize / 2f, borderSize);
        }

        shapeSpriteBatch.endShapes();
    }

    /**
     * 设置表格包括内部框线的大小
     *
     * @param size 新的表格框线大小
     */
    public void setBorderSize(int size) {
        borderSize = size;
    }

}
