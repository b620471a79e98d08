/*
 * Splits semicolon-separated names into name/flag pairs, flagging names that end in "$".
 */
package com.obvivex.video.detail;

public class GetNames {
	private static final String FLAG_YES = "Y";
	private static final String FLAG_NO = "N";

	/**
	 * "A;B$" gives {{"A","N"},{"B","Y"}}. replace strips every "$" in a flagged name, not only the
	 * last one. Null input returns null.
	 */
	public String[][] getNames(String data) {
		if (data == null)
			return null;
		String[] lines = data.split(";");
		int size = lines.length;
		if (lines == null || size == 0)
			return null;
		String[][] results = new String[size][2];
		for (int i = 0; i < size; i++) {
			if (lines[i].endsWith("$")) {
				results[i][0] = lines[i].replace("$","");
				results[i][1] = FLAG_YES;
			} else {
				results[i][0] = lines[i];
				results[i][1] = FLAG_NO;
			}

		}
		return results;
	}


}
