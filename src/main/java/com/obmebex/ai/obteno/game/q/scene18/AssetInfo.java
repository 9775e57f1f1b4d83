/*
 * Lists the five Spine skeleton assets scene 18 loads, each as name, kind, skel3 file and two size
 * strings.
 */
package com.obmebex.ai.obteno.game.q.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and non-final; QScene18Game returns it as its game name, so the two stay linked.
     */
    public static String TYPE = "q.scene18";

    public AssetInfo() {
        // The names chief, sz_fairy and yy are the keys QScene18World passes to getEntity when
        // preparing the scene.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("monkey", "SPINE", "monkey.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("chief", "SPINE", "chief.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
