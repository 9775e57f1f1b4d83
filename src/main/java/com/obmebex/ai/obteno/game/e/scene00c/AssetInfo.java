/*
 * Declares the asset table for scene 00c: one IMAGE entry and four SPINE entries. EScene00cWorld
 * puts the "bg" image into the "scene" skeleton and looks up sz_fairy, so these keys must stay in
 * step with that world.
 */
package com.obmebex.ai.obteno.game.e.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * EScene00cGame.getAssetType returns this string, tying that game to this asset table.
     */
    static public String TYPE = "e.scene00c";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

                // 背景图

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
