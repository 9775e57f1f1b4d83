/*
 * Declares the assets of scene 23: one background image, six Spine skeletons and a dot entry of
 * kind LIST. Each entry is a JadeAssetInfo built from a key, a kind, a file name and two further
 * strings. TYPE names this set.
 */
package com.obmebex.ai.obteno.game.m.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene23Game.getAssetType() returns this key, so a change here changes the key the game reports.
     */
    public static String TYPE = "m.scene23";

    public AssetInfo() {
        // Replaces the inherited data array with this table, in this order.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), // 背景

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), // 场景动画

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),


                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                new JadeAssetInfo("dot", "LIST", "", "", "")
                // 点

        };
    }

}
