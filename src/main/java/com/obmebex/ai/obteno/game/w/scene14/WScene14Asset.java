/*
 * Scene 14's asset class, which only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 关卡资源 */
public class WScene14Asset extends BaseSceneAsset {
    public WScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
