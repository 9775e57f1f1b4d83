package com.obmebex.ai.obteno.game.v.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for the dialogue6 game. Its type string is what VDialogue6Game reports.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * VDialogue6Game.getAssetType() returns this value. Dialogue7 uses "v.dialogue7" the same way.
     */
    public static String TYPE = "v.dialogue6";

    public AssetInfo() {
        super();

        // Assigned after super(), so this empty array replaces whatever the base constructor left
        // in data.
        data = new JadeAssetInfo[]{
        };
    }

}
