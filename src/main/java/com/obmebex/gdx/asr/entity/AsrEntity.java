/*
 * Runs a speech exercise for one game entity. Phrases and config go to an AsrManager; a listening
 * turn starts with a vibration, progress display and a short world delay. Recognizer events come
 * back through the inner RecognitionListener, and each step is chained through Runnables that
 * alternate between the AsrAnimation and the AsrInstruction. Both must be set before use, since
 * every forwarding method dereferences them without a check. When asrMode is 1, a result leads
 * straight into a new listening turn; other modes end the phrase. Recorded audio can be replayed
 * on a background AudioDevice thread, or on iOS through a temporary WAV file.
 */
package com.obmebex.gdx.asr.entity;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.AudioDevice;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.asr.AsrException;
import com.obmebex.gdx.asr.manager.AsrManager;
import com.obmebex.gdx.asr.manager.AsrManagerListener;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.MusicFactory;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.media.SoundListener;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.SpeechRecognizer;
import app.audio.PcmAudio;
import app.audio.WavWriter;
import layout.LayoutParams;
import speech.Sentence;
import speech.TextUtil;
import speech.Word;

import java.io.IOException;
import java.util.HashMap;

public class AsrEntity extends Entity implements MusicFactory {

    /**
     * Vibration length in milliseconds, used when each listening turn starts and when a reward
     * finishes.
     */
    public static final int ASR_VIBRATE_MILLION_SECONDS = 100;

    /**
     * Delay in seconds given to the world's delayRun before recognition starts or a reward's
     * callback runs.
     */
    public static final float ASR_START_DELAY = 0.3f;

    /**
     * Passed to trimSilence as its segment length, and also the number of samples written to the
     * audio device per playback step.
     */
    public static final int SEGMENT_LENGTH = 1000;

    /**
     * The start threshold is higher than the end threshold; both go to trimSilence for the leading
     * and trailing parts.
     */
    public static final float START_SILENCE_MAX_RMS = 0.075f;

    public static final float END_SILENCE_MAX_RMS = 0.025f;

    private String[] asrPhrases;

    /**
     * A value of 1 makes each finished result start a new listening turn and skips the hint or
     * failure sequence at phrase end. Any other value ends the phrase.
     */
    private int asrMode = 0;

    private AsrAnimation asrAnimation;

    private AsrInstruction asrInstruction;

    private float pitch = 1f;

    /**
     * Lets onUpdate forward only changed levels.
     */
    private float lastInputLevel = 0;

    /**
     * Optional, checked for null; it gets each recognized sentence and the synthetic sentence
     * built when a phrase is played without recognition.
     */
    private speech.RecognitionListener completeCallback;

    /**
     * Optional; it gets the sentence after the failure sequence has ended the phrase.
     */
    private speech.RecognitionListener tryOutCallback;

    /**
     * The null key holds the default targets, used for any phrase without its own entry.
     */
    private HashMap<String, Entity[]> targetMap = new HashMap<String, Entity[]>();

