/*
 * Spells a BigDecimal amount in formal Chinese money wording. It rounds to whole cents, walks the
 * digits from the lowest position upward, and prepends each digit with its place unit from UNITS,
 * collapsing runs of zeros. It then adds the negative sign and, for amounts without cents, the
 * integer suffix.
 */
package com.obvivex.video.util;

import java.math.BigDecimal;

/**
 * 阿拉伯数字处理类（金额）
 */
public class ChineseMoneyFormatter {

	// 精度(到分)
	private static final int PRECISION_DIGITS = 2;

	// 中文数字0-9
	private static final String DIGITS[] = { "零", "壹", "贰", "叁", "肆", "伍",
			"陆", "柒", "捌", "玖" };

	// 中文数字单位，从分到千兆
	private static final String UNITS[] = { "分", "角", "元", "拾", "佰", "仟",
			"万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟" };

	// 负数标识
	private static final String NEGATIVE_SIGN = "负";

	// 整数后缀
	private static final String INTEGER_SUFFIX = "整";

	// 零元整
	private static final String ZERO_YUAN_INTEGER = "零元整";

	public static void main(String[] args) {
		BigDecimal price = new BigDecimal(202.0);
		number2CNMontrayUnit(price);
	}

	/**
	 * 金额阿拉伯转中文
	 */
	public static String number2CNMontrayUnit(BigDecimal montrayAmount) {
		// Example: 202 becomes 20200 cents. Zero cents drop two positions, so the result reads
		// DIGITS[2] UNITS[4] DIGITS[0] DIGITS[2] UNITS[2] plus INTEGER_SUFFIX.
		StringBuffer sbuf = new StringBuffer();
		// 标识是否是负数
		int signum = montrayAmount.signum();
		// 零元整的情况
		if (signum == 0) {
			return ZERO_YUAN_INTEGER;
		}
		// 这里会进行四舍五入
		long number = montrayAmount.movePointRight(PRECISION_DIGITS)
				.setScale(0, 4).abs().longValue();
		// 得到小数点后两位值
		long scale = number % 100;
		// numIndex is the UNITS position of the current digit: 0 for cents, 1 for tenths, 2 for
		// whole units, and so on up to 17.
		int numUnit = 0;
		int numIndex = 0;
		boolean getZero = false;
		// 判断最后两位数，一共四种情况
		if (scale <= 0) {
			numIndex = 2;
			number = number / 100;
			getZero = true;
		}
		if ((scale > 0) && (scale % 10 <= 0)) {
			numIndex = 1;
			number = number / 10;
			getZero = true;
		}
		int zeroSize = 0;
		while (true) {
			if (number <= 0) {
				break;
			}
			// 每次获取到最后一个数
			numUnit = (int) (number % 10);
			if (numUnit > 0) {
				// A group unit is skipped at its own position when the three digits from there
				// upward are all zero, and is added here when a higher digit follows three zeros.
				if ((numIndex == 9) && (zeroSize >= 3)) {
					sbuf.insert(0, UNITS[6]);
				}
				if ((numIndex == 13) && (zeroSize >= 3)) {
					sbuf.insert(0, UNITS[10]);
				}
				sbuf.insert(0, UNITS[numIndex]);
				sbuf.insert(0, DIGITS[numUnit]);
				getZero = false;
				zeroSize = 0;
			} else {
				++zeroSize;
				// getZero marks a zero or dropped position just below, so a run of zeros yields
				// one DIGITS[0] and trailing zeros yield none; for example, 1005 gets a single
				// zero.
				if (!(getZero)) {
					sbuf.insert(0, DIGITS[numUnit]);
				}
				if (numIndex == 2) {
					if (number > 0) {
						sbuf.insert(0, UNITS[numIndex]);
					}
				} else if ((((numIndex - 2) % 4) == 0) && (number % 1000 > 0)) {
					sbuf.insert(0, UNITS[numIndex]);
				}
				getZero = true;
			}
			// 让number每次都去掉最后一个数
			number = number / 10;
			++numIndex;
		}
		// 如果信标识小于0，显示“负”
		if (signum == -1) {
			sbuf.insert(0, NEGATIVE_SIGN);
		}
		// 如果拼了半天，后面还是没有小数点，显示“~~~元整”
		if (scale <= 0) {
			sbuf.append(INTEGER_SUFFIX);
		}
		return sbuf.toString();
	}
}
