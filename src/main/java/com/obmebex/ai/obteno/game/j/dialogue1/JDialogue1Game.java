/*
 * Single game object for the first dialogue, binding its world and asset types into JDialogueGame
 * and reporting the "j.dialogue1" asset type.
 */
package com.obmebex.ai.obteno.game.j.dialogue1;

import com.obmebex.ai.obteno.game.j.base.JDialogueGame;

public class JDialogue1Game extends JDialogueGame<JDialogue1World, JDialogue1Asset> {

    private static JDialogue1Game instance;

    // 单例
    public static JDialogue1Game getInstance() {
        // The first call builds the game, and later calls return that same object.
        if (instance == null) {
            instance = new JDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
