/*
 * Game object for this lesson, reached through a lazily created single instance. Its only own
 * behaviour is telling the shared dialogue base to use the g.dialogue4 asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.g.dialogue4;

import com.obmebex.ai.obteno.game.g.base.GDialogueGame;

public class GDialogue4Game extends GDialogueGame<GDialogue4World, GDialogue4Asset> {

    private static GDialogue4Game instance;

    public static GDialogue4Game getInstance() {
        if (instance == null) {
            instance = new GDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
