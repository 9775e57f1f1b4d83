/*
 * Base subscriber for the login flow: registers for user login, empty reply and user info events,
 * and casts each delivered object to the overload subclasses implement.
 */
package event;

import app.events.Subscriber;

import com.obmebex.gdx.event.object.UserLoginEvent;

import response.EmptyReplyResult;
import response.UserInfoResult;

/**
 * 登录相关的事件订阅者
 */
public abstract class LoginEventListener implements Subscriber {
    @Override
    public Class[] getEventTypes() {
        // Keep this array in step with the instanceof chain in onEvent(Object), or a subscribed
        // type reaches no handler.
        return new Class[]{UserLoginEvent.class, EmptyReplyResult.class, UserInfoResult.class};
    }

    /**
     * Checks run in order and stop at the first match; anything else is dropped without error.
     */
    @Override
    public void onEvent(Object event) {
        if (event instanceof UserLoginEvent) {
            onEvent((UserLoginEvent) event);
        } else if (event instanceof EmptyReplyResult) {
            onEvent((EmptyReplyResult) event);
        } else if (event instanceof UserInfoResult) {
            onEvent((UserInfoResult) event);
        }
    }

    public abstract void onEvent(UserLoginEvent event);

    public abstract void onEvent(EmptyReplyResult event);

    public abstract void onEvent(UserInfoResult event);
}
