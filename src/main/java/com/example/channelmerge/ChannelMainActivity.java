package com.example.channelmerge;

import android.app.Activity;
import android.os.Bundle;

public class ChannelMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout id comes from the com.lantenix.zhouyou R class, not this package's.
		setContentView(com.lantenix.zhouyou.R.layout.gl_activity_dimention);
	}

}
