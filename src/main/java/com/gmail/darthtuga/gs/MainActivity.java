/*
 * Main menu screen. On creation it loads a banner ad. If write access to external storage is not
 * yet granted, it starts a permission request, which may first show an explanation dialog, and
 * reports the outcome in a toast. Button handlers open the birthstones and about screens by
 * looking up their classes by name, show a placeholder toast for three unbuilt categories, or
 * delete the gem images from the Pictures folder before finishing. The storage permission matters
 * because gem screens such as amethyst copy images into that same folder before sharing them, and
 * the exit handler removes those copies.
 */
package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class MainActivity extends Activity{
private AdView mAdView;
	
	/**
	 * Request code that ties both the direct request and the dialog's OK button to
	 * onRequestPermissionsResult; results that carry any other code are ignored there.
	 */
	private int STORAGE_PERMISSION_CODE = 1;
     @Override
	   
	public void onCreate(Bundle savedInstanceState)
	 {
	  ADRTLogCatReader.onContext(this, "com.aide.ui");
	  
	    super.onCreate(savedInstanceState);
         StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
	    setContentView(R.layout.main);
	   // Starts the ads SDK with the app ID before the banner request below is made.
	   MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    // findViewById can only find adView after setContentView has inflated the layout that contains
    // it.
    mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();

    mAdView.loadAd(adRequest);
    
// Asks only when write access is missing, so after a grant later launches show no dialog or system
// prompt.
if (ContextCompat.checkSelfPermission(this,
    Manifest.permission.WRITE_EXTERNAL_STORAGE)
    != PackageManager.PERMISSION_GRANTED) {
requestStoragePermission();
}
	}
	/**
	 * If the system reports that a rationale should be shown, an explanation dialog appears and
	 * the real request waits for its OK button; otherwise the system prompt is requested at once.
	 */
	private void requestStoragePermission(){
		
if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
    AlertDialog alertDialog = new AlertDialog.Builder(this)
		.setTitle("Permission needed")
		.setMessage("This permission is needed to share images.")
		.setPositiveButton("ok",  new PositiveButtonListener())
		.setNegativeButton("cancel",  new NegativeButtonListener())
		.create();
alertDialog.show();
} else {
ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
}
}
/**
 * OK issues the same request as the direct path, with the same request code, so its result lands
 * in the same branch of onRequestPermissionsResult.
 */
