/*
 * Keeps one lazily created game object for the first dialogue, and reports "o.dialogue1" as its
 * asset type through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.dialogue1;

import com.obmebex.ai.obteno.game.o.base.ODialogueGame;

public class ODialogue1Game extends ODialogueGame<ODialogue1World, ODialogue1Asset> {

	private static ODialogue1Game instance;
    /**
     * Created on the first call; every later call returns the same object.
     */
    public static ODialogue1Game getInstance() {
        if (instance == null) {
        	instance = new ODialogue1Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
