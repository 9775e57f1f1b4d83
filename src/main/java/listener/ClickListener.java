package listener;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import functional.ConsumerEx;

/**
 * Touch handler that reports a click (the touch is released on the entity) to {@link #onClick}.
 * Either override {@code onClick} or pass the action to the constructor.
 */
public class ClickListener<T extends Entity> extends AbstractTouchHandler<T> {

    private ConsumerEx<T> clickAction;

    public ClickListener() {
    }

    public ClickListener(ConsumerEx<T> clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void onRelease(T entity, float x, float y) {
        super.onRelease(entity, x, y);
        onClick(entity);
    }

    public void onClick(T entity) {
        if (clickAction != null) {
            clickAction.accept(entity);
        }
    }
}
