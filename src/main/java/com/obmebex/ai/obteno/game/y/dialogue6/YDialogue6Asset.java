/*
 * Asset holder for this lesson that adds nothing to YDialogueAsset; it only forwards the game.
 */
package com.obmebex.ai.obteno.game.y.dialogue6;

import com.obmebex.ai.obteno.game.y.base.YDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YDialogue6Asset extends YDialogueAsset {

    public YDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
