/*
 * Dialogue4 game, reached through one lazily created instance and named by the type key in
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.q.dialogue4;

import com.obmebex.ai.obteno.game.q.base.QDialogueGame;

public class QDialogue4Game extends QDialogueGame<QDialogue4World, QDialogue4Asset> {
    private static QDialogue4Game instance;

    public static QDialogue4Game getInstance() {
        // The first call builds the instance; later calls return that same object.
        if (instance == null) {
            instance = new QDialogue4Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
