/*
 * Base subscriber for four result types that turns the generic onEvent(Object) callback into one
 * named abstract method per type, so subclasses never cast.
 */
package event;

import app.events.Subscriber;
import response.AsrFailure;
import response.DataResult;
import response.PayloadResult;
import response.ReplyResult;

/**
 * 多事件订阅者，代表有多个目标事件
 */
public abstract class MultiEventListener implements Subscriber {
    @Override
    public Class[] getEventTypes() {
        // Array order differs from the dispatch order below; only the checks in onEvent(Object)
        // decide which handler runs.
        return new Class[]{DataResult.class, AsrFailure.class, ReplyResult.class, PayloadResult.class};
    }

    @Override
    public void onEvent(Object event) {
        // Events of any other type are ignored without error.
        if (event instanceof DataResult) {
            // If one object is an instance of more than one of these types, the earliest branch
            // wins, so DataResult takes priority over the others.
            onDataResult((DataResult) event);
        } else if (event instanceof ReplyResult) {
            onReplyResult((ReplyResult) event);
        } else if (event instanceof PayloadResult) {
            onPayloadResult((PayloadResult) event);
        } else if (event instanceof AsrFailure) {
            onAsrFailure((AsrFailure) event);
        }
    }

    /**
     * 订阅的第一个事件
     */
    public abstract void onAsrFailure(AsrFailure event);

    /**
     * 订阅的第二个事件
     */
    public abstract void onPayloadResult(PayloadResult event);

    /**
     * 订阅的第三个事件
     */
    public abstract void onReplyResult(ReplyResult event);


    /**
     * 订阅的第四个事件
     */
    public abstract void onDataResult(DataResult event);

}
