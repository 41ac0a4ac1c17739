package com.gmail.darthtuga.gs;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Screen for the peridot images. It has three share buttons and two buttons that open other
 * screens by class name.
 */
public class peridot extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        // This call runs before super.onCreate, the same as in the other gem screens.
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peridot);

        // First we need a Button ...
        Button button1 = (Button) findViewById(R.id.peridot1); 
        Button button2 = (Button) findViewById(R.id.peridot2); 
        Button button3 = (Button) findViewById(R.id.peridot3); 

        // ... now we need an Animation ...
        Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        // ... and now we need to marry them together
        button1.setOnClickListener(new ShareListener1(animAlpha));
        // One shared Animation instance serves all three buttons.
        button2.setOnClickListener(new ShareListener2(animAlpha));
        button3.setOnClickListener(new ShareListener3(animAlpha));
    }

    /**
     * The class name string is resolved at runtime. A missing class surfaces as
     * NoClassDefFoundError when the button is tapped.
     */
    public void onPeridotFactsButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.peridotfacts");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent peridotfacts = new Intent(this,pc);
        startActivity(peridotfacts);
    }

    /**
     * Same lookup pattern, for the peridot myth screen. The string must be the exact fully
     * qualified name.
     */
    public void onPeridotMythButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.peridotmyth");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent peridotmyth = new Intent(this,pc);
        startActivity(peridotmyth);
    }

    /**
     * Copies the peridot1 drawable to Pictures/peridot1.jpg and shares it. The activity field is
     * set from peridot.this when the listener is constructed, even though it is declared after
     * onClick.
     */
    class ShareListener1 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener1(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            // A failed copy is logged and ends the click before the chooser opens.
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.peridot1);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/peridot1.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    // The loop ends on -1. For example, a 2048-byte image is written as 1024 and 1024
                    // bytes.
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } 
            //the intent that creates the chooser
            Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/peridot1.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final peridot activity = peridot.this;
    }  

    /**
     * Shares the peridot2 drawable as peridot2.jpg.
     */
    class ShareListener2 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener2(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.peridot2);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/peridot2.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } 
            //the intent that creates the chooser
            Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
            // The path here must equal the copy target peridot2.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/peridot2.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final peridot activity = peridot.this;
    }  

    /**
     * Shares the peridot3 drawable as peridot3.jpg.
     */
    class ShareListener3 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener3(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.peridot3);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/peridot3.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } 
            //the intent that creates the chooser
            Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
            // The path here must equal the copy target peridot3.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/peridot3.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final peridot activity = peridot.this;
    }  
}
