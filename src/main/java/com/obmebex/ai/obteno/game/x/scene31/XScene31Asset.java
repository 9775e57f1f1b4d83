/*
 * Asset holder for scene 31 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene31Asset extends BaseSceneAsset
{
    public XScene31Asset( JadeGame<?, ?> game )
    {
        super( game );
    }

}
