/*
 * Dialogue4 asset type; its constructor passes the game unchanged to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.q.dialogue4;

import com.obmebex.ai.obteno.game.q.base.QDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QDialogue4Asset extends QDialogueAsset {
    public QDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
