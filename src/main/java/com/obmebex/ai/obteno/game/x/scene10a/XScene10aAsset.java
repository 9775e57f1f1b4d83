/*
 * Asset holder for scene 10a; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene10aAsset extends BaseSceneAsset {
    public XScene10aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
