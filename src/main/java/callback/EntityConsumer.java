package callback;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import functional.ConsumerEx;

/**
 * Touch handler that hands the touched entity to {@link #accept} when it is pressed.
 */
public abstract class EntityConsumer<T extends Entity> extends AbstractTouchHandler<T> implements ConsumerEx<T> {

    @Override
    public void onPress(T entity, float x, float y) {
        super.onPress(entity, x, y);
        accept(entity);
    }
}
