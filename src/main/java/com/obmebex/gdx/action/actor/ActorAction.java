/*
 * Drives one named actor through an ActorController. init starts the actor with the stored
 * arguments, isRunning stays true while the controller reports that actor as acting, and onLeave
 * stops the actor if it is still acting. The controller is either passed in directly or looked up
 * by key in the action manager's world when init runs, so a keyed action needs that world entry to
 * exist by the time it starts.
 */
package com.obmebex.gdx.action.actor;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;

/**
 * 演戲：由ActorController讓指定的演員開始和停止演戲。
 */
public class ActorAction extends BaseAction<ActorAction> {

    /** 演員的指揮(object) */
    protected ActorController controller;

    /** 動作表演的演員(String) */
    protected String actorName;

    /** 演員的參數 */
    protected String[] args;

    /** 演員的指揮(String) */
    protected String controllerKey;

    /**
     * @param controller 演員的指揮
     * @param actorName 有效的actorName值从ActorController传递给start(String actorName, String ... args)。
     * @param args 可选参数
     */
    public ActorAction(ActorController controller, String actorName, String... args) {
        this.controller = controller;
        this.actorName = actorName;
        this.args = args;
    }

    /**
     * @param controllerKey 开始时用来查找ActorController的键
     * @param actorName 有效的actorName值从ActorController传递给start(String actorName, String ... args)。
     * @param args 可选参数
     */
    public ActorAction(String controllerKey, String actorName, String... args) {
        this.controllerKey = controllerKey;
        this.actorName = actorName;
        this.args = args;
    }

    @Override
    public void init(ActionManager actionManager) {
        if (controllerKey != null) {
            // Only the key constructor sets controllerKey. The world value is cast to
            // ActorController, so an entry of another type fails with a ClassCastException here.
            controller = (ActorController) actionManager.getWorld().get(controllerKey);
        }
        controller.start(actorName, args);
    }

    @Override
    public boolean isRunning() {
        // A keyed action has no controller until init resolves it, so before init it reports not
        // running instead of failing on null.
        return controller != null && controller.isActing(actorName);
    }

    @Override
    public void onLeave(ActionManager actionManager) {
        // Checking first means stop is sent only for an actor the controller still reports as
        // acting.
        if (isRunning()) {
            controller.stop(actorName);
        }
    }

    static final String NAME = "ActorAction";

}
