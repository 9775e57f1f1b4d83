/*
 * Binds the second dialogue's asset holder to the shared dialogue asset base, passing the game
 * through.
 */
package com.obmebex.ai.obteno.game.o.dialogue2;

import com.obmebex.ai.obteno.game.o.base.ODialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ODialogue2Asset extends ODialogueAsset {

    public ODialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
