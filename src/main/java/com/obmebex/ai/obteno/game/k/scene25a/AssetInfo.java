/*
 * Declares this scene's asset table: one image entry and seven Spine skeleton entries, keyed by
 * the ids that KScene25aWorld passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.k.scene25a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene25aGame.getAssetType returns this value as the scene's asset type.
     */
    public static String TYPE = "k.scene25a";

    public AssetInfo() {
        // The ids here must match the names used in KScene25aWorld.onPrepare, such as scene_1, yy
        // and bg_all; renaming one side alone means the world asks for an id this table no longer
        // lists.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("kimchilady", "SPINE", "kimchilady.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25a.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
