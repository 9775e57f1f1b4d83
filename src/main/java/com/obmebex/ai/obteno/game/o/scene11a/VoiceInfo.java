/*
 * Lists the eleven voice lines of this scene as JadeVoiceInfo entries keyed by id: five narration
 * and hint lines, o_scene11a_1 to o_scene11a_5, and six fruit-name responses. The pairing stage
 * plays o_scene11a_3_bigo when the game starts, o_scene11a_4_yangyang as its primary action and a
 * game1 fruit key on each press, so a key renamed here must be renamed there too.
 */
package com.obmebex.ai.obteno.game.o.scene11a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The fifth field groups entries as game, hint or responses. The trailing comma after the
		// last entry is legal Java and adds no element.
		JadeVoiceInfo[] data = {
				// bigo音效
				new JadeVoiceInfo("o_scene11a_1_bigo", "", "游乐场的自助果汁机可以用不同的水果来做果汁。", "", "", new String[]{"1", "", "小女孩1", ""}),
				new JadeVoiceInfo("o_scene11a_2_bigo", "", "我最喜欢的水果，是字母O开头的。", "", "", new String[]{"1", "", "小女孩1", ""}),
				new JadeVoiceInfo("o_scene11a_3_bigo", "", "你们来点一点这些水果，听听哪个是/oo/O开头的，把它放进盘子里。Tap and listen to the fruit names.", "", "game", new String[]{"", "", "小女孩1", ""}),
				// yangyang 音效
				new JadeVoiceInfo("o_scene11a_4_yangyang", "[name]p1", "_____ 点一点来听声音，找到O精灵最喜欢的用字母O开头的水果。Guess my favorite fruit!", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("o_scene11a_5_bigo", "", "Yes! 我最喜欢橙子，orange。", "", "", new String[]{"2", "", "小女孩1", ""}),
				// 水果自己的vo
				new JadeVoiceInfo("o_scene11a_game1_orange_all", "", "/oo/orange", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("o_scene11a_game1_banana_all", "", "/bb/ banana", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("o_scene11a_game1_grapes_all", "", "/gg/grapes", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("o_scene11a_game1_strawberry_all", "", "/ss/strawberry", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("o_scene11a_game1_pineapple_all", "", "/pp/pineapple", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("o_scene11a_game1_watermelon_all", "", "/ww/watermelon", "", "responses", new String[]{"", "", "合音", ""}),

		};

		this.data = data;
	}
}
