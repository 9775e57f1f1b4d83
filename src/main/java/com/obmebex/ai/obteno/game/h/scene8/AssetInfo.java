/*
 * Declares the scene's asset list. It holds one background image and nine Spine skeletons, each
 * registered under a key that HScene8World later looks up with getTextureRegion or getEntity.
 */
package com.obmebex.ai.obteno.game.h.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HScene8Game.getAssetType() returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "h.scene8";

    public AssetInfo() {
        // The key can differ from the file name: sz_fairy loads sz_fairy_scene_8.skel3 and yy
        // loads yy_scene_8.skel3. Every Spine entry carries the same "600c" and "400c" values,
        // which the image entry leaves empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg",  "IMAGE",  "bg.jpg",  "", ""),
                new JadeAssetInfo("scene_bg",  "SPINE",  "scene_bg.skel3",  "600c", "400c"),
                new JadeAssetInfo("guard_1",  "SPINE",  "guard_1.skel3",  "600c", "400c"),
                new JadeAssetInfo("guard_2",  "SPINE",  "guard_2.skel3",  "600c", "400c"),
                new JadeAssetInfo("scene_1",  "SPINE",  "scene_1.skel3",  "600c", "400c"),
                new JadeAssetInfo("fairy_sh",  "SPINE",  "fairy_sh.skel3",  "600c", "400c"),
                new JadeAssetInfo("fairy_bh",  "SPINE",  "fairy_bh.skel3",  "600c", "400c"),
                new JadeAssetInfo("sz_fairy",  "SPINE",  "sz_fairy_scene_8.skel3",  "600c", "400c"),
                new JadeAssetInfo("yy",  "SPINE",  "yy_scene_8.skel3",  "600c", "400c"),
                new JadeAssetInfo("audio",  "SPINE",  "audio.skel3",  "600c", "400c")
        };
    }

}
