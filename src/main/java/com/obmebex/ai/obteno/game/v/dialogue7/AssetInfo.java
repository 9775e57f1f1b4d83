package com.obmebex.ai.obteno.game.v.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for the dialogue7 game. Its type string is what VDialogue7Game reports.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * VDialogue7Game.getAssetType() returns this value. Dialogue6 uses "v.dialogue6" the same way.
     */
    public static String TYPE = "v.dialogue7";

    public AssetInfo() {
        super();

        // Assigned after super(), so this empty array replaces whatever the base constructor left
        // in data.
        data = new JadeAssetInfo[]{
        };
    }

}
