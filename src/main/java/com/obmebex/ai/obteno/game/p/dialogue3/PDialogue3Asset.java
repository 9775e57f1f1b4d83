/*
 * Passes the game to PDialogueAsset unchanged and serves as the asset type argument for
 * PDialogue3Game and PDialogue3World.
 */
package com.obmebex.ai.obteno.game.p.dialogue3;

import com.obmebex.ai.obteno.game.p.base.PDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PDialogue3Asset extends PDialogueAsset {

    public PDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
