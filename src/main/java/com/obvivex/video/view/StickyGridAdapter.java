/*
 * Wraps a StickyHeaderAdapter and lays its sections out as grid cells. Each header fills a full
 * row (the header cell plus numColumns - 1 filler cells), followed by that header's items and
 * enough trailing filler cells to finish the last row. getPosition maps a grid position to a
 * wrapped item index or a negative sentinel, and getItem, getItemId, getItemViewType, isEnabled
 * and getView all branch on that result. The total is cached in itemCount, guarded by countValid;
 * AdapterDataObserver and setNumColumns refresh or clear it. Without headers, positions pass
 * straight through to the wrapped adapter.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class StickyGridAdapter extends BaseAdapter {
    protected static final int FILLER_ID = -3;
    protected static final int FILLER_ROW = -3;
    protected static final int HEADER_ID = -2;
    protected static final int HEADER_ROW = -2;
    protected static final int NO_POSITION = -1;
    protected static final int NO_ROW = -1;
    protected static final int TYPE_FILLER = 2;
    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 1;
    /**
     * Wrapped view types are shifted up by 3, so they never collide with the header, item and
     * filler types 0 to 2.
     */
    private static final int VIEW_TYPE_OFFSET = 3;
    private final Context context;
    private DataSetObserver dataObserver;
    StickyGridHeadersGridView gridView;
    private View lastHeaderView;
    private View lastItemView;
    private int numColumns = 1;
    private final StickyHeaderAdapter wrappedAdapter;
    
    
    /**
     * Cached getCount result, only meaningful while countValid is true.
     */
    private int itemCount;
    boolean countValid = false;

    public StickyGridAdapter(Context context, StickyGridHeadersGridView gridView, StickyHeaderAdapter wrapped) {
        // This observer, registered on the wrapped adapter, keeps the cached count in step with
        // the wrapped data.
        this.dataObserver = new AdapterDataObserver(this);
        this.context = context;
        this.wrappedAdapter = wrapped;
        this.gridView = gridView;
        wrapped.registerDataSetObserver(this.dataObserver);
    }

    /**
     * Recycles convertView or creates a HeaderMeasureView, then points it at the view whose height
     * it should copy.
     */
    private HeaderMeasureView getFillerView(View convertView, ViewGroup parent, View measureTarget) {
        HeaderMeasureView view = (HeaderMeasureView) convertView;
        if (view == null) {
            view = new HeaderMeasureView(this, this.context);
        }
        view.setMeasureTarget(measureTarget);
        return view;
    }

    private HeaderLayout getHeaderHolder(int headerPosition, View convertView, ViewGroup parent) {
        HeaderLayout view = (HeaderLayout) convertView;
        if (view == null) {
            view = new HeaderLayout(this, this.context);
        }
        return view;
    }

    /**
     * Cells needed to finish a section's last row. With 3 columns and 4 items the remainder is 1,
     * giving 2; an exact multiple gives 0. numColumns must be positive.
     */
    private int getFillerCount(int headerPosition) {
        int remainder = this.wrappedAdapter.getCountForHeader(headerPosition) % this.numColumns;
        if (remainder == 0) {
            return 0;
        }
        return this.numColumns - remainder;
    }

    /**
     * Returns the mapped position's count field, which getView also uses as the header index.
     */
    protected long getHeaderId(int position) {
        GridPosition gridPosition = getPosition(position);
        return (long) gridPosition.count;
    }

    /**
     * Returns null when the wrapped adapter reports no headers.
     */
    protected View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (this.wrappedAdapter.getNumHeaders() == 0) {
            return null;
        }
        return this.wrappedAdapter.getHeaderView(getPosition(position).count, convertView, parent);
    }

    /**
     * Each section contributes numColumns cells for its header row, plus its items and its
     * fillers; 4 items in 3 columns count 3 + 4 + 2 = 9.
     */
    protected void updateCount() {
        this.itemCount = 0;
        int numHeaders = this.wrappedAdapter.getNumHeaders();
        if (numHeaders != 0) {
            for (int i = 0; i < numHeaders; i++) {
                this.itemCount += (this.wrappedAdapter.getCountForHeader(i) + getFillerCount(i)) + this.numColumns;
            }
            this.countValid = true;
            return;
        }
        this.itemCount = this.wrappedAdapter.getCount();
        this.countValid = true;
    }

    /**
     * Header and filler cells are disabled, so not every cell is enabled.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Walks the sections in order, subtracting each one's cells from position until it lands
     * inside one. Trace with 3 columns and sections of 4 and 2 items: position 0 is header 0, and
     * 1 and 2 are header-row fillers (-3). Position 5 gives headerPos 2, which is item 2. Position
     * 7 leaves position -2 after section 0, a trailing filler (-1). Position 9 reduces to 0, which
     * is header 1. Position 12 gives gridPos 4, the first item of section 1. Position 15 runs past
     * every section and also gives -1.
     */
    protected GridPosition getPosition(int position) {
        int numHeaders = this.wrappedAdapter.getNumHeaders();
        if (numHeaders != 0) {
            int i = 0;
            // gridPos is the same position minus only header rows and fillers, so it ends as an
            // index into the wrapped adapter's flat item list.
            int gridPos = position;
            for (; i < numHeaders; i++) {
                int countForHeader = this.wrappedAdapter.getCountForHeader(i);
                if (position == 0) {
                    return new GridPosition(this, -2, i);
                }
                int headerPos = position - this.numColumns;
                if (headerPos < 0) {
                    return new GridPosition(this, -3, i);
                }
                gridPos -= this.numColumns;
                if (headerPos < countForHeader) {
                    return new GridPosition(this, gridPos, i);
                }
                int fillerCount = getFillerCount(i);
                gridPos -= fillerCount;
                position = headerPos - (fillerCount + countForHeader);
                // position falls on a filler cell after this header's items
                if (position < 0) {
                    return new GridPosition(this, -1, i);
                }
            }
            return new GridPosition(this, -1, i);
        } else if (position >= this.wrappedAdapter.getCount()) {
            return new GridPosition(this, -1, 0);
        } else {
            return new GridPosition(this, position, 0);
        }
    }

    /**
     * Does the same computation as updateCount, lazily, whenever the cache has been invalidated.
     */
    public int getCount() {
        if (this.countValid) {
            return this.itemCount;
        }
        this.itemCount = 0;
        int numHeaders = this.wrappedAdapter.getNumHeaders();
        if (numHeaders != 0) {
            for (int i = 0; i < numHeaders; i++) {
                this.itemCount += (this.wrappedAdapter.getCountForHeader(i) + getFillerCount(i)) + this.numColumns;
            }
            this.countValid = true;
            return this.itemCount;
        }
        this.itemCount = this.wrappedAdapter.getCount();
        this.countValid = true;
        return this.itemCount;
    }

    public Object getItem(int position) {
        GridPosition gridPosition = getPosition(position);
        // Header and filler cells carry no wrapped item, so they yield null.
        if (gridPosition.firstPosition == -1 || gridPosition.firstPosition == -2 || gridPosition.firstPosition == -3) {
            return null;
        }
        return this.wrappedAdapter.getItem(gridPosition.firstPosition);
    }

    /**
     * Sentinel cells get fixed negative ids; item cells keep the wrapped adapter's id.
     */
    public long getItemId(int position) {
        GridPosition gridPosition = getPosition(position);
        if (gridPosition.firstPosition == -2) {
            return -1;
        }
        if (gridPosition.firstPosition == -1) {
            return -2;
        }
        if (gridPosition.firstPosition == -3) {
            return -3;
        }
        return this.wrappedAdapter.getItemId(gridPosition.firstPosition);
    }

    /**
     * Wrapped types are offset by VIEW_TYPE_OFFSET, so wrapped type 0 becomes 3. A wrapped -1,
     * which AdapterView treats as not recyclable, passes through unchanged.
     */
    public int getItemViewType(int position) {
        GridPosition gridPosition = getPosition(position);
        if (gridPosition.firstPosition == -2) {
            return TYPE_ITEM;
        }
        if (gridPosition.firstPosition == -1) {
            return TYPE_HEADER;
        }
        if (gridPosition.firstPosition == -3) {
            return TYPE_FILLER;
        }
        int type = this.wrappedAdapter.getItemViewType(gridPosition.firstPosition);
        if (type == -1) {
            return -1;
        }
        return type + VIEW_TYPE_OFFSET;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GridPosition gridPosition = getPosition(position);
        if (gridPosition.firstPosition == -2) {
        	// The holder's tag keeps the header view it currently shows. That view is offered for
        	// reuse and removed from the grid's header views, and the newly returned view replaces
        	// it in the tag and is registered with the grid.
        	HeaderLayout headerHolder = getHeaderHolder(gridPosition.count, convertView, parent);
        	View view = this.wrappedAdapter.getHeaderView(gridPosition.count, (View) headerHolder.getTag(), parent);
        	gridView.removeHeaderView( (View) headerHolder.getTag());
        	headerHolder.setTag(view);
        	gridView.addHeaderView(view);
			// Remembered so the filler cells in the rest of the header row copy its height.
			this.lastHeaderView = headerHolder;
			return headerHolder;
        } else if (gridPosition.firstPosition == -3) {
			// Header-row fillers copy the header's height, and trailing fillers copy the last item
			// built, so the final row stays even.
			return getFillerView(convertView, parent, this.lastHeaderView);
		} else if (gridPosition.firstPosition == -1) {
			return getFillerView(convertView, parent, this.lastItemView);
		} else {
			View itemView = this.wrappedAdapter.getView(gridPosition.firstPosition, convertView, parent);
			this.lastItemView = itemView;
			return itemView;
		}
    }

    /**
     * Must stay in step with the offset applied in getItemViewType.
     */
    public int getViewTypeCount() {
        return this.wrappedAdapter.getViewTypeCount() + VIEW_TYPE_OFFSET;
    }

    public StickyHeaderAdapter getWrappedAdapter() {
        return this.wrappedAdapter;
    }

    public boolean hasStableIds() {
        return this.wrappedAdapter.hasStableIds();
    }

    public boolean isEmpty() {
        return this.wrappedAdapter.isEmpty();
    }

    public boolean isEnabled(int position) {
        GridPosition gridPosition = getPosition(position);
        if (gridPosition.firstPosition == -1 || gridPosition.firstPosition == -2 || gridPosition.firstPosition == -3) {
            return false;
        }
        return this.wrappedAdapter.isEnabled(gridPosition.firstPosition);
    }

    /**
     * Observers go straight to the wrapped adapter and are notified of its changes directly.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        this.wrappedAdapter.registerDataSetObserver(observer);
    }

    /**
     * Clearing countValid makes the next getCount recompute with the new column count.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        this.countValid = false;
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.wrappedAdapter.unregisterDataSetObserver(observer);
    }
}
