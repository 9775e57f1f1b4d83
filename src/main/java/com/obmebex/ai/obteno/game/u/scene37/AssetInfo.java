/*
 * Lists scene 37's two background images and its Spine skeletons as JadeAssetInfo entries in the
 * inherited data array, with TYPE holding the scene's id string.
 */
package com.obmebex.ai.obteno.game.u.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Repeats the package path after game., as u.scene37.
     */
    public static String TYPE = "u.scene37";

    public AssetInfo() {
        // Keys need not equal file names. yy and sz_fairy name yy_scene_37.skel3 and
        // sz_fairy_scene_37.skel3, so a key shared with other scenes names this scene's own file.
        // Every SPINE entry carries 600c and 400c, while the two IMAGE entries leave both fields
        // empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bu", "SPINE", "fairy_bu.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_su", "SPINE", "fairy_su.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_umbrella", "SPINE", "scene_umbrella.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("dwarf", "SPINE", "dwarf.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_uncle", "SPINE", "word_card_uncle.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3",
                        "600c", "400c"),
        };
    }
}
