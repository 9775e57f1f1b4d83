/*
 * Outcome holding a single error of any type, set once at construction.
 */
package response;

import app.events.Outcome;

public class ExceptionResult<E> implements Outcome {
    private final E error;

    public ExceptionResult(E error) {
        this.error = error;
    }

    public E getError() {
        return error;
    }
}
