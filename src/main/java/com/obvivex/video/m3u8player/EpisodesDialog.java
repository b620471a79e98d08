/*
 * Shows an episode picker as a floating window added through the WindowManager. setList supplies
 * the full episode list. createDialog splits it into pages of 60, fills the segment grid with
 * range titles such as "1-60", loads the first page into the episode adapter, and highlights the
 * chosen episode if it lies in the current page. Types "E" and "D" show episodes in a list and
 * other types in a grid, both backed by the same adapter. The window is built only when none is
 * attached; removeFloatTele detaches it and clears the fields so the next createDialog rebuilds
 * it.
 */
package com.obvivex.video.m3u8player;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.meta.Html5Info;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.player.EpisodesSelectAdapter;
import com.obvivex.video.player.TeleAdapter;
import com.obvivex.video.utils.AttriExtractor;

import java.util.ArrayList;
import java.util.List;

public class EpisodesDialog {
    private volatile WindowManager windowManager = null;
    private volatile WindowManager.LayoutParams layoutParams = null;

    private Activity activity;
    private RelativeLayout rootView;
    private RelativeLayout closeLayout;
    private ImageButton closeButton;
    private GridView teleGrid;
    private volatile LinearLayout teleContainer;
    private GridView episodeGrid;
    private RelativeLayout episodesLayout;
    private LinearLayout emptyLayout;

    /**
     * Shared with the listeners built in createDialog; teleItems holds the full list from setList,
     * while episodeItems holds only the page on show.
     */
    TeleAdapter teleAdapter;
    List<VideoExpendInfo> teleItems;
    List<String> segmentTitles;
    List<VideoExpendInfo> episodeItems;
    EpisodesSelectAdapter episodesAdapter;
    String sourceId;
    String videoType;
    private String channelId;
    private String title;
    private ListView episodeList;

    /**
     * Callback handed in by the caller to load a chosen video; it is final and set once in the
     * constructor.
     */
    final LoadVideoInter loadListener;

    /**
     * selectedIndex is the absolute episode index; segmentIndex is the page currently loaded,
     * starting at page 0.
     */
    int selectedIndex = 0;
    int segmentIndex = 0;
    /**
     * Holds the index selected before the latest createDialog, so its highlight can be cleared.
     */
    private int previousIndex = 0;

    public interface LoadVideoInter {

        public void loadVideo(Html5Info html5info, String videoId, String url, int seek);

    }

    public EpisodesDialog(Activity activity, String type, String channelId,
            String sourceID, String title, LoadVideoInter intf) {
        this.activity = activity;
        this.videoType = type;
        this.sourceId = sourceID;
        this.channelId = channelId;
        loadListener = intf;
        this.title = title;

        teleAdapter = new TeleAdapter(activity, type);
        episodesAdapter = new EpisodesSelectAdapter(activity, type);
    }

