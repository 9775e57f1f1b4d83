/*
 * Plays audio from a path that must first be fetched through the file downloader. play starts a
 * download, and once the file arrives it builds a ManagedMusic delegate and plays it. The playing
 * flag is the only link between the two steps, so a stop before the download ends turns the
 * arrival into a no-op. The listener receives whatever sound the delegate reports, or this object
 * when the download fails.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.FileDownloader;
import com.obmebex.gdx.plugin.Plugins;

public class DeferredAudio extends BaseAudio implements PlayableSound, MusicFactory {

    private String path;

    private ManagedMusic delegate;

    private boolean playing;

    private SoundListener listener;

    DeferredAudio(String path) {
        this.path = path;
    }

    @Override
    public SoundListener getListener() {
        return listener;
    }

    @Override
    public void dispose() {
        stop();
        if (delegate != null) {
            delegate.dispose();
        }
    }

    @Override
    public boolean isLoaded() {
        return delegate != null && delegate.isLoaded();
    }

    @Override
    public SoundListener getLegacyListener() {
        return null;
    }

    @Override
    public void setListener(SoundListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Returns false until a delegate exists, so BaseAudio.play(volume) lets a first play through
     * before any download has happened.
     */
    @Override
    public boolean isDisposed() {
        return delegate != null && delegate.isDisposed();
    }

    @Override
    public void setLegacyListener(SoundListener listener) {
    }

    @Override
    public void play() {
        playing = true;
        Plugins.fileDownloader.download(path, new FileDownloader.DownloadListener() {

            // Clears playing before forwarding, so the listener already sees this object as
            // stopped.
            private void handleSound(PlayableSound sound) {
                playing = false;
                if (listener != null) {
                    listener.onSound(sound);
                }
            }

            @Override
            public void onDownloaded(FileHandle downloaded) {
                // Covers a stop() or dispose() that was called while the download was running.
                if (!playing) {
                    return;
                }
                if (delegate != null) {
                    delegate.dispose();
                }
                delegate = createMusic(downloaded);
                delegate.setListener(sound -> handleSound(sound));
                delegate.play();
            }

            @Override
            public void onFailure(Exception exception) {
                ExceptionHandler.reportException(exception);
                handleSound(DeferredAudio.this);
            }
        });
    }

    @Override
    public void stop() {
        if (!isPlaying()) {
            return;
        }
        playing = false;
        if (delegate != null) {
            delegate.stop();
        }
    }
}
