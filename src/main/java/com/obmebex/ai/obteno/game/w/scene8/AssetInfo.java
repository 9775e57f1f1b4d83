/*
 * Declares the asset table for the scene registered as "w.scene8". It lists six background and sky
 * images, then Spine skeletons grouped by sub-scene number 1 to 5. Shared fairy, wheel, word card
 * and audio skeletons follow.
 */
package com.obmebex.ai.obteno.game.w.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * WScene8Game.getGameName returns this value, which links the scene 8 game to this table. It
     * is a non-final public static, so reassigning it also changes the name the game reports.
     */
    public static String TYPE = "w.scene8";

    /**
     * "sz_fairy" and "yy" keep the keys used in scene 7 but load scene 8 skeleton files.
     * "fairy_bw", "fairy_sw" and "audio" name the same files in both scenes.
     */
    public AssetInfo() {
        super();
        // Each entry has five fields: key, kind ("IMAGE" or "SPINE"), file name, and two more
        // fields. Those last two are empty for every image and are "600c" and "400c" for every
        // skeleton.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_beach", "IMAGE", "scene_2_beach.jpg", "", ""),
                new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
                new JadeAssetInfo("scene_3_sky", "IMAGE", "scene_3_sky.jpg", "", ""),
                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
                new JadeAssetInfo("scene_5_bg", "IMAGE", "scene_5_bg.jpg", "", ""),
                
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_actor_2", "SPINE", "scene_1_actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_actor_1", "SPINE", "scene_1_actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_mg", "SPINE", "scene_1_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),    
                new JadeAssetInfo("word_card_wheel", "SPINE", "word_card_wheel.skel3", "600c", "400c"),
              
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_actor_1", "SPINE", "scene_2_actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_actor_2", "SPINE", "scene_2_actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3_actor_2", "SPINE", "scene_3_actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3_actor_1", "SPINE", "scene_3_actor_1.skel3", "600c", "400c"),
                
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                
                new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),        
                
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
  

        };

    }

}
