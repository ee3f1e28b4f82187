/*
 * Shows one color at a time as a picture, a label and a spoken clip, stepping through a fixed ring
 * of 25 colors with next and previous taps and wrapping at both ends. The picture's tag string is
 * the only record of the current color: next and previous read it, pick the matching branch, and
 * write the new tag along with the new image, text and sound. The single MediaPlayer field is
 * released before each new clip and again when the activity is destroyed. A banner ad loads in
 * onCreate. A rewarded ad is also loaded there and is offered whenever back or the system back
 * press runs, and a fresh load is requested when none is ready.
 */
package com.norbeto.englishforkids;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;

/**
 * Screen state lives in view references looked up once in onCreate, plus the player and the
 * rewarded ad; the tap handlers use these fields directly.
 */
public class Colors extends AppCompatActivity {

    /**
     * Clip for the color now shown; it is null until the first tap, then replaced on each tap
     * after the old one is released.
     */
    public MediaPlayer mediaPlayer ;
    /**
     * Shows the current color; its tag string, not the drawable, is what next and previous read to
     * find the position in the ring.
     */
    public ImageView displayImage ;
    /**
     * Held only so the matching arrow can be animated when it is tapped.
     */
    public ImageView nextButton ;
    public ImageView previousButton ;
    /**
     * Label kept in step with the image; each branch writes it with the display name, which can
     * differ from the tag.
     */
    public TextView colorText ;
    public ImageView backButton ;
    public AdView adView ;
    /**
     * Ready rewarded ad, or null when none has loaded, the last load failed, or the last one was
     * already shown; written from the load callback and from both back handlers.
     */
    public RewardedAd rewardedAd ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window-level fullscreen hides the status bar; the view flags below also hide the
        // navigation bar, which this flag alone leaves visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_colors);
        // Immersive sticky lets a swipe show the bars briefly, after which they hide again without
        // the app resetting any flag; the flags are set on the lay7 view of the inflated layout.
        findViewById(R.id.lay7).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Starts the first rewarded-ad load so one may be ready by the first back press; the
        // result arrives later through the callback in loadRewardedAd.
        loadRewardedAd();
        // The completion listener is empty, so nothing in this method waits for initialization to
        // finish before the banner request below.
        MobileAds.initialize(this,new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);
        // A default request with no extra parameters, built fresh for the banner only.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // These lookups must run before any tap handler, since next, previous and back use the
        // fields without null checks.
        displayImage = findViewById(R.id.display) ;
        nextButton = findViewById(R.id.next) ;
        previousButton = findViewById(R.id.previous) ;
        colorText = findViewById(R.id.textView) ;
        backButton = findViewById(R.id.back) ;

    }

    /**
     * Moves one step forward in the ring. It first releases the old clip and starts the
     * animations, then compares the image's current tag against each color in turn; the first
     * match sets the following color's drawable, tag, label and raw clip and starts playback.
     * Example: tag "red" selects the first branch, so the image shows orangecolor, the label reads
     * Orange, the tag becomes "orangecolor" and the orangecolore clip plays; the next tap then
     * matches the "orangecolor" branch and moves to yellow.
     */
    public void next(View view){
        // Releasing before reassigning stops the previous clip and frees its player, so rapid taps
        // do not keep several players alive at once.
        if (mediaPlayer != null) mediaPlayer.release();
        // Each animation runs 700 ms, once; they start without waiting, so the content change
        // below happens while the image is bouncing in.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);

        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(colorText);


        // The else-if chain matters: each branch rewrites the tag, so with separate ifs a later
        // test would match the new tag and skip ahead several colors in one tap. When the tag
        // matches none of the 25 names, only the animations run and no clip is created.
        if(displayImage.getTag().equals("red")){
            displayImage.setImageResource(R.drawable.orangecolor);
            displayImage.setTag("orangecolor");
            colorText.setText("Orange");
            mediaPlayer = MediaPlayer.create(this,R.raw.orangecolore);
            // start follows create directly with no prepare step, because MediaPlayer.create
            // returns a player already prepared for a raw resource.
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("orangecolor")){
            // Every branch does the same five steps in the same order; setTag is what moves the
            // position, so a branch without it would repeat the same color on every tap.
            displayImage.setImageResource(R.drawable.yellow);
            displayImage.setTag("yellow");
            colorText.setText("Yellow");
            mediaPlayer = MediaPlayer.create(this,R.raw.yellow);
            mediaPlayer.start();

        }

        else if(displayImage.getTag().equals("yellow")){
            displayImage.setImageResource(R.drawable.green);
            displayImage.setTag("green");
            colorText.setText("Green");
            mediaPlayer = MediaPlayer.create(this,R.raw.green);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("green")){
            displayImage.setImageResource(R.drawable.blue);
            displayImage.setTag("blue");
            colorText.setText("Blue");
            mediaPlayer = MediaPlayer.create(this,R.raw.blue);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("blue")){
            displayImage.setImageResource(R.drawable.black);
            displayImage.setTag("black");
            colorText.setText("Black");
            mediaPlayer = MediaPlayer.create(this,R.raw.black);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("black")){
            displayImage.setImageResource(R.drawable.white);
            displayImage.setTag("white");
            colorText.setText("White");
            mediaPlayer = MediaPlayer.create(this,R.raw.white);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("white")){
            displayImage.setImageResource(R.drawable.indigo);
            displayImage.setTag("indigo");
            colorText.setText("Indigo");
            mediaPlayer = MediaPlayer.create(this,R.raw.indigo);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("indigo")){
            displayImage.setImageResource(R.drawable.violet);
            displayImage.setTag("violet");
            colorText.setText("Violet");
            mediaPlayer = MediaPlayer.create(this,R.raw.violet);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("violet")){
            displayImage.setImageResource(R.drawable.pink);
            displayImage.setTag("pink");
            colorText.setText("Pink");
            mediaPlayer = MediaPlayer.create(this,R.raw.pink);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("pink")){
            displayImage.setImageResource(R.drawable.purple);
            displayImage.setTag("purple");
            colorText.setText("Purple");
            mediaPlayer = MediaPlayer.create(this,R.raw.purple);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("purple")){
            displayImage.setImageResource(R.drawable.turquoise);
            displayImage.setTag("turquoise");
            colorText.setText("Turquoise");
            mediaPlayer = MediaPlayer.create(this,R.raw.turquoise);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("turquoise")){
            displayImage.setImageResource(R.drawable.gold);
            displayImage.setTag("gold");
            colorText.setText("Gold");
            mediaPlayer = MediaPlayer.create(this,R.raw.gold);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("gold")){
            displayImage.setImageResource(R.drawable.lime);
            displayImage.setTag("lime");
            colorText.setText("Lime");
            mediaPlayer = MediaPlayer.create(this,R.raw.lime);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("lime")){
            displayImage.setImageResource(R.drawable.maroon);
            displayImage.setTag("maroon");
            colorText.setText("Maroon");
            mediaPlayer = MediaPlayer.create(this,R.raw.maroon);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("maroon")){
            displayImage.setImageResource(R.drawable.navy);
            displayImage.setTag("navy");
            colorText.setText("Navy");
            mediaPlayer = MediaPlayer.create(this,R.raw.navy);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("navy")){
            displayImage.setImageResource(R.drawable.coral);
            displayImage.setTag("coral");
            colorText.setText("Coral");
            mediaPlayer = MediaPlayer.create(this,R.raw.coral);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("coral")){
            displayImage.setImageResource(R.drawable.teal);
            displayImage.setTag("teal");
            colorText.setText("Teal");
            mediaPlayer = MediaPlayer.create(this,R.raw.teal);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("teal")){
            displayImage.setImageResource(R.drawable.brown);
            displayImage.setTag("brown");
            colorText.setText("Brown");
            mediaPlayer = MediaPlayer.create(this,R.raw.brown);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("brown")){
            displayImage.setImageResource(R.drawable.sky);
            displayImage.setTag("sky");
            colorText.setText("Sky");
            mediaPlayer = MediaPlayer.create(this,R.raw.sky);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("sky")){
            displayImage.setImageResource(R.drawable.berry);
            displayImage.setTag("berry");
            colorText.setText("Berry");
            mediaPlayer = MediaPlayer.create(this,R.raw.berry);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("berry")){
            displayImage.setImageResource(R.drawable.grey);
            displayImage.setTag("grey");
            colorText.setText("Grey");
            mediaPlayer = MediaPlayer.create(this,R.raw.grey);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("grey")){
            displayImage.setImageResource(R.drawable.straw);
            displayImage.setTag("straw");
            colorText.setText("Straw");
            mediaPlayer = MediaPlayer.create(this,R.raw.straw);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("straw")){
            displayImage.setImageResource(R.drawable.silver);
            displayImage.setTag("silver");
            colorText.setText("Silver");
            mediaPlayer = MediaPlayer.create(this,R.raw.silver);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("silver")){
            displayImage.setImageResource(R.drawable.sapphire);
            displayImage.setTag("sapphire");
            colorText.setText("Sapphire");
            mediaPlayer = MediaPlayer.create(this,R.raw.sapphire);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("sapphire")){
            // The last color in the forward ring wraps back to red, closing the 25-color cycle; a
            // color added anywhere needs a branch in both next and previous so the two directions
            // agree.
            displayImage.setImageResource(R.drawable.red);
            displayImage.setTag("red");
            colorText.setText("Red");
            mediaPlayer = MediaPlayer.create(this,R.raw.red);
            mediaPlayer.start();
        }

    }

    /**
     * Mirror of next: the same release and animation steps, with each branch moving one color
     * backward. Example: tag "yellow" matches its branch and switches to orangecolor with the
     * Orange label; another tap matches "orangecolor" and returns to red, and one more wraps red
     * to sapphire.
     */
    public void previous(View view){
        if (mediaPlayer != null) mediaPlayer.release();
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(previousButton);

        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(colorText);

        if(displayImage.getTag().equals("red")){
            // Red is first in the forward order, so going back from it wraps to sapphire, the last
            // entry.
            displayImage.setImageResource(R.drawable.sapphire);
            displayImage.setTag("sapphire");
            colorText.setText("Sapphire");
            mediaPlayer = MediaPlayer.create(this,R.raw.sapphire);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("sapphire")){
            displayImage.setImageResource(R.drawable.silver);
            displayImage.setTag("silver");
            colorText.setText("Silver");
            mediaPlayer = MediaPlayer.create(this,R.raw.silver);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("silver")){
            displayImage.setImageResource(R.drawable.straw);
            displayImage.setTag("straw");
            colorText.setText("Straw");
            mediaPlayer = MediaPlayer.create(this,R.raw.straw);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("straw")){
            displayImage.setImageResource(R.drawable.grey);
            displayImage.setTag("grey");
            colorText.setText("Grey");
            mediaPlayer = MediaPlayer.create(this,R.raw.grey);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("grey")){
            displayImage.setImageResource(R.drawable.berry);
            displayImage.setTag("berry");
            colorText.setText("Berry");
            mediaPlayer = MediaPlayer.create(this,R.raw.berry);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("berry")){
            displayImage.setImageResource(R.drawable.sky);
            displayImage.setTag("sky");
            colorText.setText("Sky");
            mediaPlayer = MediaPlayer.create(this,R.raw.sky);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("sky")){
            displayImage.setImageResource(R.drawable.brown);
            displayImage.setTag("brown");
            colorText.setText("Brown");
            mediaPlayer = MediaPlayer.create(this,R.raw.brown);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("brown")){
            displayImage.setImageResource(R.drawable.teal);
            displayImage.setTag("teal");
            colorText.setText("Teal");
            mediaPlayer = MediaPlayer.create(this,R.raw.teal);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("teal")){
            displayImage.setImageResource(R.drawable.coral);
            displayImage.setTag("coral");
            colorText.setText("Coral");
            mediaPlayer = MediaPlayer.create(this,R.raw.coral);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("coral")){
            displayImage.setImageResource(R.drawable.navy);
            displayImage.setTag("navy");
            colorText.setText("Navy");
            mediaPlayer = MediaPlayer.create(this,R.raw.navy);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("navy")){
            displayImage.setImageResource(R.drawable.maroon);
            displayImage.setTag("maroon");
            colorText.setText("Maroon");
            mediaPlayer = MediaPlayer.create(this,R.raw.maroon);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("maroon")){
            displayImage.setImageResource(R.drawable.lime);
            displayImage.setTag("lime");
            colorText.setText("Lime");
            mediaPlayer = MediaPlayer.create(this,R.raw.lime);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("lime")){
            displayImage.setImageResource(R.drawable.gold);
            displayImage.setTag("gold");
            colorText.setText("Gold");
            mediaPlayer = MediaPlayer.create(this,R.raw.gold);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("gold")){
            displayImage.setImageResource(R.drawable.turquoise);
            displayImage.setTag("turquoise");
            colorText.setText("Turquoise");
            mediaPlayer = MediaPlayer.create(this,R.raw.turquoise);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("turquoise")){
            displayImage.setImageResource(R.drawable.purple);
            displayImage.setTag("purple");
            colorText.setText("Purple");
            mediaPlayer = MediaPlayer.create(this,R.raw.purple);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("purple")){
            displayImage.setImageResource(R.drawable.pink);
            displayImage.setTag("pink");
            colorText.setText("Pink");
            mediaPlayer = MediaPlayer.create(this,R.raw.pink);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("pink")){
            displayImage.setImageResource(R.drawable.violet);
            displayImage.setTag("violet");
            colorText.setText("Violet");
            mediaPlayer = MediaPlayer.create(this,R.raw.violet);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("violet")){
            displayImage.setImageResource(R.drawable.indigo);
            displayImage.setTag("indigo");
            colorText.setText("Indigo");
            mediaPlayer = MediaPlayer.create(this,R.raw.indigo);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("indigo")){
            displayImage.setImageResource(R.drawable.white);
            displayImage.setTag("white");
            colorText.setText("White");
            mediaPlayer = MediaPlayer.create(this,R.raw.white);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("white")){
            displayImage.setImageResource(R.drawable.black);
            displayImage.setTag("black");
            colorText.setText("Black");
            mediaPlayer = MediaPlayer.create(this,R.raw.black);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("black")){
            displayImage.setImageResource(R.drawable.blue);
            displayImage.setTag("blue");
            colorText.setText("Blue");
            mediaPlayer = MediaPlayer.create(this,R.raw.blue);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("blue")){
            displayImage.setImageResource(R.drawable.green);
            displayImage.setTag("green");
            colorText.setText("Green");
            mediaPlayer = MediaPlayer.create(this,R.raw.green);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("green")){
            displayImage.setImageResource(R.drawable.yellow);
            displayImage.setTag("yellow");
            colorText.setText("Yellow");
            mediaPlayer = MediaPlayer.create(this,R.raw.yellow);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("yellow")){
            displayImage.setImageResource(R.drawable.orangecolor);
            displayImage.setTag("orangecolor");
            colorText.setText("Orange");
            // The drawable, tag and raw names differ here (orangecolor versus orangecolore), so
            // each must be copied exactly when editing the orange branches in either method.
            mediaPlayer = MediaPlayer.create(this,R.raw.orangecolore);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("orangecolor")){
            displayImage.setImageResource(R.drawable.red);
            displayImage.setTag("red");
            colorText.setText("Red");
            mediaPlayer = MediaPlayer.create(this,R.raw.red);
            mediaPlayer.start();
        }

    }

    /**
     * Runs the same show-or-reload step as onBackPressed, once, then closes the screen.
     */
    public void back(View view){
        // The back button bounces like the arrow buttons, but the ad step and handleBackPressed
        // run at once rather than after the animation ends.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        if(rewardedAd!=null){
            rewardedAd.show(this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared right after show is called, not when the ad closes, so a second tap while
            // the ad is up takes the else branch and starts a new load.
            rewardedAd = null;
        }else{
            // With no ad ready a load is started, and its result can only serve a later back
            // press, since handleBackPressed runs next without waiting for it.
            loadRewardedAd();
        }
        // Reached on both branches, right after show has started the ad, which does not block this
        // method.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Builds a fresh default request each time and passes the ad unit string to RewardedAd.load;
     * the callback runs later, so the field is not yet set when this method returns.
     */
    public void loadRewardedAd(){
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(this,"YOUR_REWARDED_AD_UNIT_ID",request,
                new RewardedAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing on failure keeps the field null, so the next back press takes
                        // the reload branch again.
                        rewardedAd = null ;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Stores the loaded ad for the next back press; only one ad is held at a
                        // time.
                        rewardedAd = ad;

                    }
                });
    }
    /**
     * A shown ad is cleared from the field, as it shows once; the next back press loads another.
     */
    @Override
    public void onBackPressed(){
        // Same branch as in back: show when ready, otherwise start a load for a later press.
        if(rewardedAd!=null){

            rewardedAd.show(this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            rewardedAd = null;
        }else{
            loadRewardedAd();
        }
        // super.onBackPressed is not called here, so the back action is left entirely to
        // AppUtils.handleBackPressed.
        AppUtils.handleBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        // The clip from the last tap is released here; without this the player would outlive the
        // activity.
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
