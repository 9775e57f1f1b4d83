/*
 * Entry point for this lesson. getInstance builds one game object on first call and reuses it
 * after that, and getGameName reports AssetInfo.TYPE, "q.dialogue5", to the QDialogueGame base.
 */
package com.obmebex.ai.obteno.game.q.dialogue5;

import com.obmebex.ai.obteno.game.q.base.QDialogueGame;

/**
 * Jade工程
 */
public class QDialogue5Game extends QDialogueGame<QDialogue5World, QDialogue5Asset> {

    private static QDialogue5Game instance;

    public static QDialogue5Game getInstance() {
        if (instance == null) {
            instance = new QDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
