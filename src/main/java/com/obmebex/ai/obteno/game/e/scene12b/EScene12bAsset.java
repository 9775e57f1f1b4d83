/*
 * Asset class for scene12b that only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene12bAsset extends BaseSceneAsset {

    public EScene12bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
