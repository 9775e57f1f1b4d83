/*
 * Base subscriber for the two empty result types, giving each its own onEvent overload chosen by
 * the runtime class of the delivered object.
 */
package event;

import app.events.Subscriber;
import response.EmptyAckResult;
import response.EmptyResult;

/**
 * 双事件订阅者，代表有两个目标事件
 */
public abstract class PairEventListener implements Subscriber {

    @Override
    public Class[] getEventTypes() {
        return new Class[]{EmptyResult.class, EmptyAckResult.class};
    }

    /**
     * The casts select the typed overloads; without them the call would resolve to onEvent(Object)
     * and recurse.
     */
    @Override
    public void onEvent(Object event) {
        if (event instanceof EmptyResult) {
            onEvent((EmptyResult) event);
        } else if (event instanceof EmptyAckResult) {
            onEvent((EmptyAckResult) event);
        }
    }

    /**
     * 处理第一个事件
     */
    public abstract void onEvent(EmptyResult event);

    /**
     * 处理第二个事件
     */
    public abstract void onEvent(EmptyAckResult event);
}
