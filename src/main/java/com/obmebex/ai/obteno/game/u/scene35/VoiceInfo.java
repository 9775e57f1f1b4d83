/*
 * Lists scene 35's voice lines by clip name. The numbered lines come first, followed by short
 * response lines whose names are in angle brackets. Each entry carries text with English words set
 * off by slashes, a role field such as "game", "hint" or "response", and a four-item string array.
 * That array's first item is 1 for lines before the game, 2 for lines after it, and empty for the
 * game prompts and the responses.
 */
package com.obmebex.ai.obteno.game.u.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
	public VoiceInfo() {
		super();
		
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("u_scene35_1_yangyang", "", "hello！我们想问你要一朵花，来修好中心广场的，/uuu/umbrella！We need a flower.", "", "", new String[]{"1", "", "leo", ""}),
				new JadeVoiceInfo("u_scene35_2_uglytree", "", "可是我没有花！像我这么难看，/uuu/ugly，的树，既没有树枝，也没有叶子，是不会开花的。", "", "", new String[]{"1", "", "chenhao&sam", ""}),
				new JadeVoiceInfo("u_scene35_3_z", "", "你一点都不 /uuu/ugly！你是一棵很漂亮的仙人掌。You're a beautiful cactus.", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("u_scene35_4_z", "", "不过仙人掌一般都长在沙漠里，所以你没见过你的同类吧。", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("u_scene35_5_yangyang", "", "对了，我这里有些照片，里面就有一些和你长得很像的仙人掌，cactus", "", "", new String[]{"1", "", "leo", ""}),
				new JadeVoiceInfo("u_scene35_6_yangyang", "[name]p1", "____ 来把跟  /uuu/ugly tree 长的很像的仙人掌，cactus，找出来，给 /uuu/ugly tree 看一看。", "", "game", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("u_scene35_7_yangyang", "[name]p1", "____ 找到和，/uuu/ugly tree，长得很像的仙人掌，cactus", "", "hint", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("u_scene35_8_z", "", "great job! 这些就是仙人掌，/uuu/ugly tree 你看，和你很像吧！They look just like you!", "", "", new String[]{"2", "", "mia", ""}),
				new JadeVoiceInfo("u_scene35_9_uglytree", "", "awesome！原来我是仙人掌，cactus，不是森林里最，/uuu/ugly，的树！我太开心了！I’m so happy!", "", "", new String[]{"2", "", "chenhao&sam", ""}),
				new JadeVoiceInfo("u_scene35_10_z", "", "look！你开出花了！", "", "", new String[]{"2", "", "mia", ""}),
				new JadeVoiceInfo("u_scene35_11_uglytree", "", "嗯，这朵最大的，就送给你们，the biggest flower is for you！thank you！", "", "", new String[]{"2", "", "chenhao&sam", ""}),
				new JadeVoiceInfo("u_scene35_12_all", "", "you are welcome！", "", "", new String[]{"2", "", "leo&mia", ""}),
				new JadeVoiceInfo("u_scene35_13_uglytree", "", "这张，/uuu/ugly 难看，的能量卡片也送给你们。", "", "", new String[]{"2", "", "chenhao&sam", ""}),
				new JadeVoiceInfo("u_scene35_14_z", "", "great！ugly 难看", "", "", new String[]{"2", "", "mia", ""}),
				new JadeVoiceInfo("<uu_ugly>", "", "/uu/ugly", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
		};
	}
}
