/*
 * Binds scene ten's world and asset types into one game object that is created lazily and shared,
 * and that reports scene ten's AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * <pre>
 * 游戏主逻辑
 * </pre>
 */
public class XScene10Game extends BaseSceneGame<XScene10World, XScene10Asset> {

    private static XScene10Game instance;

    public static XScene10Game getInstance() {
        // Only the first call creates the game, and every later call returns that same object.
        if(instance == null) {
            instance = new XScene10Game();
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
