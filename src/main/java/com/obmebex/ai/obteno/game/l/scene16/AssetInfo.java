/*
 * Lists the resources loaded for the l.scene16 scene: one background image and seven Spine
 * skeletons. Each entry is keyed by a name, and LScene16World looks up five of those skeletons
 * with getEntity and the image with getTextureRegion.
 */
package com.obmebex.ai.obteno.game.l.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene16Game returns this value from getAssetType, which ties the game to this asset list.
     */
    public static String TYPE = "l.scene16";

    {
        data= new JadeAssetInfo[] {
                new JadeAssetInfo("bg_ground_2","IMAGE","bg_ground_2.jpg","",""),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_16.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_16.skel3","600c","400c"),
                new JadeAssetInfo("ladybug","SPINE","ladybug.skel3","600c","400c"),
                new JadeAssetInfo("direction_fairy","SPINE","direction_fairy.skel3","600c","400c"),
                new JadeAssetInfo("bubble","SPINE","bubble.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c") };
    }

}
