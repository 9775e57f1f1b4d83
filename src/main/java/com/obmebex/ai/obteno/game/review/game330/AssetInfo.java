/*
 * Lists one image and four Spine skeletons for this game, using the five-argument JadeAssetInfo
 * constructor.
 */
package com.obmebex.ai.obteno.game.review.game330;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame330Game.getGameName returns this string.
     */
    public static String TYPE = "review.game330";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("leaf_icon", "IMAGE", "leaf_icon.png", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
