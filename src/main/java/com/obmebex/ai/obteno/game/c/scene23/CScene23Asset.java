/*
 * Scene asset holder that adds nothing itself; its constructor only hands the game to the base
 * asset class.
 */
package com.obmebex.ai.obteno.game.c.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏中使用到的声音和图片
 * 
 */
public class CScene23Asset extends BaseSceneAsset {

    public CScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
