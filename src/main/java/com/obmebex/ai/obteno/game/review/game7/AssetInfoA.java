/*
 * Declares image regions for game7 and gives most of them a matching VALUE entry that holds a
 * scale string. The constructor stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息声明。
 */
public class AssetInfoA extends JadeAssetInfo {
    
    // 游戏类型
    public static String TYPE = "review.game7";
    
    public AssetInfoA() {
        // Each image path has the form "{0}.txt/region", so one entry serves whatever replaces
        // {0}. upper_wrong is the only image without a scale entry; the others range from 0.47 to
        // 0.73.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("upper_right", "IMAGE", "{0}.txt/upper_right", "", ""),
                new JadeAssetInfo("upper_right_scale", "VALUE", "0.47", "", ""),

                new JadeAssetInfo("upper_wrong", "IMAGE", "{0}.txt/upper_wrong", "", ""),

                new JadeAssetInfo("lower_1", "IMAGE", "{0}.txt/lower_1", "", ""),
                new JadeAssetInfo("lower_1_scale", "VALUE", "0.56", "", ""),

                new JadeAssetInfo("lower_2", "IMAGE", "{0}.txt/lower_2", "", ""),
                new JadeAssetInfo("lower_2_scale", "VALUE", "0.73", "", ""),

                new JadeAssetInfo("lower_3", "IMAGE", "{0}.txt/lower_3", "", ""),
                new JadeAssetInfo("lower_3_scale", "VALUE", "0.56", "", ""),
        };
    }
}
