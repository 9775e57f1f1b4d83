/*
 * Lists the image and Spine skeleton files for the a.scene00c scene as a table of JadeAssetInfo
 * records, each pairing an id with a kind and a file name. EffectInfo's trigger strings put some
 * of these ids before a dot, such as audio, scene_1, stone and cutscene_stone.
 */
package com.obmebex.ai.obteno.game.a.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Equals the last two segments of this package name and is shared through the class rather
     * than per instance.
     */
    public static String TYPE = "a.scene00c";

    {
        // Being an instance initializer, this runs on each new AssetInfo after the superclass
        // constructor returns and assigns a fresh array. The four IMAGE entries leave both
        // trailing fields empty, and among the SPINE entries only stone does the same.
        data = new JadeAssetInfo[] {
            // Image
            new JadeAssetInfo( "scene_1_bg_1", "IMAGE", "scene_1_bg_1.jpg", "", ""),
            new JadeAssetInfo( "scene_1_bg_2", "IMAGE", "scene_1_bg_2.jpg", "", ""),
            new JadeAssetInfo( "scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo( "scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
            // Spine
            new JadeAssetInfo( "scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo( "scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo( "big_sz_fairy_scene_00c", "SPINE", "big_sz_fairy_scene_00c.skel3", "600c", "400c"),
            new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
            new JadeAssetInfo( "cutscene_stone", "SPINE", "cutscene_stone.skel3", "600c", "400c"),
            new JadeAssetInfo( "yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
            new JadeAssetInfo( "tp_mask", "SPINE", "tp_mask.skel3", "600c", "400c"),
            new JadeAssetInfo( "scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo( "magic_effect", "SPINE", "magic_effect.skel3", "600c", "400c"),
            new JadeAssetInfo( "dark", "SPINE", "dark.skel3", "600c", "400c"),
            new JadeAssetInfo( "stone", "SPINE", "stone.skel3", "", ""),
            new JadeAssetInfo( "bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
