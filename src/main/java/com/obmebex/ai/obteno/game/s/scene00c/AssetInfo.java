/*
 * Declares the three Spine skeletons this scene loads, each under a key, and the asset type string
 * that SScene00cGame.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.s.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.scene00c";
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("snail", "SPINE", "snail.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }
}
