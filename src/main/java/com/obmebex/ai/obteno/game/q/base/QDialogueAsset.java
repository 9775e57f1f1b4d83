/*
 * Adds one Spine skeleton keyed "q_bedtime" and one voice clip keyed "v_q_bedtime" to the lists
 * the base dialogue asset returns, and passes effects through unchanged. QDialogueWorld looks the
 * skeleton up by its key and its sequence plays the voice by its key.
 */
package com.obmebex.ai.obteno.game.q.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class QDialogueAsset extends BaseDialogueAsset {

	public QDialogueAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		// The key must stay equal to the name QDialogueWorld.onPrepare passes to getEntity.
		assetInfos.add(new JadeAssetInfo("q_bedtime", "SPINE", "/base/dialogue/q_bedtime.skel3", "600c", "400c"));
		return assetInfos;
	}

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {
		return super.getEffectInfoList();
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
		// The sequence in QDialogueWorld plays this clip through playEffectNamed with this same
		// key.
		voiceInfos.add(new JadeVoiceInfo("v_q_bedtime", "/base/dialogue/v_q_bedtime.mp3",
				"Color 颜色", "p", "", new String[]{"", "", "adam", ""}));
		return voiceInfos;
	}
}
