/*
 * Keeps the state for pushing media to a remote DLNA renderer in one lazily created shared
 * instance: the bound UPnP service, the control point, the renderer's AVTransport service, the
 * current media, the callback and the play position. bindService binds ObviVexTVUpnpService
 * through UpnpServiceConnection. startPush resolves the device and stores controlPoint and
 * avTransportService before executing a SetUriTask. Later pause, seek and replay calls execute
 * tasks against those two stored fields, so they depend on a push having run first. Worker threads
 * and tasks receive this instance, and failures go through the handler, as with PLAY_FAILED.
 */
package com.obvivex.video.dlna.upnpService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.widget.SeekBar;

import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.dlna.ObviVexTVUpnpService;
import com.obvivex.video.dlna.files.node.MediaBase;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;

import java.util.HashSet;
import java.util.Iterator;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalService;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.model.SeekMode;

public class UpnpServiceBind {
	AndroidUpnpService upnpService ;
	private static UpnpServiceBind instance ;
	ControlPoint controlPoint ;
	Service  avTransportService = null; 
	/**
	 * Gates startPush and playRemot1; both playRemot overloads set it back to true, and setIsPush
	 * can clear it.
	 */
	boolean  isPush = true ;
	boolean playing = false ; 
	String  playUrl ;
	private String localPlayUrl ;
	MediaBase mediaBase;
	PushCallBack pushCallBack;
	private Activity activity;
	/**
	 * Milliseconds, as seekTo divides by 1000; it is the base for the fast-forward and fast-back
	 * offsets.
	 */
	int playPosition = 0 ;  
	private LocalService localService;  
	PlayerStateHolder playerState;
	/**
	 * Read and written only through getIsPushPlay and setIsPushPlay; nothing else here uses it.
	 */
	boolean remoteFlag = false ;
	public static final String imageType = "image/";
	public static final String audioType = "audio/";
	public static final String videoType = "video/";

	private UpnpServiceBind() {
	}

	public static UpnpServiceBind getInstance(){
		if(instance == null)
			instance = new UpnpServiceBind();
		return instance ;
	}

	/**
	 * Created together with the single instance and handed this, so connection events reach the
	 * shared state.
	 */
	private ServiceConnection serviceConnection = new UpnpServiceConnection(this);

