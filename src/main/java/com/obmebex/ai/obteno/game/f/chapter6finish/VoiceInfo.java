/*
 * Holds the two voice lines of the chapter-six finish scene, each keyed by clip name, with its
 * subtitle text and a tag ("joy" or "adam") in the third of four slots.
 */
package com.obmebex.ai.obteno.game.f.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo( "f_chapter6finish_1_z" , "" , "哎呀，小狐狸，fox 要跑了！我们快追！" , "" , "" , new String[] {"", "", "joy", ""} ),
            new JadeVoiceInfo( "f_chapter6finish_2_yangyang" , "" , "小z别急，no worries，它跑不掉的，我们先休息一下，let’s take a quick break。等养好精神，再去捉住那只小狐狸，fox。" , "" , "" , new String[] {"", "", "adam", ""} ),

        };
    }

}
