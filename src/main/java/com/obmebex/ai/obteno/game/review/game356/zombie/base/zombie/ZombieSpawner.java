/*
 * Turns a base zombie count into a list of zombie specs. The count depends on the wave's column
 * count, the row count, lane count and zombie count go to the assigner, and each returned pair
 * becomes one spec.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie;

import app.geometry2.IntPair;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import wave.WaveConfig;
import spawn.ZombieAssigner;

import java.util.ArrayList;
import java.util.List;

public class ZombieSpawner {
	private ZombieAssigner level;
	private WaveConfig difficulty;
	
	public ZombieSpawner(ZombieAssigner level, WaveConfig difficulty) {
		this.level = level;
		this.difficulty = difficulty;
	}
	
	/**
	 * Three or five columns add one zombie and four add two; any other column count ignores the
	 * base and gives 3.
	 */
	private int computeZombieCount(int numZombieBase) {
		int column = difficulty.getColumnCount();
		int zombieCount;
		switch (column) {
		case 3:
			zombieCount = numZombieBase + 1;
			break;
		case 4:
			zombieCount = numZombieBase + 2;
			break;
		case 5:
			zombieCount = numZombieBase + 1;
			break;
		default:
			zombieCount = 3;
			break;
		}

		return zombieCount;
	}	
	
	public List<ZombieSpec> createZombieInfos(int numZombieBase) {
		int numZombies = computeZombieCount(numZombieBase);

		// Lanes are capped at 5: with base 2 and 4 columns, 4 zombies use 4 lanes, while 7 zombies
		// would use 5.
		int numLanes = numZombies <= 5 ? numZombies : 5;
		List<IntPair> distribution = level.distribute(BaseZombieWorld.NUM_ROW,
				numLanes, numZombies);
		List<ZombieSpec> result = new ArrayList<ZombieSpec>();
		for (IntPair d : distribution) {
			// The pair's first value is raised by one, matching the 1-based rows read through
			// getRow elsewhere; the second value is passed unchanged.
			result.add(new ZombieSpec(d.first + 1, d.second));
		}
		return result;
	}	
}
