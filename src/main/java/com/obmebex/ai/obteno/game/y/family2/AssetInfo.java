/*
 * Lists the images and Spine skeletons this game loads as JadeAssetInfo entries placed in the
 * inherited data array. TYPE is the string YFamily2Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.y.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "y.family2";

    public AssetInfo() {
        // A new array is built for each instance. The two IMAGE entries leave their last two
        // fields empty, and six of the eight SPINE entries fill them.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_ground_loop", "IMAGE", "bg_ground_loop.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_mountain", "SPINE", "cutscene_mountain.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("mountain", "SPINE", "mountain.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
