/*
 * Holds the scene-space geometry of the lanes and turns rows, zombie positions and points into
 * positions, grid cells and walk durations. Rows and grid cells count from 1, and the public
 * fields must be filled in before any method that reads them runs.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.word;

import app.geometry2.IntPair;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.gdx.touch.drag.DropBox;

/**
 * 车道布局信息，放在World中，包装一下方便调用
 */
public class LaneLayout {
	/** 左下角（场景坐标） */
	public Vector2 origin;
	
	/** 格子大小 */
	public Vector2 cellSize;
	
	/** 每个字母的间隔距离 */
	public Vector2 spacing;
	
	/** 僵尸生成位置相对与栏杆的缩进 */
	public Vector2 anchor;
	
	/** 僵尸最后到达的位置 */
	public Vector2 target;
	
	/** 僵尸终点 */
	public Vector2 end;
	
	/**
	 * Spawn y for each row, read at index row minus one.
	 */
	public float[] rowYs;

	/**
	 * 获取指定行的位置
	 */
	public Vector2 getRowPosition(int row) {
		// x sits 3.5 spacings right of the origin, and y is the middle of the row: row 2 gives
		// origin.y + 1.5 * spacing.y.
		float rowLeft = origin.x + spacing.x * 3.5f;
		float rowY = origin.y + spacing.y * (row - 0.5f);
		
		return new Vector2(rowLeft, rowY);
	}
	
	public Vector2 getZombieStartPosition(ZombieEntity zb) {
		Vector2 start = null;
		float x, y;
		
		// A zombie within 1.5 spacings of the origin steps back half a spacing, and any other
		// zombie steps back a spacing and a half.
		if (zb.getX() < origin.x + spacing.x * 1.5f)
			x = zb.getX() - spacing.x * 0.5f;
		else
			x = zb.getX() - spacing.x * 1.5f;
		y = origin.y + spacing.y * (zb.getZombieInfo().getRow() - 0.5f);
		
		start = new Vector2(x, y);
		
		return start;
	}
	
	/**
	 * 返回指定行的僵尸生成位置，行从1开始
	 */
	public Vector2 getRowSpawnPosition(int row) {
		return new Vector2(1200, rowYs[row - 1]);
	}
	
	/**
	 * Truncates the offset in cells and adds 1, so a point 2.4 cells right of the origin falls in
	 * column 3.
	 */
	public IntPair toGridCell(Vector2 loc) {
		// 起点是1， 1
		return new IntPair((int) ((loc.x - origin.x) / cellSize.x + 1),
				(int) ((loc.y - origin.y) / cellSize.y + 1));
	}
	
	public IntPair getBoxGridCell(DropBox box) {
		return toGridCell(box.getCenter());
	}
	
	/**
	 * Returns the time needed to cover startX + 50, the distance from startX to x = -50.
	 * ZombieEntity passes its speed as lane, so startX 1300 at speed 70 gives 1350 / 70 ≈ 19.3.
	 */
	public float getColumnStep(float startX, int lane) {
		float step = (startX + 50) / lane;
		return step;
	}
}
