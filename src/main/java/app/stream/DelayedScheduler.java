/*
 * Stream operator that turns each element into one delayed run of the same action in a JadeWorld,
 * then hands the stream back. Element values are ignored.
 */
package app.stream;

import com.annimon.stream.Stream;
import com.annimon.stream.function.UnaryOperator;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.Iterator;

public class DelayedScheduler<T> implements UnaryOperator<Stream<T>> {
	private JadeWorld world;
	private Runnable action;
	private float interval;

	public DelayedScheduler(JadeWorld world, Runnable action, float interval) {
		this.world = world;
		this.action = action;
		this.interval = interval;
	}

	@Override
	public Stream<T> apply(Stream<T> stream) {

		// schedules the action once per element, each one interval later than the previous
		int index = 0;
		for (Iterator<? extends T> iterator = stream.iterator(); iterator.hasNext(); index++) {
			iterator.next();
			// Example: three elements at interval 0.5 pass delays 0, 0.5 and 1.0 to delayRun.
			this.world.delayRun(action, index * this.interval);
		}

		// The same stream object is returned after its iterator has been walked to the end.
		return stream;
	}
}
