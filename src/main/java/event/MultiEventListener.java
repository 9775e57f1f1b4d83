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
        // A new array is built on every call.
        return new Class[]{DataResult.class, AsrFailure.class, ReplyResult.class, PayloadResult.class};
    }

    @Override
    public void onEvent(Object event) {
        // Handler numbers don't follow the array order: DataResult goes to onEventFourth and
        // AsrFailure to onEventFirst. Events of any other type are ignored without error.
        if (event instanceof DataResult) {
            onEventFourth((DataResult) event);
        } else if (event instanceof ReplyResult) {
            onEventThird((ReplyResult) event);
        } else if (event instanceof PayloadResult) {
            onEventSecond((PayloadResult) event);
        } else if (event instanceof AsrFailure) {
            onEventFirst((AsrFailure) event);
        }
    }

    /**
     * 订阅的第一个事件
     */
    public abstract void onEventFirst(AsrFailure event);

    /**
     * 订阅的第二个事件
     */
    public abstract void onEventSecond(PayloadResult event);

    /**
     * 订阅的第三个事件
     */
    public abstract void onEventThird(ReplyResult event);


    /**
     * 订阅的第四个事件
     */
    public abstract void onEventFourth(DataResult event);

}
