/*
 * Lists the resources scene 13 loads. QScene13Game reports TYPE as its name, and QScene13World
 * looks its entities up by these keys.
 */
package com.obmebex.ai.obteno.game.q.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene13Game.getGameName returns this string as the scene's identifier.
     */
    public static String TYPE = "q.scene13";

    public AssetInfo () {
        // Every entry is a SPINE skeleton with the same two trailing values. There is no
        // background image entry, which matches QScene13World leaving the scene skeleton's regions
        // unchanged. sz_fairy and yy point at skeleton files specific to this scene.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("chief", "SPINE", "chief.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
