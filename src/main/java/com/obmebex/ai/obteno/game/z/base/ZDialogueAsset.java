/*
 * Extends the base dialogue asset lists with one Spine skeleton and one voice clip, each appended
 * to the list the superclass returns, while effect infos pass through unchanged. The world looks
 * up the skeleton as "z_supermarket" and plays the clip as "v_z_supermarket", so these keys must
 * stay in step with those lookups.
 */
package com.obmebex.ai.obteno.game.z.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class ZDialogueAsset extends BaseDialogueAsset {

	public ZDialogueAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();
		// Adding to the inherited list keeps every base asset loaded alongside this skeleton.
		assetList.add(new JadeAssetInfo("z_supermarket", "SPINE", "/base/dialogue/z_supermarket.skel3", "600c", "400c"));
		return assetList;
	}

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {
		return super.getEffectInfoList();
	}


	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceList = super.getVoiceInfoListDefault();
		// The key here is the name the world's dialogue stage plays.
		voiceList.add(new JadeVoiceInfo("v_z_supermarket",
				"/base/dialogue/v_z_supermarket.mp3",
				"Color 颜色",
				"p",
				"",
				new String[] { "", "", "adam", "" }));
		return voiceList;
	}
}
