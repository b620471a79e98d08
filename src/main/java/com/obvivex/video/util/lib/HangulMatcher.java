package com.obvivex.video.util.lib;

/**
 * 한글 초성 검색을 위한 매처
 */
public class HangulMatcher {

	/** 한글 범위 */
	private static final char HANGUL_FIRST = 0xac00;
	/**
	 * 0xAC00–0xD7A3 holds the 11,172 precomposed syllables, which is 19 initials × 21 vowels × 28
	 * finals.
	 */
	private static final char HANGUL_LAST = 0xd7a3;

	/**
	 * from latin1-extended-b of Unicode table.
	 */
	private static final char MAX_LATIN_EXTENDED = 0x024c;

	/** 자음범위 */
	private static final char JAMO_CONSONANTS[] = { 0x3131, 0x3132, 0x3134,
			0x3137, 0x3138, 0x3139, 0x3141, 0x3142, 0x3143, 0x3145, 0x3146,
			0x3147, 0x3148, 0x3149, 0x314a, 0x314b, 0x314c, 0x314d, 0x314e };

	/**
	 * 문자가 한글인지 여부를 리턴한다.
	 * 
	 * @param c
	 * @return
	 */
	private static boolean isHangul(char c) {
		return c >= HANGUL_FIRST && c <= HANGUL_LAST;
	}

	/**
	 * 문자가 자음인지 여부를 리턴한다.
	 * 
	 * @param c
	 * @return
	 */
	private static boolean isJamoConsonant(char c) {
		boolean found = false;
		for (char c2 : JAMO_CONSONANTS) {
			if (c == c2) {
				found = true;
				break;
			}
		}

		return found;
	}

	/**
	 * 해당 문자에 대한 초성 정보를 얻는다.
	 * 
	 * @param c
	 * @return
	 */
	private static char toInitialConsonant(char c) {
		if (isHangul(c)) {
			// Dividing the syllable offset by 588 (21×28) gives the initial index 0–18. For
			// example, 0xB098 has offset 1176, which gives index 2, i.e. 0x3134.
			return JAMO_CONSONANTS[(c - HANGUL_FIRST) / (21 * 28)];
		}

		return c;
	}

	/**
	 * 전체 문자열과 IndexOf 매칭을 수행한다. 대상 문자가 한글이고 패턴 문자가 자음인 경우 초성 비교가 수행되고,
	 * 그렇지 않은 경우 일반 문자 비교를 수행한다.
	 * 
	 * @param source
	 *            매칭 대상 문자열
	 * @param pattern
	 *            매칭할 패턴 문자열 (RegEx 아님)
	 * @return 매칭되는 지 여부
	 */
	public static boolean match(String source, String pattern) {
		// Substring search. An empty pattern matches any non-null source.
		boolean matched = false;
		if (source == null || pattern == null) {
			return matched;
		}

		if (pattern.length() > source.length()) {
			return false;
		}

		int index = 0;
		int pos = 0;

		while (pos < source.length() && index < pattern.length()) {
			if (isHangul(source.charAt(pos))
					&& isJamoConsonant(pattern.charAt(index))) {
				if (pattern.charAt(index) == toInitialConsonant(source
						.charAt(pos))) {
					pos++;
					index++;
				} else {
					// Once one character has matched, a mismatch restarts matching one position
					// after where the current attempt began.
					if (index > 0) {
						pos = pos - index + 1;
						index = 0;
					} else {
						pos++;
					}
				}
			} else {
				if (pattern.charAt(index) == source.charAt(pos)) {
					pos++;
					index++;
				} else {
					if (index > 0) {
						pos = pos - index + 1;
						index = 0;
					} else {
						pos++;
					}
				}

			}
		}

		if (index == pattern.length()) {
			matched = true;
		}

		return matched;
	}
}