    private AsrManager asrManager = new AsrManager();

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
    }

    @Override
    public void onUpdate(float delta) {
        // Levels are polled only while recording. NaN and unchanged values are skipped: 0.4
        // followed by 0.4 forwards once.
        if (asrManager.isRecording()) {
            float inputLevel = asrManager.getInputLevel();
            if (!Float.isNaN(inputLevel) && inputLevel != lastInputLevel) {
                setInputLevel(inputLevel);
                lastInputLevel = inputLevel;
            }
        }
    }

    public AsrAnimation getAsrAnimation() {
        return asrAnimation;
    }

    public void setAsrAnimation(AsrAnimation asrAnimation) {
        this.asrAnimation = asrAnimation;
    }

    public AsrInstruction getAsrInstruction() {
        return asrInstruction;
    }

    public void setAsrInstruction(AsrInstruction asrInstruction) {
        this.asrInstruction = asrInstruction;
    }

    public int getAsrMode() {
        return asrMode;
    }

    public void setAsrMode(int asrMode) {
        this.asrMode = asrMode;
    }

    public String[] getAsrPhrases() {
        return asrPhrases;
    }

    public speech.RecognitionListener getCompleteCallback() {
        return completeCallback;
    }

    public void setCompleteCallback(speech.RecognitionListener callback) {
        this.completeCallback = callback;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Falls back to the default entry, and returns null if neither exists. With entries for "cat"
     * and null, "dog" gets the default array.
     */
    public Entity[] getTargets(String phrase) {
        return targetMap.containsKey(phrase) ? targetMap.get(phrase) : targetMap.get(null);
    }

    /**
     * Each position becomes a PlaceholderEntity. An earlier array for the same phrase is replaced,
     * and a null phrase sets the defaults.
     */
    public void setTargets(String phrase, Vector2... targets) {
        Entity[] entities = new Entity[targets.length];

        for (int i = 0; i < targets.length; i++) {
            Vector2 pos = targets[i];
            entities[i] = new PlaceholderEntity(pos.x, pos.y);
        }

        this.targetMap.put(phrase, entities);
    }

    public void setDefaultTargets(Vector2... targets) {
        setTargets(null, targets);
    }

    public void setTargetEntities(String phrase, Entity... targets) {
        this.targetMap.put(phrase, targets);
    }

    public void setDefaultEntities(Entity... targets) {
        setTargetEntities(null, targets);
    }

    /**
     * Mirrors the fallback in getTargets, so true here means getTargets returns a stored array.
     */
    public boolean hasTargets(String phrase) {
        return targetMap.containsKey(phrase) || targetMap.containsKey(null);
    }

    public speech.RecognitionListener getTryOutCallback() {
        return tryOutCallback;
    }

    public void setTryOutCallback(speech.RecognitionListener tryOutCallback) {
        this.tryOutCallback = tryOutCallback;
    }

    /**
     * Stores underscore-replaced copies and hands those copies, not the input, to the manager
     * together with the start callback.
     */
    public void setPhrases(String[] phrases, SpeechRecognizer.StartCallback callback) {
        asrPhrases = new String[phrases.length];
        for (int i = 0; i < asrPhrases.length; i++) {
            asrPhrases[i] = TextUtil.replaceUnderscores(phrases[i]);
        }

        asrManager.setPhrases(asrPhrases, callback);
    }

    public void setConfig(LayoutParams config) {
        asrManager.setConfig(config);
    }

    public boolean isListening() {
        return asrManager.isRecording();
    }

    /**
     * A fresh listener per call binds this phrase and attempt, so its callbacks act on the right
     * turn.
     */
    private void startListening(String phrase, int attempt) {
        asrManager.startRecognition(phrase, attempt, this.new RecognitionListener(phrase, attempt));
    }

    public void onRecognitionError(String phrase, AsrException e) {
        asrAnimation.showError(phrase, e);
        asrInstruction.showErrorFor(phrase, e);
    }

    public void onPhraseDone(String phrase) {
        asrAnimation.hideResult(phrase);

        asrInstruction.markWrong(phrase);
    }

    /**
     * Called from onUpdate on each changed level while recording.
     */
    public void setInputLevel(float inputLevel) {
        asrAnimation.setLevel(inputLevel);

        asrInstruction.setInputLevel(inputLevel);
    }

    public void showResult(Sentence sentence) {
        asrAnimation.showResultData(sentence);

        asrInstruction.showResultFor(sentence);
    }

    /**
     * Audio is read from the recorder's file path: a .wav file through readPcmData, a .pcm file as
     * raw bytes. A missing path, a missing file or any other extension leaves audioBytes null and
     * plays the failure.
     */
    public void recognizeAudioFile(final String phrase, final boolean isDescription, final Runnable callback) {
        byte[] audioBytes = null;
        if (Plugins.audioRecorder.getFilePath() != null) {
            FileHandle audioFile = Gdx.files.absolute(Plugins.audioRecorder.getFilePath());

            if (audioFile.exists()) {
                if (audioFile.name().endsWith(".wav")) {
                    audioBytes = WavWriter.readPcmData(audioFile);
                } else if (audioFile.name().endsWith(".pcm")) {
                    audioBytes = audioFile.readBytes();
                }
            }
        }

        if (audioBytes != null) {
            // The order matters: normalize first, so the fixed RMS thresholds in trimSilence apply
            // to level-independent audio. Conversion to shorts comes last.
            audioBytes = PcmAudio.normalize(audioBytes, 1f);
            audioBytes = PcmAudio.trimSilence(audioBytes, SEGMENT_LENGTH, START_SILENCE_MAX_RMS, END_SILENCE_MAX_RMS);
            final short[] audioShorts = PcmAudio.bytesToShorts(audioBytes);

            // Outside iOS, playback runs on its own thread. On iOS, the trimmed bytes are written
            // as a 16000 Hz WAV and played as music. If writing throws, the exception is reported
            // and playAudio is never called, so the callback does not run. The same happens when
            // the WAV file does not exist.
            if (Gdx.app.getType() != Application.ApplicationType.iOS) {
                (new Thread(new AudioPlaybackTask(audioShorts, phrase, isDescription, callback))).start();
            } else {
                try {
                    FileHandle pcmFile = Gdx.files.absolute(Plugins.audioRecorder.getFilePath());
                    // For a recorder file rec.pcm, this is rec.wav in the same folder.
                    FileHandle wavFile = pcmFile.sibling(pcmFile.nameWithoutExtension() + ".wav");
                    WavWriter.writeWav(audioBytes, wavFile, 16000, 1f);

                    if (wavFile.exists()) {
                        final ManagedMusic music = createMusic(wavFile);
                        // The listener deletes the temporary file and disposes the music before
                        // handing control to the animation.
                        music.setListener(new SoundListener() {

                            @Override
                            public void onSound(PlayableSound sound) {
                                wavFile.delete();
                                music.dispose();

                                asrAnimation.playAudio(phrase, isDescription, callback);
                            }
                        });

                        music.play();
                    }
                } catch (IOException e) {
                    ExceptionHandler.reportException(e);
                }
            }
        } else {
            asrAnimation.playFailure(phrase, callback);
        }
    }

    /**
     * Intro, then SuccessTask: reward, vibration and progress, then the callback after the start
     * delay.
     */
    public void playIntroThen(String phrase, Runnable callback) {
        asrAnimation.playIntro(this.new SuccessTask(phrase, callback));
    }

    /**
     * The instruction's check plays first, then the animation's result, then the callback.
     */
    public void playFeedbackThen(final String phrase, final Sentence sentence, final Runnable callback) {
        asrInstruction.playCheck(phrase, sentence, new Runnable() {

            @Override
            public void run() {
                asrAnimation.playResult(phrase, sentence, callback);
            }
        });
    }

    /**
     * The outro plays first, then the instruction's answer, then the callback.
     */
    public void playPhraseThen(final String phrase, final Runnable callback) {
        asrAnimation.playOutro(new Runnable() {

            @Override
            public void run() {
                asrInstruction.playAnswer(phrase, callback);
            }
        });
    }

    public void playOutroThen(String phrase) {
        // Outro, then the phrase itself, then PhraseDoneTask reports it as a result without any
        // recognition.
        asrAnimation.playOutro(this.new PhraseStartTask(phrase));
    }

    /**
     * After the outro and answer, listening starts again for the same attempt number.
     */
    public void playPhraseWithVibration(final String phrase, final int attempt) {
        playPhraseThen(phrase, new Runnable() {

            @Override
            public void run() {
                vibrateAndListen(phrase, attempt);
            }
        });
    }

    /**
     * Progress is set to 0.3 and the phrase is marked correct before the delayed start. getWorld
     * must be non-null at this point.
     */
    public void vibrateAndListen(String phrase, int attempt) {
        Gdx.input.vibrate(ASR_VIBRATE_MILLION_SECONDS);

        showProgress(phrase, 0.3f);

        getWorld().delayRun(() -> startListening(phrase, attempt), ASR_START_DELAY);
    }

    public void showProgress(String phrase, float pos) {
        asrAnimation.showProgress(phrase, pos);

        asrInstruction.markCorrect(phrase);
    }

    public void playFailureThen(String phrase, Sentence sentence, Runnable callback) {
        // Animations are stopped before the prompt so nothing overlaps the failure sequence.
        asrAnimation.stopAll();

        asrInstruction.playPrompt(phrase, new Runnable() {

            @Override
            public void run() {
                asrAnimation.playFeedback(phrase, sentence, callback);
            }
        });
    }

    public void playHintThen(final String phrase, final Sentence sentence, final Runnable callback) {
        // The callback runs once, after both the hint and the outcome have finished.
        final int[] pending = { 2 };
        // The counter sits in a one-element array so the anonymous class can change it. It goes 2,
        // then 1, then 0, and only the call that reaches 0 runs the callback. A null callback is
        // allowed.
        Runnable joined = new Runnable() {

            @Override
            public void run() {
                if (--pending[0] == 0 && callback != null) {
                    callback.run();
                }
            }
        };

        asrAnimation.playHint(phrase, sentence, joined);

        asrInstruction.playOutcome(phrase, sentence, joined);
    }

    /**
     * Animation is initialised before instruction; both must already be set.
     */
    public void init() {
        asrAnimation.init();
        asrInstruction.init();
    }

    // Plays the recorded audio back with a volume boost, waiting while the game is paused.
    private class AudioPlaybackTask implements Runnable {

        private final short[] audioShorts;

        private final String phrase;

        private final boolean isDescription;

        private final Runnable callback;

        AudioPlaybackTask(short[] audioShorts, String phrase, boolean isDescription, Runnable callback) {
            this.audioShorts = audioShorts;
            this.phrase = phrase;
            this.isDescription = isDescription;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The boost is the square root of 1/max(v, 0.1), so the result equals sqrt(v) for v of
            // at least 0.1. For example, 0.25 becomes 0.5 and 0.04 becomes about 0.126; the value
            // is restored after playback.
            float previousVolume = Plugins.audioRecorder.getValue();
            float boost = (float) Math.sqrt(1f / Math.max(previousVolume, 0.1f));
            Plugins.audioRecorder.setValue(Math.min(boost * previousVolume, 1f));

            // Mono device at 16000 Hz scaled by pitch: pitch 1.25 gives 20000 Hz, which plays the
            // clip faster and higher.
            AudioDevice audioDevice = Gdx.audio.newAudioDevice((int) (pitch * 16000f), true);
            audioDevice.setVolume(1f);

            JadeWorld world = (JadeWorld) getWorld();
            // The loop ends when all samples are written or when the world or its game becomes
            // null. While paused or suspended, it sleeps 16 ms and retries without advancing. An
            // interrupt leaves the loop, but disposal and restoring still run.
            for (int offset = 0; offset < audioShorts.length && world != null && world.getGame() != null;) {
                if (world.getGame().isPaused() || world.getGame().isSuspended()) {
                    try {
                        Thread.sleep(1000 / 60);
                        continue;
                    } catch (InterruptedException e) {
                        break;
                    }
                }

                // Chunks of at most SEGMENT_LENGTH: 2500 samples are written as 1000, 1000 and
                // 500.
                int endOffset = Math.min(offset + SEGMENT_LENGTH, audioShorts.length);
                audioDevice.writeSamples(audioShorts, offset, endOffset - offset);
                offset = endOffset;
            }

            audioDevice.dispose();

            Plugins.audioRecorder.setValue(previousVolume);

            // Posted to the application thread, because this thread must not call the animation.
            Gdx.app.postRunnable(this.new PlaybackDoneTask());
        }

        private class PlaybackDoneTask implements Runnable {

            @Override
            public void run() {
                asrAnimation.playAudio(phrase, isDescription, callback);
            }
        }
    }

    private class PhraseStartTask implements Runnable {

        private final String phrase;

        PhraseStartTask(String phrase) {
            this.phrase = phrase;
        }

        @Override
        public void run() {
            asrAnimation.playPhrase(phrase, this.new PhraseDoneTask());
        }

        // Reports the phrase itself as a fully confident result.
        private class PhraseDoneTask implements Runnable {

            @Override
            public void run() {
                // The underscore-replaced text is used only inside the sentence; onPhraseDone
                // still gets the phrase as stored.
                String normalizedPhrase = TextUtil.replaceUnderscores(phrase);

                Sentence params = new Sentence(new Word(normalizedPhrase, 1f), new Word[] { new Word(normalizedPhrase, 1f) });

                if (completeCallback != null) {
                    completeCallback.onResult(params);
                }

                onPhraseDone(phrase);
            }
        }
    }

    /**
     * One instance exists per listening turn, holding that turn's phrase and attempt.
     */
    private class RecognitionListener extends AsrManagerListener {

        private final String phrase;

        private final int attempt;

        RecognitionListener(String phrase, int attempt) {
            this.phrase = phrase;
            this.attempt = attempt;
        }

        @Override
        public void onError(AsrException e) {
            onRecognitionError(phrase, e);
        }

        @Override
        public void onResult(Sentence sentence) {
            showResult(sentence);
        }

        @Override
        public void onPhrase(int segment, Sentence sentence) {
            // The segment index is ignored; feedback plays, then ResultTask reports the sentence.
            playFeedbackThen(phrase, sentence, this.new ResultTask(sentence));
        }

        @Override
        public void onPhraseEnd(int result, Sentence sentence, Runnable callback) {
            // In mode 1 the manager's callback runs at once. Otherwise, a non-null callback leads
            // to hint, then intro and reward, then the callback. A null callback leads to the
            // failure sequence and ResultFailTask.
            if (asrMode == 1) {
                if (callback != null) {
                    callback.run();
                }
            } else if (callback != null) {
                playHintThen(phrase, sentence, this.new ProceedTask(callback));
            } else {
                playFailureThen(phrase, sentence, this.new ResultFailTask(sentence));
            }
        }

        private class ProceedTask implements Runnable {

            private final Runnable callback;

            ProceedTask(Runnable callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                playIntroThen(phrase, callback);
            }
        }

        private class ResultTask implements Runnable {

            private final Sentence sentence;

            ResultTask(Sentence sentence) {
                this.sentence = sentence;
            }

            @Override
            public void run() {
                if (completeCallback != null) {
                    completeCallback.onResult(sentence);
                }

                // Mode 1 starts another turn with the same attempt number instead of ending the
                // phrase.
                if (asrMode == 1) {
                    vibrateAndListen(phrase, attempt);
                } else {
                    onPhraseDone(phrase);
                }
            }
        }

        private class ResultFailTask implements Runnable {

            private final Sentence sentence;

            ResultFailTask(Sentence params) {
                this.sentence = params;
            }

            @Override
            public void run() {
                // The phrase is ended before tryOutCallback gets the sentence.
                onPhraseDone(phrase);

                if (tryOutCallback != null) {
                    tryOutCallback.onResult(sentence);
                }
            }

        }
    }

    private class SuccessTask implements Runnable {

        private final String phrase;

        private final Runnable callback;

        SuccessTask(String phrase, Runnable callback) {
            this.phrase = phrase;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Unlike vibrateAndListen, this marks nothing correct and starts no recognition; the
            // callback decides what follows.
            asrInstruction.playReward(phrase, this.new SuccessDoneTask());

        }

        private class SuccessDoneTask implements Runnable {

            @Override
            public void run() {
                Gdx.input.vibrate(ASR_VIBRATE_MILLION_SECONDS);

                asrAnimation.showProgress(phrase, 0.3f);

                if (callback != null) {
                    getWorld().delayRun(callback, ASR_START_DELAY);
                }
            }
        }
    }
}
