/*
 * Holds a delay length and turns it into a DelayAction. The manager is not used, and a duration
 * left unset by the no-argument constructor is 0.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.control.DelayAction;

import elementtypes.ElementTypes;

/**
 * {@link DelayAction} 的描述数据单元.
 */
public class DelayActionInfo extends ActionInfo<DelayActionInfo> {

    /** 延迟时长 */
    public float duration;

    public DelayActionInfo() {
        this.type = ElementTypes.delayType;
    }

    public DelayActionInfo(float duration) {
        this();
        this.duration = duration;
    }

    @Override
    public Action createAction(ActionManager manager) {
        return new DelayAction(duration);
    }
}
