/*
 * Asset holder for scene 28; it passes the game to BaseSceneAsset and adds nothing more.
 */
package com.obmebex.ai.obteno.game.n.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene28Asset extends BaseSceneAsset {

    public NScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
