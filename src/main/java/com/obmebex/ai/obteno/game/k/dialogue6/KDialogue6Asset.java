/*
 * Dialogue asset class that only passes the given game to its base constructor.
 */
package com.obmebex.ai.obteno.game.k.dialogue6;

import com.obmebex.ai.obteno.game.k.base.KDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KDialogue6Asset extends KDialogueAsset {

    public KDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
