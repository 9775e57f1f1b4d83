/*
 * Holds the voice-line table for the pronunciation lesson. The constructor swaps the inherited
 * data field for an array of JadeVoiceInfo rows, one per recorded line, listed in lesson order.
 * Every row leaves both the second string and the category empty.
 */
package com.obmebex.ai.obteno.game.b.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow b_pronunciation_<number>_<speaker>, with numbers ascending but not
        // consecutive. Each key suffix agrees with the speaker label in the third slot of the
        // five-element array: _benny with benny, _kids with others, and _all with the combined
        // label. Only the first row fills the array's second slot, with a Chinese note. Three
        // texts write /ɔːl/ with a U+00A0 no-break space before the closing slash, so a text
        // search using an ordinary space or none will miss them.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_pronunciation_1_all", "", "Benny老师的发音小课堂 B", "", "", new String[]{"", "用跟A一样的", "leo&mia", "", ""}),
                new JadeVoiceInfo("b_pronunciation_2_benny", "", "welcome back！", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_3_benny", "", "小朋友，我们今天来学一学，ball，的发音。它虽然只有一个音节，看着挺简单，但要读对也不容易。", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_4_benny", "", "ball 的第一个字母B，它的发音是 /bbb/ /bbb/。", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_5_benny", "", "我们在读/bbb/的时候，要把气从闭着的嘴唇里放出来。像这样，/bbb/ /bbb/。", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_6_benny", "", "在发这个音的时候，小朋友可以像我一样把手放在脖子上，如果能感受到喉咙的震动，就说明正确地读出了/b/这个音；如果没有感受到震动，可能就是读成了/p/这个音。跟我一起来试一试吧： /bbb/ /bbb/ ！", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_11_kids", "", "/bbb/ /bbb/", "", "", new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("b_pronunciation_12_benny", "", "Not bad！", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_14_benny", "", "ball里面的/ɔːl\u00a0/，很容易被读成/ao/，像这样", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_15_kids", "", "（小朋友2 with /ɑo/)", "", "", new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("b_pronunciation_16_benny", "", "注意哦，是/ɔːl\u00a0/，不是/ao/。它的发音有点像中文里的“奥”，记得发这个音的时候要把嘴巴张得圆圆的，读/ɔːl/。", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_17_kids", "", "/ɔːl/；/ɔːl/", "", "", new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("b_pronunciation_18_benny", "", "另外还有一个常见的小错误，是在 /ɔːl/ 的后面加一个 /u/ 的音，像这样：", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_19_kids", "", "（小朋友3 with /u/)", "", "", new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("b_pronunciation_20_benny", "", "你听的出来吗，这个小朋友把 /ɔːl\u00a0/ 读成了 /ɔːlu/。", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_21_benny", "", "好了，最后我们把它们连起来，就是/b/ /ɔːl/ ball。", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_22_benny", "", "你也来试一下吧！", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_23_kids", "", "/b/ /ɔːl/ ball", "", "", new String[]{"", "", "others", "", ""}),
                new JadeVoiceInfo("b_pronunciation_24_benny", "", "就是这样！That’s Exactly it! Good Job!", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_27_benny", "", "小朋友，在家里也要记得多多练习哦，还可以请爸爸妈妈一起听一下读得对不对。", "", "", new String[]{"", "", "benny", "", ""}),
                new JadeVoiceInfo("b_pronunciation_28_benny", "", "好了，我们下堂课见！Bye bye！", "", "", new String[]{"", "", "benny", "", ""}),


        };
    }
}
