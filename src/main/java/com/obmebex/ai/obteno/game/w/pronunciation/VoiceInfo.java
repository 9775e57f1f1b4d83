/*
 * Holds the voice script for the lesson on the word wind: a teacher voice splits it into /wɪn/ and
 * /d/, plays children's wrong and right readings, then joins the parts again. Each entry pairs a
 * clip id with its transcript text and puts a speaker tag (adam&joy, benny or kids) in the third
 * slot of its string array.
 */
package com.obmebex.ai.obteno.game.w.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids mostly run from 1 to 15, but "14a" sits between 14 and 15, so ids are not purely
        // numeric. The kids lines in parentheses describe the recording (a wrong or a correct
        // reading) instead of giving spoken words.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_pronunciation_1_all", "", "Benny老师的发音小课堂 W", "", "", new String[] { "", "", "adam&joy", "" }),
                new JadeVoiceInfo("w_pronunciation_2_benny", "", "wind 这个单词其实只有一个音节，不过为了方便学习它的发音，Benny 老师把它分成两个小部分：/w\u026An/ 和 /d/ 。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_3_benny", "", "我们先来看第一部分 /w\u026An/。小朋友们还记得上节课学的 village 里的 /\u026A/ 吗？读 /\u026A/ 的时候，只要在后面加上字母 n 的发音 /n/，就是 wind 中的 /\u026An/ 了。不过要小心哦，别像这位小朋友一样，把尾音拖得太重，读成了 /\u026A\u014B/ ：", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_4_kids", "", "（小朋友4 with /w\u026A\u014B/ 错误读音）", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("w_pronunciation_5_benny", "", "好，来跟 Benny 老师一起找找感觉，发出正确的读音：/w\u026An/，/w\u026An/。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_6_kids", "", "（几个小朋友正确读音）", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("w_pronunciation_7_benny", "", "接下来是第二部分 /d/ 。发这个音的时候，一定要做到“干净利落”，不要在后面加上多余的尾巴。像这个小朋友这样就不对了 ：", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_8_kids", "", "（小朋友5 with /d的/ 错误读音）", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("w_pronunciation_9_benny", "", "正确的读音是短促的 /d/，/d/。注意不要读成中文里的“的”，“的” 。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_10_benny", "", "小朋友们有没有发现，其实很多英文单词的最后都是不需要“小尾巴”的。比如我们学过的 village、tent、quiet等单词，它们的最后一个音都需要结束地非常干脆。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_11_benny", "", "大家以后遇到这样的单词，也要多多留意哦 ！", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_12_benny", "", "好！一起来试试：/d/，/d/。", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_13_kids", "", "（几个小朋友正确读音）", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("w_pronunciation_14_benny", "", "最后，让我们把两部分拼起来，完整地读出今天的新单词吧 ：/w\u026An/，/d/，/w\u026And/ ！", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("w_pronunciation_14a_kids", "", "/w\u026An/，/d/，/w\u026And/", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("w_pronunciation_15_benny", "", "好了，你学会了吗？我们下节课再见！", "", "", new String[] { "", "", "benny", "" })
        };
    }

}
