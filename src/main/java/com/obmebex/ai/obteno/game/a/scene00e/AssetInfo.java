/*
 * Lists the scene's assets: five images and fifteen spine skeletons, each given a key, a type and
 * a file name. The world code uses these keys with getTextureRegion for the images and getEntity
 * for scene1 to scene4, bubble, sz_fairy, yy and the ostriches. One ground jpg and one ground png
 * each fill six attachments in scene4. The yy and sz_fairy keys match scene00d's but point at
 * files specific to this scene.
 */
package com.obmebex.ai.obteno.game.a.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by AScene00eGame.getAssetType as this scene's type.
     */
    public static String TYPE = "a.scene00e";

    public AssetInfo() {
        // Fills the inherited data field; rows are not in scene order, for example scene4 comes
        // before scene1.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene1_sky", "IMAGE", "scene1_sky.jpg", "", ""),
                new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "", ""),
                new JadeAssetInfo("scene4_sky", "IMAGE", "scene4_sky.jpg", "", ""),
                new JadeAssetInfo("scene4_ground_rgb", "IMAGE", "scene4_ground_rgb.jpg", "", ""),
                new JadeAssetInfo("scene4_ground_alpha", "IMAGE", "scene4_ground_alpha.png", "", ""),
                new JadeAssetInfo("scene4", "SPINE", "scene4.skel3", "600c", "400c"),
                new JadeAssetInfo("ostrich2", "SPINE", "ostrich2.skel3", "600c", "400c"),
                new JadeAssetInfo("ostrich1", "SPINE", "ostrich1.skel3", "600c", "400c"),
                new JadeAssetInfo("ostrich_yy", "SPINE", "ostrich_yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene3", "SPINE", "scene3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene1", "SPINE", "scene1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("scene1_fg", "SPINE", "scene1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("flamingo", "SPINE", "flamingo.skel3", "600c", "400c"),
                new JadeAssetInfo("flamingo_boss", "SPINE", "flamingo_boss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("ostrich3", "SPINE", "ostrich3.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
