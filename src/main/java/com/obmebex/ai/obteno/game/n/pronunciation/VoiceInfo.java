/*
 * Lists the seventeen voice lines of the N pronunciation lesson, which teaches the word necklace:
 * a title, a greeting, then Benny's explanations of /n/, /e/ and /ə/, each followed by a kids'
 * reading, and a closing. Each entry holds a key, the spoken text and a string array whose third
 * item names the speaker.
 */
package com.obmebex.ai.obteno.game.n.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Keys are numbered 1 to 17 in list order and end in the same speaker name as the array, except
 * the first, keyed all and voiced by adam&joy.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Kids' entries with text in parentheses describe the reading rather than spelling it out;
	 * entries 5 and 11 carry the wrong /l/ and /ei/ sounds Benny warns of in entries 4 and 10, and
	 * the others are correct readings.
	 */
	public VoiceInfo() {
		// @formatter:off
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("n_pronunciation_1_all", "", "Benny老师的发音小课堂 N", "", "", new String[] { "", "", "adam&joy", "" }), 
			new JadeVoiceInfo("n_pronunciation_2_benny", "", "welcome back!", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_3_benny", "", "The next word we are going to look at is “necklace”", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_4_benny", "", "/ˈnekləs/ 这个单词的第一个音是 /nek/。开头的 /n/ 这个音，在中文里也有。像“你好”中的“你”，就是 /n/ 开头的。注意不要把 /n/ 读成了 /l/，像这样：", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_5_kids", "", "（小朋友2 with /l/）", "", "", new String[] { "", "", "kids", "" }), 
			new JadeVoiceInfo("n_pronunciation_6_benny", "", "要读好 /n/ 这个音，舌头要贴着牙齿上面的牙龈，然后慢慢松开。我们一起来试一试。", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_7_kids", "", "（几个小朋友正确读音)", "", "", new String[] { "", "", "kids", "" }), 
			new JadeVoiceInfo("n_pronunciation_8_benny", "", "/ˈnek/ 里的 /e/，和我们之前学过的Elephant里的 /e/ 是一样的。 要读好 /e/ 这个音，舌头的中间部分要靠近嘴巴的顶部，但也不要贴的太近。像这样，/e/ /e/ /e/. 这样连起来，就是： /n/ /e/ /k/ /ˈnek/，/n/ /e/ /k/ /ˈnek/", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_9_kids", "", "（几个小朋友正确读音)", "", "", new String[] { "", "", "kids", "" }), 
			new JadeVoiceInfo("n_pronunciation_10_benny", "", "/ˈnekləs/ 的第二个音节是 /ləs/。小朋友们，要注意哦，是 /ə/ 不是 /eɪ/。不要像这位小朋友一样，把 /ləs/ 读成了 /leis/。", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_11_kids", "", "（小朋友3 with /ei/）", "", "", new String[] { "", "", "kids", "" }), 
			new JadeVoiceInfo("n_pronunciation_12_benny", "", "要读好/ə/这个音，舌尖要轻轻抵住下面的牙齿，口型是一个比较扁的椭圆形，像这样， /ə/ /ə/ /ə/ 。连起来就是/l/ /ə/ /s/, /ləs/.", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_13_kids", "", "（几个小朋友正确读音)", "", "", new String[] { "", "", "kids", "" }), 
			new JadeVoiceInfo("n_pronunciation_14_benny", "", "最后，我们来完整地读一下：/ˈnek/，/ləs/，/ˈnekləs/", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_15_kids", "", "（几个小朋友正确读音)", "", "", new String[] { "", "", "kids", "" }), 
			new JadeVoiceInfo("n_pronunciation_16_benny", "", "Nicely Done! 读的真不错！", "", "", new String[] { "", "", "benny", "" }), 
			new JadeVoiceInfo("n_pronunciation_17_benny", "", "我们下节课再见，see you next time!", "", "", new String[] { "", "", "benny", "" })
		};
		// @formatter:on
	}
}
