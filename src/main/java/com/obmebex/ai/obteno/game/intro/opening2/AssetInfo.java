/*
 * Declares the assets of intro.opening2: one background image, five Spine skeletons and three
 * image entries, magic_p1 to magic_p3, that give no file name.
 */
package com.obmebex.ai.obteno.game.intro.opening2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏学习内容。
 *
 */

public class AssetInfo extends JadeAssetInfo {

    /**
     * 游戏类型。
     */
    public static String TYPE = "intro.opening2";

    public AssetInfo() {
        super();
        // These entries take five arguments, without the sixth argument of dotted names that the
        // i.song image entries carry.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("envelope", "SPINE", "envelope.skel3", "600c", "400c" ),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_p1", "IMAGE", "", "", ""),
                new JadeAssetInfo("magic_p2", "IMAGE", "", "", ""),
                new JadeAssetInfo("magic_p3", "IMAGE", "", "", "")

        };
    }
}
