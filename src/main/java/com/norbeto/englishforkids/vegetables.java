/*
 * Runs a screen that teaches vegetable names one card at a time: displayImage shows the picture,
 * nameText the caption, and a MediaPlayer speaks the word. The tag on displayImage is the only
 * record of which card is showing; next and previous read it, pick the card after or before it in
 * a fixed ring of 35 names, and write the new name back as the tag. Each step releases the current
 * player before creating the next one, and onDestroy releases the last one. A banner is loaded in
 * onCreate. A rewarded ad held in interstitialAd is loaded ahead of time and shown, if it is
 * ready, when the user goes back by the system key or through back(View).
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
 * Activity whose state lives in its views and ad objects rather than in plain fields: the card
 * position is the tag on displayImage, and whether an ad is ready is whether interstitialAd is
 * null.
 */
public class vegetables extends AppCompatActivity {
    /**
     * The one player for the word now showing, or null before the first step. next and previous
     * release it before replacing it, so at most one unreleased player holds native audio
     * resources at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Held in a field, though onCreate is the only method that uses it.
     */
    public AdView adView;
    /**
     * Views found by id in onCreate. displayImage also holds the state through its tag, and
     * nextButton and backButton are used only as targets for the Bounce animation.
     */
    public ImageView displayImage, nextButton, backButton;
    /**
     * Caption under the picture. Every matching branch sets its text together with the tag, so
     * after a step it names the card that is shown.
     */
    public TextView nameText;

//Interstitial Ad
    public RewardedAd interstitialAd;

    /**
     * Requests the interstitial and stores the result only from inside the callback. Until onAdLoaded runs,
     * interstitialAd keeps its previous value, which may be null.
     */
    public void loadInterstitialAd(){
        // Built with no extra options: the same kind of default request the banner uses in
        // onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();

        // load returns at once and reports through the callback, so a caller such as onBackPressed
        // cannot show the ad in the same call that asked for it; the earliest show comes on a
        // later back press.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Overwrites any ad already held; if two loads are in flight, the last callback to
                // run decides the value.
                interstitialAd = ad;
            }

