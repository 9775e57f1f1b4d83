/*
 * Wraps another search plugin and forwards each overridden call to it unchanged, keeping no state
 * of its own. Every method reads the delegate field at call time, so replacing the delegate
 * redirects all later calls, including config and listener access, to the new target.
 */
package com.obmebex.gdx.plugin.asr;

import com.obmebex.gdx.plugin.SpeechRecognizer;
import com.obmebex.gdx.plugin.base.AbstractSearchPlugin;

import layout.LayoutParams;

public class DelegatingAsr extends AbstractSearchPlugin {
    /**
     * Must be non-null before any forwarded method runs, since each one dereferences it.
     */
    protected AbstractSearchPlugin delegate;

    public AbstractSearchPlugin getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean isRecording() {
        return this.delegate.isRecording();
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }

    @Override
    public boolean isStopped() {
        return this.delegate.isStopped();
    }

    @Override
    public void setMuted(boolean muted) {
        this.delegate.setMuted(muted);
    }

    /**
     * The config is held by the delegate, so after the delegate changes, getConfig returns the new
     * delegate's config rather than the one set here earlier.
     */
    @Override
    public void setConfig(LayoutParams config) {
        this.delegate.setConfig(config);
    }

    @Override
    public float getConfidence() {
        return this.delegate.getConfidence();
    }

    @Override
    public boolean isPaused() {
        return this.delegate.isPaused();
    }

    @Override
    public boolean hasResult() {
        return this.delegate.hasResult();
    }

    @Override
    public String getLanguage() {
        return this.delegate.getLanguage();
    }

    @Override
    public String getModel() {
        return this.delegate.getModel();
    }

    @Override
    public void stopListening() {
        this.delegate.stopListening();
    }

    /**
     * Callbacks pass through untouched, so whether and when they fire is decided by the delegate.
     */
    @Override
    public void stop(SpeechRecognizer.StopCallback callback) {
        this.delegate.stop(callback);
    }

    @Override
    public LayoutParams getConfig() {
        return this.delegate.getConfig();
    }

    /**
     * The listener goes only to the current delegate; replacing the delegate does not re-register
     * it.
     */
    @Override
    public void setRecognizerListener(SpeechRecognizer.RecognizerListener listener) {
        this.delegate.setRecognizerListener(listener);
    }

    @Override
    public void pause() {
        this.delegate.pause();
    }

    @Override
    public int getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public void resume() {
        this.delegate.resume();
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public void start() {
        this.delegate.start();
    }

    @Override
    public void recognize(String[] phrases, SpeechRecognizer.StartCallback callback) {
        this.delegate.recognize(phrases, callback);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }
}
