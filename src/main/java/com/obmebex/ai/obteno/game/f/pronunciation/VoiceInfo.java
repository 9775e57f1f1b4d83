/*
 * Holds the voice lines of a pronunciation lesson for the letter F, built around the word Fire, in
 * playing order by their numbered ids. The teacher's lines explain how to form /f/, /aɪ/ and /er/
 * and point out common mistakes. Between them, kids entries give the sound to repeat or a faulty
 * version being described. The lesson opens with a title entry and closes with a goodbye.
 */
package com.obmebex.ai.obteno.game.f.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The entries are built in the constructor, so each VoiceInfo instance creates its own array
     * of twenty voice entries.
     */
    public VoiceInfo() {
        // Every entry has the same shape: an id whose suffix names the speaker group, an empty
        // second field, the spoken text, two empty fields and a five-element array. The array's
        // third element is benny for the teacher's lines and others for the children's. Only the
        // opening entry fills the array's second element, with a note, and puts a different
        // speaker in the third. The kids texts in parentheses describe a child's faulty sound
        // rather than giving words to read.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_pronunciation_1_all", "", "Benny老师的发音小课堂 F", "",
                        "", new String[]{"", "用跟A一样的", "adam&joy", "", ""}),
                new JadeVoiceInfo("f_pronunciation_2_benny", "", "today, let’s check out the word: “Fire”. 火，Fire这个单词，有些小朋友在读的时候可能会觉得有点困难，我们今天就一起来学习一下吧！", "",
                        "",
                        new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("f_pronunciation_3_benny", "", "火 /fff/ fire，是字母F开头的，F在单词里通常会读成 /fff/ /fff/。", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_4_benny", "",
                        "我们在读 /fff/ 的时候，可以用上面的牙齿，" +
                                "轻轻咬住下面的嘴唇，向外呼气，发出短短的 /f/ /f/ /f/。" +
                                "跟我一起来试试吧，/fff/ /fff/。", "",
                        "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_5_kids", "", "/fff/ /fff/", "", "",
                        new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("f_pronunciation_6_benny", "", "well done!", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_8_benny", "", "Fire这个词的第一个音" +
                        "是 /faɪ/，有的小朋友会把" +
                        "/faɪ/里的/aɪ/音，读成/哎/，像这样",
                        "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_9_kids", "", "（小朋友1 with /哎/)", "", "",
                        new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("f_pronunciation_10_benny", "",
                        "要注意哦，发这个音的时候要把嘴巴张大，" +
                                "整个舌头贴紧嘴巴下面，随后把舌头的中间部分慢慢抬上去，" +
                                "形成 /I/ 的音，读/aɪ/，/aɪ/，/faɪ/", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_11_kids", "", "/aɪ/，/aɪ/，/faɪ/", "", "",
                        new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("f_pronunciation_12_benny", "",
                        "Fire这个词的第二个音应该念/er/，小朋友念/er/的时候，" +
                                "要把舌尖稍稍向上卷，如果没有向上卷的话，" +
                                "/er/的音就会不明显，像这位小朋友一样", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_13_kids", "",
                        "（小朋友3 with /er没卷舌/)", "", "",
                        new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("f_pronunciation_14_benny", "",
                        "同时，卷舌头的时候要注意不要卷得太厉害，" +
                                "不然/er/就会过重，这也是不对的，" +
                                "像这位小朋友一样", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_15_kids", "",
                        "（小朋友4 with /er卷舌过多/)", "", "",
                        new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("f_pronunciation_16_benny", "",
                        "现在，小朋友跟着Benny老师一起来再来试一试，舌尖" +
                                "稍稍尖向上卷，/er/ /er/", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_17_kids", "", "/er/ /er/", "", "",
                        new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("f_pronunciation_18_benny", "",
                        "没错！现在，我们把他们连起来，就是/faɪ/ /faɪ/；/er/ /er/；/fire/", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_19_kids", "", "/faɪ/ /faɪ/；/er/ /er/；/fire/", "",
                        "", new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("f_pronunciation_20_benny", "", "That’s Awesome! 太棒了！", "", "",
                        new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("f_pronunciation_25_benny", "",
                        "今天的发音小课堂到这里就结束了。我们下次再见！Bye bye!", "", "", new String[]{"", "", "benny", "", ""})
        };
    }

}
