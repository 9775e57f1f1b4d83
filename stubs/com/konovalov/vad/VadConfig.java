/*
 * Stand-in for com.konovalov.vad.VadConfig from android-vad (a voice activity detector for
 * Android). Why: no registry serves that library to this build.
 *
 * It holds only the members that the callers in src/main/java use (the builder, and the sample
 * rate, frame size and mode they pick), written from those callers. Each mode carries the frame
 * energy threshold that the stand-in Vad compares against.
 */
package com.konovalov.vad;

public final class VadConfig {

    public enum SampleRate {
        /** 16000 samples per second. The energy detector works the same at any rate. */
        SAMPLE_RATE_16K
    }

    public enum FrameSize {
        FRAME_SIZE_160(160);

        private final int value;

        FrameSize(int value) {
            this.value = value;
        }

        /** Samples per frame. */
        int getValue() {
            return value;
        }
    }

    public enum Mode {
        /**
         * Rejects the most non-speech: a frame counts as speech only from an RMS level of 0.03 of
         * full scale (about -30 dBFS) up.
         */
        VERY_AGGRESSIVE(0.03);

        private final double energyThreshold;

        Mode(double energyThreshold) {
            this.energyThreshold = energyThreshold;
        }

        /** The RMS level, as a fraction of 16-bit full scale, from which a frame is speech. */
        double getEnergyThreshold() {
            return energyThreshold;
        }
    }

    private final SampleRate sampleRate;
    private final FrameSize frameSize;
    private final Mode mode;

    private VadConfig(Builder builder) {
        this.sampleRate = builder.sampleRate;
        this.frameSize = builder.frameSize;
        this.mode = builder.mode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    FrameSize getFrameSize() {
        return frameSize;
    }

    Mode getMode() {
        return mode;
    }

    public static final class Builder {
        private SampleRate sampleRate = SampleRate.SAMPLE_RATE_16K;
        private FrameSize frameSize = FrameSize.FRAME_SIZE_160;
        private Mode mode = Mode.VERY_AGGRESSIVE;

        private Builder() {
        }

        public Builder setSampleRate(SampleRate sampleRate) {
            if (sampleRate == null) {
                throw new IllegalArgumentException("sampleRate must not be null");
            }
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setFrameSize(FrameSize frameSize) {
            if (frameSize == null) {
                throw new IllegalArgumentException("frameSize must not be null");
            }
            this.frameSize = frameSize;
            return this;
        }

        public Builder setMode(Mode mode) {
            if (mode == null) {
                throw new IllegalArgumentException("mode must not be null");
            }
            this.mode = mode;
            return this;
        }

        public VadConfig build() {
            return new VadConfig(this);
        }
    }
}
