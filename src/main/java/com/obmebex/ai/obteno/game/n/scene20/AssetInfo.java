/*
 * Lists the assets for scene 20: one background image and seven Spine skeletons, each under a key
 * that NScene20World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.n.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NScene20Game.getAssetType returns this value, so it must stay distinct from the "n.scene21"
     * string in the other package.
     */
    public static String TYPE = "n.scene20";

    public AssetInfo() {
        // Each Spine entry carries the same "600c" and "400c" pair in its last two fields. The
        // image entry leaves both fields empty.
        data = new JadeAssetInfo[] {new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("angler_fish", "SPINE", "angler_fish.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
