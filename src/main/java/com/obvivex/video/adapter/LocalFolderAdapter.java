/*
 * Lists picture folders, each row showing a cover image, the folder name and its picture count in
 * parentheses. The adapter reads the list it was given directly, so clear empties the caller's
 * list too and setFloder swaps in another list without copying. Rows are recycled through a holder
 * stored in the view's tag.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvorix.media.model.DlnaFolder;
import com.obvivex.video.R;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.List;

public class LocalFolderAdapter extends BaseAdapter {

    private Point imageSize = new Point(0, 0);

    private Bitmap defaultBitmap;

    private int spacing;

    private int padding;

    Context context;

    List<DlnaFolder> folders;

    LayoutInflater inflater;

    public LocalFolderAdapter(Context context, List<DlnaFolder> folders) {
        super();
        this.folders = folders;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The field is always null during construction, so this always decodes the placeholder and
        // records its pixel size in imageSize.
        if (defaultBitmap == null || defaultBitmap.isRecycled()) {
            defaultBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.images);
            imageSize.set(defaultBitmap.getWidth(), defaultBitmap.getHeight());
        }

    }

    /**
     * Empties the shared list in place; a null list is ignored.
     */
    public void clear() {
        if (folders != null) {
            folders.clear();
        }
    }

    @Override
    public int getCount() {

        // The folder list must not be null, since getCount dereferences it directly.
        return folders.size();
    }

    @Override
    public Object getItem(int position) {

        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocalFolderHolder holder;
        if (convertView != null) {
            holder = (LocalFolderHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.local_img_folder, null);
            holder = new LocalFolderHolder(this);
            holder.topImagePath = (ImageView) convertView.findViewById(R.id.localFolderImg1);
            holder.folderName = (TextView) convertView.findViewById(R.id.localFolderName);
            holder.localFolderNum = (TextView) convertView.findViewById(R.id.localFolderNum);
            convertView.setTag(holder);
        }
        DlnaFolder folder = folders.get(position);
        // The cover is loaded from the folder's top image path, with the images drawable passed
        // along as the fallback resource.
        ImageLoader2.setLoaclSizeImager(R.drawable.images, holder.topImagePath, folder.getTopImagePath(),true);
        // A folder with 12 pictures shows "(12)".
        holder.localFolderNum.setText("(" + folder.getImageCounts() + ")");
        holder.folderName.setText(folder.getFolderName());
        return convertView;
    }

    /**
     * Only swaps the reference; nothing here notifies the list view.
     */
    public void setFloder(List<DlnaFolder> folders) {
        this.folders = folders;

    }

}
