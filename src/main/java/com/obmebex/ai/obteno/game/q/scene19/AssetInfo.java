/*
 * Registers the Spine skeletons this scene loads, each under a key that other code uses to find
 * it. The world looks up "sz_fairy", "actor_1" and "actor_2" by these same keys. The constructor
 * builds the table and stores it in the inherited data field.
 */
package com.obmebex.ai.obteno.game.q.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * The game class returns this string as its game name. The field is public and not final, so
     * any code can reassign it.
     */
    public static String TYPE = "q.scene19";

    public AssetInfo() {
        // Each entry holds a key, an asset type, a file name and two strings that are "600c" and
        // "400c" here. Only "sz_fairy" and "yy" load files whose names carry this scene's suffix;
        // every other key shares its file name with the key.
        data = new JadeAssetInfo[] {
                // SPINE SPINE SPINE SPINE SPINE
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("chief", "SPINE", "chief.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
