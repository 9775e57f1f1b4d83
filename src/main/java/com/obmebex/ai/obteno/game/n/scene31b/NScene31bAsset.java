/*
 * Asset holder for scene31b that adds nothing to BaseSceneAsrAsset beyond passing the game to it.
 */
package com.obmebex.ai.obteno.game.n.scene31b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene31bAsset extends BaseSceneAsrAsset {

    public NScene31bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
