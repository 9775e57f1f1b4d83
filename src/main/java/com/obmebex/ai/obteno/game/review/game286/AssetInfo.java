/*
 * Lists the assets for game286. The constructor fills the inherited data array with one
 * JadeAssetInfo per asset. Each entry gives a key, a kind, a file name and two further strings.
 * TYPE holds the identifier that ReviewGame286Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game286;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset plugin for review game286.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 类型 */
    public static String TYPE = "review.game286";

    public AssetInfo() {
        // There are eight entries: one IMAGE and seven SPINE skeletons. The bg, block and
        // vfx_match entries leave the last two strings empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE",
                        "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE",
                        "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE",
                        "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE",
                        "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("map", "SPINE",
                        "map.skel3", "600c", "400c"),
                new JadeAssetInfo("block", "SPINE",
                        "block.skel3", "", ""),
                new JadeAssetInfo("vfx_match", "SPINE",
                        "vfx_match.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE",
                        "audio.skel3", "600c", "400c"),
        };
    }
}
