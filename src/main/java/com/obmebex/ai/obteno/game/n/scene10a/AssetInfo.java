/*
 * Lists the assets of scene n.scene10a under TYPE, the value NScene10aGame returns from
 * getAssetType. The sky image is set into the scene skeleton. The SPINE keys are fetched by
 * NScene10aWorld, which wraps yy in a YangYangEntity and attaches it and both fairies to bone
 * slots.
 */
package com.obmebex.ai.obteno.game.n.scene10a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "n.scene10a";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10a.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
