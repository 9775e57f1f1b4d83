/*
 * Defines the Spine skeleton assets for review game 116. The constructor fills the inherited data
 * array with JadeAssetInfo entries.
 */
package com.obmebex.ai.obteno.game.review.game116;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源定义类
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, non-final static key for this game. ReviewGame116Game.getGameName returns its
     * current value, so reassigning it changes that name too.
     */
    static public String TYPE = "review.game116";

    public AssetInfo() {
        // Each entry gives a name, the SPINE type and a .skel3 file. Only scene, yy and finish
        // pass the two extra values 600c and 400c; the others pass empty strings.
        this.data = new JadeAssetInfo[]{

                // 视图
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("ant_4", "SPINE", "ant_4.skel3", "", ""),
                new JadeAssetInfo("ant_3", "SPINE", "ant_3.skel3", "", ""),
                new JadeAssetInfo("ant_2", "SPINE", "ant_2.skel3", "", ""),
                new JadeAssetInfo("ant_1", "SPINE", "ant_1.skel3", "", ""),
                new JadeAssetInfo("gift", "SPINE", "gift.skel3", "", ""),
                new JadeAssetInfo("frog", "SPINE", "frog.skel3", "", ""),
                new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "", ""),
                new JadeAssetInfo("spider", "SPINE", "spider.skel3", "", ""),
                new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "", ""),
                new JadeAssetInfo("alligator", "SPINE", "alligator.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("finish", "SPINE", "finish.skel3", "600c", "400c"),

        };
    }
}
