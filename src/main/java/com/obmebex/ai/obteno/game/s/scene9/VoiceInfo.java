/*
 * Supplies the voice-line table for this scene. The constructor fills the inherited data field
 * with seven JadeVoiceInfo records in a fixed order. Each record is built from a key, a second
 * string, the spoken text, two further strings and a four-string attribute array.
 */
package com.obmebex.ai.obteno.game.s.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

        public VoiceInfo() {
                // Two entries carry a second argument containing a [name] marker and are tagged
                // game or hint in the fifth argument. The last entry, tagged response, has a
                // bracketed key unlike the others.
                this.data = new JadeVoiceInfo[]{
                            new JadeVoiceInfo("s_scene9_2_smalls", "", "按这两个按钮来转动机器，让小球掉进标着S的洞里，就可以给气体增加压力了。", "", "", new String[]{"1", "", "mira", ""}),
                            new JadeVoiceInfo("s_scene9_5_yangyang", "p1[name]p2", "好，_____我们来按一下下面的按钮，让小球掉进标着S的洞里。Let‘s press the buttons to move the ball.", "", "game", new String[]{"", "", "这是谁?", ""}),
                            new JadeVoiceInfo("s_scene9_6_yangyang", "[name]p1", "____来按按钮旋转，让小球掉进标着S的洞里。press the buttons to move the ball to the S exit.", "", "hint", new String[]{"", "", "theo", ""}),
                            new JadeVoiceInfo("s_scene9_7_smalls", "", "excellent！Look！氢气和氧气在降低温度和增加压力以后，就变成了像水一样的液体。", "", "", new String[]{"2", "", "mira", ""}),
                            new JadeVoiceInfo("s_scene9_9_smalls", "", "我们把它装到飞船，spaceship，上去吧。Let's put the fuel into the spaceship!", "", "", new String[]{"2", "", "mira", ""}),
                            new JadeVoiceInfo("s_scene9_10_all", "", "okay！", "", "", new String[]{"2", "", "theo&lena", ""}),
                        new JadeVoiceInfo("<s>", "", "s", "", "response", new String[]{"", "", "合音", ""})
                };
        }
}
