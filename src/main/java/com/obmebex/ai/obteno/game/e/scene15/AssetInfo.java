/*
 * Lists the images and Spine skeletons scene 15 uses, each under a name. It also holds the asset
 * type string that EScene15Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.e.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "e.scene15";

    public AssetInfo() {
        // The world asks for scene_bg, scene_1, scene_fg and elf with getEntity, and for bg1 and
        // bg2 with getTextureRegion, using these same names.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
