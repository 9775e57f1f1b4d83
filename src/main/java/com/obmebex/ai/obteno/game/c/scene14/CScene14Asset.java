/*
 * Scene 14's asset class; its only member passes the game on to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.c.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 场景资源类 */
public class CScene14Asset extends BaseSceneAsset {

    public CScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
