/*
 * Holds one lazily created game instance, typed to this lesson's world and asset classes.
 */
package com.obmebex.ai.obteno.game.t.dialogue6;

import com.obmebex.ai.obteno.game.t.base.TDialogueGame;

// 单例模板
public class TDialogue6Game extends TDialogueGame<TDialogue6World, TDialogue6Asset> {

    private static TDialogue6Game instance;

    public static TDialogue6Game getInstance() {
        if (instance == null) {
            instance = new TDialogue6Game();
        }
        return instance;
    }

    /**
     * Answers with the key declared in AssetInfo, "t.dialogue6".
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
