/*
 * Lists the voice lines for a letter Z lesson. They cover intro lines, narration for tracing a Z
 * in chocolate on a cookie, baking it and serving letter cookies to a customer, then a closing
 * line and a set of phoneme clips. The instance initializer installs them as the inherited data
 * array. Each entry pairs a key with its spoken text in Chinese and English, plus a few tag
 * strings and a five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game358;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Every entry whose second argument is "[name]p1" has text that opens with a run of underscores,
 * as in z_game358_3, 4, 6 and 10. The 28 phoneme entries have angle-bracket keys whose text
 * mirrors the key, so "<bb_b>" reads "/bb/b". They cover every letter from a to z, plus
 * "<funny_zzz>" and "<z>", and they carry "合音" as the third array element.
 */
public class VoiceInfo extends JadeVoiceInfo {

	{
		// Replaces any data the JadeVoiceInfo constructor set, since the initializer runs after
		// it. Narration keys count up from z_game358_0a through 0e to z_game358_11, and the fifth
		// argument marks some lines as "game", "hint", "story" or "response". The first array
		// element is "0" for the intro, "1" for the two general-flow lines and "2" for the first
		// three serve lines, and it is empty elsewhere. The last element is "Z" in every entry.
		data = new JadeVoiceInfo[] {
				// intro
				new JadeVoiceInfo("z_game358_0a_yangyang", "", "这是字母大 z。 the big z", "", "", new String[] {"0", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_0b_yangyang", "", "这是字母小 z。 the small z", "", "",  new String[] {"0", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_0c_yangyang", "", "字母z在单词里面经常发 /zzz/ /zzz/", "", "",  new String[] {"0", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_0d_yangyang", "", "你喜欢去动物园，/zzz/zoo 玩吗？", "", "",  new String[] {"0", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_0e_yangyang", "", "在那里还能看到斑马，/zzz/zebra", "", "",  new String[] {"0", "", "adam", "", "Z"}),

				// general flow
				new JadeVoiceInfo("z_game358_1_yangyang", "", "一起来做字母Z的饼干吧。Let’s make some cookies.", "", "",  new String[] {"1", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_2_yangyang", "", "我们准备了字母Z形状的饼干面团。", "", "",  new String[] {"1", "", "adam", "", "Z"}),

				// trace
				new JadeVoiceInfo("z_game358_3_yangyang", "[name]p1", "____ 按照饼干上字母Z的形状，挤上巧克力酱。Trace the letter 'Z' on the cookie with chocolate sauce.", "", "game",  new String[] {"", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_4_yangyang", "[name]p1", "____ 在饼干上，挤出字母Z形状的巧克力酱。Squeeze chocolate 'Z' onto the cookie.", "","hint",  new String[] {"", "", "adam", "", "Z"}),

				// bake
				new JadeVoiceInfo("z_game358_5_yangyang", "", "把饼干放进烤箱里吧。Let’s put the cookies in the oven.", "", "game", new String[] {"", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_6_yangyang", "[name]p1", "____ 把饼干放进烤箱里。put the cookies in the oven.", "", "hint", new String[] {"", "", "adam", "", "Z"}),

				// serve
				new JadeVoiceInfo("z_game358_7_yangyang", "", "yay！字母Z的饼干烤好了！The cookies are ready!", "", "", new String[] {"2", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_8_yangyang", "", "我们把烤好的字母饼干拿给顾客吧。", "", "", new String[] {"2", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_9_yangyang", "", "这个阿姨想要两块字母Z的饼干，像这样点一点，把正确的饼干拿给她，就能得分了。速度要快哦，加油加油！", "", "", new String[] {"2", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_10_yangyang", "[name]p1", "___ 把字母饼干拿给顾客。Hand the letter cookies to the customer.", "","hint", new String[] {"", "", "adam", "", "Z"}),
				new JadeVoiceInfo("z_game358_11_yangyang", "", "time‘s up！来看看你的分数吧。", "", "story", new String[] {"", "", "adam", "", "Z"}),

				// phoneme
				new JadeVoiceInfo("<funny_zzz>", "", "/zzz/", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<z>", "", "z", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<aa_a>", "", "/aa/a", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<bb_b>", "", "/bb/b", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<cc_c>", "", "/cc/c", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<dd_d>", "", "/dd/d", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<ee_e>", "", "/ee/e", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<ff_f>", "", "/ff/f", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<gg_g>", "", "/gg/g", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<hh_h>", "", "/hh/h", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<ii_i>", "", "/ii/i", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<jj_j>", "", "/jj/j", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<kk_k>", "", "/kk/k", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<ll_l>", "", "/ll/l", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<mm_m>", "", "/mm/m", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<nn_n>", "", "/nn/n", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<oo_o>", "", "/oo/o", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<pp_p>", "", "/pp/p", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<qq_q>", "", "/qq/q", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<rr_r>", "", "/rr/r", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<ss_s>", "", "/ss/s", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<tt_t>", "", "/tt/t", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<uu_u>", "", "/uu/u", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<vv_v>", "", "/vv/v", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<ww_w>", "", "/ww/w", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<xx_x>", "", "/xx/x", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<yy_y>", "", "/yy/y", "", "response", new String[] {"", "", "合音", "", "Z"}),
				new JadeVoiceInfo("<zz_z>", "", "/zz/z", "", "response", new String[] {"", "", "合音", "", "Z"}),
		};
	}
}
