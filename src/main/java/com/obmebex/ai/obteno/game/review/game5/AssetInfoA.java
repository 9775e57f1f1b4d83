/*
 * Builds a second asset table for the same game type. Its IMAGE paths contain a {0} placeholder,
 * and its x and y fields are all empty.
 */
package com.obmebex.ai.obteno.game.review.game5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoA extends JadeAssetInfo {

    /** 游戏类型 */
    public static String TYPE = "review.game5";

    public AssetInfoA() {
        // Paint entries point to fixed spine files, while card and color entries use the {0} path.
        // The paint and color ids are each numbered 1 to 3 by suffix.
        data = new JadeAssetInfo[]{
                // 卡牌上
                new JadeAssetInfo("card_upper", "IMAGE", "{0}.txt/card_upper", "", ""),
                // 卡牌下
                new JadeAssetInfo("card_lower", "IMAGE", "{0}.txt/card_lower", "", ""),
                // 颜料1-3
                new JadeAssetInfo("scene2_paint_1", "SPINE", "scene2_paint_blue.skel3", "", ""),
                new JadeAssetInfo("scene2_paint_2", "SPINE", "scene2_paint_orange.skel3", "", ""),
                new JadeAssetInfo("scene2_paint_3", "SPINE", "scene2_paint_white.skel3", "", ""),
                // 颜色1-3
                new JadeAssetInfo("scene2_color_1", "IMAGE", "{0}.txt/color_1", "", ""),
                new JadeAssetInfo("scene2_color_2", "IMAGE", "{0}.txt/color_2", "", ""),
                new JadeAssetInfo("scene2_color_3", "IMAGE", "{0}.txt/color_3", "", ""),
        };
    }
}
