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
 * Screen for the pearl and alexandrite images. Each of the six buttons has its own listener, which
 * copies one drawable to external storage and then offers it through a share chooser.
 */
public class pearl extends Activity {
    
    @Override public void onCreate(Bundle savedInstanceState) {
        // This call comes before super.onCreate, so it sees the activity before any of the base
        // class setup runs.
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pearl);

        // First we need a Button ...
        Button button1 = (Button) findViewById(R.id.pearl1); 
        Button button2 = (Button) findViewById(R.id.pearl2); 
        Button button3 = (Button) findViewById(R.id.pearl3); 
        // The alexandrite buttons live on this same layout. Their ids must exist in
        // R.layout.pearl, or findViewById returns null and the setOnClickListener calls below
        // throw.
        Button button4 = (Button) findViewById(R.id.alexandrite1); 
        Button button5 = (Button) findViewById(R.id.alexandrite2); 
        Button button6 = (Button) findViewById(R.id.alexandrite3); 

        // ... now we need an Animation ...
        Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        // ... and now we need to marry them together
        button1.setOnClickListener(new ShareListener1(animAlpha));
        // All six listeners share one Animation instance. Tapping a second button while the first
        // is still fading restarts the same animation object.
        button2.setOnClickListener(new ShareListener2(animAlpha));
        button3.setOnClickListener(new ShareListener3(animAlpha));
        button4.setOnClickListener(new ShareListener4(animAlpha));
        button5.setOnClickListener(new ShareListener5(animAlpha));
        button6.setOnClickListener(new ShareListener6(animAlpha));
    }

    /**
     * The target class is looked up by its string name, so renaming the class is not caught at
     * compile time. The failure only shows up when this button is tapped.
     */
    public void onPearlFactsButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.pearlfacts");
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is rethrown as an unchecked Error. A missing
            // class therefore crashes the app instead of being ignored.
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent pearlfacts = new Intent(this,pc);
        startActivity(pearlfacts);
    }

    /**
     * This method follows the same lookup-and-start pattern as onPearlFactsButtonClick. The string
     * must match the fully qualified class name exactly.
     */
    public void onPearlMythButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.pearlmyth");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent pearlmyth = new Intent(this,pc);
        startActivity(pearlmyth);
    }

    /**
     * Same pattern, for the alexandrite facts screen.
     */
    public void onAlexandriteFactsButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.alexandritefacts");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent alexandritefacts = new Intent(this,pc);
        startActivity(alexandritefacts);
    }

    /**
     * Same pattern, for the alexandrite myth screen.
     */
    public void onAlexandriteMythButtonClick(View view){
        Class<?> pc;
        try {
            pc = Class.forName("com.gmail.darthtuga.gs.alexandritemyth");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent alexandritemyth = new Intent(this,pc);
        startActivity(alexandritemyth);
    }



    /**
     * Shares the pearl1 drawable. ShareListener2 through ShareListener6 differ only in the
     * drawable id and file name, and each pair must stay in step.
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
            // An IOException during the copy is printed and ends the click, so nothing is
            // shared for a missing or partial file.
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.pearl1);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/pearl1.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    // The loop stops when read returns -1 at end of stream. For example, a 3000-byte
                    // image is written as 1024, 1024 and 952 bytes, then -1 ends the loop.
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
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/pearl1.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            // The wildcard type lets any app that accepts images appear in the chooser.
            shareintent.setType("image/*" ); //any image type
            // Starting the chooser does not block. The animation below starts right after the
            // chooser is launched, not after sharing finishes.
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final pearl activity = pearl.this;
    }  
    
    /**
     * Shares the pearl2 drawable as pearl2.jpg. The copy target and the URI path must name the
     * same file.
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
                InputStream in = res.openRawResource(R.drawable.pearl2);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/pearl2.jpg");
                try (in; FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buff = new byte[1024];
                    int read =0;
                    // End-of-stream is -1, so a read of 0 bytes would also end this copy early.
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
            // This must match the File built above, or the chooser receives a different file.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/pearl2.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final pearl activity = pearl.this;
    }  
    
    /**
     * Shares the pearl3 drawable as pearl3.jpg.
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
                InputStream in = res.openRawResource(R.drawable.pearl3);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/pearl3.jpg");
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
            // The path here must equal the copy target pearl3.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/pearl3.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final pearl activity = pearl.this;
    }  
    
    /**
     * Shares the alexandrite1 drawable. The file lands in the same Pictures folder as the pearl
     * files, so the names must stay distinct.
     */
    class ShareListener4 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener4(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.alexandrite1);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/alexandrite1.jpg");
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
            // The path here must equal the copy target alexandrite1.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/alexandrite1.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final pearl activity = pearl.this;
    }  
    
    /**
     * Shares the alexandrite2 drawable as alexandrite2.jpg.
     */
    class ShareListener5 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener5(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.alexandrite2);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/alexandrite2.jpg");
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
            // The path here must equal the copy target alexandrite2.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/alexandrite2.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final pearl activity = pearl.this;
    }  
    
    /**
     * Shares the alexandrite3 drawable as alexandrite3.jpg.
     */
    class ShareListener6 implements OnClickListener {
        // Need to create an instance variable to hold a reference to the
        // Animation object that we passed in 
        private final Animation animAlpha;

        // Here is the constructor to "take in" the Animation object and store it
        ShareListener6(Animation animAlpha) {
            this.animAlpha = animAlpha;
        }

        @Override public void onClick(View v) {
            try {
                //the image to be shared is read from the drawable resources
                Resources res = activity.getResources();
                InputStream in = res.openRawResource(R.drawable.alexandrite3);
                File mediaStorageDir = Environment.getExternalStorageDirectory();
                //copy target inside the Pictures folder of external storage
                File file = new File(mediaStorageDir, "/Pictures/alexandrite3.jpg");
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
            // The path here must equal the copy target alexandrite3.jpg.
            Uri uri = Uri.parse( 
                "file://" + Environment.getExternalStorageDirectory() + "/Pictures/alexandrite3.jpg");
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);    
            shareintent.setType("image/*" ); //any image type
            activity.startActivity(Intent.createChooser( 
                    shareintent,"Share image"));
            // play the click animation on the button
            v.startAnimation(animAlpha);

        }

        // Reference to the enclosing activity
        private final pearl activity = pearl.this;
    }  
}
