/*
 * Asset type for the dialogue-3 lesson; its constructor hands the game to NDialogueAsset and adds
 * nothing.
 */
package com.obmebex.ai.obteno.game.n.dialogue3;

import com.obmebex.ai.obteno.game.n.base.NDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NDialogue3Asset extends NDialogueAsset {

    public NDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
