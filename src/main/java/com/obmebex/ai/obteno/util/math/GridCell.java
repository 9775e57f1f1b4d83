package com.obmebex.ai.obteno.util.math;

/**
 * A cell of a grid, by row and column. Also used as a row and column offset.
 */
public class GridCell {

    public int row;
    public int col;

    public GridCell(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public GridCell copy() {
        return new GridCell(row, col);
    }

    public GridCell set(int row, int col) {
        this.row = row;
        this.col = col;
        return this;
    }

    /**
     * Moves this cell by the given offset and returns it.
     */
    public GridCell add(int rowOffset, int colOffset) {
        this.row += rowOffset;
        this.col += colOffset;
        return this;
    }

    /**
     * Moves this cell by the offset cell and returns it.
     */
    public GridCell plus(GridCell offset) {
        return add(offset.row, offset.col);
    }

    /**
     * Multiplies row and column by the factor (an offset taken that many steps) and returns this
     * cell.
     */
    public GridCell scaled(int factor) {
        this.row *= factor;
        this.col *= factor;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GridCell)) {
            return false;
        }
        GridCell other = (GridCell) o;
        return row == other.row && col == other.col;
    }

    @Override
    public int hashCode() {
        return 31 * row + col;
    }

    @Override
    public String toString() {
        return "(" + row + "," + col + ")";
    }
}
