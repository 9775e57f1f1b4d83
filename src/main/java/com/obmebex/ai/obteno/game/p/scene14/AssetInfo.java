/*
 * Spine asset table for scene 14, grouped under the TYPE string. Each entry gives a key, the kind
 * "SPINE", a skeleton file, and the same "600c"/"400c" pair. PScene14World reads entities back by
 * these keys.
 */
package com.obmebex.ai.obteno.game.p.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * PScene14Game.getGameName returns this value, so it names both the asset set and the game.
     */
    public static String TYPE = "p.scene14";

	public AssetInfo() {
	    // PScene14World looks up "scene", "snow", "sz_fairy" and "yy" by key, so renaming any of
	    // them here means changing it there too.
	    data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),//背景
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),//水中仙子
			new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),//阳阳
			new JadeAssetInfo("baby_penguin", "SPINE", "baby_penguin.skel3", "600c", "400c"),//小企鹅
			new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),//雪花
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

	    };
	}

}
