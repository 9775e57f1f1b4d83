/*
 * Adds the wrong_answer_23 sound to the base dialog effects. The world plays it when an entered
 * digit cannot start the answer. The entry is appended to the list the parent returns.
 */
package com.obmebex.ai.obteno.game.ui.dialog.parental;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogParentalAsset extends BaseDialogAsset {

	public UiDialogParentalAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {

		List<JadeEffectInfo> effectInfoList = super.getEffectInfoList();

		effectInfoList.add(new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "点击错误数字摇一摇"));
		return effectInfoList;
	}
}
