/*
 * Lesson world that keeps the base setup and only chooses which voice lines play at the end.
 */
package com.obmebex.ai.obteno.game.j.dialogue6;

import com.obmebex.ai.obteno.game.j.base.JDialogueWorld;

public class JDialogue6World extends JDialogueWorld<JDialogue6Game, JDialogue6Asset> {

    public JDialogue6World(JDialogue6Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Assigned after super.onPrepare() so it replaces any list set during the base
        // preparation; the ids match the 5, 5a and 6 entries in VoiceInfo.
        finalAudios = new String[]{
                "j_dialogue6_5_yangyang",
                "j_dialogue6_5a_yangyang",
                "j_dialogue6_6_yangyang"
        };
    }
}
