/*
 * World for this lesson, which reuses the base dialogue preparation and then sets the closing
 * explanation clips.
 */
package com.obmebex.ai.obteno.game.y.dialogue6;

import com.obmebex.ai.obteno.game.y.base.YDialogueWorld;

public class YDialogue6World extends YDialogueWorld<YDialogue6Game, YDialogue6Asset> {

    public YDialogue6World(YDialogue6Asset assets) {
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
                "y_dialogue6_5_yangyang",
                "y_dialogue6_5a_yangyang",
                "y_dialogue6_6_yangyang",
        };
    }
}
