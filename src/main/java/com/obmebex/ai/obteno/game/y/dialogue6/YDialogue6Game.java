/*
 * Game entry point for this lesson, kept as one lazily created instance, that ties the shared
 * dialogue game to this package's asset type key.
 */
package com.obmebex.ai.obteno.game.y.dialogue6;

import com.obmebex.ai.obteno.game.y.base.YDialogueGame;

public class YDialogue6Game extends YDialogueGame<YDialogue6World, YDialogue6Asset> {
    private static YDialogue6Game instance;

    public static YDialogue6Game getInstance() {

        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new YDialogue6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
