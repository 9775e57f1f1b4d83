/*
 * Fills the inherited data array with one JadeVoiceInfo per clip in this scene. Each entry pairs a
 * clip key with its spoken text, a category such as "game", "hint" or "response", and a
 * four-string array of extra fields.
 */
package com.obmebex.ai.obteno.game.s.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// The "s_scene22_*" keys include the clip names that SScene22World passes to
		// playTalkAudio, such as "s_scene22_6_bigs" and "s_scene22_10_yangyang". The
		// angle-bracketed keys are short response clips, with one for each "wrong_*" prefix used
		// in the world's ShuffleBag. Some entries also fill a second field such as "p1[name]p2" or
		// "[name]p1", and the first string of the extra array is "1", "2" or empty.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("s_scene22_1_smalls", "", "这里是太空实验室，space lab。我们这次带来了一些植物的种子，/sss/seeds，会把它们种在这里。We are trying to grow these seeds in the lab!", "", "", new String[] {
				"1", "", "mira", ""
			}),
			new JadeVoiceInfo("s_scene22_2_z", "", "植物的种子，seeds，在太空中也能生长吗？Can these seeds grow in space?", "", "", new String[] {
				"1", "", "tess", ""
			}),
			new JadeVoiceInfo("s_scene22_3_bigs", "", "Of course! 植物种子，seeds，的发芽和生长需要阳光，空气和水，还要在适宜的温度下。我们在，space lab，也创造出这样的环境，植物的，seeds，就能发芽生长了。", "", "", new String[] {
				"1", "", "oscar", ""
			}),
			new JadeVoiceInfo("s_scene22_4_z", "", "好厉害呀！", "", "", new String[] {
				"1", "", "tess", ""
			}),
			new JadeVoiceInfo("s_scene22_6_bigs", "", "你们先把托盘里的种子，seeds，找出来，放进罐子里吧。find the seeds and put them into the jar.", "", "game", new String[] {
				"", "", "oscar", ""
			}),
			new JadeVoiceInfo("s_scene22_7_yangyang", "p1[name]p2", "嗯，好。_____把托盘里的种子，seeds，放进罐子里。Can you find the seeds and put them into the jar?", "", "game", new String[] {
				"", "", "felix", ""
			}),
			new JadeVoiceInfo("s_scene22_8_yangyang", "[name]p1", "_____把种子，seeds，放进罐子里。Let's put the seeds into the jar!", "", "hint", new String[] {
				"", "", "felix", ""
			}),
			new JadeVoiceInfo("s_scene22_9_bigs", "", "nicely done！草莓，strawberry，的种子，seeds，就是这些长在表面上的小粒粒。", "", "", new String[] {
				"2", "", "oscar", ""
			}),
			new JadeVoiceInfo("s_scene22_9a_bigs", "", "你们来把它的种子，seeds，也拿下来，放进罐子里吧, Let's remove the tiny seeds from the strawberry and collect them in the jar.", "", "game", new String[] {
				"", "", "oscar", ""
			}),
			new JadeVoiceInfo("s_scene22_10_yangyang", "[name]p1", "____来把草莓的种子，seeds，拿下来，放进罐子里。put the strawberry seeds into the jar!", "", "hint", new String[] {
				"", "", "felix", ""
			}),
			new JadeVoiceInfo("<seeds_en>", "", "seeds", "", "response", new String[] {
				"", "第一步", "合音", ""
			}),
			new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {
				"", "第一步", "合音", ""
			}),
			new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("<seed_en>", "", "seed", "", "response", new String[] {
				"", "点草莓的种子", "合音", ""
			}),
			new JadeVoiceInfo("<ss_seed>", "", "ss_seed", "", "response", new String[] {
				"", "", "合音", ""
			}),
		};
	}
}
