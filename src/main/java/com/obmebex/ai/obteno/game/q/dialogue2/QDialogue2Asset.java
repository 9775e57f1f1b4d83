/*
 * Dialogue2 asset type; its constructor passes the game unchanged to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.q.dialogue2;

import com.obmebex.ai.obteno.game.q.base.QDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QDialogue2Asset extends QDialogueAsset {
    public QDialogue2Asset(JadeGame<?,?> game) {
        super(game);
    }
}
