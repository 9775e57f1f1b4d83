/*
 * Registers the voice lines of the Z pronunciation lesson. An intro line comes first, then teacher
 * lines from "benny" that explain each syllable of "Zeppelin", with "kids" lines between them that
 * repeat the syllables. Each entry holds an id, a transcript and a four-slot string array whose
 * third slot names the speaker. The intro line is spoken by "adam&joy".
 */
package com.obmebex.ai.obteno.game.z.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    // 各个语音资源的内容 （可包含不同语言类型）
    public VoiceInfo() {
        super();

        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_pronunciation_1_all", "", "Benny老师的发音小课堂 Z", "", "", new String[] { "", "", "adam&joy", "" }),
				new JadeVoiceInfo("z_pronunciation_2_benny", "", "Zeppelin这个单词的第一个音是 /ze/ 。在发 /z/ 的时候，要牙齿闭紧，舌尖抵住牙齿 。然后在发 /e/ 的时候，要牙齿稍微张开一点，舌尖往嘴巴里缩一下。这样就可以发出漂亮的 /ze/ 这个音了。我们一起来试一试：/z/，/e/，/ze/ 。", "", "", new String[] { "", "", "benny", "" }),
				new JadeVoiceInfo("z_pronunciation_2a_kids", "", "/z/，/e/，/ze/", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("z_pronunciation_3_benny", "", "Zeppelin的第二个音是 /pə/ 。要注意哦，很多小朋友在读/pə/的时候，会不小心把它读成了 /pu/。来，试着跟我一起读一下它的正确发音：/pə/，/pə/，/ˈzepəlɪn/ 。", "", "", new String[] { "", "", "benny", "" }),
				new JadeVoiceInfo("z_pronunciation_3a_kids", "", "/pə/，/pə/，/ˈzepəlɪn/", "", "", new String[] { "", "", "kids", "" }),
				new JadeVoiceInfo("z_pronunciation_4_benny", "", "接下来是Zeppelin的第三个音 /lɪn/ 。注意哦，别像这几位小朋友一样，把 /lɪn/ 读成了 /ling/：", "", "", new String[] { "", "", "benny", "" }),
				new JadeVoiceInfo("z_pronunciation_5_kids", "", "（小朋友1、3、4、6 错误读音）", "", "", new String[] { "", "", "kids", "" }),
				new JadeVoiceInfo("z_pronunciation_6_benny", "", "在读 /lɪn/ 的 /lɪ/ 时，舌头的中间部分要抬起来靠近上颚，同时舌尖要轻轻抵住下面的牙齿 ，像这样，/lɪ/ /lɪ/ 。", "", "", new String[] { "", "", "benny", "" }),
				new JadeVoiceInfo("z_pronunciation_7_benny", "", "现在，在 /li/ 的后面加上字母n的发音/n/就可以发出 /lɪn/ 这个音了。这里对很多小朋友来说可能会有一点点困难，不过没关系，试着跟Benny老师一起多读几遍，找找感觉。", "", "", new String[] { "", "", "benny", "" }),
				new JadeVoiceInfo("z_pronunciation_8_benny", "", "/lɪ/，/n/，/lɪn/ ！/lɪ/，/n/，/lɪn/！", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("z_pronunciation_9_benny", "", "最后，我们来把这三个音拼在一起，读出 Zeppelin 的完整发音吧：/ze/，/pə/，/lɪn/，/ˈzepəlɪn/ ！", "", "", new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("z_pronunciation_9a_kids", "", "/ze/，/pə/，/lɪn/，/ˈzepəlɪn/ ！", "", "", new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("z_pronunciation_10_benny", "", "wow，是不是很厉害！", "", "", new String[] { "", "", "benny", "" }),
        };
    }
}
