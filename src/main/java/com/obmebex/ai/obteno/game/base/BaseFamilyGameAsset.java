/*
 * Extends the inherited catalogues of image and Spine assets, sound effects and voice lines with
 * family-game entries, each time appending to the list the superclass returns so that inherited
 * entries come first. Two helpers build small standalone lists for the skip button and the
 * ready-go intro, and the default asset list folds both in at its end. A separate review catalogue
 * is assembled from fresh AssetInfo, EffectInfo and VoiceInfo instances, with each effect and
 * voice converted into asset infos.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.game.review.stage.rank.AssetInfo;
import com.obmebex.ai.obteno.game.review.stage.rank.EffectInfo;
import com.obmebex.ai.obteno.game.review.stage.rank.VoiceInfo;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseFamilyGameAsset extends BaseAsset {

    /**
     * @param game Game
     */
    public BaseFamilyGameAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> data = super.getDefaultAssetInfos();

        // Parent-side items are placed at x 150 or 200 and child-side items at 1050 or 1000, all
        // at 400.
        data.add(new JadeAssetInfo("rotate_hint", "IMAGE", "/base/family/rotate_hint.png", "600c", "400c"));
        // Both masks load the same image under different keys, so each side gets its own entry.
        data.add(new JadeAssetInfo("mask_parent", "IMAGE", "/base/family/mask.png", "150c", "400c"));
        data.add(new JadeAssetInfo("mask_child", "IMAGE", "/base/family/mask.png", "1050c", "400c"));
        data.add(new JadeAssetInfo("avatar_parent", "IMAGE", "/base/family/avatar_parent.png", "150c", "400c"));
        data.add(new JadeAssetInfo("avatar_boy", "IMAGE", "/base/family/avatar_boy.png", "1050c", "400c"));
        data.add(new JadeAssetInfo("avatar_girl", "IMAGE", "/base/family/avatar_girl.png", "1050c", "400c"));
        // Both confirm buttons share one skeleton file but are registered under separate keys.
        data.add(new JadeAssetInfo("confirm_parent", "SPINE", "/base/family/btn_confirm.skel3", "200c", "400c"));
        data.add(new JadeAssetInfo("confirm_child", "SPINE", "/base/family/btn_confirm.skel3", "1000c", "400c"));
        // These entries pass empty strings for both position arguments, unlike the placed items
        // above.
        data.add(new JadeAssetInfo("winner", "SPINE", "/base/family/winner.skel3", "", ""));
        data.add(new JadeAssetInfo("hand", "SPINE", "/base/family/hand.skel3", "", ""));
        data.add(new JadeAssetInfo("fireworks", "SPINE", "/base/family/fireworks.skel3", "", ""));
        data.add(new JadeAssetInfo("vfx_scorestar", "SPINE", "/review/shared/vfx_scorestar.skel3", "", ""));
        // Each helper builds a new list, so the skip button and then the ready-go entries end up
        // last.
        data.addAll(getBtnSkipAssetInfos());
        data.addAll(getReadyGoAssetInfos());
        return data;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();

        // The click effects are typed SOUND, while the celebrate tracks are typed MUSIC.
        list.add(new JadeEffectInfo("sfx_click_skip", "SOUND", "/base/family/sfx_click_skip.mp3"));
        list.add(new JadeEffectInfo("sfx_click_confirm", "SOUND", "/base/family/sfx_click_confirm.mp3"));
        list.add(new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3"));
        list.add(new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3"));
        list.add(new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3"));
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        list.add(new JadeVoiceInfo("base_family_1", "/base/family/base_family_1.mp3"));
        list.add(new JadeVoiceInfo("base_family_2", "/base/family/base_family_2.mp3"));
        list.add(new JadeVoiceInfo("base_family_winner", "/base/family/base_family_winner.mp3"));
        return list;
    }

    public List<JadeAssetInfo> getReviewAssetInfos() {
        // The list is copied into an ArrayList because Arrays.asList is fixed-size, and the addAll
        // calls below would otherwise throw UnsupportedOperationException.
        List<JadeAssetInfo> datas = new ArrayList<>(Arrays.asList((new AssetInfo()).data));
        JadeEffectInfo[] effectInfos = new EffectInfo().data;

        // One effect may expand into several asset infos, so the result lists plain assets first,
        // then effects, then voices.
        for (JadeEffectInfo info : effectInfos) {
            datas.addAll(info.toAssetInfos());
        }

        JadeVoiceInfo[] voiceInfos = new VoiceInfo().data;

        for (JadeVoiceInfo info : voiceInfos) {
            datas.addAll(info.toAssetInfos());
        }

        return datas;
    }

    public List<JadeAssetInfo> getReadyGoAssetInfos() {
        List<JadeAssetInfo> data = new ArrayList<>();

        data.add(new JadeAssetInfo("readygo", "SPINE", "/spine/ready_go.skel3", "", ""));
        data.add(new JadeAssetInfo("music_readygo", "MUSIC", "/review/shared/readygo2.mp3", "", ""));
        data.add(new JadeAssetInfo("sfx_readygo", "MUSIC", "/audio/effect/ready_go.mp3", "", ""));
        return data;
    }

    public List<JadeAssetInfo> getBtnSkipAssetInfos() {
        List<JadeAssetInfo> data = new ArrayList<>();

        data.add(new JadeAssetInfo("btn_skip", "SPINE", "/spine/btn_skip.skel3", "", ""));
        return data;
    }
}
