/*
 * Fills the inherited data array with this game's voice lines. Each entry pairs a voice id with
 * its subtitle text, an optional type such as hint, story or response, and a string array of extra
 * fields. The hint and story ids are the ones the wind stage plays on exit and after the final
 * blow.
 */
package com.obmebex.ai.obteno.game.review.game330;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("w_game330_0a_all", "", "W, wind, 风。/www/ wind","", "", new String[] {"0", "", "合音", "", "W"}),
				new JadeVoiceInfo("w_game330_0b_yangyang", "", "wind 的第一个字母是 W","", "", new String[] {"0", "", "adam", "", "W"}),
				new JadeVoiceInfo("w_game330_1_yangyang", "", "我们来用魔法扇子扇风，制造 wind 吧。Let's make some wind with a magic fan.","", "", new String[] {"1", "", "adam", "", "W"}),
				new JadeVoiceInfo("w_game330_2_yangyang", "", "look！魔法扇子出来了，我们像这样对准树叶，点一点，就可以制造出，wind，把树叶吹走了。你一共有3次机会，吹走的叶子越多，得分就越高哦！","", "", new String[] {"1", "", "adam", "", "W"}),
				new JadeVoiceInfo("w_game330_3_yangyang", "[name]p1", "____当扇子对准树叶时点一点，制造出，wind，把树叶吹走。Tap to blow the leaves away!","", "hint", new String[] {"", "", "adam", "", "W"}),
				new JadeVoiceInfo("w_game330_4_yangyang", "", "great！来看看你的得分吧！","", "story", new String[] {"", "", "adam", "", "W"}),
				new JadeVoiceInfo("<wind_en>", "", "wind","", "response", new String[] {"", "点的时候", "合音", "", "W"}),
		};
	}
}
