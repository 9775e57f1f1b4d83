/*
 * Fills the inherited data field with the 13 voice lines for the diamond-digging game: letter
 * intros, story and instruction lines, a hint, a tiara prompt, an ending line and spoken feedback.
 * Entries use the same six-argument layout as game 144's table. Each gives a key, an optional
 * "[name]p1" slot, the text, an empty field, a category tag and a five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game145;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("d_game145_0a_all", "", "d, diamond, 钻石。/ddd/ diamond", "", "", new String[]{"0", "", "合音", "", "D"}),
				new JadeVoiceInfo("d_game145_0b_yangyang", "", "diamond 的第一个字母是 d", "", "", new String[]{"0", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game145_1_yangyang", "", "小d精灵最喜欢的皇冠上缺了几颗，diamonds，我们今天一起去挖，diamonds，帮她把皇冠修好吧。Let's fix the tiara for small d fairy.", "", "",
						new String[]{"1", "", "adam", "tiara 读错了  /tiˈer.ə/", "D"}),
				new JadeVoiceInfo("d_game145_2_yangyang", "", "look！这几个地方是可以挖的，来点一点帮我挖土前进，需要找到这样的石头，把它凿开来，里面就藏着我们要找的，diamond。",
						"", "", new String[]{"1", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game145_3_yangyang", "", "准备好了吗？", "", "", new String[]{"1", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game145_4_yangyang", "[name]p1", "____点一点帮我挖土前进，找到藏着，diamond，的石头。Let's find the diamond.", "", "hint",
						new String[]{"", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game145_5_yangyang", "", "fantastic，挖到了9颗，diamonds，我们去修复皇冠吧。", "", "",
						new String[]{"2", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game145_6_yangyang", "[name]p1", "_____来把我们挖到的，diamonds，放到皇冠上缺少了宝石的地方。Can you put the diamonds on the tiara?", "", "game",
						new String[]{"", "", "adam", "tiara 读错了  /tiˈer.ə/", "D"}),
				new JadeVoiceInfo("d_game145_7_yangyang", "[name]p1", "_____把，diamond，放到皇冠上。Put the diamonds on the tiara.", "", "hint",
						new String[]{"", "", "adam", "tiara 读错了  /tiˈer.ə/", "D"}),
				new JadeVoiceInfo("d_game145_8_yangyang", "", "超棒！小d精灵的，diamond，皇冠修好了！It's all fixed!", "", "story",
						new String[]{"", "", "adam", "", "D"}),
				new JadeVoiceInfo("<diamond_en>", "", "diamond", "", "response", new String[]{"", "挖到的时候，和后面拼上去报", "合音", "", "D"}),
				new JadeVoiceInfo("d_game145_game2_wrong1_yangyang", "", "no no，diamond，不能放在这里，look carefully", "", "response",
						new String[]{"", "", "adam", "", "D"}),
				new JadeVoiceInfo("d_game145_game2_wrong2_yangyang", "", "nope，diamond，要放进缺少宝石的地方，try again", "", "response",
						new String[]{"", "", "adam", "", "D"}),
		};
	}

}
