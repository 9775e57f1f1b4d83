/*
 * Keeps one lazily created dialogue2 game object, built on the first getInstance call and reused
 * after that. getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.dialogue2;

import com.obmebex.ai.obteno.game.f.base.FDialogueGame;

public class FDialogue2Game extends FDialogueGame<FDialogue2World, FDialogue2Asset> {

    private static FDialogue2Game instance;

    public static FDialogue2Game getInstance() {
        if(instance == null){
            instance = new FDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
