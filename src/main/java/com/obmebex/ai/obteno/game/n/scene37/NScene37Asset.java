/*
 * Gives scene 37 its own asset type, passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene37Asset extends BaseSceneAsset {

    public NScene37Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
