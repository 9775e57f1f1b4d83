/*
 * Declares the asset table for scene v.scene41 as eight SPINE skeleton entries. Their keys, such
 * as scene, actor_1 and sz_fairy, are the names VScene41World passes to getEntity.
 */
package com.obmebex.ai.obteno.game.v.scene41;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene41Game.getAssetType returns this string, which ties the game to this table.
     */
    public static String TYPE = "v.scene41";

    public AssetInfo() {
        // All eight entries share the same two trailing arguments. Only the sz_fairy and yy files
        // carry a scene-specific file name.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_41.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_41.skel3", "600c", "400c"),
            new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
