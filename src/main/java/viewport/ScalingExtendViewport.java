/*
 * Scales a minimum world size onto the screen with a libGDX Scaling, then grows the world along
 * the uncovered axis, capped by a maximum world size when one is set. update may first swap width
 * and height to match the axis mode, then picks a fill-x, fill-y or fit path. Each path runs
 * ExtendViewport's update, computeScaledSize, an extend step and applyScreenBounds in that order.
 * That last step replaces the world size and bounds the parent update set.
 */
package viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * It combines ScalingViewport and ExtendViewport in both width first
 * and height first mode, as well for dynamic changing for scaling options of
 * each screen size configuration.
 *
 *
 */
public class ScalingExtendViewport extends ExtendViewport {
    public static final int widthFirst = 0;
    public static final int heightFirst =1;
    public static final int widthFirstDefault = widthFirst;
    public static final int heightFirstDefault = heightFirst;

    /**
     * Defaults to width first; setAxisMode takes widthFirst or heightFirst, and ViewportFactory
     * sets it from the design size.
     */
    private int axisMode = widthFirstDefault;
    private Scaling scaling = Scaling.fit;


    private float inputWidth;
    private float inputHeight;
    private float baseWorldWidth;
    private float baseWorldHeight;
    private float scaledWidth;
    private float scaledHeight;

    // 0 when the width was extended, 1 when the height was extended
    private float extendAxis;
    /**
     * Extra world units added on the axis named by extendAxis in the last extend step. It is
     * negative when a fill scaling already made the other axis larger than the screen.
     */
    private float extraSpace;



    public ScalingExtendViewport(float minWorldWidth, float minWorldHeight, float maxWorldWidth,
                                 float maxWorldHeight, Scaling scaling) {
        super(minWorldWidth, minWorldHeight, maxWorldWidth, maxWorldHeight, new OrthographicCamera());
        this.scaling = scaling;
    }

    public ScalingExtendViewport(float minWorldWidth, float minWorldHeight, Scaling scaling) {
        super(minWorldWidth, minWorldHeight, 0.0f, 0.0f, new OrthographicCamera());
        this.scaling = scaling;
    }

    public ScalingExtendViewport(float minWorldWidth, float minWorldHeight, Scaling scaling, Camera camera) {
        super(minWorldWidth, minWorldHeight, 0.0f, 0.0f, camera);
        this.scaling = scaling;
    }

    /**
     * Commits the computed sizes: sets the world to the base size, centers the scaled area in the
     * screen with truncated offsets, and calls apply so the camera takes the new values.
     */
    private void applyScreenBounds(boolean centerCamera) {
        setWorldWidth(baseWorldWidth);
        setWorldHeight(baseWorldHeight);
        float finalScreenX = (inputWidth - scaledWidth) / 2.0f;
        float finalScreenY = (inputHeight - scaledHeight) / 2.0f;
        setScreenBounds((int)finalScreenX, (int)finalScreenY, (int)scaledWidth, (int)scaledHeight);
        apply(centerCamera);
    }

    /**
     * Resets the base world to the minimum size, so each update starts from the minimum rather
     * than the last extended size. It stores the scaled size truncated to whole pixels.
     */
    private void computeScaledSize(int width, int height, Scaling scaling) {
        inputWidth = width;
        inputHeight = height;
        baseWorldWidth = getMinWorldWidth();
        baseWorldHeight = getMinWorldHeight();
        Vector2 scaled = scaling.apply(baseWorldWidth, baseWorldHeight, inputWidth, inputHeight);
        scaledWidth = (int)scaled.x;
        scaledHeight = (int)scaled.y;
    }

