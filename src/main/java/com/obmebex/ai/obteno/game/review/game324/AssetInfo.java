/*
 * Registers the asset type key "review.game324" and declares the two Spine skeletons this game
 * uses, scene_1 and audio.
 */
package com.obmebex.ai.obteno.game.review.game324;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    static public String TYPE = "review.game324";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c")
        };
    }
}
