/*
 * Asset holder for scene 32 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene32Asset extends BaseSceneAsset
{
    public XScene32Asset( JadeGame<?, ?> game )
    {
        super( game );
    }

}
