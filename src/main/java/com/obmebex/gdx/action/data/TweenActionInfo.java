/*
 * Binds a tween factory to an entity name. At build time it looks the entity up in the manager's
 * world and lets the factory produce the action for that entity.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.tween.data.TweenFactory;

import elementtypes.ElementTypes;

/**
 * {@link TweenFactory} 的描述数据单元.
 */
public class TweenActionInfo extends ActionInfo<TweenActionInfo> {

    /** Tween的物体名字 */
    public String entityName;

    /** 补间动画 */
    public TweenFactory<Entity> entityTween;

    public TweenActionInfo() {
        this.type = ElementTypes.tweenType;
    }

    public TweenActionInfo(String entityName, TweenFactory<Entity> entityTween) {
        this();
        this.entityName = entityName;
        this.entityTween = entityTween;
    }

    @Override
    public Action createAction(ActionManager manager) {
        Entity e = manager.getWorld().findEntityByName(entityName);
        // Any entity type is accepted. Only a missing entity is reported, and null is returned in
        // place of an action.
        if (e == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Fail to find entity, name:" + entityName));
            return null;
        }
        return entityTween.createTween(e);
    }
}
