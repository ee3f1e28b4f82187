/*
 * Steps a picture-and-sound card through a ring of eight compass directions and shows banner and
 * rewarded ads around it. onCreate() goes full-screen, starts a rewarded ad load and a banner
 * load, and binds the views used by the next() and previous() click handlers. Those handlers read
 * displayImage's tag as the only record of position and swap image, tag, caption and spoken clip
 * together. mediaPlayer holds the single current clip, released before each swap and in
 * onDestroy(). interstitialAd is shared by onBackPressed() and back(): a ready ad is shown once
 * and cleared, and an empty slot triggers a new load.
 */
package com.norbeto.englishforkids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.ads.AdView;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Directions extends AppCompatActivity {


    public ImageView backButton;
    public ImageView nextButton;
    /**
     * Its tag must be a non-null String equal to one of the eight names tested in next() and
     * previous(); an unmatched tag leaves the card unchanged.
     */
    public ImageView displayImage ;
    public TextView captionText;
    public MediaPlayer mediaPlayer;
    public AdView adView;
    /**
     * Set by the load callback and cleared after showing or on a failed load, so null always means
     * no ad is ready to show.
     */
    public RewardedAd interstitialAd;

    /**
     * Asynchronous: the ad lands in interstitialAd later through the callback, not before this
     * method returns.
     */
    public void loadInterstitialAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, so a later back press issues
                        // another request.
                        interstitialAd = null;
                    }
                });

    }

    /**
     * Shows a ready ad, or else starts a load. AppUtils.handleBackPressed() runs in both cases.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(Directions.this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }

            });
            // Cleared after show so the same ad is never shown twice. The press after this one
            // finds null and starts a load.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_directions);


        // R.id.lay9 is a view from this layout; the immersive flags are applied through it rather
        // than through the window decor.
        View decorView = findViewById(R.id.lay9);

        // Hide both the navigation bar and the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Hide the nav bar and status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Issued early so an ad has time to load before the first back press.
        loadInterstitialAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Must run before any click, because next() and previous() use displayImage and
        // captionText directly.
        displayImage=findViewById(R.id.display);
        nextButton=findViewById(R.id.next);
        ImageView previous = findViewById(R.id.previous);
        captionText=findViewById(R.id.textView);
        backButton=findViewById(R.id.back);

    }

    /**
     * Runs the ad check of onBackPressed() once, showing the ad or requesting a load, then closes
     * the screen.
     */
    public void back(View view) {

        // 700 ms bounce on the backButton field, played once since repeat(0) adds no repeats.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);


        if (interstitialAd != null) {
            interstitialAd.show(Directions.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                    rewardItem.getAmount();
                    rewardItem.getType();
                }

            });
            // Same clear-after-show rule as onBackPressed(), keeping the two paths from showing
            // one ad twice.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }


        AppUtils.handleBackPressed(this);
    }


    /**
     * Steps forward through a fixed list, not a geometric rotation: north, east, south, west, then
     * northeast, southeast, southwest, northwest, and back to north. Example: from "west" the next
     * card is "northeast", not "northwest".
     */
    public void next(View view) {
        // Stops and frees the current clip before a branch creates the next one, so clips never
        // overlap.
        if (mediaPlayer != null) mediaPlayer.release();



        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);


        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // Only one branch runs per press because of the else-if chain. With separate if tests, the
        // tag set by one branch would match the next test and cascade around the whole ring.
        if(displayImage.getTag().equals("north")) {

            displayImage.setImageResource(R.drawable.east);
            displayImage.setTag("east");
            captionText.setText("East");
            // MediaPlayer.create returns an already prepared player, or null if the clip can't be
            // prepared, so start() follows immediately.
            mediaPlayer=MediaPlayer.create(this,R.raw.east);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("east")) {

            displayImage.setImageResource(R.drawable.south);
            displayImage.setTag("south");
            captionText.setText("South");
            mediaPlayer=MediaPlayer.create(this,R.raw.south);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("south")) {

            displayImage.setImageResource(R.drawable.west);
            displayImage.setTag("west");
            captionText.setText("West");
            mediaPlayer=MediaPlayer.create(this,R.raw.west);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("west")) {

            displayImage.setImageResource(R.drawable.northeast);
            displayImage.setTag("northeast");
            captionText.setText("Northeast");
            mediaPlayer=MediaPlayer.create(this,R.raw.northeast);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("northeast")) {

            displayImage.setImageResource(R.drawable.southeast);
            displayImage.setTag("southeast");
            captionText.setText("Southeast");
            mediaPlayer=MediaPlayer.create(this,R.raw.southeast);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("southeast")) {

            displayImage.setImageResource(R.drawable.southwest);
            displayImage.setTag("southwest");
            captionText.setText("Southwest");
            mediaPlayer=MediaPlayer.create(this,R.raw.southwest);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("southwest")) {

            displayImage.setImageResource(R.drawable.northwest);
            displayImage.setTag("northwest");
            captionText.setText("Northwest");
            mediaPlayer=MediaPlayer.create(this,R.raw.northwest);
            mediaPlayer.start();


        }

        else if(displayImage.getTag().equals("northwest")) {

            // Wrap-around from the last diagonal back to north, closing the ring of eight.
            displayImage.setImageResource(R.drawable.north);
            displayImage.setTag("north");
            captionText.setText("North");
            mediaPlayer=MediaPlayer.create(this,R.raw.north);
            mediaPlayer.start();

        }



    }

    /**
     * Reverse of next() over the same eight tags. Example: from "northeast" it goes back to
     * "west", and from "north" to "northwest".
     */
    public void previous(View view) {
        if (mediaPlayer != null) mediaPlayer.release();

        // Animates the clicked view passed in, while next() animates the nextButton field.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(view);

        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // Any new direction needs a branch here and one in next(), with both neighbours relinked,
        // so that the two chains stay exact reverses.
        if(displayImage.getTag().equals("north")) {

            displayImage.setImageResource(R.drawable.northwest);
            displayImage.setTag("northwest");
            captionText.setText("Northwest");
            mediaPlayer=MediaPlayer.create(this,R.raw.northwest);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("northwest")) {

            displayImage.setImageResource(R.drawable.southwest);
            displayImage.setTag("southwest");
            captionText.setText("Southwest");
            mediaPlayer=MediaPlayer.create(this,R.raw.southwest);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("southwest")) {

            displayImage.setImageResource(R.drawable.southeast);
            displayImage.setTag("southeast");
            captionText.setText("Southeast");
            mediaPlayer=MediaPlayer.create(this,R.raw.southeast);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("southeast")) {

            displayImage.setImageResource(R.drawable.northeast);
            displayImage.setTag("northeast");
            captionText.setText("Northeast");
            mediaPlayer=MediaPlayer.create(this,R.raw.northeast);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("northeast")) {

            displayImage.setImageResource(R.drawable.west);
            displayImage.setTag("west");
            captionText.setText("West");
            mediaPlayer=MediaPlayer.create(this,R.raw.west);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("west")) {

            displayImage.setImageResource(R.drawable.south);
            displayImage.setTag("south");
            captionText.setText("South");
            mediaPlayer=MediaPlayer.create(this,R.raw.south);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("south")) {

            displayImage.setImageResource(R.drawable.east);
            displayImage.setTag("east");
            captionText.setText("East");
            mediaPlayer=MediaPlayer.create(this,R.raw.east);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("east")) {

            // east steps back to north, the first card of next()'s order, closing the backward
            // ring.
            displayImage.setImageResource(R.drawable.north);
            displayImage.setTag("north");
            captionText.setText("North");
            mediaPlayer=MediaPlayer.create(this,R.raw.north);
            mediaPlayer.start();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last created clip; the null check covers a screen closed before any step was
        // taken.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
