/*
 * Parses stroke coordinates from text into an array of Vector2 arrays that TraceControlEntity
 * reads stroke by stroke. The text has one stroke per line, with points separated by ";" and each
 * x and y separated by ",". The no-argument constructor leaves strokes null until setStrokes
 * supplies them.
 */
package com.obmebex.lib.gdx.core.trace;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔画列表
 */
public class TraceData {

    /**
     * 点之间的最小距离
     */
    final static float MIN_POINT_SPACING = 10f;

    /**
     * 笔画列表
     */
    private Vector2[][] strokes;

    /**
     * 构造器
     */
    public TraceData() {
    }

    /**
     * 构造函数
     *
     * @param text
     *            笔画坐标数据
     */
    public TraceData(String text) {
        // 按照换行符换分
        String[] strokesArray = text.split("\n");
        // The array is sized for every line, blank ones included, and blank lines leave null
        // entries that removeEmpty drops, so stroke indexes count only non-empty lines.
        strokes = new Vector2[strokesArray.length][];
        // 对1个笔画进行处理
        for (int i = 0; i < strokesArray.length; i++) {
            String stroke = strokesArray[i];
            if (stroke.trim().isEmpty()) {
                continue;
            }
            // 按照分号分成点列表
            String[] pts = stroke.split(";");
            List<Vector2> points = new ArrayList<Vector2>();
            for (int b = 0; b < pts.length; b++) {
                String[] coords = pts[b].split(",");
                // A malformed number makes parseFloat throw NumberFormatException, and a point
                // with no comma makes coords[1] out of range.
                float x = Float.parseFloat(coords[0]);
                float y = Float.parseFloat(coords[1]);

                // Skip over this point if it's too close to the previous point.
                int index = b - 1;
                // A point is kept when it is the first one, when index b - 1 is not in the kept
                // list, when the kept point at that index is at least 10 units away, or when it is
                // the second of exactly two points. Worked numbers: "0,0;5,0" keeps both points
                // despite the 5-unit gap.
                if (index < 0 || index >= points.size() || !(points.get(index).dst(x, y) < MIN_POINT_SPACING) ||
                        index == 0 && b == pts.length - 1) {
                    points.add(new Vector2(x, y));
                }
            }
            // Copy the points to an array.
            strokes[i] = points.toArray(new Vector2[0]);
            // A single point becomes two copies, so every parsed stroke has both a start mark and
            // a first target for beginStroke's index of 1.
            if (strokes[i].length == 1) {
                // Indicates a single point stroke.
                Vector2 pt = strokes[i][0];
                strokes[i] = new Vector2[2];
                strokes[i][0] = pt.cpy();
                strokes[i][1] = pt.cpy();
            }
        }
        strokes = removeEmpty(strokes);
    }

    /**
     * 去掉空行留下的空笔画
     */
    private static Vector2[][] removeEmpty(Vector2[][] arr) {
        List<Vector2[]> list = new ArrayList<Vector2[]>();
        for (Vector2[] s : arr) {
            if (s != null) {
                list.add(s);
            }
        }
        return list.toArray(new Vector2[0][]);
    }

    /**
     * 获取笔画数量
     *
     * @return 该字的笔画数量
     */
    public int getStrokeCount() {
        return strokes.length;
    }

    /**
     * 获取笔画
     *
     * @return 第N个笔画一套点信息
     */
    public Vector2[] getStroke(int index) {
        return strokes[index];
    }

    /**
     * 获取所有笔画
     *
     * @return 2N的坐标数组
     */
    public Vector2[][] getStrokes() {
        return strokes;
    }

    /**
     * 设置所有笔画坐标数据
     *
     * @param strokes
     *            2N坐标数组
     */
    public void setStrokes(Vector2[][] strokes) {
        this.strokes = strokes;
    }
}
