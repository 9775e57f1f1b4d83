package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;

import marker.ActionInfoMarker;

/**
 * {@link Action} 的描述数据单元.
 */
public abstract class ActionInfo<T extends ActionInfo> implements ActionInfoMarker {

    /** 类型标记 */
    public String type;

    /**
     * 依据描述信息创建Action对象
     *
     * @param manager
     *         用于查找Entity
     * @return 创建好的Action对象
     */
    public abstract Action createAction(ActionManager manager);

}
