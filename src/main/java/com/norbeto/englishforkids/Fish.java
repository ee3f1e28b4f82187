/*
 * Shows a looping gallery of fish, one at a time, as a picture, an English name and a spoken clip;
 * next() steps forward and previous() steps back. The current position is kept only in the String
 * tag of fishImage, which each step reads to choose its branch and then rewrites for the following
 * step. mediaPlayer holds the clip in play; it is released at the start of every step and again in
 * onDestroy(). Leaving through the back key or back() shows a rewarded ad if one has loaded, or
 * else starts a load, and then hands off to AppUtils.handleBackPressed. A banner is loaded once in
 * onCreate().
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

/**
 * Activity for the activity_fish layout. onCreate() assigns the view fields that next(),
 * previous() and back() dereference, so none of those handlers works before it has run.
 */
public class Fish extends AppCompatActivity {

    /**
     * The back control, looked up in onCreate() and animated by back(). The View argument back()
     * receives is not used for the animation.
     */
    public ImageView backButton;
    /**
     * Banner view taken from the layout and given one ad request in onCreate(); nothing else in
     * the class touches it.
     */
    public AdView adView;
    /**
     * Player for the clip of the fish on screen. It is null until the first next() or previous(),
     * and each step replaces it after releasing the one before.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The tag on this view is the only record of which fish is shown; both navigation methods
     * compare it against string literals to find the current position.
     */
    public ImageView fishImage;
    /**
     * Used only as the target of the bounce in next().
     */
    public ImageView nextButton;
    /**
     * Label showing the fish name. It is set beside the tag in every branch, but navigation never
     * reads it back.
     */
    public TextView nameText;
    /**
     * Holds a RewardedAd that is ready to show, or null. The load callback fills it, and each show
     * in onBackPressed() or back() clears it.
     */
    public RewardedAd interstitialAd;


    /**
     * Starts an asynchronous load and returns at once; the outcome reaches interstitialAd only
     * through the callbacks below. It is called from onCreate() and from both back paths whenever
     * no ad is held.
     */
    public void loadInterstitialAd() {
        // A fresh request with no extra settings is built for every load attempt.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The loaded ad is stored here. Anything that reads interstitialAd afterwards relies on this
                        // being the only place a non-null value is set.
                        interstitialAd = ad;
                    }

                    // On failure the field is cleared, so the next back press takes the load
                    // branch again and retries instead of showing a stale ad.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Fish.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Handles the system back key. The superclass onBackPressed() is not called; the press is
     * handed to AppUtils.handleBackPressed instead.
     */
    @Override
    public void onBackPressed() {
        // A non-null field means a load finished successfully and that ad has not yet been shown.
        if (this.interstitialAd != null) {
            // The listener passed here receives a RewardItem and calls its getAmount() and then its
            // getType(). The same pair of calls appears in back(), so any change here needs the same
            // change there.
            this.interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Clearing right after show() means one loaded ad is shown at most once from either
            // back path. The next press then finds null and starts a new load; for example, load
            // succeeds, press one shows it, press two loads.
            this.interstitialAd = null;
        } else {
            // A load started here finishes asynchronously and does not affect the current press.
            // The screen still leaves through handleBackPressed() without waiting for it.
            loadInterstitialAd();
        }
        // This runs on both branches and does not wait for the ad to be dismissed or for a load to
        // finish.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Sets up the window, the layout and the ads, and caches the views that the click handlers
     * use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar at the window level before the layout is attached.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before any findViewById call, including the lay12 lookup on the next line;
        // without the layout those lookups return null and the calls on them throw.
        setContentView(R.layout.activity_fish);
        // Immersive sticky with hide-navigation keeps the navigation bar hidden too; a swipe shows
        // the bars only briefly before they hide again.
        findViewById(R.id.lay12).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The rewarded load starts as early as possible so that an ad may already be held by the
        // first back press.
        loadInterstitialAd();

        // The completion callback is empty, so nothing in this class waits for initialization; the
        // banner request below is issued right after this call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner gets one request here and is not reloaded anywhere in this class.
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // fishImage and nameText are dereferenced on every step in next() and previous(), so these
        // IDs must exist in activity_fish or those handlers throw NullPointerException.
        fishImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        ImageView previousButton = findViewById(R.id.previous);
        nameText = findViewById(R.id.textView);

        // Kept in a field because back() animates this view directly.
        backButton = findViewById(R.id.back);

    }

