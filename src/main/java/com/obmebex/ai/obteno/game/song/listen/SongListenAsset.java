/*
 * Builds the listen mode's asset list from the first game argument, a song id. It takes the base
 * assets and that song's assets, then adds two lyric bitmap fonts chosen by the song's lyric
 * spacing and the two images of the music-only toggle.
 */
package com.obmebex.ai.obteno.game.song.listen;

import com.obmebex.ai.obteno.game.base.song.BaseSongAsset;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class SongListenAsset extends BaseSongAsset {

	public SongListenAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();
		String songId = getGame().getArguments()[0];
		int spacing = SongAssets.getLyricSpacing(songId);
		list.addAll(SongAssets.getSongAssets(getGame().getArguments()[0]));

		// The spacing number becomes part of the font file name, so spacing 2 loads
		// font_lyric_normal_2.fnt. Each spacing value therefore needs its own pair of font files.
		list.add(new JadeAssetInfo("font_lyric_normal", "BITMAP", "aiphonics/song/base/font_lyric_normal_" + spacing + ".fnt", "", ""));
		list.add(new JadeAssetInfo("font_lyric_highlight", "BITMAP", "aiphonics/song/base/font_lyric_highlight_" + spacing + ".fnt", "", ""));
		list.add(new JadeAssetInfo("music_only_normal", "IMAGE", "music_only_normal.png", "", ""));
		list.add(new JadeAssetInfo("music_only_active", "IMAGE", "music_only_active.png", "", ""));
		return list;
	}

}
