/*
 * Declares the asset list for the "j.scene00c" scene: two images and six Spine skeletons, the two
 * images going into separate skeletons in JScene00cWorld.onPrepare.
 */
package com.obmebex.ai.obteno.game.j.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene00cGame.getAssetType returns this key to select this list.
     */
    public static String TYPE = "j.scene00c";

    public AssetInfo() {
        data = new JadeAssetInfo[] { new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                                     new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                                     new JadeAssetInfo("scene1", "SPINE", "scene1.skel3", "600c", "400c"),
                                     new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                                     new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
                                     new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
                                     new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                                     new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
    }
}
