/*
 * Adds no members; its only constructor forwards the given game unchanged to KDialogueAsset.
 */
package com.obmebex.ai.obteno.game.k.dialogue3;

import com.obmebex.ai.obteno.game.k.base.KDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KDialogue3Asset extends KDialogueAsset {

    public KDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
