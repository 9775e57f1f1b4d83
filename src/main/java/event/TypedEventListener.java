/*
 * Subscriber fixed to ProductMapResult events, downcasting each to the abstract overload a
 * subclass supplies.
 */
package event;

import app.events.Subscriber;
import response.ProductMapResult;

public abstract class TypedEventListener implements Subscriber {
    @Override
    public Class[] getEventTypes() {
        return new Class[]{ProductMapResult.class};
    }

    @Override
    public void onEvent(Object event) {
        // Other objects are skipped without calling the handler.
        if (event instanceof ProductMapResult) {
            onEvent((ProductMapResult) event);
        }
    }

    public abstract void onEvent(ProductMapResult event);
}
