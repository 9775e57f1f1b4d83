/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset; it only passes the game to the
 * parent constructor.
 */
package com.obmebex.ai.obteno.game.i.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene7Asset extends BaseSceneAsset {

    public IScene7Asset(JadeGame<?,?> rGame) {
        super(rGame);
    }

}
