/*
 * Scene asset holder for i.scene10 that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene10Asset extends BaseSceneAsset {

    public IScene10Asset(JadeGame<?, ?> game){
        super(game);
    }
}
