/*
 * Asset holder for dialogue1 that only forwards the game to the ZDialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.z.dialogue1;

import com.obmebex.ai.obteno.game.z.base.ZDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZDialogue1Asset extends ZDialogueAsset {

    public ZDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
