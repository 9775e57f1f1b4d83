/*
 * Lists the scene 9 assets as JadeAssetInfo entries: five JPEG images and seven Spine skeletons.
 * IScene9World.onPrepare fetches the skeletons with getEntity and the images with
 * getTextureRegion, in both cases by the first field, the key. Two keys differ from their file
 * names: sz_fairy loads sz_fairy_scene_9.skel3 and yy loads yy_scene_9.skel3.
 */
package com.obmebex.ai.obteno.game.i.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * IScene9Game.getGameName() returns this value, so it identifies the scene the asset table belongs to.
     */
    public static String TYPE = "i.scene9";


    public AssetInfo() {
        super();
        // Renaming a key here means renaming the matching getEntity or getTextureRegion call in
        // IScene9World.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("house2_p1", "IMAGE", "house2_p1.jpg", "", ""),
                new JadeAssetInfo("house3_p1", "IMAGE", "house3_p1.jpg", "", ""),
                new JadeAssetInfo("news_inside_fix", "IMAGE", "news_inside_fix.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi", "SPINE", "fairy_bi.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_si", "SPINE", "fairy_si.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
