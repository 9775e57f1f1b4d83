/*
 * Asset holder for scene 26b that only passes the game on to BaseSceneAsset and adds nothing of
 * its own.
 */
package com.obmebex.ai.obteno.game.a.scene26b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene26bAsset extends BaseSceneAsset {
    public AScene26bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
