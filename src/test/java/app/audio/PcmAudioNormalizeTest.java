package app.audio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The recording jobs' normalize step (PcmAudio.normalize(pcm, 1.0f), as SongRecorder, RecordingPlayer
 * and AsrEntity run it on a take): a take whose loudest sample clipped at -32768 is already at full
 * scale and keeps its level.
 */
public class PcmAudioNormalizeTest {

    @Test
    public void aTakeClippedAtFullScaleKeepsItsLevel() {
        // a loud wave whose trough clipped, then a quiet tail
        short[] take = {0, 12000, 32767, 12000, 0, -12000, -32768, -12000, 0, 500, -500, 0};

        short[] out = PcmAudio.bytesToShorts(PcmAudio.normalize(PcmAudio.shortsToBytes(take.clone()), 1.0f));

        for (int i = 0; i < take.length; i++) {
            assertEquals("sample " + i, take[i], out[i], 1);
        }
    }
}
