/*
 * Binds the shared dialogue game to this lesson's world and asset types and hands out one lazily
 * created instance.
 */
package com.obmebex.ai.obteno.game.j.dialogue4;

import com.obmebex.ai.obteno.game.j.base.JDialogueGame;

public class JDialogue4Game extends JDialogueGame<JDialogue4World, JDialogue4Asset> {

    private static JDialogue4Game instance = null;

    public static JDialogue4Game getInstance() {
        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new JDialogue4Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns the key declared in this package's AssetInfo, which links the game to its asset
        // type.
        return AssetInfo.TYPE;
    }
}
