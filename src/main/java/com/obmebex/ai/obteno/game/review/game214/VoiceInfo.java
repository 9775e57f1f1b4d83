/*
 * Registers the voice lines by key, each with its spoken text and a metadata array. The first ten
 * keys form the opening dialogue and carry "1" as the array's first element. They are followed by
 * the game prompt and hint, which hold "[name]p1" and a blank text prefix, then the story line,
 * four reward responses and three wrong-tap responses.
 */
package com.obmebex.ai.obteno.game.review.game214;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 音频 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Keys ending in "_z" use "joy" as the array's third element, and keys ending in
		// "_yangyang" use "adam". The fifth constructor argument groups the entries as empty,
		// "game", "hint", "story" or "response".
		data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("m_game214_1_z", "",
                        "阳阳，我们这次来到了墨西哥，Mexico，这里的人们都好热情呀。",
                        "", "", new String[]{"1", "", "joy", "", "M"}),

                new JadeVoiceInfo("m_game214_2_yangyang", "",
                        "嗯，小z，你知道，Mexico，的国旗是什么样子的吗？", "", "", new String[]{"1", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_3_z", "",
                		"我不知道。I don't know!", "", "", new String[]{"1", "", "joy", "", "M"}),

                new JadeVoiceInfo("m_game214_4_yangyang", "",
                		"我带你来看看吧。Let me show you!", "", "", new String[]{"1", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_5_yangyang", "",
                		"看，Mexico，的国旗，是由，绿色，白色，和红色的三个竖条纹组成的。中间还有一个，Mexico，国徽的图案。", "", "", new String[]{"1", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_6_z", "",
                		"咦？它国徽的样子还挺特别的。", "", "", new String[]{"1", "", "joy", "", "M"}),

                new JadeVoiceInfo("m_game214_7_yangyang", "",
                		"嗯，国徽上是一只老鹰嘴里叼着一条蛇，踩在仙人掌上面的图案。", "", "", new String[]{"1", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_8_yangyang", "",
                		"oh right! 我想到一个考验观察力的游戏，正好可以用，Mexico，的国旗来玩。我们一起来试试吧。", "", "", new String[]{"1", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_9_z", "",
                		"okay!", "", "", new String[]{"1", "", "joy", "", "M"}),


                new JadeVoiceInfo("m_game214_10_yangyang", "",
                		"look！又出来了一面，Mexico，的国旗，但是这上面的国徽有些地方不对了。", "", "", new String[]{"1", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_11_yangyang", "[name]p1",
                        "_____你能根据左边正确的国徽，找到右边的国徽里4处不对的地方吗？", "", "game", new String[]{"", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_12_yangyang", "[name]p1",
                		"_____在右边的国徽里，找到4处不对的地方。", "", "hint", new String[]{"", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_13_z", "",
                		"yay！都找到啦，你的眼力很棒哦！", "", "story", new String[]{"", "", "joy", "", "M"}),


				new JadeVoiceInfo("<right_bingo>", "","bingo", "", "response", new String[]{"", "", "合音", "", "M"}),
				
				new JadeVoiceInfo("<right_excellent>", "","excellent", "", "response", new String[]{"", "", "合音", "", "M"}),
				
				new JadeVoiceInfo("<right_well_done>", "","well done", "", "response", new String[]{"", "", "合音", "", "M"}),

				new JadeVoiceInfo("<right_great>", "","great", "", "response", new String[]{"", "", "合音", "", "M"}),


                new JadeVoiceInfo("m_game214_game1_wrong1_yangyang", "",
                        "no no，这里没有出错，look carefully", "", "response", new String[]{"", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_game1_wrong2_yangyang", "",
                        "nope，国徽这里是对的，try again", "", "response", new String[]{"", "", "adam", "", "M"}),

                new JadeVoiceInfo("m_game214_game1_wrong3_yangyang", "",
                		"不对哦，再换个地方吧。", "", "response", new String[]{"", "", "adam", "", "M"}),



		};
	}
}
