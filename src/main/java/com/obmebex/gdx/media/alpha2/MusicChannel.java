package com.obmebex.gdx.media.alpha2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.obmebex.gdx.game.GameAsset;

import app.config.DebugFlags;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Channels manage one task at a time. Calling `play` will end the previous playback
 * immediately, even if the audio is still playing. If you need the audio/music to continue playing in an overlap,
 * you need two channels.
 */
public class MusicChannel {
    static final String TAG = "MusicChannel";

    public static final int CHANNEL_ID_1 = 1;
    public static final int CHANNEL_ID_2 = 2;

    private static HashMap<Integer, MusicChannel> instances = new HashMap<Integer, MusicChannel>();

    /**
     * CHANNEL_1 and CHANNEL_2 are not in `instances`, so getChannel returns other objects for
     * their ids.
     */
    public static MusicChannel CHANNEL_1 = new MusicChannel(CHANNEL_ID_1);
    public static MusicChannel CHANNEL_2 = new MusicChannel(CHANNEL_ID_2);

    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Only the most recent task is tracked, so cancel affects that one alone.
     */
    private Future<?> future;

    private int id;

    private MusicChannel(int channelId) {
        this.id = channelId;
    }

    static void playClip(MusicChannel channel, MusicClip clip) {
        channel.playClipSegment(clip);
    }

    public static MusicChannel getChannel(int channelId) {
        if (!instances.containsKey(channelId)) {
            instances.put(channelId, new MusicChannel(channelId));
        }

        return instances.get(channelId);
    }

    private void playClipSegment(MusicClip clip) {
        if (clip.music != null) {
            // Seek.

            clip.music.setPosition(clip.start);

            // Start audio.
            clip.music.play();

            // Wait until the audio finishes if no end time is set.
            if (clip.end == MusicClip.MAX_END) {
                final CountDownLatch completed = new CountDownLatch(1);
                clip.music.setOnCompletionListener(new Music.OnCompletionListener() {
                    @Override
                    public void onCompletion(Music music) {
                        completed.countDown();
                    }
                });
                try {
                    if (clip.music.isPlaying()) {
                        completed.await();
                    }
                } catch (InterruptedException e) {
                    clip.music.pause();
                    java.lang.Thread.currentThread().interrupt();
                }
                return;
            }

            // Wait until the audio's end time.
            try {
                // For example, start 1 and end 2.5 give a 1500 ms wait, after which the music is
                // paused.
                long duration = (long) ((clip.end - clip.start) * 1000);
                java.lang.Thread.sleep(duration);

                clip.music.pause();
            } catch (InterruptedException e) {
                clip.music.pause();
                java.lang.Thread.currentThread().interrupt();
                // Handle premature interruption of audio playback.
                if (DebugFlags.enabled && DebugFlags.verbose) {
                    Gdx.app.log(TAG, "thread wait was interrupted");
                    e.printStackTrace();
                }
            }
        } else {
            // Wait until the audio's end time.
            try {
                // Silence waits `end - start` seconds. An open-ended silence casts to
                // Long.MAX_VALUE ms and lasts until interrupted.
                long duration = (long) ((clip.end - clip.start) * 1000);
                java.lang.Thread.sleep(duration);
            } catch (InterruptedException e) {
                java.lang.Thread.currentThread().interrupt();
                // Handle premature interruption of audio playback.
                if (DebugFlags.enabled && DebugFlags.verbose) {
                    Gdx.app.log(TAG, "thread wait was interrupted");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the id.
     */
    public int getId() {
        return id;
    }

    /**
     * Stops all playback of this channel immediately.
     */
    public void cancel() {
        if (future == null || future.isDone() || future.isCancelled()) {
            return;
        }

        future.cancel(true);
    }

    public void play(final ClipSequence sequence, final GameAsset asset) {
        // The previous sequence is cancelled before the new one is queued, so the channel plays
        // one sequence at a time.
        cancel();

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Load all relevant clips.

                HashMap<String, Music> preload = new HashMap<String, Music>();

                for (MusicClip clip : sequence.getClips()) {
                    // Silent clips must carry the SILENCE constant itself, as it is compared by
                    // identity.
                    if (clip.path == MusicClip.SILENCE) {
                        clip.music = null;
                        continue;
                    }

                    // Clips sharing a path share one Music, so later clips seek within the same
                    // stream.
                    if (preload.containsKey(clip.path)) {
                        clip.music = preload.get(clip.path);
                    } else {
                        // Files are loaded on the worker thread, not the caller's.
                        Music music = Gdx.audio.newMusic(asset.getFileHandle(clip.path));

                        clip.music = music;

                        preload.put(clip.path, music);
                    }
                }

                // Start playing.

                for (MusicClip clip : sequence.getClips()) {
                    if (java.lang.Thread.currentThread().isInterrupted()) {
                        break;
                    }
                    playClip(MusicChannel.this, clip);
                }

                // Release resources.

                for (Music music: preload.values()) {
                    music.dispose();
                }

                for (MusicClip clip : sequence.getClips()) {
                    // Clearing the references leaves no disposed Music in the clips, so the
                    // sequence can be played again.
                    clip.music = null;
                }
            }
        };

        future = executor.submit(task);
    }

    public void preload(ClipSequence sequence, GameAsset asset) {

    }
}
