/*
 * Lists the assets loaded for scene 21: one IMAGE, "bg", and Spine skeletons whose two trailing
 * strings are "600c" and "400c" in every entry. The keys match the getEntity calls in
 * AScene21World, and "bg" is the image bound to the background's "bg" region.
 */
package com.obmebex.ai.obteno.game.a.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene21Game.getAssetType returns this value, so the scene is identified by it.
     */
    public static String TYPE = "a.scene21";

    public AssetInfo() {
        // "sz_fairy" and "yy" load files specific to scene 21 under the same keys scene 20 uses,
        // and the world looks them up by those keys.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
