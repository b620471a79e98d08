/*
 * Maps 1,711 symbolic names to fixed int constants, all of the form 0x7f0a followed by four hex
 * digits, from 0x7f0a0000 up to 0x7f0a06ae, so other code can name an entry instead of writing its
 * raw number. There are no methods, no mutable state and no call order: each field is a literal
 * constant that the Java compiler copies into any class reading it. The names fall into a block
 * prefixed fanxing at the bottom of the range, a handful of activity, header and indicator entries
 * above it, a run of common_measure entries ending in dp, a matching run ending in sp, and a small
 * set of default, channel, epg, main and sat entries at the top. Fields are listed in string order
 * of their names except for the last six, and because numeric parts are compared as text, source
 * order and value order often disagree.
 */
package com.obvivex.video;

/**
 * Declared final and made up only of public static final int fields set from literals, so every
 * field is a compile-time constant; javac writes the number itself into each class that reads it,
 * and a value changed here reaches those classes only once they are recompiled as well. Being
 * constants, the fields can also serve as switch case labels, where two fields sharing one value
 * could not both appear in the same switch.
 */
public final class DimenResources {

	/**
	 * Holds 0x7f0a0056, which with activity_vertical_margin at 0x7f0a0057 fills the two slots just
	 * below common_measure_0dp at 0x7f0a0058, so the activity, header and indicator entries sit at
	 * consecutive numbers from 0x7f0a0051 to 0x7f0a0057, directly above the fanxing block.
	 */
	public static final int activity_horizontal_margin = 0x7f0a0056;

	/**
	 * Its value 0x7f0a0057 is also the base that the dp entries above 23 fit: common_measure_<n>dp
	 * holds 0x7f0a0057 + n there, for example 24dp is 0x57 + 0x18 = 0x6f and 800dp is 0x57 + 0x320
	 * = 0x377, while entries below 23 use a base one higher.
	 */
	public static final int activity_vertical_margin = 0x7f0a0057;

	/**
	 * Opens the dp run at 0x7f0a0058; from 0 to 22 the value is 0x7f0a0058 plus the number in the
	 * name, so 0dp is 0x58 + 0 and 22dp is 0x58 + 0x16 = 0x6e, after which the run skips the
	 * number 23 and resumes at 0x6f for 24dp.
	 */
	public static final int common_measure_0dp = 0x7f0a0058;

	/**
	 * Names are compared as text, so the block 100dp to 109dp comes before common_measure_10dp
	 * even though its values are larger: 100dp is 0x57 + 0x64 = 0xbb, while 10dp, listed after
	 * 109dp, holds 0x62; anyone inserting a new entry by position cannot rely on neighbouring
	 * values to pick its number.
	 */
	public static final int common_measure_100dp = 0x7f0a00bb;

	/**
	 * One above 100dp at 0x7f0a00bc; inside a block of names sharing the same leading digits, the
	 * values climb by one per field, so 101dp to 109dp run from 0xbc to 0xc4 without a gap.
	 */
	public static final int common_measure_101dp = 0x7f0a00bc;

	public static final int common_measure_102dp = 0x7f0a00bd;

	public static final int common_measure_103dp = 0x7f0a00be;

	public static final int common_measure_104dp = 0x7f0a00bf;

	public static final int common_measure_105dp = 0x7f0a00c0;

	public static final int common_measure_106dp = 0x7f0a00c1;

	public static final int common_measure_107dp = 0x7f0a00c2;

	public static final int common_measure_108dp = 0x7f0a00c3;

	/**
	 * 109dp is 0x57 + 0x6d = 0xc4, the last of the 10x block; the next field in the source, 10dp,
	 * drops back to 0x62, which shows how string order interleaves low and high values.
	 */
	public static final int common_measure_109dp = 0x7f0a00c4;

	/**
	 * 10dp lies below the skipped number 23, so it uses the 0x58 base: 0x58 + 0x0a = 0x62, one
	 * more than 9dp at 0x61 and one less than 11dp at 0x63.
	 */
	public static final int common_measure_10dp = 0x7f0a0062;

	/**
	 * 110dp is 0x57 + 0x6e = 0xc5, directly after 109dp at 0xc4, so the values of 100dp through
	 * 199dp form one unbroken stretch even though 10dp to 19dp are listed in between.
	 */
	public static final int common_measure_110dp = 0x7f0a00c5;

	public static final int common_measure_111dp = 0x7f0a00c6;

	public static final int common_measure_112dp = 0x7f0a00c7;

	public static final int common_measure_113dp = 0x7f0a00c8;

	public static final int common_measure_114dp = 0x7f0a00c9;

	public static final int common_measure_115dp = 0x7f0a00ca;

	public static final int common_measure_116dp = 0x7f0a00cb;

	public static final int common_measure_117dp = 0x7f0a00cc;

	public static final int common_measure_118dp = 0x7f0a00cd;

	public static final int common_measure_119dp = 0x7f0a00ce;

	/**
	 * 11dp is 0x58 + 0x0b = 0x63; it and its neighbours 10dp to 19dp occupy 0x62 to 0x6b, a
	 * contiguous stretch far below the values of the names listed around them.
	 */
	public static final int common_measure_11dp = 0x7f0a0063;

	/**
	 * 120dp is 0x57 + 0x78 = 0xcf; the same sum with the lower base 0x58 would give 0xd0, which
	 * belongs to 121dp, so mixing up the two bases shifts a lookup by exactly one entry.
	 */
	public static final int common_measure_120dp = 0x7f0a00cf;

	public static final int common_measure_121dp = 0x7f0a00d0;

	public static final int common_measure_122dp = 0x7f0a00d1;

	public static final int common_measure_123dp = 0x7f0a00d2;

	public static final int common_measure_124dp = 0x7f0a00d3;

	public static final int common_measure_125dp = 0x7f0a00d4;

	public static final int common_measure_126dp = 0x7f0a00d5;

	public static final int common_measure_127dp = 0x7f0a00d6;

	public static final int common_measure_128dp = 0x7f0a00d7;

	public static final int common_measure_129dp = 0x7f0a00d8;

	/**
	 * 12dp is 0x58 + 0x0c = 0x64, sitting after 129dp in the source yet numbered between 11dp at
	 * 0x63 and 13dp at 0x65.
	 */
	public static final int common_measure_12dp = 0x7f0a0064;

	public static final int common_measure_130dp = 0x7f0a00d9;

	public static final int common_measure_131dp = 0x7f0a00da;

	public static final int common_measure_132dp = 0x7f0a00db;

	public static final int common_measure_133dp = 0x7f0a00dc;

	public static final int common_measure_134dp = 0x7f0a00dd;

	public static final int common_measure_135dp = 0x7f0a00de;

	public static final int common_measure_136dp = 0x7f0a00df;

	public static final int common_measure_137dp = 0x7f0a00e0;

	public static final int common_measure_138dp = 0x7f0a00e1;

	public static final int common_measure_139dp = 0x7f0a00e2;

	/**
	 * 13dp is 0x58 + 0x0d = 0x65; as with each two-digit name in this stretch, its value is far
	 * below those of the three-digit names listed before and after it.
	 */
	public static final int common_measure_13dp = 0x7f0a0065;

	/**
	 * 140dp is 0x57 + 0x8c = 0xe3, following 139dp at 0xe2; because 13dp is placed between them in
	 * the source, the two neighbours by value are separated by an unrelated field.
	 */
	public static final int common_measure_140dp = 0x7f0a00e3;

	public static final int common_measure_141dp = 0x7f0a00e4;

	public static final int common_measure_142dp = 0x7f0a00e5;

	public static final int common_measure_143dp = 0x7f0a00e6;

	public static final int common_measure_144dp = 0x7f0a00e7;

	public static final int common_measure_145dp = 0x7f0a00e8;

	public static final int common_measure_146dp = 0x7f0a00e9;

	public static final int common_measure_147dp = 0x7f0a00ea;

	public static final int common_measure_148dp = 0x7f0a00eb;

	public static final int common_measure_149dp = 0x7f0a00ec;

	/**
	 * 14dp is 0x58 + 0x0e = 0x66, still in the part of the dp run that lies below the skipped 23.
	 */
	public static final int common_measure_14dp = 0x7f0a0066;

	/**
	 * 150dp is 0x57 + 0x96 = 0xed; checking a value against 0x57 + n like this is a quick way to
	 * confirm an entry was numbered by the same rule as the rest of the dp run above 23.
	 */
	public static final int common_measure_150dp = 0x7f0a00ed;

	public static final int common_measure_151dp = 0x7f0a00ee;

	public static final int common_measure_152dp = 0x7f0a00ef;

	public static final int common_measure_153dp = 0x7f0a00f0;

	public static final int common_measure_154dp = 0x7f0a00f1;

	public static final int common_measure_155dp = 0x7f0a00f2;

	public static final int common_measure_156dp = 0x7f0a00f3;

	public static final int common_measure_157dp = 0x7f0a00f4;

	public static final int common_measure_158dp = 0x7f0a00f5;

	public static final int common_measure_159dp = 0x7f0a00f6;

	/**
	 * 15dp is 0x58 + 0x0f = 0x67, the last dp value whose low part is still a single hex digit
	 * above 0x60.
	 */
	public static final int common_measure_15dp = 0x7f0a0067;

	/**
	 * 160dp is 0x57 + 0xa0 = 0xf7; the values continue to climb by one through 168dp at 0xff
	 * before crossing into the next hundred.
	 */
	public static final int common_measure_160dp = 0x7f0a00f7;

	public static final int common_measure_161dp = 0x7f0a00f8;

	public static final int common_measure_162dp = 0x7f0a00f9;

	public static final int common_measure_163dp = 0x7f0a00fa;

	public static final int common_measure_164dp = 0x7f0a00fb;

	public static final int common_measure_165dp = 0x7f0a00fc;

	public static final int common_measure_166dp = 0x7f0a00fd;

	public static final int common_measure_167dp = 0x7f0a00fe;

	public static final int common_measure_168dp = 0x7f0a00ff;

	/**
	 * 169dp is 0x57 + 0xa9 = 0x100, the first dp value whose low four hex digits reach 0x0100;
	 * code that keeps only the last byte of these numbers would see 0x00 here and confuse it with
	 * fanxing_about_logo_magin_top.
	 */
	public static final int common_measure_169dp = 0x7f0a0100;

	/**
	 * 16dp is 0x58 + 0x10 = 0x68; the decimal 16 becomes 0x10, which is easy to misread as ten
	 * when checking values by eye.
	 */
	public static final int common_measure_16dp = 0x7f0a0068;

	public static final int common_measure_170dp = 0x7f0a0101;

	public static final int common_measure_171dp = 0x7f0a0102;

	public static final int common_measure_172dp = 0x7f0a0103;

	public static final int common_measure_173dp = 0x7f0a0104;

	public static final int common_measure_174dp = 0x7f0a0105;

	public static final int common_measure_175dp = 0x7f0a0106;

	public static final int common_measure_176dp = 0x7f0a0107;

	public static final int common_measure_177dp = 0x7f0a0108;

	public static final int common_measure_178dp = 0x7f0a0109;

	public static final int common_measure_179dp = 0x7f0a010a;

	/**
	 * 17dp is 0x58 + 0x11 = 0x69, placed after 179dp in the source but numbered between 16dp and
	 * 18dp.
	 */
	public static final int common_measure_17dp = 0x7f0a0069;

	/**
	 * 180dp is 0x57 + 0xb4 = 0x10b; from 169dp up to 423dp the low four digits lie in 0x0100 to
	 * 0x01ff.
	 */
	public static final int common_measure_180dp = 0x7f0a010b;

	public static final int common_measure_181dp = 0x7f0a010c;

	public static final int common_measure_182dp = 0x7f0a010d;

	public static final int common_measure_183dp = 0x7f0a010e;

	public static final int common_measure_184dp = 0x7f0a010f;

	public static final int common_measure_185dp = 0x7f0a0110;

	public static final int common_measure_186dp = 0x7f0a0111;

	public static final int common_measure_187dp = 0x7f0a0112;

	public static final int common_measure_188dp = 0x7f0a0113;

	public static final int common_measure_189dp = 0x7f0a0114;

	/**
	 * 18dp is 0x58 + 0x12 = 0x6a.
	 */
	public static final int common_measure_18dp = 0x7f0a006a;

	/**
	 * 190dp is 0x57 + 0xbe = 0x115, one above 189dp at 0x114.
	 */
	public static final int common_measure_190dp = 0x7f0a0115;

	public static final int common_measure_191dp = 0x7f0a0116;

	public static final int common_measure_192dp = 0x7f0a0117;

	public static final int common_measure_193dp = 0x7f0a0118;

	public static final int common_measure_194dp = 0x7f0a0119;

	public static final int common_measure_195dp = 0x7f0a011a;

	public static final int common_measure_196dp = 0x7f0a011b;

	public static final int common_measure_197dp = 0x7f0a011c;

	public static final int common_measure_198dp = 0x7f0a011d;

	public static final int common_measure_199dp = 0x7f0a011e;

	/**
	 * 19dp is 0x58 + 0x13 = 0x6b, the last of the 10dp to 19dp stretch; 20dp continues at 0x6c.
	 */
	public static final int common_measure_19dp = 0x7f0a006b;

	/**
	 * 1dp is 0x58 + 1 = 0x59, the second smallest dp value, yet string order puts it after 199dp
	 * and 19dp; the single-digit names 0dp to 9dp are scattered through the source while their
	 * values 0x58 to 0x61 are consecutive.
	 */
	public static final int common_measure_1dp = 0x7f0a0059;

	/**
	 * 200dp is 0x57 + 0xc8 = 0x11f; 199dp just before it in the source holds 0x11e, so here source
	 * order and value order agree.
	 */
	public static final int common_measure_200dp = 0x7f0a011f;

	public static final int common_measure_201dp = 0x7f0a0120;

	public static final int common_measure_202dp = 0x7f0a0121;

	public static final int common_measure_203dp = 0x7f0a0122;

	public static final int common_measure_204dp = 0x7f0a0123;

	public static final int common_measure_205dp = 0x7f0a0124;

	public static final int common_measure_206dp = 0x7f0a0125;

	public static final int common_measure_207dp = 0x7f0a0126;

	public static final int common_measure_208dp = 0x7f0a0127;

	public static final int common_measure_209dp = 0x7f0a0128;

	/**
	 * 20dp is 0x58 + 0x14 = 0x6c.
	 */
	public static final int common_measure_20dp = 0x7f0a006c;

	public static final int common_measure_210dp = 0x7f0a0129;

	public static final int common_measure_211dp = 0x7f0a012a;

	public static final int common_measure_212dp = 0x7f0a012b;

	public static final int common_measure_213dp = 0x7f0a012c;

	public static final int common_measure_214dp = 0x7f0a012d;

	public static final int common_measure_215dp = 0x7f0a012e;

	public static final int common_measure_216dp = 0x7f0a012f;

	public static final int common_measure_217dp = 0x7f0a0130;

	public static final int common_measure_218dp = 0x7f0a0131;

	public static final int common_measure_219dp = 0x7f0a0132;

	/**
	 * 21dp is 0x58 + 0x15 = 0x6d.
	 */
	public static final int common_measure_21dp = 0x7f0a006d;

	public static final int common_measure_220dp = 0x7f0a0133;

	public static final int common_measure_221dp = 0x7f0a0134;

	public static final int common_measure_222dp = 0x7f0a0135;

	public static final int common_measure_223dp = 0x7f0a0136;

	public static final int common_measure_224dp = 0x7f0a0137;

	public static final int common_measure_225dp = 0x7f0a0138;

	public static final int common_measure_226dp = 0x7f0a0139;

	public static final int common_measure_227dp = 0x7f0a013a;

	public static final int common_measure_228dp = 0x7f0a013b;

	public static final int common_measure_229dp = 0x7f0a013c;

	/**
	 * 22dp is 0x58 + 0x16 = 0x6e, the last entry below the skipped 23; the next number in the run,
	 * 0x6f, belongs to 24dp.
	 */
	public static final int common_measure_22dp = 0x7f0a006e;

	public static final int common_measure_230dp = 0x7f0a013d;

	public static final int common_measure_231dp = 0x7f0a013e;

	public static final int common_measure_232dp = 0x7f0a013f;

	public static final int common_measure_233dp = 0x7f0a0140;

	public static final int common_measure_234dp = 0x7f0a0141;

	public static final int common_measure_235dp = 0x7f0a0142;

	public static final int common_measure_236dp = 0x7f0a0143;

	public static final int common_measure_237dp = 0x7f0a0144;

	public static final int common_measure_238dp = 0x7f0a0145;

	public static final int common_measure_239dp = 0x7f0a0146;

