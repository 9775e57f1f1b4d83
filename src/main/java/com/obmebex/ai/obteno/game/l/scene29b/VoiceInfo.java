/*
 * Lists the seven voice lines of scene 29b. Each JadeVoiceInfo holds a clip key, the spoken text
 * and a four-element string array.
 */
package com.obmebex.ai.obteno.game.l.scene29b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow l_scene29b, then a line number, then a speaker suffix, for example
        // l_scene29b_28_z. In every array only the third element varies. It is identical for all
        // entries sharing a suffix: lobster, z or yangyang.
        this.data = new JadeVoiceInfo[] {
                // @formatter:off
                new JadeVoiceInfo("l_scene29b_18a_lobster", "", "啊。。。", "", "", new String[] {"1", "", "陈静", ""}),
                new JadeVoiceInfo("l_scene29b_28_z", "", "咦？Mr. lobster，你的样子怎么变了。", "", "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("l_scene29b_28a_lobster", "", "额。。。。这才是我本来的样子，那些能量消失以后，我舒服多了。谢谢你们！", "", "", new String[] {"1", "", "陈静", ""}),
                new JadeVoiceInfo("l_scene29b_29_lobster", "", "我这里有一张带有我的名字 /lll/lobster 龙虾，的能量卡片，要送给你们。", "", "", new String[] {"1", "", "陈静", ""}),
                new JadeVoiceInfo("l_scene29b_30_z", "", "thank you！lobster 龙虾", "", "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("l_scene29b_32_yangyang", "",
                        "mr.lobster，由于你使用了魔法石，L小镇发生了很多问题，你现在需要跟我们一起回去，弥补你犯的错误。", "", "", new String[] {"1", "", "leo",
                        ""}),
                new JadeVoiceInfo("l_scene29b_33_lobster", "", "好的，我愿意跟你们回去。", "", "", new String[] {"1", "", "陈静", ""}),
                // @formatter:on
        };
    }
}
