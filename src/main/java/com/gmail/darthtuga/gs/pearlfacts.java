/*
 * Shows the pearl facts layout, the first text screen opened from the pearl screen, which also
 * opens the alexandrite screens.
 */
package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;

/**
 * Text screen: shows the facts on pearl.
 */
public class pearlfacts extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pearlfacts);
	}
}
