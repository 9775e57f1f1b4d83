package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		// The three dialogue entries have plain ids and carry "narrator" in the third extra field.
		// The obteno and feedback entries have ids in angle brackets, the "response" kind and
		// "合音" in that field. Their text is the English word or phrase itself, such as "a" or "no
		// no".
		data = new JadeVoiceInfo[] {
			//对话
			new JadeVoiceInfo("b_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个拼手速的对战游戏吧。Let's play a game!", "", "", new String[]{"1", "", "narrator", ""}),
			new JadeVoiceInfo("b_family2_2_yangyang", "", "这是比赛的机器，要在这条紫色的线，正好划过图案的时候，像这样，按一按对应的按钮，就能得分。如果是连着的两张图片，就要按两下哦。", "", "", new String[]{"1", "", "narrator", ""}),
			new JadeVoiceInfo("b_family2_3_yangyang", "", "来跟爸爸妈妈比一比，谁的反应更快吧。Let's play!", "", "", new String[]{"1", "", "narrator", ""}),
			//音标
			new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<apple_en>", "", "apple", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<africa_en>", "", "africa", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<axe_en>", "", "axe", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<arrow_en>", "", "arrow", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<ball_en>", "", "ball", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<brazil_en>", "", "brazil", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "", "合音", ""}),
			//反馈语音
			new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
		};
	}
}
