/*
 * Holds the narration script of the K pronunciation lesson as fourteen JadeVoiceInfo entries, each
 * with a key, the spoken text, and a five-string array whose third item names the speaker. Benny's
 * lines teach the word kite and alternate with "others" entries in which children repeat or
 * mispronounce the sounds; the opening entry alone uses "adam&joy" and also fills the second array
 * slot.
 */
package com.obmebex.ai.obteno.game.k.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Key numbers are not consecutive: 2 to 4 and 16 to 20 do not appear and 5a sits between 5
        // and 6, so the number in a key is not the entry's position in this array.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_pronunciation_1_all", "", "Benny老师的发音小课堂 K", "", "", new String[] { "", "用跟A一样的", "adam&joy", "", "" }),
                new JadeVoiceInfo("k_pronunciation_5_benny", "", "小朋友们，风筝，Kite，是我们今天要学的单词，它的第一个字母是K。K在单词里通常会读成/kkk/ /kkk/。这个发音和字母C是一样的，跟我一起来试试吧，/kkk/ /kkk/", "", "", new String[] { "", "", "benny", "", "" }),
                new JadeVoiceInfo("k_pronunciation_5a_kids", "", "/kkk/ /kkk/", "", "", new String[] { "", "", "others", "", "" }),
                new JadeVoiceInfo("k_pronunciation_6_benny", "", "Bravo！", "", "", new String[] { "", "", "benny", "", "" }),
                new JadeVoiceInfo("k_pronunciation_7_benny", "", "kite，这个词里的 /aɪ/ 这个发音，有些小朋友容易把它读成/eɪ/，像这个小朋友一样", "", "", new String[] { "", "", "benny", "", "" }),
                new JadeVoiceInfo("k_pronunciation_8_kids", "", "/kkk/ /eɪ/", "", "", new String[] { "", "", "others", "", "" }),
                new JadeVoiceInfo("k_pronunciation_9_benny", "", "要读好/aɪ/这个发音，嘴巴一定要张大，舌头要靠近嘴巴的底部，像这样 /aɪ/ /aɪ/。但是，要注意舌头也不要贴着底部哦，不然就会读成 /a/ /a/。小朋友们一起来试一试吧！", "", "", new String[] { "", "", "benny", "", "" }),
                new JadeVoiceInfo("k_pronunciation_10_kids", "", "/aɪ/ /aɪ/", "", "", new String[] { "", "", "others", "", "" }),
                new JadeVoiceInfo("k_pronunciation_11_benny", "", "Kite这个单词最后的 /t/ 这个音，要轻轻地、短短地，不要像这些小朋友一样，读成了 /特/", "", "", new String[] { "", "", "benny", "", "" }),
                new JadeVoiceInfo("k_pronunciation_12_kids", "", "/kkk/ /特/", "", "", new String[] { "", "", "others", "", "" }),
                new JadeVoiceInfo("k_pronunciation_13_benny", "", "学会了吗？我们最后一起来完整地读一读/kaɪt/这个单词吧 /k/ /aɪ/ /t/，kite！", "", "", new String[] { "", "", "benny", "", "" }),
                new JadeVoiceInfo("k_pronunciation_14_kids", "", "/k/ /aɪ/ /t/，kite！ /k/ /aɪ/ /t/，kite！", "", "", new String[] { "", "", "others", "", "" }),
                new JadeVoiceInfo("k_pronunciation_15_benny", "", "好极了！Absolutely marvelous", "", "", new String[] { "", "", "benny", "", "" }),
                new JadeVoiceInfo("k_pronunciation_21_benny", "", "现在下课了，我们下堂课见！Catch you later！Bye Bye", "", "", new String[] { "", "", "benny", "", "" }),
        };
    }
}