	/**
	 * 23dp breaks the dp pattern: it holds 0x7f0a0378, just above 800dp at 0x377 and just below
	 * common_measure_0sp at 0x379, not 0x6f. Any code that derives a dp value as a base plus the
	 * number must treat 23 on its own; a single formula of 0x58 + n would return 0x6f, which is
	 * 24dp, and 0x57 + n would return 0x6e, which is 22dp.
	 */
	public static final int common_measure_23dp = 0x7f0a0378;

	public static final int common_measure_240dp = 0x7f0a0147;

	public static final int common_measure_241dp = 0x7f0a0148;

	public static final int common_measure_242dp = 0x7f0a0149;

	public static final int common_measure_243dp = 0x7f0a014a;

	public static final int common_measure_244dp = 0x7f0a014b;

	public static final int common_measure_245dp = 0x7f0a014c;

	public static final int common_measure_246dp = 0x7f0a014d;

	public static final int common_measure_247dp = 0x7f0a014e;

	public static final int common_measure_248dp = 0x7f0a014f;

	public static final int common_measure_249dp = 0x7f0a0150;

	/**
	 * 24dp is 0x57 + 0x18 = 0x6f, taking the slot that 23dp would have had if the run were
	 * unbroken; from here to 800dp each value is one lower than the 0x58 base would give.
	 */
	public static final int common_measure_24dp = 0x7f0a006f;

	/**
	 * 250dp is 0x57 + 0xfa = 0x151.
	 */
	public static final int common_measure_250dp = 0x7f0a0151;

	public static final int common_measure_251dp = 0x7f0a0152;

	public static final int common_measure_252dp = 0x7f0a0153;

	public static final int common_measure_253dp = 0x7f0a0154;

	public static final int common_measure_254dp = 0x7f0a0155;

	/**
	 * 255dp is 0x57 + 0xff = 0x156; the decimal number in the name and the hex offset differ in
	 * width here, with 255 being the largest value that fits in one byte.
	 */
	public static final int common_measure_255dp = 0x7f0a0156;

	/**
	 * 256dp is 0x57 + 0x100 = 0x157, one above 255dp.
	 */
	public static final int common_measure_256dp = 0x7f0a0157;

	public static final int common_measure_257dp = 0x7f0a0158;

	public static final int common_measure_258dp = 0x7f0a0159;

	public static final int common_measure_259dp = 0x7f0a015a;

	/**
	 * 25dp is 0x57 + 0x19 = 0x70, listed after 259dp but valued just above 24dp at 0x6f.
	 */
	public static final int common_measure_25dp = 0x7f0a0070;

	public static final int common_measure_260dp = 0x7f0a015b;

	public static final int common_measure_261dp = 0x7f0a015c;

	public static final int common_measure_262dp = 0x7f0a015d;

	public static final int common_measure_263dp = 0x7f0a015e;

	public static final int common_measure_264dp = 0x7f0a015f;

	public static final int common_measure_265dp = 0x7f0a0160;

	public static final int common_measure_266dp = 0x7f0a0161;

	public static final int common_measure_267dp = 0x7f0a0162;

	public static final int common_measure_268dp = 0x7f0a0163;

	public static final int common_measure_269dp = 0x7f0a0164;

	/**
	 * 26dp is 0x57 + 0x1a = 0x71.
	 */
	public static final int common_measure_26dp = 0x7f0a0071;

	/**
	 * 270dp is 0x57 + 0x10e = 0x165.
	 */
	public static final int common_measure_270dp = 0x7f0a0165;

	public static final int common_measure_271dp = 0x7f0a0166;

	public static final int common_measure_272dp = 0x7f0a0167;

	public static final int common_measure_273dp = 0x7f0a0168;

	public static final int common_measure_274dp = 0x7f0a0169;

	public static final int common_measure_275dp = 0x7f0a016a;

	public static final int common_measure_276dp = 0x7f0a016b;

	public static final int common_measure_277dp = 0x7f0a016c;

	public static final int common_measure_278dp = 0x7f0a016d;

	public static final int common_measure_279dp = 0x7f0a016e;

	public static final int common_measure_27dp = 0x7f0a0072;

	/**
	 * 280dp is 0x57 + 0x118 = 0x16f.
	 */
	public static final int common_measure_280dp = 0x7f0a016f;

	public static final int common_measure_281dp = 0x7f0a0170;

	public static final int common_measure_282dp = 0x7f0a0171;

	public static final int common_measure_283dp = 0x7f0a0172;

	public static final int common_measure_284dp = 0x7f0a0173;

	public static final int common_measure_285dp = 0x7f0a0174;

	public static final int common_measure_286dp = 0x7f0a0175;

	public static final int common_measure_287dp = 0x7f0a0176;

	public static final int common_measure_288dp = 0x7f0a0177;

	public static final int common_measure_289dp = 0x7f0a0178;

	/**
	 * 28dp is 0x57 + 0x1c = 0x73.
	 */
	public static final int common_measure_28dp = 0x7f0a0073;

	public static final int common_measure_290dp = 0x7f0a0179;

	public static final int common_measure_291dp = 0x7f0a017a;

	public static final int common_measure_292dp = 0x7f0a017b;

	public static final int common_measure_293dp = 0x7f0a017c;

	public static final int common_measure_294dp = 0x7f0a017d;

	public static final int common_measure_295dp = 0x7f0a017e;

	public static final int common_measure_296dp = 0x7f0a017f;

	public static final int common_measure_297dp = 0x7f0a0180;

	public static final int common_measure_298dp = 0x7f0a0181;

	public static final int common_measure_299dp = 0x7f0a0182;

	/**
	 * 29dp is 0x57 + 0x1d = 0x74, the last two-digit name in the 20s; 30dp continues at 0x75.
	 */
	public static final int common_measure_29dp = 0x7f0a0074;

	/**
	 * 2dp is 0x58 + 2 = 0x5a; like 1dp it is listed among the 200s and 20s while its value lies in
	 * the lowest part of the dp run.
	 */
	public static final int common_measure_2dp = 0x7f0a005a;

	/**
	 * 300dp is 0x57 + 0x12c = 0x183.
	 */
	public static final int common_measure_300dp = 0x7f0a0183;

	public static final int common_measure_301dp = 0x7f0a0184;

	public static final int common_measure_302dp = 0x7f0a0185;

	public static final int common_measure_303dp = 0x7f0a0186;

	public static final int common_measure_304dp = 0x7f0a0187;

	public static final int common_measure_305dp = 0x7f0a0188;

	public static final int common_measure_306dp = 0x7f0a0189;

	public static final int common_measure_307dp = 0x7f0a018a;

	public static final int common_measure_308dp = 0x7f0a018b;

	public static final int common_measure_309dp = 0x7f0a018c;

	/**
	 * 30dp is 0x57 + 0x1e = 0x75.
	 */
	public static final int common_measure_30dp = 0x7f0a0075;

	public static final int common_measure_310dp = 0x7f0a018d;

	public static final int common_measure_311dp = 0x7f0a018e;

	public static final int common_measure_312dp = 0x7f0a018f;

	public static final int common_measure_313dp = 0x7f0a0190;

	public static final int common_measure_314dp = 0x7f0a0191;

	public static final int common_measure_315dp = 0x7f0a0192;

	public static final int common_measure_316dp = 0x7f0a0193;

	public static final int common_measure_317dp = 0x7f0a0194;

	public static final int common_measure_318dp = 0x7f0a0195;

	public static final int common_measure_319dp = 0x7f0a0196;

	public static final int common_measure_31dp = 0x7f0a0076;

	/**
	 * 320dp is 0x57 + 0x140 = 0x197.
	 */
	public static final int common_measure_320dp = 0x7f0a0197;

	public static final int common_measure_321dp = 0x7f0a0198;

	public static final int common_measure_322dp = 0x7f0a0199;

	public static final int common_measure_323dp = 0x7f0a019a;

	public static final int common_measure_324dp = 0x7f0a019b;

	public static final int common_measure_325dp = 0x7f0a019c;

	public static final int common_measure_326dp = 0x7f0a019d;

	public static final int common_measure_327dp = 0x7f0a019e;

	public static final int common_measure_328dp = 0x7f0a019f;

	public static final int common_measure_329dp = 0x7f0a01a0;

	/**
	 * 32dp is 0x57 + 0x20 = 0x77.
	 */
	public static final int common_measure_32dp = 0x7f0a0077;

	public static final int common_measure_330dp = 0x7f0a01a1;

	public static final int common_measure_331dp = 0x7f0a01a2;

	public static final int common_measure_332dp = 0x7f0a01a3;

	public static final int common_measure_333dp = 0x7f0a01a4;

	public static final int common_measure_334dp = 0x7f0a01a5;

	public static final int common_measure_335dp = 0x7f0a01a6;

	public static final int common_measure_336dp = 0x7f0a01a7;

	public static final int common_measure_337dp = 0x7f0a01a8;

	public static final int common_measure_338dp = 0x7f0a01a9;

	public static final int common_measure_339dp = 0x7f0a01aa;

	public static final int common_measure_33dp = 0x7f0a0078;

	/**
	 * 340dp is 0x57 + 0x154 = 0x1ab.
	 */
	public static final int common_measure_340dp = 0x7f0a01ab;

	public static final int common_measure_341dp = 0x7f0a01ac;

	public static final int common_measure_342dp = 0x7f0a01ad;

	public static final int common_measure_343dp = 0x7f0a01ae;

	public static final int common_measure_344dp = 0x7f0a01af;

	public static final int common_measure_345dp = 0x7f0a01b0;

	public static final int common_measure_346dp = 0x7f0a01b1;

	public static final int common_measure_347dp = 0x7f0a01b2;

	public static final int common_measure_348dp = 0x7f0a01b3;

	public static final int common_measure_349dp = 0x7f0a01b4;

	public static final int common_measure_34dp = 0x7f0a0079;

	/**
	 * 350dp is 0x57 + 0x15e = 0x1b5.
	 */
	public static final int common_measure_350dp = 0x7f0a01b5;

	public static final int common_measure_351dp = 0x7f0a01b6;

	public static final int common_measure_352dp = 0x7f0a01b7;

	public static final int common_measure_353dp = 0x7f0a01b8;

	public static final int common_measure_354dp = 0x7f0a01b9;

	public static final int common_measure_355dp = 0x7f0a01ba;

	public static final int common_measure_356dp = 0x7f0a01bb;

	public static final int common_measure_357dp = 0x7f0a01bc;

	public static final int common_measure_358dp = 0x7f0a01bd;

	public static final int common_measure_359dp = 0x7f0a01be;

	public static final int common_measure_35dp = 0x7f0a007a;

	/**
	 * 360dp is 0x57 + 0x168 = 0x1bf.
	 */
	public static final int common_measure_360dp = 0x7f0a01bf;

	public static final int common_measure_361dp = 0x7f0a01c0;

	public static final int common_measure_362dp = 0x7f0a01c1;

	public static final int common_measure_363dp = 0x7f0a01c2;

	public static final int common_measure_364dp = 0x7f0a01c3;

	public static final int common_measure_365dp = 0x7f0a01c4;

	public static final int common_measure_366dp = 0x7f0a01c5;

	public static final int common_measure_367dp = 0x7f0a01c6;

	public static final int common_measure_368dp = 0x7f0a01c7;

	public static final int common_measure_369dp = 0x7f0a01c8;

	/**
	 * 36dp is 0x57 + 0x24 = 0x7b.
	 */
	public static final int common_measure_36dp = 0x7f0a007b;

	public static final int common_measure_370dp = 0x7f0a01c9;

	public static final int common_measure_371dp = 0x7f0a01ca;

	public static final int common_measure_372dp = 0x7f0a01cb;

	public static final int common_measure_373dp = 0x7f0a01cc;

	public static final int common_measure_374dp = 0x7f0a01cd;

	public static final int common_measure_375dp = 0x7f0a01ce;

	public static final int common_measure_376dp = 0x7f0a01cf;

	public static final int common_measure_377dp = 0x7f0a01d0;

	public static final int common_measure_378dp = 0x7f0a01d1;

	public static final int common_measure_379dp = 0x7f0a01d2;

	public static final int common_measure_37dp = 0x7f0a007c;

	/**
	 * 380dp is 0x57 + 0x17c = 0x1d3.
	 */
	public static final int common_measure_380dp = 0x7f0a01d3;

	public static final int common_measure_381dp = 0x7f0a01d4;

	public static final int common_measure_382dp = 0x7f0a01d5;

	public static final int common_measure_383dp = 0x7f0a01d6;

	public static final int common_measure_384dp = 0x7f0a01d7;

	public static final int common_measure_385dp = 0x7f0a01d8;

	public static final int common_measure_386dp = 0x7f0a01d9;

	public static final int common_measure_387dp = 0x7f0a01da;

	public static final int common_measure_388dp = 0x7f0a01db;

	public static final int common_measure_389dp = 0x7f0a01dc;

	/**
	 * 38dp is 0x57 + 0x26 = 0x7d.
	 */
	public static final int common_measure_38dp = 0x7f0a007d;

	public static final int common_measure_390dp = 0x7f0a01dd;

	public static final int common_measure_391dp = 0x7f0a01de;

	public static final int common_measure_392dp = 0x7f0a01df;

	public static final int common_measure_393dp = 0x7f0a01e0;

	public static final int common_measure_394dp = 0x7f0a01e1;

	public static final int common_measure_395dp = 0x7f0a01e2;

	public static final int common_measure_396dp = 0x7f0a01e3;

	public static final int common_measure_397dp = 0x7f0a01e4;

	public static final int common_measure_398dp = 0x7f0a01e5;

	public static final int common_measure_399dp = 0x7f0a01e6;

	public static final int common_measure_39dp = 0x7f0a007e;

	/**
	 * 3dp is 0x58 + 3 = 0x5b, between 2dp at 0x5a and 4dp at 0x5c in value though hundreds of
	 * fields apart in the source.
	 */
	public static final int common_measure_3dp = 0x7f0a005b;

	/**
	 * 400dp is 0x57 + 0x190 = 0x1e7.
	 */
	public static final int common_measure_400dp = 0x7f0a01e7;

	public static final int common_measure_401dp = 0x7f0a01e8;

	public static final int common_measure_402dp = 0x7f0a01e9;

	public static final int common_measure_403dp = 0x7f0a01ea;

	public static final int common_measure_404dp = 0x7f0a01eb;

	public static final int common_measure_405dp = 0x7f0a01ec;

	public static final int common_measure_406dp = 0x7f0a01ed;

	public static final int common_measure_407dp = 0x7f0a01ee;

	public static final int common_measure_408dp = 0x7f0a01ef;

	public static final int common_measure_409dp = 0x7f0a01f0;

	/**
	 * 40dp is 0x57 + 0x28 = 0x7f, so its last two hex digits happen to repeat the first two of
	 * every value in the class; reading only part of a number can therefore mislead.
	 */
	public static final int common_measure_40dp = 0x7f0a007f;

	public static final int common_measure_410dp = 0x7f0a01f1;

	public static final int common_measure_411dp = 0x7f0a01f2;

	public static final int common_measure_412dp = 0x7f0a01f3;

	public static final int common_measure_413dp = 0x7f0a01f4;

	public static final int common_measure_414dp = 0x7f0a01f5;

	public static final int common_measure_415dp = 0x7f0a01f6;

	public static final int common_measure_416dp = 0x7f0a01f7;

	public static final int common_measure_417dp = 0x7f0a01f8;

	public static final int common_measure_418dp = 0x7f0a01f9;

	public static final int common_measure_419dp = 0x7f0a01fa;

	public static final int common_measure_41dp = 0x7f0a0080;

	/**
	 * 420dp is 0x57 + 0x1a4 = 0x1fb.
	 */
	public static final int common_measure_420dp = 0x7f0a01fb;

	public static final int common_measure_421dp = 0x7f0a01fc;

	public static final int common_measure_422dp = 0x7f0a01fd;

	public static final int common_measure_423dp = 0x7f0a01fe;

	public static final int common_measure_424dp = 0x7f0a01ff;

	/**
	 * 425dp is 0x57 + 0x1a9 = 0x200, where the low four digits cross from 0x01ff to 0x0200.
	 */
	public static final int common_measure_425dp = 0x7f0a0200;

	public static final int common_measure_426dp = 0x7f0a0201;

	public static final int common_measure_427dp = 0x7f0a0202;

	public static final int common_measure_428dp = 0x7f0a0203;

	public static final int common_measure_429dp = 0x7f0a0204;

	public static final int common_measure_42dp = 0x7f0a0081;

	public static final int common_measure_430dp = 0x7f0a0205;

	public static final int common_measure_431dp = 0x7f0a0206;

	public static final int common_measure_432dp = 0x7f0a0207;

	public static final int common_measure_433dp = 0x7f0a0208;

	public static final int common_measure_434dp = 0x7f0a0209;

	public static final int common_measure_435dp = 0x7f0a020a;

	public static final int common_measure_436dp = 0x7f0a020b;

	public static final int common_measure_437dp = 0x7f0a020c;

	public static final int common_measure_438dp = 0x7f0a020d;

