/*
 * Adds no members; its only constructor passes the given game straight to KDialogueAsset.
 */
package com.obmebex.ai.obteno.game.k.dialogue2;

import com.obmebex.ai.obteno.game.k.base.KDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KDialogue2Asset extends KDialogueAsset {

    public KDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
