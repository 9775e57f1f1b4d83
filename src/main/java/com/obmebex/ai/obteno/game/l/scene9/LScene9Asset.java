/*
 * A scene 9 asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene9Asset extends BaseSceneAsset {

    public LScene9Asset(JadeGame<?, ?> game) {
        super(game);

    }

}
