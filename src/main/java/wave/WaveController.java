package wave;

/**
 * Counts a level's waves. startNextWave opens a wave, setSpawnCount says how many zombies it
 * holds, and every zombie that leaves (defeated or through) is reported with onZombieRemoved.
 * When the last one of a wave is gone the wave stops running, and the listener hears either to
 * prepare the next wave or, after the last wave, that the level is over.
 */
public class WaveController {

	private final WaveConfig config;
	private final WaveListener listener;

	private int waveNumber;
	private int spawnCount;
	private int removedCount;
	private boolean running;

	public WaveController(WaveConfig config, WaveListener listener) {
		this.config = config;
		this.listener = listener;
	}

	public void startNextWave() {
		waveNumber++;
		spawnCount = 0;
		removedCount = 0;
		running = true;
		listener.onStart();
	}

	public void setSpawnCount(int spawnCount) {
		this.spawnCount = spawnCount;
	}

	public void onZombieRemoved() {
		if (!running) {
			return;
		}
		removedCount++;
		// each zombie moves the bar on by its share of the wave
		float waveShare = spawnCount > 0 ? Math.min(removedCount, spawnCount) / (float) spawnCount : 1f;
		listener.onProgressChanged((waveNumber - 1 + waveShare) * 100f / config.getCount());

		if (removedCount >= spawnCount) {
			running = false;
			if (waveNumber >= config.getCount()) {
				listener.onWaveEnded();
			} else {
				listener.onPreparationTimeout();
			}
		}
	}

	/** 1 for the first wave, 0 before any has started. */
	public int getWaveNumber() {
		return waveNumber;
	}

	public boolean isRunning() {
		return running;
	}
}
