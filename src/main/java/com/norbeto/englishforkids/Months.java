/*
 * Steps through the twelve months in a loop, each card a picture, a label and a sound, with the
 * same tag-based state and rewarded-ad back path as the fruit screen. The display image's tag
 * holds the current month. next and previous read it, run the matching branch and write the
 * neighbour's tag, so december wraps to january and january back to december. The player field
 * holds the sound a step starts; it is released at the top of each step and in onDestroy. onCreate
 * must run before any handler, since it binds every view they use.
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
import androidx.annotation.NonNull;

/**
 * All fields stay null until onCreate assigns them, so the click handlers depend on onCreate
 * having run.
 */
public class Months extends AppCompatActivity {
  /**
   * All four views are bound in onCreate. Because previousButton is a field, previous bounces it
   * directly rather than the view it is handed.
   */
  public ImageView  nextButton,previousButton,displayImage,backButton;
    public TextView nameText;
    /**
     * Current sound. It is null before the first step, and between release and the next create it
     * still points at a released player.
     */
    public MediaPlayer player;
    public AdView mAdView;
    /**
     * Null when no ad is ready, after a failed load, or after an ad was shown.
     */
    public RewardedAd rewardedAd;

    /**
     * Asynchronous: returns before the ad arrives, so a callback updates the field later, not this
     * call.
     */
    public void loadRewardedAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves no ad, so the next back press loads again.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // Stores the loaded ad for the next back press to show.
                        rewardedAd = ad;
                    }
                });

    }
    // show the loaded ad, or start loading one if none is ready
    @Override
    public void onBackPressed() {
        // The field is cleared at once after show, so each loaded ad is shown at most once and the
        // following press starts a new load.
        if(rewardedAd!=null) {
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    rewardItem.getAmount();

                    rewardItem.getType();



                }
            });
            // A shown rewarded ad cannot be shown a second time.
            rewardedAd = null;
        }else {
            loadRewardedAd();
        }
        // Runs after either branch, without waiting for the ad to close.
        AppUtils.handleBackPressed(this);
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any window or content setup below.
        super.onCreate(savedInstanceState);
        // Window-level fullscreen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_months);

        // Root view, lay16, used only to apply the system UI flags.
        View layout=findViewById(R.id.lay16);
        // hide nav bar and status bar, immersive sticky
        int flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;


        // In sticky immersive mode the bars reappear on a swipe and hide again by themselves.
        layout.setSystemUiVisibility(flag);
        // The first ad load is requested before MobileAds.initialize is called, so an ad may be
        // ready by the first back press.
        loadRewardedAd();
        // The completion callback is empty and nothing waits on it, so the banner below is
        // requested right away.
        MobileAds.initialize(Months.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner load is asynchronous; the screen works whether or not it fills.
        mAdView.loadAd(adRequest);
        // Its tag records which month is showing; next and previous compare nothing else.
        displayImage=findViewById(R.id.display);
        nextButton=findViewById(R.id.next);
        previousButton=findViewById(R.id.previous);
        nameText=findViewById(R.id.textView);
        backButton=findViewById(R.id.back);

    }

    /**
     * Runs the same ad check as onBackPressed, once, then closes the screen.
     */
    public void back(View view) {
        // A 700 ms bounce, played once.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        // Shares rewardedAd with onBackPressed. After one of them shows the ad, the other finds
        // null and only starts a load.
        if(rewardedAd!=null) {
            rewardedAd.show(Months.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    rewardItem.getAmount();

                    rewardItem.getType();



                }
            });
            // Dropped because a shown rewarded ad cannot be reused.
            rewardedAd = null;
        }else {
            loadRewardedAd();
        }
        // Called on both branches, right after show is requested.
        AppUtils.handleBackPressed(this);
    }

    // step to the next month, show its name and play its sound
    public void next(View view) {
        // Releasing first stops the old sound and frees its native resources, even when the tag
        // matches no branch.
        if (player != null) player.release();
        // Bounces the stored nextButton field; the image and label below bounce in as their
        // content changes.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(nameText);

        // For example, tag "january" matches here: the card becomes february, and the next tap
        // matches the "february" branch. Tags are lower case, while labels are capitalised.
        if (displayImage.getTag().equals("january")){
            displayImage.setImageResource(R.drawable.february);
            displayImage.setTag("february");
            nameText.setText("February");
            // Each tap creates a new MediaPlayer; the earlier one was released on entry.
            player= MediaPlayer.create(this, R.raw.february);
            player.start();
        }else if (displayImage.getTag().equals("february")){
            displayImage.setImageResource(R.drawable.march);
            displayImage.setTag("march");
            nameText.setText("March");
            player=MediaPlayer.create(this,R.raw.march);
            player.start();
        }else if (displayImage.getTag().equals("march")){
            displayImage.setImageResource(R.drawable.april);
            displayImage.setTag("april");
            nameText.setText("April");
            player=MediaPlayer.create(this,R.raw.april);
            player.start();
        }else if (displayImage.getTag().equals("april")){
            displayImage.setImageResource(R.drawable.may);
            displayImage.setTag("may");
            nameText.setText("May");
            player=MediaPlayer.create(this,R.raw.may);
            player.start();
        }else if (displayImage.getTag().equals("may")){
            displayImage.setImageResource(R.drawable.june);
            displayImage.setTag("june");
            nameText.setText("June");
            player=MediaPlayer.create(this,R.raw.june);
            player.start();}
        else if (displayImage.getTag().equals("june")){
            displayImage.setImageResource(R.drawable.july);
            displayImage.setTag("july");
            nameText.setText("July");
            player=MediaPlayer.create(this,R.raw.july);
            player.start();}
        else if (displayImage.getTag().equals("july")){
            displayImage.setImageResource(R.drawable.august);
            displayImage.setTag("august");
            nameText.setText("August");
            player=MediaPlayer.create(this,R.raw.august);
            player.start();}
        else if (displayImage.getTag().equals("august")){
            displayImage.setImageResource(R.drawable.september);
            displayImage.setTag("september");
            nameText.setText("September");
            player=MediaPlayer.create(this,R.raw.september);
            player.start();}
        else if (displayImage.getTag().equals("september")){
            displayImage.setImageResource(R.drawable.october);
            displayImage.setTag("october");
            nameText.setText("October");
            player=MediaPlayer.create(this,R.raw.october);
            player.start();}
        else if (displayImage.getTag().equals("october")){
            displayImage.setImageResource(R.drawable.november);
            displayImage.setTag("november");
            nameText.setText("November");
            player=MediaPlayer.create(this,R.raw.november);
            player.start();}
        else if (displayImage.getTag().equals("november")){
            displayImage.setImageResource(R.drawable.december);
            displayImage.setTag("december");
            nameText.setText("December");
            player=MediaPlayer.create(this,R.raw.december);
            player.start();}
        else if (displayImage.getTag().equals("december")){
            // Wrap branch: december leads back to january, so twelve taps from january return to
            // it.
            displayImage.setImageResource(R.drawable.january);
            displayImage.setTag("january");
            nameText.setText("January");
            player=MediaPlayer.create(this,R.raw.january);
            player.start();}
    }

    // step back to the previous month, show its name and play its sound
    public void previous(View view) {
        // Same release-first rule as next, so a sound started in either direction stops before a
        // new one starts.
        if (player != null) player.release();

        // Bounces the stored previousButton field, which onCreate binds.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(previousButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(nameText);
        // Walks the ring backwards, with january wrapping to december. Two taps from january give
        // december, then november.
        if (displayImage.getTag().equals("january")){
            displayImage.setImageResource(R.drawable.december);
            displayImage.setTag("december");
            nameText.setText("December");
            player=MediaPlayer.create(this,R.raw.december);
            player.start();
        }else if (displayImage.getTag().equals("december")){
            displayImage.setImageResource(R.drawable.november);
            displayImage.setTag("november");
            nameText.setText("November");
            player=MediaPlayer.create(this,R.raw.november);
            player.start();
        }else if (displayImage.getTag().equals("november")){
            displayImage.setImageResource(R.drawable.october);
            displayImage.setTag("october");
            nameText.setText("October");
            player=MediaPlayer.create(this,R.raw.october);
            player.start();
        }else if (displayImage.getTag().equals("october")){
            displayImage.setImageResource(R.drawable.september);
            displayImage.setTag("september");
            nameText.setText("September");
            player=MediaPlayer.create(this,R.raw.september);
            player.start();
        }else if (displayImage.getTag().equals("september")){
            displayImage.setImageResource(R.drawable.august);
            displayImage.setTag("august");
            nameText.setText("August");
            player=MediaPlayer.create(this,R.raw.august);
            player.start();}
        else if (displayImage.getTag().equals("august")){
            displayImage.setImageResource(R.drawable.july);
            displayImage.setTag("july");
            nameText.setText("July");
            player=MediaPlayer.create(this,R.raw.july);
            player.start();}
        else if (displayImage.getTag().equals("july")){
            displayImage.setImageResource(R.drawable.june);
            displayImage.setTag("june");
            nameText.setText("June");
            player=MediaPlayer.create(this,R.raw.june);
            player.start();}
        else if (displayImage.getTag().equals("june")){
            displayImage.setImageResource(R.drawable.may);
            displayImage.setTag("may");
            nameText.setText("May");
            player=MediaPlayer.create(this,R.raw.may);
            player.start();}
        else if (displayImage.getTag().equals("may")){
            displayImage.setImageResource(R.drawable.april);
            displayImage.setTag("april");
            nameText.setText("April");
            player=MediaPlayer.create(this,R.raw.april);
            player.start();}
        else if (displayImage.getTag().equals("april")){
            displayImage.setImageResource(R.drawable.march);
            displayImage.setTag("march");
            nameText.setText("March");
            player=MediaPlayer.create(this,R.raw.march);
            player.start();}
        else if (displayImage.getTag().equals("march")){
            displayImage.setImageResource(R.drawable.february);
            displayImage.setTag("february");
            nameText.setText("February");
            player=MediaPlayer.create(this,R.raw.february);
            player.start();}
        else if (displayImage.getTag().equals("february")){
            // Last branch: february steps back to january. Each branch here undoes one in next, so
            // forward and backward steps cancel out.
            displayImage.setImageResource(R.drawable.january);
            displayImage.setTag("january");
            nameText.setText("January");
            player=MediaPlayer.create(this,R.raw.january);
            player.start();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last sound when the activity is torn down. player is still null if no step
        // ever ran.
        if (player != null) player.release();
    }
}
