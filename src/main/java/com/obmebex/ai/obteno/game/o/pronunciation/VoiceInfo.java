/*
 * Holds the voice script for the lesson on the word orange, one JadeVoiceInfo per line in numbered
 * order from 1 to 14. Each entry has a key, the line's text and a four-element array whose third
 * slot names the speaker: adam&joy once, benny eight times and kids five times. The benny lines
 * explain the sounds /ɒ/ and /rɪndʒ/, and the parenthesised kids lines describe right or wrong
 * readings that follow them.
 */
package com.obmebex.ai.obteno.game.o.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The key suffix matches the third array slot, except entry 1, which ends in all but lists
        // adam&joy.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_pronunciation_1_all", "", "Benny老师的发音小课堂 O", "", "", new String[]{"", "", "adam&joy", ""}),
                new JadeVoiceInfo("o_pronunciation_2_benny", "", "今天我们来学习一下Orange这个单词的读法吧。", "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("o_pronunciation_3_benny", "", "orange这个单词的第一个音是 /ɒ/。在发这个音的时候，嘴巴要稍微张开，形成一个圆形，舌头要放在嘴巴的底部。这个发音有点类似中文里的“哦”。注意不要像这位小朋友一样，读成了“ao”。", "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("o_pronunciation_4_kids", "", "（小朋友4 with /ao/）", "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("o_pronunciation_5_benny", "", "orange的第二个音节是 /rɪndʒ/。小朋友们，你们在读 /rɪndʒ/ 里的 /r/ 的时候， 舌头要稍微卷一点，但舌尖不要触碰到嘴巴的顶部。我们一起来练习一下吧。", "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("o_pronunciation_6_kids", "", "（正确的读音with /r/）", "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("o_pronunciation_7_benny", "", "然后，在读/rɪndʒ/的时候，不要像有些小朋友一样，把它读成了 /rɪdʒ/", "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("o_pronunciation_8_kids", "", "（小朋友3 with 没/n/）", "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("o_pronunciation_9_benny", "", "也不要像这个小朋友一样，把它读成了/rɪndʒi/。", "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("o_pronunciation_10_kids", "", "（小朋友3 with /dʒi /）", "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("o_pronunciation_11_benny", "", "好了，现在我们最后再来完整的练习一下吧：/ ɒ/，/rɪndʒ/，/orange/", "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("o_pronunciation_12_kids", "", "（几个小朋友正确读音)", "", "", new String[]{"", "", "kids", ""}),
                new JadeVoiceInfo("o_pronunciation_13_benny", "", "Spot-On！读的真棒！", "", "", new String[]{"", "", "benny", ""}),
                new JadeVoiceInfo("o_pronunciation_14_benny", "", "好了，我们下堂课见，bye bye!", "", "", new String[]{"", "", "benny", ""}),
        };
    }

}