	public void bindService(Activity activity){
		this.activity = activity;
		// Binding goes through the application context, not the activity, while the activity
		// itself is kept in the activity field.
		activity.getApplicationContext().bindService(
				new Intent(activity, ObviVexTVUpnpService.class),
				serviceConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Returns the first device in DlnaManager's set whose type is "MediaRenderer", or null if none
	 * is found; HashSet order is not fixed, so with several renderers the one returned can vary.
	 */
	public Device getSelectDevice(){
		Device mSelectDevice = null;
			HashSet<Device> displaySet = DlnaManager.getDlnaDevicesSet() ;
			System.out.println("Come into displaySet size is:"+displaySet.size());
			for(Iterator iterator =displaySet.iterator();iterator.hasNext();){
				Device device = (Device)iterator.next();
				if(("MediaRenderer").equals(device.getType().getType()))
				{
					mSelectDevice =device ;
					System.out.println("Come into find selected device");
					break ;
				}
				System.out.println("Come into find device name is:"+device.getDetails().getFriendlyName());
			}
		return mSelectDevice ;
	}
	


	/**
	 * Does nothing when isPush is false or when the service or device is null, and then no
	 * callback is sent.
	 */
	void startPush(String uri , Device device , String fileName , PushCallBack pushCallBack) {
		if(isPush)
		{
			if(seekBar != null)
				seekBar.setOnSeekBarChangeListener(this.seekBarListener);
			
			if(upnpService != null && device != null){
				// The device is looked up again in the registry by its UDN; if it has gone,
				// PLAY_FAILED is posted with the callback and nothing is stored.
				Device mDevice = upnpService.getRegistry().getDevice(device.getIdentity().getUdn(), true);
				if(mDevice == null){
					handler.sendMessage(handler.obtainMessage(UpnpHandler.PLAY_FAILED, pushCallBack));
					return ;
				}
				
				controlPoint = upnpService.getControlPoint() ;
				avTransportService = mDevice.findService(new UDAServiceId("AVTransport"));
				
				SetUriTask mTask = new SetUriTask(UpnpServiceBind.this, avTransportService, uri ,fileName ,pushCallBack);
				controlPoint.execute(mTask);
			}	
		}
	}
	
	public boolean isPlaying(){
		return this.playing ;
	}

	public void pause(){
		if(avTransportService != null && controlPoint != null){
			PauseTask task = new PauseTask(this, avTransportService);
			controlPoint.execute(task);
		}
	}
	
	/**
	 * 再次播放
	 */
	public void playRemot(MediaBase mediaBase , String imgUrl , String uri, Device device,
			String name, PushCallBack pushCallBack) {
		System.out.println("The uurl is1:"+uri);
		setPlayUrl(imgUrl , uri);
		// Compared by reference: the same MediaBase object replays through the existing control
		// point, while a different one is stored and a new thread is started with the device.
		if(mediaBase == this.mediaBase)
		{
			if(seekBar != null)
				seekBar.setOnSeekBarChangeListener(this.seekBarListener);
			
				// Uses the controlPoint and avTransportService left by the earlier push of this
				// media.
				playWithControlPoint(controlPoint , pushCallBack);
				
		}else
		{
			
			this.mediaBase = mediaBase ;
			this.pushCallBack = pushCallBack ;
			isPush = true ;
			new Thread(new RemotePlayWithDeviceThread(this, uri, device, name , pushCallBack)).start();
		}
	}
	
	
	/**
	 * 本地投屏播放(URI)
	 */
	public void playRemot(String imgUrl , String uri, Device device,
			String name, PushCallBack pushCallBack) {
		System.out.println("The uurl is2:"+uri);
		setPlayUrl(imgUrl , uri);
		isPush=true;
		this.pushCallBack = pushCallBack ;
		new Thread(new RemotePlayThread2(this, uri, device, name , pushCallBack)).start();
	}
	
	/**
	 * 投屏播放
	 */
	public void playRemot1(String imgUrl , String url, Device device,String name,PushCallBack pushCallBack){
		System.out.println("The uurl is3:"+url);
		// For example ".../%2Fstorage/emulated/0/a.mp4" becomes ".../storage/emulated/0/a.mp4";
		// only the worker thread gets this form, and setPlayUrl still gets the original url.
		String localUrl = url.replace("%2Fstorage", "storage");
		setPlayUrl(imgUrl , url);
		if(isPush){
			this.pushCallBack = pushCallBack ;
			new Thread(new RemotePlayThread3(this, localUrl, device, name , pushCallBack)).start();
		}
	}
	

	
	private void setPlayUrl(String filePath , String url){
		this.playUrl = filePath + url.substring(url.lastIndexOf(".")+1);
	}
	
	private void playWithControlPoint(ControlPoint cp , PushCallBack pushCallBack){
		// The local player's position is updated before the PushCallTask is queued on the control
		// point.
		LocalMediaPlay.getInstance().setPlayPosition();
		cp.execute(new PushCallTask(this, avTransportService , pushCallBack));
	}
	
	void pushWithUrl(ControlPoint cp ,String fileName ,String url ,  PushCallBack pushCallBack){
		cp.execute(new PushToRemoteTask(this , avTransportService , fileName , url, cp,
				url, pushCallBack)); 
	}
	
	private void stopRemote(){
		controlPoint.execute(new PlayTask(this, avTransportService));
	}
	
	private void seekToStart(){
		controlPoint.execute(new StopTask(this, avTransportService));
	}
	
	void startRemotePlayThread(){
		new Thread(new RemotePlayThread(this)).start();
	}

	
	private void resumeRemote(){
		controlPoint.execute(new ResumeTask(this, avTransportService));
	}

	
	
	
	/**
	 * Built with this instance; messages such as PLAY_FAILED from startPush are sent here.
	 */
	Handler handler = new UpnpHandler(this);

	public void setIsPush(boolean set) {
		this.isPush = set;
	}
	
	public int getCurrentPlayPosition() {
		return playPosition;
	}

	public void setCurrentPlayPosition(int position) {
		this.playPosition = position;
	}

	public boolean getIsPushPlay() {
		return remoteFlag;
	}

	public void setIsPushPlay(boolean pushPlay) {
		this.remoteFlag = pushPlay;
	}

	public void fastBackFortag(int millis) {
		if (avTransportService != null && controlPoint != null) {
			// Clamped at zero: position 3000 and millis 5000 seek to 0; fast-forward has no upper
			// bound.
			seekTo(Math.max(0, playPosition - millis));
		}
	}

	public void fastForwardForTag(int millis) {
		if (avTransportService != null && controlPoint != null) {
			seekTo(playPosition + millis);
		}
	}

	public void stopRemotePlay(PushCallBack pushCallBack){
		new Thread(new StopRemotePlayThread(this, pushCallBack)).start();
	}
	
	
	
	SeekBar seekBar;

	public void setSeekBar(SeekBar seekBar) {
		this.seekBar = seekBar;

	}

	SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarChangeListener(this);
	
	/**
	 * Unlike its public callers, this method does no null check on controlPoint or
	 * avTransportService.
	 */
	void seekTo(long time){
		System.out.println("The time position is:"+"11:"+time);
		// Integer division drops the milliseconds: 125500 becomes 125 seconds, formatted as
		// "00:02:05".
		final String newtime = ModelUtil.toTimeString(time/1000);
		System.out.println("The time position is:"+"12:"+newtime);
		SeekTask mTask = new SeekTask(this, avTransportService, SeekMode.REL_TIME, newtime);
		controlPoint.execute(mTask);
	}

	/**
	 * Callbacks the worker threads and tasks use to report push results and remote player state
	 * changes to the caller.
	 */
	public interface PushCallBack {
		void playResult(boolean isSuccess);
		void stopResult(boolean isSuccess);
		void remoteStopPlay();
		void remotePausePlay();
		void remoteStartPlay();
		void remoteComplete();
		void remoteDisconnected();
		void setPlayPosition(long milisecond);
	}
}
