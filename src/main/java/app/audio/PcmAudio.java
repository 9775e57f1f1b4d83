/*
 * Converts and processes 16-bit mono little-endian PCM: bytes are decoded into short samples,
 * scaled, normalized or measured, then re-encoded. The byte-level entry points applyGain and
 * normalize decode with bytesToShorts, run the matching short-array routine, and encode with
 * shortsToBytes. Sample routines rescale the array in place and clamp every result to the short
 * range. trimSilence cuts the bytes into fixed windows and uses rmsOf on each one to find where
 * sound starts and ends. The duration helpers convert between byte counts and seconds at two bytes
 * per sample.
 */
package app.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * PCM音频数据处理
 */
public class PcmAudio {

	/**
	 * 32768, the magnitude of Short.MIN_VALUE, used as the divisor that maps samples into roughly
	 * -1 to 1.
	 */
	public static final int SHORT_RANGE = Short.MAX_VALUE + 1;

	/**
	 * PCM录音是单声道 16位 只能使用这种格式
	 * 
	 * @param bytes
	 *            单声道 16位
	 * @param ratio
	 *            波形高度的缩放比例
	 */
	public static byte[] applyGain(byte[] bytes, float ratio) {
		return shortsToBytes(scaleSamples(bytesToShorts(bytes), ratio));
	}

	/**
	 * PCM录音是单声道 16位 只能使用这种格式
	 * 
	 * @param sampleArray
	 *            单声道 16位
	 * @param ratio
	 *            波形高度的缩放比例
	 */
	public static short[] scaleSamples(short[] sampleArray, float ratio) {
		for (int i = 0; i < sampleArray.length; i++) {
			// Changes the passed array in place and returns it; products past the short range are
			// clipped, e.g. 20000 at ratio 2 becomes 32767.
			sampleArray[i] = clampToShort((int) (sampleArray[i] * ratio));
		}

		return sampleArray;
	}

	public static short[] bytesToShorts(byte[] bytes) {
		short[] data = new short[bytes.length / 2];
		// Little-endian: bytes 0x34, 0x12 decode to 0x1234. An odd trailing byte is dropped
		// because the array holds length / 2 samples.
		ShortBuffer sb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
		sb.get(data);
		return data;
	}

	public static short clampToShort(int sample) {
		return sample > Short.MAX_VALUE ? Short.MAX_VALUE : sample < Short.MIN_VALUE ? Short.MIN_VALUE : (short) sample;
	}

	/**
	 * 获取音频文件的时长
	 * 
	 * @param bytesCount
	 * @param sampleRate
	 * @param speedRatio
	 */
	public static float bytesToSeconds(long bytesCount, int sampleRate, float speedRatio) {
		int sampleRateR = (int) (sampleRate * speedRatio);
		int bytesPerSample = 1 * 16 / 8;
		// Example: 88200 bytes at 44100 Hz and speed 1 give 88200 / (44100 * 2) = 1.0 s; speed 2
		// gives 0.5 s.
		return (float) bytesCount / (sampleRateR * bytesPerSample);
	}

	/**
	 * 返回波形高度百分比
	 * 
	 * @param sampleArr
	 */
	public static int peakPercent(short[] sampleArr) {
		short max = Short.MIN_VALUE;
		for (int i = 0; i < sampleArr.length; i++) {
			// Tracks the largest signed value, so negative peaks are not counted; an empty array
			// yields a negative result.
			max = (short) Math.max(max, sampleArr[i]);
		}
		// Example: a peak of 16384 gives 1638400 / 32769 = 49.
		return max * 100 / (SHORT_RANGE + 1);
	}

	/**
	 * 获取时长的字节数
	 * 
	 * @param seconds
	 * @param sampleRate
	 * @param speedRatio
	 */
	public static long secondsToBytes(float seconds, int sampleRate, float speedRatio) {
		int sampleRateR = (int) (sampleRate * speedRatio);
		long bytesPerSample = 1 * 16 / 8;
		// Example: 1.5 s at 16000 Hz is 24000 samples, or 48000 bytes; the sample count is
		// truncated before doubling, so the result is always even.
		return ((long) (seconds * sampleRateR) * bytesPerSample);
	}

