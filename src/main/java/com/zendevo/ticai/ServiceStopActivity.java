package com.zendevo.ticai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ServiceStopActivity extends Activity {

	TextView tvTime;
	TextView tvDes;
	
	public static final String TIME="ServiceStopActivityTime";
	public static final String DES="ServiceStopActivityDes";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_stop);
		
		tvTime=findViewById(R.id.service_stop_tv_time);
		tvDes=findViewById(R.id.service_stop_tv_des);
		Intent intent=getIntent();
		String time=intent.getStringExtra(TIME);
		String des=intent.getStringExtra(DES);
		tvTime.setText(time);
		tvDes.setText(des);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		System.exit(0);
	}
}
