/*
 * Records microphone audio on a background thread into a fresh PCM file for each session and
 * classifies each 10 ms frame as voice or silence. That classification decides when to stop and
 * whether to answer with the stored phrases or an empty sentence. setRecognizerListener starts a
 * session by bumping the session counter. The recording loop and the max-timeout task act only
 * while loading is true and their captured id still matches, so starting a new session retires the
 * old ones. stopListening is the only place a result is posted: it ends the loop, frees the
 * recorder and hands the result to Plugins.threadExecutor.
 */
package com.obmebex.gdx.plugin.asr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.AudioRecorder;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.SpeechRecognizer;

import app.audio.PcmAudio;
import app.config.DebugFlags;
import speech.Sentence;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 录音语音识别插件，将麦克风输入录制到本地文件，检测到完整语音后返回给定的短语列表作为识别结果。
 *
 * 1、录音输出到/mock-asr-recordings文件夹
 * 2、自带简单的音量检测（VAD），未检测到完整语音时返回空结果
 * 3、语音结束后静音超时、无输入超时或达到最长录制时间时，自动停止录制。
 */
public class RecordingAsr extends AbstractAsr {

    /**
     * Durations are in seconds and are compared against sums of SILENCE_STEP, which both counts
     * one frame's length and serves as the RMS threshold in isVoice.
     */
    private static final float SILENCE_START = 0.1f;
    private static final float VOICE_START = 0.1f;
    private static final float SILENCE_STEP = 0.01f;
    private static final float VOICE_END = 0.2f;

    /**
     * Incremented on each setRecognizerListener call; a thread or task whose captured id no longer
     * matches treats itself as stale.
     */
    private int session;
    private String path;
    /**
     * RMS of the last frame read, written by the recording thread and read by getConfidence.
     */
    private float rmsVolume;
    private AudioRecorder recorder;
    /**
     * Set once a detected voice segment has run past VOICE_END; it decides whether stopListening
     * answers with the phrases or an empty sentence.
     */
    private boolean voiceCompleted;
    /**
     * Kept until stopListening posts to it, then cleared so later stopListening calls post
     * nothing.
     */
    private SpeechRecognizer.RecognizerListener listener;

    @Override
    public boolean isStopped() {
        return true;
    }

    /**
     * Scales the RMS into 0..1: an RMS of 0.05 gives 0.5, and anything from 0.1 up gives 1.
     */
    @Override
    public float getConfidence() {
        return Math.min(rmsVolume * 10, 1);
    }

    /**
     * A frame counts as voice when its RMS exceeds 0.01; overrides also receive the raw samples.
     */
    protected boolean isVoice(short[] shorts, float volume) {
        return volume > SILENCE_STEP ;
    }

    @Override
    public boolean hasResult() {
        return loading;
    }

    @Override
    public String getLanguage() {
        return path;
    }

    @Override
    public String getModel() {
        return Gdx.files.getLocalStoragePath() + "/mock-asr-recordings";
    }

    @Override
    public void stopListening() {
        // The parent reset clears loading and cancels the max-timeout task, so the recording loop
        // exits on its next check.
        super.stopListening();

        releaseRecorder();

        if (listener != null) {
            postResult(listener, voiceCompleted ? buildResult(phrases) : Sentence.EMPTY);
            listener = null;
        }
    }

