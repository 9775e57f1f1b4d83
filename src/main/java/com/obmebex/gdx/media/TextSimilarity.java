/*
 * Scores how alike two strings are from 0 to 1 with edit distance, after spelling out the digits 1
 * to 5. It also converts decibels to power.
 */
package com.obmebex.gdx.media;

/**
 * 文本相似度
 */
public class TextSimilarity {

    // Levenshtein distance

    private static int min3(int a, int b, int c) {
        return Math.min(Math.min(a, b), c);
    }

	/**
	 * m[i][j] holds the edits needed to turn the first i chars of a into the first j of b, so
	 * kitten and sitting give 3.
	 */
	private static int levenshteinDistance(String a, String b) {
		int[][] m = new int[a.length() + 1][b.length() + 1];

		for (int i = 0; i <= a.length(); i++) {
			m[i][0] = i;
		}

		for (int j = 1; j <= b.length(); j++) {
			m[0][j] = j;
		}

		for (int i = 1; i <= a.length(); i++) {
			for (int j = 1; j <= b.length(); j++) {
				int cost = (a.charAt(i - 1) == b.charAt(j - 1)) ? 0 : 1;
				m[i][j] = min3(
						m[i - 1][j] + 1,
						m[i][j - 1] + 1,
						m[i - 1][j - 1] + cost
						);

			}
		}
		return m[a.length()][b.length()];
	}
    
    public static float decibelsToPower(float db) {
        float powerRef = 10;
        // Power against a reference of 10: 0 dB gives 10 and 10 dB gives 100.
        return (float) (powerRef * Math.pow(10.0, db / 10.0));
    }

    private static String normalizeNumbers(String text) {
        // Only 1 to 5 are spelled out, so Take 2 becomes take two while 6 stays a digit.
        return text.replaceAll("1", "one")
                .replaceAll("2", "two")
                .replaceAll("3", "three")
                .replaceAll("4", "four")
                .replaceAll("5", "five")
                .toLowerCase();
    }

    // 1 -> one, etc.
    public static float similarity(String s1, String s2) {
        String shortText = normalizeNumbers(s1);
        String longText = normalizeNumbers(s2);

        // Containment counts as a full match. This covers an empty first string and avoids
        // dividing by zero when both strings are empty.
        if (longText.contains(shortText)) {
            return 1.0f;
        }

        int maxLength = Math.max(shortText.length(), longText.length());
        int charDiff = levenshteinDistance(shortText, longText);
        // Example: abc against abd has distance 1 and longest length 3, giving (3 - 1) / 3 ≈ 0.67.
        return (float) (maxLength - charDiff) / maxLength;
    }

}
