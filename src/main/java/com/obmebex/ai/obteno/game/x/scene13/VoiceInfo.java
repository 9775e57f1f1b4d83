package com.obmebex.ai.obteno.game.x.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音
 *    id 按照x_scene13_序号_说话人
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The id "6a" sits between 6 and 7, so ordering by the number part alone would not place
		// it.
		data = new JadeVoiceInfo[]{
		    new JadeVoiceInfo("x_scene13_1_z", "", "哎呀，上面没有梯子了。", "", "", new String[]{"1", "", "lena", ""}),
		    new JadeVoiceInfo("x_scene13_2_yangyang", "", "小z，look，这里有个盒子，/xx/box。It's a box!", "", "", new String[]{"1", "", "hugo", ""}),
		    new JadeVoiceInfo("x_scene13_3_z", "", "这个盒子，/xx/box，有密码。", "", "", new String[]{"1", "", "lena", ""}),
		    new JadeVoiceInfo("x_scene13_4_yangyang", "", "X精灵说，/xx/six，是幸运数字。Let's try it.", "", "game", new String[]{"", "", "hugo", ""}),
		    new JadeVoiceInfo("x_scene13_5_yangyang", "[name]p1", "_____ 来试试把三个数字都拨到，/xx/six 。Let's turn the numbers to six.", "", "game", new String[]{"", "", "hugo", ""}),//第一次提示
		    new JadeVoiceInfo("x_scene13_6_yangyang", "[name]p1", "_____ 来把数字都拨到，/xx/six. turn the numbers to six.", "", "hint",new String[]{"", "", "hugo", ""}),//后续提示
		    new JadeVoiceInfo("x_scene13_6a_yangyang", "", "wow~ 盒子里还有一张 /xx/box，盒子，的能量卡片！", "", "", new String[]{"2", "", "hugo", ""}),
		    new JadeVoiceInfo("x_scene13_7_z", "", "Yay! Box，盒子！let's go.", "", "", new String[]{"2", "", "lena", ""}),
		    //数字读音
		    new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<5_en2>", "", "five", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<6_en2>", "", "six", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<7_en2>", "", "seven", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<8_en2>", "", "eight", "", "response", new String[]{"", "", "合音", ""}),
		    new JadeVoiceInfo("<9_en2>", "", "nine", "", "response", new String[]{"", "", "合音", ""}),
		};
	}
}
