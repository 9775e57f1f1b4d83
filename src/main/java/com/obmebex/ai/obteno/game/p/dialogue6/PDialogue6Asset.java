/*
 * Asset holder for p.dialogue6 that adds nothing to PDialogueAsset and only passes the game up to
 * it.
 */
package com.obmebex.ai.obteno.game.p.dialogue6;

import com.obmebex.ai.obteno.game.p.base.PDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * p.dialogue6 资源
 *  
 */

public class PDialogue6Asset extends PDialogueAsset {
    
    public PDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
