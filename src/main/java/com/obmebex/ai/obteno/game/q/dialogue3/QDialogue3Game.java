/*
 * Dialogue3 game, reached through one lazily created instance and named by the type key in
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.q.dialogue3;

import com.obmebex.ai.obteno.game.q.base.QDialogueGame;

public class QDialogue3Game extends QDialogueGame<QDialogue3World, QDialogue3Asset> {

    private static QDialogue3Game instance;

    public static QDialogue3Game getInstance() {
        // The first call builds the instance; later calls return that same object.
        if (instance == null) {
            instance = new QDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
