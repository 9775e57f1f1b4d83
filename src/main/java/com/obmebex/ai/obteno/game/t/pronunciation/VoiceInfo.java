/*
 * Lists the fifteen narration clips of the lesson on the word tent, with ids numbered 1 to 15.
 * Each entry gives an id, the spoken or described line as text, and a four-slot string array whose
 * third slot names the speaker: a two-voice title tag, benny or kids.
 */
package com.obmebex.ai.obteno.game.t.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 *
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each JadeVoiceInfo takes an id, an empty field, the line text, two more empty fields and the
     * speaker array; the id suffix names the speaker group as all, benny or kids.
     */
    public VoiceInfo() {
        // Entries whose text is in parentheses describe children's recordings rather than spoken
        // script, and they carry the kids speaker. Teaching lines carry benny, and the opening
        // title carries the two-voice tag. The empty strings in each array fill slots this lesson
        // does not use.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_pronunciation_1_all", "", "Benny老师的发音小课堂 T", "",
                        "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("t_pronunciation_2_benny", "", "tent 这个单词的发音有两个小难点。", "",
                        "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_3_benny", "", "首先，是 'tent' 中间的 /en/ 这个音。很多小朋友会把它读成 /æn/。",
                        "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_4_kids", "", "(播放错误录音：小朋友A 读成 /tæn/)",
                        "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("t_pronunciation_5_benny", "", "想要读好它，你的嘴巴要微微张开，舌尖轻轻抵住下面的牙齿，" +
                        "然后舌头向上抬，让气流从我们的鼻子里出来。你会感觉到鼻子有一点点震动哦！来，跟我一起试试：/en/，/en/。",
                        "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_6_kids", "", "(播放正确录音：几个小朋友跟读 /en/)",
                        "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("t_pronunciation_7_benny", "", "非常好！现在我们来看 'tent' 最后的 /t/ 这个音。有的小朋友会在后面加上一个多余的“尾巴”，读成了 /tə/。",
                        "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_8_kids", "", "(播放错误录音：小朋友B 读成 /tentə/)",
                        "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("t_pronunciation_9_benny", "", "记住哦，单词结尾的 /t/ 是一个非常轻、非常短促的音。读完就立刻停住，不要加任何多余的声音。",
                        "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_10_benny", "", "像这样，/t/，/t/，/t/。很干脆，对不对？来，我们一起试一试！",
                        "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_11_kids", "", "(播放正确录音：几个小朋友跟读 /t/)",
                        "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("t_pronunciation_12_benny", "", "太棒了！现在，我们把两个部分合起来。先是 /ten/，然后是干脆的 /t/。连起来就是：/tent/，/tent/。",
                        "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_13_benny", "", "你学会了吗？最后，让我们一起大声地、标准地读出来吧！",
                        "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("t_pronunciation_14_kids", "", "(播放正确录音：几个小朋友跟读 /tent/, /tent/)",
                        "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("t_pronunciation_15_benny", "", "读得很棒！Good work! 我们下节课再见！Bye bye!",
                        "", "", new String[]{"", "", "benny", ""}),

        };
    }

}
