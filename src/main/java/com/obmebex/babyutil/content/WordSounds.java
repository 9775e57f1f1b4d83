package com.obmebex.babyutil.content;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Log;

import com.obmebex.androidutil.R;
import com.obmebex.babyutil.media.AssetSound;
import com.obmebex.babyutil.media.RawResourceSound;
import com.obmebex.babyutil.media.SequenceSound;
import com.obmebex.babyutil.media.Sound2;

import java.util.HashMap;
import java.util.Locale;

/**
 * Builds asset paths and Sound2 objects for word voices and for pinyin syllables read as whole,
 * initial and final.
 */
public class WordSounds {
	
	/**
	 * Each match is a single character: a period, comma, exclamation mark, question mark,
	 * apostrophe or double quote.
	 */
	public final static String PUNCTUATION_REGEX = "\\.|,|!|\\?|'|\"";

    // asset path formats for voice sounds
    final static String EN_SOUND_FORMAT = "sound/voice/en/%s.ogg";
    final static String ZH_SOUND_FORMAT = "sound/voice/zh/%s.ogg";
    final static String PINYIN_SOUND_FORMAT = "sound/voice/pinyin/%s.ogg";
    final static String SHENMU_SOUND_FORMAT = "sound/voice/pinyin/shenmu/%s.ogg";
    final static String YUNMU_SOUND_FORMAT = "sound/voice/pinyin/yunmu/%s.ogg";

