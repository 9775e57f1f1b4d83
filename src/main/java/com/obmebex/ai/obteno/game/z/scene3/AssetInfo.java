/*
 * Declares this scene's image and Spine assets under the type key z.scene3, which ZScene3Game
 * returns from getAssetType. The ids given first are the names ZScene3World passes to getEntity
 * and getTextureRegion, so renaming one here means renaming it there too.
 */
package com.obmebex.ai.obteno.game.z.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    
    public static String TYPE = "z.scene3";
    
    public AssetInfo() {
        // The two IMAGE entries are not entities: onPrepare puts each into the bg region of
        // scene_1 and scene_2.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            };
    }
}
