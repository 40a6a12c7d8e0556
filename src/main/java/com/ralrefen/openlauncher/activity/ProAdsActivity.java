package com.ralrefen.openlauncher.activity;

import android.os.Bundle;

import com.launcher.launcher2022.R;

import base.BaseActivity;

/**
 * The upgrade offer: what premium gives. The project has no purchase code, so the screen offers
 * no way to buy and sets nothing; its button closes it.
 */
public class ProAdsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_ads);
        findViewById(R.id.pro_ads_close).setOnClickListener(v -> finish());
    }
}
