/*
 * Lists the assets of k.scene23, one background image and eight Spine skeletons, and publishes the
 * scene's type string.
 */
package com.obmebex.ai.obteno.game.k.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * KScene23Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "k.scene23";

    public AssetInfo() {
        super();

        // Keys here are the names KScene23World passes to getEntity and getTextureRegion, such as
        // scene_bg, sz_fairy, yy and bg_all, so renaming one breaks those lookups.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all","IMAGE","bg_all.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("kimchilady","SPINE","kimchilady.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_23.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_23.skel3","600c","400c"),
                new JadeAssetInfo("koala","SPINE","koala.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
