/*
 * Immutable Outcome carrying a single float, fixed at construction and returned unchanged.
 */
package response;

import app.events.Outcome;

public class FloatResult implements Outcome {
    private final float value;

    public FloatResult(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
