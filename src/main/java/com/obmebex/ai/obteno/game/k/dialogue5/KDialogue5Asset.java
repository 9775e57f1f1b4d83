/*
 * Dialogue asset class that only passes the given game to its base constructor.
 */
package com.obmebex.ai.obteno.game.k.dialogue5;

import com.obmebex.ai.obteno.game.k.base.KDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KDialogue5Asset extends KDialogueAsset {

    public KDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
