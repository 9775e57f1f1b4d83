/*
 * Lists the assets for scene8: a background image, Spine skeletons for the scene, the characters
 * and audio, and six more Spine skeletons for ice, gem and visual effects.
 */
package com.obmebex.ai.obteno.game.s.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * SScene8Game.getAssetType returns this string.
     */
    public static String TYPE = "s.scene8";

    public AssetInfo () {

        // Unlike the other Spine entries, the ice, gem and four vfx entries leave the last two
        // fields empty instead of giving 600c and 400c.
        data = new JadeAssetInfo[] {

            // bg
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            // spine
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),

            new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
            new JadeAssetInfo("ice", "SPINE", "ice.skel3", "", ""),
            new JadeAssetInfo("gem", "SPINE", "gem.skel3", "", ""),
            new JadeAssetInfo("vfx_combo", "SPINE", "vfx_combo.skel3", "", ""),
            new JadeAssetInfo("vfx_light", "SPINE", "vfx_light.skel3", "", ""),
            new JadeAssetInfo("vfx_rainbow", "SPINE", "vfx_rainbow.skel3", "", ""),
            new JadeAssetInfo("vfx_wave", "SPINE", "vfx_wave.skel3", "", ""),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
