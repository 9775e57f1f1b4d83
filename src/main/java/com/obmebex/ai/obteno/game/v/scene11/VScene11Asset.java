/*
 * Asset holder for scene11 that adds two voice entries to the base class's default voice list.
 */
package com.obmebex.ai.obteno.game.v.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public class VScene11Asset extends BaseSceneAsset {

    public VScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // Takes the base list, appends row and seat (each with a bracketed voice name as its
        // second argument), and returns that same list changed in place.
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        list.add(new JadeVoiceInfo("row", "[v_scene11_game4_row1_yangyang]"));
        list.add(new JadeVoiceInfo("seat", "[v_scene11_game4_seat1_yangyang]"));
        return list;
    }
}
