/*
 * Extends the base dialogue resource lists with a Spine animation and a voice clip for
 * XDialogueWorld's closing sequence. Each override takes the parent's list and appends to it, so
 * the base entries come first and the new entries come last.
 */
package com.obmebex.ai.obteno.game.x.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

/**
 * 对话资源（包括语音、动画等）
 *
 */
public abstract class XDialogueAsset extends BaseDialogueAsset {

	public XDialogueAsset(JadeGame<?, ?> game) {
		super(game);
	}
	
	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		// XDialogueWorld.onPrepare fetches this key with getEntity, so the key string must match
		// there.
		result.add(new JadeAssetInfo("x_yummyfood", "SPINE", "/base/dialogue/x_yummyfood.skel3", "600c", "400c"));

		return result;
	}	

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {
		// Returns the parent's effect list unchanged.
		List<JadeEffectInfo> result = super.getEffectInfoList(); 
		
		return result;
	}
	
	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
		
		// DialogueSequence plays this key through playEffectNamed, so renaming it here means
		// renaming it there too.
		result.add(new JadeVoiceInfo("v_x_yummyfood", "/base/dialogue/v_x_yummyfood.mp3", "Color 颜色", "p", "", new String[] { "", "", "adam",
				"" }));
		return result;
	}
}
