/*
 * Lists this scene's voice lines as JadeVoiceInfo records. Each record pairs a voice id with a
 * speaker field, bilingual text, a category and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.g.scene17b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // GScene17bWorld plays g_scene17b_5_yangyang and g_scene17b_6_yangyang by these ids.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene17b_5_yangyang", "[name]p1", "____点一点Gobble睁开的眼睛，把blackout powder撒上去, can you throw some blackout powder onto its open eyes?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene17b_6_yangyang", "[name]p1", "_____来点一点眼睛，给Gobble多撒点blackout powder, tap Gobble's eyes to throw more blackout powder.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene17b_6a_z", "", "看，gobble快要睡着了，我再给它放首摇篮曲, lullaby。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("g_scene17b_7_z", "", "Finally, Gobble，终于睡着了。", "", "", new String[]{"2", "", "joy", ""}),
        };
    }
}
