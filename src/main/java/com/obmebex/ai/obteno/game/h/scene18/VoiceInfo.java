/*
 * Builds the voice table for scene 18. The constructor fills the inherited data array with one
 * JadeVoiceInfo per clip. Each entry carries a clip key, a subtitle line and a four-string tag
 * array. Narration entries come in the order of the numbers in their keys, and a block of four
 * game2 shape responses comes last.
 */
package com.obmebex.ai.obteno.game.h.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () {
		// Only entries 9a and 10 fill the second argument, with a template containing [name], and
		// each of their subtitles has a matching "_____" blank. The fifth argument is empty for
		// narration, "game" for the 9a prompt, "hint" for 10 and 10a, and "responses" for the
		// game2 shape words. In the tag array, the first element is "1", "2" or "3" on every
		// narration line and empty on game, hint and response lines. The third element stays the
		// same across keys that share a suffix, for example every "_smallh" key has one value and
		// every "_yangyang" key has another.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("h_scene18_1_z", "", "honey 拿到了!", "", "", new String[] { "1", "", "amy", "" }),
				new JadeVoiceInfo("h_scene18_2_smallh", "", "Excellent job！", "", "", new String[] { "1", "", "张晓丽", "" }),
				new JadeVoiceInfo("h_scene18_2a_yangyang", "", "Look，罐子里出现了一张 /hhh/ honey，蜂蜜，的能量卡片！", "", "", new String[] { "1", "", "tom", "" }),
				new JadeVoiceInfo("h_scene18_3_z", "", "super！honey，蜂蜜。", "", "", new String[] { "1", "", "amy", "" }),
				new JadeVoiceInfo("h_scene18_7_smallh", "", "好，接下来，我们要去果园，找到白兰瓜，honeydew melon，然后取出它的瓜籽，seeds，这是做药的第二种材料。", "", "", new String[] { "1", "", "张晓丽", "" }),
				new JadeVoiceInfo("h_scene18_8_smallh", "", "我有一块飞毯可以送大家过去。", "", "", new String[] { "2", "", "张晓丽", "" }),
				new JadeVoiceInfo("h_scene18_8c_smallh", "", "但是它上面的图案有点损坏了，需要先补好，才能恢复飞毯的飞行能力！", "", "", new String[] { "2", "", "张晓丽", "" }),
				new JadeVoiceInfo("h_scene18_9_smallh", "", "我这里有些丝线，已经做了标记，要像这样，用丝线把飞毯上的图案重新缝好。", "", "", new String[] { "2", "动画演示", "张晓丽", "" }),
				new JadeVoiceInfo("h_scene18_9a_yangyang", "p1[name]p2", "嗯， _____来帮忙用正确的丝线，把飞毯上的图案补好。Can you choose the correct thread according to the signs and resew the pattern?", "", "game", new String[] { "", "resew的sew 读错了，/sō/", "tom", "" }),
				new JadeVoiceInfo("h_scene18_10_yangyang", "[name]p1", "_____根据标记，选出丝线，补好飞毯。Let's resew the pattern with the correct thread.", "", "hint", new String[] { "", "", "tom", "" }),
				new JadeVoiceInfo("h_scene18_10a_yangyang", "", "还有这里哦。", "", "hint", new String[] { "", "", "tom", "" }),
				new JadeVoiceInfo("h_scene18_11_z", "", "yay，飞毯补好了！上面的图案好漂亮呀！", "", "", new String[] { "3", "", "amy", "" }),
				new JadeVoiceInfo("h_scene18_12_smallh", "", "这上面是匈牙利的民间刺绣。它的图案很别致，颜色也很鲜艳。", "", "", new String[] { "3", "", "张晓丽", "" }),
				new JadeVoiceInfo("h_scene18_15_smallh", "", "飞毯动起来了! 我们出发吧！", "", "", new String[] { "3", "", "张晓丽", "" }),
				new JadeVoiceInfo("h_scene18_16_all", "", "let’s go！", "", "", new String[] { "3", "", "tom&amy", "" }),
				
				/** game2 */
				new JadeVoiceInfo("h_scene18_game2_square_all", "", "square 正方形", "", "responses", new String[] { "", "选中瓶子的时候说", "合音", "" }),
				new JadeVoiceInfo("h_scene18_game2_circle_all", "", "circle 圆形", "", "responses", new String[] { "", "选中瓶子的时候说", "合音", "" }),
				new JadeVoiceInfo("h_scene18_game2_triangle_all", "", "triangle 三角形", "", "responses", new String[] { "", "选中瓶子的时候说", "合音", "" }),
				new JadeVoiceInfo("h_scene18_game2_star_all", "", "star 五角星", "", "responses", new String[] { "", "选中瓶子的时候说", "合音", "" }), };
	}
}
