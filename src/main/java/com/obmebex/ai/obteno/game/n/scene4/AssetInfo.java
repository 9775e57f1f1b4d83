/*
 * Lists scene 4's assets as JadeAssetInfo entries in the inherited data field: one IMAGE, bg, and
 * seven SPINE skeletons. NScene4World sets bg into the scene skeleton and attaches sailor,
 * fairy_sn, fairy_bn and yy to its bone slots, so these ids must stay in step with that world
 * code.
 */
package com.obmebex.ai.obteno.game.n.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材信息
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "n.scene4";

    public AssetInfo() {
        super();

        JadeAssetInfo[] data = {

                //////////////////////////////////////////[ Spine - Scene ]//////////////////////////////////////////
                /* 背景 */
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor", "SPINE", "sailor.skel3", "600c", "400c"),
                /////////////////////////////////[ Spine - Character ]///////////////////////////
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };

        this.data = data;
    }
}
