/*
 * Chooses the speech recognizer that DelegatingAsr forwards to, once, in the constructor.
 * Fixed-step frame timing gets RandomAsr. App, Tablet, Speaker and Module launches get a class
 * loaded by name when asr/asr.json exists and the process is 32-bit, and VadSpeechRecognizer
 * otherwise. Every other launch type gets PhrasesAsr.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.asr.DelegatingAsr;
import com.obmebex.gdx.plugin.asr.PhrasesAsr;
import com.obmebex.gdx.plugin.asr.RandomAsr;
import com.obmebex.gdx.plugin.base.AbstractSearchPlugin;

import app.config.FrameTiming;
import app.config2.AppConfig;

public class AsrPlugin extends DelegatingAsr {

    public AsrPlugin() {
        if (FrameTiming.fixedStep) {
            delegate = new RandomAsr();
        } else {
            switch (AppConfig.launchType) {
                case App:
                case Tablet:
                case Speaker:
                case Module:
                    final boolean hasAsrData = Gdx.files.internal("asr/asr.json").exists();
                    // The Keen ASR plugin is only loaded in 32-bit processes.
                    if (!hasAsrData || is64Bit()) {
                        delegate = new VadSpeechRecognizer();
                    } else {
                        try {
                            // Loaded by reflection, so nothing here refers to that class at
                            // compile time. If loading or instantiation fails, the exception is
                            // reported and delegate is not assigned.
                            delegate = (AbstractSearchPlugin) Class
                                    .forName("com.obmebex.lib.asr.keen.AndroidKeenAsrPlugin").newInstance();
                        } catch (Exception exception) {
                            ExceptionHandler.reportException(exception);
                        }
                    }
                    break;
                default:
                    delegate = new PhrasesAsr();
                    break;
            }
        }
    }

    /**
     * Any exception from the platform call is treated as a 32-bit process.
     */
    public static boolean is64Bit() {
        try {
            return android.os.Process.is64Bit();
        } catch (Exception exception) {
            return false;
        }
    }

}
