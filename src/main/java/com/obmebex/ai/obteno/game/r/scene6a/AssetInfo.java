/*
 * Asset table for scene 6a, keyed by the TYPE string that RScene6aGame returns from getAssetType.
 * The constructor lists one background image and seven Spine skeletons. RScene6aWorld later looks
 * up 'scene_1', 'scene_2' and 'sz_fairy' as entities and 'scene_2_bg' as a texture region.
 */
package com.obmebex.ai.obteno.game.r.scene6a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "r.scene6a";
    
    public AssetInfo () {
        // Spine entries carry '600c' and '400c' in their last two fields; the image entry leaves
        // both empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
