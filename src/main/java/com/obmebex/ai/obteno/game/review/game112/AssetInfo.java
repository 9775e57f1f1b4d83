/*
 * Fills the inherited data array with the review.game112 asset table: two JPG background images
 * and nine Spine skeletons.
 */
package com.obmebex.ai.obteno.game.review.game112;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame112Game.getGameName() returns this string.
     */
    public static String TYPE = "review.game112";

    /**
     * Replaces the inherited data field with a new array each time an instance is built.
     */
    public AssetInfo() {
        // These entries pass five arguments rather than six. The two images, vfx_add1 and vfx_word
        // leave the last two fields empty; the other seven skeletons use 600c and 400c.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_stage", "IMAGE", "bg_stage.jpg", "", ""),
            new JadeAssetInfo("bg_wall", "IMAGE", "bg_wall.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("fail", "SPINE", "fail.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_add1", "SPINE", "vfx_add1.skel3", "", ""),
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