	public static final int common_measure_439dp = 0x7f0a020e;

	public static final int common_measure_43dp = 0x7f0a0082;

	/**
	 * 440dp is 0x57 + 0x1b8 = 0x20f.
	 */
	public static final int common_measure_440dp = 0x7f0a020f;

	public static final int common_measure_441dp = 0x7f0a0210;

	public static final int common_measure_442dp = 0x7f0a0211;

	public static final int common_measure_443dp = 0x7f0a0212;

	public static final int common_measure_444dp = 0x7f0a0213;

	public static final int common_measure_445dp = 0x7f0a0214;

	public static final int common_measure_446dp = 0x7f0a0215;

	public static final int common_measure_447dp = 0x7f0a0216;

	public static final int common_measure_448dp = 0x7f0a0217;

	public static final int common_measure_449dp = 0x7f0a0218;

	public static final int common_measure_44dp = 0x7f0a0083;

	/**
	 * 450dp is 0x57 + 0x1c2 = 0x219.
	 */
	public static final int common_measure_450dp = 0x7f0a0219;

	public static final int common_measure_451dp = 0x7f0a021a;

	public static final int common_measure_452dp = 0x7f0a021b;

	public static final int common_measure_453dp = 0x7f0a021c;

	public static final int common_measure_454dp = 0x7f0a021d;

	public static final int common_measure_455dp = 0x7f0a021e;

	public static final int common_measure_456dp = 0x7f0a021f;

	public static final int common_measure_457dp = 0x7f0a0220;

	public static final int common_measure_458dp = 0x7f0a0221;

	public static final int common_measure_459dp = 0x7f0a0222;

	public static final int common_measure_45dp = 0x7f0a0084;

	/**
	 * 460dp is 0x57 + 0x1cc = 0x223.
	 */
	public static final int common_measure_460dp = 0x7f0a0223;

	public static final int common_measure_461dp = 0x7f0a0224;

	public static final int common_measure_462dp = 0x7f0a0225;

	public static final int common_measure_463dp = 0x7f0a0226;

	public static final int common_measure_464dp = 0x7f0a0227;

	public static final int common_measure_465dp = 0x7f0a0228;

	public static final int common_measure_466dp = 0x7f0a0229;

	public static final int common_measure_467dp = 0x7f0a022a;

	public static final int common_measure_468dp = 0x7f0a022b;

	public static final int common_measure_469dp = 0x7f0a022c;

	public static final int common_measure_46dp = 0x7f0a0085;

	/**
	 * 470dp is 0x57 + 0x1d6 = 0x22d.
	 */
	public static final int common_measure_470dp = 0x7f0a022d;

	public static final int common_measure_471dp = 0x7f0a022e;

	public static final int common_measure_472dp = 0x7f0a022f;

	public static final int common_measure_473dp = 0x7f0a0230;

	public static final int common_measure_474dp = 0x7f0a0231;

	public static final int common_measure_475dp = 0x7f0a0232;

	public static final int common_measure_476dp = 0x7f0a0233;

	public static final int common_measure_477dp = 0x7f0a0234;

	public static final int common_measure_478dp = 0x7f0a0235;

	public static final int common_measure_479dp = 0x7f0a0236;

	public static final int common_measure_47dp = 0x7f0a0086;

	/**
	 * 480dp is 0x57 + 0x1e0 = 0x237.
	 */
	public static final int common_measure_480dp = 0x7f0a0237;

	public static final int common_measure_481dp = 0x7f0a0238;

	public static final int common_measure_482dp = 0x7f0a0239;

	public static final int common_measure_483dp = 0x7f0a023a;

	public static final int common_measure_484dp = 0x7f0a023b;

	public static final int common_measure_485dp = 0x7f0a023c;

	public static final int common_measure_486dp = 0x7f0a023d;

	public static final int common_measure_487dp = 0x7f0a023e;

	public static final int common_measure_488dp = 0x7f0a023f;

	public static final int common_measure_489dp = 0x7f0a0240;

	/**
	 * 48dp is 0x57 + 0x30 = 0x87.
	 */
	public static final int common_measure_48dp = 0x7f0a0087;

	public static final int common_measure_490dp = 0x7f0a0241;

	public static final int common_measure_491dp = 0x7f0a0242;

	public static final int common_measure_492dp = 0x7f0a0243;

	public static final int common_measure_493dp = 0x7f0a0244;

	public static final int common_measure_494dp = 0x7f0a0245;

	public static final int common_measure_495dp = 0x7f0a0246;

	public static final int common_measure_496dp = 0x7f0a0247;

	public static final int common_measure_497dp = 0x7f0a0248;

	public static final int common_measure_498dp = 0x7f0a0249;

	public static final int common_measure_499dp = 0x7f0a024a;

	public static final int common_measure_49dp = 0x7f0a0088;

	/**
	 * 4dp is 0x58 + 4 = 0x5c.
	 */
	public static final int common_measure_4dp = 0x7f0a005c;

	/**
	 * 500dp is 0x57 + 0x1f4 = 0x24b.
	 */
	public static final int common_measure_500dp = 0x7f0a024b;

	public static final int common_measure_501dp = 0x7f0a024c;

	public static final int common_measure_502dp = 0x7f0a024d;

	public static final int common_measure_503dp = 0x7f0a024e;

	public static final int common_measure_504dp = 0x7f0a024f;

	public static final int common_measure_505dp = 0x7f0a0250;

	public static final int common_measure_506dp = 0x7f0a0251;

	public static final int common_measure_507dp = 0x7f0a0252;

	public static final int common_measure_508dp = 0x7f0a0253;

	public static final int common_measure_509dp = 0x7f0a0254;

	/**
	 * 50dp is 0x57 + 0x32 = 0x89.
	 */
	public static final int common_measure_50dp = 0x7f0a0089;

	public static final int common_measure_510dp = 0x7f0a0255;

	public static final int common_measure_511dp = 0x7f0a0256;

	public static final int common_measure_512dp = 0x7f0a0257;

	public static final int common_measure_513dp = 0x7f0a0258;

	public static final int common_measure_514dp = 0x7f0a0259;

	public static final int common_measure_515dp = 0x7f0a025a;

	public static final int common_measure_516dp = 0x7f0a025b;

	public static final int common_measure_517dp = 0x7f0a025c;

	public static final int common_measure_518dp = 0x7f0a025d;

	public static final int common_measure_519dp = 0x7f0a025e;

	public static final int common_measure_51dp = 0x7f0a008a;

	/**
	 * 520dp is 0x57 + 0x208 = 0x25f.
	 */
	public static final int common_measure_520dp = 0x7f0a025f;

	public static final int common_measure_521dp = 0x7f0a0260;

	public static final int common_measure_522dp = 0x7f0a0261;

	public static final int common_measure_523dp = 0x7f0a0262;

	public static final int common_measure_524dp = 0x7f0a0263;

	public static final int common_measure_525dp = 0x7f0a0264;

	public static final int common_measure_526dp = 0x7f0a0265;

	public static final int common_measure_527dp = 0x7f0a0266;

	public static final int common_measure_528dp = 0x7f0a0267;

	public static final int common_measure_529dp = 0x7f0a0268;

	public static final int common_measure_52dp = 0x7f0a008b;

	public static final int common_measure_530dp = 0x7f0a0269;

	public static final int common_measure_531dp = 0x7f0a026a;

	public static final int common_measure_532dp = 0x7f0a026b;

	public static final int common_measure_533dp = 0x7f0a026c;

	public static final int common_measure_534dp = 0x7f0a026d;

	public static final int common_measure_535dp = 0x7f0a026e;

	public static final int common_measure_536dp = 0x7f0a026f;

	public static final int common_measure_537dp = 0x7f0a0270;

	public static final int common_measure_538dp = 0x7f0a0271;

	public static final int common_measure_539dp = 0x7f0a0272;

	public static final int common_measure_53dp = 0x7f0a008c;

	/**
	 * 540dp is 0x57 + 0x21c = 0x273.
	 */
	public static final int common_measure_540dp = 0x7f0a0273;

	public static final int common_measure_541dp = 0x7f0a0274;

	public static final int common_measure_542dp = 0x7f0a0275;

	public static final int common_measure_543dp = 0x7f0a0276;

	public static final int common_measure_544dp = 0x7f0a0277;

	public static final int common_measure_545dp = 0x7f0a0278;

	public static final int common_measure_546dp = 0x7f0a0279;

	public static final int common_measure_547dp = 0x7f0a027a;

	public static final int common_measure_548dp = 0x7f0a027b;

	public static final int common_measure_549dp = 0x7f0a027c;

	public static final int common_measure_54dp = 0x7f0a008d;

	/**
	 * 550dp is 0x57 + 0x226 = 0x27d.
	 */
	public static final int common_measure_550dp = 0x7f0a027d;

	public static final int common_measure_551dp = 0x7f0a027e;

	public static final int common_measure_552dp = 0x7f0a027f;

	public static final int common_measure_553dp = 0x7f0a0280;

	public static final int common_measure_554dp = 0x7f0a0281;

	public static final int common_measure_555dp = 0x7f0a0282;

	public static final int common_measure_556dp = 0x7f0a0283;

	public static final int common_measure_557dp = 0x7f0a0284;

	public static final int common_measure_558dp = 0x7f0a0285;

	public static final int common_measure_559dp = 0x7f0a0286;

	public static final int common_measure_55dp = 0x7f0a008e;

	/**
	 * 560dp is 0x57 + 0x230 = 0x287.
	 */
	public static final int common_measure_560dp = 0x7f0a0287;

	public static final int common_measure_561dp = 0x7f0a0288;

	public static final int common_measure_562dp = 0x7f0a0289;

	public static final int common_measure_563dp = 0x7f0a028a;

	public static final int common_measure_564dp = 0x7f0a028b;

	public static final int common_measure_565dp = 0x7f0a028c;

	public static final int common_measure_566dp = 0x7f0a028d;

	public static final int common_measure_567dp = 0x7f0a028e;

	public static final int common_measure_568dp = 0x7f0a028f;

	public static final int common_measure_569dp = 0x7f0a0290;

	public static final int common_measure_56dp = 0x7f0a008f;

	/**
	 * 570dp is 0x57 + 0x23a = 0x291.
	 */
	public static final int common_measure_570dp = 0x7f0a0291;

	public static final int common_measure_571dp = 0x7f0a0292;

	public static final int common_measure_572dp = 0x7f0a0293;

	public static final int common_measure_573dp = 0x7f0a0294;

	public static final int common_measure_574dp = 0x7f0a0295;

	public static final int common_measure_575dp = 0x7f0a0296;

	public static final int common_measure_576dp = 0x7f0a0297;

	public static final int common_measure_577dp = 0x7f0a0298;

	public static final int common_measure_578dp = 0x7f0a0299;

	public static final int common_measure_579dp = 0x7f0a029a;

	public static final int common_measure_57dp = 0x7f0a0090;

	/**
	 * 580dp is 0x57 + 0x244 = 0x29b.
	 */
	public static final int common_measure_580dp = 0x7f0a029b;

	public static final int common_measure_581dp = 0x7f0a029c;

	public static final int common_measure_582dp = 0x7f0a029d;

	public static final int common_measure_583dp = 0x7f0a029e;

	public static final int common_measure_584dp = 0x7f0a029f;

	public static final int common_measure_585dp = 0x7f0a02a0;

	public static final int common_measure_586dp = 0x7f0a02a1;

	public static final int common_measure_587dp = 0x7f0a02a2;

	public static final int common_measure_588dp = 0x7f0a02a3;

	public static final int common_measure_589dp = 0x7f0a02a4;

	public static final int common_measure_58dp = 0x7f0a0091;

	/**
	 * 590dp is 0x57 + 0x24e = 0x2a5.
	 */
	public static final int common_measure_590dp = 0x7f0a02a5;

	public static final int common_measure_591dp = 0x7f0a02a6;

	public static final int common_measure_592dp = 0x7f0a02a7;

	public static final int common_measure_593dp = 0x7f0a02a8;

	public static final int common_measure_594dp = 0x7f0a02a9;

	public static final int common_measure_595dp = 0x7f0a02aa;

	public static final int common_measure_596dp = 0x7f0a02ab;

	public static final int common_measure_597dp = 0x7f0a02ac;

	public static final int common_measure_598dp = 0x7f0a02ad;

	public static final int common_measure_599dp = 0x7f0a02ae;

	public static final int common_measure_59dp = 0x7f0a0092;

	/**
	 * 5dp is 0x58 + 5 = 0x5d.
	 */
	public static final int common_measure_5dp = 0x7f0a005d;

	/**
	 * 600dp is 0x57 + 0x258 = 0x2af.
	 */
	public static final int common_measure_600dp = 0x7f0a02af;

	public static final int common_measure_601dp = 0x7f0a02b0;

	public static final int common_measure_602dp = 0x7f0a02b1;

	public static final int common_measure_603dp = 0x7f0a02b2;

	public static final int common_measure_604dp = 0x7f0a02b3;

	public static final int common_measure_605dp = 0x7f0a02b4;

	public static final int common_measure_606dp = 0x7f0a02b5;

	public static final int common_measure_607dp = 0x7f0a02b6;

	public static final int common_measure_608dp = 0x7f0a02b7;

	public static final int common_measure_609dp = 0x7f0a02b8;

	/**
	 * 60dp is 0x57 + 0x3c = 0x93.
	 */
	public static final int common_measure_60dp = 0x7f0a0093;

	public static final int common_measure_610dp = 0x7f0a02b9;

	public static final int common_measure_611dp = 0x7f0a02ba;

	public static final int common_measure_612dp = 0x7f0a02bb;

	public static final int common_measure_613dp = 0x7f0a02bc;

	public static final int common_measure_614dp = 0x7f0a02bd;

	public static final int common_measure_615dp = 0x7f0a02be;

	public static final int common_measure_616dp = 0x7f0a02bf;

	public static final int common_measure_617dp = 0x7f0a02c0;

	public static final int common_measure_618dp = 0x7f0a02c1;

	public static final int common_measure_619dp = 0x7f0a02c2;

	public static final int common_measure_61dp = 0x7f0a0094;

	/**
	 * 620dp is 0x57 + 0x26c = 0x2c3.
	 */
	public static final int common_measure_620dp = 0x7f0a02c3;

	public static final int common_measure_621dp = 0x7f0a02c4;

	public static final int common_measure_622dp = 0x7f0a02c5;

	public static final int common_measure_623dp = 0x7f0a02c6;

	public static final int common_measure_624dp = 0x7f0a02c7;

	public static final int common_measure_625dp = 0x7f0a02c8;

	public static final int common_measure_626dp = 0x7f0a02c9;

	public static final int common_measure_627dp = 0x7f0a02ca;

	public static final int common_measure_628dp = 0x7f0a02cb;

	public static final int common_measure_629dp = 0x7f0a02cc;

	public static final int common_measure_62dp = 0x7f0a0095;

	/**
	 * 630dp is 0x57 + 0x276 = 0x2cd.
	 */
	public static final int common_measure_630dp = 0x7f0a02cd;

	public static final int common_measure_631dp = 0x7f0a02ce;

	public static final int common_measure_632dp = 0x7f0a02cf;

	public static final int common_measure_633dp = 0x7f0a02d0;

	public static final int common_measure_634dp = 0x7f0a02d1;

	public static final int common_measure_635dp = 0x7f0a02d2;

	public static final int common_measure_636dp = 0x7f0a02d3;

	public static final int common_measure_637dp = 0x7f0a02d4;

	public static final int common_measure_638dp = 0x7f0a02d5;

	public static final int common_measure_639dp = 0x7f0a02d6;

	public static final int common_measure_63dp = 0x7f0a0096;

	/**
	 * 640dp is 0x57 + 0x280 = 0x2d7.
	 */
	public static final int common_measure_640dp = 0x7f0a02d7;

	public static final int common_measure_641dp = 0x7f0a02d8;

	public static final int common_measure_642dp = 0x7f0a02d9;

	public static final int common_measure_643dp = 0x7f0a02da;

	public static final int common_measure_644dp = 0x7f0a02db;

	public static final int common_measure_645dp = 0x7f0a02dc;

	public static final int common_measure_646dp = 0x7f0a02dd;

	public static final int common_measure_647dp = 0x7f0a02de;

	public static final int common_measure_648dp = 0x7f0a02df;

	public static final int common_measure_649dp = 0x7f0a02e0;

	/**
	 * 64dp is 0x57 + 0x40 = 0x97.
	 */
	public static final int common_measure_64dp = 0x7f0a0097;

	public static final int common_measure_650dp = 0x7f0a02e1;

	public static final int common_measure_651dp = 0x7f0a02e2;

	public static final int common_measure_652dp = 0x7f0a02e3;

	public static final int common_measure_653dp = 0x7f0a02e4;

	public static final int common_measure_654dp = 0x7f0a02e5;

	public static final int common_measure_655dp = 0x7f0a02e6;

