/*
 * Subscribes to CdkeyListResult alone and forwards it to the typed abstract handler, ignoring any
 * other object it receives.
 */
package event;

import app.events.Subscriber;
import response.CdkeyListResult;

/**
 * 单事件订阅者，代表只有一个目标事件
 */
public abstract class SingleEventListener implements Subscriber {
    @Override
    public Class[] getEventTypes() {
        // One-element array; adding a type here needs a matching branch in onEvent(Object).
        return new Class[]{CdkeyListResult.class};
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof CdkeyListResult) {
            // 由于订阅的事件对象类型是CdkeyListResult，因此回调给onEvent(CdkeyListResult event)处理
            onEvent((CdkeyListResult) event);
        }
    }

    /**
     * 处理订阅的CdkeyListResult事件
     *
     * @param event 订阅的事件对象
     */
    public abstract void onEvent(CdkeyListResult event);
}
