package listener;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.EntityTouchListener;

import functional.ConsumerEx;

/**
 * Touch listener that reports a click (the touch is released on the entity) to {@link #onClick}.
 * Either override {@code onClick} or pass the action to the constructor.
 */
public class ClickListener<T extends Entity> implements EntityTouchListener<T> {

    /** Touch type of a release (see AbstractTouchHandler). */
    private static final int TOUCH_UP = 3;

    private ConsumerEx<T> clickAction;

    public ClickListener() {
    }

    public ClickListener(ConsumerEx<T> clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void onTouch(T target, int type, float x, float y, float screenX, float screenY) {
        if (type == TOUCH_UP) {
            onClick(target);
        }
    }

    public void onClick(T entity) {
        if (clickAction != null) {
            clickAction.accept(entity);
        }
    }
}