	public static final int common_measure_656dp = 0x7f0a02e7;

	public static final int common_measure_657dp = 0x7f0a02e8;

	public static final int common_measure_658dp = 0x7f0a02e9;

	public static final int common_measure_659dp = 0x7f0a02ea;

	public static final int common_measure_65dp = 0x7f0a0098;

	/**
	 * 660dp is 0x57 + 0x294 = 0x2eb.
	 */
	public static final int common_measure_660dp = 0x7f0a02eb;

	public static final int common_measure_661dp = 0x7f0a02ec;

	public static final int common_measure_662dp = 0x7f0a02ed;

	public static final int common_measure_663dp = 0x7f0a02ee;

	public static final int common_measure_664dp = 0x7f0a02ef;

	public static final int common_measure_665dp = 0x7f0a02f0;

	public static final int common_measure_666dp = 0x7f0a02f1;

	public static final int common_measure_667dp = 0x7f0a02f2;

	public static final int common_measure_668dp = 0x7f0a02f3;

	public static final int common_measure_669dp = 0x7f0a02f4;

	public static final int common_measure_66dp = 0x7f0a0099;

	/**
	 * 670dp is 0x57 + 0x29e = 0x2f5.
	 */
	public static final int common_measure_670dp = 0x7f0a02f5;

	public static final int common_measure_671dp = 0x7f0a02f6;

	public static final int common_measure_672dp = 0x7f0a02f7;

	public static final int common_measure_673dp = 0x7f0a02f8;

	public static final int common_measure_674dp = 0x7f0a02f9;

	public static final int common_measure_675dp = 0x7f0a02fa;

	public static final int common_measure_676dp = 0x7f0a02fb;

	public static final int common_measure_677dp = 0x7f0a02fc;

	public static final int common_measure_678dp = 0x7f0a02fd;

	public static final int common_measure_679dp = 0x7f0a02fe;

	public static final int common_measure_67dp = 0x7f0a009a;

	public static final int common_measure_680dp = 0x7f0a02ff;

	/**
	 * 681dp is 0x57 + 0x2a9 = 0x300, where the low four digits reach 0x0300; 680dp just before it
	 * holds 0x2ff.
	 */
	public static final int common_measure_681dp = 0x7f0a0300;

	public static final int common_measure_682dp = 0x7f0a0301;

	public static final int common_measure_683dp = 0x7f0a0302;

	public static final int common_measure_684dp = 0x7f0a0303;

	public static final int common_measure_685dp = 0x7f0a0304;

	public static final int common_measure_686dp = 0x7f0a0305;

	public static final int common_measure_687dp = 0x7f0a0306;

	public static final int common_measure_688dp = 0x7f0a0307;

	public static final int common_measure_689dp = 0x7f0a0308;

	public static final int common_measure_68dp = 0x7f0a009b;

	public static final int common_measure_690dp = 0x7f0a0309;

	public static final int common_measure_691dp = 0x7f0a030a;

	public static final int common_measure_692dp = 0x7f0a030b;

	public static final int common_measure_693dp = 0x7f0a030c;

	public static final int common_measure_694dp = 0x7f0a030d;

	public static final int common_measure_695dp = 0x7f0a030e;

	public static final int common_measure_696dp = 0x7f0a030f;

	public static final int common_measure_697dp = 0x7f0a0310;

	public static final int common_measure_698dp = 0x7f0a0311;

	public static final int common_measure_699dp = 0x7f0a0312;

	public static final int common_measure_69dp = 0x7f0a009c;

	/**
	 * 6dp is 0x58 + 6 = 0x5e.
	 */
	public static final int common_measure_6dp = 0x7f0a005e;

	/**
	 * 700dp is 0x57 + 0x2bc = 0x313.
	 */
	public static final int common_measure_700dp = 0x7f0a0313;

	public static final int common_measure_701dp = 0x7f0a0314;

	public static final int common_measure_702dp = 0x7f0a0315;

	public static final int common_measure_703dp = 0x7f0a0316;

	public static final int common_measure_704dp = 0x7f0a0317;

	public static final int common_measure_705dp = 0x7f0a0318;

	public static final int common_measure_706dp = 0x7f0a0319;

	public static final int common_measure_707dp = 0x7f0a031a;

	public static final int common_measure_708dp = 0x7f0a031b;

	public static final int common_measure_709dp = 0x7f0a031c;

	public static final int common_measure_70dp = 0x7f0a009d;

	/**
	 * 710dp is 0x57 + 0x2c6 = 0x31d.
	 */
	public static final int common_measure_710dp = 0x7f0a031d;

	public static final int common_measure_711dp = 0x7f0a031e;

	public static final int common_measure_712dp = 0x7f0a031f;

	public static final int common_measure_713dp = 0x7f0a0320;

	public static final int common_measure_714dp = 0x7f0a0321;

	public static final int common_measure_715dp = 0x7f0a0322;

	public static final int common_measure_716dp = 0x7f0a0323;

	public static final int common_measure_717dp = 0x7f0a0324;

	public static final int common_measure_718dp = 0x7f0a0325;

	public static final int common_measure_719dp = 0x7f0a0326;

	public static final int common_measure_71dp = 0x7f0a009e;

	/**
	 * 720dp is 0x57 + 0x2d0 = 0x327.
	 */
	public static final int common_measure_720dp = 0x7f0a0327;

	public static final int common_measure_721dp = 0x7f0a0328;

	public static final int common_measure_722dp = 0x7f0a0329;

	public static final int common_measure_723dp = 0x7f0a032a;

	public static final int common_measure_724dp = 0x7f0a032b;

	public static final int common_measure_725dp = 0x7f0a032c;

	public static final int common_measure_726dp = 0x7f0a032d;

	public static final int common_measure_727dp = 0x7f0a032e;

	public static final int common_measure_728dp = 0x7f0a032f;

	public static final int common_measure_729dp = 0x7f0a0330;

	/**
	 * 72dp is 0x57 + 0x48 = 0x9f.
	 */
	public static final int common_measure_72dp = 0x7f0a009f;

	public static final int common_measure_730dp = 0x7f0a0331;

	public static final int common_measure_731dp = 0x7f0a0332;

	public static final int common_measure_732dp = 0x7f0a0333;

	public static final int common_measure_733dp = 0x7f0a0334;

	public static final int common_measure_734dp = 0x7f0a0335;

	public static final int common_measure_735dp = 0x7f0a0336;

	public static final int common_measure_736dp = 0x7f0a0337;

	public static final int common_measure_737dp = 0x7f0a0338;

	public static final int common_measure_738dp = 0x7f0a0339;

	public static final int common_measure_739dp = 0x7f0a033a;

	public static final int common_measure_73dp = 0x7f0a00a0;

	/**
	 * 740dp is 0x57 + 0x2e4 = 0x33b.
	 */
	public static final int common_measure_740dp = 0x7f0a033b;

	public static final int common_measure_741dp = 0x7f0a033c;

	public static final int common_measure_742dp = 0x7f0a033d;

	public static final int common_measure_743dp = 0x7f0a033e;

	public static final int common_measure_744dp = 0x7f0a033f;

	public static final int common_measure_745dp = 0x7f0a0340;

	public static final int common_measure_746dp = 0x7f0a0341;

	public static final int common_measure_747dp = 0x7f0a0342;

	public static final int common_measure_748dp = 0x7f0a0343;

	public static final int common_measure_749dp = 0x7f0a0344;

	public static final int common_measure_74dp = 0x7f0a00a1;

	/**
	 * 750dp is 0x57 + 0x2ee = 0x345.
	 */
	public static final int common_measure_750dp = 0x7f0a0345;

	public static final int common_measure_751dp = 0x7f0a0346;

	public static final int common_measure_752dp = 0x7f0a0347;

	public static final int common_measure_753dp = 0x7f0a0348;

	public static final int common_measure_754dp = 0x7f0a0349;

	public static final int common_measure_755dp = 0x7f0a034a;

	public static final int common_measure_756dp = 0x7f0a034b;

	public static final int common_measure_757dp = 0x7f0a034c;

	public static final int common_measure_758dp = 0x7f0a034d;

	public static final int common_measure_759dp = 0x7f0a034e;

	public static final int common_measure_75dp = 0x7f0a00a2;

	/**
	 * 760dp is 0x57 + 0x2f8 = 0x34f.
	 */
	public static final int common_measure_760dp = 0x7f0a034f;

	public static final int common_measure_761dp = 0x7f0a0350;

	public static final int common_measure_762dp = 0x7f0a0351;

	public static final int common_measure_763dp = 0x7f0a0352;

	public static final int common_measure_764dp = 0x7f0a0353;

	public static final int common_measure_765dp = 0x7f0a0354;

	public static final int common_measure_766dp = 0x7f0a0355;

	public static final int common_measure_767dp = 0x7f0a0356;

	/**
	 * 768dp is 0x57 + 0x300 = 0x357.
	 */
	public static final int common_measure_768dp = 0x7f0a0357;

	public static final int common_measure_769dp = 0x7f0a0358;

	public static final int common_measure_76dp = 0x7f0a00a3;

	public static final int common_measure_770dp = 0x7f0a0359;

	public static final int common_measure_771dp = 0x7f0a035a;

	public static final int common_measure_772dp = 0x7f0a035b;

	public static final int common_measure_773dp = 0x7f0a035c;

	public static final int common_measure_774dp = 0x7f0a035d;

	public static final int common_measure_775dp = 0x7f0a035e;

	public static final int common_measure_776dp = 0x7f0a035f;

	public static final int common_measure_777dp = 0x7f0a0360;

	public static final int common_measure_778dp = 0x7f0a0361;

	public static final int common_measure_779dp = 0x7f0a0362;

	public static final int common_measure_77dp = 0x7f0a00a4;

	/**
	 * 780dp is 0x57 + 0x30c = 0x363.
	 */
	public static final int common_measure_780dp = 0x7f0a0363;

	public static final int common_measure_781dp = 0x7f0a0364;

	public static final int common_measure_782dp = 0x7f0a0365;

	public static final int common_measure_783dp = 0x7f0a0366;

	public static final int common_measure_784dp = 0x7f0a0367;

	public static final int common_measure_785dp = 0x7f0a0368;

	public static final int common_measure_786dp = 0x7f0a0369;

	public static final int common_measure_787dp = 0x7f0a036a;

	public static final int common_measure_788dp = 0x7f0a036b;

	public static final int common_measure_789dp = 0x7f0a036c;

	public static final int common_measure_78dp = 0x7f0a00a5;

	/**
	 * 790dp is 0x57 + 0x316 = 0x36d.
	 */
	public static final int common_measure_790dp = 0x7f0a036d;

	public static final int common_measure_791dp = 0x7f0a036e;

	public static final int common_measure_792dp = 0x7f0a036f;

	public static final int common_measure_793dp = 0x7f0a0370;

	public static final int common_measure_794dp = 0x7f0a0371;

	public static final int common_measure_795dp = 0x7f0a0372;

	public static final int common_measure_796dp = 0x7f0a0373;

	public static final int common_measure_797dp = 0x7f0a0374;

	public static final int common_measure_798dp = 0x7f0a0375;

	public static final int common_measure_799dp = 0x7f0a0376;

	public static final int common_measure_79dp = 0x7f0a00a6;

	/**
	 * 7dp is 0x58 + 7 = 0x5f.
	 */
	public static final int common_measure_7dp = 0x7f0a005f;

	/**
	 * 800dp is 0x57 + 0x320 = 0x377, the highest number a dp name carries and the top of the
	 * regular dp run; the next two values up are 23dp at 0x378 and common_measure_0sp at 0x379.
	 */
	public static final int common_measure_800dp = 0x7f0a0377;

	/**
	 * 80dp is 0x57 + 0x50 = 0xa7; string order puts it after 800dp, so the two-digit 80s through
	 * 89dp (0xa7 to 0xb0) close out the dp run in the source.
	 */
	public static final int common_measure_80dp = 0x7f0a00a7;

	public static final int common_measure_81dp = 0x7f0a00a8;

	public static final int common_measure_82dp = 0x7f0a00a9;

	public static final int common_measure_83dp = 0x7f0a00aa;

	public static final int common_measure_84dp = 0x7f0a00ab;

	public static final int common_measure_85dp = 0x7f0a00ac;

	public static final int common_measure_86dp = 0x7f0a00ad;

	public static final int common_measure_87dp = 0x7f0a00ae;

	public static final int common_measure_88dp = 0x7f0a00af;

	public static final int common_measure_89dp = 0x7f0a00b0;

	/**
	 * 8dp is 0x58 + 8 = 0x60.
	 */
	public static final int common_measure_8dp = 0x7f0a0060;

	/**
	 * 90dp is 0x57 + 0x5a = 0xb1.
	 */
	public static final int common_measure_90dp = 0x7f0a00b1;

	public static final int common_measure_91dp = 0x7f0a00b2;

	public static final int common_measure_92dp = 0x7f0a00b3;

	public static final int common_measure_93dp = 0x7f0a00b4;

	public static final int common_measure_94dp = 0x7f0a00b5;

	public static final int common_measure_95dp = 0x7f0a00b6;

	public static final int common_measure_96dp = 0x7f0a00b7;

	public static final int common_measure_97dp = 0x7f0a00b8;

	public static final int common_measure_98dp = 0x7f0a00b9;

	/**
	 * 99dp is 0x57 + 0x63 = 0xba, directly below 100dp at 0xbb; these two neighbours by value
	 * stand at opposite ends of the dp run in the source.
	 */
	public static final int common_measure_99dp = 0x7f0a00ba;

	/**
	 * 9dp is 0x58 + 9 = 0x61, the last dp field in the source and the top of the single-digit
	 * stretch 0x58 to 0x61.
	 */
	public static final int common_measure_9dp = 0x7f0a0061;

	/**
	 * Opens the sp run at 0x7f0a0379; the listed sp values fit 0x7f0a0379 + n for the number n in
	 * the name with no skipped number, so unlike the dp run a single base works from 0sp to 800sp,
	 * for example 10sp is 0x379 + 0x0a = 0x383.
	 */
	public static final int common_measure_0sp = 0x7f0a0379;

	/**
	 * 100sp is 0x379 + 0x64 = 0x3dd; as in the dp run, string order places the 100 to 109 block
	 * before 10sp although 10sp holds the smaller 0x383.
	 */
	public static final int common_measure_100sp = 0x7f0a03dd;

	public static final int common_measure_101sp = 0x7f0a03de;

	public static final int common_measure_102sp = 0x7f0a03df;

	public static final int common_measure_103sp = 0x7f0a03e0;

	public static final int common_measure_104sp = 0x7f0a03e1;

	public static final int common_measure_105sp = 0x7f0a03e2;

	public static final int common_measure_106sp = 0x7f0a03e3;

	public static final int common_measure_107sp = 0x7f0a03e4;

	public static final int common_measure_108sp = 0x7f0a03e5;

	public static final int common_measure_109sp = 0x7f0a03e6;

	/**
	 * 10sp is 0x379 + 0x0a = 0x383.
	 */
	public static final int common_measure_10sp = 0x7f0a0383;

	public static final int common_measure_110sp = 0x7f0a03e7;

	public static final int common_measure_111sp = 0x7f0a03e8;

	public static final int common_measure_112sp = 0x7f0a03e9;

	public static final int common_measure_113sp = 0x7f0a03ea;

	public static final int common_measure_114sp = 0x7f0a03eb;

	public static final int common_measure_115sp = 0x7f0a03ec;

	public static final int common_measure_116sp = 0x7f0a03ed;

	public static final int common_measure_117sp = 0x7f0a03ee;

	public static final int common_measure_118sp = 0x7f0a03ef;

	public static final int common_measure_119sp = 0x7f0a03f0;

	/**
	 * 11sp is 0x379 + 0x0b = 0x384.
	 */
	public static final int common_measure_11sp = 0x7f0a0384;

	public static final int common_measure_120sp = 0x7f0a03f1;

	public static final int common_measure_121sp = 0x7f0a03f2;

	public static final int common_measure_122sp = 0x7f0a03f3;

	public static final int common_measure_123sp = 0x7f0a03f4;

	public static final int common_measure_124sp = 0x7f0a03f5;

	public static final int common_measure_125sp = 0x7f0a03f6;

	public static final int common_measure_126sp = 0x7f0a03f7;

	public static final int common_measure_127sp = 0x7f0a03f8;

	public static final int common_measure_128sp = 0x7f0a03f9;

	public static final int common_measure_129sp = 0x7f0a03fa;

	/**
	 * 12sp is 0x379 + 0x0c = 0x385.
	 */
	public static final int common_measure_12sp = 0x7f0a0385;

	public static final int common_measure_130sp = 0x7f0a03fb;

	public static final int common_measure_131sp = 0x7f0a03fc;

	public static final int common_measure_132sp = 0x7f0a03fd;

	public static final int common_measure_133sp = 0x7f0a03fe;

	public static final int common_measure_134sp = 0x7f0a03ff;

