/*
 * Holds the scene-5 assets and only passes the game to BaseSceneAsset; DScene5World reads texture
 * regions through it.
 */
package com.obmebex.ai.obteno.game.d.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类
 */
public class DScene5Asset extends BaseSceneAsset {

    public DScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
