/*
 * Adapter over a list or array that groups items under headers made from the first character of
 * each item's text. getHeaderId returns that character as a number, so items that start with the
 * same character share a header, and getHeaderView displays that character. Item rows and header
 * rows are inflated from the two layouts given to the constructor, and each must contain a
 * TextView with id android.R.id.text1. View holders kept in the view tags let recycled rows skip
 * findViewById.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class HeaderArrayAdapter<T> extends BaseAdapter implements StickyHeaderAdapter2 {

    private int headerResource;
    private LayoutInflater inflater;
    private List<T> items;
    protected static final String TAG = HeaderArrayAdapter.class.getSimpleName();
    private int resource;

    public HeaderArrayAdapter(Context context, List<T> list, int i, int j) {
        init(context, list, i, j);
    }

    /**
     * Arrays.asList is backed by the array, so the adapter reads the array's current contents.
     */
    public HeaderArrayAdapter(Context context, T at[], int i, int j) {
        init(context, Arrays.asList(at), i, j);
    }

    /**
     * i is the header layout resource and j the item layout resource.
     */
    private void init(Context context, List<T> list, int i, int j) {
        items = list;
        headerResource = i;
        resource = j;
        inflater = LayoutInflater.from(context);
    }

    public boolean areAllItemsEnabled() {
        return false;
    }

    public int getCount() {
        return items.size();
    }

    public long getHeaderId(int position) {
        Object obj = getItem(position);
        CharSequence charsequence;
        if (obj instanceof CharSequence) {
            charsequence = (CharSequence) obj;
        } else {
            charsequence = obj.toString();
        }
        // For example, the item "Apple" gives header id 65, the character code of 'A'. An empty
        // string makes subSequence(0, 1) throw, and a null item fails at toString.
        return charsequence.subSequence(0, 1).charAt(0);
    }

    public View getHeaderView(int position, View view, ViewGroup viewgroup) {
        HeaderViewHolder headerviewholder;
        CharSequence charsequence;
        // A null view means there is nothing to recycle, so a new header row is inflated and its
        // holder attached as the tag.
        if (view == null) {
            view = inflater.inflate(headerResource, viewgroup, false);
            headerviewholder = new HeaderViewHolder(this);
            headerviewholder.textView = (TextView) view.findViewById(android.R.id.text1);
            view.setTag(headerviewholder);
        } else {
            headerviewholder = (HeaderViewHolder) view.getTag();
        }
        Object obj = getItem(position);
        if (obj instanceof CharSequence) {
            charsequence = (CharSequence) obj;
        } else {
            charsequence = obj.toString();
        }
        headerviewholder.textView.setText(charsequence.subSequence(0, 1));
        return view;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Ids are plain positions, so an item's id changes whenever items move.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewgroup) {
        ItemViewHolder itemviewholder;
        if (view == null) {
            view = inflater.inflate(resource, viewgroup, false);
            itemviewholder = new ItemViewHolder(this);
            itemviewholder.textView = (TextView) view.findViewById(android.R.id.text1);
            view.setTag(itemviewholder);
        } else {
            itemviewholder = (ItemViewHolder) view.getTag();
        }
        Object obj = getItem(position);
        if (obj instanceof CharSequence) {
            itemviewholder.textView.setText((CharSequence) obj);
        } else {
            itemviewholder.textView.setText(obj.toString());
        }
        return view;
    }
}
