/*
 * Asset base for the S dialogue scenes: each list getter takes the parent's default list and
 * appends one entry, the s_weather skeleton for assets and v_s_weather for voices. The effect list
 * passes through unchanged.
 */
package com.obmebex.ai.obteno.game.s.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

/**
 * 字母S 发/s/的场景
 */
public abstract class SDialogueAsset extends BaseDialogueAsset {

	public SDialogueAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
		// This adds to the list the parent returns, so that list must be mutable. The path is
		// absolute under /base/dialogue, unlike the bare file names used by the room games.
		assets.add(new JadeAssetInfo(
				"s_weather", "SPINE", "/base/dialogue/s_weather.skel3", "600c", "400c"));

		return assets;
	}

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {

		return super.getEffectInfoList();
	}

	/**
	 * 返回VO资源信息
	 */
	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {

		List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
		// SDialogueWorld plays this entry by its id v_s_weather when the weather scene pops in.
		voiceInfos.add(new JadeVoiceInfo("v_s_weather", "/base/dialogue/v_s_weather.mp3",
				"Color 颜色", "p", "", new String[] {"", "", "adam", ""}));

		return voiceInfos;
	}
}
