package app.tween2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EasingsTest {

    /** Job: a wobble leaves rest fast, swings ease in and out, and settles slowly, on cubic curves. */
    @Test
    public void cubicPresetsAreCubicInTheirNamedDirection() {
        assertEquals(0.125f, Easings.CUBIC_IN.compute(0.5f), 1e-6f);
        assertEquals(0.875f, Easings.CUBIC_OUT.compute(0.5f), 1e-6f);
        assertEquals(0.0625f, Easings.CUBIC_IN_OUT.compute(0.25f), 1e-6f);
        assertEquals(0.9375f, Easings.CUBIC_IN_OUT.compute(0.75f), 1e-6f);
    }
}
