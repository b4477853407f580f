/*
 * Starts UnityBridge only when no instance of it exists yet, and finishes itself in both cases, so
 * it never stays on the back stack.
 */
package com.lantenix.zhouyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(UnityBridge.Instance != null)
		{
			finish();
		}
		else
		{
			startActivity(new Intent(this,UnityBridge.class));
			finish();
		}
	}
}
