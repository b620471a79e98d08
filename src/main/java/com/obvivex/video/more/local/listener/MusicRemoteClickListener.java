/*
 * Pushes the current local music track to the selected renderer. onClick routes on state: with no
 * device checked it opens ObviVexTVClientActivity and closes the music screen. With no selected
 * device it reports a disconnect. Otherwise it starts remote play, stops local playback and
 * reports success. doRemotePlay builds an HTTP link to the file and DIDL-Lite metadata for the
 * push.
 */
package com.obvivex.video.more.local.listener;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.ObviVexTVClientActivity;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.MusicItem;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.more.local.LocalMscActivity;

import java.net.URLEncoder;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.ProtocolInfo;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.AudioItem;
import org.teleal.cling.support.model.item.Item;

public class MusicRemoteClickListener implements View.OnClickListener {

	private UpnpServiceBind.PushCallBack pushCallback;

	public MusicRemoteClickListener(UpnpServiceBind.PushCallBack pushCallback) {

		this.pushCallback = pushCallback;
	}

	/**
	 * Wraps an Item or Container in DIDL-Lite XML. It returns an empty string for null input or
	 * when generation throws; other DIDLObject types are added to neither list.
	 */
	public static String createMetaData(DIDLObject object) {
		String metadata = "";
		if (object != null) {
			DIDLParser parser = new DIDLParser();
			DIDLContent didl = new DIDLContent();

			if (object instanceof Item)
				didl.addItem((Item) object);
			else if (object instanceof Container)
				didl.addContainer((Container) object);

			try {
				metadata = parser.generate(didl);
			} catch (Exception e) {
			}
		}

		return metadata;

	}

	public String doCreateMetaData(String title, String filepath) {
		// The resource uses the wildcard protocol info "*:*:*:*" and size 0, with the link as its
		// value. The item gets id and parent id "0" and an empty creator.
		Res res = new Res(new ProtocolInfo("*:*:*:*"), Long.valueOf(0),
				filepath);
		AudioItem audioItem = new AudioItem("0", "0", title, "", res);
		String metaData = createMetaData(audioItem);

		return metaData;
	}

	public void doRemotePlay() {
		try {
			System.out.println("This is onClick for RemoteClickListener isStopSearch:"+ObviVexTVClientActivity.isStopSearch);
			System.out.println("This is onClick for RemoteClickListener isChecked:"+DeviceAdapter.mIsChecked);
			// The track is taken from LoadLocalFile's music list at
			// LocalMscActivity.currentPosition. Its file path is URL-encoded as UTF-8 before
			// HttpServerUtil turns it into a link.
			currentMusic = LoadLocalFile.getInstance().getMusics()
					.get(LocalMscActivity.currentPosition);
			Device currentDevice = UpnpServiceBind.getInstance().getSelectDevice();
			String path = HttpServerUtil.createLinkWithId(URLEncoder.encode(
					currentMusic.getFilePath(), "utf-8"));
			System.out.println("The url is:" + path);
			String title = currentMusic.getTitle();
			String metadata = doCreateMetaData(title, path);
			// Sends the track to the selected device with an "audio/" type prefix, the link and
			// the metadata.
			UpnpServiceBind.getInstance().playRemot(currentMusic, "audio/",
					path, currentDevice, metadata, pushCallback);
		} catch (Exception e) {

		}
	}

	/**
	 * Refreshed on each doRemotePlay from the current list position.
	 */
	private MusicItem currentMusic;

	@Override
	public void onClick(View v) {
		Device currentDevice = UpnpServiceBind.getInstance().getSelectDevice();
			// The checked flag is tested before the device, so an unchecked state always leads to
			// the other activity, even when a device is selected.
			if (!DeviceAdapter.mIsChecked) {
				Intent intent=new Intent(LocalMscActivity.mActivity, ObviVexTVClientActivity.class);
				LocalMscActivity.mActivity.startActivity(intent);

				LocalMscActivity.mActivity.finish();
			} else if (currentDevice == null) {
				pushCallback.remoteDisconnected();
			} else {
				doRemotePlay();
				// Local playback stops after the remote request is sent, and success is reported
				// without waiting on the remote side.
				LocalMediaPlay.getInstance().stop();
				pushCallback.playResult(true);
			}

		

	}
}
