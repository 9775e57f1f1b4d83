/*
 * Declares the spoken lines of the lesson and fills the inherited data array when constructed.
 * Each of the nineteen entries has a key ending in its speaker, the line's script text as the
 * third argument, and a five-slot string array whose third slot tags the speaker. The script takes
 * the word elephant apart sound by sound, /e/, /lɪ/ and /fənt/. It alternates the teacher's
 * explanations with lines where the children repeat the sound or show a wrong one, then joins the
 * sounds into the whole word.
 */
package com.obmebex.ai.obteno.game.e.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys skip numbers 2 to 6 and 24 to 26, so they are not a dense index. Each _benny key
		// carries the benny tag and each _kids key carries the others tag. The opening _all entry
		// is the only one with its second array slot filled, and its text is the lesson title.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("e_pronunciation_1_all", "", "Benny老师的发音小课堂 E", "", "", new String[]{"", "用跟A一样的", "adam&joy", "", ""}),
				new JadeVoiceInfo("e_pronunciation_7_benny", "", "小朋友们，大象，elephant，是我们的好朋友。你知道它的正确读法吗？Benny老师今天就来教大家。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_8_benny", "", "Elephant 是字母 E 打头的，E 在单词里通常会读作 /eee/ /eee/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_9_kids", "", "/eee/ /eee/", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("e_pronunciation_10_benny", "", "great job！", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_11_benny", "", "/elɪfənt/这个单词中的第一个发音，是 /e/。注意不要像这位小朋友一样，把/e/读成了/æ/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_12_kids", "", "（小朋友1 with / æ /)", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("e_pronunciation_13_benny", "", "读/e/的时候，舌头的中间部分要抬起来；而在读/æ/的时候，舌头是贴着下面的。小朋友，你来试试吧！跟着Benny老师一起读一读正确的发音：/e/，/e/，/e/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_14_kids", "", "/e/，/e/，/e/", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("e_pronunciation_15_benny", "", "/elɪfənt/中的第二个发音，/lɪ/，有点像中文里面的/了/，但是要更短一些。不要像这位小朋友一样，读成了/li/", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_16_kids", "", "（小朋友3 with /li/)", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("e_pronunciation_17_benny", "", "我们现在来结合第一个发音/e/，一起读一下。/elɪ/，/elɪ/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_18_kids", "", "/elɪ/，/elɪ/", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("e_pronunciation_19_benny", "", "好，/elɪfənt/中的第三个发音，是/fənt /。这个音里面的/fən/很像是中文里的奋斗的/奋/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_20_kids", "", "/fənt /，/fənt /", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("e_pronunciation_21_benny", "", "好啦，小朋友，最后来跟着Benny老师一起完整得把大象 /elɪfənt/，这个单词读出来吧：/elɪ/ /fənt /，/elɪfənt/。", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_22_kids", "", "/elɪ/ /fənt /，/elɪfənt/；/elɪ/ /fənt /，/elɪfənt/", "", "", new String[]{"", "", "others", "", ""}),
				new JadeVoiceInfo("e_pronunciation_23_benny", "", "Bravo! You nailed it!", "", "", new String[]{"", "", "benny", "", ""}),
				new JadeVoiceInfo("e_pronunciation_27_benny", "", "今天的单词 /eee/ Elephant 学会了吗？我们下节课再见！See you next time!", "", "", new String[]{"", "", "benny", "", ""})

		};
	}

}
