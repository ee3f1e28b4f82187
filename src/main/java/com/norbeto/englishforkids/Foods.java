/*
 * Runs a picture-word carousel of 25 foods, with a banner ad and a rewarded ad offered when the
 * user leaves. The display view's tag string is the only record of which food is showing. next()
 * and previous() match that tag against a fixed cycle, then swap the image, tag, label and spoken
 * sound together. A new MediaPlayer is created for each step, and the old one is released first.
 * The rewarded ad lives in one shared field: it is loaded in onCreate, shown and cleared on a back
 * action, or requested again when absent; AppUtils.handleBackPressed runs after either branch.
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
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class Foods extends AppCompatActivity {
/**
 * displayImage's tag holds the carousel position, and next() and previous() read and rewrite it on
 * every step. nextButton and backButton are the targets of the bounce animations in next() and
 * back().
 */
public ImageView displayImage, nextButton,backButton;
/**
 * Shows the spoken word for the current food; next() and previous() write it but never read it, so
 * it plays no part in choosing the next item.
 */
public TextView foodLabel;
/**
 * Holds at most one player, for the word most recently played. It stays null until the first
 * next() or previous() call, and it is released before each replacement and again in onDestroy.
 */
public MediaPlayer mediaPlayer;
    /**
     * Banner ad view, looked up and given a single load request in onCreate.
     */
    public AdView mAdView;
    /**
     * Holds a loaded RewardedAd, or null when none is ready. The load callbacks set it, and a back
     * action sets it to null again after showing it, so each loaded ad is shown at most once.
     */
    public RewardedAd mInterstitialAd;
    /**
     * Starts an asynchronous load and returns at once, so the field is still unchanged right after
     * the call. Each call sends its own request, and whichever callback arrives last decides the
     * field's value.
     */
    public void loadInterstitialAd() {
    AdRequest adRequest = new AdRequest.Builder().build();

    // The ad unit id string is passed through unchanged; the callback below receives either the ad
    // or the error.
    RewardedAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd ad) {
            // The mInterstitialAd reference will be null until
            // an ad is loaded.
            mInterstitialAd = ad;

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing the field on failure makes the next back action request a new ad instead of
            // showing one.
            mInterstitialAd = null;
        }
    });
}
    /**
     * Does not call super.onBackPressed(); leaving the screen is handed to
     * AppUtils.handleBackPressed below. Example: if an ad has loaded, the first press shows it and
     * clears the field. A second press then finds null, starts a new load and shows nothing.
     */
    @Override
    public void onBackPressed() {
        if(mInterstitialAd!=null){
            // show() is given this activity as the host for the full-screen ad, and the listener
            // runs only if the user earns the reward.
            mInterstitialAd.show(Foods.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared right after show() so that the same ad object is never shown twice; a later
            // press will load a new one.
            mInterstitialAd = null;
        }
        else{
            // With no ad ready, this press shows nothing. It only starts a load, so a later back
            // action can show the ad once the load succeeds.
            loadInterstitialAd();
        }
        // Runs in both branches, straight after show() or the load request, without waiting for
        // the ad to be closed or loaded.
        AppUtils.handleBackPressed(this);
    }

    /**
     * The order here matters: window flags are set before setContentView, and every findViewById
     * comes after it so the layout's views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the status bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must contain lay14, adView, display, next, previous, textView and back. The
        // display view must also start with a tag from the food cycle, because next() and
        // previous() compare against it.
        setContentView(R.layout.activity_foods);
        // The system UI flags are set on the lay14 view rather than the window's decor view.
        // Fullscreen and hide-navigation hide both bars, and immersive-sticky lets a swipe show
        // them for a moment before they hide again.
        View decorView = findViewById(R.id.lay14);
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
        // The rewarded ad request is made before MobileAds.initialize is called; nothing in this
        // method waits for the initialization to finish.
        loadInterstitialAd();
        // The completion callback is empty, so nothing waits on initialization status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {

            }
        });

        // The banner gets a single request here; no other code in this class asks it to reload.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



    //Finding id of all views on main layout
        displayImage=findViewById(R.id.display);
        nextButton=findViewById(R.id.next);
        // This button is kept only in a local variable. previous() animates the View passed to it,
        // which is the clicked button, instead of a field.
        ImageView preButton=findViewById(R.id.previous);
        foodLabel=findViewById(R.id.textView);
        // Must be assigned here because back() animates backButton directly; it would still be
        // null if back() ran before onCreate.
        backButton=findViewById(R.id.back);
    }

    /**
     * Bounces the back button, then runs the same ad-or-reload step and AppUtils call as a system
     * back press, once.
     */
    public void back(View v){
        // repeat(0) plays the 700 ms bounce once. The animation starts and then runs on its own
        // while the ad and AppUtils steps below go ahead at once.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        if(mInterstitialAd!=null){
            mInterstitialAd.show(Foods.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            mInterstitialAd = null;
        }
        else{
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    /**
     * Moves one step forward through the 25-item cycle, going from icecream back to bread.
     * Example: with tag "milk", the image becomes the tea drawable, the tag becomes "tea", the
     * label becomes "Tea" and the tea sound plays. At most one branch matches, because each tag
     * appears once in the chain.
     */
    public void next(View v){
        // The previous sound is released before any branch creates a new player, so two words
        // never play at once. If no branch matches, the field keeps pointing at this released
        // player.
        if (mediaPlayer != null) mediaPlayer.release();
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        // The image and the label get the same 700 ms bounce-in, started before their content is
        // swapped in this same call, so the new food is what appears animating.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(foodLabel);
        // getTag() must return a non-null value, because equals is called on it. Tags are compared
        // as strings, so any tag outside the 25 names leaves the image, label and sound unchanged.
        if (displayImage.getTag().equals("bread") ){
            displayImage.setImageResource(R.drawable.eggfry);
            // The tag must change together with the image, because it is the only state the next
            // click reads; a missing setTag would make the carousel repeat this step.
            displayImage.setTag("eggfry");
            foodLabel.setText("Egg fry");
            // Each step creates a fresh player from the raw resource for the new food and starts
            // it right away. The next step or onDestroy releases it.
            mediaPlayer=MediaPlayer.create(this,R.raw.eggfry);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("eggfry") ){
            displayImage.setImageResource(R.drawable.milk);
            displayImage.setTag("milk");
            foodLabel.setText("Milk");
            mediaPlayer=MediaPlayer.create(this,R.raw.milk);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("milk") ){
            displayImage.setImageResource(R.drawable.tea);
            displayImage.setTag("tea");
            foodLabel.setText("Tea");
            mediaPlayer=MediaPlayer.create(this,R.raw.tea);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("tea") ){
            displayImage.setImageResource(R.drawable.croissant);
            displayImage.setTag("croissant");
            foodLabel.setText("Croissant");
            mediaPlayer=MediaPlayer.create(this,R.raw.croissant);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("croissant") ){
            displayImage.setImageResource(R.drawable.cake);
            displayImage.setTag("cake");
            foodLabel.setText("Cake");
            mediaPlayer=MediaPlayer.create(this,R.raw.cake);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("cake") ){
            displayImage.setImageResource(R.drawable.roll);
            displayImage.setTag("roll");
            foodLabel.setText("Roll");
            mediaPlayer=MediaPlayer.create(this,R.raw.roll);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("roll") ){
            displayImage.setImageResource(R.drawable.bun);
            displayImage.setTag("bun");
            foodLabel.setText("Bun");
            mediaPlayer=MediaPlayer.create(this,R.raw.bun);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("bun") ){
            displayImage.setImageResource(R.drawable.burger);
            displayImage.setTag("burger");
            foodLabel.setText("Burger");
            mediaPlayer=MediaPlayer.create(this,R.raw.burger);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("burger") ){
            // burger and hamburger are two separate entries in the cycle, each with its own tag,
            // drawable and sound.
            displayImage.setImageResource(R.drawable.swissroll);
            displayImage.setTag("swissroll");
            foodLabel.setText("Swiss roll");
            mediaPlayer=MediaPlayer.create(this,R.raw.swissroll);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("swissroll") ){
            displayImage.setImageResource(R.drawable.bagel);
            displayImage.setTag("bagel");
            foodLabel.setText("Bagel");
            mediaPlayer=MediaPlayer.create(this,R.raw.bagel);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("bagel") ){
            displayImage.setImageResource(R.drawable.baguette);
            displayImage.setTag("baguette");
            foodLabel.setText("Baguette");
            mediaPlayer=MediaPlayer.create(this,R.raw.baguette);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("baguette") ){
            displayImage.setImageResource(R.drawable.sandwich);
            displayImage.setTag("sandwich");
            foodLabel.setText("Sandwich");
            mediaPlayer=MediaPlayer.create(this,R.raw.sandwich);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("sandwich") ){
            displayImage.setImageResource(R.drawable.wrap);
            displayImage.setTag("wrap");
            foodLabel.setText("Wrap");
            mediaPlayer=MediaPlayer.create(this,R.raw.wrap);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("wrap") ){
            displayImage.setImageResource(R.drawable.pitta);
            displayImage.setTag("pitta");
            foodLabel.setText("Pitta");
            mediaPlayer=MediaPlayer.create(this,R.raw.pitta);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("pitta") ){
            displayImage.setImageResource(R.drawable.pretzel);
            displayImage.setTag("pretzel");
            foodLabel.setText("Pretzel");
            mediaPlayer=MediaPlayer.create(this,R.raw.pretzel);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("pretzel") ){
            displayImage.setImageResource(R.drawable.hamburger);
            displayImage.setTag("hamburger");
            foodLabel.setText("Hamburger");
            mediaPlayer=MediaPlayer.create(this,R.raw.hamburger);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("hamburger") ){
            displayImage.setImageResource(R.drawable.hotdog);
            displayImage.setTag("hotdog");
            foodLabel.setText("Hot dog");
            mediaPlayer=MediaPlayer.create(this,R.raw.hotdog);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("hotdog") ){
            displayImage.setImageResource(R.drawable.doughnut);
            displayImage.setTag("doughnut");
            foodLabel.setText("Doughnut");
            mediaPlayer=MediaPlayer.create(this,R.raw.doughnut);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("doughnut") ){
            displayImage.setImageResource(R.drawable.breadstick);
            displayImage.setTag("breadstick");
            foodLabel.setText("Breadstick");
            mediaPlayer=MediaPlayer.create(this,R.raw.breadstick);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("breadstick") ){
            // The sound resource here is R.raw.spongcake, which does not match the spongecake tag
            // and drawable spelling. previous() uses the same pair, so both places must change
            // together.
            displayImage.setImageResource(R.drawable.spongecake);
            displayImage.setTag("spongecake");
            foodLabel.setText("Sponge cake");
            mediaPlayer=MediaPlayer.create(this,R.raw.spongcake);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("spongecake") ){
            displayImage.setImageResource(R.drawable.cheese);
            displayImage.setTag("cheese");
            foodLabel.setText("Cheese");
            mediaPlayer=MediaPlayer.create(this,R.raw.cheese);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("cheese") ){
            displayImage.setImageResource(R.drawable.salad);
            displayImage.setTag("salad");
            foodLabel.setText("Salad");
            mediaPlayer=MediaPlayer.create(this,R.raw.salad);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("salad") ){
            displayImage.setImageResource(R.drawable.juice);
            displayImage.setTag("juice");
            foodLabel.setText("Juice");
            mediaPlayer=MediaPlayer.create(this,R.raw.juice);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("juice") ){
            displayImage.setImageResource(R.drawable.icecream);
            displayImage.setTag("icecream");
            foodLabel.setText("Icecream");
            mediaPlayer=MediaPlayer.create(this,R.raw.icecream);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("icecream") ){
            // This wrap-around branch sends the last item back to bread and closes the forward
            // cycle; previous() has the mirror branch from bread to icecream.
            displayImage.setImageResource(R.drawable.bread);
            displayImage.setTag("bread");
            foodLabel.setText("Bread");
            mediaPlayer=MediaPlayer.create(this,R.raw.bread);
            mediaPlayer.start();
        }
    }

    /**
     * Mirrors next() in reverse order, going from bread back to icecream, with the same release,
     * animate and swap steps. Example: with tag "tea", the tag, image, label and sound all change
     * to milk.
     */
    public void previous(View v){
        if (mediaPlayer != null) mediaPlayer.release();
        // Animates v, the clicked view, because this activity keeps no field for the previous
        // button.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(v);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(foodLabel);
        // The first branch is the wrap-around one: bread, the first item, steps back to icecream,
        // the last.
        if (displayImage.getTag().equals("bread") ){
            displayImage.setImageResource(R.drawable.icecream);
            displayImage.setTag("icecream");
            foodLabel.setText("Icecream");
            mediaPlayer=MediaPlayer.create(this,R.raw.icecream);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("icecream") ){
            displayImage.setImageResource(R.drawable.juice);
            displayImage.setTag("juice");
            foodLabel.setText("Juice");
            mediaPlayer=MediaPlayer.create(this,R.raw.juice);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("juice") ){
            displayImage.setImageResource(R.drawable.salad);
            displayImage.setTag("salad");
            foodLabel.setText("Salad");
            mediaPlayer=MediaPlayer.create(this,R.raw.salad);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("salad") ){
            displayImage.setImageResource(R.drawable.cheese);
            displayImage.setTag("cheese");
            foodLabel.setText("Cheese");
            mediaPlayer=MediaPlayer.create(this,R.raw.cheese);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("cheese") ){
            displayImage.setImageResource(R.drawable.spongecake);
            displayImage.setTag("spongecake");
            foodLabel.setText("Sponge cake");
            // Same raw sound name as the spongecake step in next(), so both directions play the
            // identical sound.
            mediaPlayer=MediaPlayer.create(this,R.raw.spongcake);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("spongecake") ){
            displayImage.setImageResource(R.drawable.breadstick);
            displayImage.setTag("breadstick");
            foodLabel.setText("Breadstick");
            mediaPlayer=MediaPlayer.create(this,R.raw.breadstick);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("breadstick") ){
            displayImage.setImageResource(R.drawable.doughnut);
            displayImage.setTag("doughnut");
            foodLabel.setText("Doughnut");
            mediaPlayer=MediaPlayer.create(this,R.raw.doughnut);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("doughnut") ){
            displayImage.setImageResource(R.drawable.hotdog);
            displayImage.setTag("hotdog");
            foodLabel.setText("Hot dog");
            mediaPlayer=MediaPlayer.create(this,R.raw.hotdog);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("hotdog") ){
            displayImage.setImageResource(R.drawable.hamburger);
            displayImage.setTag("hamburger");
            foodLabel.setText("Hamburger");
            mediaPlayer=MediaPlayer.create(this,R.raw.hamburger);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("hamburger") ){
            displayImage.setImageResource(R.drawable.pretzel);
            displayImage.setTag("pretzel");
            foodLabel.setText("Pretzel");
            mediaPlayer=MediaPlayer.create(this,R.raw.pretzel);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("pretzel") ){
            displayImage.setImageResource(R.drawable.pitta);
            displayImage.setTag("pitta");
            foodLabel.setText("Pitta");
            mediaPlayer=MediaPlayer.create(this,R.raw.pitta);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("pitta") ){
            displayImage.setImageResource(R.drawable.wrap);
            displayImage.setTag("wrap");
            foodLabel.setText("Wrap");
            mediaPlayer=MediaPlayer.create(this,R.raw.wrap);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("wrap") ){
            displayImage.setImageResource(R.drawable.sandwich);
            displayImage.setTag("sandwich");
            foodLabel.setText("Sandwich");
            mediaPlayer=MediaPlayer.create(this,R.raw.sandwich);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("sandwich") ){
            displayImage.setImageResource(R.drawable.baguette);
            displayImage.setTag("baguette");
            foodLabel.setText("Baguette");
            mediaPlayer=MediaPlayer.create(this,R.raw.baguette);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("baguette") ){
            displayImage.setImageResource(R.drawable.bagel);
            displayImage.setTag("bagel");
            foodLabel.setText("Bagel");
            mediaPlayer=MediaPlayer.create(this,R.raw.bagel);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("bagel") ){
            displayImage.setImageResource(R.drawable.swissroll);
            displayImage.setTag("swissroll");
            foodLabel.setText("Swiss roll");
            mediaPlayer=MediaPlayer.create(this,R.raw.swissroll);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("swissroll") ){
            displayImage.setImageResource(R.drawable.burger);
            displayImage.setTag("burger");
            foodLabel.setText("Burger");
            mediaPlayer=MediaPlayer.create(this,R.raw.burger);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("burger") ){
            displayImage.setImageResource(R.drawable.bun);
            displayImage.setTag("bun");
            foodLabel.setText("Bun");
            mediaPlayer=MediaPlayer.create(this,R.raw.bun);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("bun") ){
            displayImage.setImageResource(R.drawable.roll);
            displayImage.setTag("roll");
            foodLabel.setText("Roll");
            mediaPlayer=MediaPlayer.create(this,R.raw.roll);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("roll") ){
            displayImage.setImageResource(R.drawable.cake);
            displayImage.setTag("cake");
            foodLabel.setText("Cake");
            mediaPlayer=MediaPlayer.create(this,R.raw.cake);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("cake") ){
            displayImage.setImageResource(R.drawable.croissant);
            displayImage.setTag("croissant");
            foodLabel.setText("Croissant");
            mediaPlayer=MediaPlayer.create(this,R.raw.croissant);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("croissant") ){
            displayImage.setImageResource(R.drawable.tea);
            displayImage.setTag("tea");
            foodLabel.setText("Tea");
            mediaPlayer=MediaPlayer.create(this,R.raw.tea);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("tea") ){
            displayImage.setImageResource(R.drawable.milk);
            displayImage.setTag("milk");
            foodLabel.setText("Milk");
            mediaPlayer=MediaPlayer.create(this,R.raw.milk);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("milk") ){
            displayImage.setImageResource(R.drawable.eggfry);
            displayImage.setTag("eggfry");
            foodLabel.setText("Egg fry");
            mediaPlayer=MediaPlayer.create(this,R.raw.eggfry);
            mediaPlayer.start();
        }
        else if (displayImage.getTag().equals("eggfry") ){
            // eggfry stepping back to bread closes the reverse cycle, so repeated previous() calls
            // pass through all 25 items and return to the start.
            displayImage.setImageResource(R.drawable.bread);
            displayImage.setTag("bread");
            foodLabel.setText("Bread");
            mediaPlayer=MediaPlayer.create(this,R.raw.bread);
            mediaPlayer.start();
        }
    }

    /**
     * Once super.onDestroy() has returned, the last player created by next() or previous() is
     * released here; the field is never set back to null, so on a screen where no step ran it is
     * still null and nothing is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
