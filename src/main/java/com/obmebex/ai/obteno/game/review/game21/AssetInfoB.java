/*
 * Supplies VALUE entries for scene two of review game 21, under the same TYPE as AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoB extends JadeAssetInfo {

    public static String TYPE = "review.game21"; // 类型

    public AssetInfoB() {
        // The colours list names blue, yellow and red; each name has a matching scene2_color_
        // entry holding six hex digits, and both question entries name colours from that list.
        data = new JadeAssetInfo[] {
                //场景二
                new JadeAssetInfo("scene2_colors", "VALUE", "blue;yellow;red", "", ""), // 场景二颜色列表
                new JadeAssetInfo("scene2_color_blue", "VALUE", "00d8ff", "", ""), // 场景二颜色（蓝）
                new JadeAssetInfo("scene2_color_yellow", "VALUE", "ffd800", "", ""), // 场景二颜色（黄）
                new JadeAssetInfo("scene2_color_red", "VALUE", "e82525", "", ""), // 场景二颜色（红）
                new JadeAssetInfo("scene2_color_question_1", "VALUE", "red", "", ""), // 问句1颜色提示
                new JadeAssetInfo("scene2_color_question_2", "VALUE", "yellow", "", ""), // 问句2颜色提示
                new JadeAssetInfo("scene2_number", "VALUE", "6", "", ""), // 场景二数字
        };
    }
}
