/*
 * Adds no members; its only constructor passes the given game directly to KDialogueAsset.
 */
package com.obmebex.ai.obteno.game.k.dialogue4;

import com.obmebex.ai.obteno.game.k.base.KDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KDialogue4Asset extends KDialogueAsset {

    public KDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
