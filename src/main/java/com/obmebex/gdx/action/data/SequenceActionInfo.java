/*
 * Holds an ordered list of action descriptions and builds a ChainedSequenceAction from it,
 * creating each child in list order. Before building, the list can be edited through addAction,
 * clear and removeAction, which act directly on the stored list.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.control.ActionGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;

import elementtypes.ElementTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * {@link Action} 序列的描述数据单元.
 */
public class SequenceActionInfo extends ActionInfo<SequenceActionInfo> {

    /** Action序列 */
    public List<ActionInfo> actionInfos;

    public SequenceActionInfo() {
        type = ElementTypes.sequenceType;
        // Starting with an empty list lets the editing methods work right away; the list
        // constructors then replace it with the list they are given.
        actionInfos = new ArrayList<ActionInfo>();
    }

    public SequenceActionInfo(ActionInfo... actions) {
        this(new ArrayList<ActionInfo>(Arrays.asList(actions)));
    }

    public SequenceActionInfo(List<ActionInfo> actions) {
        this();
        // The given list is stored, not copied, so later changes made by the caller show up in
        // this description and in actions built from it.
        actionInfos = actions;
    }

    @Override
    public Action createAction(ActionManager manager) {
        ActionGroup<ChainedSequenceAction, Action> sequenceAction = new ChainedSequenceAction();
        for (ActionInfo actionInfo : actionInfos) {
            Action action = actionInfo.createAction(manager);
            sequenceAction.add(action);
        }

        return sequenceAction;
    }

    public boolean addAction(ActionInfo action) {
        return actionInfos.add(action);
    }

    public void clear() {
        actionInfos.clear();
    }

    /**
     * 移除第一个相等的 {@link ActionInfo} 对象
     *
     * @param actionInfo
     *            待移除的 {@link ActionInfo} 对象
     * @return
     *         是否执行过移除操作
     */
    public boolean removeAction(ActionInfo actionInfo) {
        return actionInfos.remove(actionInfo);
    }
}
