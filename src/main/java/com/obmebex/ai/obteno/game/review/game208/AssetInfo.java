/*
 * Lists the assets loaded for review.game208: one background image and five Spine skeletons, each
 * with a key, a type, a file name and two more fields.
 */
package com.obmebex.ai.obteno.game.review.game208;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame208Game.getGameName as the game's name.
     */
    public static String TYPE = "review.game208";

    // @formatter:off
    public AssetInfo() {
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                new JadeAssetInfo("vfx_wrong", "SPINE", "vfx_wrong.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
    // @formatter:on
}
