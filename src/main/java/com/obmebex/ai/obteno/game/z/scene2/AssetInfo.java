/*
 * Lists the background images and Spine skeletons of scene2, which the constructor assigns to the
 * inherited data field.
 */
package com.obmebex.ai.obteno.game.z.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 场景2-拿出小纸片 资源配置
 */
public class AssetInfo extends JadeAssetInfo {
    
    /**
     * Matches the package tail, z.scene2.
     */
    public static String TYPE = "z.scene2";

    public AssetInfo() {

        // Each of scenes 1 to 4 has a jpg background keyed scene_n_bg and a skeleton keyed
        // scene_n. All seven SPINE entries share 600c and 400c, and the trailing comma after the
        // last entry is legal in a Java array initializer.
        data = new JadeAssetInfo[]{

                //图片 底图
                new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","",""),
                new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","",""),
                new JadeAssetInfo("scene_3_bg","IMAGE","scene_3_bg.jpg","",""),
                new JadeAssetInfo("scene_4_bg","IMAGE","scene_4_bg.jpg","",""),


                //获得skel3
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("scene_3","SPINE","scene_3.skel3","600c","400c"),
                new JadeAssetInfo("scene_4","SPINE","scene_4.skel3","600c","400c"),

                //收集的骨骼动画
                new JadeAssetInfo("scene_collect","SPINE","scene_collect.skel3","600c","400c"),

                //zipper单词词卡
                new JadeAssetInfo("word_card_zipper","SPINE","word_card_zipper.skel3","600c","400c"),

                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),

        };

    }

}
