/*
 * Supplies the voice-line table for game321. When an instance is created, it fills the inherited
 * data field with seven entries. Each entry holds a key, four string fields and a five-element
 * string array.
 */
package com.obmebex.ai.obteno.game.review.game321;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
		// This instance initializer runs on each construction, after the superclass constructor
		// returns, so every instance gets a new array. Only the last three entries have an empty
		// first array element and a non-empty fifth field (hint, story, response).
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("v_game321_0a_all","","V, viper, 毒蛇。/vvv/ viper","","",new String[]{"0","","合音","","V"}),
		new JadeVoiceInfo("v_game321_0b_yangyang","","viper 的第一个字母是 V","","",new String[]{"0","","adam","","V"}),
		new JadeVoiceInfo("v_game321_1_yangyang","","我们来躲开毒蛇，viper，收集金币。Let’s collect coins！","","",new String[]{"1","","adam","","V"}),
		new JadeVoiceInfo("v_game321_2_yangyang","","像这样，按这两个左右按钮，帮我移动来捡金币。Look！草丛动了，会有毒蛇，vipers 出来。别让我碰到它们，我会中毒的。要小心哦！","","",new String[]{"1","","adam","","V"}),
		new JadeVoiceInfo("v_game321_3_yangyang","[name]p1","____ 按这两个左右按钮帮我捡起金币，要小心别碰到，vipers！Let’s collect the coins, and watch out for the vipers!","","hint",new String[]{"","","adam","","V"}),
		new JadeVoiceInfo("v_game321_4_yangyang","","time’s up！来看看你收集了多少金币！","","story",new String[]{"","","adam","","V"}),
		new JadeVoiceInfo("<viper_en>","","viper","","response",new String[]{"","","合音","","V"})
		};
	}}
