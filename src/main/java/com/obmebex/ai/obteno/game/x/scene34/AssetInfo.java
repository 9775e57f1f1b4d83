/*
 * Lists the scene's resources as JadeAssetInfo entries: two IMAGE entries read from .jpg files and
 * nine SPINE entries read from .skel3 files, each keyed by its first argument. TYPE is the string
 * the scene's game returns as its name.
 */
package com.obmebex.ai.obteno.game.x.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XScene34Game.getGameName() returns this value, so any change here changes the key that game reports.
     */
    public static String TYPE = "x.scene34";

    public AssetInfo() {
        // These keys must match the strings XScene34World passes to getEntity and
        // getTextureRegion; for example, scene_1_sky is applied to the sky region of the scene_1
        // skeleton. Every SPINE entry carries the same 600c and 400c pair.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),

                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),

                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
