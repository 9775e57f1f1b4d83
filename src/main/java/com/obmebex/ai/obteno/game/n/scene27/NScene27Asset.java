/*
 * Asset holder for scene 27; it passes the game to BaseSceneAsset and adds nothing more.
 */
package com.obmebex.ai.obteno.game.n.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene27Asset extends BaseSceneAsset {

    public NScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