	/**
	 * 135sp is 0x379 + 0x87 = 0x400, where the low four digits cross from 0x03ff to 0x0400.
	 */
	public static final int common_measure_135sp = 0x7f0a0400;

	public static final int common_measure_136sp = 0x7f0a0401;

	public static final int common_measure_137sp = 0x7f0a0402;

	public static final int common_measure_138sp = 0x7f0a0403;

	public static final int common_measure_139sp = 0x7f0a0404;

	public static final int common_measure_13sp = 0x7f0a0386;

	public static final int common_measure_140sp = 0x7f0a0405;

	public static final int common_measure_141sp = 0x7f0a0406;

	public static final int common_measure_142sp = 0x7f0a0407;

	public static final int common_measure_143sp = 0x7f0a0408;

	public static final int common_measure_144sp = 0x7f0a0409;

	public static final int common_measure_145sp = 0x7f0a040a;

	public static final int common_measure_146sp = 0x7f0a040b;

	public static final int common_measure_147sp = 0x7f0a040c;

	public static final int common_measure_148sp = 0x7f0a040d;

	public static final int common_measure_149sp = 0x7f0a040e;

	/**
	 * 14sp is 0x379 + 0x0e = 0x387.
	 */
	public static final int common_measure_14sp = 0x7f0a0387;

	public static final int common_measure_150sp = 0x7f0a040f;

	public static final int common_measure_151sp = 0x7f0a0410;

	public static final int common_measure_152sp = 0x7f0a0411;

	public static final int common_measure_153sp = 0x7f0a0412;

	public static final int common_measure_154sp = 0x7f0a0413;

	public static final int common_measure_155sp = 0x7f0a0414;

	public static final int common_measure_156sp = 0x7f0a0415;

	public static final int common_measure_157sp = 0x7f0a0416;

	public static final int common_measure_158sp = 0x7f0a0417;

	public static final int common_measure_159sp = 0x7f0a0418;

	public static final int common_measure_15sp = 0x7f0a0388;

	public static final int common_measure_160sp = 0x7f0a0419;

	public static final int common_measure_161sp = 0x7f0a041a;

	public static final int common_measure_162sp = 0x7f0a041b;

	public static final int common_measure_163sp = 0x7f0a041c;

	public static final int common_measure_164sp = 0x7f0a041d;

	public static final int common_measure_165sp = 0x7f0a041e;

	public static final int common_measure_166sp = 0x7f0a041f;

	public static final int common_measure_167sp = 0x7f0a0420;

	public static final int common_measure_168sp = 0x7f0a0421;

	public static final int common_measure_169sp = 0x7f0a0422;

	/**
	 * 16sp is 0x379 + 0x10 = 0x389.
	 */
	public static final int common_measure_16sp = 0x7f0a0389;

	public static final int common_measure_170sp = 0x7f0a0423;

	public static final int common_measure_171sp = 0x7f0a0424;

	public static final int common_measure_172sp = 0x7f0a0425;

	public static final int common_measure_173sp = 0x7f0a0426;

	public static final int common_measure_174sp = 0x7f0a0427;

	public static final int common_measure_175sp = 0x7f0a0428;

	public static final int common_measure_176sp = 0x7f0a0429;

	public static final int common_measure_177sp = 0x7f0a042a;

	public static final int common_measure_178sp = 0x7f0a042b;

	public static final int common_measure_179sp = 0x7f0a042c;

	public static final int common_measure_17sp = 0x7f0a038a;

	public static final int common_measure_180sp = 0x7f0a042d;

	public static final int common_measure_181sp = 0x7f0a042e;

	public static final int common_measure_182sp = 0x7f0a042f;

	public static final int common_measure_183sp = 0x7f0a0430;

	public static final int common_measure_184sp = 0x7f0a0431;

	public static final int common_measure_185sp = 0x7f0a0432;

	public static final int common_measure_186sp = 0x7f0a0433;

	public static final int common_measure_187sp = 0x7f0a0434;

	public static final int common_measure_188sp = 0x7f0a0435;

	public static final int common_measure_189sp = 0x7f0a0436;

	/**
	 * 18sp is 0x379 + 0x12 = 0x38b.
	 */
	public static final int common_measure_18sp = 0x7f0a038b;

	public static final int common_measure_190sp = 0x7f0a0437;

	public static final int common_measure_191sp = 0x7f0a0438;

	public static final int common_measure_192sp = 0x7f0a0439;

	public static final int common_measure_193sp = 0x7f0a043a;

	public static final int common_measure_194sp = 0x7f0a043b;

	public static final int common_measure_195sp = 0x7f0a043c;

	public static final int common_measure_196sp = 0x7f0a043d;

	public static final int common_measure_197sp = 0x7f0a043e;

	public static final int common_measure_198sp = 0x7f0a043f;

	public static final int common_measure_199sp = 0x7f0a0440;

	public static final int common_measure_19sp = 0x7f0a038c;

	/**
	 * 1sp is 0x379 + 1 = 0x37a, listed after 199sp and 19sp but second in value in the sp run.
	 */
	public static final int common_measure_1sp = 0x7f0a037a;

	/**
	 * 200sp is 0x379 + 0xc8 = 0x441.
	 */
	public static final int common_measure_200sp = 0x7f0a0441;

	public static final int common_measure_201sp = 0x7f0a0442;

	public static final int common_measure_202sp = 0x7f0a0443;

	public static final int common_measure_203sp = 0x7f0a0444;

	public static final int common_measure_204sp = 0x7f0a0445;

	public static final int common_measure_205sp = 0x7f0a0446;

	public static final int common_measure_206sp = 0x7f0a0447;

	public static final int common_measure_207sp = 0x7f0a0448;

	public static final int common_measure_208sp = 0x7f0a0449;

	public static final int common_measure_209sp = 0x7f0a044a;

	/**
	 * 20sp is 0x379 + 0x14 = 0x38d.
	 */
	public static final int common_measure_20sp = 0x7f0a038d;

	public static final int common_measure_210sp = 0x7f0a044b;

	public static final int common_measure_211sp = 0x7f0a044c;

	public static final int common_measure_212sp = 0x7f0a044d;

	public static final int common_measure_213sp = 0x7f0a044e;

	public static final int common_measure_214sp = 0x7f0a044f;

	public static final int common_measure_215sp = 0x7f0a0450;

	public static final int common_measure_216sp = 0x7f0a0451;

	public static final int common_measure_217sp = 0x7f0a0452;

	public static final int common_measure_218sp = 0x7f0a0453;

	public static final int common_measure_219sp = 0x7f0a0454;

	public static final int common_measure_21sp = 0x7f0a038e;

	public static final int common_measure_220sp = 0x7f0a0455;

	public static final int common_measure_221sp = 0x7f0a0456;

	public static final int common_measure_222sp = 0x7f0a0457;

	public static final int common_measure_223sp = 0x7f0a0458;

	public static final int common_measure_224sp = 0x7f0a0459;

	public static final int common_measure_225sp = 0x7f0a045a;

	public static final int common_measure_226sp = 0x7f0a045b;

	public static final int common_measure_227sp = 0x7f0a045c;

	public static final int common_measure_228sp = 0x7f0a045d;

	public static final int common_measure_229sp = 0x7f0a045e;

	/**
	 * 22sp is 0x379 + 0x16 = 0x38f.
	 */
	public static final int common_measure_22sp = 0x7f0a038f;

	public static final int common_measure_230sp = 0x7f0a045f;

	public static final int common_measure_231sp = 0x7f0a0460;

	public static final int common_measure_232sp = 0x7f0a0461;

	public static final int common_measure_233sp = 0x7f0a0462;

	public static final int common_measure_234sp = 0x7f0a0463;

	public static final int common_measure_235sp = 0x7f0a0464;

	public static final int common_measure_236sp = 0x7f0a0465;

	public static final int common_measure_237sp = 0x7f0a0466;

	public static final int common_measure_238sp = 0x7f0a0467;

	public static final int common_measure_239sp = 0x7f0a0468;

	/**
	 * 23sp is 0x379 + 0x17 = 0x390 and follows the sp rule. For the same number the sp value
	 * exceeds the dp value by 0x322 (802) from 24 up, by 0x321 (801) from 0 to 22, and by only
	 * 0x18 (24) at 23, where 0x390 - 0x378 = 0x18; a conversion from dp to sp by a fixed offset is
	 * wrong at 23.
	 */
	public static final int common_measure_23sp = 0x7f0a0390;

	public static final int common_measure_240sp = 0x7f0a0469;

	public static final int common_measure_241sp = 0x7f0a046a;

	public static final int common_measure_242sp = 0x7f0a046b;

	public static final int common_measure_243sp = 0x7f0a046c;

	public static final int common_measure_244sp = 0x7f0a046d;

	public static final int common_measure_245sp = 0x7f0a046e;

	public static final int common_measure_246sp = 0x7f0a046f;

	public static final int common_measure_247sp = 0x7f0a0470;

	public static final int common_measure_248sp = 0x7f0a0471;

	public static final int common_measure_249sp = 0x7f0a0472;

	/**
	 * 24sp is 0x379 + 0x18 = 0x391, while 24dp is 0x6f; 0x391 - 0x6f = 0x322.
	 */
	public static final int common_measure_24sp = 0x7f0a0391;

	/**
	 * 250sp is 0x379 + 0xfa = 0x473.
	 */
	public static final int common_measure_250sp = 0x7f0a0473;

	public static final int common_measure_251sp = 0x7f0a0474;

	public static final int common_measure_252sp = 0x7f0a0475;

	public static final int common_measure_253sp = 0x7f0a0476;

	public static final int common_measure_254sp = 0x7f0a0477;

	public static final int common_measure_255sp = 0x7f0a0478;

	public static final int common_measure_256sp = 0x7f0a0479;

	public static final int common_measure_257sp = 0x7f0a047a;

	public static final int common_measure_258sp = 0x7f0a047b;

	public static final int common_measure_259sp = 0x7f0a047c;

	/**
	 * 25sp is 0x379 + 0x19 = 0x392.
	 */
	public static final int common_measure_25sp = 0x7f0a0392;

	public static final int common_measure_260sp = 0x7f0a047d;

	public static final int common_measure_261sp = 0x7f0a047e;

	public static final int common_measure_262sp = 0x7f0a047f;

	public static final int common_measure_263sp = 0x7f0a0480;

	public static final int common_measure_264sp = 0x7f0a0481;

	public static final int common_measure_265sp = 0x7f0a0482;

	public static final int common_measure_266sp = 0x7f0a0483;

	public static final int common_measure_267sp = 0x7f0a0484;

	public static final int common_measure_268sp = 0x7f0a0485;

	public static final int common_measure_269sp = 0x7f0a0486;

	public static final int common_measure_26sp = 0x7f0a0393;

	public static final int common_measure_270sp = 0x7f0a0487;

	public static final int common_measure_271sp = 0x7f0a0488;

	public static final int common_measure_272sp = 0x7f0a0489;

	public static final int common_measure_273sp = 0x7f0a048a;

	public static final int common_measure_274sp = 0x7f0a048b;

	public static final int common_measure_275sp = 0x7f0a048c;

	public static final int common_measure_276sp = 0x7f0a048d;

	public static final int common_measure_277sp = 0x7f0a048e;

	public static final int common_measure_278sp = 0x7f0a048f;

	public static final int common_measure_279sp = 0x7f0a0490;

	public static final int common_measure_27sp = 0x7f0a0394;

	public static final int common_measure_280sp = 0x7f0a0491;

	public static final int common_measure_281sp = 0x7f0a0492;

	public static final int common_measure_282sp = 0x7f0a0493;

	public static final int common_measure_283sp = 0x7f0a0494;

	public static final int common_measure_284sp = 0x7f0a0495;

	public static final int common_measure_285sp = 0x7f0a0496;

	public static final int common_measure_286sp = 0x7f0a0497;

	public static final int common_measure_287sp = 0x7f0a0498;

	public static final int common_measure_288sp = 0x7f0a0499;

	public static final int common_measure_289sp = 0x7f0a049a;

	public static final int common_measure_28sp = 0x7f0a0395;

	public static final int common_measure_290sp = 0x7f0a049b;

	public static final int common_measure_291sp = 0x7f0a049c;

	public static final int common_measure_292sp = 0x7f0a049d;

	public static final int common_measure_293sp = 0x7f0a049e;

	public static final int common_measure_294sp = 0x7f0a049f;

	public static final int common_measure_295sp = 0x7f0a04a0;

	public static final int common_measure_296sp = 0x7f0a04a1;

	public static final int common_measure_297sp = 0x7f0a04a2;

	public static final int common_measure_298sp = 0x7f0a04a3;

	public static final int common_measure_299sp = 0x7f0a04a4;

	public static final int common_measure_29sp = 0x7f0a0396;

	/**
	 * 2sp is 0x379 + 2 = 0x37b.
	 */
	public static final int common_measure_2sp = 0x7f0a037b;

	/**
	 * 300sp is 0x379 + 0x12c = 0x4a5.
	 */
	public static final int common_measure_300sp = 0x7f0a04a5;

	public static final int common_measure_301sp = 0x7f0a04a6;

	public static final int common_measure_302sp = 0x7f0a04a7;

	public static final int common_measure_303sp = 0x7f0a04a8;

	public static final int common_measure_304sp = 0x7f0a04a9;

	public static final int common_measure_305sp = 0x7f0a04aa;

	public static final int common_measure_306sp = 0x7f0a04ab;

	public static final int common_measure_307sp = 0x7f0a04ac;

	public static final int common_measure_308sp = 0x7f0a04ad;

	public static final int common_measure_309sp = 0x7f0a04ae;

	/**
	 * 30sp is 0x379 + 0x1e = 0x397.
	 */
	public static final int common_measure_30sp = 0x7f0a0397;

	public static final int common_measure_310sp = 0x7f0a04af;

	public static final int common_measure_311sp = 0x7f0a04b0;

	public static final int common_measure_312sp = 0x7f0a04b1;

	public static final int common_measure_313sp = 0x7f0a04b2;

	public static final int common_measure_314sp = 0x7f0a04b3;

	public static final int common_measure_315sp = 0x7f0a04b4;

	public static final int common_measure_316sp = 0x7f0a04b5;

	public static final int common_measure_317sp = 0x7f0a04b6;

	public static final int common_measure_318sp = 0x7f0a04b7;

	public static final int common_measure_319sp = 0x7f0a04b8;

	public static final int common_measure_31sp = 0x7f0a0398;

	public static final int common_measure_320sp = 0x7f0a04b9;

	public static final int common_measure_321sp = 0x7f0a04ba;

	public static final int common_measure_322sp = 0x7f0a04bb;

	public static final int common_measure_323sp = 0x7f0a04bc;

	public static final int common_measure_324sp = 0x7f0a04bd;

	public static final int common_measure_325sp = 0x7f0a04be;

	public static final int common_measure_326sp = 0x7f0a04bf;

	public static final int common_measure_327sp = 0x7f0a04c0;

	public static final int common_measure_328sp = 0x7f0a04c1;

	public static final int common_measure_329sp = 0x7f0a04c2;

	public static final int common_measure_32sp = 0x7f0a0399;

	/**
	 * 330sp is 0x379 + 0x14a = 0x4c3.
	 */
	public static final int common_measure_330sp = 0x7f0a04c3;

	public static final int common_measure_331sp = 0x7f0a04c4;

	public static final int common_measure_332sp = 0x7f0a04c5;

	public static final int common_measure_333sp = 0x7f0a04c6;

	public static final int common_measure_334sp = 0x7f0a04c7;

	public static final int common_measure_335sp = 0x7f0a04c8;

	public static final int common_measure_336sp = 0x7f0a04c9;

	public static final int common_measure_337sp = 0x7f0a04ca;

	public static final int common_measure_338sp = 0x7f0a04cb;

	public static final int common_measure_339sp = 0x7f0a04cc;

	public static final int common_measure_33sp = 0x7f0a039a;

	public static final int common_measure_340sp = 0x7f0a04cd;

	public static final int common_measure_341sp = 0x7f0a04ce;

	public static final int common_measure_342sp = 0x7f0a04cf;

	public static final int common_measure_343sp = 0x7f0a04d0;

	public static final int common_measure_344sp = 0x7f0a04d1;

	public static final int common_measure_345sp = 0x7f0a04d2;

	public static final int common_measure_346sp = 0x7f0a04d3;

	public static final int common_measure_347sp = 0x7f0a04d4;

	public static final int common_measure_348sp = 0x7f0a04d5;

	public static final int common_measure_349sp = 0x7f0a04d6;

	public static final int common_measure_34sp = 0x7f0a039b;

	public static final int common_measure_350sp = 0x7f0a04d7;

	public static final int common_measure_351sp = 0x7f0a04d8;

	public static final int common_measure_352sp = 0x7f0a04d9;

	public static final int common_measure_353sp = 0x7f0a04da;

