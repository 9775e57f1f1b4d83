/*
 * Declares the asset table for scene 29. Each JadeAssetInfo row pairs a key with a kind (IMAGE or
 * SPINE) and a file. TScene29World reads entries back by key, using getTextureRegion for the two
 * IMAGE backgrounds and getEntity for the Spine rigs.
 */
package com.obmebex.ai.obteno.game.t.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * TScene29Game.getAssetType returns this value, which links the game to this table.
     */
    public static String TYPE = "t.scene29";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
