package layout;

import com.obmebex.lib.gdx.core.LaunchType;

import app.config2.AppConfig;

/**
 * Fields are public and mutable, so a change to PRIMARY or SECONDARY is seen by every user of it.
 */
public class LayoutParams {

    public float scaleX;
    public float endSilenceTimeout;
    public float maxTimeout;
    public float noInputTimeout;
    public float maxDuration;

    /**
     * noInputTimeout is 3 for TV launches and 5 otherwise, fixed once when this class is first
     * initialized.
     */
    public static final LayoutParams PRIMARY
            = new LayoutParams(0.75f, 0.75f, 10f, AppConfig.launchType == LaunchType.TV ? 3f : 5f, 3f);
    public static final LayoutParams SECONDARY
            = new LayoutParams(0.75f, 0.75f, 10f, AppConfig.launchType == LaunchType.TV ? 3f : 5f, 3f);

    public LayoutParams(float scaleX, float endSilenceTimeout, float maxTimeout, float noInputTimeout, float maxDuration) {
        this.scaleX = scaleX;
        this.endSilenceTimeout = endSilenceTimeout;
        this.maxTimeout = maxTimeout;
        this.noInputTimeout = noInputTimeout;
        this.maxDuration = maxDuration;
    }

    /**
     * Order is scaleX, endSilenceTimeout, maxTimeout, noInputTimeout, maxDuration; extra elements are ignored, fewer than
     * five throw.
     */
    public LayoutParams(float[] array) {
        this(array[0], array[1], array[2], array[3], array[4]);
    }

}
