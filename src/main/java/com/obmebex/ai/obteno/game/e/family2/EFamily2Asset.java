/*
 * Asset holder for the e.family2 game. Its constructor hands the game to BaseFamilyGameAsset and
 * adds nothing else.
 */
package com.obmebex.ai.obteno.game.e.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EFamily2Asset extends BaseFamilyGameAsset {

    public EFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
