/*
 * Declares the twelve voice lines of scene 19, each with its spoken text, assigned to the
 * inherited data array in the constructor.
 */
package com.obmebex.ai.obteno.game.x.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys are numbered 1 to 12 in the order they appear. The last array of each entry holds a
		// number from "1" to "3" and a voice name. The two lines tagged "game" and "hint" leave
		// that number empty, and each carries a template with [name], such as "p1[name]p2", while
		// its text holds a blank "_____".
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("x_scene19_1_smallx", "", "We're here. 这里就是书上说的森林了。", "", "", new String[] { "1", "", "dora", "" }),
				new JadeVoiceInfo("x_scene19_2_z", "", "Wow~~Look at these trees！这里的树长得密密麻麻的。", "", "", new String[] { "1", "", "joy", "" }),
				new JadeVoiceInfo("x_scene19_3_bigx", "", "而且它们的样子也都很像，they all look the same。很容易让人迷路。", "", "", new String[] { "1", "", "benny", "" }),
				new JadeVoiceInfo("x_scene19_4_yangyang", "", "Don't worry，我有指南针，它可以帮我们找到方向。I have a compass to help us.", "", "", new String[] { "2", "", "adam", "" }),
				new JadeVoiceInfo("x_scene19_5_yangyang", "", "咦？指南针好像坏了，它怎么一直乱转。The compass is acting funny.", "", "", new String[] { "2", "", "adam", "" }),
				new JadeVoiceInfo("x_scene19_6_bigx", "", "会不会是这里的地磁场有问题，导致指南针不能工作了。", "", "", new String[] { "2", "", "benny", "" }),
				new JadeVoiceInfo("x_scene19_7_bigx", "", "我们用这个磁力机器来检测一下吧。Let's test it.", "", "", new String[] { "2", "", "benny", "" }),
				new JadeVoiceInfo("x_scene19_8_all", "", "Okay！", "", "", new String[] { "2", "", "adam&joy", "" }),
				new JadeVoiceInfo("x_scene19_9_bigx", "", "我已经画好了检测的路线，你们来用这两个按键，左右移动机器的探头，沿路走一遍，注意不要走到路的外面哦。Don't go off the path!", "", "", new String[] { "2", "", "benny", "" }),
				new JadeVoiceInfo("x_scene19_10_yangyang", "p1[name]p2", "好，_____ 按左右按键，控制探头走在路上，收集数据吧。Let's use the buttons to move it.", "", "game", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_scene19_11_yangyang", "[name]p1", "_____ 按左右按键，控制探头走在路上。Use the buttons to stay on the path.", "", "hint", new String[] { "", "", "adam", "" }),
				new JadeVoiceInfo("x_scene19_12_bigx", "", "Excellent job！这是检测结果。这里的磁场强度要高得多。难怪指南针在这里会失灵。", "", "", new String[] { "3", "", "benny", "" }),				
		};
	}
}
