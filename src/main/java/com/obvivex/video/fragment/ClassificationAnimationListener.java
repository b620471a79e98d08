/*
 * Turns the end of a tap animation on one of three classification grids into navigation to the
 * matching screen. The fragment builds one listener per tapped cell, with the grid view and cell
 * position, and starts it on that cell's animation. When the animation finishes, onAnimationEnd
 * finds which grid the view is by comparing identities with the fragment's grid fields. It reads
 * the channel name at that position from the matching ChannelData list and picks a branch by exact
 * string match. Most branches log an analytics event and start an activity, often passing a
 * "ClassificationName" extra.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.obvivex.video.activity.ClassficationRecForUActivity;
import com.obvivex.video.activity.ClassificationAmericanActivity;
import com.obvivex.video.activity.ClassificationCarActivity;
import com.obvivex.video.activity.ClassificationFootballActivity;
import com.obvivex.video.activity.ClassificationInformationActivity;
import com.obvivex.video.activity.ClassificationMovieActivity;
import com.obvivex.video.activity.ClassificationMusicActivity;
import com.obvivex.video.activity.ClassificationNBAActivity;
import com.obvivex.video.activity.ClassificationRadioActivity;
import com.obvivex.video.activity.ClassificationRankingActivity;
import com.obvivex.video.activity.ClassificationSpecialTopicActivity;
import com.obvivex.video.activity.ClassificationSportsActivity;
import com.obvivex.video.activity.PrivateCustomActivity;
import com.obvivex.video.entities.MusicInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.ClickUtil;
import com.zaltatro.fanxing.core.FanxingManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Only onAnimationEnd does any work, so navigation waits until the tap animation has finished
 * rather than firing when it starts.
 */
class ClassificationAnimationListener implements Animation.AnimationListener {

	/**
	 * Read for its grid fields, its host activity and startActivity; if the fragment is detached,
	 * getActivity may return null before the Intent is built.
	 */
	final ClassificationFragment fragment;

	private final View view;

	/**
	 * Position within the list that matches view; for example, index 2 on jinxuanGridView reads
	 * ChannelData.jinxuanlst.get(2).
	 */
	private final int index;

