/*
 * Lesson world that keeps the base setup and only chooses which voice lines play at the end.
 */
package com.obmebex.ai.obteno.game.j.dialogue5;

import com.obmebex.ai.obteno.game.j.base.JDialogueWorld;

public class JDialogue5World extends JDialogueWorld<JDialogue5Game, JDialogue5Asset> {

    public JDialogue5World(JDialogue5Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Assigned after super.onPrepare() so it replaces any list set during the base
        // preparation; the ids match the 5, 5a and 6 entries in VoiceInfo.
        finalAudios = new String[]{
                "j_dialogue5_5_yangyang",
                "j_dialogue5_5a_yangyang",
                "j_dialogue5_6_yangyang"
        };
    }
}
