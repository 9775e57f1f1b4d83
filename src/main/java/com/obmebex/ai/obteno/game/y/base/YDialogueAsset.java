/*
 * Adds the Y classroom content to the base dialogue assets. Each getter takes the list from the
 * base class and returns it, sometimes with one entry appended. Both added entries share the
 * y_classroom name, which YDialogueWorld uses to find the entity and to play the voice line.
 */
package com.obmebex.ai.obteno.game.y.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.List;

public abstract class YDialogueAsset extends BaseDialogueAsset {

    public YDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // The key y_classroom must match the name YDialogueWorld passes to getEntity, or the
        // classroom field ends up without its Spine entity.
        result.add(new JadeAssetInfo("y_classroom", "SPINE", "/base/dialogue/y_classroom.skel3", "600c", "400c"));
        return result;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        return super.getEffectInfoList();
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        // The name v_y_classroom is what YDialogueWorld passes to playEffectNamed.
        result.add(new JadeVoiceInfo("v_y_classroom", "/base/dialogue/v_y_classroom.mp3", "Color 颜色", "p", "", new String[]{"", "", "adam", ""}));
        return result;
    }

}
