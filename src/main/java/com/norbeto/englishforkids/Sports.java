/*
 * Shows one sport at a time as a picture, a caption and a spoken sound clip, and steps forward or
 * back through a fixed ring of 33 sports. The current sport is not kept in a field. The picture
 * view's tag string is the state: next and previous each read it, pick its neighbour in their
 * chain, then rewrite the image, tag, caption and sound together. One MediaPlayer field is shared
 * by both steppers and onDestroy, and each new clip is created only after the old one is released.
 * Leaving the screen, by the system back action or the back button, first shows a rewarded ad if
 * one has loaded, otherwise starts loading one, and then calls AppUtils.handleBackPressed.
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

public class Sports extends AppCompatActivity {

    /**
     * Filled by findViewById in onCreate. The display view's tag names the current sport and must
     * be one of the tags that next and previous test. The tag it starts with is not set anywhere
     * in this class.
     */
    public ImageView backButton,nextButton,display;
    /**
     * Banner view, loaded once each time the activity is created.
     */
    public AdView adView;
    /**
     * Holds a rewarded ad that has finished loading, or null when none is ready. It is set only by
     * the load callbacks and cleared right after each show, so any one ad object is shown at most
     * once.
     */
    public RewardedAd interstitialAd;
    /**
     * Caption for the current sport, rewritten in the same branch that changes the display tag.
     */
    public TextView titleText;
    /**
     * Null until next or previous first runs. Each later step, and onDestroy, releases the player
     * it holds before doing anything else with it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Starts an asynchronous load and returns at once. The field changes only later, in one of the
     * two callbacks, so a caller that checks interstitialAd straight after this call still sees
     * the old value. Calling it again while a load is pending sends a second request, and
     * whichever callback runs last decides the field.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The success callback passes the loaded ad, stored in the field here.
                        interstitialAd = ad;
                    }

                    // Runs instead of onAdLoaded when the request cannot be filled.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // Clearing on failure means the next back action finds null and asks for
                        // another load instead of trying to show anything.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Example: on the first back action, suppose the load begun in onCreate has not finished. Then
     * interstitialAd is null, so a new load starts and AppUtils.handleBackPressed runs with no ad
     * shown. If the load had finished, the ad is shown, the field is cleared, and
     * handleBackPressed is still called right after.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // Presents the full-screen ad from this activity. The listener is only invoked if the
            // user earns the reward.
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared straight after show, so a second back action cannot present the same ad
            // object again. A fresh ad is only requested on a later back action that finds the
            // field null.
            interstitialAd = null;
        } else {
            // No ad was ready, so this back action shows nothing and only starts a load for a
            // later one.
            loadInterstitialAd();
        }

        // Runs on both branches, immediately after show or the load request. It does not wait for
        // the ad to close or the load to finish.
        AppUtils.handleBackPressed(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before the window and content view are touched.
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the call on lay26 below also hides the navigation
        // bar and keeps it hidden in sticky immersive mode.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must contain lay26, adView, display, next, previous, textView and back.
        // findViewById returns null for a missing id, and the calls made on these views would then
        // throw.
        setContentView(R.layout.activity_sports);
        //Hide navigation bar
        findViewById(R.id.lay26).setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Starts the first rewarded-ad load now, so that one may be ready by the time the user
        // leaves the screen.
        loadInterstitialAd();

        // The completion listener is empty, so nothing waits on initialisation and the banner load
        // below is issued right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A plain request with no extra settings; the banner is requested once per creation of the
        // activity.
        adView.loadAd(adRequest);

        display = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        ImageView previousButton = findViewById(R.id.previous);
        titleText = findViewById(R.id.textView);
        // These lookups must run before next, previous or back, since those methods read the
        // fields without null checks.
        backButton = findViewById(R.id.back);
    }

    /**
     * Animates the back button, then shows or loads the interstitial once, as onBackPressed does,
     * and closes the screen.
     */
    public void back(View v) {
        // Animates the backButton field rather than the view passed in. The animation only starts
        // here and the method carries on at once, so the ad and AppUtils steps below run while the
        // bounce plays.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);

        // Same show-or-load branch as onBackPressed, written out a second time here, so a change
        // to one must be repeated in the other.
        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared for the same reason as in onBackPressed: a loaded ad object is shown once
            // and then dropped.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    /**
     * Advances one step along the ring by testing the current tag against each name in turn. Each
     * branch rewrites the image, the tag, the caption and the sound together, so all four stay in
     * step. Only one branch runs per call, because the chain is else-if and the new tag is set
     * inside the branch that matched. If the tag matches no name, the animations still play but
     * the picture and caption stay as they are and no new clip starts.
     */
    public void next(View v){
        // Releases the clip from the last step before a new one is created, so clips never overlap
        // and each step holds at most one player.
        if (mediaPlayer != null) mediaPlayer.release();
        // Bounce the button, then bounce in the picture and its caption
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        // Each animation lasts 700 ms and repeat(0) plays it just once. The three start together
        // and do not delay the content change below.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(display);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(titleText);
        // getTag returns an Object and equals is called on it, so the display view must already
        // carry a tag before the first tap.
        if (display.getTag().equals("soccer")){
            display.setImageResource(R.drawable.basketball);
            display.setTag("basketball");
            titleText.setText("Basketball");
            // MediaPlayer.create returns a prepared player, which is why start can be called on it
            // directly.
            mediaPlayer = MediaPlayer.create(this, R.raw.basketball);
            mediaPlayer.start();
        }else if (display.getTag().equals("basketball")){
            display.setImageResource(R.drawable.tennis);
            display.setTag("tennis");
            titleText.setText("Tennis");
            mediaPlayer = MediaPlayer.create(this, R.raw.tennis);
            mediaPlayer.start();
        }else if (display.getTag().equals("tennis")){
            display.setImageResource(R.drawable.baseball);
            display.setTag("baseball");
            titleText.setText("Baseball");
            mediaPlayer = MediaPlayer.create(this, R.raw.baseball);
            mediaPlayer.start();
        }else if (display.getTag().equals("baseball")){
            display.setImageResource(R.drawable.golf);
            display.setTag("golf");
            titleText.setText("Golf");
            mediaPlayer = MediaPlayer.create(this, R.raw.golf);
            mediaPlayer.start();
        }else if (display.getTag().equals("golf")){
            display.setImageResource(R.drawable.running);
            display.setTag("running");
            titleText.setText("Running");
            mediaPlayer = MediaPlayer.create(this, R.raw.running);
            mediaPlayer.start();
        }else if (display.getTag().equals("running")){
            display.setImageResource(R.drawable.volleyball);
            display.setTag("volleyball");
            titleText.setText("Volleyball");
            mediaPlayer = MediaPlayer.create(this, R.raw.volleyball);
            mediaPlayer.start();
        }else if (display.getTag().equals("volleyball")){
            display.setImageResource(R.drawable.swimming);
            display.setTag("swimming");
            titleText.setText("Swimming");
            mediaPlayer = MediaPlayer.create(this, R.raw.swimming);
            mediaPlayer.start();
        }else if (display.getTag().equals("swimming")){
            display.setImageResource(R.drawable.boxing);
            display.setTag("boxing");
            titleText.setText("Boxing");
            mediaPlayer = MediaPlayer.create(this, R.raw.boxing);
            mediaPlayer.start();
        }else if (display.getTag().equals("boxing")){
            display.setImageResource(R.drawable.tabletennis);
            display.setTag("tabletennis");
            // The caption has a space where the tag does not. Only the tag is compared, so
            // captions can change freely, but tags must match the strings tested in both next and
            // previous exactly.
            titleText.setText("Table tennis");
            mediaPlayer = MediaPlayer.create(this, R.raw.tabletennis);
            mediaPlayer.start();
        }else if (display.getTag().equals("tabletennis")){
            display.setImageResource(R.drawable.skiing);
            display.setTag("skiing");
            titleText.setText("Skiing");
            mediaPlayer = MediaPlayer.create(this, R.raw.skiing);
            mediaPlayer.start();
        }else if (display.getTag().equals("skiing")){

            display.setImageResource(R.drawable.iceskating);
            display.setTag("iceskating");
            titleText.setText("Ice skating");
            mediaPlayer = MediaPlayer.create(this, R.raw.iceskating);
            mediaPlayer.start();
        }else if (display.getTag().equals("iceskating")){
            display.setImageResource(R.drawable.rollerskating);
            display.setTag("rollerskating");
            titleText.setText("Roller skating");
            mediaPlayer = MediaPlayer.create(this, R.raw.rollerskating);
            mediaPlayer.start();
        }else if (display.getTag().equals("rollerskating")){
            display.setImageResource(R.drawable.cricket);
            display.setTag("cricket");
            titleText.setText("Cricket");
            mediaPlayer = MediaPlayer.create(this, R.raw.cricket);
            mediaPlayer.start();
        }else if (display.getTag().equals("cricket")){
            display.setImageResource(R.drawable.rugby);
            display.setTag("rugby");
            titleText.setText("Rugby");
            mediaPlayer = MediaPlayer.create(this, R.raw.rugby);
            mediaPlayer.start();
        }else if (display.getTag().equals("rugby")){
            display.setImageResource(R.drawable.pool);
            display.setTag("pool");
            titleText.setText("Pool");
            mediaPlayer = MediaPlayer.create(this, R.raw.pool);
            mediaPlayer.start();
        }else if (display.getTag().equals("pool")){
            display.setImageResource(R.drawable.darts);
            display.setTag("darts");
            titleText.setText("Darts");
            mediaPlayer = MediaPlayer.create(this, R.raw.darts);
            mediaPlayer.start();
        }else if (display.getTag().equals("darts")){
            display.setImageResource(R.drawable.football);
            display.setTag("football");
            titleText.setText("Football");
            mediaPlayer = MediaPlayer.create(this, R.raw.football);
            mediaPlayer.start();
        }else if (display.getTag().equals("football")){
            display.setImageResource(R.drawable.bowling);
            display.setTag("bowling");
            titleText.setText("Bowling");
            mediaPlayer = MediaPlayer.create(this, R.raw.bowling);
            mediaPlayer.start();
        }else if (display.getTag().equals("bowling")){
            display.setImageResource(R.drawable.icehockey);
            display.setTag("icehockey");
            titleText.setText("Ice hockey");
            mediaPlayer = MediaPlayer.create(this, R.raw.icehockey);
            mediaPlayer.start();
        }else if (display.getTag().equals("icehockey")){
            display.setImageResource(R.drawable.surfing);
            display.setTag("surfing");
            titleText.setText("Surfing");
            mediaPlayer = MediaPlayer.create(this, R.raw.surfing);
            mediaPlayer.start();
        }else if (display.getTag().equals("surfing")){
            display.setImageResource(R.drawable.karate);
            display.setTag("karate");
            titleText.setText("Karate");
            mediaPlayer = MediaPlayer.create(this, R.raw.karate);
            mediaPlayer.start();
        }else if (display.getTag().equals("karate")){
            display.setImageResource(R.drawable.horseracing);
            display.setTag("horseracing");
            titleText.setText("Horse racing");
            mediaPlayer = MediaPlayer.create(this, R.raw.horseracing);
            mediaPlayer.start();
        }else if (display.getTag().equals("horseracing")){
            display.setImageResource(R.drawable.snowboarding);
            display.setTag("snowboarding");
            titleText.setText("Snowboarding");
            mediaPlayer = MediaPlayer.create(this, R.raw.snowboarding);
            mediaPlayer.start();
        }else if (display.getTag().equals("snowboarding")){
            display.setImageResource(R.drawable.skateboarding);
            display.setTag("skateboarding");
            titleText.setText("Skateboarding");
            mediaPlayer = MediaPlayer.create(this, R.raw.skateboarding);
            mediaPlayer.start();
        }else if (display.getTag().equals("skateboarding")){
            display.setImageResource(R.drawable.cycling);
            display.setTag("cycling");
            titleText.setText("Cycling");
            mediaPlayer = MediaPlayer.create(this, R.raw.cycling);
            mediaPlayer.start();
        }else if (display.getTag().equals("cycling")){
            display.setImageResource(R.drawable.archery);
            display.setTag("archery");
            titleText.setText("Archery");
            mediaPlayer = MediaPlayer.create(this, R.raw.archery);
            mediaPlayer.start();
        }else if (display.getTag().equals("archery")){
            display.setImageResource(R.drawable.fishing);
            display.setTag("fishing");
            titleText.setText("Fishing");
            mediaPlayer = MediaPlayer.create(this, R.raw.fishing);
            mediaPlayer.start();
        }else if (display.getTag().equals("fishing")){
            display.setImageResource(R.drawable.gymnastics);
            display.setTag("gymnastics");
            titleText.setText("Gymnastics");
            // The sound resource here is R.raw.gymanstics, spelled differently from the tag and
            // drawable. previous uses the same resource, so both lines must change together if it
            // is renamed.
            mediaPlayer = MediaPlayer.create(this, R.raw.gymanstics);
            mediaPlayer.start();
        }else if (display.getTag().equals("gymnastics")){
            display.setImageResource(R.drawable.rockclimbing);
            display.setTag("rockclimbing");
            titleText.setText("Rock climbing");
            mediaPlayer = MediaPlayer.create(this, R.raw.rockclimbing);
            mediaPlayer.start();
        }else if (display.getTag().equals("rockclimbing")){
            display.setImageResource(R.drawable.sumowrestling);
            display.setTag("sumowrestling");
            titleText.setText("Sumo wrestling");
            mediaPlayer = MediaPlayer.create(this, R.raw.sumowrestling);
            mediaPlayer.start();
        }
        else if (display.getTag().equals("sumowrestling")){
            display.setImageResource(R.drawable.skydiving);
            display.setTag("skydiving");
            titleText.setText("Sky diving");
            mediaPlayer = MediaPlayer.create(this, R.raw.skydiving);
            mediaPlayer.start();
        }
        else if (display.getTag().equals("skydiving")){
            display.setImageResource(R.drawable.bungeejumping);
            display.setTag("bungeejumping");
            titleText.setText("Bungee jumping");
            mediaPlayer = MediaPlayer.create(this, R.raw.bungeejumping);
            mediaPlayer.start();
        }
        else if (display.getTag().equals("bungeejumping")){
            display.setImageResource(R.drawable.soccer);
            display.setTag("soccer");
            titleText.setText("Soccer");
            mediaPlayer = MediaPlayer.create(this, R.raw.soccer);
            mediaPlayer.start();
        }
    }

    /**
     * Walks the same ring in reverse, so next followed by previous returns to the starting sport.
     * Both chains must list the same set of tags; a tag present in only one chain could be entered
     * one way but not left the other. Unlike next, it bounces the view that was tapped rather than
     * a field.
     */
    public void previous(View v){
        if (mediaPlayer != null) mediaPlayer.release();
        // Bounce the button, then bounce in the picture and its caption
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(v);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(display);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(titleText);
        // From soccer, the start of the forward ring, a step back wraps to bungeejumping, its last
        // entry.
        if (display.getTag().equals("soccer")){
            display.setImageResource(R.drawable.bungeejumping);
            display.setTag("bungeejumping");
            titleText.setText("Bungee jumping");
            mediaPlayer = MediaPlayer.create(this, R.raw.bungeejumping);
            mediaPlayer.start();
        }else if (display.getTag().equals("bungeejumping")){
            display.setImageResource(R.drawable.skydiving);
            display.setTag("skydiving");
            titleText.setText("Sky diving");
            mediaPlayer = MediaPlayer.create(this, R.raw.skydiving);
            mediaPlayer.start();
        }else if (display.getTag().equals("skydiving")){
            display.setImageResource(R.drawable.sumowrestling);
            display.setTag("sumowrestling");
            titleText.setText("Sumo wrestling");
            mediaPlayer = MediaPlayer.create(this, R.raw.sumowrestling);
            mediaPlayer.start();
        }else if (display.getTag().equals("sumowrestling")){
            display.setImageResource(R.drawable.rockclimbing);
            display.setTag("rockclimbing");
            titleText.setText("Rock climbing");
            mediaPlayer = MediaPlayer.create(this, R.raw.rockclimbing);
            mediaPlayer.start();
        }
        else if (display.getTag().equals("rockclimbing")){
            display.setImageResource(R.drawable.gymnastics);
            display.setTag("gymnastics");
            titleText.setText("Gymnastics");
            // Same sound resource as the gymnastics branch in next; the two must stay matched.
            mediaPlayer = MediaPlayer.create(this, R.raw.gymanstics);
            mediaPlayer.start();
        }
        else if (display.getTag().equals("gymnastics")){
            display.setImageResource(R.drawable.fishing);
            display.setTag("fishing");
            titleText.setText("Fishing");
            mediaPlayer = MediaPlayer.create(this, R.raw.fishing);
            mediaPlayer.start();
        }else if (display.getTag().equals("fishing")){
            display.setImageResource(R.drawable.archery);
            display.setTag("archery");
            titleText.setText("Archery");
            mediaPlayer = MediaPlayer.create(this, R.raw.archery);
            mediaPlayer.start();
        }else if (display.getTag().equals("archery")){
            display.setImageResource(R.drawable.cycling);
            display.setTag("cycling");
            titleText.setText("Cycling");
            mediaPlayer = MediaPlayer.create(this, R.raw.cycling);
            mediaPlayer.start();
        }else if (display.getTag().equals("cycling")){
            display.setImageResource(R.drawable.skateboarding);
            display.setTag("skateboarding");
            titleText.setText("Skateboarding");
            mediaPlayer = MediaPlayer.create(this, R.raw.skateboarding);
            mediaPlayer.start();
        }else if (display.getTag().equals("skateboarding")){
            display.setImageResource(R.drawable.snowboarding);
            display.setTag("snowboarding");
            titleText.setText("Snowboarding");
            mediaPlayer = MediaPlayer.create(this, R.raw.snowboarding);
            mediaPlayer.start();
        }else if (display.getTag().equals("snowboarding")){
            display.setImageResource(R.drawable.horseracing);
            display.setTag("horseracing");
            titleText.setText("Horse racing");
            mediaPlayer = MediaPlayer.create(this, R.raw.horseracing);
            mediaPlayer.start();
        }else if (display.getTag().equals("horseracing")){
            display.setImageResource(R.drawable.karate);
            display.setTag("karate");
            titleText.setText("Karate");
            mediaPlayer = MediaPlayer.create(this, R.raw.karate);
            mediaPlayer.start();
        }else if (display.getTag().equals("karate")){
            display.setImageResource(R.drawable.surfing);
            display.setTag("surfing");
            titleText.setText("Surfing");
            mediaPlayer = MediaPlayer.create(this, R.raw.surfing);
            mediaPlayer.start();
        }else if (display.getTag().equals("surfing")){
            display.setImageResource(R.drawable.icehockey);
            display.setTag("icehockey");
            titleText.setText("Ice hockey");
            mediaPlayer = MediaPlayer.create(this, R.raw.icehockey);
            mediaPlayer.start();
        }else if (display.getTag().equals("icehockey")){
            // Example of the reverse order: icehockey steps back to bowling, just as bowling steps
            // forward to icehockey in next.
            display.setImageResource(R.drawable.bowling);
            display.setTag("bowling");
            titleText.setText("Bowling");
            mediaPlayer = MediaPlayer.create(this, R.raw.bowling);
            mediaPlayer.start();
        }else if (display.getTag().equals("bowling")){
            display.setImageResource(R.drawable.football);
            display.setTag("football");
            titleText.setText("Football");
            mediaPlayer = MediaPlayer.create(this, R.raw.football);
            mediaPlayer.start();
        }else if (display.getTag().equals("football")){
            display.setImageResource(R.drawable.darts);
            display.setTag("darts");
            titleText.setText("Darts");
            mediaPlayer = MediaPlayer.create(this, R.raw.darts);
            mediaPlayer.start();
        }else if (display.getTag().equals("darts")){
            display.setImageResource(R.drawable.pool);
            display.setTag("pool");
            titleText.setText("Pool");
            mediaPlayer = MediaPlayer.create(this, R.raw.pool);
            mediaPlayer.start();
        }else if (display.getTag().equals("pool")){
            display.setImageResource(R.drawable.rugby);
            display.setTag("rugby");
            titleText.setText("Rugby");
            mediaPlayer = MediaPlayer.create(this, R.raw.rugby);
            mediaPlayer.start();
        }else if (display.getTag().equals("rugby")){
            display.setImageResource(R.drawable.cricket);
            display.setTag("cricket");
            titleText.setText("Cricket");
            mediaPlayer = MediaPlayer.create(this, R.raw.cricket);
            mediaPlayer.start();
        }else if (display.getTag().equals("cricket")){
            display.setImageResource(R.drawable.rollerskating);
            display.setTag("rollerskating");
            titleText.setText("Roller skating");
            mediaPlayer = MediaPlayer.create(this, R.raw.rollerskating);
            mediaPlayer.start();
        }else if (display.getTag().equals("rollerskating")){
            display.setImageResource(R.drawable.iceskating);
            display.setTag("iceskating");
            titleText.setText("Ice skating");
            mediaPlayer = MediaPlayer.create(this, R.raw.iceskating);
            mediaPlayer.start();
        }else if (display.getTag().equals("iceskating")){
            display.setImageResource(R.drawable.skiing);
            display.setTag("skiing");
            titleText.setText("Skiing");
            mediaPlayer = MediaPlayer.create(this, R.raw.skiing);
            mediaPlayer.start();
        }else if (display.getTag().equals("skiing")){
            display.setImageResource(R.drawable.tabletennis);
            display.setTag("tabletennis");
            titleText.setText("Table tennis");
            mediaPlayer = MediaPlayer.create(this, R.raw.tabletennis);
            mediaPlayer.start();
        }else if (display.getTag().equals("tabletennis")){
            display.setImageResource(R.drawable.boxing);
            display.setTag("boxing");
            titleText.setText("Boxing");
            mediaPlayer = MediaPlayer.create(this, R.raw.boxing);
            mediaPlayer.start();
        }else if (display.getTag().equals("boxing")){
            display.setImageResource(R.drawable.swimming);
            display.setTag("swimming");
            titleText.setText("Swimming");
            mediaPlayer = MediaPlayer.create(this, R.raw.swimming);
            mediaPlayer.start();
        }else if (display.getTag().equals("swimming")){
            display.setImageResource(R.drawable.volleyball);
            display.setTag("volleyball");
            titleText.setText("Volleyball");
            mediaPlayer = MediaPlayer.create(this, R.raw.volleyball);
            mediaPlayer.start();
        }else if (display.getTag().equals("volleyball")){
            display.setImageResource(R.drawable.running);
            display.setTag("running");
            titleText.setText("Running");
            mediaPlayer = MediaPlayer.create(this, R.raw.running);
            mediaPlayer.start();
        }else if (display.getTag().equals("running")){
            display.setImageResource(R.drawable.golf);
            display.setTag("golf");
            titleText.setText("Golf");
            mediaPlayer = MediaPlayer.create(this, R.raw.golf);
            mediaPlayer.start();
        }else if (display.getTag().equals("golf")){
            display.setImageResource(R.drawable.baseball);
            display.setTag("baseball");
            titleText.setText("Baseball");
            mediaPlayer = MediaPlayer.create(this, R.raw.baseball);
            mediaPlayer.start();
        }else if (display.getTag().equals("baseball")){
            display.setImageResource(R.drawable.tennis);
            display.setTag("tennis");
            titleText.setText("Tennis");
            mediaPlayer = MediaPlayer.create(this, R.raw.tennis);
            mediaPlayer.start();
        }else if (display.getTag().equals("tennis")){
            display.setImageResource(R.drawable.basketball);
            display.setTag("basketball");
            titleText.setText("Basketball");
            mediaPlayer = MediaPlayer.create(this, R.raw.basketball);
            mediaPlayer.start();
        }
        else if (display.getTag().equals("basketball")){
            display.setImageResource(R.drawable.soccer);
            display.setTag("soccer");
            titleText.setText("Soccer");
            mediaPlayer = MediaPlayer.create(this, R.raw.soccer);
            mediaPlayer.start();
        }
    }

    /**
     * Releases the clip still held when the activity goes away, so the player's resources are not
     * kept after the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
