/*
 * Asset manager for chapter finish scenes. It adds the shared bg_all background image and a fixed
 * set of music entries to the scene defaults. BaseChapterFinishWorld reads bg_all by key and
 * starts bg_idle_bird_1 as its background loop, so these keys must stay the same as the ones that
 * world uses.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

/**
 * chapter finish 基础资源管理 Game Asset Base
 *
 */
public class BaseChapterFinishAsset extends BaseSceneAsset {

    public BaseChapterFinishAsset(JadeGame<?, ?> game) {
        super(game);
    }

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos(){
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		// Uses the same key and path as the chapter start asset.
		assetInfos.add(new JadeAssetInfo("bg_all", "IMAGE", "/shared/break/bg_all.jpg","",""));
		return assetInfos;
	}


	@Override
	public List<JadeEffectInfo> getEffectInfoList(){
		List<JadeEffectInfo> effectInfos = super.getEffectInfoList();
		// transition_in appears only in the finish list, not in the chapter start list.
		effectInfos.add(new JadeEffectInfo("transition_in", "MUSIC","/base/chapter/transition_in.mp3",""));
		effectInfos.add(new JadeEffectInfo("bgm_v1_53", "MUSIC","/audio/bgm/bgm_v1_53.mp3",""));
		effectInfos.add(new JadeEffectInfo("bgm_v1_54", "MUSIC","/audio/bgm/bgm_v1_54.mp3",""));
		effectInfos.add(new JadeEffectInfo("bgm_v1_55", "MUSIC","/audio/bgm/bgm_v1_55.mp3",""));
		effectInfos.add(new JadeEffectInfo("bgm_v1_56", "MUSIC","/audio/bgm/bgm_v1_56.mp3",""));
		effectInfos.add(new JadeEffectInfo("action_4", "MUSIC","/base/chapter/action_4.mp3",""));
		effectInfos.add(new JadeEffectInfo("close_eye", "MUSIC","/base/chapter/close_eye.mp3",""));
		effectInfos.add(new JadeEffectInfo("open_eye", "MUSIC","/base/chapter/open_eye.mp3",""));
		effectInfos.add(new JadeEffectInfo("put_down_photos", "MUSIC","/base/chapter/put_down_photos.mp3",""));
		// The chapter start list uses bg_idle_bird instead. Renaming this key breaks the
		// createAudio call in BaseChapterFinishWorld.
		effectInfos.add(new JadeEffectInfo("bg_idle_bird_1", "MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"));
		return effectInfos;

	}

}
