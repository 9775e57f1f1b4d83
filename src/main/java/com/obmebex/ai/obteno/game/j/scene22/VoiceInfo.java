/*
 * Lists the voice lines of level 22 as JadeVoiceInfo entries in story order. Each key is
 * j_scene22_ plus a number and a speaker tag, and the third argument holds the spoken text, which
 * mixes Chinese with English phrases. A four-string array closes each entry. The keys skip some
 * numbers and include 9a, so they have to be used exactly as written.
 */
package com.obmebex.ai.obteno.game.j.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 第22关（JScene22） 语音
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// In these lines the jellyfish princess admits she caught the big J fairy under a jaguar's
		// threat and says where he was taken, and the leader then apologises and gives the heroes
		// a jellyfish energy card.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("j_scene22_1_jellyfishleader", "", "Janie 你过来一下，他们说你抓走了大J精灵，有这回事吗？Did you do it?", "", "", new String[]{"1", "", "林晓", "voice_7"}),
				new JadeVoiceInfo("j_scene22_4_jellyfishprincess", "", "嗯~~~这个 ~~~~", "", "", new String[]{"1", "", "周宁", "voice_7"}),
				new JadeVoiceInfo("j_scene22_5_jellyfishleader", "", "你不要害怕，实话实说就好了！", "", "", new String[]{"1", "", "林晓", "voice_7"}),
				new JadeVoiceInfo("j_scene22_6_jellyfishprincess", "", "人确实是我抓的。", "", "", new String[]{"1", "", "周宁", "voice_7"}),
				new JadeVoiceInfo("j_scene22_8_jellyfishprincess", "", "我之前偷偷跑出去玩。结果不小心被美洲豹 jaguar抓住了。", "", "", new String[]{"1", "", "周宁", "voice_7"}),
				new JadeVoiceInfo("j_scene22_9_jellyfishprincess", "", "他威胁我去抓大J精灵，否则就把我们的领地都毁掉。", "", "", new String[]{"1", "", "周宁", "voice_7"}),
				new JadeVoiceInfo("j_scene22_9a_jellyfishprincess", "", "对不起。", "", "", new String[]{"1", "", "周宁", "voice_7"}),
				new JadeVoiceInfo("j_scene22_10_smallj", "", "那你知道 jaguar 把大J精灵带到哪里去了吗？Do you know where jaguar took him?", "", "", new String[]{"1", "", "nora", "voice_7"}),
				new JadeVoiceInfo("j_scene22_11_jellyfishprincess", "", "他应该已经带着大J精灵去宝藏岛了。", "", "", new String[]{"1", "", "周宁", "voice_7"}),
				new JadeVoiceInfo("j_scene22_12_yangyang", "", "那我们赶快去宝藏岛 the treasure island，救出大J精灵吧。", "", "", new String[]{"1", "", "owen", "voice_7"}),
				new JadeVoiceInfo("j_scene22_13_jellyfishleader", "", "很对不起，Janie做错了事，让大J精灵落入了，jaguar的手里，我代她向你们道歉。", "", "", new String[]{"1", "", "林晓", "voice_7"}),
				new JadeVoiceInfo("j_scene22_14_jellyfishleader", "", "这是一张有我们的名字，/jjj/jellyfish，水母，的能量卡片，我把它送给你。", "", "", new String[]{"1", "", "林晓", "voice_7"}),
				new JadeVoiceInfo("j_scene22_15_z", "", "thank you！jellyfish，水母", "", "", new String[]{"1", "", "ruby", "voice_7"}),
		};
	}
}