class PositiveButtonListener implements DialogInterface.OnClickListener {
 public void onClick(DialogInterface dialog, int which) {
ActivityCompat.requestPermissions(MainActivity.this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
}
  }
/**
 * Cancel only closes the dialog and makes no request, so the permission stays ungranted until a
 * later launch asks again.
 */
class NegativeButtonListener implements DialogInterface.OnClickListener {
public void onClick(DialogInterface dialog, int which) {
  dialog.dismiss();  }
  }
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
  if (requestCode == STORAGE_PERMISSION_CODE)  {
            // Only one permission is requested, so grantResults[0] is its result; an empty array,
            // as returned when the request is interrupted, counts as denied.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
Toast.makeText(this, "Permission GRANTED", Toast.LENGTH_SHORT).show();
} else{
Toast.makeText(this, "Permission DENIED", Toast.LENGTH_SHORT).show();
}
}
}
	/**
	 * Resolves the target activity class from its fully qualified name at run time. A missing
	 * class is rethrown as NoClassDefFoundError, an unchecked error, so the handler declares no
	 * exception and the app crashes rather than doing nothing.
	 */
	public void onBirthstonesButtonClick(View view)
	 {Class<?> c = null;
	    
	    try
			{
				c = Class.forName("com.gmail.darthtuga.gs.birthstones");
			}
		
		catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
		
	   Intent intent = new Intent(this, c);
	   startActivity(intent); 
	  }
	 
	 /**
	  * Same lookup-and-start flow as onBirthstonesButtonClick, for the about screen.
	  */
	 public void onAboutButtonClick(View view)
	 {Class<?> c = null;
	    
	    try
			{
				c = Class.forName("com.gmail.darthtuga.gs.about");
			}
		
		catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
		
	   Intent intent = new Intent(this, c);
	   startActivity(intent); 
	 }
	 
	 // Removes the images copied out for sharing, then closes the activity.
	 public void onExitButtonClick(View view)
	 {
	   // The 42 paths cover 14 gems with three images each. They use the same storage root and
	   // Pictures subfolder the share listeners write to, e.g. amethyst1.jpg to amethyst3.jpg from
	   // the amethyst screen, so these names must match the listeners' names for the copies to be
	   // removed.
	   File file0 = new File(Environment.getExternalStorageDirectory() + "/Pictures/garnet1.jpg");
	  	File file1 = new File(Environment.getExternalStorageDirectory() + "/Pictures/garnet2.jpg");
	  	File file2 = new File(Environment.getExternalStorageDirectory() + "/Pictures/garnet3.jpg");
	  	File file3 = new File(Environment.getExternalStorageDirectory() + "/Pictures/amethyst1.jpg");
	  	File file4 = new File(Environment.getExternalStorageDirectory() + "/Pictures/amethyst2.jpg");
	  	File file5 = new File(Environment.getExternalStorageDirectory() + "/Pictures/amethyst3.jpg");
	  	File file6 = new File(Environment.getExternalStorageDirectory() + "/Pictures/aquamarine1.jpg");
	  	File file7 = new File(Environment.getExternalStorageDirectory() + "/Pictures/aquamarine2.jpg");
	  	File file8 = new File(Environment.getExternalStorageDirectory() + "/Pictures/aquamarine3.jpg");
	  	File file9 = new File(Environment.getExternalStorageDirectory() + "/Pictures/diamond1.jpg");
	  	File file10 = new File(Environment.getExternalStorageDirectory() + "/Pictures/diamond2.jpg");
	  	File file11 = new File(Environment.getExternalStorageDirectory() + "/Pictures/diamond3.jpg");
	  	File file12 = new File(Environment.getExternalStorageDirectory() + "/Pictures/emerald1.jpg");
	  	File file13 = new File(Environment.getExternalStorageDirectory() + "/Pictures/emerald2.jpg");
	  	File file14 = new File(Environment.getExternalStorageDirectory() + "/Pictures/emerald3.jpg");
	  	File file15 = new File(Environment.getExternalStorageDirectory() + "/Pictures/alexandrite1.jpg");
	  	File file16 = new File(Environment.getExternalStorageDirectory() + "/Pictures/alexandrite2.jpg");
	  	File file17 = new File(Environment.getExternalStorageDirectory() + "/Pictures/alexandrite3.jpg");
	  	File file18 = new File(Environment.getExternalStorageDirectory() + "/Pictures/pearl1.jpg");
	  	File file19 = new File(Environment.getExternalStorageDirectory() + "/Pictures/pearl2.jpg");
	  	File file20 = new File(Environment.getExternalStorageDirectory() + "/Pictures/pearl3.jpg");
	  	File file21 = new File(Environment.getExternalStorageDirectory() + "/Pictures/ruby1.jpg");
	  	File file22 = new File(Environment.getExternalStorageDirectory() + "/Pictures/ruby2.jpg");
	  	File file23 = new File(Environment.getExternalStorageDirectory() + "/Pictures/ruby3.jpg");
	  	File file24 = new File(Environment.getExternalStorageDirectory() + "/Pictures/peridot1.jpg");
	  	File file25 = new File(Environment.getExternalStorageDirectory() + "/Pictures/peridot2.jpg");
	  	File file26 = new File(Environment.getExternalStorageDirectory() + "/Pictures/peridot3.jpg");
	  	File file27 = new File(Environment.getExternalStorageDirectory() + "/Pictures/sapphire1.jpg");
	    File file28 = new File(Environment.getExternalStorageDirectory() + "/Pictures/sapphire2.jpg");
	  	File file29 = new File(Environment.getExternalStorageDirectory() + "/Pictures/sapphire3.jpg");
	  	File file30 = new File(Environment.getExternalStorageDirectory() + "/Pictures/opal1.jpg");
	  	File file31 = new File(Environment.getExternalStorageDirectory() + "/Pictures/opal2.jpg");
	  	File file32 = new File(Environment.getExternalStorageDirectory() + "/Pictures/opal3.jpg");
	  	File file33 = new File(Environment.getExternalStorageDirectory() + "/Pictures/topaz1.jpg");
	  	File file34 = new File(Environment.getExternalStorageDirectory() + "/Pictures/topaz2.jpg");
	  	File file35 = new File(Environment.getExternalStorageDirectory() + "/Pictures/topaz3.jpg");
	  	File file36 = new File(Environment.getExternalStorageDirectory() + "/Pictures/turquoise1.jpg");
	  	File file37 = new File(Environment.getExternalStorageDirectory() + "/Pictures/turquoise2.jpg");
	  	File file38 = new File(Environment.getExternalStorageDirectory() + "/Pictures/turquoise3.jpg");
	  	File file39 = new File(Environment.getExternalStorageDirectory() + "/Pictures/clearquartz1.jpg");
	  	File file40 = new File(Environment.getExternalStorageDirectory() + "/Pictures/clearquartz2.jpg");
	  	File file41 = new File(Environment.getExternalStorageDirectory() + "/Pictures/clearquartz3.jpg");
	  	
	  
	   // File.delete returns false rather than throwing when a file is absent, so images never
	   // shared are skipped; the results are not checked.
	   file0.delete();
	   file1.delete();
	   file2.delete();
	   file3.delete();
	   file4.delete();
	   file5.delete();
	   file6.delete();
	   file7.delete();
	   file8.delete();
	   file9.delete();
	   file10.delete();
	   file11.delete();
	   file12.delete();
	   file13.delete();
	   file14.delete();
	   file15.delete();
	   file16.delete();
	   file17.delete();
	   file18.delete();
	   file19.delete();
	   file20.delete();
	   file21.delete();
	   file22.delete();
	   file23.delete();
	   file24.delete();
	   file25.delete();
	   file26.delete();
	   file27.delete();
	   file28.delete();
	   file29.delete();
	   file30.delete();
	   file31.delete();
	   file32.delete();
	   file33.delete();
	   file34.delete();
	   file35.delete();
	   file36.delete();
	   file37.delete();
	   file38.delete();
	   file39.delete();
	   file40.delete();
	   file41.delete();
	   // finish runs only after every delete has been attempted, so the activity closes last.
	   finish();
	 }
	 
	 /**
	  * Placeholder that shows a short toast through the application context and opens nothing; the
	  * next two handlers behave the same way.
	  */
	 public void onHealthGemsButtonClick(View view)
	 {
	   Toast.makeText(getApplicationContext(), "Coming Soon!!!", Toast.LENGTH_SHORT).show();
	 }
	 
	 public void onLuckGemsButtonClick(View view)
	 {
	   Toast.makeText(getApplicationContext(), "Coming Soon!!!", Toast.LENGTH_SHORT).show();
	 }
	 
	 public void onMoodGemsButtonClick(View view)
	 {
	   Toast.makeText(getApplicationContext(), "Coming Soon!!!", Toast.LENGTH_SHORT).show();
	 }
	}
