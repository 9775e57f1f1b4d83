/*
 * Lists the voice lines of the R pronunciation lesson under keys numbered 1 to 14. After an intro,
 * Benny teaches the two syllables of Robot, /roʊ/ and then /bɑt/. Each syllable is followed by
 * kids clips of wrong and right readings, then the lesson covers stress and ends with a joint
 * read-along. The third constructor argument holds the Chinese script, or a bracketed note for
 * recorded clips. The third element of the string array tags the voice as adam&joy, benny or kids.
 */
package com.obmebex.ai.obteno.game.r.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏配音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow the pattern r_pronunciation_<n>_<voice>, and the suffix matches the array
        // tag on every entry except the first. That entry has the suffix all but is tagged
        // adam&joy.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_pronunciation_1_all", "", "Benny老师的发音小课堂 R", "", "", new String[] { "", "", "adam&joy", "" }),
                new JadeVoiceInfo("r_pronunciation_2_benny", "", "Robot 这个单词的第一个音是 /roʊ/。 注意哦，不要像这位小朋友一样，读成了 /rʌ/。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("r_pronunciation_3_kids", "", "(播放错误录音：小朋友1 读成 /rʌ/)", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("r_pronunciation_4_benny", "", "要读好 /roʊ/ 这个音，有一个小窍门！ 它的发音非常像我们中文里“吃肉”的 “肉 (ròu)”。但是，读的时候嘴唇要嘟起来，变成一个小圆圈，舌头在嘴巴里要压低一点点。 来，跟我一起试一试，嘟起嘴巴：/roʊ/，/roʊ/。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("r_pronunciation_5_kids", "", "(播放正确录音：几个小朋友跟读 /roʊ/)", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("r_pronunciation_6_benny", "", "Robot 的第二个音节是 /bɑt/。 这里要注意啦，千万不要像这两位小朋友一样，读成了 /bʌt/ 或者 /but/ 哦。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("r_pronunciation_7_kids", "", "(播放错误录音：小朋友2 读成 /bʌt/，小朋友3 读成 /but/)", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("r_pronunciation_8_benny", "", "正确的读音是 /bɑt/。 读中间这个 /ɑ/ 的时候，要把嘴巴张大，像去医院检查牙齿时医生让你张大嘴发出的声音——“啊 (ɑ)”。 注意哦，嘴巴要比刚才读 /roʊ/ 的时候张得更大、更圆！ 来，张大嘴巴：/ɑ/，/ɑ/。再加上后面的 /t/ 和前面的 /b/，合起来就是 /bɑt/，/bɑt/。小朋友来试一试读一下！", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("r_pronunciation_9_kids", "", "(播放正确录音：几个小朋友跟读 /bɑt/)", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("r_pronunciation_10_benny", "", "最后，让我们把 Robot 的两个音节连起来读一读： /ˈroʊbɑt/，/ˈroʊbɑt/。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("r_pronunciation_11_benny", "", "这里有一个小秘诀： 第一个音节 /roʊ/ 要读得重一点、长一点，第二个音节 /bɑt/ 要稍微轻一点、短一点。 是 /ˈroʊbɑt/ (重轻)，而不是 /roʊˈbɑt/ (轻重) 哦。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("r_pronunciation_12_benny", "", "记住了吗？来，跟我最后一起大声读一次： /roʊ/，/bɑt/ —— 'Robot'!", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("r_pronunciation_13_kids", "", "/roʊ/，/bɑt/ —— 'Robot'!", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("r_pronunciation_14_benny", "", "nicely done，I will see you again very soon!", "", "", new String[] { "", "", "benny", "" }),
            };
    }
}
