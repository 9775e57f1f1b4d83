/*
 * Keeps one lazily created dialogue1 game object, built on the first getInstance call and reused
 * after that. getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.dialogue1;

import com.obmebex.ai.obteno.game.f.base.FDialogueGame;

public class FDialogue1Game extends FDialogueGame<FDialogue1World, FDialogue1Asset> {

    private static FDialogue1Game instance;

    public static FDialogue1Game getInstance() {
        if(instance == null){
            instance = new FDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
