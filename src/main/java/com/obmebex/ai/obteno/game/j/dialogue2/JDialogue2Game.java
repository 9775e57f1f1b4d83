/*
 * Binds the shared dialogue game to this lesson's world and asset types and hands out one lazily
 * created instance.
 */
package com.obmebex.ai.obteno.game.j.dialogue2;

import com.obmebex.ai.obteno.game.j.base.JDialogueGame;

public class JDialogue2Game extends JDialogueGame<JDialogue2World, JDialogue2Asset> {

    private static JDialogue2Game instance = null;

    public static JDialogue2Game getInstance() {
        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new JDialogue2Game();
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
