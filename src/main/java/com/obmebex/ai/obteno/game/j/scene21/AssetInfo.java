/*
 * Lists the images and Spine skeletons for scene j.scene21 under the keys JScene21World looks up.
 * The same world casts each Spine key it fetches to SpineAnimationEntity3, so renaming a key here
 * breaks that lookup.
 */
package com.obmebex.ai.obteno.game.j.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 素材信息,用来初始化素材分组时使用 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by JScene21Game.getAssetType, which ties the game to this asset set.
     */
    public static String TYPE                          = "j.scene21";

    public AssetInfo() {
        super();
        // Each entry gives a key, a kind (IMAGE or SPINE), a file name and two position strings;
        // every SPINE entry uses 600c and 400c.
        data = new JadeAssetInfo[] {

                // bg
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg","",""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("jellyfish_princess", "SPINE", "jellyfish_princess.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_jellyfish", "SPINE", "word_card_jellyfish.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")


        };
    }
}
