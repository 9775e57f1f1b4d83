/*
 * Holds seven voice lines for scene 00e. Only n_scene00e_5_yangyang has p1[name]p2 as its second
 * field, "game" as its fifth field and an empty first array string; NScene00eWorld plays that key
 * through talk. The other entries set the first array string to 1 or 2.
 */
package com.obmebex.ai.obteno.game.n.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("n_scene00e_1_nuthouse","","哦，他们有急事回了老家挪威，Norway。They are in Norway!","","",new String[]{"1","","oscar",""})
                , new JadeVoiceInfo("n_scene00e_2_z","","怎么办，好像很远的样子。What should we do?","","",new String[]{"1","","ruby",""})
                , new JadeVoiceInfo("n_scene00e_3_nuthouse","","我可以送你们过去。","","",new String[]{"1","","oscar",""})
                , new JadeVoiceInfo("n_scene00e_4_nuthouse","","你们来跟我一起说一个咒语: /nnn/Norway.","","",new String[]{"1","","oscar",""})
                , new JadeVoiceInfo("n_scene00e_5_yangyang","p1[name]p2","okay！____ 我们一起说: /nnn/Norway.","","game",new String[]{"","","milo",""})
                , new JadeVoiceInfo("n_scene00e_6_nuthouse","","ready？","","",new String[]{"2","","oscar",""})
                , new JadeVoiceInfo("n_scene00e_6a_nuthouse","","three, two, one! Go!","","",new String[]{"2","","oscar",""})
        };
    }
}