    /**
     * 0 shows the empty-episodes layout and 1 the episodes layout; any other value changes
     * nothing.
     */
    private void showPanel(int panelFlag) {
        if (panelFlag == 0) {
            episodesLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else if (panelFlag == 1) {
            episodesLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /*****************************************************************************************
     * 选中一剧集，参数位置:实际用户所在选中的剧集索引， 参数状态:是选中还是取消选中
     * *****************************************************************************************
     */
    final void selectItemInSegment(int index, boolean state) {
        /**** 每段 60 集进行分页 ****/
        int targetIndex = index % 60;

        /*** index 表示真实剧集索引， segIndex 表示剧集所在分段索引 ****/
        int segIndex = index / 60;

        /**** 更新局部UI高亮状态 ****/
        if (segIndex == segmentIndex) {
            /**** 直接给适配器 设置状态就可以了 ****/
            episodesAdapter.setSelectedFlags(targetIndex, state);
        }
    }

    /**
     * Rebuilds the segment titles and first page from a given list by the same rules as
     * createDialog, then reapplies the selection highlight; a null list leaves the contents of
     * both lists unchanged.
     */
    private void updateEpisodes(List episodes) {
        if (episodeItems == null)
            episodeItems = new ArrayList<VideoExpendInfo>();
        if (segmentTitles == null)
            segmentTitles = new ArrayList<String>();

        if (episodes != null) {
            /**** 60 集为一段 ****/
            int len = episodes.size();
            // Example: 130 episodes give extra 10 and num 2, raised to 3, producing "1-60",
            // "61-120" and "121-130"; 120 episodes give exactly "1-60" and "61-120".
            int extra = len % 60;
            int num = len / 60;
            segmentTitles.clear();

            /**** 不能被60 整除 多一段 ****/
            if (extra != 0) {
                num++;

                for (int i = 0; i < num; i++) {
                    String segTitle;
                    if (i == num - 1) {
                        segTitle = (1 + i * 60) + "-" + (i * 60 + extra);
                    } else {
                        segTitle = (1 + i * 60) + "-" + (i + 1) * 60;
                    }
                    segmentTitles.add(segTitle);
                }
            } else {
                /**** 刚好 被整除 ****/
                for (int i = 0; i < num; i++) {
                    String segTitle = (1 + i * 60) + "-" + (i + 1) * 60;
                    segmentTitles.add(segTitle);
                }
            }

            // Only the first page goes to the adapter: 60 items when there are several pages, or
            // all items when there is one page or none; an empty list yields no titles and an
            // empty page.
            if (num > 1) {
                episodeItems.clear();
                episodeItems.addAll(episodes.subList(0, 60));
            } else {
                episodeItems.clear();
                episodeItems.addAll(episodes.subList(0, len));
            }
            episodesAdapter.setItemList(episodeItems);

            selectItemInSegment(selectedIndex, true);
        }
    }

    public void createDialog(int index) {
        // The old index is saved before it is overwritten, so the later pair of
        // selectItemInSegment calls can clear the previous highlight and set the new one.
        previousIndex = selectedIndex;
        selectedIndex = index;

        // Both indexes change on every call, but nothing else happens while a window is already
        // attached.
        if (null == rootView || null == windowManager || layoutParams == null) {
            LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
            rootView = (RelativeLayout) inflater.inflate(R.layout.card_xuangit_epgvideos, null);
            episodesLayout = (RelativeLayout) rootView.findViewById(R.id.layout_epgVideos);
            emptyLayout = (LinearLayout) rootView.findViewById(R.id.layout_noEpisode);
            closeLayout = (RelativeLayout) rootView.findViewById(R.id.layout_close);
            episodeGrid = (GridView) rootView.findViewById(R.id.gv_episodeList);
            episodeList = (ListView) rootView.findViewById(R.id.lv_episodeList);
            teleGrid = (GridView) rootView.findViewById(R.id.gv_tele);
            closeButton = (ImageButton) rootView.findViewById(R.id.episodes_close_img);
            teleContainer = (LinearLayout) rootView.findViewById(R.id.teleContainer);

            // If setList was not called before this, teleItems is null, the empty layout is shown
            // and no segments are built.
            if (teleItems == null) {
                showPanel(0);
            } else {
                showPanel(1);
            }

            List episodelist = this.teleItems;
            if (episodeItems == null)
                episodeItems = new ArrayList<VideoExpendInfo>();
            if (segmentTitles == null)
                segmentTitles = new ArrayList<String>();

            if (episodelist != null) {
                /**** 60 集为一段 ****/
                int len = episodelist.size();
                int extra = len % 60;
                int num = len / 60;
                segmentTitles.clear();

                /**** 不能被60 整除 多一段 ****/
                if (extra != 0) {
                    num++;

                    for (int i = 0; i < num; i++) {
                        String segTitle;
                        if (i == num - 1) {
                            segTitle = (1 + i * 60) + "-" + (i * 60 + extra);
                        } else {
                            segTitle = (1 + i * 60) + "-" + (i + 1) * 60;
                        }
                        segmentTitles.add(segTitle);
                    }
                } else {
                    /**** 刚好整除 ****/
                    for (int i = 0; i < num; i++) {
                        String segTitle = (1 + i * 60) + "-" + (i + 1) * 60;
                        segmentTitles.add(segTitle);
                    }
                }

                if (num > 1) {
                    episodeItems.clear();
                    episodeItems.addAll(episodelist.subList(0, 60));
                } else {
                    episodeItems.clear();
                    episodeItems.addAll(episodelist.subList(0, len));
                }
                episodesAdapter.setItemList(episodeItems);

                selectItemInSegment(selectedIndex, true);
            }
            // Segment cells are 120dp wide, while the container gets 125dp per title plus one
            // extra slot, e.g. 3 titles make it 4 × 125dp wide.
            teleGrid.setColumnWidth((int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP,
                    120f, activity));
            if (segmentTitles != null) {
                teleContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        (segmentTitles.size() + 1)
                                * (int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP,
                                        125f, activity), FrameLayout.LayoutParams.WRAP_CONTENT));
            }

            // For any type other than "E" or "D", including null, neither view's visibility is
            // changed here, so the layout's own settings apply.
            if ("E".equals(videoType)
                    || "D".equals(videoType)) {
                episodeList.setVisibility(View.VISIBLE);
                episodeGrid.setVisibility(View.GONE);
                if (episodeItems != null)
                    episodeItems.size();

            } else {
                if (episodeItems != null) {
                    if (episodeItems.size() % 6 == 0) {
                        episodeItems.size();
                    } else {
                        episodeItems.size();
                    }
                }
            }

            if (teleAdapter != null)
                teleAdapter.setItemList(segmentTitles);
            teleGrid.setAdapter(teleAdapter);
            episodeGrid.setAdapter(episodesAdapter);
            // Grid and list share one adapter, so the page and highlight flags are the same
            // whichever view is visible.
            episodeList.setAdapter(episodesAdapter);

            // Clearing comes before setting, so when both indexes are equal the episode still ends
            // up highlighted; each call acts only if its index falls in page segmentIndex, e.g.
            // index 125 is slot 5 of page 2.
            selectItemInSegment(previousIndex, false);
            selectItemInSegment(selectedIndex, true);

            windowManager = (WindowManager) activity.getApplicationContext().getSystemService(
                    Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();

            layoutParams.alpha = 0.8f;
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            layoutParams.flags = 65536;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.x = 0;
            layoutParams.y = 0;
            layoutParams.format = -2;

            final WindowManager wm = (WindowManager) activity.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            // The window covers the display width divided by 1.2 and the height divided by 1.1,
            // e.g. 1920×1080 gives 1600×981 pixels.
            final int PopupWidth = (int) (wm.getDefaultDisplay().getWidth() / 1.2);
            final int PopupHeight = (int) (wm.getDefaultDisplay().getHeight() / 1.1);

            layoutParams.width = PopupWidth;
            layoutParams.height = PopupHeight;
            windowManager.addView(rootView, layoutParams);

            closeLayout.setOnClickListener(new CloseLayoutClickListener(this));
            closeButton.setOnClickListener(new EpisodesCloseClickListener(this));
            // The segment listener gets the list reference held now; a later setList replaces the
            // field but not the reference this listener keeps.
            teleGrid.setOnItemClickListener(new SegmentItemClickListener(this, teleItems));

            if (episodeList != null) {
                episodeList.setOnItemClickListener(new EpisodeListItemClickListener(this));
            }

            if (episodeGrid != null) {
                episodeGrid.setOnItemClickListener(new EpisodeGridItemClickListener(this));
            }
        }
    }

    public void removeFloatTele() {
        // Needs all three fields set; clearing them lets the next createDialog inflate a new
        // window, while the episode lists and indexes are kept.
        if (null != rootView && null != windowManager && layoutParams != null) {
            windowManager.removeView(rootView);
            windowManager = null;
            rootView = null;
            layoutParams = null;
        }
    }

    /**
     * Stores the reference only; it takes effect on the next createDialog that builds the window.
     */
    public void setList(List<VideoExpendInfo> list) {
        teleItems = list;
    }
}
