package obvivex.android.common.otherapk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.obvivex.player.R;
import com.obvivex.player.apk.PlayerApkLoader;

public class PlayerUrlTestActivity extends Activity {
    private String liveUrl;
	String playerUrl = "http://g3.letv.cn/vod/v2/NjMvNDUvMzMvbGV0di11dHMvMTQvdmVyXzAwXzE0LTE5ODM3MjcxLWF2Yy0yMjk3NDYtYWFjLTMxOTkyLTYzNDQ2NjctMjE0ODg2MjkzLWExMjhiYWY4NWM4MDJlYjg1OGYyNTM2OWVhYjAxNWYxLTE0MDA3NDkxOTY0MDUubXA0?b=270&mmsid=20768727&tm=1401777973&key=87cc298d7f29ca891428e64e899d85b4&platid=3&splatid=322&playid=0&tss=0&vtype=21&cvid=2010137295134&format=1&sign=mb&dname=mobile&expect=3&tag=mobile";
    private String iqiyiUrl = "http://www.iqiyi.com/v_19rrifwg4k.html";
    private String mode = "M";
    private String videoId = "229595";
    private String requestJson = "{\"tvId\":\"714696\",\"vid\":\"bec1dfc6ce75451697c9eb5c510156a4\",\"url\":\"http://www.iqiyi.com/v_19rrifwg4k.html\",\"qiyi\":\"20140813\"}";
	private Button button;
	
	/**
	 * 加载apk
	 */
	final void loadApk() {
		new ApkLoader(this).dowloadingApk("http://client.videoservice.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk", new TestBoolEndListener(this));
	}
	
	/**
	 * 使用apk 进行播放地址的获取
	 * @param url 播放地址
	 */
	private void runApkWithUrl(final String url) {
		new PlayerApkLoader(getApplication()).loadingApkRunMethod(url, new TestStringEndListener(this));
	}
	
	@SuppressLint("NewApi")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		button = (Button) findViewById(R.id.btn);
		button.setOnClickListener(new TestClickListener(this));
	}

}
