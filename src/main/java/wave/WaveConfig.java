package wave;

/**
 * How a level's zombie waves are made: how many waves it has, and the column count that sets
 * how many zombies a wave adds to its wave number.
 */
public class WaveConfig {

	private final int count;
	private final int columnCount;

	public WaveConfig(int count, int columnCount) {
		this.count = count;
		this.columnCount = columnCount;
	}

	/** Number of waves in the level. */
	public int getCount() {
		return count;
	}

	public int getColumnCount() {
		return columnCount;
	}
}