            // A failure sets the field to null rather than keeping an older ad, so the next back
            // press takes the load branch and tries again.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                interstitialAd = null;
            }
        });
    }

    /**
     * Handles the system back key. Example: with an ad loaded, the first press shows it and clears
     * the field; the second press finds null and only starts a new load; a press after that load
     * finishes shows the new ad.
     */
    @Override
    public void onBackPressed() {
        // Null means no ad is ready, either because none has loaded yet or because the last one
        // was already shown.
        if (interstitialAd != null) {
            // show puts the ad over this activity and returns without waiting for it to close.
            interstitialAd.show(vegetables.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // The amount and type are read and dropped, so earning the reward has no
                    // effect inside this activity.
                    reward.getAmount();
                    reward.getType();
                }
            });
            // Clearing the field right after show keeps one loaded ad from being shown twice. This
            // branch requests no replacement, so the following press has nothing to show and
            // starts the load instead.
            interstitialAd = null;
        } else { loadInterstitialAd(); }
        // Runs after the ad branch in both cases, so the AppUtils back handling happens whether or
        // not an ad was shown and without waiting for it to be closed.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; because the same bit is passed as the mask, no
        // other window flags change.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout that holds every id looked up below, so each findViewById call
        // depends on this line running first.
        setContentView(R.layout.activity_vegetables);

        // Root view of the layout; the system UI flags are applied through it.
        View parentLayout = findViewById(R.id.lay29);
        // Immersive sticky mode hides the navigation and status bars. A swipe from the edge shows
        // them briefly, then they hide again on their own without any callback to this activity.
        parentLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Starts the first rewarded-ad load as soon as the screen opens, so an ad may be ready by
        // the first back press.
        loadInterstitialAd();
        // The completion listener is empty, so nothing here waits on initialization; the ad loads
        // before and after this call start without regard to when it completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        // Banner view from the layout; unlike the rewarded ad, it sits on screen and needs no show
        // call.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // No ad listener is set, so this class is not told whether the banner loaded.
        adView.loadAd(adRequest);

        // Each id must exist in activity_vegetables, because next, previous and back dereference
        // these views without a null check.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        ImageView previousButton = findViewById(R.id.previous);
        nameText = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);


    }

    /**
     * Takes a View, the signature used for click handlers; the view argument itself is not read.
     */
    public void back(View view) {
        // The animation starts before the back handling, so it begins even if it leaves the
        // screen.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);

        // Goes through the same path as the system back key: the ad check and then
        // AppUtils.handleBackPressed.

        if (interstitialAd != null) {
            // Shares the field with onBackPressed, so an ad shown from this button is no longer
            // available to the back key, and the reverse.
            interstitialAd.show(vegetables.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    reward.getAmount();
                    reward.getType();
                }
            });
            // One loaded ad is shown at most once, by whichever of the two back paths reaches it
            // first.
            interstitialAd = null;
        } else { loadInterstitialAd(); }
        // As in onBackPressed, this runs as soon as show returns.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Moves one card forward through the ring of 35 names and wraps from whiteeggplant to potato.
     * Example: with tag cucumber, the checks for potato through corn fail, the cucumber branch
     * matches, and the view becomes brinjal with its image, caption and sound. Each branch
     * rewrites the tag that the later checks read, so the else-if chain is what keeps a tap to a
     * single step instead of a cascade through the rest of the list.
     */
    public void next(View view)
    {
        // The release comes before any branch, so the old word stops even when no branch matches;
        // the field is reassigned only inside a matching branch.
        if (mediaPlayer != null) mediaPlayer.release();
        // Bounces the button itself as tap feedback; 700 ms with repeat(0) gives one pass.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        // BounceIn on displayImage and nameText. It runs before the tag check, so it
        // plays on every tap, even when no branch matches.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(nameText);

        // getTag returns Object and equals compares it with a String, so the tag must be a String
        // with exactly this spelling. A null tag throws here, and a tag that matches no branch
        // leaves the card as it was.
        if(displayImage.getTag().equals("potato")){
            // Image, tag, caption and sound change together. The tag written here is the key the
            // next tap looks up, so it must match a branch name in both next and previous.
            displayImage.setImageResource(R.drawable.carrot);
            displayImage.setTag("carrot");
            // The caption is separate text, not derived from the tag, so spacing and wording can
            // differ, as with Cauli flower for the tag cauliflower.
            nameText.setText("Carrot");
            // create returns a player already prepared from the raw resource, so start can be
            // called right away with no prepare step.
            mediaPlayer = MediaPlayer.create(this,R.raw.carrot);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("carrot")){
            displayImage.setImageResource(R.drawable.broccoli);
            displayImage.setTag("broccoli");
            nameText.setText("Broccoli");
            mediaPlayer = MediaPlayer.create(this,R.raw.broccoli);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("broccoli")){
            displayImage.setImageResource(R.drawable.cauliflower);
            displayImage.setTag("cauliflower");
            nameText.setText("Cauli flower");
            mediaPlayer = MediaPlayer.create(this,R.raw.cauliflower);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("cauliflower")){
            displayImage.setImageResource(R.drawable.corn);
            displayImage.setTag("corn");
            nameText.setText("Corn");
            mediaPlayer = MediaPlayer.create(this,R.raw.corn);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("corn")){
            displayImage.setImageResource(R.drawable.cucumber);
            displayImage.setTag("cucumber");
            nameText.setText("Cucumber");
            mediaPlayer = MediaPlayer.create(this,R.raw.cucumber);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("cucumber")){
            displayImage.setImageResource(R.drawable.brinjal);
            displayImage.setTag("brinjal");
            nameText.setText("Brinjal");
            mediaPlayer = MediaPlayer.create(this,R.raw.brinjal);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("brinjal")){
            displayImage.setImageResource(R.drawable.greenpaper);
            displayImage.setTag("greenpaper");
            nameText.setText("Green paper");
            mediaPlayer = MediaPlayer.create(this,R.raw.greenpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("greenpaper")){
            displayImage.setImageResource(R.drawable.redpaper);
            displayImage.setTag("redpaper");
            nameText.setText("Red paper");
            mediaPlayer = MediaPlayer.create(this,R.raw.redpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("redpaper")){
            displayImage.setImageResource(R.drawable.yellowpaper);
            displayImage.setTag("yellowpaper");
            nameText.setText("Yellow paper");
            mediaPlayer = MediaPlayer.create(this,R.raw.yellowpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("yellowpaper")){
            displayImage.setImageResource(R.drawable.lettuce);
            displayImage.setTag("lettuce");
            nameText.setText("Lettuce");
            mediaPlayer = MediaPlayer.create(this,R.raw.lettuce);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("lettuce")){
            displayImage.setImageResource(R.drawable.mushrooms);
            displayImage.setTag("mushrooms");
            nameText.setText("Mushrooms");
            mediaPlayer = MediaPlayer.create(this,R.raw.mushrooms);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("mushrooms")){
            displayImage.setImageResource(R.drawable.pumpkin);
            displayImage.setTag("pumpkin");
            nameText.setText("Pumpkin");
            mediaPlayer = MediaPlayer.create(this,R.raw.pumpkin);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("pumpkin")){
            displayImage.setImageResource(R.drawable.garlic);
            displayImage.setTag("garlic");
            nameText.setText("Garlic");
            mediaPlayer = MediaPlayer.create(this,R.raw.garlic);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("garlic")){
            displayImage.setImageResource(R.drawable.tomato);
            displayImage.setTag("tomato");
            nameText.setText("Tomato");
            mediaPlayer = MediaPlayer.create(this,R.raw.tomato);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("tomato")){
            displayImage.setImageResource(R.drawable.radish);
            displayImage.setTag("radish");
            nameText.setText("Radish");
            mediaPlayer = MediaPlayer.create(this,R.raw.radish);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("radish")){
            displayImage.setImageResource(R.drawable.sweetpotato);
            displayImage.setTag("sweetpotato");
            nameText.setText("Sweet potato");
            mediaPlayer = MediaPlayer.create(this,R.raw.sweetpotato);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("sweetpotato")){
            displayImage.setImageResource(R.drawable.celery);
            displayImage.setTag("celery");
            nameText.setText("Celery");
            mediaPlayer = MediaPlayer.create(this,R.raw.celery);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("celery")){
            displayImage.setImageResource(R.drawable.chilli);
            displayImage.setTag("chilli");
            nameText.setText("Chilli");
            mediaPlayer = MediaPlayer.create(this,R.raw.chilli);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("chilli")){
            displayImage.setImageResource(R.drawable.pointedgourd);
            displayImage.setTag("pointedgourd");
            nameText.setText("Pointed gourd");
            mediaPlayer = MediaPlayer.create(this,R.raw.pointedgourd);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("pointedgourd")){
            displayImage.setImageResource(R.drawable.ladyfingers);
            displayImage.setTag("ladyfingers");
            nameText.setText("Lady finger");
            // The tag and drawable ladyfingers pair with the raw resource ladyfinger, so renaming
            // one of these names means checking the others here and in previous.
            mediaPlayer = MediaPlayer.create(this,R.raw.ladyfinger);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("ladyfingers")){
            displayImage.setImageResource(R.drawable.bottlegourd);
            displayImage.setTag("bottlegourd");
            nameText.setText("Bottle gourd");
            mediaPlayer = MediaPlayer.create(this,R.raw.bottlegourd);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("bottlegourd")){
            displayImage.setImageResource(R.drawable.bittergourd);
            displayImage.setTag("bittergourd");
            nameText.setText("Bitter gourd");
            mediaPlayer = MediaPlayer.create(this,R.raw.bittergourd);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("bittergourd")){
            displayImage.setImageResource(R.drawable.arrowroot);
            displayImage.setTag("arrowroot");
            nameText.setText("Arrow root");
            mediaPlayer = MediaPlayer.create(this,R.raw.arrowroot);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("arrowroot")){
            displayImage.setImageResource(R.drawable.swede);
            displayImage.setTag("swede");
            nameText.setText("Swede");
            mediaPlayer = MediaPlayer.create(this,R.raw.swede);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("swede")){
            displayImage.setImageResource(R.drawable.greenonion);
            displayImage.setTag("greenonion");
            nameText.setText("Green onion");
            mediaPlayer = MediaPlayer.create(this,R.raw.greenonion);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("greenonion")){
            displayImage.setImageResource(R.drawable.onion);
            displayImage.setTag("onion");
            nameText.setText("Onion");
            mediaPlayer = MediaPlayer.create(this,R.raw.onion);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("onion")){
            displayImage.setImageResource(R.drawable.arugula);
            displayImage.setTag("arugula");
            nameText.setText("Arugula");
            mediaPlayer = MediaPlayer.create(this,R.raw.arugula);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("arugula")){
            displayImage.setImageResource(R.drawable.drumstick);
            displayImage.setTag("drumstick");
            nameText.setText("Drum stick");
            mediaPlayer = MediaPlayer.create(this,R.raw.drumstick);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("drumstick")){
            displayImage.setImageResource(R.drawable.rawpapaya);
            displayImage.setTag("rawpapaya");
            nameText.setText("Raw papaya");
            // The sound for the tag rawpapaya is the raw resource rawpaper. The two names differ,
            // so they are kept in step by hand here and in previous.
            mediaPlayer = MediaPlayer.create(this,R.raw.rawpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("rawpapaya")){
            displayImage.setImageResource(R.drawable.redcabbage);
            displayImage.setTag("redcabbage");
            nameText.setText("Red cabbage");
            mediaPlayer = MediaPlayer.create(this,R.raw.redcabbage);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("redcabbage")){
            displayImage.setImageResource(R.drawable.olives);
            displayImage.setTag("olives");
            nameText.setText("Olive");
            mediaPlayer = MediaPlayer.create(this,R.raw.olive);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("olives")){
            displayImage.setImageResource(R.drawable.bean);
            displayImage.setTag("bean");
            nameText.setText("Bean");
            mediaPlayer = MediaPlayer.create(this,R.raw.bean);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("bean")){
            displayImage.setImageResource(R.drawable.ginger);
            displayImage.setTag("ginger");
            nameText.setText("Ginger");
            mediaPlayer = MediaPlayer.create(this,R.raw.ginger);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("ginger")){
            displayImage.setImageResource(R.drawable.whiteeggplant);
            displayImage.setTag("whiteeggplant");
            nameText.setText("White eggplant");
            mediaPlayer = MediaPlayer.create(this,R.raw.whiteeggplant);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("whiteeggplant")){
            // Closes the ring: the last card, whiteeggplant, leads back to the first, potato, so
            // repeated taps keep cycling without an end.
            displayImage.setImageResource(R.drawable.potato);
            displayImage.setTag("potato");
            nameText.setText("Potato");
            mediaPlayer = MediaPlayer.create(this,R.raw.potato);
            mediaPlayer.start(); }
    }

    /**
     * Moves one card backward; each branch undoes the matching branch in next, so next followed by
     * previous returns to the same card. Example: tag potato goes to whiteeggplant, the end of the
     * ring. This method plays no animations.
     */
    public void previous(View view) {
        // Same release-first rule as next: the current word stops before the new one starts.
        if (mediaPlayer != null) mediaPlayer.release();
        // Each tag matches only one branch, so the order of checks does not change the result, but
        // the else-if still has to stop the chain once the tag is rewritten.
        if(displayImage.getTag().equals("potato")) {
            displayImage.setImageResource(R.drawable.whiteeggplant);
            displayImage.setTag("whiteeggplant");
            nameText.setText("White eggplant");
            mediaPlayer = MediaPlayer.create(this, R.raw.whiteeggplant);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("whiteeggplant")){
            displayImage.setImageResource(R.drawable.ginger);
            displayImage.setTag("ginger");
            nameText.setText("Ginger");
            mediaPlayer = MediaPlayer.create(this,R.raw.ginger);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("ginger")){
            displayImage.setImageResource(R.drawable.bean);
            displayImage.setTag("bean");
            nameText.setText("Bean");
            mediaPlayer = MediaPlayer.create(this,R.raw.bean);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("bean")){
            displayImage.setImageResource(R.drawable.olives);
            displayImage.setTag("olives");
            nameText.setText("Olive");
            mediaPlayer = MediaPlayer.create(this,R.raw.olive);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("olives")){
            displayImage.setImageResource(R.drawable.redcabbage);
            displayImage.setTag("redcabbage");
            nameText.setText("Red cabbage");
            mediaPlayer = MediaPlayer.create(this,R.raw.redcabbage);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("redcabbage")){
            displayImage.setImageResource(R.drawable.rawpapaya);
            displayImage.setTag("rawpapaya");
            nameText.setText("Raw papaya");
            // The tag rawpapaya again plays the raw resource rawpaper, the same pairing as in
            // next.
            mediaPlayer = MediaPlayer.create(this,R.raw.rawpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("rawpapaya")){
            displayImage.setImageResource(R.drawable.drumstick);
            displayImage.setTag("drumstick");
            nameText.setText("Drum stick");
            mediaPlayer = MediaPlayer.create(this,R.raw.drumstick);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("drumstick")){
            displayImage.setImageResource(R.drawable.arugula);
            displayImage.setTag("arugula");
            nameText.setText("Arugula");
            mediaPlayer = MediaPlayer.create(this,R.raw.arugula);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("arugula")){
            displayImage.setImageResource(R.drawable.onion);
            displayImage.setTag("onion");
            nameText.setText("Onion");
            mediaPlayer = MediaPlayer.create(this,R.raw.onion);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("onion")){
            displayImage.setImageResource(R.drawable.greenonion);
            displayImage.setTag("greenonion");
            nameText.setText("Green onion");
            mediaPlayer = MediaPlayer.create(this,R.raw.greenonion);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("greenonion")){
            displayImage.setImageResource(R.drawable.swede);
            displayImage.setTag("swede");
            nameText.setText("Swede");
            mediaPlayer = MediaPlayer.create(this,R.raw.swede);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("swede")){
            displayImage.setImageResource(R.drawable.arrowroot);
            displayImage.setTag("arrowroot");
            nameText.setText("Arrow root");
            mediaPlayer = MediaPlayer.create(this,R.raw.arrowroot);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("arrowroot")){
            displayImage.setImageResource(R.drawable.bittergourd);
            displayImage.setTag("bittergourd");
            nameText.setText("Bitter gourd");
            mediaPlayer = MediaPlayer.create(this,R.raw.bittergourd);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("bittergourd")){
            displayImage.setImageResource(R.drawable.bottlegourd);
            displayImage.setTag("bottlegourd");
            nameText.setText("Bottle gourd");
            mediaPlayer = MediaPlayer.create(this,R.raw.bottlegourd);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("bottlegourd")){
            displayImage.setImageResource(R.drawable.ladyfingers);
            displayImage.setTag("ladyfingers");
            nameText.setText("Lady finger");
            // The tag ladyfingers plays the raw resource ladyfinger, as in next.
            mediaPlayer = MediaPlayer.create(this,R.raw.ladyfinger);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("ladyfingers")){
            displayImage.setImageResource(R.drawable.pointedgourd);
            displayImage.setTag("pointedgourd");
            nameText.setText("Pointed gourd");
            mediaPlayer = MediaPlayer.create(this,R.raw.pointedgourd);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("pointedgourd")){
            displayImage.setImageResource(R.drawable.chilli);
            displayImage.setTag("chilli");
            nameText.setText("Chilli");
            mediaPlayer = MediaPlayer.create(this,R.raw.chilli);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("chilli")){
            displayImage.setImageResource(R.drawable.celery);
            displayImage.setTag("celery");
            nameText.setText("Celery");
            mediaPlayer = MediaPlayer.create(this,R.raw.celery);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("celery")){
            displayImage.setImageResource(R.drawable.sweetpotato);
            displayImage.setTag("sweetpotato");
            nameText.setText("Sweet potato");
            mediaPlayer = MediaPlayer.create(this,R.raw.sweetpotato);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("sweetpotato")){
            displayImage.setImageResource(R.drawable.radish);
            displayImage.setTag("radish");
            nameText.setText("Radish");
            mediaPlayer = MediaPlayer.create(this,R.raw.radish);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("radish")){
            displayImage.setImageResource(R.drawable.tomato);
            displayImage.setTag("tomato");
            nameText.setText("Tomato");
            mediaPlayer = MediaPlayer.create(this,R.raw.tomato);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("tomato")){
            displayImage.setImageResource(R.drawable.garlic);
            displayImage.setTag("garlic");
            nameText.setText("Garlic");
            mediaPlayer = MediaPlayer.create(this,R.raw.garlic);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("garlic")){
            displayImage.setImageResource(R.drawable.pumpkin);
            displayImage.setTag("pumpkin");
            nameText.setText("Pumpkin");
            mediaPlayer = MediaPlayer.create(this,R.raw.pumpkin);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("pumpkin")){
            displayImage.setImageResource(R.drawable.mushrooms);
            displayImage.setTag("mushrooms");
            nameText.setText("Mushrooms");
            mediaPlayer = MediaPlayer.create(this,R.raw.mushrooms);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("mushrooms")){
            displayImage.setImageResource(R.drawable.lettuce);
            displayImage.setTag("lettuce");
            nameText.setText("Lettuce");
            mediaPlayer = MediaPlayer.create(this,R.raw.lettuce);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("lettuce")){
            displayImage.setImageResource(R.drawable.yellowpaper);
            displayImage.setTag("yellowpaper");
            nameText.setText("Yellow paper");
            mediaPlayer = MediaPlayer.create(this,R.raw.yellowpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("yellowpaper")){
            displayImage.setImageResource(R.drawable.redpaper);
            displayImage.setTag("redpaper");
            nameText.setText("Red paper");
            mediaPlayer = MediaPlayer.create(this,R.raw.redpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("redpaper")){
            displayImage.setImageResource(R.drawable.greenpaper);
            displayImage.setTag("greenpaper");
            nameText.setText("Green paper");
            mediaPlayer = MediaPlayer.create(this,R.raw.greenpaper);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("greenpaper")){
            displayImage.setImageResource(R.drawable.brinjal);
            displayImage.setTag("brinjal");
            nameText.setText("Brinjal");
            mediaPlayer = MediaPlayer.create(this,R.raw.brinjal);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("brinjal")){
            displayImage.setImageResource(R.drawable.cucumber);
            displayImage.setTag("cucumber");
            nameText.setText("Cucumber");
            mediaPlayer = MediaPlayer.create(this,R.raw.cucumber);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("cucumber")){
            displayImage.setImageResource(R.drawable.corn);
            displayImage.setTag("corn");
            nameText.setText("Corn");
            mediaPlayer = MediaPlayer.create(this,R.raw.corn);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("corn")){
            displayImage.setImageResource(R.drawable.cauliflower);
            displayImage.setTag("cauliflower");
            nameText.setText("Cauli flower");
            mediaPlayer = MediaPlayer.create(this,R.raw.cauliflower);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("cauliflower")){
            displayImage.setImageResource(R.drawable.broccoli);
            displayImage.setTag("broccoli");
            nameText.setText("Broccoli");
            mediaPlayer = MediaPlayer.create(this,R.raw.broccoli);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("broccoli")){
            displayImage.setImageResource(R.drawable.carrot);
            displayImage.setTag("carrot");
            nameText.setText("Carrot");
            mediaPlayer = MediaPlayer.create(this,R.raw.carrot);
            mediaPlayer.start(); }

        else if(displayImage.getTag().equals("carrot")){
            // Last link of the backward chain: carrot steps back to potato, the first card.
            displayImage.setImageResource(R.drawable.potato);
            displayImage.setTag("potato");
            nameText.setText("Potato");
            mediaPlayer = MediaPlayer.create(this,R.raw.potato);
            mediaPlayer.start(); } }

    /**
     * Releases the held player when the activity is destroyed, so the last word's audio resources
     * do not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A player whose playback has finished is still released here; the call is skipped only
        // when the field is null, before any step.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
