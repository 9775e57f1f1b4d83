/*
 * Lists the resources the j.song scene loads: nine JPEG backgrounds, two Spine skeletons, and an
 * audio entry that is also stored as a Spine skeleton. JSongGame.getAssetType returns TYPE, which
 * ties that game to this table.
 */
package com.obmebex.ai.obteno.game.j.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.song";

    public AssetInfo() {
        // Image rows fill the last argument with skeleton-qualified names, comma-separated when
        // one image is used twice. For example, bg_sea feeds scene_1.bg_sea1 and scene_1.bg_sea2.
        // Spine rows leave that argument empty.
        data = new JadeAssetInfo[]{

                // image
                new JadeAssetInfo("bg_finish", "IMAGE", "bg_finish.jpg", "", "", "scene_1.bg_finish"),
                new JadeAssetInfo("bg_jaguar", "IMAGE", "bg_jaguar.jpg", "", "", "scene_1.bg_jaguar"),
                new JadeAssetInfo("bg_jam", "IMAGE", "bg_jam.jpg", "", "", "scene_1.bg_jam"),
                new JadeAssetInfo("bg_jelly", "IMAGE", "bg_jelly.jpg", "", "", "scene_1.bg_jelly"),
                new JadeAssetInfo("bg_jellyfish", "IMAGE", "bg_jellyfish.jpg", "", "", "scene_1.bg_jellyfish"),
                new JadeAssetInfo("bg_sea", "IMAGE", "bg_sea.jpg", "", "", "scene_1.bg_sea1,scene_1.bg_sea2"),
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", "", "scene_1.bg_sky1,scene_1.bg_sky2"),
                new JadeAssetInfo("op_bg", "IMAGE", "op_bg.jpg", "", "", "scene_1.op_bg1,scene_1.op_bg2"),
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),

                // spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
                //audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),
        };

    }
}