	/**
	 * All three values are fixed here, so one listener always routes the same cell of the same
	 * grid.
	 */
	ClassificationAnimationListener(final ClassificationFragment fragment, final View view, final int index) {
		this.fragment = fragment;
		this.view = view;
		this.index = index;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Uses identity (==), not equals, so view must be the same instance as one of the
		// fragment's grid fields; a view matching none of the three leaves this method doing
		// nothing.
		if (view == fragment.teseGridView) {

			// Branches match exact display names, so a name in ChannelData that matches no branch
			// here does nothing on tap in this grid.
			if (ChannelData.teselst.get(index).getName().equals("抢鲜专区")) {
				// This branch passes a MusicInfo under "ClassificationName", while the "私人订制"
				// branch below passes a plain String under the same key, so each target activity
				// must read the extra as the type it is given.
				final MusicInfo musicInfo = new MusicInfo();
				musicInfo.name = ChannelData.teselst.get(index).getName();
				musicInfo.url = ClickUtil
						.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1maWxtJnRhZ3M9JUU2JThBJUEyJUU5JUIyJTlDJUU0JUI4JTkzJUU1JThDJUJB");
				// Type "T" is the same value the ten-name branch below sets before opening
				// ClassificationAmericanActivity.
				musicInfo.type = "T";
				MobclickAgent.onEvent(fragment.getActivity(),
						"Classification_Movie_Fisrt");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationAmericanActivity.class);
				intent.putExtra("ClassificationName", musicInfo);
				fragment.startActivity(intent);
			} else if (ChannelData.teselst.get(index).getName().equals("私人订制")) {
				MobclickAgent.onEvent(fragment.getActivity(),
						"Classification_PrivateCustom");
				final Intent intent = new Intent(fragment.getActivity(),
						PrivateCustomActivity.class);
				intent.putExtra("ClassificationName",
						ChannelData.teselst.get(index).getName());
				fragment.startActivity(intent);
			} else if (ChannelData.teselst.get(index).getName().equals("美女直播")) {
				MobclickAgent.onEvent(fragment.getActivity(), "New_Beauty_live");
				// Opens its screen through FanxingManager with the host activity, so no Intent or
				// extras are built here.
				FanxingManager.goMainUi(fragment.getActivity());
			}
		} else if (view == fragment.jinxuanGridView) {
			// These four names share one target activity; the nested checks below only pick which
			// analytics event is logged.
			if (ChannelData.jinxuanlst.get(index).getName().equals("电影")
					|| ChannelData.jinxuanlst.get(index).getName().equals("电视剧")
					|| ChannelData.jinxuanlst.get(index).getName().equals("综艺")
					|| ChannelData.jinxuanlst.get(index).getName().equals("动漫")) {
				if (ChannelData.jinxuanlst.get(index).getName().equals("电影")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Movie");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("电视剧")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Movie_Tv");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("综艺")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Arts");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("动漫")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Movie_Animation");
				}
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationMovieActivity.class);
				intent.putExtra("ClassificationName",
						ChannelData.jinxuanlst.get(index).getName());
				// The target activity also receives "isFisrt" set to 0; the catch-all branch at
				// the end of the third grid sends the same value.
				intent.putExtra("isFisrt", 0);
				fragment.startActivity(intent);
			} else if (ChannelData.jinxuanlst.get(index).getName().equals("美剧")
					|| ChannelData.jinxuanlst.get(index).getName().equals("韩剧")
					|| ChannelData.jinxuanlst.get(index).getName().equals("追剧")
					|| ChannelData.jinxuanlst.get(index).getName()
							.equals("好莱坞")
					|| ChannelData.jinxuanlst.get(index).getName().equals("院线")
					|| ChannelData.jinxuanlst.get(index).getName().equals("真人秀")
					|| ChannelData.jinxuanlst.get(index).getName().equals("脱口秀")
					|| ChannelData.jinxuanlst.get(index).getName()
							.equals("健康生活")
					|| ChannelData.jinxuanlst.get(index).getName().equals("TVB")
					|| ChannelData.jinxuanlst.get(index).getName().equals("新番")) {
				// The outer condition lists exactly the ten names that the inner chain handles one
				// by one, so url is always set before the Intent is built.
				final MusicInfo musicInfo = new MusicInfo();
				if (ChannelData.jinxuanlst.get(index).getName().equals("美剧")) {
					// In this chain each name logs its own event and sets its own decoded url;
					// only "韩剧" sets the url before logging, which changes nothing in the result.
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_American_TV");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT10diZ0YWdzPSVFNyU4MyVBRCVFNiU5MiVBRCVFNyVCRSU4RSVFNSU4OSVBNw==");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("韩剧")) {
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT10diZ0YWdzPSVFNiU5NyVCNiVFNSVCMCU5QSVFOSU5RiVBOSVFOSVBMyU4RQ");
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Korean");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("追剧")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Binge_watching");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT10diZ0YWdzPSVFNSU5MCU4QyVFNiVBRCVBNSVFOCVCRiVCRCVFNSU4OSVBNw");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("好莱坞")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Hollywood");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1maWxtJnRhZ3M9JUU1JUE1JUJEJUU4JThFJUIxJUU1JTlEJTlFJUU1JUE0JUE3JUU3JTg5JTg3");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("院线")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Cinema");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1maWxtJnRhZ3M9JUU5JTk5JUEyJUU3JUJBJUJGJUU1JUE0JUE3JUU3JTg5JTg3");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("真人秀")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Reality_Show");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1hcnRzJnRhZ3M9JWU3JTljJTlmJWU0JWJhJWJhJWU3JWE3JTgw");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("脱口秀")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Talk_Show");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1hcnRzJnRhZ3M9JWU4JTg0JWIxJWU1JThmJWEzJWU3JWE3JTgw");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("健康生活")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Health");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1vbGRlciZ0YWdzPSVFNSU4MSVBNSVFNSVCQSVCNyVFNSU4NSVCQiVFNyU5NCU5Rg");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("TVB")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_TVB");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT10diZ0YWdzPSVFOSVBNiU5OSVFNiVCOCVBRlRWQg");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("新番")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Fan");
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1hbmltZSZ0YWdzPSVFNiU5NiVCMCVFNyU5NSVBQSVFNSVCQyVCQSVFNiVBMSVBMw");
				}
				// Name and type are set after the chain because they are the same for all ten
				// names; only url differs between them.
				musicInfo.name = ChannelData.jinxuanlst.get(index).getName();
				musicInfo.type = "T";
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationAmericanActivity.class);
				intent.putExtra("ClassificationName", musicInfo);
				// Every name in this group opens ClassificationAmericanActivity with a MusicInfo,
				// the same activity and extra type as the first branch of the first grid.
				fragment.startActivity(intent);
			} else if (ChannelData.jinxuanlst.get(index).getName().equals("汽车")
					|| ChannelData.jinxuanlst.get(index).getName().equals("搞笑")) {
				// Both names open ClassificationCarActivity; the url decoded below is the only
				// thing that differs between them.
				final MusicInfo musicInfo = new MusicInfo();
				musicInfo.name = ChannelData.jinxuanlst.get(index).getName();
				if (ChannelData.jinxuanlst.get(index).getName().equals("汽车")) {
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2NvbXBvc2UvaW5mb3JtYXRpb24uanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1pbmZvcm1hdGlvbiZjb2x1bW5UYWc9JUU2JUIxJUJEJUU4JUJEJUE2JUU5JTgwJTlGJUU5JTgwJTky");
				} else if (ChannelData.jinxuanlst.get(index).getName()
						.equals("搞笑")) {
					musicInfo.url = ClickUtil
							.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2NvbXBvc2Uvam95Lmpzb24/YXBwS2V5PTM0REI4NzRBRjI 2OUI1MzkmYXBwU2NyZWN0PTQwJmNvbHVtblR5cGU9am95JmNvbHVtblRhZz0lRTYlOTAlOUUlRTclQUMlOTElRTclOEMlOEUlRTUlQTUlODc=");
				}
				// Type "I" marks this group apart from the "T" entries sent to
				// ClassificationAmericanActivity.
				musicInfo.type = "I";
				// The same event name is logged for both names in this branch.
				MobclickAgent.onEvent(fragment.getActivity(), "Classification_Car");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationCarActivity.class);
				intent.putExtra("ClassificationName", musicInfo);
				fragment.startActivity(intent);
			} else if (ChannelData.jinxuanlst.get(index).getName().equals("NBA")) {
				final MusicInfo musicInfo = new MusicInfo();
				musicInfo.name = ChannelData.jinxuanlst.get(index).getName();
				musicInfo.url = ClickUtil
						.decodeBase64ToString("aHR0cDovL2FwaTIua2Fua2V0di5jb20vYXBpL3YxL2VkaXQvZmVhdHVyZS9kZXRhaWwuanNvbj9hcHBLZXk9MzREQjg3NEFGMjY5QjUzOSZhcHBTY3JlY3Q9NDAmY29sdW1uVHlwZT1zcG9ydHMmdGFncz1OQkEt");
				// Uses its own type value "nba" and a single fixed decoded url, and opens its own
				// activity.
				musicInfo.type = "nba";
				MobclickAgent.onEvent(fragment.getActivity(), "Classification_NBA");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationNBAActivity.class);
				intent.putExtra("ClassificationName", musicInfo);
				fragment.startActivity(intent);
			} else if (ChannelData.jinxuanlst.get(index).getName().equals("足球")) {
				// The MusicInfo carries only a name: url and type stay at whatever MusicInfo
				// defaults to.
				final MusicInfo musicInfo = new MusicInfo();
				musicInfo.name = ChannelData.jinxuanlst.get(index).getName();
				MobclickAgent.onEvent(fragment.getActivity(),
						"Classification_FootBall");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationFootballActivity.class);
				intent.putExtra("ClassificationName", musicInfo);
				fragment.startActivity(intent);
			} else if (ChannelData.jinxuanlst.get(index).getName().equals("电台")) {
				// Opens the radio screen with no extras at all.
				MobclickAgent.onEvent(fragment.getActivity(), "Music_Radio");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationRadioActivity.class);
				fragment.startActivity(intent);
			} else if (ChannelData.jinxuanlst.get(index).getName()
					.equals("私人订制")) {
				// Same event, target and extra as the "私人订制" branch of the first grid, so both
				// grids lead to the same screen.
				MobclickAgent.onEvent(fragment.getActivity(),
						"Classification_PrivateCustom");
				final Intent intent = new Intent(fragment.getActivity(),
						PrivateCustomActivity.class);
				intent.putExtra("ClassificationName",
						ChannelData.jinxuanlst.get(index).getName());
				fragment.startActivity(intent);

			}
		} else if (view == fragment.gengduoGridView) {
			// Unlike the other two grids, this chain ends in an else, so every name in this list
			// opens some screen or shows a toast.
			if (ChannelData.gengduolst.get(index).getName().equals("排行榜")) {
				MobclickAgent.onEvent(fragment.getActivity(), "Classification_Ranking");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationRankingActivity.class);
				fragment.startActivity(intent);
			} else if (ChannelData.gengduolst.get(index).getName().equals("资讯")
					|| ChannelData.gengduolst.get(index).getName().equals("娱乐")) {
				// Both names open the same information activity and pass their name as a String;
				// only the event differs.
				if (ChannelData.gengduolst.get(index).getName().equals("资讯")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Information");
				} else if (ChannelData.gengduolst.get(index).getName()
						.equals("娱乐")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Entertainment");
				}
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationInformationActivity.class);
				intent.putExtra("ClassificationName",
						ChannelData.gengduolst.get(index).getName());
				fragment.startActivity(intent);
			} else if (ChannelData.gengduolst.get(index).getName().equals("音乐")) {
				// Opens the music screen with no extras.
				MobclickAgent.onEvent(fragment.getActivity(), "Classification_MV");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationMusicActivity.class);
				fragment.startActivity(intent);
			} else if (ChannelData.gengduolst.get(index).getName().equals("专题")) {
				MobclickAgent.onEvent(fragment.getActivity(),
						"Classification_Special_Topics");
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationSpecialTopicActivity.class);
				intent.putExtra("ClassificationName",
						ChannelData.gengduolst.get(index).getName());
				fragment.startActivity(intent);
			} else if (ChannelData.gengduolst.get(index).getName().equals("体育")) {
				MobclickAgent.onEvent(fragment.getActivity(),
						"Classification_Sports");
				Intent intent = new Intent(fragment.getActivity(),
						ClassificationSportsActivity.class);
				intent.putExtra("ClassificationName",
						ChannelData.gengduolst.get(index).getName());
				fragment.startActivity(intent);
			} else if (ChannelData.gengduolst.get(index).getName().equals("游戏")) {
				// Shows only a short toast and starts nothing.
				AppUiUtil.ToastTextShort("敬请期待...");
			} else if (ChannelData.gengduolst.get(index).getName().equals("为您推荐")) {
				MobclickAgent.onEvent(fragment.getActivity(),
						"Classfication_RecForU");
				// Opens with no extras, so the target activity gets nothing from this listener.
				Intent intent = new Intent(fragment.getActivity(),
						ClassficationRecForUActivity.class);
				fragment.startActivity(intent);
			} else {
				// every other channel opens the generic movie list
				if (ChannelData.gengduolst.get(index).getName().equals("老年")) {
					// Only these four names log an event; any other name that reaches this else
					// opens the movie list with no analytics event.
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Elderly");
				} else if (ChannelData.gengduolst.get(index).getName()
						.equals("儿童")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Child");
				} else if (ChannelData.gengduolst.get(index).getName()
						.equals("纪录片")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_Documentary");
				} else if (ChannelData.gengduolst.get(index).getName()
						.equals("明星秀")) {
					MobclickAgent.onEvent(fragment.getActivity(),
							"Classification_StarShow");
				}
				final Intent intent = new Intent(fragment.getActivity(),
						ClassificationMovieActivity.class);
				intent.putExtra("ClassificationName",
						ChannelData.gengduolst.get(index).getName());
				intent.putExtra("isFisrt", 0);
				fragment.startActivity(intent);
			}
		}

	}

	/**
	 * Left empty because repeat and start have no role; all the work happens when the animation
	 * ends.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
