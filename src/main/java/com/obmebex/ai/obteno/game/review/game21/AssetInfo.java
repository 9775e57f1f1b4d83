/*
 * Supplies the asset table for review game 21. The constructor fills the inherited data array with
 * JadeAssetInfo entries in two groups, one per scene. Each entry gives an id, a kind (IMAGE, SPINE
 * or VALUE), a source and two position strings. VALUE entries hold data strings instead of file
 * paths.
 */
package com.obmebex.ai.obteno.game.review.game21;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Scene two positions sit around x 2400 rather than 600: the buckets at 2140, 2400 and 2660 are
 * 260 apart, and the number buttons at 2079, 2400 and 2721 are 321 apart, both groups symmetric
 * about 2400.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * AssetInfoB uses the same value, and ReviewGame21Game.getGameName() returns this one.
     */
    public static String TYPE = "review.game21"; // 类型

    public AssetInfo() {
        // The four route values are semicolon-separated point lists that share a growing prefix:
        // route 2 leaves route 1 after 1;2 and goes on to 6, route 3 shares 1;2;6;7 with route 2,
        // and route 4 shares 1;2;6;7;10 with route 3. The actor and scene two foreground sources
        // hold a {0} placeholder rather than a fixed file name.
        data = new JadeAssetInfo[] { 
                //场景一
                new JadeAssetInfo("scene1_bg", "IMAGE", "scene1_bg.jpg", "600c", "400c"), // 场景一背景 
                new JadeAssetInfo("scene1_hint", "SPINE", "scene1_hint.skel3", "600c", "400c"), // 场景一蓝，黄，红提示区域 
                new JadeAssetInfo("scene1_hint_blue", "IMAGE", "static.txt/hint_blue", "", ""), // 场景一提示区域（蓝）
                new JadeAssetInfo("scene1_hint_red", "IMAGE", "static.txt/hint_red", "", ""), // 场景一提示区域（红）
                new JadeAssetInfo("scene1_hint_yellow", "IMAGE", "static.txt/hint_yellow", "", ""), // 场景一提示区域（黄）
                new JadeAssetInfo("scene1_fg", "SPINE", "scene1_fg.skel3", "600c", "400c"), // 场景一前景 
                new JadeAssetInfo("scene1_point", "SPINE", "scene1_point.skel3", "", ""), // 场景一指针 
                new JadeAssetInfo("scene1_point_blue", "IMAGE", "static.txt/point_blue", "", ""), // 场景一指针（蓝）
                new JadeAssetInfo("scene1_point_red", "IMAGE", "static.txt/point_red", "", ""), // 场景一指针（红）
                new JadeAssetInfo("scene1_point_yellow", "IMAGE", "static.txt/point_yellow", "", ""), // 场景一指针（黄）
                new JadeAssetInfo("scene1_route_1", "VALUE", "1;2;3;4;5", "", ""), // 场景一指针移动路线1
                new JadeAssetInfo("scene1_route_2", "VALUE", "1;2;6;7;8;9", "", ""), // 场景一指针移动路线2
                new JadeAssetInfo("scene1_route_3", "VALUE", "1;2;6;7;10;11;12;13", "", ""), // 场景一指针移动路线3
                new JadeAssetInfo("scene1_route_4", "VALUE", "1;2;6;7;10;14;15;16;17", "", ""), // 场景一指针移动路线4
                new JadeAssetInfo("scene1_actor", "SPINE", "scene1_actor_{0}.skel3", "", ""), // 场景一角色 
                // 场景二
                new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "2400c", "400c"), // 场景二背景 
                new JadeAssetInfo("scene2_fg", "SPINE", "scene2_fg_{0}.skel3", "2400c", "400c"), // 场景二前景 
                new JadeAssetInfo("scene2_bucket_1", "SPINE", "scene2_bucket_blue.skel3", "2140c", "690c"), // 场景二数桶
                new JadeAssetInfo("scene2_bucket_2", "SPINE", "scene2_bucket_yellow.skel3", "2400c", "690c"), // 场景二数桶
                new JadeAssetInfo("scene2_bucket_3", "SPINE", "scene2_bucket_red.skel3", "2660c", "690c"), // 场景二数桶
                new JadeAssetInfo("scene2_number_1", "SPINE", "scene2_number.skel3", "2079c", "687.5c"), // 数桶上数字按钮
                new JadeAssetInfo("scene2_number_2", "SPINE", "scene2_number.skel3", "2400c", "687.5c"), // 数桶上数字按钮
                new JadeAssetInfo("scene2_number_3", "SPINE", "scene2_number.skel3", "2721c", "687.5c"), // 数桶上数字按钮
                
        };
    }
}
