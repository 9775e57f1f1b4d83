/*
 * Names a BooleanCondition class and builds a WaitUntilAction around a new instance of it, created
 * reflectively on each createAction call.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.control.WaitUntilAction;
import com.obmebex.gdx.log.ExceptionHandler;

import elementtypes.ElementTypes;

import condition.BooleanCondition;

/**
 * {@link WaitUntilAction} 的描述数据单元.
 */
public class WaitActionInfo extends ActionInfo<WaitActionInfo> {

    /** 等待条件 */
    public String className;

    public WaitActionInfo() {
        this.type = ElementTypes.waitType;
    }

    public WaitActionInfo(String className) {
        this();
        this.className = className;
    }

    @Override
    public Action createAction(ActionManager manager) {
        try {
            // The class must implement BooleanCondition and have an accessible no-argument
            // constructor; otherwise the exception is reported and null is returned. Each built
            // action gets its own condition instance.
            BooleanCondition condition = (BooleanCondition) Class.forName(className).newInstance();
            return new WaitUntilAction(condition);
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
            return null;
        }
    }
}
