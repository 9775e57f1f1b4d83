/*
 * Groups several action descriptions and builds them into one ChainedParallelAction. The children
 * are created in list order, each through its own createAction.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.control.ActionGroup;
import com.obmebex.gdx.action.control.ChainedParallelAction;

import elementtypes.ElementTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多个{@link Action} 的描述数据单元.
 */
public class ParallelActionInfo extends ActionInfo<ParallelActionInfo> {

    /**
     * 多个 {@link ActionInfo} 对象
     */
    public List<ActionInfo> actionInfos;

    /**
     * This constructor leaves actionInfos null, so calling addAction or createAction before a list
     * is assigned throws NullPointerException.
     */
    public ParallelActionInfo() {
        type = ElementTypes.sequenceType;
    }

    public ParallelActionInfo(ActionInfo... actions) {
        // The varargs are copied into a new ArrayList so that addAction can grow it; a bare
        // Arrays.asList view is fixed-size and would reject additions.
        this(new ArrayList<ActionInfo>(Arrays.asList(actions)));
    }

    public ParallelActionInfo(List<ActionInfo> actions) {
        this();
        actionInfos = actions;
    }

    @Override
    public Action createAction(ActionManager manager) {
        ActionGroup<ChainedParallelAction, Action> parallelAction = new ChainedParallelAction();
        for (ActionInfo actionInfo : actionInfos) {
            Action action = actionInfo.createAction(manager);
            // A child that failed to build comes back as null, and that null is added to the group
            // as is.
            parallelAction.add(action);
        }

        return parallelAction;
    }

    public boolean addAction(ActionInfo action) {
        return actionInfos.add(action);
    }
}