	public static final int common_measure_354sp = 0x7f0a04db;

	public static final int common_measure_355sp = 0x7f0a04dc;

	public static final int common_measure_356sp = 0x7f0a04dd;

	public static final int common_measure_357sp = 0x7f0a04de;

	public static final int common_measure_358sp = 0x7f0a04df;

	public static final int common_measure_359sp = 0x7f0a04e0;

	public static final int common_measure_35sp = 0x7f0a039c;

	/**
	 * 360sp is 0x379 + 0x168 = 0x4e1; 360dp is 0x1bf, and 0x4e1 - 0x1bf = 0x322.
	 */
	public static final int common_measure_360sp = 0x7f0a04e1;

	public static final int common_measure_361sp = 0x7f0a04e2;

	public static final int common_measure_362sp = 0x7f0a04e3;

	public static final int common_measure_363sp = 0x7f0a04e4;

	public static final int common_measure_364sp = 0x7f0a04e5;

	public static final int common_measure_365sp = 0x7f0a04e6;

	public static final int common_measure_366sp = 0x7f0a04e7;

	public static final int common_measure_367sp = 0x7f0a04e8;

	public static final int common_measure_368sp = 0x7f0a04e9;

	public static final int common_measure_369sp = 0x7f0a04ea;

	public static final int common_measure_36sp = 0x7f0a039d;

	public static final int common_measure_370sp = 0x7f0a04eb;

	public static final int common_measure_371sp = 0x7f0a04ec;

	public static final int common_measure_372sp = 0x7f0a04ed;

	public static final int common_measure_373sp = 0x7f0a04ee;

	public static final int common_measure_374sp = 0x7f0a04ef;

	public static final int common_measure_375sp = 0x7f0a04f0;

	public static final int common_measure_376sp = 0x7f0a04f1;

	public static final int common_measure_377sp = 0x7f0a04f2;

	public static final int common_measure_378sp = 0x7f0a04f3;

	public static final int common_measure_379sp = 0x7f0a04f4;

	public static final int common_measure_37sp = 0x7f0a039e;

	public static final int common_measure_380sp = 0x7f0a04f5;

	public static final int common_measure_381sp = 0x7f0a04f6;

	public static final int common_measure_382sp = 0x7f0a04f7;

	public static final int common_measure_383sp = 0x7f0a04f8;

	public static final int common_measure_384sp = 0x7f0a04f9;

	public static final int common_measure_385sp = 0x7f0a04fa;

	public static final int common_measure_386sp = 0x7f0a04fb;

	public static final int common_measure_387sp = 0x7f0a04fc;

	public static final int common_measure_388sp = 0x7f0a04fd;

	public static final int common_measure_389sp = 0x7f0a04fe;

	public static final int common_measure_38sp = 0x7f0a039f;

	public static final int common_measure_390sp = 0x7f0a04ff;

	/**
	 * 391sp is 0x379 + 0x187 = 0x500, where the low four digits reach 0x0500.
	 */
	public static final int common_measure_391sp = 0x7f0a0500;

	public static final int common_measure_392sp = 0x7f0a0501;

	public static final int common_measure_393sp = 0x7f0a0502;

	public static final int common_measure_394sp = 0x7f0a0503;

	public static final int common_measure_395sp = 0x7f0a0504;

	public static final int common_measure_396sp = 0x7f0a0505;

	public static final int common_measure_397sp = 0x7f0a0506;

	public static final int common_measure_398sp = 0x7f0a0507;

	public static final int common_measure_399sp = 0x7f0a0508;

	public static final int common_measure_39sp = 0x7f0a03a0;

	/**
	 * 3sp is 0x379 + 3 = 0x37c.
	 */
	public static final int common_measure_3sp = 0x7f0a037c;

	/**
	 * 400sp is 0x379 + 0x190 = 0x509.
	 */
	public static final int common_measure_400sp = 0x7f0a0509;

	public static final int common_measure_401sp = 0x7f0a050a;

	public static final int common_measure_402sp = 0x7f0a050b;

	public static final int common_measure_403sp = 0x7f0a050c;

	public static final int common_measure_404sp = 0x7f0a050d;

	public static final int common_measure_405sp = 0x7f0a050e;

	public static final int common_measure_406sp = 0x7f0a050f;

	public static final int common_measure_407sp = 0x7f0a0510;

	public static final int common_measure_408sp = 0x7f0a0511;

	public static final int common_measure_409sp = 0x7f0a0512;

	/**
	 * 40sp is 0x379 + 0x28 = 0x3a1.
	 */
	public static final int common_measure_40sp = 0x7f0a03a1;

	public static final int common_measure_410sp = 0x7f0a0513;

	public static final int common_measure_411sp = 0x7f0a0514;

	public static final int common_measure_412sp = 0x7f0a0515;

	public static final int common_measure_413sp = 0x7f0a0516;

	public static final int common_measure_414sp = 0x7f0a0517;

	public static final int common_measure_415sp = 0x7f0a0518;

	public static final int common_measure_416sp = 0x7f0a0519;

	public static final int common_measure_417sp = 0x7f0a051a;

	public static final int common_measure_418sp = 0x7f0a051b;

	public static final int common_measure_419sp = 0x7f0a051c;

	public static final int common_measure_41sp = 0x7f0a03a2;

	public static final int common_measure_420sp = 0x7f0a051d;

	public static final int common_measure_421sp = 0x7f0a051e;

	public static final int common_measure_422sp = 0x7f0a051f;

	public static final int common_measure_423sp = 0x7f0a0520;

	public static final int common_measure_424sp = 0x7f0a0521;

	public static final int common_measure_425sp = 0x7f0a0522;

	public static final int common_measure_426sp = 0x7f0a0523;

	public static final int common_measure_427sp = 0x7f0a0524;

	public static final int common_measure_428sp = 0x7f0a0525;

	public static final int common_measure_429sp = 0x7f0a0526;

	public static final int common_measure_42sp = 0x7f0a03a3;

	/**
	 * 430sp is 0x379 + 0x1ae = 0x527.
	 */
	public static final int common_measure_430sp = 0x7f0a0527;

	public static final int common_measure_431sp = 0x7f0a0528;

	public static final int common_measure_432sp = 0x7f0a0529;

	public static final int common_measure_433sp = 0x7f0a052a;

	public static final int common_measure_434sp = 0x7f0a052b;

	public static final int common_measure_435sp = 0x7f0a052c;

	public static final int common_measure_436sp = 0x7f0a052d;

	public static final int common_measure_437sp = 0x7f0a052e;

	public static final int common_measure_438sp = 0x7f0a052f;

	public static final int common_measure_439sp = 0x7f0a0530;

	public static final int common_measure_43sp = 0x7f0a03a4;

	public static final int common_measure_440sp = 0x7f0a0531;

	public static final int common_measure_441sp = 0x7f0a0532;

	public static final int common_measure_442sp = 0x7f0a0533;

	public static final int common_measure_443sp = 0x7f0a0534;

	public static final int common_measure_444sp = 0x7f0a0535;

	public static final int common_measure_445sp = 0x7f0a0536;

	public static final int common_measure_446sp = 0x7f0a0537;

	public static final int common_measure_447sp = 0x7f0a0538;

	public static final int common_measure_448sp = 0x7f0a0539;

	public static final int common_measure_449sp = 0x7f0a053a;

	public static final int common_measure_44sp = 0x7f0a03a5;

	/**
	 * 450sp is 0x379 + 0x1c2 = 0x53b.
	 */
	public static final int common_measure_450sp = 0x7f0a053b;

	public static final int common_measure_451sp = 0x7f0a053c;

	public static final int common_measure_452sp = 0x7f0a053d;

	public static final int common_measure_453sp = 0x7f0a053e;

	public static final int common_measure_454sp = 0x7f0a053f;

	public static final int common_measure_455sp = 0x7f0a0540;

	public static final int common_measure_456sp = 0x7f0a0541;

	public static final int common_measure_457sp = 0x7f0a0542;

	public static final int common_measure_458sp = 0x7f0a0543;

	public static final int common_measure_459sp = 0x7f0a0544;

	public static final int common_measure_45sp = 0x7f0a03a6;

	public static final int common_measure_460sp = 0x7f0a0545;

	public static final int common_measure_461sp = 0x7f0a0546;

	public static final int common_measure_462sp = 0x7f0a0547;

	public static final int common_measure_463sp = 0x7f0a0548;

	public static final int common_measure_464sp = 0x7f0a0549;

	public static final int common_measure_465sp = 0x7f0a054a;

	public static final int common_measure_466sp = 0x7f0a054b;

	public static final int common_measure_467sp = 0x7f0a054c;

	public static final int common_measure_468sp = 0x7f0a054d;

	public static final int common_measure_469sp = 0x7f0a054e;

	public static final int common_measure_46sp = 0x7f0a03a7;

	/**
	 * 470sp is 0x379 + 0x1d6 = 0x54f.
	 */
	public static final int common_measure_470sp = 0x7f0a054f;

	public static final int common_measure_471sp = 0x7f0a0550;

	public static final int common_measure_472sp = 0x7f0a0551;

	public static final int common_measure_473sp = 0x7f0a0552;

	public static final int common_measure_474sp = 0x7f0a0553;

	public static final int common_measure_475sp = 0x7f0a0554;

	public static final int common_measure_476sp = 0x7f0a0555;

	public static final int common_measure_477sp = 0x7f0a0556;

	public static final int common_measure_478sp = 0x7f0a0557;

	public static final int common_measure_479sp = 0x7f0a0558;

	public static final int common_measure_47sp = 0x7f0a03a8;

	public static final int common_measure_480sp = 0x7f0a0559;

	public static final int common_measure_481sp = 0x7f0a055a;

	public static final int common_measure_482sp = 0x7f0a055b;

	public static final int common_measure_483sp = 0x7f0a055c;

	public static final int common_measure_484sp = 0x7f0a055d;

	public static final int common_measure_485sp = 0x7f0a055e;

	public static final int common_measure_486sp = 0x7f0a055f;

	public static final int common_measure_487sp = 0x7f0a0560;

	public static final int common_measure_488sp = 0x7f0a0561;

	public static final int common_measure_489sp = 0x7f0a0562;

	/**
	 * 48sp is 0x379 + 0x30 = 0x3a9.
	 */
	public static final int common_measure_48sp = 0x7f0a03a9;

	public static final int common_measure_490sp = 0x7f0a0563;

	public static final int common_measure_491sp = 0x7f0a0564;

	public static final int common_measure_492sp = 0x7f0a0565;

	public static final int common_measure_493sp = 0x7f0a0566;

	public static final int common_measure_494sp = 0x7f0a0567;

	public static final int common_measure_495sp = 0x7f0a0568;

	public static final int common_measure_496sp = 0x7f0a0569;

	public static final int common_measure_497sp = 0x7f0a056a;

	public static final int common_measure_498sp = 0x7f0a056b;

	public static final int common_measure_499sp = 0x7f0a056c;

	public static final int common_measure_49sp = 0x7f0a03aa;

	/**
	 * 4sp is 0x379 + 4 = 0x37d.
	 */
	public static final int common_measure_4sp = 0x7f0a037d;

	/**
	 * 500sp is 0x379 + 0x1f4 = 0x56d.
	 */
	public static final int common_measure_500sp = 0x7f0a056d;

	public static final int common_measure_501sp = 0x7f0a056e;

	public static final int common_measure_502sp = 0x7f0a056f;

	public static final int common_measure_503sp = 0x7f0a0570;

	public static final int common_measure_504sp = 0x7f0a0571;

	public static final int common_measure_505sp = 0x7f0a0572;

	public static final int common_measure_506sp = 0x7f0a0573;

	public static final int common_measure_507sp = 0x7f0a0574;

	public static final int common_measure_508sp = 0x7f0a0575;

	public static final int common_measure_509sp = 0x7f0a0576;

	/**
	 * 50sp is 0x379 + 0x32 = 0x3ab.
	 */
	public static final int common_measure_50sp = 0x7f0a03ab;

	public static final int common_measure_510sp = 0x7f0a0577;

	public static final int common_measure_511sp = 0x7f0a0578;

	public static final int common_measure_512sp = 0x7f0a0579;

	public static final int common_measure_513sp = 0x7f0a057a;

	public static final int common_measure_514sp = 0x7f0a057b;

	public static final int common_measure_515sp = 0x7f0a057c;

	public static final int common_measure_516sp = 0x7f0a057d;

	public static final int common_measure_517sp = 0x7f0a057e;

	public static final int common_measure_518sp = 0x7f0a057f;

	public static final int common_measure_519sp = 0x7f0a0580;

	public static final int common_measure_51sp = 0x7f0a03ac;

	public static final int common_measure_520sp = 0x7f0a0581;

	public static final int common_measure_521sp = 0x7f0a0582;

	public static final int common_measure_522sp = 0x7f0a0583;

	public static final int common_measure_523sp = 0x7f0a0584;

	public static final int common_measure_524sp = 0x7f0a0585;

	public static final int common_measure_525sp = 0x7f0a0586;

	public static final int common_measure_526sp = 0x7f0a0587;

	public static final int common_measure_527sp = 0x7f0a0588;

	public static final int common_measure_528sp = 0x7f0a0589;

	public static final int common_measure_529sp = 0x7f0a058a;

	public static final int common_measure_52sp = 0x7f0a03ad;

	/**
	 * 530sp is 0x379 + 0x212 = 0x58b.
	 */
	public static final int common_measure_530sp = 0x7f0a058b;

	public static final int common_measure_531sp = 0x7f0a058c;

	public static final int common_measure_532sp = 0x7f0a058d;

	public static final int common_measure_533sp = 0x7f0a058e;

	public static final int common_measure_534sp = 0x7f0a058f;

	public static final int common_measure_535sp = 0x7f0a0590;

	public static final int common_measure_536sp = 0x7f0a0591;

	public static final int common_measure_537sp = 0x7f0a0592;

	public static final int common_measure_538sp = 0x7f0a0593;

	public static final int common_measure_539sp = 0x7f0a0594;

	public static final int common_measure_53sp = 0x7f0a03ae;

	public static final int common_measure_540sp = 0x7f0a0595;

	public static final int common_measure_541sp = 0x7f0a0596;

	public static final int common_measure_542sp = 0x7f0a0597;

	public static final int common_measure_543sp = 0x7f0a0598;

	public static final int common_measure_544sp = 0x7f0a0599;

	public static final int common_measure_545sp = 0x7f0a059a;

	public static final int common_measure_546sp = 0x7f0a059b;

	public static final int common_measure_547sp = 0x7f0a059c;

	public static final int common_measure_548sp = 0x7f0a059d;

	public static final int common_measure_549sp = 0x7f0a059e;

	public static final int common_measure_54sp = 0x7f0a03af;

	/**
	 * 550sp is 0x379 + 0x226 = 0x59f.
	 */
	public static final int common_measure_550sp = 0x7f0a059f;

	public static final int common_measure_551sp = 0x7f0a05a0;

	public static final int common_measure_552sp = 0x7f0a05a1;

	public static final int common_measure_553sp = 0x7f0a05a2;

	public static final int common_measure_554sp = 0x7f0a05a3;

	public static final int common_measure_555sp = 0x7f0a05a4;

	public static final int common_measure_556sp = 0x7f0a05a5;

	public static final int common_measure_557sp = 0x7f0a05a6;

	public static final int common_measure_558sp = 0x7f0a05a7;

	public static final int common_measure_559sp = 0x7f0a05a8;

	public static final int common_measure_55sp = 0x7f0a03b0;

	public static final int common_measure_560sp = 0x7f0a05a9;

	public static final int common_measure_561sp = 0x7f0a05aa;

	public static final int common_measure_562sp = 0x7f0a05ab;

	public static final int common_measure_563sp = 0x7f0a05ac;

	public static final int common_measure_564sp = 0x7f0a05ad;

	public static final int common_measure_565sp = 0x7f0a05ae;

	public static final int common_measure_566sp = 0x7f0a05af;

	public static final int common_measure_567sp = 0x7f0a05b0;

	public static final int common_measure_568sp = 0x7f0a05b1;

	public static final int common_measure_569sp = 0x7f0a05b2;

	public static final int common_measure_56sp = 0x7f0a03b1;

	/**
	 * 570sp is 0x379 + 0x23a = 0x5b3.
	 */
	public static final int common_measure_570sp = 0x7f0a05b3;

	public static final int common_measure_571sp = 0x7f0a05b4;

	public static final int common_measure_572sp = 0x7f0a05b5;

	public static final int common_measure_573sp = 0x7f0a05b6;

	public static final int common_measure_574sp = 0x7f0a05b7;

	public static final int common_measure_575sp = 0x7f0a05b8;

	public static final int common_measure_576sp = 0x7f0a05b9;

	public static final int common_measure_577sp = 0x7f0a05ba;

	public static final int common_measure_578sp = 0x7f0a05bb;

	public static final int common_measure_579sp = 0x7f0a05bc;

