/*
 * Scene 24's game as one lazily created instance, named by AssetInfo.TYPE so it loads the scene 24
 * asset table.
 */
package com.obmebex.ai.obteno.game.x.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene24Game extends BaseSceneGame<XScene24World, XScene24Asset> {

    private static XScene24Game instance;

    /**
     * 获取单例实例
     */
    public static XScene24Game getInstance() {
        if (instance == null) {
            instance = new XScene24Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
