/*
 * Scene 18 asset holder: the constructor forwards the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.t.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 游戏资源. */
public class TScene18Asset extends BaseSceneAsset {

    public TScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
