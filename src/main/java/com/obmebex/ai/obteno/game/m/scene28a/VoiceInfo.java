/*
 * Holds the table of voice lines for this scene's cutscene dialogue and its tap game, one
 * JadeVoiceInfo per line. The constructor fills the inherited data array, so the lines exist once
 * the object is built. Each entry is keyed by a name that joins the scene, a line number and the
 * speaker, and carries the bilingual text of that line.
 */
package com.obmebex.ai.obteno.game.m.scene28a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Entries follow the numbering in their keys. Two fields mark a line's use. Story lines
		// have an empty fifth argument and "1", "2" or "3" as the first element of the string
		// array. The two prompts for the tap game have "game" or "hint" there and an empty first
		// element. Those two prompts also carry a name template ("p1[name]p2" or "[name]p1"). The
		// place of [name] in the template matches where the blank sits in the text. For example,
		// "[name]p1" goes with text that opens with the blank.
		this.data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("m_scene28a_1_z", "", "阳阳你看，挂着的那个，是不是，piñata！Isn't that a piñata hanging over there?",
						"", "", new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("m_scene28a_1a_yangyang", "", "是的！这里是要庆祝什么节日吗？Are they celebrating something?",
						"", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("m_scene28a_2_monkey1", "", "嗯，我们正在为族长庆祝生日呢。It's the chief's birthday!",
						"", "", new String[]{"1", "", "林小川（男童声）", ""}),
				new JadeVoiceInfo("m_scene28a_3_monkey2", "", "看! 族长来了！", "",
						"", new String[]{"1", "", "林小川（男童声）", ""}),
				new JadeVoiceInfo("m_scene28a_4a_monkeychief", "", "朋友们，你们准备好了吗？来帮我一起打破这个，pinata，开始庆祝吧。Let's celebrate！",
						"", "", new String[]{"1", "", "charlie", ""}),
				new JadeVoiceInfo("m_scene28a_4b_yangyang", "p1[name]p2", "嗯，我们也来帮忙吧，_____一起来点一点这个， piñata。Let's tap the pinata to break it.",
						"", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene28a_4c_yangyang", "[name]p1", "______点一点这个 ，piñata。Let's break the pinata.",
						"", "hint", new String[]{"", "", "adam", ""}),

				new JadeVoiceInfo("m_scene28a_5_z", "", "哇，好多糖果呀！It's raining candy!",
						"", "", new String[]{"1", "", "joy", ""}),

				new JadeVoiceInfo("m_scene28a_6_monkeychief", "", "咦？你们两位是谁呀？Who are you two?",
						"", "", new String[]{"1", "", "charlie", ""}),

				new JadeVoiceInfo("m_scene28a_7_yangyang", "", "你好，monkey族长, sorry to interrupt. 我们是为了追查被偷的，moonstone，而来的。",
						"", "", new String[]{"2", "", "adam", ""}),

				new JadeVoiceInfo("m_scene28a_8_yangyang", "", "我们查到，小偷是一只猴子，monkey，这是它的照片，您认识吗？Do you know this monkey?",
						"", "", new String[]{"2", "", "adam", ""}),

				new JadeVoiceInfo("m_scene28a_9_monkeychief", "", "哦，这好像是我们的小队长。",
						"", "", new String[]{"2", "", "charlie", ""}),

				new JadeVoiceInfo("m_scene28a_10_monkeychief", "", "我把他叫过来问问。", "",
						"", new String[]{"2", "", "charlie", ""}),

				new JadeVoiceInfo("m_scene28a_11_monkeychief", "", "他们说你偷了一块宝石，有这回事吗？",
						"", "", new String[]{"2", "", "charlie", ""}),

				new JadeVoiceInfo("m_scene28a_12_monkeythief", "", "嗯。。。。。", "",
						"", new String[]{"3", "", "周老师", ""}),

				new JadeVoiceInfo("m_scene28a_14_monkeythief", "", "我听说这块月光石，moonstone，非常珍贵，就想把它作为生日礼物送给你。",
						"", "", new String[]{"3", "", "周老师", ""}),

				new JadeVoiceInfo("m_scene28a_15_monkeychief", "", "不管什么原因，偷东西都是绝对不可以的。", "",
						"", new String[]{"3", "", "charlie", ""}),

				new JadeVoiceInfo("m_scene28a_16_monkeythief", "", "对不起，族长！我知道错了。", "",
						"", new String[]{"3", "", "周老师", ""}),

				new JadeVoiceInfo("m_scene28a_17_monkeychief", "", "那现在，moonstone，在哪里？",
						"", "", new String[]{"3", "", "charlie", ""}),

				new JadeVoiceInfo("m_scene28a_18_monkeythief", "", "我把它包在红色的心形礼物盒里了，就跟其他礼物放在一起。",
						"", "", new String[]{"3", "", "周老师", ""}),

				new JadeVoiceInfo("m_scene28a_19_monkeychief", "", "实在抱歉，我带你们去放礼物的地方。",
						"", "", new String[]{"3", "", "charlie", ""}),
		};
	}
}
