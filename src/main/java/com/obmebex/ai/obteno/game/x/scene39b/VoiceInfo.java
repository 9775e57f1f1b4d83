package com.obmebex.ai.obteno.game.x.scene39b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// The x_scene39b_11_all entry has "adam&joy" as its third array element, the only entry
		// here that names two.
		data = new JadeVoiceInfo[]{
				// @off
				new JadeVoiceInfo("x_scene39b_10_z", "", "哦，I see! 我们快去用 x-ray 检查一下。Let's do it!", "", "", new String[]{
				"1",
				"",
				"joy",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_11_all", "", "okay", "", "", new String[]{
				"1",
				"",
				"adam&joy",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_12_yangyang", "[name]p1", "_____ 来移动 x-ray 的机器，看看 t-rex 里面骨头的样子。 Move the X-ray to check the bones.", "", "game", new String[]{
				"",
				"",
				"adam",
				"",
				}),

				new JadeVoiceInfo("x_scene39b_13_yangyang", "[name]p1", "_____ 移动 x-ray 的机器，看看 t-rex 里面骨头的样子。Let's check the bones.", "", "hint", new String[]{
				"",
				"",
				"adam",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_14_yangyang", "", "这张照片上就是/xx/ t-rex 骨头的样子", "", "", new String[]{
				"2",
				"",
				"adam",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_15_z", "", "这跟我们拍出来的一点也不像呀。It's not a T-rex.", "", "", new String[]{
				"2",
				"",
				"joy",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_16_yangyang", "", "我们再来和别的动物的x-ray照片对比一下吧。", "", "", new String[]{
				"2",
				"",
				"adam",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_17_yangyang", "[name]p1", "_____ 来跟照片对比一下，看看这是谁的骨头。Let's find out whose bones these are.", "", "game", new String[]{
				"",
				"",
				"adam",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_18_yangyang", "[name]p1", "_____ 跟照片对比一下，找到这是谁的骨头。 Let's check the photos", "", "hint", new String[]{
				"",
				"",
				"adam",
				"",
				}),
				new JadeVoiceInfo("x_scene39b_19_z", "", "Found it！是狐狸，/xx/fox的骨头。It's a fox!", "", "", new String[]{
				"3",
				"",
				"joy",
				"",
				}),

				// @on
		};
	}
}
