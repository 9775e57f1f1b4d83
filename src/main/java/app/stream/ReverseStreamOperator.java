/*
 * Stream operator that reads the whole input, then returns a new stream yielding the elements in
 * reverse order.
 */
package app.stream;

import com.annimon.stream.Stream;
import com.annimon.stream.function.UnaryOperator;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public final class ReverseStreamOperator<T> implements UnaryOperator<Stream<T>> {


	@Override
	public Stream<T> apply(Stream<T> stream) {
		Deque<T> deque = new ArrayDeque<T>();
		for (Iterator<? extends T> iterator = stream.iterator(); iterator.hasNext(); ) {
			// addFirst puts each later element in front. Example: 1, 2, 3 yields 3, 2, 1.
			// ArrayDeque rejects null elements.
			deque.addFirst(iterator.next());
		}

		return Stream.of(deque.iterator());
	}
}
