/*
 * Lists the media for this scene: three still images and nine Spine skeletons, with keys grouped
 * under scene_1, scene_2 and scene_3 prefixes. It also holds the TYPE key that XScene33cGame
 * returns as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene33c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and non-final, so reassigning it also changes what XScene33cGame.getGameName returns.
     */
    public static String TYPE = "x.scene33c";

    public AssetInfo() {
        super();

        // There is no single "bg" entry here. Each prefix has its own background image (two sky
        // images and scene_3_bg), and scene_1 also has a separate scene_1_fg skeleton.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_sky", "IMAGE","scene_1_sky.jpg", "",""),
                new JadeAssetInfo("scene_2_sky", "IMAGE","scene_2_sky.jpg", "",""),
                new JadeAssetInfo("scene_3_bg", "IMAGE","scene_3_bg.jpg", "",""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE","sz_fairy_scene_33c.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE","yy_scene_33c.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sx", "SPINE","fairy_sx.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bx", "SPINE","fairy_bx.skel3","600c","400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE","scene_1_fg.skel3","600c","400c"),
                new JadeAssetInfo("scene_2", "SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("scene_3", "SPINE","scene_3.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"),
        };
    }
}
