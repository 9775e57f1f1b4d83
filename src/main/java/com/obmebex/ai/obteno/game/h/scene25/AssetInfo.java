/*
 * Lists the seven Spine skeletons that scene 25 loads. Each row pairs a key with its .skel3 file
 * and the same two trailing values, and the set is tagged with the type string h.scene25.
 */
package com.obmebex.ai.obteno.game.h.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * HScene25Game returns this string from getAssetType, which ties the game to this asset table.
     */
    public static String TYPE = "h.scene25";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),//场景
                new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
