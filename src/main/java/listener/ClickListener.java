package listener;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import functional.ConsumerEx;

/**
 * Touch handler that reports a click (the touch is released on the entity) to {@link #onClick}.
 * Either override {@code onClick} or pass the action to the constructor.
 */
public class ClickListener<T extends Entity> extends AbstractTouchHandler<T> {

    private ConsumerEx<T> clickAction;

    private float tolerance = -1;

    private final Vector2 pressPoint = new Vector2();

    public ClickListener() {
    }

    public ClickListener(ConsumerEx<T> clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * Counts a release as a click only when the touch has moved no further than the given
     * distance since the press. Without a tolerance every release on the entity is a click.
     */
    public ClickListener<T> setTolerance(float tolerance) {
        this.tolerance = tolerance;
        return this;
    }

    @Override
    public void onPress(T entity, float x, float y) {
        super.onPress(entity, x, y);
        pressPoint.set(x, y);
    }

    @Override
    public void onRelease(T entity, float x, float y) {
        super.onRelease(entity, x, y);
        if (tolerance < 0 || pressPoint.dst(x, y) <= tolerance) {
            onClick(entity);
        }
    }

    public void onClick(T entity) {
        if (clickAction != null) {
            clickAction.accept(entity);
        }
    }
}
