/*
 * Plays a song with its lyrics in listen mode and leaves the screen when the track ends. onPrepare
 * loads the song's catalog entry, lyric lines, animations and music tracks. init adds a hidden
 * toggle button. start plays the original and music-only tracks together, with the music-only
 * track muted, and lays out the first two lyric lines. When the original track actually starts,
 * scheduleLyrics queues the track-end callback and the later lyric swaps, and the toggle swaps
 * which track is audible.
 */
package com.obmebex.ai.obteno.game.song.listen;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.song.BaseSongWorld;
import com.obmebex.ai.obteno.game.song.base.LyricLine;
import com.obmebex.ai.obteno.game.song.base.SongAnimations;
import com.obmebex.ai.obteno.game.song.base.SongData;
import com.obmebex.ai.obteno.game.song.base.SongInfo;
import com.obmebex.ai.obteno.game.song.base.SongLyricPlayer;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;

import java.util.List;

public class SongListenWorld extends BaseSongWorld<SongListenGame, SongListenAsset> {

	/**
	 * Static, so this alignment value is shared by every world instance; onPrepare applies it to
	 * the lyric player.
	 */
	private static int initialLyricMode = 1;
	private List<LyricLine> lyricLines;
	private SongAnimations songTimeline;
	private SongInfo lyricTimer;
	private SongData lyricLoader; // load lyric lines and words
	private SongLyricPlayer lyricPlayer;
	private ManagedMusic originalAudio; // original audio object
	private ManagedMusic musicAudio; // music only audio object
	private ManagedMusic titleAudio; // title audio object
	private boolean musicOnly; // show music only or original audio
	private SpriteEntity musicToggleButton;

	public SongListenWorld(SongListenAsset asset) {
		super(asset);
	}


	/**
	 * Finishes pending animations before reset, which fires "finish" and navigates back.
	 */
	private void onTrackEnd() {
		songTimeline.completeAnimations();

		reset();
	}


	private void playLyricLine(int line, LyricLine lyricLine) {
		if (line % 2 == 0) {
			lyricPlayer.layoutTop(lyricLine);
		} else {
			lyricPlayer.layoutBottom(lyricLine);
		}
	}

	private void scheduleLyrics(PlayableSound stream) {
		delayRun(this::onTrackEnd, lyricTimer.getSongDuration());
		for (int i = 0; i < lyricLines.size() - 2; i++) {
			LyricLine currentLine = lyricLines.get(i);
			LyricLine nextLine = lyricLines.get(i + 2);
			float time = (nextLine.startTime + currentLine.endTime) / 2;
			int line = i;
			delayRun(() -> this.playLyricLine(line, nextLine), time);
		}
		// Every line, including the two already laid out in start, is handed to the lyric player
		// with zero offset.
		for (int i = 0; i < lyricLines.size(); i++) {
			lyricPlayer.scheduleLine(lyricLines.get(i), 0.0f);
		}
		songTimeline.restartCutscene();
	}

	/**
	 * Expects the song name as the first game argument; it is used both for the catalog lookup and
	 * for the animations.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();
		String songName = game.getArguments()[0];
		lyricTimer = AppGlobals.songCatalog.findSongByName(songName);
		lyricLoader = new SongData(songName, asset.getDataTable("song_lyric_line"), asset.getDataTable("song_lyric_word"));
		lyricLines = lyricLoader.getLines();

		songTimeline = new SongAnimations(game, songName);
		songTimeline.load();

		originalAudio = asset.getMusic("song_original");
		musicAudio = asset.getMusic("song_music");
		titleAudio = asset.getMusic("song_title");

		lyricPlayer = new SongLyricPlayer(this, lyricLoader);
		lyricPlayer.setAlign(initialLyricMode);

	}

	@Override
	public void init() {
		super.init();

		musicToggleButton = new SpriteEntity(asset.getTextureRegion("music_only_normal"));
		musicToggleButton.setAligned(getWorldWidth() - 10, 10, Entity.RIGHT, Entity.TOP);
		addEntity(musicToggleButton);
		musicToggleButton.hide();

		// The sprite region and the two volumes are flipped together, so the icon always shows
		// which track is audible.
		musicToggleButton.addTouchListener(new listener.ClickListener() {
			@Override
			public void onClick(Entity entity) {
				musicOnly = !musicOnly;
				if (musicOnly) {
					musicToggleButton.getSprite().setRegion(asset.getTextureRegion("music_only_active"));
				} else {
					musicToggleButton.getSprite().setRegion(asset.getTextureRegion("music_only_normal"));
				}
				if (musicOnly) {
					originalAudio.setVolume(0.0f);
					musicAudio.setVolume(1.0f);
				} else {
					originalAudio.setVolume(1.0f);
					musicAudio.setVolume(0.0f);
				}
			}
		});
	}

	/**
	 * Runs at track end, so the finished song leads to a "finish" event and a blackout transition
	 * back to the previous screen.
	 */
	@Override
	public void reset() {
		super.reset();
		fireEvent("finish");
		TransitionGame transition = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
				"transition.blackout");
		Plugins.gameLauncher.setTransition(transition);
		Plugins.gameLauncher.goBack();
	}

	/**
	 * Both tracks must be started in the same call so they stay in step; only their volumes change
	 * afterwards.
	 */
	@Override
	public void start() {
		super.start();
		musicToggleButton.show();
		musicToggleButton.withScale(0.0f).tweenScale(1.0f, 0.25f);
		// Lyrics are scheduled from the original track's start handler, so the delays count from
		// the moment playback begins.
		originalAudio.setStartHandler(s -> {
			scheduleLyrics(s);
		});
		playMusic(originalAudio);
		playMusic(musicAudio);
		// Needs at least two lyric lines, or get throws.
		lyricPlayer.layoutTop(lyricLines.get(0));
		lyricPlayer.layoutBottom(lyricLines.get(1));
		// The music-only track is muted after starting, leaving the original audible until the
		// toggle swaps the volumes.
		musicAudio.setVolume(0.0f);
	}


}
