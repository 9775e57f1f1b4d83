/*
 * Asset holder for this game that adds nothing to BaseFamilyGameAsset and passes the game straight
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.y.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YFamily2Asset extends BaseFamilyGameAsset {

    public YFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
