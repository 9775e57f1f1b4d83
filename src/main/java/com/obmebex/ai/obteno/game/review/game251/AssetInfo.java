/*
 * Declares the asset table for the review.game251 type: one background image and nine Spine
 * skeletons. Each entry gives a key, a kind, a file and two sizing strings, which are blank for
 * the image and for "block" and "600c"/"400c" for the rest.
 */
package com.obmebex.ai.obteno.game.review.game251;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame251Game.getAssetType returns this value, which links the game to this table.
     */
    public static String TYPE = "review.game251";

    public AssetInfo() {
        super();
        // Replaces whatever data array super() left; the entries keep the order they are listed
        // in.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("disappear_effect", "SPINE", "disappear_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
