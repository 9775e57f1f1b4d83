/*
 * Shared assets for the c dialogue games: it appends the c_askingforhelp Spine animation and its
 * v_c_askingforhelp voice to the inherited lists, which CDialogueWorld then looks up by those
 * keys.
 */
package com.obmebex.ai.obteno.game.c.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

/**
 * 对话游戏共享资源类
 */
public abstract class CDialogueAsset extends BaseDialogueAsset {

	public CDialogueAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// The inherited list must be mutable, since entries are added to it.
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.add(new JadeAssetInfo("c_askingforhelp", "SPINE", "/base/dialogue/c_askingforhelp.skel3", "600c", "400c"));

		return result;
	}

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {
		return super.getEffectInfoList();
	}

	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		// The voice key matches the effect name that CDialogueWorld plays.
		List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        result.add(new JadeVoiceInfo("v_c_askingforhelp", "/base/dialogue/" + "v_c_askingforhelp.mp3", "Asking for help 找人帮忙", "c", "", new String[] {"1", "", "adam", ""}));
		return result;
	}

}
