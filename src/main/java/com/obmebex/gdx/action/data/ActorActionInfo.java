/*
 * Describes an actor animation as plain data and turns it into an ActorAction at run time.
 * createAction looks the actor up by name in the manager's world, so the world must already hold
 * that entity when the action is built. The animation name and arguments are passed through
 * unchanged.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.actor.ActorAction;
import com.obmebex.gdx.action.actor.ActorController;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.util.StringUtil;

import elementtypes.ElementTypes;

/**
 * {@link ActorAction} 的描述数据单元.
 */
public class ActorActionInfo extends ActionInfo<ActorActionInfo> {

    /** 作用者 */
    public String actorName;

    /** 作用者的动画 */
    public String actionName;

    /** 作用者动画的参数 */
    public String[] actionArguments;

    /**
     * The no-argument constructor sets the type tag, and the other constructor chains to it with
     * this() so the tag is set before the fields are filled.
     */
    public ActorActionInfo() {
        this.type = ElementTypes.actorType;
    }

    public ActorActionInfo(String name, String actionName, String... arguments) {
        this();
        this.actorName = name;
        this.actionName = actionName;
        this.actionArguments = arguments;
    }

    @Override
    public Action createAction(ActionManager manager) {
        Entity e = manager.getWorld().findEntityByName(actorName);
        // An entity that is found but does not implement ActorController is treated like a missing
        // one.
        if (e != null && e instanceof ActorController) {
            return new ActorAction((ActorController) e, actionName, actionArguments);
        }
        // The failure is reported rather than thrown, so callers get null back and must check for
        // it.
        ExceptionHandler.reportException(new AppRuntimeException("Failed to find actor, name:" + actorName));
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("type:" + type);
        builder.append(", actorName:" + actorName);
        builder.append(", actionName:" + actionName);
        builder.append(", actionArguments:[" + StringUtil.join(actionArguments, ",") + "]");
        builder.append("}");
        return builder.toString();
    }
}
