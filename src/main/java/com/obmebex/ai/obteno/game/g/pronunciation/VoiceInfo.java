/*
 * Lists the voice lines of a pronunciation lesson on the word garlic, filled into the inherited
 * data array by an instance initializer. The entries follow the lesson's order: an opening title
 * entry, then Benny's lines on the /g/ sound, the /gɑːr/ part, the /lɪk/ part and the joined word,
 * most of them followed by an entry for the children saying it back, and finally praise and a
 * closing goodbye.
 */
package com.obmebex.ai.obteno.game.g.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the type it lists, so each entry built below is a plain JadeVoiceInfo, not a VoiceInfo,
 * and only the data array ties them to this class.
 */
public class VoiceInfo extends JadeVoiceInfo{

    {
        // Every entry has the same shape: an id of the form g_pronunciation_<step>_<speaker>, an
        // empty second field, the line's text, two empty fields, and a five-slot String array
        // whose third slot matches the id's speaker, benny for benny ids and others for kids ids.
        // Only the opening entry also fills the second slot and uses adam&joy. For steps 10 and 14
        // the text is a bracketed note on which child says the wrong vowel, not the spoken words.
        data = new JadeVoiceInfo[] {
                // 总述
                new JadeVoiceInfo("g_pronunciation_1_all", "","Benny老师的发音小课堂 G", "", "", new String[] {"", "用跟A一样的", "adam&joy", "", ""}),

                //小朋友，你们吃过大蒜，garlic吗? 他们辛辣的气味，可以驱赶蚊虫，还可以让食物更美味。
                new JadeVoiceInfo("g_pronunciation_2_benny", "", "小朋友，你们吃过大蒜，garlic吗? 他们辛辣的气味，可以驱赶蚊虫，还可以让食物更美味。", "", "", new String[] {"", "", "benny", "", ""}),

                //today, we are going to learn the correct pronunciation of the word “garlic”.
                new JadeVoiceInfo("g_pronunciation_3_benny", "", "today, we are going to learn the correct pronunciation of the word “garlic”.", "", "", new String[] {"", "", "benny", "", ""}),

                //garlic 是字母 G 打头的，G 在单词里通常会读成 /ggg/ /ggg/。
                new JadeVoiceInfo("g_pronunciation_4_benny", "", "garlic 是字母 G 打头的，G 在单词里通常会读成 /ggg/ /ggg/。", "", "", new String[] {"", "", "benny", "", ""}),

                //我们在读/ggg/的时候，嘴巴不要张得太大，声音应该是短短的、有力量的。来跟我一起试试，/ggg/ /ggg/。
                new JadeVoiceInfo("g_pronunciation_5_benny", "", "我们在读/ggg/的时候，嘴巴不要张得太大，声音应该是短短的、有力量的。来跟我一起试试，/ggg/ /ggg/。", "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("g_pronunciation_6_kids", "", "/ggg/ /ggg/", "", "", new String[] {"", "", "others", "", ""}),

                //Garlic这个词的第一个音是/ɡɑːr/，有些小朋友容易把/ɡɑːr/里的/r/音读掉，把/ɑːr/读成/ɑː/，像这样
                new JadeVoiceInfo("g_pronunciation_9_benny", "", "Garlic这个词的第一个音是/ɡɑːr/，有些小朋友容易把/ɡɑːr/里的/r/音读掉，把/ɑːr/读成/ɑː/，像这样", "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("g_pronunciation_10_kids", "", "（小朋友4 with /ɑː/)", "", "", new String[] {"", "", "others", "", ""}),

                // 在读/ɑːr/的时候，小朋友嘴巴要张大，可以试着先发一个短短的/ɑ/音；然后在读/ɑ/的时候，把舌尖慢慢向上卷，直到舌尖朝上，读出/ɑːr/。最后，我们连贯一点，就是/gɑːr/。
                new JadeVoiceInfo("g_pronunciation_11_benny", "", "在读/ɑːr/的时候，小朋友嘴巴要张大，可以试着先发一个短短的/ɑ/音；然后在读/ɑ/的时候，把舌尖慢慢向上卷，直到舌尖朝上，读出/ɑːr/。最后，我们连贯一点，就是/gɑːr/。", "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("g_pronunciation_12_kids", "", "/gɑːr/；/gɑːr/", "", "", new String[] {"", "", "others", "", ""}),

                //Garlic这个词的第二个音应该念/lɪk/，有的小朋友会把其中的/ɪk/，读成/iːk/，像这样
                new JadeVoiceInfo("g_pronunciation_13_benny", "", "Garlic这个词的第二个音应该念/lɪk/，有的小朋友会把其中的/ɪk/，读成/iːk/，像这样", "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("g_pronunciation_14_kids", "", "（小朋友2 with /iːk/)", "", "", new String[] {"", "", "others", "", ""}),

                //要注意哦，读/ɪk/的时候，要把舌头稍微抬起来，舌尖轻轻抵住下面的牙齿，嘴巴不用张大，发出干脆的/ɪk/ /ɪk/ /lɪk/
                new JadeVoiceInfo("g_pronunciation_15_benny", "", "要注意哦，读/ɪk/的时候，要把舌头稍微抬起来，舌尖轻轻抵住下面的牙齿，嘴巴不用张大，发出干脆的/ɪk/ /ɪk/ /lɪk/", "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("g_pronunciation_16_kids", "", "/ɪk/ /ɪk/ /lɪk/；/ɪk/ /ɪk/ /lɪk/", "", "", new String[] {"", "", "others", "", ""}),


                //现在，我们把他们连起来，就是/gɑːr/ /lɪk/；/garlic/，小朋友一起来读一读吧！
                new JadeVoiceInfo("g_pronunciation_17_benny", "", "现在，我们把他们连起来，就是/gɑːr/ /lɪk/；/garlic/，小朋友一起来读一读吧！", "", "", new String[] {"", "", "benny", "", ""}),

                new JadeVoiceInfo("g_pronunciation_18_kids", "", "/gɑːr/ /lɪk/；/garlic/；/gɑːr/ /lɪk/；/garlic/", "", "", new String[] {"", "", "others", "", ""}),

                //非常棒！ Well Done!
                new JadeVoiceInfo("g_pronunciation_19_benny", "", "非常棒！ Well Done!", "", "", new String[] {"", "", "benny", "", ""}),

                //garlic，的正确读音学会了吗？可以在家里多多练习哦。好了，我们下课了！ Time to go. See you next time in Class!
                new JadeVoiceInfo("g_pronunciation_22_benny", "", "garlic，的正确读音学会了吗？可以在家里多多练习哦。好了，我们下课了！ Time to go. See you next time in Class!", "", "", new String[] {"", "", "benny", "", ""}),

        };}
}
