/*
 * Lists the voice lines for the game292 review game as one array built in the constructor; each
 * entry carries an id, an optional second string, the spoken text, an empty fourth field, a
 * category of hint, story, response or none, and a five-slot string array.
 */
package com.obmebex.ai.obteno.game.review.game292;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The intro lines, whose arrays start with 0 or 1, teach that star begins with S, show the
		// seven stars of the Big Dipper as a big spoon and ask the player to rejoin seven stars in
		// the same shape; the hint line, the only one with a second string, repeats that request,
		// and the story line opens the time's-up results. The response entries are the word star
		// and fifteen constellation names, from Circinus to Aquarius; they and the first intro
		// line name 合音 in the third slot while the rest name adam, and every array ends with S.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("s_game292_0a_all", "", "S, star, 星星。/sss/ star", "", "", new String[]{"0", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_0b_yangyang", "", "star 的第一个字母是 S", "", "", new String[]{"0", "", "adam", "", "S",}),
				new JadeVoiceInfo("s_game292_1_yangyang", "", "天空中的星星，stars，连起来可以组成很多有趣的图案，跟我一起来看看吧。", "", "", new String[]{"1", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game292_2_yangyang", "", "look，这里有 7颗 stars，它们连在一起是不是好像一个大勺子，这就是北斗7星。记住它的样子了吗？", "", "", new String[]{"1", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game292_3_yangyang", "", "我们要像这样，再把7颗 stars，按照原来的样子重新连起来。", "", "", new String[]{"1", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game292_5_yangyang", "[name]p1", "_____按照刚才看到的图案，把stars，重新连起来。", "", "hint", new String[]{"", "", "adam", "", "S"}),
				new JadeVoiceInfo("s_game292_6_yangyang", "", "time’s up！来看看你连对了多少幅用 stars 组成的图案。", "", "story", new String[]{"", "", "adam", "", "S"}),
				new JadeVoiceInfo("<star_en>", "", "star", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete1", "", "圆规座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete2", "", "白羊座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete3", "", "小熊座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete4", "", "独角兽座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete5", "", "海豚座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete6", "", "天秤座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete7", "", "天鹅座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete8", "", "魔羯座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete9", "", "天蝎座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete10", "", "巨蟹座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete11", "", "狮子座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete12", "", "双子座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete13", "", "射手座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete14", "", "飞马座", "", "response", new String[]{"", "", "合音", "", "S",}),
				new JadeVoiceInfo("s_game292_game1_complete15", "", "水瓶座", "", "response", new String[]{"", "", "合音", "", "S",}),
		};
	}

}
