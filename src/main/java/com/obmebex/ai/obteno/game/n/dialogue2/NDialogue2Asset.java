/*
 * Asset type for the dialogue-2 lesson; its constructor hands the game to NDialogueAsset and adds
 * nothing.
 */
package com.obmebex.ai.obteno.game.n.dialogue2;

import com.obmebex.ai.obteno.game.n.base.NDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NDialogue2Asset extends NDialogueAsset {

    public NDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
