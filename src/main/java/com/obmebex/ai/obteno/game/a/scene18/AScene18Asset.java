/*
 * Asset holder for the scene; it adds nothing to BaseSceneAsset and only passes the game to the
 * superclass.
 */
package com.obmebex.ai.obteno.game.a.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene18Asset extends BaseSceneAsset {

    public AScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
