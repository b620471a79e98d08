/*
 * Raw comparator for gift categories: ascending sortIndex, then ascending classId on a tie; the
 * list entity passed to the constructor is ignored.
 */
package com.zaltatro.fanxing.core.protocol.gift.entity;

import java.util.Comparator;

final class GiftCategoryComparator implements Comparator {
    GiftCategoryComparator(GiftListEntity listEntity) {
	}

	@Override
	public final int compare(Object o1, Object o2) {
        GiftCategoryEntity first = (GiftCategoryEntity) o1;
        GiftCategoryEntity second = (GiftCategoryEntity) o2;
        int i;
        // Equal sortIndex values with classIds 5 and 3 give 5 - 3 = 2, so the second category
        // sorts first.
        if (first.sortIndex == second.sortIndex) {
            i = first.classId - second.classId;
        } else {
            i = first.sortIndex - second.sortIndex;
        }
        return i;
    }
}
