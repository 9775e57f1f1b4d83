/*
 * Asset holder for the fifth dialogue game that only hands its game to ZDialogueAsset.
 */
package com.obmebex.ai.obteno.game.z.dialogue5;

import com.obmebex.ai.obteno.game.z.base.ZDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZDialogue5Asset extends ZDialogueAsset {

    public ZDialogue5Asset(JadeGame<?, ?> game) {
        super(game);

    }

}
