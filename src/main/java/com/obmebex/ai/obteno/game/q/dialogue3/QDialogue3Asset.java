/*
 * Dialogue3 asset type; its constructor passes the game unchanged to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.q.dialogue3;

import com.obmebex.ai.obteno.game.q.base.QDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QDialogue3Asset extends QDialogueAsset {
    public QDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
