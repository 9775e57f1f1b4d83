/*
 * Lists scene 22's resources as keyed entries: one IMAGE background and ten SPINE skeletons from
 * .skel3 files. YScene22Game reports TYPE as its asset type, and YScene22World looks up every
 * skeleton key except host and audio.
 */
package com.obmebex.ai.obteno.game.y.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "y.scene22";

    public AssetInfo() {
        // Compared with scene 21, this list drops yak_waiter_side, sz_fairy and yy, and adds host,
        // yak, mouse, duck, hedgehog and chipmunk.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("host", "SPINE", "host.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("yak", "SPINE", "yak.skel3", "600c", "400c"),
                new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
                new JadeAssetInfo("duck", "SPINE", "duck.skel3", "600c", "400c"),
                new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "600c", "400c"),
                new JadeAssetInfo("chipmunk", "SPINE", "chipmunk.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
