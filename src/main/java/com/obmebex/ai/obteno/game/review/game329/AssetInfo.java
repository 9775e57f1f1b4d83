/*
 * Registers the Spine skeleton files this review game loads, by filling the inherited data array
 * from an instance initializer. TYPE is the game's type string, which the game class returns as
 * its name.
 */
package com.obmebex.ai.obteno.game.review.game329;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 游戏类型
    public static String TYPE = "review.game329";

    {

        // Every entry has the SPINE kind and the same two trailing values. Each id matches its
        // .skel3 file's base name.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo( "scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("road", "SPINE", "road.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_road", "SPINE", "cutscene_road.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
