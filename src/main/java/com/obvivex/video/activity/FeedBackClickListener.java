package com.obvivex.video.activity;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.Suggestion;

// FeedBackActivity: 点击监听回调
class FeedBackClickListener implements View.OnClickListener {
	final FeedBackActivity activity; // 反馈页面

	FeedBackClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each type button clears all five types before marking itself, so at most one type is
		// selected.
		switch (v.getId()) {
		// 改进建议
		case R.id.improvementSuggestionsBtn:
			activity.clearSelections();// 初始化按钮的选中状态
			activity.hideAllPress();// 把所有的按钮的对号图片隐藏
			activity.resetSelections();// 把所有按钮状态设置为 假
			activity.improvementPress.setVisibility(View.VISIBLE);// 显示对号
			activity.improvementSelected = true;// 当前被点击
			break;
		// 故障
		case R.id.faultBtn:
			activity.clearSelections();// 初始化按钮的选中状态
			activity.hideAllPress();// 把所有的按钮的对号图片隐藏
			activity.resetSelections();// 把所有按钮状态设置为 假
			activity.faultPress.setVisibility(View.VISIBLE);// 显示对号
			activity.faultSelected = true;// 当前被点击
			break;
		// 内容需求
		case R.id.contentRequirementsBtn:
			activity.clearSelections();// 初始化按钮的选中状态
			activity.hideAllPress();// 把所有的按钮的对号图片隐藏
			activity.resetSelections();// 把所有按钮状态设置为 假
			activity.contentPress.setVisibility(View.VISIBLE);// 显示对号
			activity.contentSelected = true;// 当前被点击
			break;
		// 新手入门
		case R.id.noviceBtn:
			activity.clearSelections();// 初始化按钮的选中状态
			activity.hideAllPress();// 把所有的按钮的对号图片隐藏
			activity.resetSelections();// 把所有按钮状态设置为 假
			activity.novicePress.setVisibility(View.VISIBLE);// 显示对号
			activity.noviceSelected = true;// 当前被点击
			break;
		// 其它
		case R.id.OtherBtn:
			activity.clearSelections();// 初始化按钮的选中状态
			activity.hideAllPress();// 把所有的按钮的对号图片隐藏
			activity.resetSelections();// 把所有按钮状态设置为 假
			activity.otherPress.setVisibility(View.VISIBLE);// 显示对号
			activity.otherSelected = true;// 当前被点击
			break;
		// 提交
		case R.id.feedBackSubmit:
			// 获取要提交的东西
			activity.resolveSuggestionType();// 解析需要提交的类型,并赋值给 suggestionType
			String contact = activity.contactEdt.getText().toString().trim();
																				// 获取到联系我们文本框内容
			String description = activity.descriptionEdt.getText().toString()
					.trim();// 获取到问题描述文本框内容
			Suggestion suggestion = new Suggestion();
			suggestion.setType(activity.suggestionType);// 设置反馈类型
			// Contact is optional and stays unset when it is blank. The description is sent even
			// when it is empty.
			if (!TextUtils.isEmpty(contact)) {
				suggestion.setContact(contact);// 设置联系我们
			}
			suggestion.setContent(description);// 设置反馈内容
			activity.commitSuggestion(suggestion);
			break;
		// 返回
		case R.id.feedBackBtn:
			activity.finish();// 结束反馈页面
			break;

		}

	}

}
