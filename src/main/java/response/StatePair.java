/*
 * Immutable Outcome holding two values of one type. The one-argument constructor sets only the
 * second value and leaves first null, so readers of getFirst must allow for null.
 */
package response;

import app.events.Outcome;

public class StatePair<State> implements Outcome {
    private final State first;
    private final State second;

    public StatePair(State second) {
        this.first = null;
        this.second = second;
    }

    public StatePair(State first, State second) {
        this.first = first;
        this.second = second;
    }

    public State getSecond() {
        return second;
    }

    public State getFirst() {
        return first;
    }
}
