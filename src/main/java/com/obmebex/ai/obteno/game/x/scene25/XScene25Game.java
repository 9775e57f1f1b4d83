/*
 * Scene 25's game as one lazily created instance, named by AssetInfo.TYPE so it loads the scene 25
 * asset table.
 */
package com.obmebex.ai.obteno.game.x.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene25Game extends BaseSceneGame<XScene25World, XScene25Asset> {

    private static XScene25Game instance;

    /**
     * 获取单例实例
     */
    public static XScene25Game getInstance() {
        if (instance == null) {
            instance = new XScene25Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
