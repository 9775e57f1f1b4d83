package com.obmebex.gdx.data;

import java.util.List;

import marker.ActionInfoMarker;

/**
 * 数据行
 */
public class DataRow implements ActionInfoMarker {

    /**
     * 所属的数据表格
     */
    public DataTable table;

    /**
     * 列的数据
     */
    public List<String> cells;

    /**
     * 构建数据行
     *
     * @param table 所属的数据表格
     * @param cells 单元格的值
     */
    public DataRow(DataTable table, List<String> cells) {
        this.table = table;
        this.cells = cells;
    }

    /**
     * 获取单元格的值
     *
     * @param index 位置，由 0 开始
     * @return 如果找到列则返回非空字符串，否则返回 null
     */
    public String getCell(int index) {
        // A negative or out-of-range index, including -1 from an unknown column name, returns null
        // instead of throwing. Null cells also return null.
        if (cells != null && index >= 0 && index < cells.size()) {
            return cells.get(index);
        } else {
            return null;
        }
    }

    /**
     * 获取单元格的值
     *
     * @param column 列名
     * @return 如果找到列则返回非空字符串，否则返回 null
     */
    public String getCell(String column) {
        // An unknown column name makes indexOf return -1, so the result is null. The table and its
        // column list must be non-null.
        return getCell(table.columns.indexOf(column));
    }

    /**
     * 获取布尔值
     *
     * @param index 位置，由 0 开始
     * @return 布尔值
     */
    public boolean getBoolean(int index) {
        // A missing cell parses as false. Only a case-insensitive "true" gives true.
        return Boolean.parseBoolean(getCell(index));
    }

    /**
     * 获取布尔值
     *
     * @param column 列名
     * @return 布尔值
     */
    public boolean getBoolean(String column) {
        return Boolean.parseBoolean(getCell(column));
    }

    /**
     * 获取浮点数值
     *
     * @param index 位置，由 0 开始
     * @return 浮点数值
     */
    public float getFloat(int index) {
        // Unlike getBoolean, there is no default here: a missing cell or non-numeric text throws.
        return Float.parseFloat(getCell(index));
    }

    /**
     * 获取浮点数值
     *
     * @param column 列名
     * @return 浮点数值
     */
    public float getFloat(String column) {
        return Float.parseFloat(getCell(column));
    }

    /**
     * 获取整数
     *
     * @param index 位置，由 0 开始
     * @return 整数
     */
    public int getInt(int index) {
        // Throws NumberFormatException for a missing cell or for non-integer text such as "1.5".
        return Integer.parseInt(getCell(index));
    }

    /**
     * 获取整数
     *
     * @param column 列名
     * @return 整数
     */
    public int getInt(String column) {
        return Integer.parseInt(getCell(column));
    }

    /**
     * 获取字符串
     *
     * @param index 位置，由 0 开始
     * @return 字符串
     */
    public String getString(int index) {
        return getCell(index);
    }

    /**
     * 获取字符串
     *
     * @param column 列名
     * @return 字符串
     */
    public String getString(String column) {
        return getCell(column);
    }
}
