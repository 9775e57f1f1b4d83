/*
 * Dialogue2 game, reached through one lazily created instance and named by the type key in
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.q.dialogue2;

import com.obmebex.ai.obteno.game.q.base.QDialogueGame;

public class QDialogue2Game extends QDialogueGame<QDialogue2World, QDialogue2Asset>{
    private static QDialogue2Game instance;

    public static QDialogue2Game getInstance() {
        // The first call builds the instance; later calls return that same object.
        if (instance == null) {
            instance = new QDialogue2Game();
        }
        return instance;
    }
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
