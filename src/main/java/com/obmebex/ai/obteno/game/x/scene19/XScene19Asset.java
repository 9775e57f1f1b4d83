/*
 * Passes the game to BaseSceneAsset for scene 19 and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.x.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene19Asset extends BaseSceneAsset{
    
    public XScene19Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }
    
}
