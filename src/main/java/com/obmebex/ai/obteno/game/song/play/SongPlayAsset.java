/*
 * Builds play mode's asset list from the first game argument, a song id. In order, it adds the
 * base assets, then the left and right tracks, buttons, icon start positions and a progress bar.
 * Next come that song's game assets and a ready-go animation with its music and sound. Last are
 * the rank stage's images, effects and voices.
 */
package com.obmebex.ai.obteno.game.song.play;

import com.obmebex.ai.obteno.game.base.song.BaseSongAsset;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.Arrays;
import java.util.List;

public class SongPlayAsset extends BaseSongAsset {

	public SongPlayAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		// The tracks share one image and the buttons share one Spine file, differing only in x
		// (177c/1011c and 182c/1015c). Each icon's start x matches its button's x, at y -20c.
		JadeAssetInfo[] leftTrackAsset = new JadeAssetInfo[] {new JadeAssetInfo("left_track", "IMAGE", "static.txt/track", "177c", "400c"),
		new JadeAssetInfo("right_track", "IMAGE", "static.txt/track", "1011c", "400c"),
		new JadeAssetInfo("left_button", "SPINE", "button.skel3", "182c","697c"),
		new JadeAssetInfo("right_button", "SPINE", "button.skel3", "1015c","697c"),
		new JadeAssetInfo("left_icon_initial", "POSITION", "", "182c","-20c"),
		new JadeAssetInfo("right_icon_initial", "POSITION", "", "1015c","-20c"),
		new JadeAssetInfo("progress_bar", "SPINE", "aiphonics/song/shared/progress_bar.skel", "","")};

		list.addAll(Arrays.asList(leftTrackAsset));


		// 获取歌曲传递进来的资源
		list.addAll(SongAssets.getGameAssets(getGame().getArguments()[0]));


		// The animation, its music and its sound effect are separate entries, so each must be
		// loaded by its own name.
		list.add(new JadeAssetInfo("readygo","SPINE","/spine/ready_go.skel3","", ""));
		list.add(new JadeAssetInfo("music_readygo", "MUSIC", "/review/shared/readygo2.mp3", "", ""));
		list.add(new JadeAssetInfo("sfx_readygo", "MUSIC", "/audio/effect/ready_go.mp3", "", ""));
		// Rank stage images are added directly, while its effect and voice entries are expanded
		// into plain asset entries through toAssetInfos.
		list.addAll(Arrays.asList(new com.obmebex.ai.obteno.game.review.stage.rank.AssetInfo().data));
		JadeEffectInfo[] effectList = new com.obmebex.ai.obteno.game.review.stage.rank.EffectInfo().data;
		for (JadeEffectInfo effectInfo : effectList) {
			list.addAll(effectInfo.toAssetInfos());
		}
		JadeVoiceInfo[] voiceList = new com.obmebex.ai.obteno.game.review.stage.rank.VoiceInfo().data;
		for (JadeVoiceInfo voiceInfo : voiceList) {
			list.addAll(voiceInfo.toAssetInfos());
		}

		return list;
	}
}
