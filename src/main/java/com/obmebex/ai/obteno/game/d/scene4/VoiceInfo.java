/*
 * Holds the voice-line table for scene 4. The constructor fills the inherited data array with
 * JadeVoiceInfo entries. Each entry pairs a line key with subtitle text and a four-string array;
 * the first slot of that array holds "1", "2", "3" or an empty string, and the third names the
 * speaker. A fifth-field tag of "game", "hint" or "responses" marks some lines. Only the "hint"
 * line has "[name]p1" in its second field, and its text begins with a blank gap.
 */
package com.obmebex.ai.obteno.game.d.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The entries after the blank line use angle-bracket keys and the "responses" tag instead
        // of scene-numbered keys. "<funny_ddd>" is the only entry with text in the second slot of
        // its string array.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene4_1_dog", "", "童话书的前两页，有一些纸片掉下来了，需要把它们粘回去, we need to stick the loosen paper back with glue!", "", "", new String[]{"1", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene4_2_z", "", "我有固体胶，我们来涂上胶水吧 let's use the glue stick to apply some glue onto the page!", "", "game", new String[]{"", "", "tessa", ""}),
                new JadeVoiceInfo("d_scene4_3_yangyang", "[name]p1", "_____，来用胶棒在纸上涂上胶水吧! Let's apply some glue onto the page with the glue stick!", "", "hint", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("d_scene4_4_z", "", "真棒，掉下来的纸片粘好了。it worked!", "", "", new String[]{"2", "", "tessa", ""}),
                new JadeVoiceInfo("d_scene4_5_dog", "", "看！这两页纸修好了！", "", "", new String[]{"2", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene4_6_yangyang", "", "咦？这个在房间里写字的人是谁呀？Who is this?", "", "", new String[]{"3", "", "milo", ""}),
                new JadeVoiceInfo("d_scene4_7_dog", "", "他就是，Denmark，著名的童话大王，安徒生。", "", "", new String[]{"3", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene4_8_z", "", "哦，我知道安徒生，我最喜欢看的故事《丑小鸭》the ugly duckling，就是他写的。", "", "", new String[]{"3", "", "tessa", ""}),
                new JadeVoiceInfo("d_scene4_9_dog", "", "没错，他还写过《海的女儿》the little mermaid、《皇帝的新装》The Emperor‘s New clothes、《小锡兵》the steadfast tin soldier、和《红舞鞋》the red shoes 等等很有名的童话故事呢。", "", "", new String[]{"3", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene4_10_z", "", "哇，好厉害呀！", "", "", new String[]{"3", "", "tessa", ""}),
                new JadeVoiceInfo("d_scene4_11_dog", "", "我们再往后看看。", "", "", new String[]{"3", "", "rowan", ""}),

                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_ddd>", "", "/ddd/", "", "responses", new String[]{"", "写字的过程随机放", "合音", ""}),
        };
    }

}
