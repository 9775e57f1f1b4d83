/*
 * Lists the game30 assets for review.game30: a background image, a Spine foreground, four actors,
 * four containers and four uniform images.
 */
package com.obmebex.ai.obteno.game.review.game30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public static and not final; ReviewGame30Game.getGameName returns it.
     */
    static public String TYPE = "review.game30";

    public AssetInfo()
    {
        // Each entry gives a key, a type tag, a file and two position strings. The actors share
        // the 494c row at uneven steps (233c, 565.5c, 861.5c, 1105c, gaps 332.5, 296 and 243.5);
        // the containers sit on 681.5c, 304 or 305 apart. The uniform files name a path past
        // {0}.txt and leave their positions empty.
        this.data = new JadeAssetInfo[]{
                // 场景
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // 字母小兵
                new JadeAssetInfo("actor_1", "SPINE", "actor_{0}_1.skel3", "233c", "494c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_{0}_2.skel3", "565.5c", "494c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_{0}_3.skel3", "861.5c", "494c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_{0}_4.skel3", "1105c", "494c"),

                // 选择框
                new JadeAssetInfo("scene2_container_1", "SPINE", "scene2_container_1.skel3", "143c", "681.5c"),
                new JadeAssetInfo("scene2_container_2", "SPINE", "scene2_container_2.skel3", "448c", "681.5c"),
                new JadeAssetInfo("scene2_container_3", "SPINE", "scene2_container_3.skel3", "752c", "681.5c"),
                new JadeAssetInfo("scene2_container_4", "SPINE", "scene2_container_4.skel3", "1057c", "681.5c"),

                // 衣服
                new JadeAssetInfo("scene2_uniform_1", "IMAGE", "{0}.txt/uniform_1", "", ""),
                new JadeAssetInfo("scene2_uniform_2", "IMAGE", "{0}.txt/uniform_2", "", ""),
                new JadeAssetInfo("scene2_uniform_3", "IMAGE", "{0}.txt/uniform_3", "", ""),
                new JadeAssetInfo("scene2_uniform_4", "IMAGE", "{0}.txt/uniform_4", "", ""),
        };
    }
}
