/*
 * Asset holder for this lesson that adds nothing beyond passing the game to the shared dialogue
 * asset base.
 */
package com.obmebex.ai.obteno.game.g.dialogue5;

import com.obmebex.ai.obteno.game.g.base.GDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GDialogue5Asset extends GDialogueAsset {

    public GDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
