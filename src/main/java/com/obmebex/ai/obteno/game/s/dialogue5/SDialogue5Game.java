/*
 * Game entry for this scene that pairs SDialogue5World with SDialogue5Asset and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.s.dialogue5;

import com.obmebex.ai.obteno.game.s.base.SDialogueGame;

/**
 * Obteno 游戏
 */
public class SDialogue5Game extends SDialogueGame<SDialogue5World, SDialogue5Asset> {

    public static SDialogue5Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new SDialogue5Game();
        }
        return instance;

    }

    private static SDialogue5Game instance = null;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
