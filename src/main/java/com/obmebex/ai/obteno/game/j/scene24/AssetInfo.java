/*
 * Lists the assets for scene 24, keyed by name: one background image and five Spine skeletons. The
 * "j.scene24" type string is returned by JScene24Game.getAssetType.
 */
package com.obmebex.ai.obteno.game.j.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene24Game.getAssetType returns this value.
     */
    public static String TYPE = "j.scene24";

    public AssetInfo() {
        // JScene24World looks up "scene", "sz_fairy" and "yy" by these keys and reads "scene_bg_1"
        // as a texture region, so renaming a key breaks those lookups.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
