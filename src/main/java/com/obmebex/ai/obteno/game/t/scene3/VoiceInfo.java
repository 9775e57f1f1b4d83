/*
 * Holds the seven voice lines of scene 3, keyed t_scene3_<n>_<speaker>, with Chinese text that
 * mostly carries an English phrase too. Each entry uses the same six-argument shape as the scene
 * 29 lines. Every entry has "1" as the first string of its trailing array, the same number as
 * cutscene_1, the only stage that TScene3World starts.
 */
package com.obmebex.ai.obteno.game.t.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // The array's third string is a label that repeats across lines whose IDs end in the same
        // speaker suffix; the last line, with the suffix all, uses a combined label.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene3_1_z",
                        "",
                        "我们到了！We are here!",
                        "",
                        "",
                        new String[]{"1","","joy",""}),
                new JadeVoiceInfo("t_scene3_2_yangyang",
                        "",
                        "这好像是一所学校, This looks like a school.",
                        "",
                        "",
                        new String[]{"1","","adam",""}),
                new JadeVoiceInfo("t_scene3_3_z",
                        "",
                        "嗯，大小T精灵可能就在里面, Maybe T fairies are inside!",
                        "",
                        "",
                        new String[]{"1","","joy",""}),
                new JadeVoiceInfo("t_scene3_4_schoolsecurity",
                        "",
                        "你们好，请问有什么事吗？How can I help you?",
                        "",
                        "",
                        new String[]{"1","","老头",""}),
                new JadeVoiceInfo("t_scene3_5_yangyang",
                        "",
                        "爷爷你好，我们是来找人的。",
                        "",
                        "",
                        new String[]{"1","","adam",""}),
                new JadeVoiceInfo("t_scene3_6_schoolsecurity",
                        "",
                        "那你们跟我来登记一下吧。come with me please!",
                        "",
                        "",
                        new String[]{"1","","老头",""}),
                new JadeVoiceInfo("t_scene3_7_all",
                        "",
                        "okay！",
                        "",
                        "",
                        new String[]{"1","","adam&joy",""}),

        };
    }
}
