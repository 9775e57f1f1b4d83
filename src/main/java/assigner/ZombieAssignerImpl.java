package assigner;

import app.geometry2.IntPair;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import spawn.ZombieAssigner;

import java.util.ArrayList;
import java.util.List;

/**
 * Random placement: the first zombies take one slot each, the rest fill the free (row, slot)
 * cells; skins come out of a shuffle bag.
 */
public class ZombieAssignerImpl implements ZombieAssigner {

	@Override
	public List<IntPair> distribute(int numRows, int numLanes, int numZombies) {
		if (numZombies > numRows * numLanes) {
			throw new IllegalArgumentException(numZombies + " zombies do not fit " + numRows + " rows x " + numLanes + " slots");
		}

		boolean[][] taken = new boolean[numRows][numLanes];
		List<IntPair> result = new ArrayList<>();
		// one zombie per slot first, each in a random row
		for (int slot = 0; slot < numLanes && result.size() < numZombies; slot++) {
			int row = RandomUtil.nextInt(numRows);
			taken[row][slot] = true;
			result.add(new IntPair(row, slot));
		}

		// the rest go to random free cells
		List<IntPair> free = new ArrayList<>();
		for (int row = 0; row < numRows; row++) {
			for (int slot = 0; slot < numLanes; slot++) {
				if (!taken[row][slot]) {
					free.add(new IntPair(row, slot));
				}
			}
		}
		while (result.size() < numZombies) {
			result.add(free.remove(RandomUtil.nextInt(free.size())));
		}
		return result;
	}

	@Override
	public <T> List<T> assign(List<T> pool, int count) {
		if (pool.isEmpty()) {
			throw new IllegalArgumentException("nothing to assign");
		}
		ShuffleBag<T> bag = new ShuffleBag<>(pool);
		List<T> result = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			result.add(bag.next());
		}
		return result;
	}
}
