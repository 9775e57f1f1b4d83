package layout;

import com.obmebex.lib.gdx.core.LaunchType;

import app.config2.AppConfig;

/**
 * Fields are public and mutable, so a change to PRIMARY or SECONDARY is seen by every user of it.
 */
public class LayoutParams {

    public float scaleX;
    public float scaleY;
    public float radius;
    public float spacing;
    public float padding;

    /**
     * Spacing is 3 for TV launches and 5 otherwise, fixed once when this class is first
     * initialized.
     */
    public static final LayoutParams PRIMARY
            = new LayoutParams(0.75f, 0.75f, 10f, AppConfig.launchType == LaunchType.TV ? 3f : 5f, 3f);
    public static final LayoutParams SECONDARY
            = new LayoutParams(0.75f, 0.75f, 10f, AppConfig.launchType == LaunchType.TV ? 3f : 5f, 3f);

    public LayoutParams(float scaleX, float scaleY, float radius, float spacing, float padding) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.radius = radius;
        this.spacing = spacing;
        this.padding = padding;
    }

    /**
     * Order is scaleX, scaleY, radius, spacing, padding; extra elements are ignored, fewer than
     * five throw.
     */
    public LayoutParams(float[] array) {
        this(array[0], array[1], array[2], array[3], array[4]);
    }

}
