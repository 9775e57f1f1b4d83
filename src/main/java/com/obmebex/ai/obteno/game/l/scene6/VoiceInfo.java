/*
 * Builds the scene 6 voice table by filling the inherited data array with JadeVoiceInfo rows. Each
 * row gives a key, an optional name tag, the spoken text, two empty fields, a category such as
 * "game", "hint" or "responses", and a four-element array whose first and third elements carry a
 * group value and a speaker.
 */
package com.obmebex.ai.obteno.game.l.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The array holds 18 rows: 14 keyed l_scene6_* plus 4 letter rows. Only the two rows
		// tagged "[name]p1" have text that begins with "_____". Of those, the 4_yangyang row is a
		// "game" row and the 5_yangyang row is a "hint" row. Every row that has a category leaves
		// the first element of its array empty. All other rows use "1" or "2" there, and the value
		// moves from "1" to "2" at l_scene6_6_z. The last four rows use keys of the form "<x>",
		// use the bare letter as their text, use "responses" as their category, and share one
		// speaker value that differs from joy and adam.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("l_scene6_1_z", "", "Oh no!", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("l_scene6_1a_z", "", "我们这是到了哪里呀！ 这里怎么还有只乌龟。  there is a turtle here!", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("l_scene6_2_yangyang", "", "我们好像被吸进了一个旋涡空间。这只乌龟可能也是被漩涡吸进来的吧。", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("l_scene6_3_z", "", "那我们要怎么出去呀！We are trapped in here!", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("l_scene6_3a_yangyang", "", "这种旋涡空间一般会有一些机关或者谜题，要解开它们才能离开，小z，你能飞出去看看外面是什么吗？", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("l_scene6_3ab_z", "", "好！", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("l_scene6_3b_z", "", "阳阳！我看到有一些字母的砖块，底下还有一块木板和一个球。", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("l_scene6_3c_yangyang", "", "嗯。。。。我猜可以试试用木板来弹球，打破字母砖块，看看能不能打开栅栏。", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene6_3d_z", "", "好，我们来试试吧！Let's try it!", "", "game", new String[] {"", "", "joy", ""}),
				new JadeVoiceInfo("l_scene6_4_yangyang", "[name]p1", "_____我们一起来移动下面的木板来弹球，打破字母砖块吧 Let's move the board below to bounce the ball and break the letter blocks", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene6_5_yangyang", "[name]p1", "_____移动木板，用小球打破字母砖块 Move the board and break the letter blocks with the ball", "", "hint", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene6_6_z", "", "yay，栅栏打开了！", "", "", new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("l_scene6_7_yangyang", "", "嗯！我们带这只乌龟一起走吧。Let's take this turtle.", "", "", new String[] {"2", "", "adam", ""}),
				new JadeVoiceInfo("l_scene6_8_z", "", "好的！", "", "", new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] {"", "", "合音", ""})
		};
	}

}
