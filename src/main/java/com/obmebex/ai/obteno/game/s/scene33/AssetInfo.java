/*
 * Registers scene33's resources: one background image and seven Spine skeletons. SScene33World
 * looks up "scene_1", "sz_fairy" and "yy" as entities and "bg" as a texture; the other keys are
 * not referenced in the world code.
 */
package com.obmebex.ai.obteno.game.s.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * SScene33Game.getGameName returns this string as the scene's name.
     */
    public static String TYPE = "s.scene33";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_sun", "SPINE", "word_card_sun.skel3","600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
