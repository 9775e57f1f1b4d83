/*
 * Lists the assets of scene z.scene24: one background image and nine Spine skeletons, keyed by the
 * names ZScene24World passes to getEntity.
 */
package com.obmebex.ai.obteno.game.z.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene24Game.getAssetType returns this value to bind the game to this asset list.
     */
    public static String TYPE = "z.scene24";

    public AssetInfo() {
        // The bg image row leaves its last two columns empty; ZScene24World copies its texture
        // into the background slots of scene, map_1 and cutscene_map_1.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), // 背景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map_1", "SPINE", "cutscene_map_1.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map_2", "SPINE", "cutscene_map_2.skel3", "600c", "400c"),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
