/*
 * Lists the voice lines for the lesson in play order. Each entry gives an id, the subtitle text
 * and a speaker tag. Teacher lines are tagged "benny", and the learners' repeat-after lines that
 * follow them are tagged "others". The ids carry a number that rises through the array but skips
 * some values, so the entries are not contiguous.
 */
package com.obmebex.ai.obteno.game.i.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("i_pronunciation_1_all", "", "Benny老师的发音小课堂 i", "", "", new String[] {"", "", "adam&joy", "", ""}),
				new JadeVoiceInfo("i_pronunciation_3_benny", "", "很多小朋友很容易把，itchy，痒痒，这个词读错，我们今天就来讲一讲，/iii/ itchy，的正确发音吧！", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_4_benny", "", "itchy，这个词的主要问题在第一个音，也就是字母i的发音。i在单词里通常会读成 /iii/ /iii/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_5_kids", "", "/iii/ /iii/", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("i_pronunciation_8_benny", "", "小朋友还记得我们上节课讲hippo这个词的时候，/ ˈhɪ/这个音里的/ɪ/吗？", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_9_benny", "", "itchy的/ˈɪ/和hippo的/ˈɪ/是同一个音，Benny老师发现，有些小朋友会把这个/ˈɪ/读成/ˈe/，像这样：", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_10_kids", "", "（小朋友1 with / ˈe /)", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("i_pronunciation_11_benny", "", "还有些小朋友会把/ˈɪ/读成/i:/，像这样：", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_12_kids", "", "（小朋友2 with /i:/)", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("i_pronunciation_13_benny", "", "想要正确的读出/itchy/中的/ ˈɪ// ˈɪ// ˈɪ/，舌头要轻轻抵住下面的牙齿，同时舌头的中间部分，要稍稍抬起一点点，接近嘴巴上面的部分。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_14_benny", "", "如果不抬起，会变成/ˈe/的音。但是，舌头也不能抬得太高，如果太高的话，就会变成了/i:/的音。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_15_benny", "", "现在，来跟Benny老师一起试试如何正确的读出/Itchy/中的/\u00a0ˈɪ/音吧，跟着老师一起念，/\u00a0ˈɪ/，/\u00a0ˈɪ/，/\u00a0ˈɪ/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_16_kids", "", "/\u00a0ˈɪ/，/\u00a0ˈɪ/，/\u00a0ˈɪ/；/\u00a0ˈɪ/，/\u00a0ˈɪ/，/\u00a0ˈɪ/", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("i_pronunciation_17_benny", "", "做的真不错，但是一定要多多练习哦！如果小朋友觉得这个发音比较困难，可以用我们之前讲过的方法，把自己的声音录音下来，然后对比老师的录音和自己的录音，听听是不是一样的，这样就可以更好地掌握/\u00a0ˈɪ/这个音的读音啦！", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_18_benny", "", "Itchy的第二个音，/ʃi /，benny老师觉得大部分小朋友都读得挺好的，那我们现在就把它们连起来。跟我一起说：/ˈɪ/；/ʃi /；itchy", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_19_kids", "", "/ˈɪ/；/ʃi /；itchy  /ˈɪ/；/ʃi /；itchy", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("i_pronunciation_20_benny", "", "Perfect！读的太对了！", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("i_pronunciation_22_benny", "", "今天我们就到这里了，大家学会字母i和itchy的发音了吗？This is it for today! I'll see you again very soon!", "", "", new String[]{"", "", "benny", "", ""}),
		};
	}

}
