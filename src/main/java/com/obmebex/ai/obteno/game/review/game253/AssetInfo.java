/*
 * Lists the background image and Spine skeleton assets for this game under one asset type;
 * ReviewGame253World looks up bg, scene, yy and sz_fairy by these keys.
 */
package com.obmebex.ai.obteno.game.review.game253;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame253Game.getAssetType returns this value as the game's asset type.
     */
    public static String TYPE = "review.game253";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
