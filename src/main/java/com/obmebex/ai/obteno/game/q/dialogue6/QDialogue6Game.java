/*
 * Entry point for this lesson. getInstance builds one game object on first call and reuses it
 * after that, and getGameName reports AssetInfo.TYPE, "q.dialogue6", to the QDialogueGame base.
 */
package com.obmebex.ai.obteno.game.q.dialogue6;

import com.obmebex.ai.obteno.game.q.base.QDialogueGame;

/**
 * Jade工程
 */
public class QDialogue6Game extends QDialogueGame<QDialogue6World, QDialogue6Asset> {

    private static QDialogue6Game instance;

    public static QDialogue6Game getInstance() {
        if (instance == null) {
            instance = new QDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
