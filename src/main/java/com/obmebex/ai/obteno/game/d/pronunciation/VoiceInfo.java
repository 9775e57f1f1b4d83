/*
 * Lists the voice lines for this pronunciation lesson. An instance initializer fills the inherited
 * data array with fifteen entries, each giving a key, a text and a five-element string array. Keys
 * follow the form d_pronunciation_<number>_<suffix>, and the entries appear in ascending number
 * order.
 */
package com.obmebex.ai.obteno.game.d.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Key numbers skip values such as 2 to 7, 13, 22 and 23, so a key's number is not its
        // position in this array. The third slot of each string array follows the key suffix:
        // entries ending in _benny carry benny, and those ending in _kids carry others. The
        // _15_kids and _17_kids texts are bracketed notes rather than speech. The first entry is
        // the only one that fills its second and third slots differently.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("d_pronunciation_1_all", "", "Benny老师的发音小课堂 D", "", "", new String[] {"", "用跟A一样的", "adam&joy", "", ""}),
                new JadeVoiceInfo("d_pronunciation_8_benny", "", "我们又见面啦！我听说，很多小朋友容易把，duck，这个单词读错。今天我就来给大家讲讲，duck，的正确发音吧！", "",
                        "", new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_9_benny", "", "鸭子 duck 这个单词是字母 D 打头的，D在单词里通常读作 /ddd/ /ddd/。", "", "",
                        new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_10_benny", "", "这个发音有点像“你的”、“我的”的“的”。跟我一起来试试吧，/ddd/ /ddd/。", "", "",
                        new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_11_kids", "", "/ddd/ /ddd/", "", "", new String[] {"", "", "others", "", ""}),
                new JadeVoiceInfo("d_pronunciation_12_benny", "", "Excellent！", "", "", new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_14_benny", "", "小朋友，Duck这个单词中的 /ʌ/ 这个音，要特别注意哦。/ʌ/ 是短短的，非常干脆的。读/ʌ/的时候，记得不要把/ʌ/拖得太长，不然就会像这位小朋友一样。", "", "",
                        new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_15_kids", "", "（小朋友4 with /太长/)", "", "", new String[] {"", "", "others", "", ""}),
                new JadeVoiceInfo("d_pronunciation_16_benny", "", "同样，在读/ʌ/的时候，也不要把嘴巴张得太大，张得太大了就会变成/ɑ/这个音，像这样：", "", "",
                        new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_17_kids", "", "（小朋友3 with /a/)", "", "", new String[] {"", "", "others", "", ""}),
                new JadeVoiceInfo("d_pronunciation_18_benny", "", "你听出区别了吗？正确的发音应该是像这样简短的/ʌ/ /ʌ/ /ʌ/。", "", "", new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_19_benny", "", "好了，现在来跟Benny老师一起连起来读一读 /dʌ/ /k/ /dʌk/ ，/dʌ/ /k/ /dʌk/！", "", "", new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_20_kids", "", "/dʌ/ /k/ /dʌk/ ，/dʌ/ /k/ /dʌk/", "", "", new String[] {"", "", "others", "", ""}),
                new JadeVoiceInfo("d_pronunciation_21_benny", "", "Perfect! That’s what we want!", "", "", new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("d_pronunciation_24_benny", "", "小朋友们，鸭子，/ddd/ duck ，的发音你学会了吗？课后也要多多练习哦。我们下节课见！Bye Bye!", "", "",
                        new String[] {"", "", "benny", "", ""}),
        };
    }

}
