/*
 * Keeps one lazily created game object for the second dialogue, and reports "o.dialogue2" as its
 * asset type through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.dialogue2;

import com.obmebex.ai.obteno.game.o.base.ODialogueGame;

public class ODialogue2Game extends ODialogueGame<ODialogue2World, ODialogue2Asset> {

	private static ODialogue2Game instance;
    /**
     * Created on the first call; every later call returns the same object.
     */
    public static ODialogue2Game getInstance() {
        if (instance == null) {
        	instance = new ODialogue2Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
