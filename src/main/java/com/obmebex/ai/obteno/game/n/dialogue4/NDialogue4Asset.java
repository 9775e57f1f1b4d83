/*
 * Asset type for the dialogue-4 lesson; its constructor hands the game to NDialogueAsset and adds
 * nothing.
 */
package com.obmebex.ai.obteno.game.n.dialogue4;

import com.obmebex.ai.obteno.game.n.base.NDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NDialogue4Asset extends NDialogueAsset {

    public NDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
