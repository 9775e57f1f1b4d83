/*
 * Lists the assets that scene 33 loads. There is one background image under "bg" and seven Spine
 * skeletons, each keyed by a name; AssetInfo.TYPE is the type string that UScene33Game reports.
 */
package com.obmebex.ai.obteno.game.u.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UScene33Game.getAssetType() as this scene's type.
     */
    public static String TYPE = "u.scene33";

    public AssetInfo() {

        // The keys "bg", "scene", "uncle_u", "sz_fairy", "yy" and "bubble_1" are the exact strings
        // UScene33World passes to getTextureRegion and getEntity, so renaming a key here means
        // renaming it there too.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
