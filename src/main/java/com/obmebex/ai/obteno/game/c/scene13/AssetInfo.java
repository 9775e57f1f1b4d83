/*
 * Declares scene 13's asset table: two IMAGE textures and nine SPINE skeletons. Keys such as
 * "scene_2", "box" and "yy" are the names CScene13World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.c.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by CScene13Game.getAssetType, which ties the game to this asset table.
     */
    public static String TYPE = "c.scene13";

    public AssetInfo() {
        // Keys need not match file names: "sz_fairy" and "yy" load scene-13-specific .skel3 files.
        // Every SPINE entry carries the same "600c" and "400c" pair, while the IMAGE entries leave
        // those fields empty.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_1_water2", "IMAGE", "scene_1_water2.jpg", "", ""),
            new JadeAssetInfo("scene_2_water2", "IMAGE", "scene_2_water2.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("beaver_side", "SPINE", "beaver_side.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("box", "SPINE", "box.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
