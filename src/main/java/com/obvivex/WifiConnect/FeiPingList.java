package com.obvivex.WifiConnect;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.dongle.localwifi.LocalWifiManager;
import com.obvivex.dongle.localwifi.LocalWifiManager.WifiAvailableListener;
import com.obvivex.dongle.localwifi.WifiNode;

import java.util.ArrayList;
import java.util.List;

public class FeiPingList extends Activity implements WifiAvailableListener{
	ListView listView;//wifi列表
	TextView emptyView;//没有wifi时，显示文字。
	ImageView imageView;
	List<WifiNode> wifiNodes = new ArrayList<WifiNode>();//存储wifi节点
	WifiListAdapter adapter;//给list适配器
	private Handler handler = new FeiPingHandler(this);//更新wifi列表的handler
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feiping_wifi);
		listView = (ListView)findViewById(R.id.wifi_list);
		emptyView = (TextView)findViewById(R.id.emptyList);
		imageView = (ImageView) findViewById(R.id.iv_loading);
		
		LocalWifiManager.getInstance().registerListener(this);
		//扫描wifi..
		LocalWifiManager.getInstance().scan();
		//设置List的wifi列表项..
		adapter = new WifiListAdapter();
		listView.setAdapter(adapter);
	
	}

	@Override
	public void onNewWifi(List<WifiNode> wifiNodes) {//wifi更新,直接更新界面排版
		this.wifiNodes = wifiNodes;
		Message msgWifi = new Message();
		msgWifi.what = 1;
		handler.sendMessage(msgWifi);
	}

	StringBuilder builder;
	WifiNode selectedNode;
	
	
}
