/*
 * Shows one flower at a time as a picture, a text label and a spoken clip, and steps forward or
 * backward around a fixed ring of flowers. The image view's tag string is the only record of the
 * current position: next() and previous() read it, pick the neighbour in their direction, then
 * write the new picture, tag, label and clip. mediaPlayer is shared by next(), previous() and
 * onDestroy(), and each step first releases any existing player before creating a new one. A
 * banner ad is requested in onCreate(), and a rewarded ad is loaded ahead of time into
 * interstitialAd, then shown if one has loaded and cleared when the on-screen back button or the
 * system back action is used.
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
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Flowers extends AppCompatActivity {
    /**
     * The four image views are looked up in onCreate() and stay null before it. next(), previous()
     * and back() animate or read them, so those handlers depend on onCreate() having run.
     * displayImage's tag doubles as the position in the flower ring.
     */
    public ImageView displayImage,nextButton,previousButton,backButton;
    /**
     * Label under the picture; each step in next() or previous() replaces its text with the new
     * flower's display name.
     */
    public TextView flowerName ;
    /**
     * Player for the clip started most recently. It is null until the first step, is released at
     * the start of every step and in onDestroy(), and is replaced whenever the tag matches a
     * branch.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Banner view found in onCreate() and given one request there; no other method in this class
     * touches it.
     */
    public AdView adView;
    /**
     * Set by the load callbacks in loadInterstitialAd(). It is null until a load succeeds and
     * is set back to null when a load fails or the ad is shown, so every use must check for null
     * first.
     */
    public RewardedAd interstitialAd;

    /**
     * Starts an asynchronous load and returns at once; the field changes only later, inside one of
     * the two callbacks. A fresh AdRequest is built on each call. If two loads overlap, both
     * callbacks write the same field, so whichever fires last decides what it holds.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callbacks run after this method has returned, never during it.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the field is cleared and no retry is made here; the next back action
                // sees null and takes the else branch, which asks for another load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The callback hands over the loaded ad.
                interstitialAd = ad;
            }
        });
    }

    /**
     * Handles the system back action with the same ad logic as back(View), minus the button
     * animation.
     */
    @Override
    public void onBackPressed(){
        // Show the interstitial if one is ready, otherwise request a new one
        if (interstitialAd != null) {
            // Both calls in the callback run in the order shown, getAmount() before getType(), each time the
            // callback fires.
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared straight after show() because a shown ad object is not reused here: the next
            // back action finds null and requests a fresh ad. Example: a first back with nothing
            // loaded only starts a load; if that load succeeds, a later back shows the ad and
            // clears the field.
            interstitialAd = null;
        } else {
            // The load completes later, so an ad requested here cannot appear during this same
            // back action; only a later one can pick it up.
            loadInterstitialAd();
        }
        // Runs on both branches, whether an ad was shown or only requested.
        AppUtils.handleBackPressed(this); }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate() before the rest of setup; if it is skipped, the
        // framework throws.
        super.onCreate(savedInstanceState);
        // The full-screen flag is passed as both value and mask, so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before every findViewById() call below, because those calls search this
        // inflated layout and find nothing without it.
        setContentView(R.layout.activity_flowers);
        // Hidden navigation, full screen and immersive sticky: the bars stay hidden and come back
        // only briefly on a swipe.
        findViewById(R.id.lay13).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Requested at start-up so that an ad has time to arrive before the user first goes back.
        loadInterstitialAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner uses its own request, separate from the rewarded ad, and is requested once
        // each time the screen is created.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // These lookups fill the public view fields from ids in activity_flowers. If the layout
        // drops one of these ids, findViewById() returns null for it and the matching field stays
        // null.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        previousButton = findViewById(R.id.previous);
        flowerName = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);
    }

    /**
     * Takes the tapped View, the signature Android requires for a click handler named in a layout;
     * the argument is not read.
     */
    public void back(View v){
        // One 700 ms Bounce on the back button; repeat(0) means it plays once with no extra
        // repeats.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        // The same interstitial check and load as onBackPressed(), once, then the screen closes.
        if (interstitialAd != null) {
            interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Runs on both branches, after the ad logic, so the exit step does not depend on an ad
        // being ready.
        AppUtils.handleBackPressed(this);
    }

    // Moves to the next flower in the cycle and plays its name.
    public void next(View v){
        // Frees the previous clip before anything else. The field keeps pointing at the released
        // player until a matching branch below assigns a new one, so it must not be started or
        // queried in between.
        if (mediaPlayer != null) mediaPlayer.release();
        // The pressed button bounces while the picture and label get a BounceIn. All three run 700
        // ms and start together, so the new content appears to pop in.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(flowerName);

        // The else-if chain compares the current tag with each known string and takes at most one
        // branch, since no string repeats. The tag written inside a branch is not tested again in
        // the same call, so one tap moves exactly one step: tag "lilly" becomes "rose", and only
        // the next tap turns "rose" into "chinarose". If the tag matches no string, no branch
        // runs: the animations still play, but the picture, label and sound stay as they were.
        if(displayImage.getTag().equals("lilly")) {

            // Each branch writes the same four things in the same order: picture, tag, label text,
            // then a new player for the clip. The tag string must also be tested in both next()
            // and previous(), or the ring stops at that flower.
            displayImage.setImageResource(R.drawable.rose);
            displayImage.setTag("rose");
            flowerName.setText("Rose");
            // Each tap creates a new player and replaces the field. The previous player was
            // released on entry, so two names do not overlap if the user taps quickly.
            mediaPlayer = MediaPlayer.create(this,R.raw.rose);
            // MediaPlayer.create() returns a player that is already prepared, so start() can
            // follow immediately without a separate prepare step.
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("rose")){

            displayImage.setImageResource(R.drawable.chinarose);
            displayImage.setTag("chinarose");
            flowerName.setText("China-rose");
            mediaPlayer = MediaPlayer.create(this,R.raw.chinarose);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("chinarose")) {

            displayImage.setImageResource(R.drawable.lotus);
            displayImage.setTag("lotus");
            flowerName.setText("Lotus");
            mediaPlayer = MediaPlayer.create(this,R.raw.lotus);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("lotus")){

            displayImage.setImageResource(R.drawable.tulip);
            displayImage.setTag("tulip");
            flowerName.setText("Tulip");
            mediaPlayer = MediaPlayer.create(this,R.raw.tulip);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("tulip") ){

            displayImage.setImageResource(R.drawable.orchid);
            displayImage.setTag("orchid");
            flowerName.setText("Orchid");
            mediaPlayer = MediaPlayer.create(this,R.raw.orchid);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("orchid") ){

            displayImage.setImageResource(R.drawable.daisies);
            displayImage.setTag("daisies");
            flowerName.setText("Daisies");
            mediaPlayer = MediaPlayer.create(this,R.raw.daisies);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("daisies") ){

            displayImage.setImageResource(R.drawable.iris);
            displayImage.setTag("iris");
            flowerName.setText("Iris");
            mediaPlayer = MediaPlayer.create(this,R.raw.iris);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("iris")) {

            displayImage.setImageResource(R.drawable.sunflower);
            displayImage.setTag("sunflower");
              flowerName.setText("Sunflower");
            mediaPlayer = MediaPlayer.create(this,R.raw.sunflower);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("sunflower") ){

            displayImage.setImageResource(R.drawable.zinnia);
            displayImage.setTag("zinnia");
            flowerName.setText("Zinnia");
            mediaPlayer = MediaPlayer.create(this,R.raw.zinnia);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("zinnia") ){

            // The label is free text and can differ from the tag: tag "butterflybushes" shows
            // "Butterfly bushes".
            displayImage.setImageResource(R.drawable.butterflybushes);
            displayImage.setTag("butterflybushes");
            flowerName.setText("Butterfly bushes");
            mediaPlayer = MediaPlayer.create(this,R.raw.butterflybushes);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("butterflybushes") ){

            displayImage.setImageResource(R.drawable.carnation);
            displayImage.setTag("carnation");
            flowerName.setText("Carnations");
            // Drawable, tag and sound names need not agree: here the tag is "carnation" but the
            // clip is R.raw.carnations, so each of the three is edited on its own.
            mediaPlayer = MediaPlayer.create(this,R.raw.carnations);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("carnation") ){

            displayImage.setImageResource(R.drawable.calendulas);
            displayImage.setTag("calendulas");
            flowerName.setText("Calendulas");
            mediaPlayer = MediaPlayer.create(this,R.raw.calendulas);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("calendulas") ){

            displayImage.setImageResource(R.drawable.disa);
            displayImage.setTag("disa");
            flowerName.setText("Disa");
            mediaPlayer = MediaPlayer.create(this,R.raw.disa);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("disa") ){

            displayImage.setImageResource(R.drawable.beebalm);
            displayImage.setTag("beebalm");
            flowerName.setText("Bee balm");
            mediaPlayer = MediaPlayer.create(this,R.raw.beebalm);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("beebalm") ){

            displayImage.setImageResource(R.drawable.babysbreath);
            displayImage.setTag("babysbreath");
            flowerName.setText("Baby's breath");
            mediaPlayer = MediaPlayer.create(this,R.raw.babysbreath);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("babysbreath") ){

            displayImage.setImageResource(R.drawable.hydrangeas);
            displayImage.setTag("hydrangeas");
            flowerName.setText("Hydrangeas");
            mediaPlayer = MediaPlayer.create(this,R.raw.hydrangeas);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("hydrangeas") ){

            displayImage.setImageResource(R.drawable.heliotrope);
            displayImage.setTag("heliotrope");
            flowerName.setText("Heliotropes");
            mediaPlayer = MediaPlayer.create(this,R.raw.heliotrope);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("heliotrope") ){

            displayImage.setImageResource(R.drawable.hawthorn);
            displayImage.setTag("hawthorn");
            flowerName.setText("Hawthorn");
            mediaPlayer = MediaPlayer.create(this,R.raw.hawthorn);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("hawthorn") ){

            displayImage.setImageResource(R.drawable.crocus);
            displayImage.setTag("crocus");
            flowerName.setText("Crocus");
            mediaPlayer = MediaPlayer.create(this,R.raw.crocus);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("crocus") ){

            displayImage.setImageResource(R.drawable.gardenias);
            displayImage.setTag("gardenias");
            flowerName.setText("Gardenias");
            mediaPlayer = MediaPlayer.create(this,R.raw.gardenias);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("gardenias") ){

            displayImage.setImageResource(R.drawable.camellia);
            displayImage.setTag("camellia");
            flowerName.setText("Camellia flowers");
            // Tag "camellia" pairs with drawable camellia and clip camelliaflower, and the label
            // reads "Camellia flowers".
            mediaPlayer = MediaPlayer.create(this,R.raw.camelliaflower);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("camellia") ){

            displayImage.setImageResource(R.drawable.asters);
            displayImage.setTag("asters");
            flowerName.setText("Asters");
            mediaPlayer = MediaPlayer.create(this,R.raw.asters);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("asters") ){

            displayImage.setImageResource(R.drawable.lavander);
            displayImage.setTag("lavander");
            flowerName.setText("Lavander");
            mediaPlayer = MediaPlayer.create(this,R.raw.lavander);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("lavander") ){

            displayImage.setImageResource(R.drawable.cuckooflowers);
            displayImage.setTag("cuckooflowers");
            flowerName.setText("Cuckooflowers");
            // Here too the clip name (cuckooflower) differs from the tag and drawable
            // (cuckooflowers).
            mediaPlayer = MediaPlayer.create(this,R.raw.cuckooflower);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("cuckooflowers") ){

            displayImage.setImageResource(R.drawable.primrose);
            displayImage.setTag("primrose");
            flowerName.setText("Primrose");
            mediaPlayer = MediaPlayer.create(this,R.raw.primrose);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("primrose") ){

            displayImage.setImageResource(R.drawable.feverfew);
            displayImage.setTag("feverfew");
            flowerName.setText("Feverfew");
            mediaPlayer = MediaPlayer.create(this,R.raw.feverfew);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("feverfew") ){

            displayImage.setImageResource(R.drawable.azaleas);
            displayImage.setTag("azaleas");
            flowerName.setText("Azaleas");
            mediaPlayer = MediaPlayer.create(this,R.raw.azaleas);
            mediaPlayer.start();
        } else if(displayImage.getTag().equals("azaleas") ){

            displayImage.setImageResource(R.drawable.clover);
            displayImage.setTag("clover");
            flowerName.setText("Clover");
            mediaPlayer = MediaPlayer.create(this,R.raw.clover);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("clover") ){

            displayImage.setImageResource(R.drawable.jasmine);
            displayImage.setTag("jasmine");
            flowerName.setText("Jasmine");
            mediaPlayer = MediaPlayer.create(this,R.raw.jasmine);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("jasmine") ){

            displayImage.setImageResource(R.drawable.goldenrod);
            displayImage.setTag("goldenrod");
            flowerName.setText("Golden rod");
            mediaPlayer = MediaPlayer.create(this,R.raw.goldenrod);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("goldenrod") ){

            displayImage.setImageResource(R.drawable.dandelions);
            displayImage.setTag("dandelions");
            flowerName.setText("Dandelions");
            mediaPlayer = MediaPlayer.create(this,R.raw.dandelions);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("dandelions") ){

            displayImage.setImageResource(R.drawable.flax);
            displayImage.setTag("flax");
            flowerName.setText("Flax flower");
            // Tag and drawable "flax" pair with clip flaxflower, and the label reads "Flax
            // flower".
            mediaPlayer = MediaPlayer.create(this,R.raw.flaxflower);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("flax") ){

            displayImage.setImageResource(R.drawable.daylily);
            displayImage.setTag("daylily");
            flowerName.setText("Daylily");
            mediaPlayer = MediaPlayer.create(this,R.raw.daylily);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("daylily")){

            // "daylily" is the last string in this chain and leads back to "lilly", the first
            // string tested, which closes the ring going forward.
            displayImage.setImageResource(R.drawable.lilly);
            displayImage.setTag("lilly");
            flowerName.setText("Lilly");
            mediaPlayer = MediaPlayer.create(this,R.raw.lilly);
            mediaPlayer.start();
        }

    }

    // Moves to the previous flower in the cycle and plays its name.
    public void previous(View v){
        // Same release as in next(), so only one clip player is live at a time.
        if (mediaPlayer != null) mediaPlayer.release();


        // Bounces the previous button, while the picture and label get the same 700 ms BounceIn as
        // in next().
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(previousButton);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(flowerName);


        // The chain walks the same ring in reverse, so each branch here undoes one branch of
        // next(): "lilly" steps back to "daylily", wrapping from the first flower to the last.
        // Adding a flower means adding a branch in both methods and re-linking its two neighbours
        // in each.
        if(displayImage.getTag().equals("lilly")){
            displayImage.setImageResource(R.drawable.daylily);
            displayImage.setTag("daylily");
            flowerName.setText("Daylily");
            mediaPlayer = MediaPlayer.create(this,R.raw.daylily);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("daylily") ){

            displayImage.setImageResource(R.drawable.flax);
            displayImage.setTag("flax");
            flowerName.setText("Flax flower");
            mediaPlayer = MediaPlayer.create(this,R.raw.flaxflower);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("flax") ){

            displayImage.setImageResource(R.drawable.dandelions);
            displayImage.setTag("dandelions");
            flowerName.setText("Dandelions");
            mediaPlayer = MediaPlayer.create(this,R.raw.dandelions);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("dandelions") ){

            displayImage.setImageResource(R.drawable.goldenrod);
            displayImage.setTag("goldenrod");
            flowerName.setText("Golden rod");
            mediaPlayer = MediaPlayer.create(this,R.raw.goldenrod);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("goldenrod") ){

            displayImage.setImageResource(R.drawable.jasmine);
            displayImage.setTag("jasmine");
            flowerName.setText("Jasmine");
            mediaPlayer = MediaPlayer.create(this,R.raw.jasmine);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("jasmine") ){

            displayImage.setImageResource(R.drawable.clover);
            displayImage.setTag("clover");
            flowerName.setText("Clover");
            mediaPlayer = MediaPlayer.create(this,R.raw.clover);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("clover") ){

            displayImage.setImageResource(R.drawable.azaleas);
            displayImage.setTag("azaleas");
            flowerName.setText("Azaleas");
            mediaPlayer = MediaPlayer.create(this,R.raw.azaleas);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("azaleas") ){

            displayImage.setImageResource(R.drawable.feverfew);
            displayImage.setTag("feverfew");
            // Labels in this method are separate literals from those in next(); this branch shows
            // "Fever few", so changing how a flower's name appears has to be done in both methods.
            flowerName.setText("Fever few");
            mediaPlayer = MediaPlayer.create(this,R.raw.feverfew);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("feverfew") ){

            displayImage.setImageResource(R.drawable.primrose);
            displayImage.setTag("primrose");
            flowerName.setText("Primrose");
            mediaPlayer = MediaPlayer.create(this,R.raw.primrose);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("primrose") ){

            displayImage.setImageResource(R.drawable.cuckooflowers);
            displayImage.setTag("cuckooflowers");
            flowerName.setText("Cuckoo flower");
            mediaPlayer = MediaPlayer.create(this,R.raw.cuckooflower);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("cuckooflowers") ){

            displayImage.setImageResource(R.drawable.lavander);
            displayImage.setTag("lavander");
            flowerName.setText("Lavander");
            mediaPlayer = MediaPlayer.create(this,R.raw.lavander);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("lavander") ){

            displayImage.setImageResource(R.drawable.asters);
            displayImage.setTag("asters");
            flowerName.setText("Asters");
            mediaPlayer = MediaPlayer.create(this,R.raw.asters);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("asters") ){

            displayImage.setImageResource(R.drawable.camellia);
            displayImage.setTag("camellia");
            // Tag "camellia" again loads clip camelliaflower, the same pairing used in next().
            flowerName.setText("Camelliaflower");
            mediaPlayer = MediaPlayer.create(this,R.raw.camelliaflower);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("camellia") ){

            displayImage.setImageResource(R.drawable.gardenias);
            displayImage.setTag("gardenias");
            flowerName.setText("Gardenias");
            mediaPlayer = MediaPlayer.create(this,R.raw.gardenias);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("gardenias") ){

            displayImage.setImageResource(R.drawable.crocus);
            displayImage.setTag("crocus");
            flowerName.setText("Crocus");
            mediaPlayer = MediaPlayer.create(this,R.raw.crocus);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("crocus") ){

            displayImage.setImageResource(R.drawable.hawthorn);
            displayImage.setTag("hawthorn");
            flowerName.setText("Hawthorn");
            mediaPlayer = MediaPlayer.create(this,R.raw.hawthorn);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("hawthorn") ){

            displayImage.setImageResource(R.drawable.heliotrope);
            displayImage.setTag("heliotrope");
            flowerName.setText("Heliotrope");
            mediaPlayer = MediaPlayer.create(this,R.raw.heliotrope);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("heliotrope") ){

            displayImage.setImageResource(R.drawable.hydrangeas);
            displayImage.setTag("hydrangeas");
            flowerName.setText("Hydrangeas");
            mediaPlayer = MediaPlayer.create(this,R.raw.hydrangeas);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("hydrangeas") ){

            displayImage.setImageResource(R.drawable.babysbreath);
            displayImage.setTag("babysbreath");
            // The label literal is the only place this text comes from; the tag and the clip name
            // do not feed into it.
            flowerName.setText("Babysbreath");
            mediaPlayer = MediaPlayer.create(this,R.raw.babysbreath);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("babysbreath") ){

            displayImage.setImageResource(R.drawable.beebalm);
            displayImage.setTag("beebalm");
            flowerName.setText("Bee balm");
            mediaPlayer = MediaPlayer.create(this,R.raw.beebalm);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("beebalm") ){

            displayImage.setImageResource(R.drawable.disa);
            displayImage.setTag("disa");
            flowerName.setText("Disa");
            mediaPlayer = MediaPlayer.create(this,R.raw.disa);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("disa") ){

            displayImage.setImageResource(R.drawable.calendulas);
            displayImage.setTag("calendulas");
            flowerName.setText("Calendulas");
            mediaPlayer = MediaPlayer.create(this,R.raw.calendulas);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("calendulas") ){

            displayImage.setImageResource(R.drawable.carnation);
            displayImage.setTag("carnation");
            flowerName.setText("Carnations");
            // Same carnation/carnations pairing as in next().
            mediaPlayer = MediaPlayer.create(this,R.raw.carnations);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("carnation") ){

            displayImage.setImageResource(R.drawable.butterflybushes);
            displayImage.setTag("butterflybushes");
            flowerName.setText("Butterfly bushes");
            mediaPlayer = MediaPlayer.create(this,R.raw.butterflybushes);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("butterflybushes") ){

            displayImage.setImageResource(R.drawable.zinnia);
            displayImage.setTag("zinnia");
            flowerName.setText("Zinnia");
            mediaPlayer = MediaPlayer.create(this,R.raw.zinnia);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("zinnia") ){

            displayImage.setImageResource(R.drawable.sunflower);
            displayImage.setTag("sunflower");
            flowerName.setText("Sunflower");
            mediaPlayer = MediaPlayer.create(this,R.raw.sunflower);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("sunflower") ){

            displayImage.setImageResource(R.drawable.iris);
            displayImage.setTag("iris");
            flowerName.setText("Iris");
            mediaPlayer = MediaPlayer.create(this,R.raw.iris);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("iris") ){

            displayImage.setImageResource(R.drawable.daisies);
            displayImage.setTag("daisies");
            flowerName.setText("Daisies");
            mediaPlayer = MediaPlayer.create(this,R.raw.daisies);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("daisies") ){

            displayImage.setImageResource(R.drawable.orchid);
            displayImage.setTag("orchid");
            flowerName.setText("Orchid");
            mediaPlayer = MediaPlayer.create(this,R.raw.orchid);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("orchid") ){

            displayImage.setImageResource(R.drawable.tulip);
            displayImage.setTag("tulip");
            flowerName.setText("Tulip");
            mediaPlayer = MediaPlayer.create(this,R.raw.tulip);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("tulip") ){

            displayImage.setImageResource(R.drawable.lotus);
            displayImage.setTag("lotus");
            flowerName.setText("Lotus");
            mediaPlayer = MediaPlayer.create(this,R.raw.lotus);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("lotus") ){

            displayImage.setImageResource(R.drawable.chinarose);
            displayImage.setTag("chinarose");
            flowerName.setText("China-rose");
            mediaPlayer = MediaPlayer.create(this,R.raw.chinarose);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("chinarose") ){

            displayImage.setImageResource(R.drawable.rose);
            displayImage.setTag("rose");
            flowerName.setText("Rose");
            mediaPlayer = MediaPlayer.create(this,R.raw.rose);
            mediaPlayer.start();
        }

        else if(displayImage.getTag().equals("rose")){

            // Going backward, "rose" returns to "lilly", the tag next() tests first, which
            // completes the reverse cycle.
            displayImage.setImageResource(R.drawable.lilly);
            displayImage.setTag("lilly");
            flowerName.setText("Lilly");
            mediaPlayer = MediaPlayer.create(this,R.raw.lilly);
            mediaPlayer.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last player when the screen is destroyed; the null check covers a visit in
        // which the user never stepped.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
