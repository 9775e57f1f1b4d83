/*
 * Holds one lazily created game instance, typed to this lesson's world and asset classes.
 */
package com.obmebex.ai.obteno.game.t.dialogue5;

import com.obmebex.ai.obteno.game.t.base.TDialogueGame;

// 单例模板
public class TDialogue5Game extends TDialogueGame<TDialogue5World, TDialogue5Asset> {

    private static TDialogue5Game instance;

    public static TDialogue5Game getInstance() {
        if (instance == null) {
            instance = new TDialogue5Game();
        }
        return instance;
    }

    /**
     * Answers with the key declared in AssetInfo, "t.dialogue5".
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
