/*
 * Gives this dialogue its own asset type by extending ZDialogueAsset with only the game-taking
 * constructor.
 */
package com.obmebex.ai.obteno.game.z.dialogue7;

import com.obmebex.ai.obteno.game.z.base.ZDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZDialogue7Asset extends ZDialogueAsset {


    public ZDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
