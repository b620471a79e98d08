/*
 * Lays out live hall entries three to a row, so list position p stands for items 3p, 3p+1 and 3p+2
 * of the flat item list. updateItems replaces or extends the list and sets whether an incomplete
 * last row is shown, and getCount turns the item count into rows to match. getView fills a
 * RowHolder's three ItemHolders, hides empty slots, and binds an ItemClickListener per cell that
 * reports the flat index to the callback set through setOnItemClickListener. Row height is derived
 * from the screen width once, in the constructor.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.bitmap.ImageLoader;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

import java.util.List;

/**
 * 直播大厅列表
 * 
 * 
 */
public final class LiveHallAdapter extends BaseListAdapter<LiveHallInfoEntity> {

    private Context context = null;

    private LayoutInflater inflater = null;

    private ImageLoader imageLoader = null;

    /**
     * Height in pixels given to every inflated row.
     */
    private int itemWidth = 0;

    /**
     * When true, getCount leaves out a trailing row that would hold fewer than three items.
     */
    private boolean fullRows = true;

    public LiveHallAdapter(Context context, ImageLoader loader) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = loader;
        // Row height is one third of the screen width minus 10 dp, plus 4 dp: on a 1080 px screen
        // where 10 dp is 30 px and 4 dp is 12 px, that gives 1050 / 3 + 12 = 362 px.
        int w = AppUtils.getScreenWidth(context);
        itemWidth = AppUtils.dpToPx(context, 4.0F);
        itemWidth = (w - AppUtils.dpToPx(context, 10.0F)) / 3 + itemWidth;
    }

   private static String toFullUrl(String text) {
        if (!text.startsWith("http://")) {
            return "http://image.live.example" + text;
        }
        return text;
    }

    /**
     * A fresh listener replaces any earlier one on a recycled view, so a click reports the index
     * of the item shown now; null views are skipped.
     */
    private void bindClickListener(View v, int rowIndex, int index) {
        if (v != null) {
			v.setOnClickListener(new ItemClickListener(this, rowIndex, index));
        }
    }

    /**
     * Package-visible so ItemClickListener reads the current callback at click time; null means
     * clicks are ignored.
     */
    ItemClickCallback listener;

    public final void setOnItemClickListener(ItemClickCallback l) {
        listener = l;
    }

    /**
     * fullRows is stored before the list changes, and notifyDataSetChanged runs last, so the list
     * reads the new count and mode together.
     */
    public final void updateItems(List<LiveHallInfoEntity> items, boolean append, boolean fullRows) {
        this.fullRows = fullRows;
        if (append) {
            addItems(items);
        } else {
            setItems(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        int count = 0;
        if (items != null) {
            int size = items.size();
            // With 8 items, fullRows gives 8 / 3 = 2 rows and hides the last two items; otherwise
            // 8 % 3 = 2 adds a third, partly empty row. Nine items give 3 rows either way, and a
            // null list gives 0.
            if (fullRows) {// 填充行：上限为3的整数倍
                count = size / 3;
            } else {
                if (size % 3 == 0) {
                    count = size / 3;
                } else {
                    count = (size / 3) + 1;
                }
            }
        }

        return count;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RowHolder rowHolder;

        if (convertView == null) {
            rowHolder = new RowHolder(this);

            // Inflating without a parent drops the layout's root params, so list params with full
            // width and the computed row height are set by hand.
            convertView = inflater.inflate(R.layout.fanxing_livehall_list_item, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    itemWidth);
            convertView.setLayoutParams(params);

            // The same lookups run for the item1, item2 and item3 containers, each holding an
            // image, live tag, viewer count, level icon and nickname.
            View container = convertView.findViewById(R.id.item1);
            rowHolder.leftHolder.container = container;
            rowHolder.leftHolder.image = (ImageView) container.findViewById(R.id.livehall_item_image);
            rowHolder.leftHolder.liveTag = container.findViewById(R.id.livehall_item_tv);
            rowHolder.leftHolder.countText = (TextView) container.findViewById(R.id.livehall_item_count);
            rowHolder.leftHolder.levelIcon = (ImageView) container.findViewById(R.id.livehall_item_level);
            rowHolder.leftHolder.nicknameText = (TextView) container.findViewById(R.id.livehall_item_nickname);

            View container2 = convertView.findViewById(R.id.item2);
            rowHolder.middleHolder.container = container2;
            rowHolder.middleHolder.image = (ImageView) container2.findViewById(R.id.livehall_item_image);
            rowHolder.middleHolder.liveTag = container2.findViewById(R.id.livehall_item_tv);
            rowHolder.middleHolder.countText = (TextView) container2.findViewById(R.id.livehall_item_count);
            rowHolder.middleHolder.levelIcon = (ImageView) container2.findViewById(R.id.livehall_item_level);
            rowHolder.middleHolder.nicknameText = (TextView) container2.findViewById(R.id.livehall_item_nickname);

            View container3 = convertView.findViewById(R.id.item3);
            rowHolder.rightHolder.container = container3;
            rowHolder.rightHolder.image = (ImageView) container3.findViewById(R.id.livehall_item_image);
            rowHolder.rightHolder.liveTag = container3.findViewById(R.id.livehall_item_tv);
            rowHolder.rightHolder.countText = (TextView) container3.findViewById(R.id.livehall_item_count);
            rowHolder.rightHolder.levelIcon = (ImageView) container3.findViewById(R.id.livehall_item_level);
            rowHolder.rightHolder.nicknameText = (TextView) container3.findViewById(R.id.livehall_item_nickname);

            convertView.setTag(rowHolder);
        } else {
            // A recycled row reuses its cached holders; every slot is rewritten below, so no
            // content from the previous position remains.
            rowHolder = (RowHolder) convertView.getTag();
        }

        LiveHallInfoEntity item1 = null;
        LiveHallInfoEntity item2 = null;
        LiveHallInfoEntity item3 = null;

        // A slot's item stays null when its flat index runs past the list, which can only happen
        // on the last row.
        if ((position * 3) < items.size()) {
            item1 = items.get(position * 3);
        }

        if ((position * 3 + 1) < items.size()) {
            item2 = items.get(position * 3 + 1);
        }

        if ((position * 3 + 2) < items.size()) {
            item3 = items.get(position * 3 + 2);
        }

        ItemHolder holder;
        if (item1 != null) {
            holder = rowHolder.leftHolder;
            holder.container.setVisibility(View.VISIBLE);
            // The index is the slot's flat position, so the left cell of row 2 reports 6 to the
            // click callback.
            int index = position * 3;
            if (index >= items.size()) {
                index = -1;
            }
            bindClickListener(holder.container, position, index);

            String imgPath = null;
            // photoPath wins over imgPath when set; if both are empty, or no loader was given, the
            // default drawable is shown, which also replaces an image left on a recycled row.
            if (TextUtils.isEmpty(item1.photoPath)) {
                imgPath = item1.imgPath;
            } else {
                imgPath = item1.photoPath;
            }

            if (!TextUtils.isEmpty(imgPath) && imageLoader != null) {
                imgPath = toFullUrl(imgPath);
                imageLoader.display(imgPath, holder.image);
            } else {
                holder.image.setImageResource(R.drawable.fanxing_live_hall_item_default);
            }

            // Only a status of exactly "1" shows the live tag; any other value, including null,
            // hides it.
            if ("1".equals(item1.status)) {
                holder.liveTag.setVisibility(View.VISIBLE);
            } else {
                holder.liveTag.setVisibility(View.GONE);
            }

            // The viewer count is formatted into a string resource, and the star level string is
            // parsed to an int to pick the level icon.
            holder.countText.setText(context.getString(R.string.fanxing_livehall_viewer_number, item1.viewerNum));
            holder.levelIcon.setImageResource(LevelUtils.starIconId(context,
                    AppUtils.parseIntSafe(item1.starLevel)));
            holder.nicknameText.setText(item1.nickName);
        } else {
            holder = rowHolder.leftHolder;
            // INVISIBLE rather than GONE keeps the empty cell's space, so the remaining cells stay
            // in their columns.
            holder.container.setVisibility(View.INVISIBLE);
        }

        if (item2 != null) {
            holder = rowHolder.middleHolder;
            holder.container.setVisibility(View.VISIBLE);
            // The middle cell follows the same steps as the left one with flat index 3p + 1.
            int index = position * 3 + 1;
            if (index >= items.size()) {
                index = -1;
            }
            bindClickListener(holder.container, position, index);

            String imgPath = null;
            if (TextUtils.isEmpty(item2.photoPath)) {
                imgPath = item2.imgPath;
            } else {
                imgPath = item2.photoPath;
            }

            if (!TextUtils.isEmpty(imgPath) && imageLoader != null) {
                imgPath = toFullUrl(imgPath);
                imageLoader.display(imgPath, holder.image);
            } else {
                holder.image.setImageResource(R.drawable.fanxing_live_hall_item_default);
            }
            if ("1".equals(item2.status)) {
                holder.liveTag.setVisibility(View.VISIBLE);
            } else {
                holder.liveTag.setVisibility(View.GONE);
            }

            holder.countText.setText(context.getString(R.string.fanxing_livehall_viewer_number, item2.viewerNum));
            holder.levelIcon.setImageResource(LevelUtils.starIconId(context,
                    AppUtils.parseIntSafe(item2.starLevel)));
            holder.nicknameText.setText(item2.nickName);
        } else {
            holder = rowHolder.middleHolder;
            holder.container.setVisibility(View.INVISIBLE);
        }

        if (item3 != null) {
            holder = rowHolder.rightHolder;
            holder.container.setVisibility(View.VISIBLE);
            // The right cell uses flat index 3p + 2, so row 2's right cell reports 8.
            int index = position * 3 + 2;
            if (index >= items.size()) {
                index = -1;
            }
            bindClickListener(holder.container, position, index);

            String imgPath = null;
            if (TextUtils.isEmpty(item3.photoPath)) {
                imgPath = item3.imgPath;
            } else {
                imgPath = item3.photoPath;
            }

            if (!TextUtils.isEmpty(imgPath) && imageLoader != null) {
                imgPath = toFullUrl(imgPath);
                imageLoader.display(imgPath, holder.image);
            } else {
                holder.image.setImageResource(R.drawable.fanxing_live_hall_item_default);
            }
            if ("1".equals(item3.status)) {
                holder.liveTag.setVisibility(View.VISIBLE);
            } else {
                holder.liveTag.setVisibility(View.GONE);
            }

            holder.countText.setText(context.getString(R.string.fanxing_livehall_viewer_number, item3.viewerNum));
            holder.levelIcon.setImageResource(LevelUtils.starIconId(context,
                    AppUtils.parseIntSafe(item3.starLevel)));
            holder.nicknameText.setText(item3.nickName);
        } else {
            holder = rowHolder.rightHolder;
            holder.container.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
