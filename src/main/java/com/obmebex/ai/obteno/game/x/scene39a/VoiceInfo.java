/*
 * Holds scene 39a's voice lines, one JadeVoiceInfo per id from 3 to 9, in order. Each carries its
 * spoken text as the third argument and a four-string array. The array's first element is "1" in
 * every entry. Its third element follows the id suffix: yangyang pairs with adam, z with joy and
 * smallx with dora.
 */
package com.obmebex.ai.obteno.game.x.scene39a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// The comma after the last entry is legal in a Java array initializer, so rows can be
		// appended without editing it.
		data = new JadeVoiceInfo[]{
				// @off
				new JadeVoiceInfo("x_scene39a_3_yangyang", "", "嘿！", "", "", new String[]{
				"1",
				"",
				"adam",
				"",
				}),
				new JadeVoiceInfo("x_scene39a_4_z", "", "yay 抓住了！Caught it!", "", "", new String[]{
				"1",
				"",
				"joy",
				"",
				}),
				new JadeVoiceInfo("x_scene39a_5_z", "", "咦？这只/xx/t-rex 的皮摸起来怎么有点奇怪。", "", "", new String[]{
				"1",
				"",
				"joy",
				"",
				}),
				new JadeVoiceInfo("x_scene39a_6_smallx", "", "它会不会是假扮的？", "", "", new String[]{
				"1",
				"",
				"dora",
				"",
				}),
				new JadeVoiceInfo("x_scene39a_7_yangyang", "", "嗯，有可能。有了！我们可以用X光机器，/xx/x-ray 来照一照。Let's use the X-ray.", "", "", new String[]{
				"1",
				"",
				"adam",
				"",
				}),
				new JadeVoiceInfo("x_scene39a_8_z", "", "什么是 /xx/x-ray呀？", "", "", new String[]{
				"1",
				"",
				"joy",
				"",
				}),
				new JadeVoiceInfo("x_scene39a_9_yangyang", "", "x-ray是一种会被我们的骨头吸走的光，用 x-ray 照人或者动物，就能在机器上能看到他们白色的骨头的样子，如果人或者小动物摔了一跤，也可以用x-ray来照一照，看看骨头有没有断掉。", "", "", new String[]{
				"1",
				"",
				"adam",
				"",
				}),

				// @on
		};
	}
}
