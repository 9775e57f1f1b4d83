/*
 * Binds scene one's world and asset types into one game object that is created lazily and shared,
 * and that reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * <pre>
 * 游戏主逻辑
 * </pre>
 */
public class XScene1Game extends BaseSceneGame<XScene1World, XScene1Asset> {

    private static XScene1Game instance;

    public static XScene1Game getInstance() {
        // Only the first call creates the game, and every later call returns that same object.
        if(instance == null) {
            instance = new XScene1Game();
        }
        return instance;
    }
    /**
     * @return 游戏类型
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
