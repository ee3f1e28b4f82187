/*
 * Steps a picture-and-sound card through a fixed ring of 25 countries and shows banner and
 * rewarded ads around it. onCreate() sets full-screen mode, starts a rewarded ad load and a banner
 * load, and binds the views. The click handlers next() and previous() then read displayImage's tag
 * to find the current country, and each step replaces the image, tag, caption and spoken clip
 * together. The tag string is the only record of position. mediaPlayer holds the one clip that may
 * be playing and is released before each replacement and in onDestroy(). onBackPressed() and
 * back() share interstitialAd: a loaded ad is shown once and cleared, and an empty slot starts a
 * new load.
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

public class Countries extends AppCompatActivity {

    /**
     * Only used as the target of the bounce animation in back(); it has no other role in the
     * navigation.
     */
    public ImageView backButton;
    /**
     * Animated by next() on each forward step; previous() animates the view passed to it instead.
     */
    public ImageView nextButton;
    /**
     * The card image. Its tag is compared in next() and previous() and must be a non-null String
     * matching one of the 25 names there. A null tag makes the equals call throw, and an unmatched
     * tag leaves the card as it is.
     */
    public ImageView displayImage ;
    /**
     * Caption under the card, rewritten in the same branch that changes the tag, so text and image
     * stay paired.
     */
    public TextView captionText;
    /**
     * Clip of the current card, or null before the first step. Each step releases it and then
     * assigns a fresh player from MediaPlayer.create.
     */
    public MediaPlayer mediaPlayer;
    public AdView adView;
    /**
     * Holds a rewarded ad set by the load callback. Null means none is ready: no load has finished
     * yet, the last load failed, or the ad was already shown.
     */
    public RewardedAd interstitialAd ;


    /**
     * Requests one rewarded ad asynchronously. The result arrives later on a callback, so callers
     * return before interstitialAd changes.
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
                        // A finished load replaces whatever ad the field held before.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the field is cleared, so the next back press starts another
                        // load instead of trying to show.
                        interstitialAd = null;
                    }
                });

    }
    /**
     * Shows the ad if one has loaded, otherwise starts a load for a later press. Either way
     * AppUtils.handleBackPressed() still runs, so leaving the screen never waits on an ad.
     */
    @Override
    public void onBackPressed() {
        // Worked sequence: press 1 finds a loaded ad and shows it, press 2 finds null and starts a
        // load, and press 3 shows again only if that load has finished by then.
        if (interstitialAd != null) {
            interstitialAd.show(Countries.this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }

            });
            // Cleared right after show so the same ad object is never shown twice. No load is
            // started in this branch, so a new request only happens on a later press that finds
            // null.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window-level full-screen flag. The immersive flags set below on the layout view also
        // hide the navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_countries);

        // R.id.lay8 is a view from this layout, not the window decor view; the system UI flags are
        // applied through it.
        View decorView = findViewById(R.id.lay8);

        // Hide both the navigation bar and the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Hide the nav bar and status bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);


        // Requested here so an ad may be ready by the first back press. Until the callback fires,
        // interstitialAd stays null.
        loadInterstitialAd();


        // The completion listener is empty, so nothing in this screen waits on initialization. The
        // rewarded and banner loads are issued separately from it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // The banner gets its own request and is loaded once here; this class never reloads it.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // These bindings must happen in onCreate before any click, because next() and previous()
        // dereference displayImage and captionText directly.
        displayImage=findViewById(R.id.display);
        nextButton=findViewById(R.id.next);
        ImageView previous = findViewById(R.id.previous);
        captionText=findViewById(R.id.textView);
        backButton=findViewById(R.id.back);


    }
    /**
     * Click handler. It plays the bounce on the back button, then checks interstitialAd once and,
     * depending on that check, shows it or requests a load, as onBackPressed() does, and closes
     * the screen.
     */
    public void back(View view) {

        // Bounces the backButton field rather than the clicked view. The animation lasts 700 ms,
        // and repeat(0) plays it a single time.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);

        if (interstitialAd != null) {
            interstitialAd.show(Countries.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                    rewardItem.getAmount();
                    rewardItem.getType();
                }

            });
            // Same clear-after-show rule as in onBackPressed(), so both entry points share one ad
            // and never show it twice.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }

        AppUtils.handleBackPressed(this);
    }
    /**
     * Advances one step forward through the ring: unitedstates, unitedkingdom, australia and so on
     * to switzerland, then back to unitedstates. Example: with tag "india" the india branch sets
     * "italy", so a second press matches "italy" and sets "japan".
     */
    public void next(View view) {
        // Releasing first stops the previous clip and frees its player before a new one is
        // created, so two clips don't overlap. The field keeps the released reference until a
        // branch reassigns it.
        if (mediaPlayer != null) mediaPlayer.release();


        // Feedback on the forward button itself: 700 ms, played once.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);


        // Card and caption bounce in with the same 700 ms timing. Both animations start in this
        // same call, just before the content swap below.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // The else-if chain matters: each branch changes the tag, so separate if statements would
        // cascade. For example, "unitedstates" becomes "unitedkingdom", the next test would then
        // match, and one press would run through every country.
        if(displayImage.getTag().equals("unitedstates")) {

            // Each branch sets image, tag, caption and clip together. The tag written here must
            // equal one of the condition strings in this chain, or the following press finds no
            // branch.
            displayImage.setImageResource(R.drawable.unitedkingdom);
            displayImage.setTag("unitedkingdom");
            captionText.setText("United Kingdom");
            // MediaPlayer.create prepares the clip before returning, so start() can follow at
            // once. create returns null if the resource can't be prepared.
            mediaPlayer=MediaPlayer.create(this,R.raw.unitedkingdom);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("unitedkingdom")) {

            displayImage.setImageResource(R.drawable.australia);
            displayImage.setTag("australia");
            captionText.setText("Australia");
            mediaPlayer=MediaPlayer.create(this,R.raw.australia);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("australia")) {

            displayImage.setImageResource(R.drawable.canada);
            displayImage.setTag("canada");
            captionText.setText("Canada");
            mediaPlayer=MediaPlayer.create(this,R.raw.canada);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("canada")) {

            displayImage.setImageResource(R.drawable.france);
            displayImage.setTag("france");
            captionText.setText("France");
            mediaPlayer=MediaPlayer.create(this,R.raw.france);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("france")) {

            displayImage.setImageResource(R.drawable.germany);
            displayImage.setTag("germany");
            captionText.setText("Germany");
            mediaPlayer=MediaPlayer.create(this,R.raw.germany);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("germany")) {

            // Every branch repeats the same four-part swap. Only the three resource references and
            // the caption text change from one country to the next.
            displayImage.setImageResource(R.drawable.india);
            displayImage.setTag("india");
            captionText.setText("India");
            mediaPlayer=MediaPlayer.create(this,R.raw.india);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("india")) {

            displayImage.setImageResource(R.drawable.italy);
            displayImage.setTag("italy");
            captionText.setText("Italy");
            mediaPlayer=MediaPlayer.create(this,R.raw.italy);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("italy")) {

            displayImage.setImageResource(R.drawable.japan);
            displayImage.setTag("japan");
            captionText.setText("Japan");
            mediaPlayer=MediaPlayer.create(this,R.raw.japan);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("japan")) {
            displayImage.setImageResource(R.drawable.korea);
            displayImage.setTag("korea");
            captionText.setText("Korea");
            mediaPlayer=MediaPlayer.create(this,R.raw.korea);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("korea")) {
            displayImage.setImageResource(R.drawable.newzealand);
            displayImage.setTag("newzealand");
            captionText.setText("New zealand");
            // The raw resource name here is not the tag string. Each branch names its drawable,
            // raw clip and tag separately, so they are kept in step by hand rather than derived
            // from the tag.
            mediaPlayer=MediaPlayer.create(this,R.raw.newzerland);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("newzealand")) {
            displayImage.setImageResource(R.drawable.russia);
            displayImage.setTag("russia");
            captionText.setText("Russia");
            mediaPlayer=MediaPlayer.create(this,R.raw.russia);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("russia")) {
            displayImage.setImageResource(R.drawable.unitedarabemirates);
            displayImage.setTag("unitedarabemirates");
            captionText.setText("United Arab Emirates");
            // Again the raw clip is referenced by its own name, independent of the tag
            // "unitedarabemirates" set just above.
            mediaPlayer=MediaPlayer.create(this,R.raw.unitedarab);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("unitedarabemirates")) {
            displayImage.setImageResource(R.drawable.brazil);
            displayImage.setTag("brazil");
            captionText.setText("Brazil");
            mediaPlayer=MediaPlayer.create(this,R.raw.brazil);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("brazil")) {
            displayImage.setImageResource(R.drawable.bangladesh);
            displayImage.setTag("bangladesh");
            captionText.setText("Bangladesh");
            mediaPlayer=MediaPlayer.create(this,R.raw.bangladesh);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("bangladesh")) {
            displayImage.setImageResource(R.drawable.china);
            displayImage.setTag("china");
            captionText.setText("China");
            mediaPlayer=MediaPlayer.create(this,R.raw.china);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("china")) {
            displayImage.setImageResource(R.drawable.egypt);
            displayImage.setTag("egypt");
            captionText.setText("Egypt");
            mediaPlayer=MediaPlayer.create(this,R.raw.egypt);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("egypt")) {
            displayImage.setImageResource(R.drawable.hongkong);
            displayImage.setTag("hongkong");
            captionText.setText("Hong kong");
            mediaPlayer=MediaPlayer.create(this,R.raw.hongkong);
            mediaPlayer.start();


        }

        else if(displayImage.getTag().equals("hongkong")) {
            // Adding a country means inserting one branch in this chain and the mirror branch in
            // previous(), and relinking its two neighbours in both chains. Otherwise the forward
            // and backward orders stop being reverses of each other.
            displayImage.setImageResource(R.drawable.iceland);
            displayImage.setTag("iceland");
            captionText.setText("Iceland");
            mediaPlayer=MediaPlayer.create(this,R.raw.iceland);
            mediaPlayer.start();


        }

        else if(displayImage.getTag().equals("iceland")) {
            displayImage.setImageResource(R.drawable.malaysia);
            displayImage.setTag("malaysia");
            captionText.setText("Malaysia");
            mediaPlayer=MediaPlayer.create(this,R.raw.malaysia);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("malaysia")) {
            displayImage.setImageResource(R.drawable.jordan);
            displayImage.setTag("jordan");
            captionText.setText("Jordan");
            mediaPlayer=MediaPlayer.create(this,R.raw.jordan);
            mediaPlayer.start();


        }

        else if(displayImage.getTag().equals("jordan")) {
            displayImage.setImageResource(R.drawable.mexico);
            displayImage.setTag("mexico");
            captionText.setText("Mexico");
            mediaPlayer=MediaPlayer.create(this,R.raw.mexico);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("mexico")) {
            displayImage.setImageResource(R.drawable.netherlands);
            displayImage.setTag("netherlands");
            captionText.setText("Netherlands");
            mediaPlayer=MediaPlayer.create(this,R.raw.netherlands);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("netherlands")) {
            displayImage.setImageResource(R.drawable.spain);
            displayImage.setTag("spain");
            captionText.setText("Spain");
            mediaPlayer=MediaPlayer.create(this,R.raw.spain);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("spain")) {
            displayImage.setImageResource(R.drawable.switzerland);
            displayImage.setTag("switzerland");
            captionText.setText("Switzerland");
            mediaPlayer=MediaPlayer.create(this,R.raw.switzerland);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("switzerland")) {
            // Wrap-around: the last country leads back to unitedstates, closing the ring of 25.
            // previous() has the matching step from unitedstates to switzerland.
            displayImage.setImageResource(R.drawable.unitedstates);
            displayImage.setTag("unitedstates");
            captionText.setText("United States Of America");
            mediaPlayer=MediaPlayer.create(this,R.raw.unitedstrate);
            mediaPlayer.start();

        }


    }
    /**
     * Walks the same ring as next() in reverse. Example: with tag "japan" this sets "italy", the
     * card next() showed just before "japan".
     */
    public void previous(View view) {
        // Same release-before-replace rule as in next(), so a backward step also cuts off the clip
        // still playing.
        if (mediaPlayer != null) mediaPlayer.release();


        // Bounces the view passed in by the click, whereas next() animates the nextButton field.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(view);

        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(captionText);

        // unitedstates steps back to switzerland, the last entry of next()'s order, so the
        // backward ring has no end either.
        if(displayImage.getTag().equals("unitedstates")) {

            displayImage.setImageResource(R.drawable.switzerland);
            displayImage.setTag("switzerland");
            captionText.setText("Switzerland");
            mediaPlayer=MediaPlayer.create(this,R.raw.switzerland);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("switzerland")) {

            displayImage.setImageResource(R.drawable.spain);
            displayImage.setTag("spain");
            captionText.setText("Spain");
            mediaPlayer=MediaPlayer.create(this,R.raw.spain);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("spain")) {

            displayImage.setImageResource(R.drawable.netherlands);
            displayImage.setTag("netherlands");
            captionText.setText("Netherlands");
            mediaPlayer=MediaPlayer.create(this,R.raw.netherlands);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("netherlands")) {

            displayImage.setImageResource(R.drawable.mexico);
            displayImage.setTag("mexico");
            captionText.setText("Mexico");
            mediaPlayer=MediaPlayer.create(this,R.raw.mexico);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("mexico")) {

            displayImage.setImageResource(R.drawable.jordan);
            displayImage.setTag("jordan");
            captionText.setText("Jordan");
            mediaPlayer=MediaPlayer.create(this,R.raw.jordan);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("jordan")) {

            displayImage.setImageResource(R.drawable.malaysia);
            displayImage.setTag("malaysia");
            captionText.setText("Malaysia");
            mediaPlayer=MediaPlayer.create(this,R.raw.malaysia);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("malaysia")) {

            displayImage.setImageResource(R.drawable.iceland);
            displayImage.setTag("iceland");
            captionText.setText("Iceland");
            mediaPlayer=MediaPlayer.create(this,R.raw.iceland);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("iceland")) {

            displayImage.setImageResource(R.drawable.hongkong);
            displayImage.setTag("hongkong");
            captionText.setText("Hong kong");
            mediaPlayer=MediaPlayer.create(this,R.raw.hongkong);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("hongkong")) {

            displayImage.setImageResource(R.drawable.egypt);
            displayImage.setTag("egypt");
            captionText.setText("Egypt");
            mediaPlayer=MediaPlayer.create(this,R.raw.egypt);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("egypt")) {

            displayImage.setImageResource(R.drawable.china);
            displayImage.setTag("china");
            captionText.setText("China");
            mediaPlayer=MediaPlayer.create(this,R.raw.china);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("china")) {

            displayImage.setImageResource(R.drawable.bangladesh);
            displayImage.setTag("bangladesh");
            captionText.setText("Bangladesh");
            mediaPlayer=MediaPlayer.create(this,R.raw.bangladesh);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("bangladesh")) {

            displayImage.setImageResource(R.drawable.brazil);
            displayImage.setTag("brazil");
            captionText.setText("Brazil");
            mediaPlayer=MediaPlayer.create(this,R.raw.brazil);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("brazil")) {

            // The uae branch here sets the same tag and clip as next() does for this country, so
            // moving in either direction leaves the tag in the same state.
            displayImage.setImageResource(R.drawable.unitedarabemirates);
            displayImage.setTag("unitedarabemirates");
            captionText.setText("United arab Emirates");
            mediaPlayer=MediaPlayer.create(this,R.raw.unitedarab);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("unitedarabemirates")) {

            displayImage.setImageResource(R.drawable.russia);
            displayImage.setTag("russia");
            captionText.setText("Russia");
            mediaPlayer=MediaPlayer.create(this,R.raw.russia);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("russia")) {

            displayImage.setImageResource(R.drawable.newzealand);
            displayImage.setTag("newzealand");
            captionText.setText("New Zealand");
            mediaPlayer=MediaPlayer.create(this,R.raw.newzerland);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("newzealand")) {

            displayImage.setImageResource(R.drawable.korea);
            displayImage.setTag("korea");
            captionText.setText("Korea");
            mediaPlayer=MediaPlayer.create(this,R.raw.korea);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("korea")) {

            displayImage.setImageResource(R.drawable.japan);
            displayImage.setTag("japan");
            captionText.setText("Japan");
            mediaPlayer=MediaPlayer.create(this,R.raw.japan);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("japan")) {

            displayImage.setImageResource(R.drawable.italy);
            displayImage.setTag("italy");
            captionText.setText("Italy");
            mediaPlayer=MediaPlayer.create(this,R.raw.italy);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("italy")) {

            displayImage.setImageResource(R.drawable.india);
            displayImage.setTag("india");
            captionText.setText("India");
            mediaPlayer=MediaPlayer.create(this,R.raw.india);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("india")) {

            displayImage.setImageResource(R.drawable.germany);
            displayImage.setTag("germany");
            captionText.setText("Germany");
            mediaPlayer=MediaPlayer.create(this,R.raw.germany);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("germany")) {

            displayImage.setImageResource(R.drawable.france);
            displayImage.setTag("france");
            captionText.setText("France");
            mediaPlayer=MediaPlayer.create(this,R.raw.france);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("france")) {

            displayImage.setImageResource(R.drawable.canada);
            displayImage.setTag("canada");
            captionText.setText("Canada");
            mediaPlayer=MediaPlayer.create(this,R.raw.canada);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("canada")) {

            displayImage.setImageResource(R.drawable.australia);
            displayImage.setTag("australia");
            captionText.setText("Australia");
            mediaPlayer=MediaPlayer.create(this,R.raw.australia);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("australia")) {

            displayImage.setImageResource(R.drawable.unitedkingdom);
            displayImage.setTag("unitedkingdom");
            captionText.setText("United Kingdom");
            mediaPlayer=MediaPlayer.create(this,R.raw.unitedkingdom);
            mediaPlayer.start();


        }
        else if(displayImage.getTag().equals("unitedkingdom")) {

            // Closes the backward ring: unitedkingdom steps back to unitedstates, the card next()
            // leaves from first.
            displayImage.setImageResource(R.drawable.unitedstates);
            displayImage.setTag("unitedstates");
            captionText.setText("United States Of America");
            mediaPlayer=MediaPlayer.create(this,R.raw.unitedstrate);
            mediaPlayer.start();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last clip when the activity is destroyed. If no step was ever taken the
        // field is still null and the check skips it.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
