/*
 * Defines the seven voice lines of scene 30 as a fixed table. The constructor fills the inherited
 * data array, in order, with JadeVoiceInfo rows that give key, an empty layout field, text, two
 * empty fields and a four-string array. All seven rows carry "1" as the first array element and
 * have no tag, and no text holds a name blank.
 */
package com.obmebex.ai.obteno.game.u.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Key suffixes match the speaker in the third array element: _z is joy, _bird is dora and
        // _yangyang is adam. Steps run from 1 to 7 without gaps, and some texts mark a word with
        // /uuu/, as in /uuu/ugly tree.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo(
                        "u_scene30_1_z",
                        "",
                        "到了吗？/uuu/ugly tree 在哪里呀？Where is the ugly tree?",
                        "",
                        "", 
                        new String[] { "1", "", "joy", ""}),

                new JadeVoiceInfo(
                        "u_scene30_2_bird",
                        "",
                        "你们要找，ugly tree吗？它就在这座房子里。It's in the house.",
                        "",
                        "",
                        new String[] { "1", "",  "dora", ""}),

                new JadeVoiceInfo(
                        "u_scene30_3_bird",
                        "",
                        "它觉得自己太难看了，/uuu/ugly，所以从来不出来。",
                        "",
                        "",
                        new String[] { "1", "",  "dora", ""}),

                new JadeVoiceInfo(
                        "u_scene30_4_z",
                        "",
                        "我们能进去找它吗？Can we go in？",
                        "",
                        "",
                        new String[] { "1", "",  "joy", "" }),

                new JadeVoiceInfo(
                        "u_scene30_5_bird",
                        "",
                        "那你们要把自己打扮得跟，ugly tree，一样才行。You need to dress like the ugly tree.",
                        "",
                        "",
                        new String[] { "1", "", "dora", ""}),

                new JadeVoiceInfo(
                        "u_scene30_6_yangyang",
                        "",
                        "no problem，小z，我们去你的口袋空间里打扮一下吧。",
                        "",
                        "", 
                        new String[] { "1", "",  "adam",  ""}), 

                new JadeVoiceInfo(
                        "u_scene30_7_z",
                        "",
                        "okay！",
                        "",
                        "", 
                        new String[] { "1", "", "joy",  ""}),
        };
    }

}
