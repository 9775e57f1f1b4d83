package wave;

/**
 * What a {@link WaveController} tells the world.
 */
public interface WaveListener {

	/** A wave has started. */
	void onStart();

	/** The last wave has been cleared: the level is over. */
	void onWaveEnded();

	/** The level's progress, 0 to 100, moved on. */
	void onProgressChanged(float progress);

	/** A wave other than the last has been cleared: time to prepare the next one. */
	void onPreparationTimeout();
}
