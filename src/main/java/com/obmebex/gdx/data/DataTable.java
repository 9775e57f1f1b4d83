package com.obmebex.gdx.data;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import marker.ActionInfoMarker;

/**
 * 数据表格
 */
public class DataTable implements ActionInfoMarker {

    /**
     * 列的名称列表
     */
    public List<String> columns;

    /**
     * 行数据
     */
    public List<DataRow> rows;

    /**
     * 内部的索引
     */
    public Map<String, DataRow> indexMap;


    /**
     * 构建数据表格
     *
     * @param file json文件
     */
    public DataTable(FileHandle file) {
        this(file.readString("UTF-8"));
    }

    /**
     * 查找某一列的值等于 checkValue 的行
     *
     * @param column     列名
     * @param checkValue 被检查的值
     * @return 找到的行，找不到则返回 null
     */
    public DataRow findRow(String column, String checkValue) {
        // Returns the first match in row order, so later rows with the same value are never
        // reached.
        for (DataRow row : getRows()) {
            if (StringUtil.equal(row.getCell(column), checkValue)) {
                return row;
            }
        }
        return null;
    }

    /**
     * 获取某一列的所有值
     *
     * @param index 位置，由 0 开始
     * @return 值的列表
     */
    public List<String> getColumnValues(int index) {
        List<String> values = new ArrayList<String>();
        // Rows too short for the index add null, so the result always has exactly one entry per
        // row.
        for (DataRow row : rows) {
            values.add(row.getCell(index));
        }
        return values;
    }


    /**
     * 获取某一列的所有值
     *
     * @param column 列名
     * @return 值的列表
     */
    public List<String> getColumnValues(String column) {
        // An unknown column name gives index -1, which yields a list of nulls, one per row.
        return getColumnValues(columns.indexOf(column));
    }

    /**
     * 获取列名
     *
     * @param index 位置，由 0 开始
     * @return 如果找到列则返回非空字符串，否则返回 null
     */
    public String getColumnName(int index) {
        if (columns != null && index >= 0 && index < columns.size()) {
            return columns.get(index);
        } else {
            return null;
        }
    }

    /**
     * 获取列的名称列表
     *
     * @return 列的名称列表
     */
    public List<String> getColumns() {
        return columns;
    }

    /**
     * 获取指定编号的行
     *
     * @param index 位置，由 0 开始
     * @return 如果找到行则返回非空数据行，否则返回 null
     */
    public DataRow getRow(int index) {
        if (rows != null && index >= 0 && index < rows.size()) {
            return rows.get(index);
        } else {
            return null;
        }
    }

    /**
     * 获取行的列表
     *
     * @return 行的列表
     */
    public List<DataRow> getRows() {
        return rows;
    }

    /**
     * 获取行数据
     *
     * @param key 主键的值
     * @return 如果找到行则返回非空数据行，否则返回 null
     * @see #buildIndex(String)
     */
    public DataRow getRowByKey(String key) {
        // Returns null until buildIndex has been called.
        if (indexMap != null) {
            return indexMap.get(key);
        }
        return null;
    }

    /**
     * 设置主键，以便快速访问行数据
     *
     * @param key 主键的列序号，由 0 开始
     * @see #getRowByKey(String)
     */
    public void buildIndex(int key) {
        // Each call replaces the whole index. If key values repeat, the last row wins. Rows
        // without the key cell are stored under a null key.
        indexMap = new HashMap<String, DataRow>();
        for (DataRow row : rows) {
            indexMap.put(row.getCell(key), row);
        }
    }

    /**
     * 设置主键，以便快速访问行数据
     *
     * @param column 主键的列名
     * @see #getRowByKey(String)
     */
    public void buildIndex(String column) {
        buildIndex(columns.indexOf(column));
    }

    /**
     * 构建数据表格
     *
     * @param json json字符串
     */
    public DataTable(String json) {
        // Both lists are created before parsing, so a parse failure leaves an empty table rather
        // than null fields.
        columns = new ArrayList<String>();
        rows = new ArrayList<DataRow>();

        try {
            JsonReader reader = new JsonReader();
            // The root is read as an array of objects: one object per row, with each entry mapping
            // a column name to its value.
            JsonValue file = reader.parse(json);
            // 遍历每一行
            for (int i = 0; i < file.size; ++i) {
                JsonValue rowJson = file.get(i);
                // 获取列名
                if (i == 0) {
                    for (JsonValue cellJson : rowJson) {
                        columns.add(cellJson.name);
                    }
                }
                // 保存行 (cells in the columns' order, found by name)
                List<String> rowValues = new ArrayList<String>();
                for (String column : columns) {
                    JsonValue cellJson = rowJson.get(column);
                    rowValues.add(cellJson != null ? cellJson.asString() : null);
                }
                rows.add(new DataRow(this, rowValues));
            }
        } catch (Exception e) {
            // Errors are reported, not rethrown, and rows parsed before the failure are kept.
            ExceptionHandler.reportException(e);
        }
    }

}
