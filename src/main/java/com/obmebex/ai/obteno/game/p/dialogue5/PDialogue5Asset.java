/*
 * Asset holder for p.dialogue5 that adds nothing to PDialogueAsset and only passes the game up to
 * it.
 */
package com.obmebex.ai.obteno.game.p.dialogue5;

import com.obmebex.ai.obteno.game.p.base.PDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * p.dialogue5 资源
 *  
 */

public class PDialogue5Asset extends PDialogueAsset {
    
    public PDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
