/*
 * Declares every asset of the review.game12 game. The constructor fills the inherited data array
 * with one JadeAssetInfo per asset, each giving a lookup name, a kind (IMAGE or SPINE), a file
 * name and two position strings. The world looks entries up by these names, so the scene1_ and
 * scene2_ prefixes, box_1 and box_2, and the category_number names of the item skeletons must stay
 * in step with its code.
 */
package com.obmebex.ai.obteno.game.review.game12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Same value as AssetInfoA.TYPE; ReviewGame12Game returns it as its game name.
     */
    public static String TYPE = "review.game12";

    public AssetInfo() {
        // The item skeletons use the names category_number with numbers 1 to 4 for cloth, gloves,
        // hat and socks. The world builds these names by joining a CATEGORIES entry, an underscore
        // and a number drawn from 1 to 4. Item entries leave both position strings empty; the
        // world hangs those entities on rope bones instead.
        this.data = new JadeAssetInfo[]{
                // 0.背景图
                new JadeAssetInfo("scene1_bg", "IMAGE", "scene1_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene1_fg", "SPINE", "scene1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene1_rope", "SPINE", "scene1_rope.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "2400c", "400c"),
                new JadeAssetInfo("scene2_drawer_1", "SPINE", "scene2_drawer_1.skel3", "2400c", "400c"),
                new JadeAssetInfo("scene2_drawer_2", "SPINE", "scene2_drawer_2.skel3", "2400c", "400c"),
                // 1.箱子
                new JadeAssetInfo("box_1", "SPINE", "box_1.skel3", "600c", "400c"),
                new JadeAssetInfo("box_2", "SPINE", "box_2.skel3", "600c", "400c"),

                // 布
                new JadeAssetInfo("cloth_1", "SPINE", "cloth_1.skel3", "", ""),
                new JadeAssetInfo("cloth_2", "SPINE", "cloth_2.skel3", "", ""),
                new JadeAssetInfo("cloth_3", "SPINE", "cloth_3.skel3", "", ""),
                new JadeAssetInfo("cloth_4", "SPINE", "cloth_4.skel3", "", ""),

                // 手套
                new JadeAssetInfo("gloves_1", "SPINE", "gloves_1.skel3", "", ""),
                new JadeAssetInfo("gloves_2", "SPINE", "gloves_2.skel3", "", ""),
                new JadeAssetInfo("gloves_3", "SPINE", "gloves_3.skel3", "", ""),
                new JadeAssetInfo("gloves_4", "SPINE", "gloves_4.skel3", "", ""),

                // 帽子
                new JadeAssetInfo("hat_1", "SPINE", "hat_1.skel3", "", ""),
                new JadeAssetInfo("hat_2", "SPINE", "hat_2.skel3", "", ""),
                new JadeAssetInfo("hat_3", "SPINE", "hat_3.skel3", "", ""),
                new JadeAssetInfo("hat_4", "SPINE", "hat_4.skel3", "", ""),

                // 袜子
                new JadeAssetInfo("socks_1", "SPINE", "socks_1.skel3", "", ""),
                new JadeAssetInfo("socks_2", "SPINE", "socks_2.skel3", "", ""),
                new JadeAssetInfo("socks_3", "SPINE", "socks_3.skel3", "", ""),
                new JadeAssetInfo("socks_4", "SPINE", "socks_4.skel3", "", ""),
        };
    }

}
