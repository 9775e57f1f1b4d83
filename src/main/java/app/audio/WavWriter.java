/*
 * Writes 16-bit mono PCM as a WAV file, a fixed 44-byte RIFF header followed by the raw samples,
 * and reads such files back by skipping that header. Header integers are written little-endian
 * through writeIntLE and writeShortLE, and chunk tags through writeAscii. Reading and the duration
 * helper both assume the header is exactly 44 bytes.
 */
package app.audio;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 生成WAV文件
 */
public class WavWriter {

	public static final int WAV_HEADER_SIZE = 44;
	public static final int CHANNELS = 1;
	public static final int BITS_PER_SAMPLE = 16;

	/**
	 * 将PCM数据保存成WAV文件
	 * 
	 * @param rawPcm
	 * @param wavFile 向此文件写入
	 */
	public static void copyAsWav(FileHandle rawPcm, FileHandle wavFile, int sampleRate) throws IOException {
		writeWav(rawPcm.readBytes(), wavFile, sampleRate, 1f);
	}

	public static void writeWav(byte[] pcmBytes, FileHandle wavFile, int sampleRate, float speedRatio) throws IOException {
		// The speed ratio only changes the rate declared in the header, e.g. 16000 Hz at 1.5
		// declares 24000 Hz, so the same samples play faster.
		int sampleRateR = (int) (sampleRate * speedRatio);
		DataOutputStream output = null;
		try {
			// write(false) overwrites any existing file.
			output = new DataOutputStream(wavFile.write(false));
			// WAV file header
			writeAscii(output, "RIFF");
			// The RIFF size counts everything after its first 8 bytes, which is the data length
			// plus 36.
			writeIntLE(output, pcmBytes.length + WAV_HEADER_SIZE - 8); // file
																		// length
			writeAscii(output, "WAVE");
			writeAscii(output, "fmt ");
			writeIntLE(output, 16); // size of 'fmt ' chunk
			writeShortLE(output, (short) 1); // format = 1
			writeShortLE(output, (short) CHANNELS);
			writeIntLE(output, sampleRateR); // 采样率
			// Byte rate; for 16000 Hz mono 16-bit this is 32000.
			writeIntLE(output, sampleRateR * CHANNELS * BITS_PER_SAMPLE / 8);
			writeShortLE(output, (short) (CHANNELS * BITS_PER_SAMPLE / 8)); // block
																			// align
			writeShortLE(output, (short) BITS_PER_SAMPLE);

			writeAscii(output, "data");
			writeIntLE(output, pcmBytes.length);
			output.write(pcmBytes);
		}
		finally {
			if (output != null) {
				try {
					output.flush();
				} catch (Exception e) {
					// ignored
				}
				// Flush errors are ignored; an IOException from the writes still propagates after
				// the stream is closed.
				StreamUtils.closeQuietly(output);
			}
		}
	}

	public static float wavDurationSeconds(FileHandle file, int sampleRate) {
		return PcmAudio.bytesToSeconds(file.length() - WAV_HEADER_SIZE, sampleRate, 1);
	}

	public static byte[] readPcmData(FileHandle file) {
		return Arrays.copyOfRange(file.readBytes(), WAV_HEADER_SIZE, (int) file.length());
	}

	/**
	 * 写出32位整数， 小端格式
	 * 
	 * @param value
	 * @throws IOException
	 */
	private static void writeIntLE(DataOutputStream out, int value) throws IOException {
		// Example: 0x12345678 is written as the bytes 78 56 34 12.
		out.write((value >> 0) & 0xFF);
		out.write((value >> 8) & 0xFF);
		out.write((value >> 16) & 0xFF);
		out.write((value >> 24) & 0xFF);
	}

	/**
	 * 写出16位整数， 小端格式
	 * 
	 * @param value
	 * @throws IOException
	 */
	private static void writeShortLE(DataOutputStream out, short value) throws IOException {
		out.write((value >> 0) & 0xFF);
		out.write((value >> 8) & 0xFF);
	}

	private static void writeAscii(DataOutputStream out, String value) throws IOException {
		for (int i = 0; i < value.length(); i++) {
			// Only the low 8 bits of each char are written.
			out.write(value.charAt(i));
		}
	}
}
