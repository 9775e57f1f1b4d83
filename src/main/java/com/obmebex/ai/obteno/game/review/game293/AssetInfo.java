/*
 * Registers the image and Spine resources for the review.game293 type by filling the inherited
 * data array with one entry per asset, keyed by name.
 */
package com.obmebex.ai.obteno.game.review.game293;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame293Game.getAssetType returns this value, so the game finds this asset list through
	 * it.
	 */
	public static String TYPE = "review.game293";
    
    public AssetInfo () {
        super();
        
        // Six Spine entries pass "600c" and "400c" in their last two fields, while both images and
        // actor leave those fields empty.
        this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("people_icon", "IMAGE", "people_icon.png", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_actor", "SPINE", "cutscene_actor.skel3", "600c", "400c"),
			new JadeAssetInfo("actor", "SPINE", "actor.skel3", "", ""),
			new JadeAssetInfo("scene_sunblock", "SPINE", "scene_sunblock.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
