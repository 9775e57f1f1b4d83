/*
 * Entry point for this lesson. getInstance builds one game object on first call and reuses it
 * after that, and getGameName reports AssetInfo.TYPE, "q.dialogue7", to the QDialogueGame base.
 */
package com.obmebex.ai.obteno.game.q.dialogue7;

import com.obmebex.ai.obteno.game.q.base.QDialogueGame;

/**
 * Jade工程
 */
public class QDialogue7Game extends QDialogueGame<QDialogue7World, QDialogue7Asset> {

    private static QDialogue7Game instance;

    public static QDialogue7Game getInstance() {
        if (instance == null) {
            instance = new QDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
