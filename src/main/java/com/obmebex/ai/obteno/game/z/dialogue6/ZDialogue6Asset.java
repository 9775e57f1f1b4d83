/*
 * Asset holder for the sixth dialogue game that only hands its game to ZDialogueAsset.
 */
package com.obmebex.ai.obteno.game.z.dialogue6;

import com.obmebex.ai.obteno.game.z.base.ZDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZDialogue6Asset extends ZDialogueAsset {

    public ZDialogue6Asset(JadeGame<?, ?> game) {
        super(game);

    }

}
