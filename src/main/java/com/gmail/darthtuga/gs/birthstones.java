/*
 * Shows the birthstones layout after the parent class's onCreate and loads one banner ad into its
 * adView element. Twelve public click handlers follow a single pattern. Each resolves a gem
 * activity class from its fully qualified name and starts it with an explicit Intent. The only
 * state kept is the AdView reference.
 */
package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class birthstones extends MainActivity 
{

	/**
	 * Holds the banner view from the birthstones layout. It is assigned in onCreate, after
	 * setContentView.
	 */
	private AdView mAdView;


	@Override
    public void onCreate(Bundle savedInstanceState)
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// This is set after super.onCreate, so it is the layout in effect for this screen. It is
		// set before findViewById, which otherwise would not find adView and would leave loadAd to
		// throw.
		setContentView(R.layout.birthstones);
		// The ads SDK is initialised with an application id string before the first ad request is
		// made.
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		mAdView = (AdView)findViewById(R.id.adView);
		// This is a default request with no targeting or extras. loadAd fetches it asynchronously
		// and fills the banner when it arrives.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	/**
	 * Takes one View and returns void, the shape a layout onClick attribute needs, and ignores the
	 * view itself. Because the class is looked up by name, a wrong or renamed class name shows up
	 * only when the button is pressed, as an uncaught NoClassDefFoundError.
	 */
	public void onGarnetButtonClick(View v)
	{
		Class<?> garnetClass = null;
        try
		{
           garnetClass = Class.forName("com.gmail.darthtuga.gs.garnet");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, garnetClass);
        startActivity(intent);
	}
	
	public void onAmethystButtonClick(View v)
	{
		Class<?> amethystClass = null;
        try
		{
           amethystClass = Class.forName("com.gmail.darthtuga.gs.amethyst");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, amethystClass);
        startActivity(intent);
	}
	
	/**
	 * Opens the aquamarine activity in this package. Its onCreate then wires up the three share
	 * buttons.
	 */
	public void onAquamarineButtonClick(View v)
	{
		Class<?> aquamarineClass = null;
        try
		{
           aquamarineClass = Class.forName("com.gmail.darthtuga.gs.aquamarine");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, aquamarineClass);
        startActivity(intent);
	}
	
	/**
	 * Opens the diamond activity, which itself links on to diamondfacts and diamondmyth.
	 */
	public void onDiamondButtonClick(View v)
	{
		Class<?> diamondClass = null;
        try
		{
           diamondClass = Class.forName("com.gmail.darthtuga.gs.diamond");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, diamondClass);
        startActivity(intent);
	}

	public void onEmeraldButtonClick(View v)
	{
		Class<?> emeraldClass = null;
        try
		{
           emeraldClass = Class.forName("com.gmail.darthtuga.gs.emerald");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, emeraldClass);
        startActivity(intent);
	}

	public void onPearlButtonClick(View v)
	{
		Class<?> pearlClass = null;
        try
		{
           pearlClass = Class.forName("com.gmail.darthtuga.gs.pearl");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, pearlClass);
        startActivity(intent);
	}

	public void onRubyButtonClick(View v)
	{
		Class<?> rubyClass = null;
        try
		{
           rubyClass = Class.forName("com.gmail.darthtuga.gs.ruby");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, rubyClass);
        startActivity(intent);
	}

	public void onPeridotButtonClick(View v)
	{
		Class<?> peridotClass = null;
        try
		{
           peridotClass = Class.forName("com.gmail.darthtuga.gs.peridot");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, peridotClass);
        startActivity(intent);
	}

	public void onSapphireButtonClick(View v)
	{
		Class<?> sapphireClass = null;
        try
		{
           sapphireClass = Class.forName("com.gmail.darthtuga.gs.sapphire");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, sapphireClass);
        startActivity(intent);
	}

	public void onOpalButtonClick(View v)
	{
		Class<?> opalClass = null;
        try
		{
            opalClass = Class.forName("com.gmail.darthtuga.gs.opal");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, opalClass);
        startActivity(intent);
	}

	public void onTopazButtonClick(View v)
	{
		Class<?> topazClass = null;
        try
		{
            topazClass = Class.forName("com.gmail.darthtuga.gs.topaz");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, topazClass);
        startActivity(intent);
	}

	/**
	 * This is the last of the twelve handlers. Adding another stone means another copy of this
	 * method with its own class name.
	 */
	public void onTurquoiseButtonClick(View v)
	{
		Class<?> turquoiseClass = null;
        try
		{
            turquoiseClass = Class.forName("com.gmail.darthtuga.gs.turquoise");
		}
        catch(ClassNotFoundException exception)
		{
            throw new NoClassDefFoundError(exception.getMessage());
        }

        Intent intent = new Intent(this, turquoiseClass);
        startActivity(intent);
	}

}
