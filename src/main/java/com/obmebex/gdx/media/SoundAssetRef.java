/*
 * Points at an audio asset by path and resolves it through the game's asset store. It also builds
 * asset infos named after the file and keyed by the path with an "app:" prefix.
 */
package com.obmebex.gdx.media;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoFactory;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 声音资产引用
 */
public class SoundAssetRef implements AudioFactory {

    private String path;

    public SoundAssetRef(String path) {
        this.path = path;
    }

    @Override
    public SoundPlayer createAudio(JadeGame game) {
        // An asset already registered under this path wins.
        if (game.getAsset().hasMedia(this.path)) {
            return game.getAsset().getMedia(this.path);
        } else {
            return createMusic(game);
        }
    }

    public ManagedMusic createMusic(JadeGame game) {
        return game.getAsset().loadMusic(this.path);
    }

    public JadeAssetInfo getAudioInfo() {
        return JadeAssetInfoFactory.newMusicWithName(getFileName(), getAssetKey());
    }

    public String getFileName() {
        // Takes the last path segment and removes every ".mp3" in it, e.g. sfx/click.mp3 gives
        // click.
        String[] paths = this.path.split("/");
        return paths[paths.length - 1].replace(".mp3", "");
    }

    public String getPath() {
        return this.path;
    }

    public ManagedSound loadClip(JadeGame game) {
        return game.getAsset().loadSound(path);
    }

    public JadeAssetInfo getMusicInfo() {
        return JadeAssetInfoFactory.newSoundWithName(getFileName(), getAssetKey());
    }

    public String getAssetKey() {
        // Example: sfx/click.mp3 becomes app:sfx/click.mp3.
        return "app:" + path;
    }

    public SoundPlayer playSound(JadeGame game) {
        // Plays whatever createAudio returns and hands it back, or returns null when it returned
        // null.
        SoundPlayer au = createAudio(game);
        if (au != null) {
            au.play();
            return au;
        }
        return null;
    }
}