	/**
	 * 按最高音量比例归一化
	 * 
	 * @param bytes
	 * @param maxRatio 最高音量占满幅的比例
	 */
	public static byte[] normalize(byte[] bytes, float maxRatio) {
		return shortsToBytes(normalizeSamples(bytesToShorts(bytes), maxRatio));
	}

	public static short[] normalizeSamples(short[] sampleArr, float maxRatio) {
		// Example: maxRatio 0.9 gives a target peak of 29490.
		short safeMax = (short) (maxRatio * (SHORT_RANGE - 1));
		int max = Short.MIN_VALUE;
		for (int i = 0; i < sampleArr.length; i++) {
			// Math.abs promotes the short to int, so -32768 counts as 32768.
			if (Math.abs(sampleArr[i]) > max)
				max = Math.abs(sampleArr[i]);
		}

		// Scales so the loudest absolute sample lands on safeMax, e.g. a peak of 10000 with a
		// target of 29490 multiplies every sample by 2.949.
		scaleSamples(sampleArr, safeMax / (float) max);

		return sampleArr;
	}

	public static byte[] shortsToBytes(short[] data) {
		byte[] audioByteData = new byte[data.length * 2];
		ShortBuffer sb = ByteBuffer.wrap(audioByteData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
		sb.put(data);
		return audioByteData;
	}

	/**
	 * 去掉首尾的静音部分，两边留白
	 * 
	 * @param bytes 单声道PCM
	 * @param windowSize 窗口大小（字节）
	 * @param threshold 静音时的声音阈值
	 * @param padThreshhold 两边留白声音阈值，负数时表示自动
	 */
	public static byte[] trimSilence(byte[] bytes, int windowSize, float threshold, float padThreshhold) {
		// Example: 10000 bytes in 1024-byte windows give 10 windows, and the last one holds 784
		// bytes.
		int wCount = (int) Math.ceil(bytes.length / (float) windowSize);

		int start;
		// Searches forward from window 1 for the first window whose RMS reaches threshold; window
		// 0 is never tested.
		for (start = 1; start < wCount; start++) {
			byte[] obs = Arrays.copyOfRange(bytes, start * windowSize, Math.min((start + 1) * windowSize, bytes.length));
			float rms = rmsOf(bytesToShorts(obs));

			if (rms >= threshold) {
				break;
			}
		}

		float finalThreshhold;
		if (padThreshhold < 0) { // 取自动阈值时
			try {
				// The last windowSize bytes serve as the noise sample. When the input is shorter
				// than one window the range is invalid, the call throws, and threshold is used
				// instead.
				finalThreshhold = rmsOf(bytesToShorts(Arrays.copyOfRange(bytes, bytes.length - windowSize, bytes.length))) * 2;
			} catch (Throwable e) {
				finalThreshhold = threshold;
			}
		} else {
			finalThreshhold = padThreshhold;
		}
		int end;
		// Searches backward from the last window, stopping above start, for the last window at or
		// above the pad threshold.
		for (end = wCount - 1; end > start; end--) {
			byte[] obs = Arrays.copyOfRange(bytes, end * windowSize, Math.min((end + 1) * windowSize, bytes.length));
			float rms = rmsOf(bytesToShorts(obs));

			if (rms >= finalThreshhold) {
				break;
			}
		}

		if (start > end)
			return new byte[0];

		// 两边留白
		final int PAD = 2;
		// Widens the kept range by two windows on each side; the clamps below keep the slice
		// inside the array, e.g. start 1 becomes byte 0.
		start -= PAD;
		end += PAD;

		return Arrays.copyOfRange(bytes, Math.max(start * windowSize, 0), Math.min((end + 1) * windowSize, bytes.length));
	}

	public static float rootMeanSquare(float[] windowSamples) {
		float sum = 0;
		for (int i = 0; i < windowSamples.length; i++)
			sum = (float) (sum + Math.pow(windowSamples[i], 2));
		// An empty array gives 0 / 0, which is NaN.
		return (float) Math.sqrt(sum / windowSamples.length);
	}

	/**
	 * 窗口均方根取值
	 * 
	 * @param samples
	 */
	public static float rmsOf(short[] samples) {
		float[] wf = new float[samples.length];

		for (int i = 0; i < samples.length; i++) {
			// Dividing by 32768 maps the short range onto -1.0 to just under 1.0.
			wf[i] = samples[i] / (float) (PcmAudio.SHORT_RANGE);
		}

		return rootMeanSquare(wf);
	}

}
