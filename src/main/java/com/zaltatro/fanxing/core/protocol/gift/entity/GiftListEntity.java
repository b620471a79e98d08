package com.zaltatro.fanxing.core.protocol.gift.entity;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 礼物列表：分类与礼物；giftItemList按分类id分组
 */
public class GiftListEntity {
	private List<GiftCategoryEntity> giftCategoryList = null;
	public SparseArray<List<GiftItemEntity>> giftItemList = new SparseArray<List<GiftItemEntity>>();

	public void setGiftCategoryList(List<GiftCategoryEntity> giftCategoryList) {
		this.giftCategoryList = giftCategoryList;
	}

	public void setGiftItemList(List<GiftItemEntity> items) {
		giftItemList.clear();
		if (items != null) {
			for (GiftItemEntity item : items) {
				List<GiftItemEntity> group = giftItemList.get(item.category);
				if (group == null) {
					group = new ArrayList<GiftItemEntity>();
					giftItemList.put(item.category, group);
				}
				group.add(item);
			}
		}
	}

	/** 按排序号（相同时按分类id）排好的分类；没有礼物的分类也在内，其礼物数为0 */
	public ArrayList<GiftCategoryEntity> getSortedGiftCategoryList() {
		ArrayList<GiftCategoryEntity> list = new ArrayList<GiftCategoryEntity>();
		if (giftCategoryList != null) {
			list.addAll(giftCategoryList);
		}
		Collections.sort(list, new GiftCategoryComparator(this));
		for (GiftCategoryEntity category : list) {
			if (giftItemList.get(category.classId) == null) {
				giftItemList.put(category.classId, new ArrayList<GiftItemEntity>());
			}
		}
		return list;
	}

	/** 按分类顺序首尾相接的礼物 */
	public ArrayList<GiftItemEntity> getSortedGiftItemList() {
		ArrayList<GiftItemEntity> list = new ArrayList<GiftItemEntity>();
		for (GiftCategoryEntity category : getSortedGiftCategoryList()) {
			list.addAll(giftItemList.get(category.classId));
		}
		return list;
	}
}
