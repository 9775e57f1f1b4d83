/*
 * Scene-specific asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene10aAsset extends BaseSceneAsset {

    public NScene10aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
