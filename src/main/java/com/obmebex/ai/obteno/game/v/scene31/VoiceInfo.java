package com.obmebex.ai.obteno.game.v.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音配置
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Keys start at _2_ and include _3a_, and there is no _1_ entry. The "game" and "hint"
		// entries place "_____" where [name] sits in their templates. v_scene31_4_yangyang is
		// named in the bgm_v1_479 note in EffectInfo, so keep the two in step. The key <vv_v>
		// differs from its text "/vv/v".
		data = new JadeVoiceInfo[] {
				// look，地上出来了一张，/vvv/vine，藤蔓，的能量卡片。
				new JadeVoiceInfo("v_scene31_2_yangyang", "", "look，地上出来了一张，/vvv/vine，藤蔓，的能量卡片。", "", "", new String[]{"1", "", "adam", ""}),
				// fantastic，vine，藤蔓
				new JadeVoiceInfo("v_scene31_3_z", "", "fantastic，vine，藤蔓", "", "", new String[]{"1", "", "joy", ""}),
				// 我们快去继续收集小狗的大便吧。Let's keep collecting the poop!
				new JadeVoiceInfo("v_scene31_3a_z", "", "我们快去继续收集小狗的大便吧。Let's keep collecting the poop!", "", "", new String[]{"1", "", "joy", ""}),
				// 嗯，_____ 再来点一点带，virus，的大便，把它收起来。Tap to collect poop with the letter V on it.
				new JadeVoiceInfo("v_scene31_4_yangyang", "p1[name]p2", "嗯，_____ 再来点一点带，virus，的大便，把它收起来。Tap to collect poop with the letter V on it.", "", "game", new String[]{"", "", "adam", ""}),
				// _____点一点带字母V的大便，把它收集起来。Keep going! Collect more poop with virus!
				new JadeVoiceInfo("v_scene31_5_yangyang", "[name]p1", "_____点一点带字母V的大便，把它收集起来。Keep going! Collect more poop with virus!", "", "hint", new String[]{"", "", "adam", ""}),
				// awesome! 我们已经收集了很多带有，virus，的小狗大便。
				new JadeVoiceInfo("v_scene31_6_z", "", "awesome! 我们已经收集了很多带有，virus，的小狗大便。", "", "", new String[]{"2", "", "joy", ""}),
				// 好！我们一起回去吧。Time to head back!
				new JadeVoiceInfo("v_scene31_7_yangyang", "", "好！我们一起回去吧。Time to head back!", "", "", new String[]{"2", "", "adam", ""}),
				// no no, 我们要找的是字母v，look again
				new JadeVoiceInfo("v_scene31_game1_wrong1_yangyang", "", "no no, 我们要找的是字母v，look again", "", "response", new String[]{"", "", "adam", ""}),
				// nope，这上面不是字母v，try another one
				new JadeVoiceInfo("v_scene31_game1_wrong2_yangyang", "", "nope，这上面不是字母v，try another one", "", "response", new String[]{"", "", "adam", ""}),
				// not right，再看看，哪里有带字母v的大便。Look carefully
				new JadeVoiceInfo("v_scene31_game1_wrong3_yangyang", "", "not right，再看看，哪里有带字母v的大便。Look carefully", "", "response", new String[]{"", "", "adam", ""}),
				// vv_v
				new JadeVoiceInfo("<vv_v>", "", "/vv/v", "", "response", new String[]{"", "捡到大便", "合音", ""}),
				};
	}
}
