/*
 * Declares what this scene loads, keyed by name: one background image and six Spine skeleton
 * files, each skeleton with the same two extra parameters. BScene5World fetches scene_1,
 * scene_audience, sz_fairy, speaker and yy with getEntity and bg with getTextureRegion, and
 * BScene5Game reports TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.b.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "b.scene5";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")

                , new JadeAssetInfo("scene_audience", "SPINE", "scene_audience.skel3", "600c", "400c")
                , new JadeAssetInfo("speaker", "SPINE", "speaker.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
                , new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c")
                , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")




        };
    }
}
