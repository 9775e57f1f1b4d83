/*
 * Defines the voice lines of a pronunciation lesson on the word seeds. There is an intro, and then
 * for each sound a teacher line followed by wrong and correct recordings from kids. A blended-word
 * practice and a closing teacher line come last. Each entry pairs a key with display text and a
 * four-string array whose third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.s.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// Entries are kept in lesson order. Their keys run from the intro through 3 to 12, with an
		// extra 11a where the kids repeat the blended word before the closing teacher line. The
		// intro is tagged adam&joy, and every later entry is tagged benny or kids. Kids entries
		// with parenthesized text name a recording to play rather than spoken words.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo( "s_pronunciation_1_all", "", "Benny老师的发音小课堂 s","","",new String[]{
						"",
						"",
						"adam&joy",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_3_benny", "", "seeds 这个单词的第一个音是 /siː/。 注意哦，不要像这两位小朋友一样，把它读成了 /seɪ/。", "", "",new String[]{
						"",
						"",
						"benny",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_4_kids", "", "(播放错误录音：小朋友1, 2 读成 /seɪ/)", "", "",new String[]{
						"",
						"",
						"kids",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_5_benny", "", "/siː/ 这个音里的 /iː/，有点像中文数字的 “一 (yī)”，在读的时候，要露出牙齿，咧开嘴巴。来，跟我一起做一个大大的笑脸：/siː/，/siː/！", "", "",new String[]{
						"",
						"",
						"benny",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_6_kids", "", "(播放正确录音：几个小朋友跟读 /siː/)", "", "",new String[]{
						"",
						"",
						"kids",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_7_benny", "", "seeds 的第二个音是 /dz/。 这个音有点难哦！很多小朋友会像他们一样，不小心读成了 /t/ 的音。", "", "",new String[]{
						"",
						"",
						"benny",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_8_kids", "", "(播放错误录音：小朋友3, 4 读成 /siːt/)", "", "",new String[]{
						"",
						"",
						"kids",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_9_benny", "", "正确的读音是 /dz/。 这个音听起来很像我们吃瓜子的 “子 (zǐ)”。 读的时候，我们要把牙齿咬紧，舌尖抵住上牙齿的背面，然后让气流从牙缝里挤出来，发出短促的“滋”。 注意，喉咙要有一点点震动哦！ 来，跟我一起咬紧牙齿试一试：/dz/，/dz/。", "", "",new String[]{
						"",
						"",
						"benny",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_10_kids", "", "(播放正确录音：几个小朋友跟读 /dz/)", "", "",new String[]{
						"",
						"",
						"kids",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_11_benny", "", "最后，我们把两个音合起来读一读。 先是大大的笑脸 /siː/，然后是咬紧牙齿的 /dz/。 /siː/，/dz/ —— 'Seeds'。", "", "",new String[]{
						"",
						"",
						"benny",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_11a_kids", "", "/siː/，/dz/ —— 'Seeds'。", "", "",new String[]{
						"",
						"",
						"kids",
						"",
				} ),
				new JadeVoiceInfo( "s_pronunciation_12_benny", "", "注意哦，在这个单词里，/siː/ 的声音要拉得稍微长一点，后面的 /dz/ 要读得轻快干脆。像这样，/siːdz/，/siːdz/。 你学会了吗？", "", "",new String[]{
						"",
						"",
						"benny",
						"",
				} ),
				
		};
	}

}
