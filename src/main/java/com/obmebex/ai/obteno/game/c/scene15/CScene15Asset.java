/*
 * Scene 15's asset class; its only member passes the game on to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.c.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 场景资源类 */
public class CScene15Asset extends BaseSceneAsset {

    public CScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