	public static final int common_measure_57sp = 0x7f0a03b2;

	public static final int common_measure_580sp = 0x7f0a05bd;

	public static final int common_measure_581sp = 0x7f0a05be;

	public static final int common_measure_582sp = 0x7f0a05bf;

	public static final int common_measure_583sp = 0x7f0a05c0;

	public static final int common_measure_584sp = 0x7f0a05c1;

	public static final int common_measure_585sp = 0x7f0a05c2;

	public static final int common_measure_586sp = 0x7f0a05c3;

	public static final int common_measure_587sp = 0x7f0a05c4;

	public static final int common_measure_588sp = 0x7f0a05c5;

	public static final int common_measure_589sp = 0x7f0a05c6;

	public static final int common_measure_58sp = 0x7f0a03b3;

	/**
	 * 590sp is 0x379 + 0x24e = 0x5c7.
	 */
	public static final int common_measure_590sp = 0x7f0a05c7;

	public static final int common_measure_591sp = 0x7f0a05c8;

	public static final int common_measure_592sp = 0x7f0a05c9;

	public static final int common_measure_593sp = 0x7f0a05ca;

	public static final int common_measure_594sp = 0x7f0a05cb;

	public static final int common_measure_595sp = 0x7f0a05cc;

	public static final int common_measure_596sp = 0x7f0a05cd;

	public static final int common_measure_597sp = 0x7f0a05ce;

	public static final int common_measure_598sp = 0x7f0a05cf;

	public static final int common_measure_599sp = 0x7f0a05d0;

	public static final int common_measure_59sp = 0x7f0a03b4;

	/**
	 * 5sp is 0x379 + 5 = 0x37e.
	 */
	public static final int common_measure_5sp = 0x7f0a037e;

	/**
	 * 600sp is 0x379 + 0x258 = 0x5d1.
	 */
	public static final int common_measure_600sp = 0x7f0a05d1;

	public static final int common_measure_601sp = 0x7f0a05d2;

	public static final int common_measure_602sp = 0x7f0a05d3;

	public static final int common_measure_603sp = 0x7f0a05d4;

	public static final int common_measure_604sp = 0x7f0a05d5;

	public static final int common_measure_605sp = 0x7f0a05d6;

	public static final int common_measure_606sp = 0x7f0a05d7;

	public static final int common_measure_607sp = 0x7f0a05d8;

	public static final int common_measure_608sp = 0x7f0a05d9;

	public static final int common_measure_609sp = 0x7f0a05da;

	/**
	 * 60sp is 0x379 + 0x3c = 0x3b5.
	 */
	public static final int common_measure_60sp = 0x7f0a03b5;

	public static final int common_measure_610sp = 0x7f0a05db;

	public static final int common_measure_611sp = 0x7f0a05dc;

	public static final int common_measure_612sp = 0x7f0a05dd;

	public static final int common_measure_613sp = 0x7f0a05de;

	public static final int common_measure_614sp = 0x7f0a05df;

	public static final int common_measure_615sp = 0x7f0a05e0;

	public static final int common_measure_616sp = 0x7f0a05e1;

	public static final int common_measure_617sp = 0x7f0a05e2;

	public static final int common_measure_618sp = 0x7f0a05e3;

	public static final int common_measure_619sp = 0x7f0a05e4;

	public static final int common_measure_61sp = 0x7f0a03b6;

	public static final int common_measure_620sp = 0x7f0a05e5;

	public static final int common_measure_621sp = 0x7f0a05e6;

	public static final int common_measure_622sp = 0x7f0a05e7;

	public static final int common_measure_623sp = 0x7f0a05e8;

	public static final int common_measure_624sp = 0x7f0a05e9;

	public static final int common_measure_625sp = 0x7f0a05ea;

	public static final int common_measure_626sp = 0x7f0a05eb;

	public static final int common_measure_627sp = 0x7f0a05ec;

	public static final int common_measure_628sp = 0x7f0a05ed;

	public static final int common_measure_629sp = 0x7f0a05ee;

	public static final int common_measure_62sp = 0x7f0a03b7;

	/**
	 * 630sp is 0x379 + 0x276 = 0x5ef.
	 */
	public static final int common_measure_630sp = 0x7f0a05ef;

	public static final int common_measure_631sp = 0x7f0a05f0;

	public static final int common_measure_632sp = 0x7f0a05f1;

	public static final int common_measure_633sp = 0x7f0a05f2;

	public static final int common_measure_634sp = 0x7f0a05f3;

	public static final int common_measure_635sp = 0x7f0a05f4;

	public static final int common_measure_636sp = 0x7f0a05f5;

	public static final int common_measure_637sp = 0x7f0a05f6;

	public static final int common_measure_638sp = 0x7f0a05f7;

	public static final int common_measure_639sp = 0x7f0a05f8;

	public static final int common_measure_63sp = 0x7f0a03b8;

	public static final int common_measure_640sp = 0x7f0a05f9;

	public static final int common_measure_641sp = 0x7f0a05fa;

	public static final int common_measure_642sp = 0x7f0a05fb;

	public static final int common_measure_643sp = 0x7f0a05fc;

	public static final int common_measure_644sp = 0x7f0a05fd;

	public static final int common_measure_645sp = 0x7f0a05fe;

	public static final int common_measure_646sp = 0x7f0a05ff;

	/**
	 * 647sp is 0x379 + 0x287 = 0x600, where the low four digits reach 0x0600.
	 */
	public static final int common_measure_647sp = 0x7f0a0600;

	public static final int common_measure_648sp = 0x7f0a0601;

	public static final int common_measure_649sp = 0x7f0a0602;

	public static final int common_measure_64sp = 0x7f0a03b9;

	/**
	 * 650sp is 0x379 + 0x28a = 0x603.
	 */
	public static final int common_measure_650sp = 0x7f0a0603;

	public static final int common_measure_651sp = 0x7f0a0604;

	public static final int common_measure_652sp = 0x7f0a0605;

	public static final int common_measure_653sp = 0x7f0a0606;

	public static final int common_measure_654sp = 0x7f0a0607;

	public static final int common_measure_655sp = 0x7f0a0608;

	public static final int common_measure_656sp = 0x7f0a0609;

	public static final int common_measure_657sp = 0x7f0a060a;

	public static final int common_measure_658sp = 0x7f0a060b;

	public static final int common_measure_659sp = 0x7f0a060c;

	public static final int common_measure_65sp = 0x7f0a03ba;

	public static final int common_measure_660sp = 0x7f0a060d;

	public static final int common_measure_661sp = 0x7f0a060e;

	public static final int common_measure_662sp = 0x7f0a060f;

	public static final int common_measure_663sp = 0x7f0a0610;

	public static final int common_measure_664sp = 0x7f0a0611;

	public static final int common_measure_665sp = 0x7f0a0612;

	public static final int common_measure_666sp = 0x7f0a0613;

	public static final int common_measure_667sp = 0x7f0a0614;

	public static final int common_measure_668sp = 0x7f0a0615;

	public static final int common_measure_669sp = 0x7f0a0616;

	public static final int common_measure_66sp = 0x7f0a03bb;

	/**
	 * 670sp is 0x379 + 0x29e = 0x617.
	 */
	public static final int common_measure_670sp = 0x7f0a0617;

	public static final int common_measure_671sp = 0x7f0a0618;

	public static final int common_measure_672sp = 0x7f0a0619;

	public static final int common_measure_673sp = 0x7f0a061a;

	public static final int common_measure_674sp = 0x7f0a061b;

	public static final int common_measure_675sp = 0x7f0a061c;

	public static final int common_measure_676sp = 0x7f0a061d;

	public static final int common_measure_677sp = 0x7f0a061e;

	public static final int common_measure_678sp = 0x7f0a061f;

	public static final int common_measure_679sp = 0x7f0a0620;

	public static final int common_measure_67sp = 0x7f0a03bc;

	public static final int common_measure_680sp = 0x7f0a0621;

	public static final int common_measure_681sp = 0x7f0a0622;

	public static final int common_measure_682sp = 0x7f0a0623;

	public static final int common_measure_683sp = 0x7f0a0624;

	public static final int common_measure_684sp = 0x7f0a0625;

	public static final int common_measure_685sp = 0x7f0a0626;

	public static final int common_measure_686sp = 0x7f0a0627;

	public static final int common_measure_687sp = 0x7f0a0628;

	public static final int common_measure_688sp = 0x7f0a0629;

	public static final int common_measure_689sp = 0x7f0a062a;

	public static final int common_measure_68sp = 0x7f0a03bd;

	/**
	 * 690sp is 0x379 + 0x2b2 = 0x62b.
	 */
	public static final int common_measure_690sp = 0x7f0a062b;

	public static final int common_measure_691sp = 0x7f0a062c;

	public static final int common_measure_692sp = 0x7f0a062d;

	public static final int common_measure_693sp = 0x7f0a062e;

	public static final int common_measure_694sp = 0x7f0a062f;

	public static final int common_measure_695sp = 0x7f0a0630;

	public static final int common_measure_696sp = 0x7f0a0631;

	public static final int common_measure_697sp = 0x7f0a0632;

	public static final int common_measure_698sp = 0x7f0a0633;

	public static final int common_measure_699sp = 0x7f0a0634;

	public static final int common_measure_69sp = 0x7f0a03be;

	/**
	 * 6sp is 0x379 + 6 = 0x37f.
	 */
	public static final int common_measure_6sp = 0x7f0a037f;

	/**
	 * 700sp is 0x379 + 0x2bc = 0x635.
	 */
	public static final int common_measure_700sp = 0x7f0a0635;

	public static final int common_measure_701sp = 0x7f0a0636;

	public static final int common_measure_702sp = 0x7f0a0637;

	public static final int common_measure_703sp = 0x7f0a0638;

	public static final int common_measure_704sp = 0x7f0a0639;

	public static final int common_measure_705sp = 0x7f0a063a;

	public static final int common_measure_706sp = 0x7f0a063b;

	public static final int common_measure_707sp = 0x7f0a063c;

	public static final int common_measure_708sp = 0x7f0a063d;

	public static final int common_measure_709sp = 0x7f0a063e;

	/**
	 * 70sp is 0x379 + 0x46 = 0x3bf.
	 */
	public static final int common_measure_70sp = 0x7f0a03bf;

	public static final int common_measure_710sp = 0x7f0a063f;

	public static final int common_measure_711sp = 0x7f0a0640;

	public static final int common_measure_712sp = 0x7f0a0641;

	public static final int common_measure_713sp = 0x7f0a0642;

	public static final int common_measure_714sp = 0x7f0a0643;

	public static final int common_measure_715sp = 0x7f0a0644;

	public static final int common_measure_716sp = 0x7f0a0645;

	public static final int common_measure_717sp = 0x7f0a0646;

	public static final int common_measure_718sp = 0x7f0a0647;

	public static final int common_measure_719sp = 0x7f0a0648;

	public static final int common_measure_71sp = 0x7f0a03c0;

	public static final int common_measure_720sp = 0x7f0a0649;

	public static final int common_measure_721sp = 0x7f0a064a;

	public static final int common_measure_722sp = 0x7f0a064b;

	public static final int common_measure_723sp = 0x7f0a064c;

	public static final int common_measure_724sp = 0x7f0a064d;

	public static final int common_measure_725sp = 0x7f0a064e;

	public static final int common_measure_726sp = 0x7f0a064f;

	public static final int common_measure_727sp = 0x7f0a0650;

	public static final int common_measure_728sp = 0x7f0a0651;

	public static final int common_measure_729sp = 0x7f0a0652;

	public static final int common_measure_72sp = 0x7f0a03c1;

	/**
	 * 730sp is 0x379 + 0x2da = 0x653.
	 */
	public static final int common_measure_730sp = 0x7f0a0653;

	public static final int common_measure_731sp = 0x7f0a0654;

	public static final int common_measure_732sp = 0x7f0a0655;

	public static final int common_measure_733sp = 0x7f0a0656;

	public static final int common_measure_734sp = 0x7f0a0657;

	public static final int common_measure_735sp = 0x7f0a0658;

	public static final int common_measure_736sp = 0x7f0a0659;

	public static final int common_measure_737sp = 0x7f0a065a;

	public static final int common_measure_738sp = 0x7f0a065b;

	public static final int common_measure_739sp = 0x7f0a065c;

	public static final int common_measure_73sp = 0x7f0a03c2;

	public static final int common_measure_740sp = 0x7f0a065d;

	public static final int common_measure_741sp = 0x7f0a065e;

	public static final int common_measure_742sp = 0x7f0a065f;

	public static final int common_measure_743sp = 0x7f0a0660;

	public static final int common_measure_744sp = 0x7f0a0661;

	public static final int common_measure_745sp = 0x7f0a0662;

	public static final int common_measure_746sp = 0x7f0a0663;

	public static final int common_measure_747sp = 0x7f0a0664;

	public static final int common_measure_748sp = 0x7f0a0665;

	public static final int common_measure_749sp = 0x7f0a0666;

	public static final int common_measure_74sp = 0x7f0a03c3;

	/**
	 * 750sp is 0x379 + 0x2ee = 0x667.
	 */
	public static final int common_measure_750sp = 0x7f0a0667;

	public static final int common_measure_751sp = 0x7f0a0668;

	public static final int common_measure_752sp = 0x7f0a0669;

	public static final int common_measure_753sp = 0x7f0a066a;

	public static final int common_measure_754sp = 0x7f0a066b;

	public static final int common_measure_755sp = 0x7f0a066c;

	public static final int common_measure_756sp = 0x7f0a066d;

	public static final int common_measure_757sp = 0x7f0a066e;

	public static final int common_measure_758sp = 0x7f0a066f;

	public static final int common_measure_759sp = 0x7f0a0670;

	public static final int common_measure_75sp = 0x7f0a03c4;

	public static final int common_measure_760sp = 0x7f0a0671;

	public static final int common_measure_761sp = 0x7f0a0672;

	public static final int common_measure_762sp = 0x7f0a0673;

	public static final int common_measure_763sp = 0x7f0a0674;

	public static final int common_measure_764sp = 0x7f0a0675;

	public static final int common_measure_765sp = 0x7f0a0676;

	public static final int common_measure_766sp = 0x7f0a0677;

	public static final int common_measure_767sp = 0x7f0a0678;

	public static final int common_measure_768sp = 0x7f0a0679;

	public static final int common_measure_769sp = 0x7f0a067a;

	public static final int common_measure_76sp = 0x7f0a03c5;

	/**
	 * 770sp is 0x379 + 0x302 = 0x67b.
	 */
	public static final int common_measure_770sp = 0x7f0a067b;

	public static final int common_measure_771sp = 0x7f0a067c;

	public static final int common_measure_772sp = 0x7f0a067d;

	public static final int common_measure_773sp = 0x7f0a067e;

	public static final int common_measure_774sp = 0x7f0a067f;

	public static final int common_measure_775sp = 0x7f0a0680;

	public static final int common_measure_776sp = 0x7f0a0681;

	public static final int common_measure_777sp = 0x7f0a0682;

	public static final int common_measure_778sp = 0x7f0a0683;

	public static final int common_measure_779sp = 0x7f0a0684;

	public static final int common_measure_77sp = 0x7f0a03c6;

	public static final int common_measure_780sp = 0x7f0a0685;

	public static final int common_measure_781sp = 0x7f0a0686;

	public static final int common_measure_782sp = 0x7f0a0687;

	public static final int common_measure_783sp = 0x7f0a0688;

	public static final int common_measure_784sp = 0x7f0a0689;

	public static final int common_measure_785sp = 0x7f0a068a;

	public static final int common_measure_786sp = 0x7f0a068b;

	public static final int common_measure_787sp = 0x7f0a068c;

	public static final int common_measure_788sp = 0x7f0a068d;

	public static final int common_measure_789sp = 0x7f0a068e;

	public static final int common_measure_78sp = 0x7f0a03c7;

	/**
	 * 790sp is 0x379 + 0x316 = 0x68f.
	 */
	public static final int common_measure_790sp = 0x7f0a068f;

	public static final int common_measure_791sp = 0x7f0a0690;

	public static final int common_measure_792sp = 0x7f0a0691;

	public static final int common_measure_793sp = 0x7f0a0692;

	public static final int common_measure_794sp = 0x7f0a0693;

	public static final int common_measure_795sp = 0x7f0a0694;

	public static final int common_measure_796sp = 0x7f0a0695;

	public static final int common_measure_797sp = 0x7f0a0696;

	public static final int common_measure_798sp = 0x7f0a0697;

	public static final int common_measure_799sp = 0x7f0a0698;

	public static final int common_measure_79sp = 0x7f0a03c8;

	/**
	 * 7sp is 0x379 + 7 = 0x380.
	 */
	public static final int common_measure_7sp = 0x7f0a0380;

