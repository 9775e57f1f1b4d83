package com.obmebex.gdx.widget;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import viewport.ScalingExtendViewport;
import viewport.ViewportFactory;

/**
 * 图层
 */
public class Layer extends ContainerEntity {

    /**
     * Holds a viewport. padding and scale describe the extra space of a ScalingExtendViewport.
     */
    protected Viewport viewport;

    protected float paddingX = 0;

    protected float paddingY = 0;

    protected float scaleX = 1f;

    protected float scaleY = 1f;

    public Layer(int viewportType, int width, int height) {
        this.viewport = ViewportFactory.createViewport(viewportType, width, height);
    }

    public Layer(Viewport viewport) {
        this.viewport = viewport;
    }

    /**
     * Children are neither measured nor placed here; update refreshes child containers instead.
     */
    @Override
    public void onLayoutDirty() {
    }

    @Override
    public void beginLayout() {
    }

    /**
     * Width and height are the layout size, which setWorldWidth, setWorldHeight and updateViewport
     * keep equal to the viewport world size, truncated to int.
     */
    @Override
    public float getHeight() {
        return getLayoutHeight();
    }

    /**
     * The first entity of this layer, or of a container in it, with the given name; null if none.
     */
    public <T extends Entity> T findEntityByName(final String name) {
        return find(e -> name.equals(e.getName()));
    }

    public int getIntWorldHeight() {
        return (int) (viewport.getWorldHeight());
    }

    public int getIntWorldWidth() {
        return (int) (viewport.getWorldWidth());
    }

    public float getPaddingX() {
        return paddingX;
    }

    public float getPaddingY() {
        return paddingY;
    }

    /**
     * Returns the extend scale factor, not a size.
     */
    @Override
    public float getScaleY() {
        return scaleY;
    }

    @Override
    public float getScaleX() {
        return scaleX;
    }

    public int getScreenHeight() {
        return viewport.getScreenHeight();
    }

    public int getScreenWidth() {
        return viewport.getScreenWidth();
    }

    @Override
    public float getWidth() {
        return getLayoutWidth();
    }

	public float getCameraX() {
		return viewport.getCamera().viewportHeight;
	}

	public float getCameraY() {
		return viewport.getCamera().viewportWidth;
	}

    public void setWorldHeight(int height) {
        viewport.setWorldHeight(height);
        setLayoutHeight(height);
    }

    public void setWorldWidth(int width) {
        viewport.setWorldWidth(width);
        setLayoutWidth(width);
    }

    public void updateViewport(int width, int height) {
        // true centres the camera on the world.
        viewport.update(width, height, true);

        // layout size follows the viewport's world size
        setLayoutWidth((int) (viewport.getWorldWidth()));
        setLayoutHeight((int) (viewport.getWorldHeight()));

        // Other viewport types keep the previous padding and scale.
        if (viewport instanceof ScalingExtendViewport) {
            ScalingExtendViewport extendViewport = (ScalingExtendViewport) viewport;

            // Extend axis 0 means x. Half the extra space goes on each side. With world width 1200
            // and extra 200, paddingX is 100 and scaleX is 1200 / 1000 = 1.2.
            if (extendViewport.getExtendAxis() == 0f) {
                // x extended
                paddingX = extendViewport.getExtraSpace() / 2f;
                paddingY = 0f;
                scaleX = extendViewport.getWorldWidth() / (extendViewport.getWorldWidth() - extendViewport.getExtraSpace());
                scaleY = 1f;
            } else {
                // y extended
                paddingX = 0f;
                paddingY = extendViewport.getExtraSpace() / 2f;
                scaleX = 1f;
                scaleY = extendViewport.getWorldHeight() / (extendViewport.getWorldHeight() - extendViewport.getExtraSpace());
            }
        }
    }

    /**
     * Each child is updated first, then child containers are refreshed, so layout uses this
     * frame's values.
     */
    @Override
    public void update(float delta) {
        // update all children
        for (int i = 0; i < children.size(); i++) {
            currentChild = children.get(i);
            currentChild.update(delta);

            // update measurement/positioning for container
            if (currentChild instanceof ContainerEntity) {
                ((ContainerEntity) currentChild).refresh();
            }
        }
    }

	public Viewport getViewport() {
		return viewport;
	}

	/**
	 * How far the layer's view has scrolled: the lower-left corner of the area its camera shows,
	 * in world coordinates, as a new vector. A camera centred on a 1280 by 720 world gives (0, 0);
	 * moved 300 to the right it gives (300, 0).
	 */
	public Vector2 getScrollOffset() {
		Camera camera = viewport.getCamera();
		return new Vector2(camera.position.x - camera.viewportWidth / 2f, camera.position.y - camera.viewportHeight / 2f);
	}
}
