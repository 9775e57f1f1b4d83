/*
 * Names a Runnable class and, at build time, creates an instance reflectively and wraps it in a
 * RunnableAction. The name is passed to JsonSafetyChecker when it is given through the
 * constructor. Any failure to load or create the class is reported and yields null.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.function.RunnableAction;
import com.obmebex.gdx.json.JsonSafetyChecker;
import com.obmebex.gdx.log.ExceptionHandler;

import elementtypes.ElementTypes;

/**
 * {@link RunnableAction} 的描述数据单元.
 */
public class RunnableActionInfo extends ActionInfo<RunnableActionInfo> {

    /** 待运行类的名称 */
    public String className;

    public RunnableActionInfo() {
        this.type = ElementTypes.runnableType;
    }

    public RunnableActionInfo(String className) {
        this();
        this.className = className;

        // Only this constructor runs validateClassName. A name assigned to the public field
        // afterwards is not checked here.
        if (className != null) {
            JsonSafetyChecker.validateClassName(className);
        }
    }

    @Override
    public Action createAction(ActionManager manager) {
        try {
            Runnable runnable = (Runnable) Class.forName(className).newInstance();
            return new RunnableAction(runnable);
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
            return null;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("class:" + className);
        builder.append("}");
        return builder.toString();
    }
}
