/*
 * Describes a branch: a condition class named by a string, plus optional action descriptions for
 * the true and false cases. createAction creates the condition reflectively and builds both branch
 * actions right away, before the condition is ever evaluated, then wraps all three in a
 * ConditionalAction.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.control.ConditionalAction;
import com.obmebex.gdx.log.ExceptionHandler;

import elementtypes.ElementTypes;

import condition.BooleanCondition;

/**
 * {@link ConditionalAction} 的描述数据单元.
 */
public class ConditionActionInfo extends ActionInfo<ConditionActionInfo> {

    /** 条件 */
    public String className;

    /** 条件满足时执行的action描述 */
    public ActionInfo trueActionInfo;

    /** 条件不满足时执行的action描述 */
    public ActionInfo falseActionInfo;

    public ConditionActionInfo() {
        this.type = ElementTypes.conditionType;
    }

    public ConditionActionInfo(String className, ActionInfo positiveAction, ActionInfo negativeAction) {
        this();
        this.className = className;
        this.trueActionInfo = positiveAction;
        this.falseActionInfo = negativeAction;
    }

    @Override
    public Action createAction(ActionManager manager) {
        try {
            // className must name a BooleanCondition with an accessible no-argument constructor. A
            // missing class, a failed construction or a wrong type all end in the catch below,
            // which reports the error and returns null.
            BooleanCondition condition = (BooleanCondition) Class.forName(className).newInstance();
            // A null branch description gives a null branch action.
            Action positiveAction = trueActionInfo != null ? trueActionInfo.createAction(manager) : null;
            Action negativeAction = falseActionInfo != null ? falseActionInfo.createAction(manager) : null;
            return new ConditionalAction(condition, positiveAction, negativeAction);
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
            return null;
        }
    }
}
