/*
 * Menu screen with one handler per gem, twelve in all. Each handler looks up that gem's activity
 * class by its full name when tapped, wraps it in an explicit Intent and starts it. onCreate only
 * replaces the content with this screen's layout. Unlike the gem screens, this class extends
 * MainActivity, so it runs whatever that superclass does in onCreate.
 */
package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class moodgems extends MainActivity
{
    
public void onCreate(Bundle savedInstanceState)	{ 
		ADRTLogCatReader.onContext(this, "com.aide.ui");
// super.onCreate runs before setContentView, so this layout replaces any content view the
// superclass set.
super.onCreate(savedInstanceState);
		setContentView(R.layout.moodgems);

	}

	/**
	 * Has the public void (View) signature that an android:onClick layout attribute needs; no
	 * listener is registered for it in this class.
	 */
	public void onClearQuartzButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			// The name must match a class in this package; a typo only shows up at tap time as
			// NoClassDefFoundError.
			ourClass = Class.forName("com.gmail.darthtuga.gs.clearquartz");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	/**
	 * Every handler below repeats this shape, changing only the class name.
	 */
	public void onAmethystButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.amethyst");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	public void onAquamarineButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.aquamarine");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	public void onDiamondButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.diamond");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	/**
	 * Leads to the emerald screen, which offers its three pictures for sharing.
	 */
	public void onEmeraldButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.emerald");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	public void onPearlButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.pearl");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	public void onRubyButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.ruby");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	public void onPeridotButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.peridot");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	public void onSapphireButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.sapphire");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	/**
	 * Leads to the opal screen, which has the same share-and-navigate layout as the emerald one.
	 */
	public void onOpalButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.opal");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	public void onTopazButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.topaz");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

	/**
	 * Like the others, a missing target class ends in an uncaught NoClassDefFoundError rather than
	 * a silent no-op.
	 */
	public void onTurquoiseButtonClick(View v) {
		Class<?> ourClass = null;
		try {
			ourClass = Class.forName("com.gmail.darthtuga.gs.turquoise");
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		Intent ourIntent = new Intent(this, ourClass);
		startActivity(ourIntent);
	}

}
