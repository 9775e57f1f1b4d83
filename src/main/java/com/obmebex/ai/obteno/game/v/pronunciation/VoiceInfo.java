/*
 * Lists the fifteen voice lines of the v pronunciation lesson, each keyed
 * v_pronunciation_N_speaker and carrying Chinese subtitle text with IPA. The script teaches the
 * word village in two parts, /vɪ/ and /lɪdʒ/. A benny line explains a sound, a kids line plays a
 * wrong reading, benny corrects it, and kids repeat it correctly. The lesson ends with the whole
 * word. The bracketed kids texts describe the audio rather than transcribe it.
 */
package com.obmebex.ai.obteno.game.v.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // In each entry the key comes first and the subtitle third. The speaker tag sits at index
        // 2 of the trailing string array and matches the key suffix, except the opening line,
        // whose suffix is all and whose tag is adam&joy.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_pronunciation_1_all", "", "Benny老师的发音小课堂 V" , "", "", new String[] {"", "", "adam&joy", ""}),
                new JadeVoiceInfo("v_pronunciation_2_benny", "", "/vvv/ village 这个单词是由两个音组成的 。" , "", "", new String[] {"", "", "benny", ""}),
                new JadeVoiceInfo("v_pronunciation_3_benny", "", "第一个音是 /vɪ/，注意不要像这位小朋友一样，不小心读成了 /wɪ/ 。" , "", "", new String[] {"", "", "benny", ""}),
                new JadeVoiceInfo("v_pronunciation_4_kids", "", "（小朋友1 with /wɪ/ 错误读音）" , "", "", new String[] {"", "", "kids", ""}),
                new JadeVoiceInfo("v_pronunciation_5_benny", "", "要读好 /vɪ/ 这个音，你的上门牙要轻轻顶住下面的嘴唇，然后突然松开，像这样：/vɪ/，/vɪ/ 。另外，有的小朋友还会把它错读成 /væ/，像这样 ：" , "", "", new String[] {"", "", "benny", ""}),
                new JadeVoiceInfo("v_pronunciation_6_kids", "", "（小朋友2 with /væ/ 错误读音）" , "", "", new String[] {"", "", "kids", ""}),
                new JadeVoiceInfo("v_pronunciation_7_benny", "", "正确的读音应该是 /vɪ/ 。这里的 /ɪ/ 和我们之前在 /hɪ/, /hɪ/, hippo 中学过的/ɪ/是一样的哦！读/ɪ/的时候，舌头要轻轻抵住下面的牙齿，舌头的中间部分要贴近上颚 。你也来试试吧！/vɪ/，/vɪ/。" , "", "", new String[] {"", "", "benny", ""}),
                new JadeVoiceInfo("v_pronunciation_8_kids", "", "（几个小朋友正确读音）" , "", "", new String[] {"", "", "kids", ""}),
                new JadeVoiceInfo("v_pronunciation_9_benny", "", "village 的第二个音是 /lɪdʒ/ 。注意哦，不要把结尾的 /dʒ/ 读成中文里的“机”（/ji/），像这样 ：" , "", "", new String[] {"", "", "benny", ""}),
                new JadeVoiceInfo("v_pronunciation_10_kids", "", "（小朋友3 with /ji/ 错误读音）" , "", "", new String[] {"", "", "kids", ""}),
                new JadeVoiceInfo("v_pronunciation_11_benny", "", "正确的读音是 /dʒ/ 。小朋友们要记住哦，发 /dʒ/ 这个音的时候，舌头要卷起来，舌尖碰到上颚，和中文中的 /zh/（知）的发音动作有些相似 。我们一起来试一试吧： /dʒ/，/dʒ/，/lɪdʒ/ ！" , "", "", new String[] {"", "", "benny", ""}),
                new JadeVoiceInfo("v_pronunciation_12_kids", "", "（几个小朋友正确读音）" , "", "", new String[] {"", "", "kids", ""}),
                new JadeVoiceInfo("v_pronunciation_13_benny", "", "最后，让我们把 village 的两部分连起来完整的读一读吧 ：/vɪ/，/lɪdʒ/，/ˈvɪlɪdʒ/ 。" , "", "", new String[] {"", "", "benny", ""}),
                new JadeVoiceInfo("v_pronunciation_14_kids", "", "/vɪ/，/lɪdʒ/，/ˈvɪlɪdʒ/ 。" , "", "", new String[] {"", "", "kids", ""}),
                new JadeVoiceInfo("v_pronunciation_15_benny", "", "真不错，在家也要多多练习哦！" , "", "", new String[] {"", "", "benny", ""}),
        };
    }
}