    /**
     * Bound as a click handler, so it takes the clicked View even though it animates backButton by
     * field. It plays the bounce, runs the ad check of onBackPressed() once, then closes the
     * screen through AppUtils.handleBackPressed().
     */
    public void back(View view) {
        // The bounce is 700 ms with no delay. handleBackPressed() below is not made to wait for
        // it, so the animation may be cut short when the screen closes.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        // The same ad branch as onBackPressed(). Because both paths null the field after showing,
        // the same RewardedAd object is never shown twice by them.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // Cleared for the same reason as in onBackPressed(): the shown ad is not reused, and
            // the next press loads a new one.
            this.interstitialAd = null;
        } else {
            // The new load completes later and does not delay the handoff below.
            loadInterstitialAd();
        }
        // Runs whether or not an ad was shown, immediately after the bounce starts.
        AppUtils.handleBackPressed(this);
    }

    // Moves to the following fish (wrapping around), showing its picture and name and playing its sound.
    public void next(View view) {
        // Releasing first stops the clip of the fish being left before the next one is created, so
        // two clips never overlap after a step.
        if (mediaPlayer != null) mediaPlayer.release();
        // The button animates through its field, not through the view argument.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        // The picture and the name get the same BounceIn.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(fishImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(nameText);
        // getTag() must return a non-null value before the first click, or this equals call
        // throws. The chain is else-if on purpose: each branch rewrites the tag, so separate ifs
        // would match the new tag too and run through the whole list in one click. If no literal
        // matches, nothing changes except the release above and the animations.
        if(fishImage.getTag().equals("alligatorgar")){
            fishImage.setImageResource(R.drawable.americaneel);
            // The new tag must be written in every branch; it is the only input the following step
            // uses. A branch that skipped it would leave the gallery on the same fish.
            fishImage.setTag("americaneel");
            nameText.setText("American eel");
            // A new MediaPlayer is created on every step, and the field keeps only the most recent
            // one; the one before was released on entry. MediaPlayer.create returns
            // null when the resource cannot be prepared, in which case start() on the next line
            // throws.
            mediaPlayer = MediaPlayer.create(this,R.raw.americaneel);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("americaneel")){
            fishImage.setImageResource(R.drawable.americanshad);
            fishImage.setTag("americanshad");
            nameText.setText("American shad");
            // The sound resource amricanshad is not spelled like the tag and drawable
            // americanshad. previous() names the same resource, so a rename has to be made in both
            // places.
            mediaPlayer = MediaPlayer.create(this,R.raw.amricanshad);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("americanshad")){
            fishImage.setImageResource(R.drawable.apachetrout);
            fishImage.setTag("apachetrout");
            nameText.setText("Apache trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.apachetrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("apachetrout")){
            fishImage.setImageResource(R.drawable.arcticgrayling);
            fishImage.setTag("arcticgrayling");
            nameText.setText("Arctic grayling");
            mediaPlayer = MediaPlayer.create(this,R.raw.arcticgrayling);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("arcticgrayling")){
            fishImage.setImageResource(R.drawable.atlanticsalmon);
            fishImage.setTag("atlanticsalmon");
            nameText.setText("Atlantic salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.atlanticsalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("atlanticsalmon")){
            fishImage.setImageResource(R.drawable.atlanticsturgeon);
            fishImage.setTag("atlanticsturgeon");
            nameText.setText("Atlantic sturgeon");
            mediaPlayer = MediaPlayer.create(this,R.raw.atlanticsturgeon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("atlanticsturgeon")){
            fishImage.setImageResource(R.drawable.blackcrappie);
            fishImage.setTag("blackcrappie");
            nameText.setText("Black crappie");
            mediaPlayer = MediaPlayer.create(this,R.raw.blackcrappie);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("blackcrappie")){
            fishImage.setImageResource(R.drawable.bloater);
            fishImage.setTag("bloater");
            nameText.setText("Bloater");
            // Every branch follows the same order: image, tag, label, then a new player that
            // starts at once. A fish added to the cycle needs this five-step block in next() and
            // the mirrored block in previous().
            mediaPlayer = MediaPlayer.create(this,R.raw.bloater);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bloater")){
            fishImage.setImageResource(R.drawable.bluebackherring);
            fishImage.setTag("bluebackherring");
            nameText.setText("Blueback herring");
            mediaPlayer = MediaPlayer.create(this,R.raw.bluebackherring);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bluebackherring")){
            fishImage.setImageResource(R.drawable.bluegill);
            fishImage.setTag("bluegill");
            nameText.setText("Bluegill");
            mediaPlayer = MediaPlayer.create(this,R.raw.bluegill);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bluegill")){
            fishImage.setImageResource(R.drawable.brooktrout);
            fishImage.setTag("brooktrout");
            nameText.setText("Brook trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.brooktrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("brooktrout")){
            fishImage.setImageResource(R.drawable.bulltrout);
            fishImage.setTag("bulltrout");
            nameText.setText("Bull trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.bulltrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bulltrout")){
            fishImage.setImageResource(R.drawable.channelcatfish);
            fishImage.setTag("channelcatfish");
            nameText.setText("Channel catfish");
            mediaPlayer = MediaPlayer.create(this,R.raw.channelcatfish);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("channelcatfish")){
            fishImage.setImageResource(R.drawable.chinooksalmon);
            fishImage.setTag("chinooksalmon");
            nameText.setText("Chinook salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.chinooksalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("chinooksalmon")){
            fishImage.setImageResource(R.drawable.chumsalmon);
            fishImage.setTag("chumsalmon");
            nameText.setText("Chum salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.chumsalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("chumsalmon")){
            fishImage.setImageResource(R.drawable.cohosalmon);
            fishImage.setTag("cohosalmon");
            nameText.setText("Coho salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.cohosalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("cohosalmon")){
            fishImage.setImageResource(R.drawable.coloradopikeminnow);
            fishImage.setTag("coloradopikeminnow");
            nameText.setText("Colorado pikeminnow");
            // The same mismatch as above: R.raw.colordpikeminnow differs from the tag
            // coloradopikeminnow, and only the tag takes part in matching.
            mediaPlayer = MediaPlayer.create(this,R.raw.colordpikeminnow);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("coloradopikeminnow")){
            fishImage.setImageResource(R.drawable.comanchespringspupfish);
            fishImage.setTag("comanchespringspupfish");
            nameText.setText("Comanche springs pup fish");
            mediaPlayer = MediaPlayer.create(this,R.raw.comanchespringspupfish);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("comanchespringspupfish")){
            fishImage.setImageResource(R.drawable.devilsholepupfish);
            fishImage.setTag("devilsholepupfish");
            nameText.setText("Devils hole pup fish");
            mediaPlayer = MediaPlayer.create(this,R.raw.devilsholepupfish);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("devilsholepupfish")){
            fishImage.setImageResource(R.drawable.humpbackchub);
            fishImage.setTag("humpbackchub");
            nameText.setText("Humpback chub");
            mediaPlayer = MediaPlayer.create(this,R.raw.humpbackchub);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("humpbackchub")){
            fishImage.setImageResource(R.drawable.lahontancutthroattrout);
            fishImage.setTag("lahontancutthroattrout");
            nameText.setText("Lahontan cutthroat trout");
            // R.raw.lahontancutthroattrait and, further down, R.raw.pacifilamprey also differ from
            // their tags. Treat resource names and tags as separate lists when editing.
            mediaPlayer = MediaPlayer.create(this,R.raw.lahontancutthroattrait);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("lahontancutthroattrout")){
            fishImage.setImageResource(R.drawable.lakeherring);
            fishImage.setTag("lakeherring");
            nameText.setText("Lake herring");
            mediaPlayer = MediaPlayer.create(this,R.raw.lakeherring);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("lakeherring")){
            fishImage.setImageResource(R.drawable.lakesturgeon);
            fishImage.setTag("lakesturgeon");
            nameText.setText("Lake sturgeon");
            mediaPlayer = MediaPlayer.create(this,R.raw.lakesturgeon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("lakesturgeon")){
            fishImage.setImageResource(R.drawable.laketrout);
            fishImage.setTag("laketrout");
            nameText.setText("Lake trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.laketrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("laketrout")){
            fishImage.setImageResource(R.drawable.largemouthbass);
            fishImage.setTag("largemouthbass");
            nameText.setText("Largemouth bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.largemouthbass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("largemouthbass")){
            fishImage.setImageResource(R.drawable.moapadace);
            fishImage.setTag("moapadace");
            // The shown label is free text and is never compared, so editing it, as here, does not
            // affect navigation.
            nameText.setText("Moapadace");
            mediaPlayer = MediaPlayer.create(this,R.raw.moapadace);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("moapadace")){
            fishImage.setImageResource(R.drawable.muskellunge);
            fishImage.setTag("muskellunge");
            nameText.setText("Muskellunge");
            mediaPlayer = MediaPlayer.create(this,R.raw.muskellunge);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("muskellunge")){
            fishImage.setImageResource(R.drawable.northernpike);
            fishImage.setTag("northernpike");
            nameText.setText("Northern pike");
            mediaPlayer = MediaPlayer.create(this,R.raw.northernpike);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("northernpike")){
            fishImage.setImageResource(R.drawable.pacificlamprey);
            fishImage.setTag("pacificlamprey");
            nameText.setText("Pacific lamprey");
            mediaPlayer = MediaPlayer.create(this,R.raw.pacifilamprey);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("pacificlamprey")){
            fishImage.setImageResource(R.drawable.smallmouthbass);
            fishImage.setTag("smallmouthbass");
            nameText.setText("Smallmouth bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.smallmouthbass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("smallmouthbass")){
            fishImage.setImageResource(R.drawable.steelheadtrout);
            fishImage.setTag("steelheadtrout");
            nameText.setText("Steelhead trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.steelheadtrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("steelheadtrout")){
            fishImage.setImageResource(R.drawable.stripedbass);
            fishImage.setTag("stripedbass");
            nameText.setText("Striped bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.stripedbass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("stripedbass")){
            fishImage.setImageResource(R.drawable.whitebass);
            fishImage.setTag("whitebass");
            nameText.setText("White bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.whitebass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("whitebass")){
            fishImage.setImageResource(R.drawable.yellowperch);
            fishImage.setTag("yellowperch");
            nameText.setText("Yellow perch");
            mediaPlayer = MediaPlayer.create(this,R.raw.yellowperch);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("yellowperch")){
            // Wrap-around: the thirty-fifth tag, yellowperch, leads back to the first,
            // alligatorgar. Pressing next 35 times from any fish returns to that same fish.
            fishImage.setImageResource(R.drawable.alligatorgar);
            fishImage.setTag("alligatorgar");
            nameText.setText("Alligator gar");
            mediaPlayer = MediaPlayer.create(this,R.raw.alligatorgar);
            mediaPlayer.start();
        }
    }

    // Moves to the preceding fish (wrapping around), showing its picture and name and playing its sound.
    public void previous(View view) {
        // Same release-before-create rule as in next(). Unlike next(), no animations run here, so
        // the picture and label change at once.
        if (mediaPlayer != null) mediaPlayer.release();


        // This chain holds the same 35 tags as next(), each branch the exact reverse of one there.
        // A tag present in one chain but not the other would stop movement in that direction,
        // since no branch would match it.
        if(fishImage.getTag().equals("alligatorgar")){
            // Wrap-around backwards: from alligatorgar the previous fish is yellowperch, the last
            // one in next()'s order.
            fishImage.setImageResource(R.drawable.yellowperch);
            fishImage.setTag("yellowperch");
            nameText.setText("Yellow perch");
            mediaPlayer = MediaPlayer.create(this,R.raw.yellowperch);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("yellowperch")){
            fishImage.setImageResource(R.drawable.whitebass);
            fishImage.setTag("whitebass");
            nameText.setText("White bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.whitebass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("whitebass")){
            fishImage.setImageResource(R.drawable.stripedbass);
            fishImage.setTag("stripedbass");
            nameText.setText("Striped bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.stripedbass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("stripedbass")){
            fishImage.setImageResource(R.drawable.steelheadtrout);
            fishImage.setTag("steelheadtrout");
            nameText.setText("Steelhead trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.steelheadtrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("steelheadtrout")){
            fishImage.setImageResource(R.drawable.smallmouthbass);
            fishImage.setTag("smallmouthbass");
            nameText.setText("Smallmouth bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.smallmouthbass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("smallmouthbass")){
            fishImage.setImageResource(R.drawable.pacificlamprey);
            fishImage.setTag("pacificlamprey");
            nameText.setText("Pacific lamprey");
            mediaPlayer = MediaPlayer.create(this,R.raw.pacifilamprey);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("pacificlamprey")){
            fishImage.setImageResource(R.drawable.northernpike);
            fishImage.setTag("northernpike");
            nameText.setText("Northern pike");
            mediaPlayer = MediaPlayer.create(this,R.raw.northernpike);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("northernpike")){
            fishImage.setImageResource(R.drawable.muskellunge);
            fishImage.setTag("muskellunge");
            nameText.setText("Muskellunge");
            mediaPlayer = MediaPlayer.create(this,R.raw.muskellunge);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("muskellunge")){
            fishImage.setImageResource(R.drawable.moapadace);
            fishImage.setTag("moapadace");
            nameText.setText("Moapadace");
            mediaPlayer = MediaPlayer.create(this,R.raw.moapadace);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("moapadace")){
            fishImage.setImageResource(R.drawable.largemouthbass);
            fishImage.setTag("largemouthbass");
            nameText.setText("Largemouth bass");
            mediaPlayer = MediaPlayer.create(this,R.raw.largemouthbass);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("largemouthbass")){
            fishImage.setImageResource(R.drawable.laketrout);
            fishImage.setTag("laketrout");
            nameText.setText("Lake trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.laketrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("laketrout")){
            fishImage.setImageResource(R.drawable.lakesturgeon);
            fishImage.setTag("lakesturgeon");
            nameText.setText("Lake sturgeon");
            mediaPlayer = MediaPlayer.create(this,R.raw.lakesturgeon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("lakesturgeon")){
            fishImage.setImageResource(R.drawable.lakeherring);
            fishImage.setTag("lakeherring");
            nameText.setText("Lake herring");
            mediaPlayer = MediaPlayer.create(this,R.raw.lakeherring);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("lakeherring")){
            fishImage.setImageResource(R.drawable.lahontancutthroattrout);
            fishImage.setTag("lahontancutthroattrout");
            nameText.setText("Lahontan cutthroat trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.lahontancutthroattrait);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("lahontancutthroattrout")){
            fishImage.setImageResource(R.drawable.humpbackchub);
            fishImage.setTag("humpbackchub");
            nameText.setText("Humpback chub");
            mediaPlayer = MediaPlayer.create(this,R.raw.humpbackchub);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("humpbackchub")){
            fishImage.setImageResource(R.drawable.devilsholepupfish);
            fishImage.setTag("devilsholepupfish");
            nameText.setText("Devils hole pup fish");
            mediaPlayer = MediaPlayer.create(this,R.raw.devilsholepupfish);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("devilsholepupfish")){
            // The tag comanchespringspupfish is what the following step matches; the spaced label
            // beside it plays no part in navigation.
            fishImage.setImageResource(R.drawable.comanchespringspupfish);
            fishImage.setTag("comanchespringspupfish");
            nameText.setText("Comanche springs pup fish");
            mediaPlayer = MediaPlayer.create(this,R.raw.comanchespringspupfish);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("comanchespringspupfish")){
            fishImage.setImageResource(R.drawable.coloradopikeminnow);
            fishImage.setTag("coloradopikeminnow");
            nameText.setText("Colorado pikeminnow");
            mediaPlayer = MediaPlayer.create(this,R.raw.colordpikeminnow);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("coloradopikeminnow")){
            fishImage.setImageResource(R.drawable.cohosalmon);
            fishImage.setTag("cohosalmon");
            nameText.setText("Coho salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.cohosalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("cohosalmon")){
            fishImage.setImageResource(R.drawable.chumsalmon);
            fishImage.setTag("chumsalmon");
            nameText.setText("Chum salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.chumsalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("chumsalmon")){
            fishImage.setImageResource(R.drawable.chinooksalmon);
            fishImage.setTag("chinooksalmon");
            nameText.setText("Chinook salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.chinooksalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("chinooksalmon")){
            fishImage.setImageResource(R.drawable.channelcatfish);
            fishImage.setTag("channelcatfish");
            nameText.setText("Channel catfish");
            mediaPlayer = MediaPlayer.create(this,R.raw.channelcatfish);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("channelcatfish")){
            fishImage.setImageResource(R.drawable.bulltrout);
            fishImage.setTag("bulltrout");
            nameText.setText("Bull trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.bulltrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bulltrout")){
            fishImage.setImageResource(R.drawable.brooktrout);
            fishImage.setTag("brooktrout");
            nameText.setText("Brook trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.brooktrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("brooktrout")){
            fishImage.setImageResource(R.drawable.bluegill);
            fishImage.setTag("bluegill");
            nameText.setText("Bluegill");
            mediaPlayer = MediaPlayer.create(this,R.raw.bluegill);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bluegill")){
            fishImage.setImageResource(R.drawable.bluebackherring);
            fishImage.setTag("bluebackherring");
            nameText.setText("Blueback herring");
            mediaPlayer = MediaPlayer.create(this,R.raw.bluebackherring);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bluebackherring")){
            fishImage.setImageResource(R.drawable.bloater);
            fishImage.setTag("bloater");
            nameText.setText("Bloater");
            mediaPlayer = MediaPlayer.create(this,R.raw.bloater);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("bloater")){
            fishImage.setImageResource(R.drawable.blackcrappie);
            fishImage.setTag("blackcrappie");
            nameText.setText("Black crappie");
            mediaPlayer = MediaPlayer.create(this,R.raw.blackcrappie);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("blackcrappie")){
            // Trace: from bloater, previous() takes the bloater branch above and sets
            // blackcrappie; pressing again lands here and sets atlanticsturgeon, the reverse of
            // next()'s order.
            fishImage.setImageResource(R.drawable.atlanticsturgeon);
            fishImage.setTag("atlanticsturgeon");
            nameText.setText("Atlantic sturgeon");
            mediaPlayer = MediaPlayer.create(this,R.raw.atlanticsturgeon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("atlanticsturgeon")){
            fishImage.setImageResource(R.drawable.atlanticsalmon);
            fishImage.setTag("atlanticsalmon");
            nameText.setText("Atlantic salmon");
            mediaPlayer = MediaPlayer.create(this,R.raw.atlanticsalmon);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("atlanticsalmon")){
            fishImage.setImageResource(R.drawable.arcticgrayling);
            fishImage.setTag("arcticgrayling");
            nameText.setText("Arctic grayling");
            mediaPlayer = MediaPlayer.create(this,R.raw.arcticgrayling);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("arcticgrayling")){
            fishImage.setImageResource(R.drawable.apachetrout);
            fishImage.setTag("apachetrout");
            nameText.setText("Apache trout");
            mediaPlayer = MediaPlayer.create(this,R.raw.apachetrout);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("apachetrout")){
            fishImage.setImageResource(R.drawable.americanshad);
            fishImage.setTag("americanshad");
            nameText.setText("American shad");
            mediaPlayer = MediaPlayer.create(this,R.raw.amricanshad);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("americanshad")){
            fishImage.setImageResource(R.drawable.americaneel);
            fishImage.setTag("americaneel");
            nameText.setText("American eel");
            mediaPlayer = MediaPlayer.create(this,R.raw.americaneel);
            mediaPlayer.start();
        } else if(fishImage.getTag().equals("americaneel")){
            // Wrap-around ends here: americaneel steps back to alligatorgar, closing the backward
            // cycle.
            fishImage.setImageResource(R.drawable.alligatorgar);
            fishImage.setTag("alligatorgar");
            nameText.setText("Alligator gar");
            mediaPlayer = MediaPlayer.create(this,R.raw.alligatorgar);
            mediaPlayer.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player of the last fish shown when the activity is destroyed. If neither
        // navigation method has run, the field is still null and this step is skipped.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
