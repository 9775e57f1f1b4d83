/*
 * Lists the assets that scene 1c loads: two JPEG images and eight Spine skeletons. Each one is a
 * JadeAssetInfo entry made of a name, a kind, a file and two more fields.
 */
package com.obmebex.ai.obteno.game.d.scene1c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by DScene1cGame.getAssetType, so this string keys the scene; change both together or the
     * game and its asset table fall out of step.
     */
    public static String TYPE = "d.scene1c";

    public AssetInfo() {
        // DScene1cWorld passes the names sky, ground, scene_bg and sz_fairy to getTextureRegion
        // and getEntity, so keep them matched if you rename an entry here.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1c.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