    /**
     * Called both here and from the recording thread's finally; the null check makes a second call
     * do nothing, and the finally clears the field even if dispose throws.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.dispose();
            } catch (Throwable e) {
                ExceptionHandler.reportException(e);
            }
            finally {
                recorder = null;
            }
        }
    }

    private void postResult(final SpeechRecognizer.RecognizerListener listener, final Sentence result) {
        // The result goes through Plugins.threadExecutor instead of running on the calling thread.
        Plugins.threadExecutor.post(new Runnable() {
            @Override
            public void run() {
                listener.onPartial(result);
            }
        });
    }

    @Override
    public void setRecognizerListener(SpeechRecognizer.RecognizerListener listener) {
        // Pre-increment gives this session a new id, so loops and tasks from earlier calls see a
        // mismatch and stop.
        final int sessionId = ++session;
        this.listener = listener;
        // Each session writes to its own randomly named .pcm file under getModel(), which
        // getLanguage exposes.
        path = getModel() + "/" + UUID.randomUUID() + ".pcm";
        loading = true;
        paused = false;
        voiceCompleted = false;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // write(false) truncates the file instead of appending; the recorder is 16000 Hz
                // mono.
                final OutputStream ostream = new FileHandle(path).write(false);
                recorder = Gdx.audio.newAudioRecorder(16000, true);
                try {
                    // 160 samples at 16000 Hz is 10 ms of audio, which is why each frame adds
                    // SILENCE_STEP (0.01 s) to the counters.
                    final int samples = 160;
                    final short[] shorts = new short[samples];

                    // The detector starts in silence, so the first voice must last VOICE_START
                    // before it counts.
                    boolean silence = true;

                    // silenceDuration sums unvoiced time, voiceDuration sums consecutive voiced
                    // time while in silence, and voiceShouldDuration sums the voiced time of the
                    // current segment.
                    float silenceDuration = 0;
                    float voiceDuration = 0;
                    float voiceShouldDuration = 0;

                    while (loading && sessionId == session) {
                        // While paused, the loop idles in 16 ms sleeps without reading or writing
                        // audio, but the max-timeout task keeps running.
                        if (paused) {
                            try {
                                Thread.sleep(16);
                            } catch (InterruptedException e) {
                                ExceptionHandler.reportException(e);
                            }

                            continue;
                        }

                        // stopListening may already have released the recorder from another
                        // thread; in that case stop without reading.
                        if (recorder == null) {
                            return;
                        }

                        recorder.read(shorts, 0, samples);
                        rmsVolume = PcmAudio.rmsOf(shorts);

                        if (DebugFlags.verbose) {
                            Gdx.app.log("ASR", "volume rms:" + rmsVolume);
                        }

                        // Example: from silence, about ten voiced frames bring voiceDuration to
                        // 0.1 and switch to voice with voiceShouldDuration at 0.1; about eleven
                        // more voiced frames push it past 0.2 and mark the voice completed.
                        if (isVoice(shorts, rmsVolume)) {
                            voiceDuration += SILENCE_STEP;
                            if (!silence) {
                                voiceShouldDuration += SILENCE_STEP;
                                if (voiceShouldDuration > VOICE_END && !voiceCompleted) {
                                    voiceCompleted = true;

                                    if (DebugFlags.verbose) {
                                        Gdx.app.log("ASR", "Voice completed");
                                    }
                                }

                                // Any voiced frame in voice state restarts the quiet count, so
                                // only an unbroken 0.1 s of quiet ends the segment.
                                silenceDuration = 0;
                            } else {
                                if (voiceDuration >= VOICE_START) {
                                    voiceShouldDuration += voiceDuration;
                                    silence = false;
                                    silenceDuration = 0;

                                    if (DebugFlags.verbose) {
                                        Gdx.app.log("ASR", "Voice detected");
                                    }
                                }
                            }
                        } else {
                            silenceDuration += SILENCE_STEP;
                            // In silence state, voiced frames never reset silenceDuration, so
                            // short noise does not push back the timeouts below.
                            if (silence) {
                                if (voiceCompleted) {
                                    // After a completed voice, stopping waits 1.5 times
                                    // endSilenceTimeout; 0.8 gives 1.2 s, counted from the last
                                    // voiced frame.
                                    if (silenceDuration > config.endSilenceTimeout * 1.5f) {
                                        if (DebugFlags.verbose) {
                                            Gdx.app.log("ASR", "Stop listening due to any input timeout, silence duration:" + silenceDuration);
                                        }

                                        // 任意输入超时
                                        stopListening();
                                    }
                                } else {
                                    // With no completed voice, quiet beyond noInputTimeout ends
                                    // the session, and stopListening answers with the empty
                                    // sentence.
                                    if (silenceDuration > config.noInputTimeout) {
                                        if (DebugFlags.verbose) {
                                            Gdx.app.log("ASR", "Stop listening due to no input timeout, silence duration:" + silenceDuration);
                                        }

                                        // 无输入超时
                                        stopListening();
                                    }
                                }

                                // A quiet frame in silence state discards partial voice, so
                                // VOICE_START needs consecutive voiced frames.
                                voiceDuration = 0;
                            } else {
                                // About ten quiet frames end a voice segment; voiceCompleted is
                                // kept, so a later timeout still answers with the phrases.
                                if (silenceDuration >= SILENCE_START) {
                                    silence = true;
                                    voiceDuration = 0;

                                    if (DebugFlags.verbose) {
                                        Gdx.app.log("ASR", "Silence detected");
                                    }
                                }
                            }
                        }

                        // Every frame read, voice or silence, is appended to the file.
                        byte[] bytes = PcmAudio.shortsToBytes(shorts);
                        ostream.write(bytes);
                    }
                } catch (IOException e) {
                    // A write failure ends the session like a timeout, with the result that
                    // voiceCompleted allows.
                    ExceptionHandler.reportException(e);

                    if (DebugFlags.verbose) {
                        Gdx.app.log("ASR", "Stop listening due to io exception");
                    }

                    stopListening();
                } finally {
                    // Runs on every exit, including the early return, so the file is flushed and
                    // closed and the recorder released.
                    try {
                        ostream.flush();
                    } catch (Exception ignored) {
                    }

                    StreamUtils.closeQuietly(ostream);
                    releaseRecorder();
                }
            }
        }).start();

        // Caps the session at config.maxTimeout; the task sits in tasks so stopListening cancels
        // it, and the id check makes it ignore a newer session.
        scheduleTask(new Runnable() {
            @Override
            public void run() {
                if (loading && sessionId == session) {
                    if (DebugFlags.verbose) {
                        Gdx.app.log("ASR", "Stop listening due to max timeout");
                    }

                    stopListening();
                }
            }
        }, config.maxTimeout);
    }

    /**
     * Only stores the phrases and confirms; recording begins in setRecognizerListener.
     */
    @Override
    public void recognize(String[] phrases, SpeechRecognizer.StartCallback callback) {
        this.phrases = phrases;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
