/*
 * World for this lesson, which reuses the base dialogue preparation and then sets the closing
 * explanation clips.
 */
package com.obmebex.ai.obteno.game.y.dialogue5;

import com.obmebex.ai.obteno.game.y.base.YDialogueWorld;

public class YDialogue5World extends YDialogueWorld<YDialogue5Game, YDialogue5Asset> {

    public YDialogue5World(YDialogue5Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, so the lesson's own finalAudios list is assigned after
        // it.
        super.onPrepare();

        // These ids must match the VoiceInfo entries, and the order 5, 5a, 6 matches the order in
        // which they are listed there.
        finalAudios = new String[]{
                "y_dialogue5_5_yangyang",
                "y_dialogue5_5a_yangyang",
                "y_dialogue5_6_yangyang",
        };
    }
}
