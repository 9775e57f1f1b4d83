/*
 * Game object for this lesson, reached through a lazily created single instance. Its only own
 * behaviour is telling the shared dialogue base to use the g.dialogue5 asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.g.dialogue5;

import com.obmebex.ai.obteno.game.g.base.GDialogueGame;

public class GDialogue5Game extends GDialogueGame<GDialogue5World, GDialogue5Asset> {

    private static GDialogue5Game instance;

    public static GDialogue5Game getInstance() {
        if (instance == null) {
            instance = new GDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
