/*
 * Asset holder for this dialogue lesson that only passes the game on to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.e.dialogue7;

import com.obmebex.ai.obteno.game.e.base.EDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源
 */
public class EDialogue7Asset extends EDialogueAsset {

    public EDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }


}
