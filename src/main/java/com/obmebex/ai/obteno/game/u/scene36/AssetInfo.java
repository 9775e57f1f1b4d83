/*
 * Lists the scene 36 resources registered under TYPE: one background image and six Spine
 * skeletons. Each entry gives a key, a kind, a file name and two more values passed unchanged to
 * JadeAssetInfo.
 */
package com.obmebex.ai.obteno.game.u.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "u.scene36";

    public AssetInfo() {
        // The keys here are the names UScene36World passes to getEntity and getTextureRegion, for
        // example "scene" and "bg".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("dwarf", "SPINE", "dwarf.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE",
                        "sz_fairy_scene_36.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE",
                        "yy_scene_36.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3",
                        "600c", "400c"),
        };
    }
}
