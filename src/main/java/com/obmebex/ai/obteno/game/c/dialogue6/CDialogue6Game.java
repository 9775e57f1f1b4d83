/*
 * Game entry point for this package: one lazily created instance that binds the world and asset
 * types and reports the package's asset key.
 */
package com.obmebex.ai.obteno.game.c.dialogue6;

import com.obmebex.ai.obteno.game.c.base.CDialogueGame;

public class CDialogue6Game extends CDialogueGame<CDialogue6World, CDialogue6Asset> {

    private static CDialogue6Game instance;

    /**
     * The instance is built on the first call, and later calls return that same object.
     */
    public static CDialogue6Game getInstance() {
        if (instance == null) {
            instance = new CDialogue6Game();
        }
        return instance;
    }

    /**
     * Lookups use the key defined in this package's AssetInfo.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
