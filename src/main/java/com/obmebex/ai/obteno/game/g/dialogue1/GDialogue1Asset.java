/*
 * Gives the g.dialogue1 game its own asset type, handing the game straight to GDialogueAsset's
 * constructor.
 */
package com.obmebex.ai.obteno.game.g.dialogue1;

import com.obmebex.ai.obteno.game.g.base.GDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GDialogue1Asset extends GDialogueAsset {

    public GDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
