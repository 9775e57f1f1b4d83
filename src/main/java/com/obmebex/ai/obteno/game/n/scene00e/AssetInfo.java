/*
 * Lists the assets that scene 00e loads under its TYPE key: a sky image and seven Spine skeletons.
 * These include asr_effect, on which the world plays asr_finish once speech recognition fires.
 */
package com.obmebex.ai.obteno.game.n.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "n.scene00e";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", "")
            , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
            , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c")
            , new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3", "600c", "400c")
            , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
            , new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c")
            , new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c")
            , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
