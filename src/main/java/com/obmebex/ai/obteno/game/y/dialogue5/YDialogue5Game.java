/*
 * Game entry point for this lesson, kept as one lazily created instance, that ties the shared
 * dialogue game to this package's asset type key.
 */
package com.obmebex.ai.obteno.game.y.dialogue5;

import com.obmebex.ai.obteno.game.y.base.YDialogueGame;

public class YDialogue5Game extends YDialogueGame<YDialogue5World, YDialogue5Asset> {
    private static YDialogue5Game instance;

    public static YDialogue5Game getInstance() {

        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new YDialogue5Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
