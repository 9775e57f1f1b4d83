package com.obmebex.gdx.action.actor;

/**
 * Starts, stops and queries acting by actor name; ActorAction polls isActing to tell whether it is
 * running.
 */
public interface ActorController {

    /**
     * 開始演戲
     * <br/>
     * 
     * @param actorName 演員
     * @param args 參數
     * @see ActorAction
     */
    public void start(String actorName, String... args);

    /**
     * 停止演戲
     * <br/>
     * 
     * @param actorName 演員
     * @see ActorAction
     */
    public void stop(String actorName);

    /**
     * 判斷演員是否正在演戲
     * <br/>
     * 
     * @param actorName 演員
     * @see ActorAction
     */
    public boolean isActing(String actorName);
}
