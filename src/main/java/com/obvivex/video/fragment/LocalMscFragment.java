/*
 * Lists the loader's local music and lets the user cycle a play mode, saved in shared preferences
 * under play_mode. onCreateView inflates the layout and finds the play-mode views.
 * onActivityCreated runs later and wires the list and listeners, so initMusicList can rely on
 * playModeText. When the loader reports a load, MusicLoadCallback posts 11111 and LocalMscHandler
 * rebuilds the adapter from the musics field. onResume reads the saved mode back and redraws the
 * indicator.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvorix.media.model.MusicItem;
import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter.LocalMscAdapter;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LocalMediaLoader;

import java.util.List;

public class LocalMscFragment extends Fragment {
	private View rootView;
	ListView musicList;
	LocalMscAdapter musicAdapter;
	List<MusicItem> musics;
	private ImageView playModeImage;
	private TextView playModeText;
	/**
	 * Holds a value from 0 to 3, advanced by PlayModeClickListener and restored in onResume.
	 */
	int playMode = 0;
	Handler handler = new LocalMscHandler(this);
	private String playModeValue;

	private void initMusicList() {
		musicList = (ListView) rootView.findViewById(R.id.localMscList);
		musics = LocalMediaLoader.getInstance(1).getMusics();
		musicAdapter = new LocalMscAdapter(getActivity(), musics);
		musicList.setAdapter(musicAdapter);
		
		// Registers a callback that triggers the adapter rebuild in LocalMscHandler once the
		// loader finishes loading music.
		LocalMediaLoader.getInstance(1).setLoadMusic(new MusicLoadCallback(this));
		
		musicList.setOnItemClickListener(new LocalMscItemClickListener(this));
		
		playModeText.setOnClickListener(new PlayModeClickListener(this));
		
	}
	private void savePlayMode(int playMode) {
		AppPreferences.setSharedPreferences(getActivity(), "play_mode", playMode + "");
	}
	
	/**
	 * Acts only after initMusicList has set both fields. It then pulls a fresh list from the
	 * loader rather than reusing the old reference.
	 */
	public void refreshAdapter(){
		if((musics != null) && (musicAdapter != null)){
			musics = LocalMediaLoader.getInstance(1).getMusics();
			musicAdapter.setMscitems(musics);
			musicAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Shows the caller's list in place of the loader's, without changing the musics field.
	 */
	public void refreshAdapter(List<MusicItem> items){
		if((musicAdapter != null) && (items != null) && (musicAdapter != null)){
			musicAdapter.setMscitems(items);
			musicAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Empties the adapter and redraws; does nothing before the adapter exists or after onDestroy
	 * has cleared it.
	 */
	public void refreshDMSAdapter(){
		if(musicAdapter != null && musicAdapter != null){
			musicAdapter.clear();
			musicAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Maps modes 0 to 3 to an icon and label. Any other value leaves the views unchanged but is
	 * still saved. Every call saves, so onResume writes back the value it just read.
	 */
	final void updatePlayModeView(){
		switch(this.playMode){
			case 0:
				this.playModeImage.setBackgroundResource(R.drawable.for_play_mode);
				this.playModeText.setText(ObvivexTVApp.getContext().getResources().getString(R.string.orderPlay));
				break;
			case 1:
				this.playModeImage.setBackgroundResource(R.drawable.order_play_mode);
				this.playModeText.setText(ObvivexTVApp.getContext().getResources().getString(R.string.loopPlay));
				break;
			case 2:
				this.playModeImage.setBackgroundResource(R.drawable.random_play_mode);
				this.playModeText.setText(ObvivexTVApp.getContext().getResources().getString(R.string.randomPlay));
				break;
			case 3:
				this.playModeImage.setBackgroundResource(R.drawable.sigle_play_mode);
				this.playModeText.setText(ObvivexTVApp.getContext().getResources().getString(R.string.singlePlay));
				break;
		}
		savePlayMode(this.playMode);
		
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initMusicList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.local_msc_fragment, null);
		playModeImage = (ImageView)rootView.findViewById(R.id.playModeImg);
		playModeText = (TextView)rootView.findViewById(R.id.playModeText);
		return rootView;
	}
	
	/**
	 * Drops the view and list references so a message or callback that arrives later finds null
	 * fields.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		musics = null;
		musicList = null;
		musicAdapter = null;
		playModeImage = null;
		this.playModeText = null;
		rootView = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// An empty or missing preference falls back to mode 0; a stored value that is not an
		// integer makes parseInt throw NumberFormatException.
		playModeValue = AppPreferences.getSharedPreferences(getActivity(), "play_mode");
		if(TextUtils.isEmpty(playModeValue)){
			playModeValue = "0";
		}
		playMode = Integer.parseInt(playModeValue);
		
		updatePlayModeView();
	}
}
