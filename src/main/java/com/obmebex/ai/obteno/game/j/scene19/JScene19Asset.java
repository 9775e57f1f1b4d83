/*
 * Asset holder for scene 19; it only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene19Asset extends BaseSceneAsset {

    public JScene19Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
