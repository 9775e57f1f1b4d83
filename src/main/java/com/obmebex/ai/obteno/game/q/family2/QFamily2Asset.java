/*
 * Adds nothing to BaseFamilyGameAsset; its constructor only passes the game to the base.
 */
package com.obmebex.ai.obteno.game.q.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QFamily2Asset extends BaseFamilyGameAsset {

    public QFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
