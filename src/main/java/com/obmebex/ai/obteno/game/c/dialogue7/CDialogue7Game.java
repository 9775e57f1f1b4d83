/*
 * Game entry point for this package: one lazily created instance that binds the world and asset
 * types and reports the package's asset key.
 */
package com.obmebex.ai.obteno.game.c.dialogue7;

import com.obmebex.ai.obteno.game.c.base.CDialogueGame;

public class CDialogue7Game extends CDialogueGame<CDialogue7World, CDialogue7Asset> {

    private static CDialogue7Game instance;

    /**
     * The instance is built on the first call, and later calls return that same object.
     */
    public static CDialogue7Game getInstance() {
        if (instance == null) {
            instance = new CDialogue7Game();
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
