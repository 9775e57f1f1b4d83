/*
 * Builds the scene 7 voice table as 19 JadeVoiceInfo rows. The rows use the same layout as scene
 * 6: key, optional name tag, text, two empty fields, a category, and a four-element array. The
 * keys l_scene7_4_yangyang and l_scene7_10_z are the ones named in the background music note in
 * EffectInfo.
 */
package com.obmebex.ai.obteno.game.l.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The rows follow two puzzle rounds. Each round ends with a "game" row and a "hint" row
		// that are tagged "[name]p1" and whose text starts with "_____": 4 and 5 for the first
		// round, 8 and 9 for the second. Rows with a category leave the first array element empty.
		// The other rows use "1", "2" or "3", and that value advances after each round. Only
		// 3b_snail and 7a_snail fill the second array element. The speaker values are joy, dora,
		// adam, and "adam&joy" on the shared l_scene7_12_all line. The trailing comma after the
		// last row is legal in a Java array initializer.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("l_scene7_1_z", "", "我们又进入了另一个空间。", "", "", new String[] {"1", "", "joy", ""}),
				new JadeVoiceInfo("l_scene7_2_snail", "", "你们好，这里是像素空间, welcome to pixel space!", "", "", new String[] {"1", "", "dora", ""}),
				new JadeVoiceInfo("l_scene7_3_snail", "", "我们在墙上设置了像素谜题。", "", "", new String[] {"1", "", "dora", ""}),
				new JadeVoiceInfo("l_scene7_3aa_snail", "", "你们要解开谜题，才能离开这里。Only those who solve the puzzles may leave.", "", "", new String[] {"1", "", "dora", ""}),
				new JadeVoiceInfo("l_scene7_3a_yangyang", "", "小蜗牛，你能给我们点提示吗？", "", "", new String[] {"1", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_3b_snail", "", "可以呀！你们看，大图片上的滑块可以横着移动，你们需要把墙上的两幅画，变成一模一样的，就可以解开谜题啦。", "", "", new String[] {"1", "动画演示", "dora", ""}),
				new JadeVoiceInfo("l_scene7_3c_yangyang", "", "好的，我们试试看！", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_4_yangyang", "[name]p1", "_____一起来横着移动大图片上的滑块，把两幅图片变成一样的图案吧。Can you try to slide the blocks on the big picture sideways to match the small picture?", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_5_yangyang", "[name]p1", "_____左右移动大图片上的滑块，跟小图片的图案变成一样, match the big picture to the smaller one by sliding the blocks on it.", "", "hint", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_6_z", "", "great！两张图片变一样了！", "", "", new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("l_scene7_7_snail", "", "你们做的不错哦，再来看这道谜题！Try another one!", "", "", new String[] {"2", "", "dora", ""}),
				new JadeVoiceInfo("l_scene7_7a_snail", "", "这两幅图片也要变成一样的，这次大图片上的滑块可以上下移动哦。", "", "", new String[] {"2", "动画演示", "dora", ""}),
				new JadeVoiceInfo("l_scene7_7b_yangyang", "", "好的，我们知道了！", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_8_yangyang", "[name]p1", "_____这次来上下移动大图片上的滑块，把两幅图片变成一样的图案吧。Slide the blocks vertically this time and match the two pictures.", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_9_yangyang", "[name]p1", "_____上下移动大图片上的滑块，跟小图片的图案配起来。slide the blocks on the big picture vertically and match them with the smaller one.", "", "hint", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_10_z", "", "yay！谜题解开了！", "", "", new String[] {"3", "", "joy", ""}),
				new JadeVoiceInfo("l_scene7_11_yangyang", "", "it’s time to go！", "", "", new String[] {"3", "", "adam", ""}),
				new JadeVoiceInfo("l_scene7_12_all", "", "bye bye", "", "", new String[] {"3", "", "adam&joy", ""}),
				new JadeVoiceInfo("l_scene7_13_snail", "", "bye bye", "", "", new String[] {"3", "", "dora", ""}),
		};
	}

}
