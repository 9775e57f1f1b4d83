/*
 * Lists each image and Spine skeleton this scene loads as a JadeAssetInfo row of key, kind, file
 * name and two further fields, stored in the inherited data array when the constructor runs. The
 * TYPE string ties the table to this scene for AScene25Game. The keys are the names other tables
 * build on: EffectInfo's event strings such as audio.cutscene_1, scene.shoot, bag.count_1,
 * scene_fg.grass_1_click and pearl_1.click begin with the keys audio, scene, bag, scene_fg and
 * pearl_1 listed here.
 */
package com.obmebex.ai.obteno.game.a.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Matches the package suffix a.scene25; AScene25Game returns this value from getAssetType.
     */
    public static String TYPE = "a.scene25";

    /**
     * Fills the data array once per construction, so a fresh object always holds the full table.
     */
    public AssetInfo() {
        // The four JPEG images and the ten fish and pearl skeletons leave the last two fields
        // empty, while the seven remaining skeletons all carry 600c and 400c; the key sz_fairy
        // differs from its file name sz_fairy_scene_25.skel3.
        data = new JadeAssetInfo[]{

                // 图片
                new JadeAssetInfo("scene_sea1", "IMAGE", "scene_sea1.jpg", "", ""),
                new JadeAssetInfo("scene_sea2", "IMAGE", "scene_sea2.jpg", "", ""),
                new JadeAssetInfo("scene_sky1", "IMAGE", "scene_sky1.jpg", "", ""),
                new JadeAssetInfo("scene_sky2", "IMAGE", "scene_sky2.jpg", "", ""),
                
                new JadeAssetInfo("fish_7", "SPINE", "fish_7.skel3", "", ""),
                new JadeAssetInfo("fish_6", "SPINE", "fish_6.skel3", "", ""),
                new JadeAssetInfo("fish_5", "SPINE", "fish_5.skel3", "", ""),
                new JadeAssetInfo("fish_4", "SPINE", "fish_4.skel3", "", ""),
                new JadeAssetInfo("fish_3", "SPINE", "fish_3.skel3", "", ""),
                new JadeAssetInfo("fish_2", "SPINE", "fish_2.skel3", "", ""),
                new JadeAssetInfo("fish_1", "SPINE", "fish_1.skel3", "", ""),
                new JadeAssetInfo("pearl_3", "SPINE", "pearl_3.skel3", "", ""),
                new JadeAssetInfo("pearl_2", "SPINE", "pearl_2.skel3", "", ""),
                new JadeAssetInfo("pearl_1", "SPINE", "pearl_1.skel3", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bag", "SPINE", "bag.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
