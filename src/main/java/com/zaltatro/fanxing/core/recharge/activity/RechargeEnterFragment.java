/*
 * Recharge entry screen with four payment buttons, all wired to this fragment in onViewCreated. A
 * tap first checks network availability: offline shows a short toast, otherwise the matching
 * payment activity starts. The star-coin count from the fragment arguments goes to the Alipay
 * screen and both UnionPay card screens. The UnionPay screens also get a CARD_TYPE of "01" for
 * savings or "02" for credit. The mobile-pay screen gets no extras.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;

/** 充值入口页面 */
public class RechargeEnterFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Star coins requested by the caller; stays 0 without arguments, and UPPayActivity prefills an
	 * amount only when it is above 0.
	 */
	private int starCoin = 0;
	/**
	 * Last toast shown, kept so onDetach can cancel it; each new toast replaces the reference.
	 */
	private Toast toast = null;
	private View alipayButton;
	private View mobipayButton;
	private View uppaySavingsButton;
	private View uppayCreditButton;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null) {
			starCoin = arguments.getInt("STAR_COIN", 0);
		}
	}

	@Override
	public void onClick(View v) {

		// Views are matched by id, so a view with any other id that uses this listener does
		// nothing.
		int id = v.getId();
		if (id == R.id.btn_alipay) {
			if (AppUtils.isNetworkAvailable(activity)) {
				Intent AlipayIntent = new Intent();
				AlipayIntent.setClass(activity, AlipayActivity.class);
				AlipayIntent.putExtra("STAR_COIN", starCoin);
				startActivity(AlipayIntent);
			} else {
				toast = AppUtils.showShortToast(activity, "网络连接不太通畅哦~~");
			}
		} else if (id == R.id.btn_mobipay) {
			if (AppUtils.isNetworkAvailable(activity)) {
				Intent MobiPayIntent = new Intent();
				MobiPayIntent.setClass(activity, MobipayActivity.class);
				startActivity(MobiPayIntent);
			} else {
				toast = AppUtils.showShortToast(activity, "网络连接不太通畅哦~~");
			}
		} else if (id == R.id.btn_uppay_savings_card) {
			if (AppUtils.isNetworkAvailable(activity)) {
				Intent SavingsCardIntent = new Intent();
				SavingsCardIntent.setClass(activity, UPPayActivity.class);
				SavingsCardIntent.putExtra("STAR_COIN", starCoin);
				// UPPayActivity compares CARD_TYPE with "01" to pick the savings-card title and
				// channel.
				SavingsCardIntent.putExtra("CARD_TYPE", "01");
				startActivity(SavingsCardIntent);
			} else {
				toast = AppUtils.showShortToast(activity, "网络连接不太通畅哦~~");
			}
		} else if (id == R.id.btn_uppay_credit_card) {
			if (AppUtils.isNetworkAvailable(activity)) {
				Intent SavingsCardIntent = new Intent();
				SavingsCardIntent.setClass(activity, UPPayActivity.class);
				SavingsCardIntent.putExtra("STAR_COIN", starCoin);
				// UPPayActivity treats every value other than "01" as the credit card.
				SavingsCardIntent.putExtra("CARD_TYPE", "02");
				startActivity(SavingsCardIntent);
			} else {
				toast = AppUtils.showShortToast(activity, "网络连接不太通畅哦~~");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fanxing_recharge_enter_fragment, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cancelling the stored toast keeps it from lingering after the fragment leaves its
		// activity.
		if (toast != null) {
			toast.cancel();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// All four ids must exist in the inflated layout, or the setOnClickListener calls below
		// throw NullPointerException.
		alipayButton = view.findViewById(R.id.btn_alipay);
		mobipayButton = view.findViewById(R.id.btn_mobipay);
		uppaySavingsButton = view.findViewById(R.id.btn_uppay_savings_card);
		uppayCreditButton = view.findViewById(R.id.btn_uppay_credit_card);
		alipayButton.setOnClickListener(this);
		mobipayButton.setOnClickListener(this);
		uppaySavingsButton.setOnClickListener(this);
		uppayCreditButton.setOnClickListener(this);
	}
}
