/*
 * Supplies the spoken lines of a lesson on pronouncing 'Africa' as the syllables /a/, /fre/ and
 * /ca/. Each line is stored in the inherited data array as a key, the line's text and a five-slot
 * string array whose third slot names the speaker. A teacher line that introduces a sound or a
 * common mistake is usually followed by a kids line that repeats the sound or shows the mistake.
 * For example, 17 warns against reading /a/ as /e/, and 18 is the children saying it that way.
 */
package com.obmebex.ai.obteno.game.a.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * In every entry the key suffix and the third slot agree: '_all' pairs with 'adam&joy', '_benny'
 * with 'benny' and '_kids' with 'others', so keep both in step when adding a line.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * As in the other info classes, data is filled after super(), so this list replaces whatever
     * the base constructor left in it.
     */
    public VoiceInfo() {
        super();

        // Key numbers are not consecutive: 1 is followed by 13, and 28 by 31. The parenthesised
        // texts for 18 and 22 describe the children's mistaken reading rather than transcribing
        // it. Only the text and the third slot are filled; every other field is an empty string.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_pronunciation_1_all", "",
                    "Benny老师的发音小课堂 A", "",
                    "", new String[] {"", "", "adam&joy", "", ""}),

                new JadeVoiceInfo("a_pronunciation_13_benny", "",
                        "welcome to my class！", "",
                        "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_14_benny", "",
                        "有好多小朋友跟我说，非洲，Africa 这个单词有点难读，今天，benny老师就来给大家讲解一下。",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_15_benny", "",
                        "Africa 这个单词的第一个字母是A。A在单词里一般发 /a/，/aaa/ /aaa/。",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_16_benny", "",
                        "小朋友们在发这个音的时候一定要把嘴巴张的大大的，舌尖贴紧着下面的牙齿，舌头可以抬高一些些，像这样 /aaa/ /aaa/。",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_17_benny", "",
                        "要注意，不要把 /a/ 读成 /e/，像这样",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_18_kids", "", "（小朋友发音 Africa with /e/）",
                        "", "", new String[] {"", "", "others", "", ""}),

                new JadeVoiceInfo("a_pronunciation_19_benny", "",
                        "现在你们来跟着我一起试一试，/aaa/ /aaa/",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_20_kids", "",
                        "/aaa/ /aaa/",
                        "", "", new String[] {"", "", "others", "", ""}),

                new JadeVoiceInfo("a_pronunciation_21_benny", "",
                        "真不错！Africa的第二个音节是 /fre/。有些小朋友会把它读成 /free/，像这样",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_22_kids", "",
                        "（小朋友发音 Africa with /free/）",
                        "", "", new String[] {"", "", "others", "", ""}),

                new JadeVoiceInfo("a_pronunciation_23_benny", "",
                        "记住哦，这个音应该是 /fre/，不是 /free/。小朋友如果觉得有点难，可以在读的时候把它想像成 do re mi 里的 re。/fre/ /fre/。",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_24_kids", "",
                        "/fre/ /fre/",
                        "", "", new String[] {"", "", "others", "", ""}),

                new JadeVoiceInfo("a_pronunciation_25_benny", "",
                        "Africa的最后一个音节是 /ca/。它有点像我们在咳嗽时发出的声音 /ca/ /ca/ ca/。小朋友们在发这个音的时候，记得要把嘴巴张大，但不用太用力。像这样，/ca ca ca/ Africa。注意不要念成 Africa （太用力的读法）",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_26_benny", "",
                        "我们最后把这3个音节连起来，就是 /a/ - /fre/ - /ca/， Africa。",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_27_kids", "",
                        "/a/ - /fre/ - /ca/， Africa。",
                        "", "", new String[] {"", "", "others", "", ""}),

                new JadeVoiceInfo("a_pronunciation_28_benny", "",
                        "Excellent！小朋友，如果觉得有些发音比较困难，可以试试把自己的声音录下来，然后和老师的对比一下，听听是不是一样的。这样就可以更好地掌握发音的窍门了！",
                        "", "", new String[] {"", "", "benny", "", ""}),


                new JadeVoiceInfo("a_pronunciation_31_benny", "",
                        "小朋友们， Africa 的发音，你们学会了吗？如果还是觉得有点困难，可以在家多多练习哦。 这会为你们将来学好英语，打下坚实的基础。",
                        "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("a_pronunciation_32_benny", "",
                        "好了，今天的小课堂就先到这里！我们下节课见！Bye bye！",
                        "", "", new String[] {"", "", "benny", "", ""}),

        };
    }
}
