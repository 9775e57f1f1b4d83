package spawn;

import app.geometry2.IntPair;

import java.util.List;

/**
 * Places the zombies of a wave and hands out their skins.
 */
public interface ZombieAssigner {

	/**
	 * Spreads numZombies zombies over numRows rows and numLanes start slots. Each pair is
	 * (row, slot), row in 0..numRows-1 and slot in 0..numLanes-1; the first numLanes zombies
	 * take one slot each, and no two zombies share a row and a slot.
	 */
	List<IntPair> distribute(int numRows, int numLanes, int numZombies);

	/**
	 * Picks count items out of pool, one per zombie, using every item once before any repeats.
	 */
	<T> List<T> assign(List<T> pool, int count);
}
