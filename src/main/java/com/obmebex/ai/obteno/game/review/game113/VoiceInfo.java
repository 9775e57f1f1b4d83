/*
 * Supplies this game's voice lines by filling the inherited data array with JadeVoiceInfo entries
 * for prompts, hints and correct-answer responses.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each entry gives a key, a name marker, the spoken text, an empty field, a category (game,
	 * hint or responses) and a four-string array whose third item is a speaker field. Hint keys
	 * reuse their prompt's key plus _hint, as in v_1 and v_1_hint.
	 */
	public VoiceInfo () {
		// @formatter:off
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("v_1",		"[name]p1",	"____我们来移动小积木，最终把画着鳄鱼，alligator，的大积木，从出口移出去。",		"", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_1_hint",		"[name]p1",	"____来移动小积木，让画着，alligator，的大积木，从出口移出去。",		"", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_2",		"",	"干得漂亮，再把带图案的大积木，移出去吧。",		"", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("v_2_hint",		"[name]p1",	"____把画着图案的大积木，从出口移出去。",		"", "hint", new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("v_right_1", "",      "alligator 鳄鱼", "", "responses", new String[]{"", "", "任选4个人合音", ""}),
				new JadeVoiceInfo("v_right_2", "",      "ant 蚂蚁", "", "responses", new String[]{"", "", "任选4个人合音", ""}),
				new JadeVoiceInfo("v_right_3", "",      "apple 苹果", "", "responses", new String[]{"", "", "任选4个人合音", ""}),
				new JadeVoiceInfo("v_right_4", "",      "arrow 箭", "", "responses", new String[]{"", "", "任选4个人合音", ""}),
				new JadeVoiceInfo("v_right_5", "",      "angry 生气的", "", "responses", new String[]{"", "", "任选4个人合音", ""}),
				new JadeVoiceInfo("v_right_6", "",      "axe 斧子", "", "responses", new String[]{"", "", "任选4个人合音", ""}),
		};
	}

}
