/*
 * Fills a grid with picture folders taken from the shared LoadLocalFile instance. If the folders
 * are not loaded yet, the list is null and a load-finished listener is registered with
 * LoadLocalFile. A folder adapter is created only when LocalActivity.isLocal is true; otherwise
 * the grid receives a null adapter. bindGrid and loadFolders each repeat one half of the
 * constructor's work, and notifyDateChanged and refreshAdapter both ask an existing adapter to
 * redraw.
 */
package com.obvivex.video.dlna.local.view;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.LoadLocalFile$LoadFilesEndListener;
import com.obvivex.video.dlna.files.node.ImageFolder;
import com.obvivex.video.more.local.LocalActivity;
import com.obvivex.video.more.local.LocalFolderAdapter;

import java.util.List;

public class MoreLocalImgView {
    private View rootView;
    Activity activity;
    /**
     * May be null while loading is still pending, and it is passed to the adapter as it is.
     */
    List<ImageFolder> folders;
    private GridView gridView;
    private LoadLocalFile$LoadFilesEndListener loadFinishedListener;
    private LocalFolderAdapter folderAdapter;

    public MoreLocalImgView(View view, Activity activity) {
        this.rootView = view;
        this.activity = activity;
        this.folders = LoadLocalFile.getInstance().getPictureFolders();
        if (this.folders == null) {
            this.loadFinishedListener = new LoadFinishedListener(this, (byte) 0);
            LoadLocalFile.getInstance().addLoadFilesEndListener(this.loadFinishedListener);
        }
        this.gridView = (GridView) view.findViewById(2131296725);
        if (LocalActivity.isLocal) {
            // Built only in local mode, so folderAdapter stays null otherwise and setAdapter below
            // receives null.
            this.folderAdapter = new LocalFolderAdapter(this.activity, this.folders);
        }
        this.gridView.setAdapter(this.folderAdapter);
        // The click listener is given this view object, not the adapter.
        this.gridView.setOnItemClickListener(new ImageItemClickListener(this));
    }

    private void bindGrid() {
        this.gridView = (GridView) this.rootView.findViewById(2131296725);
        if (LocalActivity.isLocal) {
            this.folderAdapter = new LocalFolderAdapter(this.activity, this.folders);
        }
        this.gridView.setAdapter(this.folderAdapter);
        this.gridView.setOnItemClickListener(new ImageItemClickListener(this));
    }

    private void loadFolders() {
        this.folders = LoadLocalFile.getInstance().getPictureFolders();
        if (this.folders == null) {
            this.loadFinishedListener = new LoadFinishedListener(this, (byte) 0);
            LoadLocalFile.getInstance().addLoadFilesEndListener(this.loadFinishedListener);
        }
    }

    public void notifyDateChanged() {
        if (this.folderAdapter != null) {
            this.folderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing while folderAdapter is null, which holds unless the view was built in local mode.
     */
    public void refreshAdapter() {
        boolean result = LocalActivity.isLocal;
        if (this.folderAdapter != null) {
            this.folderAdapter.notifyDataSetChanged();
        }
    }
}
