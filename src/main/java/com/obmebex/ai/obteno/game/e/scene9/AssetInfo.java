/*
 * Declares the scene9 asset descriptors: one IMAGE and eight SPINE skeletons, each registered
 * under a key that EScene9World later looks up by name.
 */
package com.obmebex.ai.obteno.game.e.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene9Game.getAssetType returns this value, tying the game to these assets.
     */
    public static String TYPE = "e.scene9";

    public AssetInfo() {
        // The first argument is the lookup key, not the file name, so "sz_fairy" resolves to
        // sz_fairy_scene_9.skel3; EScene9World passes these keys to getEntity and
        // getTextureRegion, so renaming one means changing those calls too.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_2", "SPINE", "guard_2.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_1", "SPINE", "guard_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("btn", "SPINE", "btn.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
