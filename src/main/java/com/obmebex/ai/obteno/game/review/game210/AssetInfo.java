/*
 * Registers the static assets for this game as a table of JadeAssetInfo rows: one image background
 * and five Spine skeletons. TYPE is the name that ReviewGame210Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game210;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game210";

    public AssetInfo() {
        // All five SPINE rows share the same two trailing strings, while the IMAGE row leaves both
        // empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
