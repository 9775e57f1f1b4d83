/*
 * Lists the assets for scene 27fa under the key a.scene27fa: one IMAGE and a set of SPINE
 * skeletons, keyed by the names that AScene27faWorld passes to getTextureRegion and getEntity.
 */
package com.obmebex.ai.obteno.game.a.scene27fa;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    
    /**
     * Scene key returned by AScene27faGame.getAssetType().
     */
    public static String TYPE = "a.scene27fa";
    
    public AssetInfo() {
        super();
        
        // The sky image comes from the same scene27 path that scene27f uses. Each SPINE entry
        // gives only a skel3 file name followed by the same two strings, 600c and 400c.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "aiphonics/a/scene27/scene_sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27f.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27f.skel3", "600c", "400c"),
                new JadeAssetInfo("wood3", "SPINE", "wood3.skel3", "600c", "400c"),
                new JadeAssetInfo("wood2", "SPINE", "wood2.skel3", "600c", "400c"),
                new JadeAssetInfo("wood1", "SPINE", "wood1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_angry", "SPINE", "word_card_angry.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