    // encode special characters used in file names (ascii only) by word dictionary for chinese words
    static public String encodeSpecialChars(String word) {
        // substitute chars like ,
        String adjusted = word.replace("，", "_");
        // encode each space separator
        StringBuilder sb = new StringBuilder();
        char[] chars = adjusted.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            // A space separator becomes '#' plus its decimal char code, so a char with code 32 is
            // written as "#32" and file names carry no spaces.
            if (TextCharUtil.isSpaceSeparator(ch)) {
                // special symbol
                sb.append("#" + String.valueOf((int)ch));
            } else {
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    @SuppressLint("DefaultLocale")
	public static String normalizeWordName(String word) {
		// Lower-cases with the default locale, hence the lint suppression. "Ice-Cream" gives
		// "ice_cream" and "don't" gives "dont".
		String result = word.toLowerCase();
		return result.replaceAll(" ", "_").replaceAll("-", "_").replaceAll("'", "");
	}

    /**
     * The three tables are parallel and must keep the same length: index i maps a marked vowel to
     * its plain letter and tone digit. The ü forms are written as v.
     */
    static final char[] TONE_MARKED_VOWELS = "āáǎàōóǒòēéěèīíǐìūúǔùǘǚǜ".toCharArray();
    static final char[] TONE_PLAIN_VOWELS = "aaaaooooeeeeiiiiuuuuvvv".toCharArray();
    static final char[] TONE_NUMBERS =    "12341234123412341234234".toCharArray();
    

    /**
     * Converts tone-marked pinyin (like mā) to alphanumeric canonical format (ma1)
     */
    public static String toneToNumber(String toneMarked) {
        // Null in, null out, so a failed lookupPinyin passes straight through to the caller.
        if (toneMarked == null) {
            Log.e("WordDictionary", "missing " + toneMarked);
            return null;
        }
        // Only the first marked vowel found in table order is replaced, and its tone is appended
        // at the end: "mā" gives "ma1" and "hǎo" gives "hao3".
        for (int i = 0; i < TONE_MARKED_VOWELS.length; i++) {
            if (toneMarked.indexOf((int)TONE_MARKED_VOWELS[i]) != -1) {
                String stripped = toneMarked.replace(TONE_MARKED_VOWELS[i], TONE_PLAIN_VOWELS[i]);
                String alphaNumeric = stripped + TONE_NUMBERS[i];
                return alphaNumeric;
            }
        }
        // no tones; just return as-is
        return toneMarked;
    }

    
    // image loading is disabled; always returns null
    static public Bitmap loadImage(String path) {
    	return null;
    }
    
    /**
     * Filled on first lookup from HanziPinyinEntry.ENTRIES. If a hanzi repeats, the pinyin of its
     * last entry wins.
     */
    static HashMap<String, String> hanziPinyinMap;
    
    public static String lookupPinyin(String hanzi) {
        if (hanziPinyinMap == null) {
            hanziPinyinMap = new HashMap<String, String>();
            for (int i = 0; i < HanziPinyinEntry.ENTRIES.length; i++) {
            	hanziPinyinMap.put(HanziPinyinEntry.ENTRIES[i].hanzi, HanziPinyinEntry.ENTRIES[i].pinyin);
            }
        }
    	return hanziPinyinMap.get(hanzi);
    }
    
    /**
     * Builds the sequence whole syllable, short silence, initial, final, whole syllable again. A
     * syllable with no initial plays only once.
     */
    public static Sound2 createPinyinSound(String hanzi) {
        String pinyin = lookupPinyin(hanzi); 
        pinyin = toneToNumber(pinyin);
        if (pinyin == null) {
            return null;
        }
    	// The same path gets two separate objects because SequenceSound sets a different
    	// completion listener on each element. Sharing one object would overwrite the first
    	// listener.
    	AssetSound fullSound = new AssetSound(String.format(PINYIN_SOUND_FORMAT, pinyin));
    	AssetSound repeatSound = new AssetSound(String.format(PINYIN_SOUND_FORMAT, pinyin));
    	
    	// construct phonetic sounds
    	String shenmu = getInitial(pinyin);
    	AssetSound shenSound = new AssetSound(String.format(SHENMU_SOUND_FORMAT, shenmu));
    	if (shenmu != null) {
    		// after j, q or x a two-letter final starting with u uses the v sound
    		String yunmu = getFinal(pinyin);
    		// The final still carries its tone digit, so length 2 means one letter plus tone:
    		// "xu2" gives "u2", which becomes "v2". "xue2" is left alone.
    		if (yunmu.startsWith("u") && yunmu.length() == 2 && (shenmu.equals("j") || shenmu.equals("q") || shenmu.equals("x")))  {
    			yunmu = yunmu.replace('u', 'v');
    		}
	    	AssetSound yunSound = new AssetSound(String.format(YUNMU_SOUND_FORMAT, yunmu));
	    	return new SequenceSound(new Sound2[] {fullSound, new RawResourceSound(R.raw.short_silence), shenSound, yunSound, repeatSound});
    	} else {
    		return fullSound;
    	}
    }

    /**
     * Returns the initial of a numbered syllable: "zhang1" gives "zh" and "ma1" gives "m". Returns
     * null for an empty string or one starting with a, o, e, i, u or v.
     */
    public static String getInitial(String pinyin) {
        if (pinyin.length() > 0) {
    		if ("aoeiuv".indexOf(pinyin.charAt(0)) > -1) {
    			// starts with a vowel: no shenmu
    			return null;
    		}
        } else {
            return null;
        }

    	// shenmu is always 1 character unless it starts with zh, ch, or sh
    	if (pinyin.startsWith("ch") || pinyin.startsWith("sh") || pinyin.startsWith("zh")) {
    		// two characters
    		return pinyin.substring(0, 2);
    	} else {
    		// one character
    		return pinyin.substring(0, 1);
    	}
    }
    
    /**
     * Returns what follows getInitial's part, tone digit included: "zhang1" gives "ang1" and "an4"
     * gives "an4". Returns null for an empty string.
     */
    public static String getFinal(String pinyin) {
        if (pinyin.length() > 0) {
    		if ("aoeiuv".indexOf(pinyin.charAt(0)) > -1) {
    			// starts with a vowel: no shenmu, the whole syllable is the yunmu
    			return pinyin;
    		}
        } else {
            return null;
        }

    	// shenmu is always 1 character unless it starts with zh, ch, or sh
    	if (pinyin.startsWith("ch") || pinyin.startsWith("sh") || pinyin.startsWith("zh")) {
    		// two characters
    		return pinyin.substring(2);
    	} else {
    		// one character
    		return pinyin.substring(1);
    	}

    }

    
    /**
     * Keys are lower-cased words from WordEntry.ENTRIES, so lookups ignore case. Words that differ
     * only in case keep the last entry's sound.
     */
    static HashMap<String, String> lowerKeyMap;
    


    @SuppressLint("DefaultLocale")
	public static String lookupLowercaseEntry(String word) {
        if (lowerKeyMap == null) {
            lowerKeyMap = new HashMap<String, String>();
            for (int i = 0; i < WordEntry.ENTRIES.length; i++) {
            	lowerKeyMap.put(WordEntry.ENTRIES[i].word.toLowerCase(), WordEntry.ENTRIES[i].sound);
            }
        }
        return lowerKeyMap.get(word.toLowerCase());
    }
    

    /**
     * Only "en" and "zh" are handled, and any other language gives null. English names are
     * normalized and Chinese ones encoded before the path is formatted.
     */
    public static Sound2 createVoiceSound(String text, String language) {
    	if (language.equals("en")) {
    		return new AssetSound(String.format(EN_SOUND_FORMAT, normalizeWordName(text)));
    	} else if (language.equals("zh")) {
    		return new AssetSound(String.format(ZH_SOUND_FORMAT, encodeSpecialChars(text)));
    	} else {
    		return null;
    	}
    }

    /**
     * Creates a voice sound based only upon the language of the passed locale.
     */
    public static Sound2 createVoiceSoundForLocale(String text, Locale locale) {
    	// Only the language code counts, so zh_CN and zh_TW both resolve to "zh".
    	return createVoiceSound(text, locale.getLanguage());
    }

}
