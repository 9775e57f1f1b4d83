package com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie;

/**
 * Where and when one zombie of a wave comes in: its row (1-based) and its start slot, which
 * delays its start and lowers its draw order within the row.
 */
public class ZombieSpec {

	private final int row;
	private final int index;

	public ZombieSpec(int row, int index) {
		this.row = row;
		this.index = index;
	}

	public int getRow() {
		return row;
	}

	public int getIndex() {
		return index;
	}
}
