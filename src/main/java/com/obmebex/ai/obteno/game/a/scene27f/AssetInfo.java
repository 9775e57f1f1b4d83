/*
 * Lists the assets for scene 27f under the key a.scene27f as an array of JadeAssetInfo entries,
 * which the constructor builds after the superclass constructor runs. AScene27fWorld reaches these
 * entries by key: IMAGE entries through asset.getTextureRegion and SPINE entries through
 * getEntity.
 */
package com.obmebex.ai.obteno.game.a.scene27f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    
    /**
     * Scene key returned by AScene27fGame.getAssetType().
     */
    public static String TYPE = "a.scene27f";
    
    public AssetInfo() {
        super();
        
        // Each entry holds a key, a type (IMAGE or SPINE), a path and two more strings. The IMAGE
        // paths are full paths into other scene folders: scene27a for the far-background sky and
        // scene27 for the main sky. The SPINE paths are bare skel3 file names, and all of them end
        // with the same two values, 600c and 400c. The world uses the key, not the file name. For
        // example, key yy maps to yy_scene_27f.skel3 and key sz_fairy maps to
        // sz_fairy_scene_27f.skel3.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg_sky", "IMAGE", "aiphonics/a/scene27a/scene_1_bg_sky.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "aiphonics/a/scene27/scene_sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27f.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27f.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
                
                new JadeAssetInfo("woodspirit_c4", "SPINE", "woodspirit_c4.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_b1", "SPINE", "woodspirit_b1.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_a1", "SPINE", "woodspirit_a1.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_d3", "SPINE", "woodspirit_d3.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_e3", "SPINE", "woodspirit_e3.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_e2", "SPINE", "woodspirit_e2.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_c2", "SPINE", "woodspirit_c2.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_a2", "SPINE", "woodspirit_a2.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_d2", "SPINE", "woodspirit_d2.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_e1", "SPINE", "woodspirit_e1.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_d1", "SPINE", "woodspirit_d1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_e4", "SPINE", "woodspirit_e4.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_e7", "SPINE", "woodspirit_e7.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_c1", "SPINE", "woodspirit_c1.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_b4", "SPINE", "woodspirit_b4.skel3", "600c", "400c"),
                new JadeAssetInfo("woodspirit_a3", "SPINE", "woodspirit_a3.skel3", "600c", "400c"),
                
                new JadeAssetInfo("emotion", "SPINE", "emotion.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
