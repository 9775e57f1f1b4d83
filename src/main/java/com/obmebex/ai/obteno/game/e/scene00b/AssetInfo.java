/*
 * Declares the asset table for scene 00b: two IMAGE backgrounds and six SPINE entries.
 * EScene00bWorld copies bg1 into the "scene" skeleton and bg2 into "scene_2", and it looks up
 * sz_fairy by name, so each of these keys must match an entry here.
 */
package com.obmebex.ai.obteno.game.e.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * EScene00bGame.getAssetType returns this string, tying that game to this asset table.
     */
    static public String TYPE = "e.scene00b";

    public AssetInfo() {
        // Two image entries are needed because the world fills two separate skeletons.
        data = new JadeAssetInfo[] {

                // 两张背景图
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                // elf, 即小精灵
                new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
