/*
 * Builds this scene's voice table as a JadeVoiceInfo array stored in the inherited data field. It
 * holds five spoken lines keyed by audio name, then nineteen response entries, one for each letter
 * from a to s, the same letters the meteor tags in this scene use. The second and fourth
 * constructor arguments are empty except the hint line's second field, and the fifth is a category
 * such as game, hint or response, or empty.
 */
package com.obmebex.ai.obteno.game.s.scene16b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
	public VoiceInfo(){
		// Array order follows the order written here, and each entry ends with a four-string array
		// whose fields are mostly empty.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("s_scene16b_29_smalls", "", "糟糕！是陨石！", "", "", new String[]{"1", "", "nora", ""}),
			new JadeVoiceInfo("s_scene16b_32_smalls", "", "你们快来帮我一起，在屏幕上点中这些陨石，用激光炮击碎它们。Let’s tap those meteors.", "", "game", new String[]{"", "", "nora", ""}),
			new JadeVoiceInfo("s_scene16b_33_yangyang", "[name]p1", "____在屏幕上点中这些陨石。Tap the meteors to destroy them.", "", "hint", new String[]{"", "", "ben", ""}),
			new JadeVoiceInfo("s_scene16b_37_all", "", "yay！ we did it！", "", "", new String[]{"2", "", "ben&ivy", ""}),
			new JadeVoiceInfo("s_scene16b_38_speaker", "", "全体人员注意，飞船，spaceship，将在10分钟后到达空间站。", "", "", new String[]{"2", "", "晓雨", ""}),
			new JadeVoiceInfo("<aa_a>", "", "/aa/a", "", "response", new String[]{"", "打中陨石", "合音", ""}),
			new JadeVoiceInfo("<bb_b>", "", "/bb/b", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<cc_c>", "", "/kk/c", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<dd_d>", "", "/dd/d", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<ee_e>", "", "/ee/e", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<ff_f>", "", "/ff/f", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<gg_g>", "", "/gg/g", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<hh_h>", "", "/hh/h", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<ii_i>", "", "/ii/i", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<jj_j>", "", "/jj/j", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<kk_k>", "", "/kk/k", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<ll_l>", "", "/ll/l", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<mm_m>", "", "/mm/m", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<nn_n>", "", "/nn/n", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<oo_o>", "", "/oo/o", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<pp_p>", "", "/pp/p", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<qq_q>", "", "/qq/q", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<rr_r>", "", "/rr/r", "", "response", new String[]{"", "", "合音", ""}),
			new JadeVoiceInfo("<ss_s>", "", "/ss/s", "", "response", new String[]{"", "", "合音", ""})
		};
	}
}
