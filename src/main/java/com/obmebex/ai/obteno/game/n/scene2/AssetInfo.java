/*
 * Lists the assets scene 2 loads: two IMAGE entries, sky and sea, with empty size values, and
 * eight Spine skeletons; TYPE is what NScene2Game reports from getAssetType.
 */
package com.obmebex.ai.obteno.game.n.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read on each call to NScene2Game.getAssetType.
     */
    public static String TYPE = "n.scene2";

    public AssetInfo() {
        // sky and sea are fetched by NScene2World as texture regions and set into the scene
        // skeleton; fairy_sn_back and fairy_bn_back are not looked up by NScene2World.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn_back", "SPINE", "fairy_sn_back.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn_back", "SPINE", "fairy_bn_back.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