	/**
	 * 800sp is 0x379 + 0x320 = 0x699, the highest common_measure value; default_gap follows
	 * directly at 0x69a, so a new sp entry above 800 cannot take the next number without colliding
	 * with it.
	 */
	public static final int common_measure_800sp = 0x7f0a0699;

	/**
	 * 80sp is 0x379 + 0x50 = 0x3c9; as in the dp run, the 80s close out the sp names after 800sp
	 * in the source.
	 */
	public static final int common_measure_80sp = 0x7f0a03c9;

	public static final int common_measure_81sp = 0x7f0a03ca;

	public static final int common_measure_82sp = 0x7f0a03cb;

	public static final int common_measure_83sp = 0x7f0a03cc;

	public static final int common_measure_84sp = 0x7f0a03cd;

	public static final int common_measure_85sp = 0x7f0a03ce;

	public static final int common_measure_86sp = 0x7f0a03cf;

	public static final int common_measure_87sp = 0x7f0a03d0;

	public static final int common_measure_88sp = 0x7f0a03d1;

	public static final int common_measure_89sp = 0x7f0a03d2;

	/**
	 * 8sp is 0x379 + 8 = 0x381.
	 */
	public static final int common_measure_8sp = 0x7f0a0381;

	/**
	 * 90sp is 0x379 + 0x5a = 0x3d3.
	 */
	public static final int common_measure_90sp = 0x7f0a03d3;

	public static final int common_measure_91sp = 0x7f0a03d4;

	public static final int common_measure_92sp = 0x7f0a03d5;

	public static final int common_measure_93sp = 0x7f0a03d6;

	public static final int common_measure_94sp = 0x7f0a03d7;

	public static final int common_measure_95sp = 0x7f0a03d8;

	public static final int common_measure_96sp = 0x7f0a03d9;

	public static final int common_measure_97sp = 0x7f0a03da;

	public static final int common_measure_98sp = 0x7f0a03db;

	/**
	 * 99sp is 0x379 + 0x63 = 0x3dc, directly below 100sp at 0x3dd.
	 */
	public static final int common_measure_99sp = 0x7f0a03dc;

	/**
	 * 9sp is 0x379 + 9 = 0x382, the last sp field in the source; 0sp to 9sp hold 0x379 to 0x382 in
	 * value order.
	 */
	public static final int common_measure_9sp = 0x7f0a0382;

	/**
	 * Holds 0x7f0a069b, second in the block that starts at default_gap;
	 * fanxing_default_circle_indicator_radius is a separate field with value 0x7f0a0003, so the
	 * two names are not interchangeable despite sharing a suffix.
	 */
	public static final int default_circle_indicator_radius = 0x7f0a069b;

	/**
	 * 0x7f0a069c here and 0x7f0a0004 for fanxing_default_circle_indicator_stroke_width; the pair
	 * differ in value just as the radius pair above does.
	 */
	public static final int default_circle_indicator_stroke_width = 0x7f0a069c;

	/**
	 * default_gap is listed third among the default entries by name but holds 0x7f0a069a, the
	 * lowest of them, one above 800sp.
	 */
	public static final int default_gap = 0x7f0a069a;

	/**
	 * Listed before default_line_indicator_line_width by name, yet its value 0x7f0a069e is one
	 * higher than that field's 0x7f0a069d, so the two line-indicator entries are numbered in the
	 * opposite order to their names.
	 */
	public static final int default_line_indicator_gap_width = 0x7f0a069e;

	/**
	 * 0x7f0a069d, one below the gap-width entry listed just above it.
	 */
	public static final int default_line_indicator_line_width = 0x7f0a069d;

	/**
	 * 0x7f0a069f, directly above the gap-width entry, closing the three line-indicator values
	 * 0x69d to 0x69f.
	 */
	public static final int default_line_indicator_stroke_width = 0x7f0a069f;

	/**
	 * 0x7f0a06a0 opens the title-indicator entries, which run from 0x6a0 to 0x6a7.
	 */
	public static final int default_title_indicator_clip_padding = 0x7f0a06a0;

	/**
	 * Holds 0x7f0a06a2, while the footer line height listed two fields later holds 0x7f0a06a1, so
	 * within the footer entries name order and value order differ.
	 */
	public static final int default_title_indicator_footer_indicator_height = 0x7f0a06a2;

	/**
	 * 0x7f0a06a3, one above the footer indicator height.
	 */
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0a06a3;

	/**
	 * 0x7f0a06a1, the lowest of the footer entries though listed after two of them.
	 */
	public static final int default_title_indicator_footer_line_height = 0x7f0a06a1;

	/**
	 * 0x7f0a06a4, above the underline padding at 0x6a3.
	 */
	public static final int default_title_indicator_footer_padding = 0x7f0a06a4;

	/**
	 * 0x7f0a06a5.
	 */
	public static final int default_title_indicator_text_size = 0x7f0a06a5;

	/**
	 * 0x7f0a06a6.
	 */
	public static final int default_title_indicator_title_padding = 0x7f0a06a6;

	/**
	 * 0x7f0a06a7, the top of the title-indicator values; channel_top_text_size continues at 0x6a8.
	 */
	public static final int default_title_indicator_top_padding = 0x7f0a06a7;

	/**
	 * 0x7f0a06ad, one below channel_bottom_text_size at 0x6ae, so it sits among the channel, main
	 * and sat entries by value though it is listed with the names beginning with e.
	 */
	public static final int epg_detail_text_size = 0x7f0a06ad;

	/**
	 * Holds 0x7f0a0000, the lowest value in the class; the fanxing entries fit 0x7f0a0000 up to
	 * 0x7f0a0050 in the order their names are listed, so this block is the one place where source
	 * order and value order line up across the whole run.
	 */
	public static final int fanxing_about_logo_magin_top = 0x7f0a0000;

	/**
	 * 0x7f0a0001.
	 */
	public static final int fanxing_common_title_high = 0x7f0a0001;

	/**
	 * 0x7f0a0002.
	 */
	public static final int fanxing_common_title_left_width = 0x7f0a0002;

	/**
	 * 0x7f0a0003, distinct from default_circle_indicator_radius at 0x7f0a069b.
	 */
	public static final int fanxing_default_circle_indicator_radius = 0x7f0a0003;

	/**
	 * 0x7f0a0004.
	 */
	public static final int fanxing_default_circle_indicator_stroke_width = 0x7f0a0004;

	/**
	 * 0x7f0a0005.
	 */
	public static final int fanxing_default_edit_text_height = 0x7f0a0005;

	/**
	 * 0x7f0a0006; fanxing_user_head_size at 0x7f0a0040 is a separate field with a similar name.
	 */
	public static final int fanxing_default_head_size = 0x7f0a0006;

	/**
	 * 0x7f0a0007, while the unprefixed header_footer_left_right_padding holds 0x7f0a0054.
	 */
	public static final int fanxing_header_footer_left_right_padding = 0x7f0a0007;

	/**
	 * 0x7f0a0008, while header_footer_top_bottom_padding holds 0x7f0a0055.
	 */
	public static final int fanxing_header_footer_top_bottom_padding = 0x7f0a0008;

	/**
	 * 0x7f0a0009; the unprefixed indicator_corner_radius holds 0x7f0a0052.
	 */
	public static final int fanxing_indicator_corner_radius = 0x7f0a0009;

	/**
	 * 0x7f0a000a; the unprefixed indicator_internal_padding holds 0x7f0a0053.
	 */
	public static final int fanxing_indicator_internal_padding = 0x7f0a000a;

	/**
	 * 0x7f0a000b, the top of the three fanxing indicator values, which follow name order; the
	 * unprefixed trio does not, since indicator_right_padding holds the lowest of them at
	 * 0x7f0a0051.
	 */
	public static final int fanxing_indicator_right_padding = 0x7f0a000b;

	/**
	 * 0x7f0a000c.
	 */
	public static final int fanxing_information_btn_width = 0x7f0a000c;

	public static final int fanxing_information_edit_view_width = 0x7f0a000d;

	/**
	 * 0x7f0a000e; fanxing_photo_gallery_item_margin at 0x7f0a002b is a separate field with a
	 * similar name.
	 */
	public static final int fanxing_information_photo_gallery_item_margin = 0x7f0a000e;

	/**
	 * 0x7f0a000f; fanxing_photo_item_height at 0x7f0a002c is a separate field.
	 */
	public static final int fanxing_information_photo_item_height = 0x7f0a000f;

	public static final int fanxing_information_table_item_height = 0x7f0a0010;

	public static final int fanxing_leavemessage_head_size = 0x7f0a0011;

	/**
	 * 0x7f0a0012.
	 */
	public static final int fanxing_livehall_tab_layout_height = 0x7f0a0012;

	public static final int fanxing_liveroom_add_one_ticket_image_width = 0x7f0a0013;

	public static final int fanxing_liveroom_back_btn_marginleft = 0x7f0a0014;

	public static final int fanxing_liveroom_back_btn_margintop = 0x7f0a0015;

	public static final int fanxing_liveroom_back_btn_width = 0x7f0a0016;

	/**
	 * 0x7f0a0017.
	 */
	public static final int fanxing_liveroom_chat_target_item_height = 0x7f0a0017;

	public static final int fanxing_liveroom_chat_target_item_padding = 0x7f0a0018;

	/**
	 * 0x7f0a0019, the first of the grabseat entries, which run to 0x7f0a001e.
	 */
	public static final int fanxing_liveroom_grabseat_height = 0x7f0a0019;

	public static final int fanxing_liveroom_grabseat_nickname_margin = 0x7f0a001a;

	public static final int fanxing_liveroom_grabseat_userlogo_bg_padding = 0x7f0a001b;

	public static final int fanxing_liveroom_grabseat_userlogo_bg_width = 0x7f0a001c;

	public static final int fanxing_liveroom_grabseat_userlogo_width = 0x7f0a001d;

	public static final int fanxing_liveroom_grabseat_width = 0x7f0a001e;

	/**
	 * 0x7f0a001f.
	 */
	public static final int fanxing_liveroom_input_margin = 0x7f0a001f;

	public static final int fanxing_liveroom_input_padding_right = 0x7f0a0020;

	public static final int fanxing_liveroom_name_select_marginright = 0x7f0a0021;

	public static final int fanxing_liveroom_ticket_btn_width = 0x7f0a0022;

	public static final int fanxing_liveroom_ticket_layout_height = 0x7f0a0023;

	public static final int fanxing_liveroom_ticket_layout_margin = 0x7f0a0024;

	/**
	 * 0x7f0a0025, followed by the related entries at 0x26 to 0x29.
	 */
	public static final int fanxing_liveroom_vedio_info_height = 0x7f0a0025;

	public static final int fanxing_liveroom_vedio_info_share_imageview_height = 0x7f0a0026;

	public static final int fanxing_liveroom_vedio_info_share_imageview_width = 0x7f0a0027;

	public static final int fanxing_liveroom_vedio_info_starlevel_marginleft = 0x7f0a0028;

	public static final int fanxing_liveroom_vedio_info_starname_marginleft = 0x7f0a0029;

	/**
	 * 0x7f0a002a.
	 */
	public static final int fanxing_liveroom_video_view_height = 0x7f0a002a;

	public static final int fanxing_photo_gallery_item_margin = 0x7f0a002b;

	public static final int fanxing_photo_item_height = 0x7f0a002c;

	/**
	 * 0x7f0a002d.
	 */
	public static final int fanxing_popupWindow_margin = 0x7f0a002d;

	public static final int fanxing_popupWindow_width = 0x7f0a002e;

	/**
	 * 0x7f0a002f; the text sizes 1 to 9 hold 0x2f to 0x37, so fanxing_text<k>Size is 0x7f0a002e +
	 * k, for example text5Size is 0x2e + 5 = 0x33.
	 */
	public static final int fanxing_text1Size = 0x7f0a002f;

	public static final int fanxing_text2Size = 0x7f0a0030;

	public static final int fanxing_text3Size = 0x7f0a0031;

	public static final int fanxing_text4Size = 0x7f0a0032;

	public static final int fanxing_text5Size = 0x7f0a0033;

	public static final int fanxing_text6Size = 0x7f0a0034;

	public static final int fanxing_text7Size = 0x7f0a0035;

	public static final int fanxing_text8Size = 0x7f0a0036;

	/**
	 * 0x7f0a0037, the last of the numbered text sizes.
	 */
	public static final int fanxing_text9Size = 0x7f0a0037;

	/**
	 * 0x7f0a0038, directly after text9Size.
	 */
	public static final int fanxing_textminSize = 0x7f0a0038;

	/**
	 * 0x7f0a0039, opening the top star list entries at 0x39 to 0x3f.
	 */
	public static final int fanxing_top_star_list_item_height = 0x7f0a0039;

	public static final int fanxing_top_star_list_item_image_height = 0x7f0a003a;

	public static final int fanxing_top_star_list_item_image_width = 0x7f0a003b;

	public static final int fanxing_top_star_list_item_paddingbottom = 0x7f0a003c;

	public static final int fanxing_top_star_list_item_paddingleft = 0x7f0a003d;

	public static final int fanxing_top_star_list_item_paddingtop = 0x7f0a003e;

	public static final int fanxing_top_star_list_item_text_marginleft = 0x7f0a003f;

	/**
	 * 0x7f0a0040.
	 */
	public static final int fanxing_user_head_size = 0x7f0a0040;

	/**
	 * 0x7f0a0041.
	 */
	public static final int fanxing_user_head_size_big = 0x7f0a0041;

	public static final int fanxing_user_image_size = 0x7f0a0042;

	public static final int fanxing_user_info_arrow_layout_marginRight = 0x7f0a0043;

	public static final int fanxing_user_info_coin_text_layout_marginLeft = 0x7f0a0044;

	/**
	 * 0x7f0a0045.
	 */
	public static final int fanxing_user_info_divider_height = 0x7f0a0045;

	public static final int fanxing_user_info_edit_image_height = 0x7f0a0046;

	public static final int fanxing_user_info_image_height = 0x7f0a0047;

	public static final int fanxing_user_info_layout_height = 0x7f0a0048;

	public static final int fanxing_user_info_nick_name_text_layout_marginLeft = 0x7f0a0049;

	/**
	 * 0x7f0a004a.
	 */
	public static final int fanxing_user_login_edittext_paddingLeft = 0x7f0a004a;

	public static final int fanxing_user_register_asterisk_layout_marginLeft = 0x7f0a004b;

	public static final int fanxing_user_register_edit_paddingLeft = 0x7f0a004c;

	public static final int fanxing_user_register_edit_password_padding_right = 0x7f0a004d;

	public static final int fanxing_user_register_edit_username_padding_right = 0x7f0a004e;

	public static final int fanxing_user_register_edittext_paddingLeft = 0x7f0a004f;

	/**
	 * 0x7f0a0050, the top of the fanxing block; indicator_right_padding takes the next value,
	 * 0x7f0a0051.
	 */
	public static final int fanxing_user_register_edittext_paddingOther = 0x7f0a0050;

	/**
	 * 0x7f0a0054, four values above the fanxing block and directly below
	 * activity_horizontal_margin.
	 */
	public static final int header_footer_left_right_padding = 0x7f0a0054;

	/**
	 * 0x7f0a0055.
	 */
	public static final int header_footer_top_bottom_padding = 0x7f0a0055;

	/**
	 * 0x7f0a0052, above indicator_right_padding at 0x51 though listed before it.
	 */
	public static final int indicator_corner_radius = 0x7f0a0052;

	/**
	 * 0x7f0a0053.
	 */
	public static final int indicator_internal_padding = 0x7f0a0053;

	/**
	 * Listed last of the three unprefixed indicator entries but holds the lowest value,
	 * 0x7f0a0051, directly after the fanxing block ends at 0x50.
	 */
	public static final int indicator_right_padding = 0x7f0a0051;

	/**
	 * 0x7f0a06ac; from here to the end the fields no longer follow name order, since the channel
	 * entries come after main and sat.
	 */
	public static final int main_list_item_size = 0x7f0a06ac;

	/**
	 * 0x7f0a06ab, one below main_list_item_size listed just above it.
	 */
	public static final int sat_item_padding = 0x7f0a06ab;

	/**
	 * 0x7f0a06aa, one below sat_item_padding; the three fields main, sat padding and sat text size
	 * run downward in value as they go down the source.
	 */
	public static final int sat_item_text_size = 0x7f0a06aa;

	/**
	 * 0x7f0a06a8, directly above the title-indicator top padding at 0x6a7.
	 */
	public static final int channel_top_text_size = 0x7f0a06a8;

	/**
	 * Holds 0x7f0a06ae, the highest value in the class; a new entry numbered by counting upward
	 * from here would start at 0x7f0a06af.
	 */
	public static final int channel_bottom_text_size = 0x7f0a06ae;

	/**
	 * 0x7f0a06a9, between channel_top_text_size at 0x6a8 and sat_item_text_size at 0x6aa, although
	 * it is the last field in the source.
	 */
	public static final int channel_list_item_padding = 0x7f0a06a9;
}
