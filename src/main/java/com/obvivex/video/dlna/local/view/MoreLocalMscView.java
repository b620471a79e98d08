/*
 * Shows music items in a list view and picks the source from LocalActivity.isLocal: the local list
 * from LoadLocalFile when it is true, and the LoadDmsFile item list otherwise. In the second case
 * the adapter is also handed to LoadDmsFile through setMusicAdapter. refreshAdapter makes the same
 * choice on the existing adapter and then requests a redraw, and bindList repeats the
 * constructor's binding.
 */
package com.obvivex.video.dlna.local.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.obvivex.video.dlna.files.LoadDmsFile;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.MusicItem;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;
import com.obvivex.video.more.local.LocalActivity;
import com.obvivex.video.more.local.LocalMscsAdapter;

import java.util.List;

public class MoreLocalMscView {
    private View rootView;
    Activity activity;
    List<MusicItem> musics;
    private ListView listView;
    private LocalMediaPlay mediaPlay;
    private LocalMscsAdapter adapter;

    public MoreLocalMscView(View view, Activity activity) {
        this.rootView = view;
        this.activity = activity;
        this.musics = LoadLocalFile.getInstance().getMusics();
        this.listView = (ListView) this.rootView.findViewById(2131296759);
        System.out.println("This is initFind for MOreLocal " + LocalActivity.isLocal);
        if (LocalActivity.isLocal) {
            this.musics = LoadLocalFile.getInstance().getMusics();
            this.adapter = new LocalMscsAdapter(this.activity, this.musics);
        } else {
            this.musics = LoadDmsFile.getMusicItems();
            this.adapter = new LocalMscsAdapter(this.activity, this.musics);
            LoadDmsFile.setMusicAdapter(this.adapter);
        }
        this.listView.setAdapter(this.adapter);
        // Both branches above create an adapter, so adapter is non-null after construction and
        // refreshAdapter can use it directly.
        this.listView.setOnItemClickListener(new MusicItemClickListener(this));
    }

    /**
     * Updates the field only; no adapter call is made here.
     */
    private void loadMusics() {
        this.musics = LoadLocalFile.getInstance().getMusics();
    }

    private void bindList() {
        this.listView = (ListView) this.rootView.findViewById(2131296759);
        System.out.println("This is initFind for MOreLocal " + LocalActivity.isLocal);
        if (LocalActivity.isLocal) {
            this.musics = LoadLocalFile.getInstance().getMusics();
            this.adapter = new LocalMscsAdapter(this.activity, this.musics);
        } else {
            this.musics = LoadDmsFile.getMusicItems();
            this.adapter = new LocalMscsAdapter(this.activity, this.musics);
            LoadDmsFile.setMusicAdapter(this.adapter);
        }
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new MusicItemClickListener(this));
    }

    public void refreshAdapter() {
        if (LocalActivity.isLocal) {
            // Uses the list stored at construction or bind time and does not re-read it from
            // LoadLocalFile here.
            this.adapter.setItemList(this.musics);
        } else {
            // On each refresh the remote list is fetched again and the adapter is registered again
            // with LoadDmsFile.
            this.adapter.setItemList(LoadDmsFile.getMusicItems());
            LoadDmsFile.setMusicAdapter(this.adapter);
        }
        this.adapter.notifyDataSetChanged();
    }
}
