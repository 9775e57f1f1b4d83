/*
 * Outcome wrapping one value; the field is public and non-final, so it can be reassigned after
 * construction.
 */
package response;

import app.events.Outcome;

public class ValueResult<Input> implements Outcome {
    public Input value;

    public ValueResult(Input value) {
        this.value = value;
    }

    public Input getValue() {
        return value;
    }
}
