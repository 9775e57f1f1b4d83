/*
 * Declares the asset list for scene 16: one background image plus Spine skeletons for the scene
 * layers, characters, broccoli, effects and audio. TYPE is the key that the scene's game returns
 * from getGameName. The world looks each entry up by its first field, through calls such as
 * getTextureRegion("bg") and getSpine3("dark_broccoli").
 */
package com.obmebex.ai.obteno.game.d.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by DScene16Game.getGameName, so it names the game as well as this asset list.
     */
    public static String TYPE = "d.scene16";

    public AssetInfo() {
        // The world builds some names at run time, such as stage + "_broccoli", so the
        // "dark_broccoli" and "green_broccoli" names must stay exactly as written. Effect names
        // like "vfx_smoke" are likewise passed as literals to SpineEffectFactory.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("green_broccoli", "SPINE", "green_broccoli.skel3", "", ""),
                new JadeAssetInfo("dark_broccoli", "SPINE", "dark_broccoli.skel3", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("dog_back", "SPINE", "dog_back.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_thanks", "SPINE", "vfx_thanks.skel3", "", ""),
                new JadeAssetInfo("vfx_miss", "SPINE", "vfx_miss.skel3", "", ""),
                new JadeAssetInfo("vfx_perfect", "SPINE", "vfx_perfect.skel3", "", ""),
                new JadeAssetInfo("vfx_great", "SPINE", "vfx_great.skel3", "", ""),
                new JadeAssetInfo("vfx_empty", "SPINE", "vfx_empty.skel3", "", ""),
                new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
