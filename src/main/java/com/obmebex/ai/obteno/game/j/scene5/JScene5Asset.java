/*
 * Scene 5's asset controller, a thin BaseSceneAsset subclass that only passes the game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.j.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源控制器
 */

public class JScene5Asset extends BaseSceneAsset {
    public JScene5Asset(JadeGame<?,?> game) {
        super(game);
    }

}
