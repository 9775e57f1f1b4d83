/*
 * Lists scene 11's four background images and its Spine skeletons as keyed JadeAssetInfo entries
 * in the inherited data array, with TYPE holding the scene id v.scene11.
 */
package com.obmebex.ai.obteno.game.v.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Repeats the package path after game., as v.scene11.
     */
    public static String TYPE = "v.scene11";

    public AssetInfo() {
        // Java would insert this call anyway; the assignment below runs after it and so sets the
        // final contents of data.
        super();
        // As in scene 37, yy and sz_fairy name scene-specific files, here yy_scene_11.skel3 and
        // sz_fairy_scene_11.skel3. bubble_pos and bubble_intro are the only SPINE entries with
        // both trailing fields empty instead of 600c and 400c. The IMAGE entries are all .jpg
        // files with empty trailing fields.
        data = new JadeAssetInfo[] {

                // Images
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                // Spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_pos", "SPINE", "bubble_pos.skel3", "", ""),
                new JadeAssetInfo("bubble_intro", "SPINE", "bubble_intro.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
