/*
 * Asset table for scene 16, filled in the constructor. It has one IMAGE and nine SPINE rows, and
 * every SPINE row uses the same "600c" and "400c" size fields.
 */
package com.obmebex.ai.obteno.game.r.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by RScene16Game.getAssetType, which ties that game to this table.
     */
    public static String TYPE = "r.scene16";

    public AssetInfo () {
        // RScene16World looks up "bg", "scene" and "sz_fairy" by these keys, so renaming a key
        // breaks that lookup. Some keys differ from their file names, such as sz_fairy and yy.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("thief_2", "SPINE", "thief_2.skel3", "600c", "400c"),
                new JadeAssetInfo("thief_1", "SPINE", "thief_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
