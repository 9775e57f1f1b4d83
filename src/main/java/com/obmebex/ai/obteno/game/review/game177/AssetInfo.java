/*
 * Declares the assets this game type loads: the track JSON document, the background image and the
 * Spine skeletons the world looks up by key. The constructor stores the list in the inherited data
 * field.
 */
package com.obmebex.ai.obteno.game.review.game177;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame177Game.getAssetType returns this key, which ties this asset list to the game.
     */
    public static String TYPE = "review.game177";

    public AssetInfo() {
        JadeAssetInfo[] list = {

            new JadeAssetInfo("track", "DOCUMENT", "track.json", "", ""),
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cerberus", "SPINE", "cerberus.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("item", "SPINE", "item.skel3", "", ""),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

        data = list;
    }

}
