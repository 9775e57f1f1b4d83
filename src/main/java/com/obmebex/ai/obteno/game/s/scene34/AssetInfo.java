/*
 * Registers scene34's resources: one background image and thirteen Spine skeletons, grouped by
 * blank lines into scene pieces, fairies with door frames, characters, and a closing group of
 * front pieces and audio.
 */
package com.obmebex.ai.obteno.game.s.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * SScene34Game.getGameName returns this string as the scene's name.
     */
    public static String TYPE = "s.scene34";

    public AssetInfo() {
        super();

        // Of these keys, SScene34World looks up "scene", "sz_fairy" and "yy" as entities and "bg"
        // as a texture; the rest, including all three door frames and both tp parts, are not
        // referenced in the world code.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("dust", "SPINE", "dust.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                new JadeAssetInfo("door_frame3", "SPINE", "door_frame3.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("door_frame2", "SPINE", "door_frame2.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3","600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3","600c", "400c"),

                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),

                new JadeAssetInfo("door_frame", "SPINE", "door_frame.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

    }
}
