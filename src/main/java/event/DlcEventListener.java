/*
 * Base subscriber that registers for DLC install and float result events and routes each delivered
 * object to the matching typed overload a subclass implements.
 */
package event;

import app.events.Subscriber;

import com.obmebex.gdx.event.object.DLCInstallEvent;

import response.FloatResult;

/**
 * 多订阅者，代表多个目标对象
 */
public abstract class DlcEventListener implements Subscriber {
    @Override
    public Class[] getEventTypes() {
        return new Class[]{DLCInstallEvent.class, FloatResult.class};
    }

    /**
     * Objects of neither type fall through silently.
     */
    @Override
    public void onEvent(Object event) {
        if (event instanceof DLCInstallEvent) {
            onEvent((DLCInstallEvent) event);
        } else if (event instanceof FloatResult) {
            onEvent((FloatResult) event);
        }
    }

    public abstract void onEvent(DLCInstallEvent event);

    public abstract void onEvent(FloatResult event);
}