    /**
     * Converts the uncovered screen height into world units, using pixels per world unit taken
     * from the width. Example: a minimum of 800x480 on 1600x1200 with fillX scales to 1600x960,
     * giving a ratio of 2 and an extra of 120, so the world becomes 800x600. With a maximum height
     * of 560, the extra is capped at 80 and the area is 1120 high at offset 40.
     */
    private void extendHeight() {
        float ratio = scaledWidth / baseWorldWidth;
        extraSpace = (inputHeight - scaledHeight) / ratio; // leave a free space
        if (getMaxWorldHeight() > 0) {
            extraSpace = Math.min(extraSpace, getMaxWorldHeight() - getMinWorldHeight());
        }
        baseWorldHeight += (int)extraSpace;
        scaledHeight += (int)(extraSpace * ratio);
        extendAxis = 1.0f;
    }

    public void extendWidth() {
        float ratio = scaledHeight / baseWorldHeight;
        extraSpace = (inputWidth - scaledWidth) / ratio; // leave a free space
        if (getMaxWorldWidth() > 0) {
            extraSpace = Math.min(extraSpace, getMaxWorldWidth() - getMinWorldWidth());
        }
        baseWorldWidth += (int)extraSpace;
        scaledWidth += (int)(extraSpace * ratio);
        extendAxis = 0.0f;
    }

    public void updateFillX(int width, int height, boolean centerCamera) {
        super.update(width, height, centerCamera);
        computeScaledSize(width, height, Scaling.fillX);
        extendHeight();
        applyScreenBounds(centerCamera);
    }

    public void updateFillY(int width, int height, boolean centerCamera) {
        super.update(width, height, centerCamera);
        computeScaledSize(width, height, Scaling.fillY);
        extendWidth();
        applyScreenBounds(centerCamera);
    }

    public void updateFit(int width, int height, boolean centerCamera) {
        super.update(width, height, centerCamera);
        computeScaledSize(width, height, Scaling.fit);
        // Fit leaves a gap on at most one axis, and the width gap is checked first. Example: a
        // minimum of 800x480 on 1200x480 scales to 800x480 and widens the world to 1200.
        if (scaledWidth < inputWidth) {
            extendWidth();
        } else if (scaledHeight < inputHeight) {
            extendHeight();
        }
        applyScreenBounds(centerCamera);
    }

    /**
     * Rebuilds the sizes from the minimum world plus the stored extraSpace on the stored
     * extendAxis, scaled with fit, without calling ExtendViewport's update. Before any extend step
     * both values are 0, so the minimum world is used.
     */
    public void updateExtend(int width, int height, boolean centerCamera) {
        inputWidth = width;
        inputHeight = height;
        baseWorldWidth = (int)getMinWorldWidth();
        baseWorldHeight = (int)getMinWorldHeight();
        if (extendAxis == 0.0f) {
            baseWorldWidth += extraSpace;
        } else {
            baseWorldHeight += extraSpace;
        }
        Vector2 scaled = Scaling.fit.apply(baseWorldWidth, baseWorldHeight, width, height);
        scaledWidth = (int)scaled.x;
        scaledHeight = (int)scaled.y;
        applyScreenBounds(centerCamera);
    }

    public float getExtendAxis() {
        return extendAxis;
    }

    public float getExtraSpace() {
        return extraSpace;
    }

    public int getAxisMode() {
        return axisMode;
    }

    public Scaling getScaling() {
        return scaling;
    }

    public void setAxisMode(int axisMode) {
        this.axisMode = axisMode;
    }

    public void setScaling(Scaling scaling) {
        this.scaling = scaling;
    }

    @Override
    public void update(int width, int height, boolean centerCamera) {
        // Swaps the dimensions when the screen's longer side disagrees with the axis mode; for
        // example, width first with 600x1000 becomes update(1000, 600). After the swap the
        // condition is false, so it recurses once, and square screens never swap.
        if (axisMode == widthFirst && height > width || axisMode == heightFirst && width > height) {
            update(height, width, centerCamera);
        } else {
            if (scaling == Scaling.fillX) {
                updateFillX(width, height, centerCamera);
            } else if (scaling == Scaling.fillY) {
                updateFillY(width, height, centerCamera);
            } else {
                updateFit(width, height, centerCamera);
            }
        }
    }
}
