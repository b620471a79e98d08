package com.obvivex.video.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.AdvertInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.List;

public class AdBoomActivity extends BaseMainActivity {

    private TextView titleView;
    private Button buyButton,unfavoriteButton;
    private ImageView imageView;
    AdvertInfo advert;
    List<PackageInfo> installedPackages;
    boolean installed;
    private Context context;

    Handler handler = new AdBoomJumpHandler(this);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_tv_shop_layout_);
        PackageManager pm = getPackageManager();
        // Installed packages are read once, when the activity is created. Flags 0 asks for basic
        // package info only.
        installedPackages = pm.getInstalledPackages(0);   //获取手机里所有应用
        // The "advertInfo" extra is required. Without it, advert is null and the getSend_advert
        // call below throws.
        advert = (AdvertInfo) getIntent().getSerializableExtra("advertInfo");
        imageView = (ImageView) findViewById(R.id.bind_tv_shop_img);
        titleView = (TextView) findViewById(R.id.bind_tv_shop_title);
        buyButton = (Button) findViewById(R.id.buy_shop_btn);
        unfavoriteButton = (Button) findViewById(R.id.unfavorite_shop_btn);
        titleView.setText(advert.getSend_advert());
        // The title drawable is the placeholder until the advert picture loads.
        ImageLoader2.setDisplayImager(R.drawable.title_top_default_bg, imageView, advert.getAdvert_picUrl(), true);
        buyButton.setOnClickListener(new AdBoomClickListener(this));
        unfavoriteButton.setOnClickListener(new AdBoomFavoriteListener(this));
    }
}
