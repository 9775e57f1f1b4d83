/*
 * Lists the scene's assets under the key AssetInfo.TYPE as twelve entries, three IMAGE and nine
 * SPINE, each giving a key, a kind and a file name. EScene00eWorld looks these up by key for its
 * textures and entities.
 */
package com.obmebex.ai.obteno.game.e.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final; EScene00eGame.getAssetType returns this value.
     */
    public static String TYPE = "e.scene00e";

    public AssetInfo() {
        // The first string of each entry is the key the world uses, so sz_fairy and yy are found
        // by key even though their files carry longer names.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("eagle_side", "SPINE", "eagle_side.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
