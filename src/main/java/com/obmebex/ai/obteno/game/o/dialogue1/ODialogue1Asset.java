/*
 * Binds the first dialogue's asset holder to the shared dialogue asset base, passing the game
 * through.
 */
package com.obmebex.ai.obteno.game.o.dialogue1;

import com.obmebex.ai.obteno.game.o.base.ODialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ODialogue1Asset extends ODialogueAsset {

    public ODialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
