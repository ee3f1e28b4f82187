/*
 * Shows one animal at a time as a picture, a caption and a sound, moving forward or backward
 * around a fixed ring of 35 animals that wraps at both ends. The current animal is stored only as
 * the String tag on the picture view. next() and previous() read that tag, choose the matching
 * branch, and write the neighbour's drawable, tag, caption and sound. One MediaPlayer field holds
 * the current sound and is released before each replacement and in onDestroy(). A banner ad loads
 * once at creation, and a rewarded ad loads in the background and is shown, if ready, when the
 * user leaves.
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

/**
 * next(View), previous(View) and back(View) are public, return void and take one View, which is
 * the signature an android:onClick attribute in a layout needs. Renaming them or changing their
 * parameters would break any such binding.
 */
public class Animals extends AppCompatActivity {
    /**
     * animalImage also carries the screen's only position state in its tag. nextButton and
     * backButton are kept only as targets for the bounce animations.
     */
    public ImageView animalImage, nextButton, backButton;
    /**
     * Caption under the picture. next() and previous() overwrite it together with the tag, but
     * they compare only the tag, so the caption wording can differ from the tag.
     */
    public TextView animalName;
    /**
     * Null until the first step. After that it holds the last player created, which is released at
     * the start of the following step and again in onDestroy().
     */
    public MediaPlayer mediaPlayer;
    /**
     * Looked up and loaded once in onCreate(). Nothing else in this class touches it.
     */
    public AdView bannerAd;

    /**
     * Only starts an asynchronous load and returns at once. The ad reaches the interstitialAd
     * field later through the callback, so a caller can never show the ad it has just requested.
     * Each finished load overwrites the field, whether it succeeded or failed.
     */
    public void loadInterstitialAd() {
        // A fresh request is built for every load instead of being kept in a field, so repeated
        // calls share no request state.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The activity is passed as the context. The anonymous callback can write the activity's
        // field directly because it is an inner class of this activity.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Keeps the loaded ad so that the next exit through onBackPressed() or back()
                // finds it non-null and shows it.
                interstitialAd = ad;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure makes the next exit take the load branch, so a
                // failed load is retried on a later exit.
                interstitialAd = null;
            }
        });
    }
    /**
     * This is null until a load succeeds, and after a load fails or the ad is shown.
     * onBackPressed() and back() both read it.
     */
    public RewardedAd interstitialAd;
    /**
     * The system back key is intercepted here and super.onBackPressed() is never called. Leaving
     * the screen is handed to AppUtils.handleBackPressed after the ad step.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // show() needs the activity to display over and a reward listener, which the
            // rewarded-ad API requires even when nothing is done with the reward.
            interstitialAd.show(this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // the reward values are read but not used
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // The field is cleared right after show() because a shown ad object is not kept for
            // reuse. The following exit therefore finds null and starts a new load instead of
            // showing the same ad twice.
            interstitialAd = null;
        } else {
            // No ad is ready, so this exit goes ahead without one, and a load starts in the hope
            // of an ad for a later exit. For example, if the load from onCreate() is still
            // pending, a second load is requested and whichever finishes last sets the field.
            loadInterstitialAd();
        }
        // Runs in both branches, straight after show() has been called or a load has been started.
        // show() does not block, so this call does not wait for the ad to finish.
        AppUtils.handleBackPressed(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must set up the activity before the window and content view are changed.
        super.onCreate(savedInstanceState);
        // The fullscreen window flag is set before setContentView so the layout is first laid out
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below depends on this layout, so it must come first.
        setContentView(R.layout.activity_animals);

        // The root view of activity_animals must have the id lay3. Otherwise this lookup returns
        // null and the next line throws.
        View constraintLayout = findViewById(R.id.lay3);
        // Hides the navigation and status bars. The sticky immersive flag lets a swipe bring them
        // back briefly, after which they hide again on their own.
        constraintLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The rewarded-ad load starts as soon as the screen opens, giving it the whole visit to
        // finish before the user leaves.
        loadInterstitialAd();

        // The completion callback is empty, so nothing waits for initialization, and the banner
        // request below is sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }


        });
        // The layout must contain a view with id adView of the ad view type. Otherwise the cast in
        // the assignment or the loadAd call fails.
        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is requested once per creation and is not reloaded by any other method here.
        bannerAd.loadAd(adRequest);


        // next() and previous() dereference animalImage and animalName without checks, so both ids
        // must exist in activity_animals.
        animalImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        ImageView previousButton = findViewById(R.id.previous);
        animalName = findViewById(R.id.textView);
        backButton = findViewById(R.id.back);

    }

    /**
     * Handler for the on-screen back button. It plays a bounce on the button, then runs the ad
     * step and the exit hand-off.
     */
    public void back(View view){
        // Bounce lasting 700 ms on the back button. repeat(0) plays it once. It starts before the
        // exit hand-off and does not delay it.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        // The same show-or-load step as onBackPressed(), run once, then the screen closes.
        if (interstitialAd != null) {
            // Same single-use show as in onBackPressed(): the ad is shown over this activity and
            // the field is cleared right after.
            interstitialAd.show(this, new OnUserEarnedRewardListener(){
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // the reward values are read but not used
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            interstitialAd = null;
        } else {
            // With no ad ready, this exit proceeds without one and a load is started for a later
            // exit.
            loadInterstitialAd();
        }
        AppUtils.handleBackPressed(this);
    }

    /**
     * Advances one step around the ring: cat, dog, cow, and so on up to hedgehog, then back to
     * cat. The tag is compared against each of the 35 names in turn, and the first match writes
     * the next animal's drawable, tag, caption and sound. Adding an animal needs a drawable, a raw
     * sound, a branch here and the mirror branch in previous(), placed so the two rings stay exact
     * reverses of each other.
     */
    public void next(View view){
        // The old player is released before a new one is created, so the old sound stops and its
        // resources are freed. On the very first step the field is still null and this is skipped.
        if (mediaPlayer != null) mediaPlayer.release();
        // Feedback on the button itself. It plays for 700 ms, once, at the same time as the
        // picture and caption animations.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);

        // The picture and caption bounce in together with equal 700 ms durations, so they appear
        // in step even though the content changes immediately below.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(animalImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(animalName);

        // The tag must already be a String equal to one of the 35 names. The layout has to set the
        // starting tag, because getTag() is dereferenced with no null check. Example: the tag
        // "cat" matches here, and the view becomes dog with the caption "Dog" and the dog sound.
        if (animalImage.getTag().equals("cat")){
            animalImage.setImageResource(R.drawable.dog);
            animalImage.setTag("dog");
            animalName.setText("Dog");
            // create() prepares the sound synchronously, so start() can follow at once. The new
            // player replaces the field and is released by the next step or by onDestroy().
            mediaPlayer = MediaPlayer.create(this, R.raw.dog);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("dog")){
            animalImage.setImageResource(R.drawable.cow);
            animalImage.setTag("cow");
            animalName.setText("Cow");
            mediaPlayer = MediaPlayer.create(this, R.raw.cow);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("cow")){
            animalImage.setImageResource(R.drawable.rat);
            animalImage.setTag("rat");
            animalName.setText("Rat");
            mediaPlayer = MediaPlayer.create(this, R.raw.rat);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("rat")){
            animalImage.setImageResource(R.drawable.tiger);
            animalImage.setTag("tiger");
            animalName.setText("Tiger");
            mediaPlayer = MediaPlayer.create(this, R.raw.tiger);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("tiger")){
            animalImage.setImageResource(R.drawable.lion);
            animalImage.setTag("lion");
            animalName.setText("Lion");
            mediaPlayer = MediaPlayer.create(this, R.raw.lion);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("lion")){
            animalImage.setImageResource(R.drawable.elephant);
            animalImage.setTag("elephant");
            animalName.setText("Elephant");
            mediaPlayer = MediaPlayer.create(this, R.raw.elephant);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("elephant")){
            animalImage.setImageResource(R.drawable.horse);
            animalImage.setTag("horse");
            animalName.setText("Horse");
            mediaPlayer = MediaPlayer.create(this, R.raw.horse);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("horse")){
            animalImage.setImageResource(R.drawable.deer);
            animalImage.setTag("deer");
            animalName.setText("Deer");
            mediaPlayer = MediaPlayer.create(this, R.raw.deer);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("deer")){
            animalImage.setImageResource(R.drawable.monkey);
            animalImage.setTag("monkey");
            animalName.setText("Monkey");
            mediaPlayer = MediaPlayer.create(this, R.raw.monkey);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("monkey")){
            animalImage.setImageResource(R.drawable.panda);
            animalImage.setTag("panda");
            animalName.setText("Panda");
            mediaPlayer = MediaPlayer.create(this, R.raw.panda);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("panda")){
            animalImage.setImageResource(R.drawable.giraffe);
            animalImage.setTag("giraffe");
            animalName.setText("Giraffe");
            mediaPlayer = MediaPlayer.create(this, R.raw.giraffe);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("giraffe")){
            animalImage.setImageResource(R.drawable.zebra);
            animalImage.setTag("zebra");
            animalName.setText("Zebra");
            mediaPlayer = MediaPlayer.create(this, R.raw.zebra);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("zebra")){
            animalImage.setImageResource(R.drawable.gorilla);
            animalImage.setTag("gorilla");
            animalName.setText("Gorilla");
            mediaPlayer = MediaPlayer.create(this, R.raw.gorilla);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("gorilla")){
            animalImage.setImageResource(R.drawable.walrus);
            animalImage.setTag("walrus");
            animalName.setText("Walrus");
            mediaPlayer = MediaPlayer.create(this, R.raw.walrus);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("walrus")){
            animalImage.setImageResource(R.drawable.leopard);
            animalImage.setTag("leopard");
            animalName.setText("Leopard");
            mediaPlayer = MediaPlayer.create(this, R.raw.leopard);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("leopard")){
            animalImage.setImageResource(R.drawable.wolf);
            animalImage.setTag("wolf");
            animalName.setText("Wolf");
            mediaPlayer = MediaPlayer.create(this, R.raw.wolf);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("wolf")){
            animalImage.setImageResource(R.drawable.antelope);
            animalImage.setTag("antelope");
            animalName.setText("Antelope");
            mediaPlayer = MediaPlayer.create(this, R.raw.antelope);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("antelope")){
            animalImage.setImageResource(R.drawable.bear);
            animalImage.setTag("bear");
            animalName.setText("Bear");
            mediaPlayer = MediaPlayer.create(this, R.raw.bear);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("bear")){
            animalImage.setImageResource(R.drawable.crocodile);
            animalImage.setTag("crocodile");
            animalName.setText("Crocodile");
            mediaPlayer = MediaPlayer.create(this, R.raw.crocodile);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("crocodile")){
            animalImage.setImageResource(R.drawable.kangaroo);
            animalImage.setTag("kangaroo");
            animalName.setText("Kangaroo");
            mediaPlayer = MediaPlayer.create(this, R.raw.kangaroo);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("kangaroo")){
            animalImage.setImageResource(R.drawable.rabbit);
            animalImage.setTag("rabbit");
            animalName.setText("Rabbit");
            mediaPlayer = MediaPlayer.create(this, R.raw.rabbit);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("rabbit")){
            animalImage.setImageResource(R.drawable.frog);
            animalImage.setTag("frog");
            animalName.setText("Frog");
            mediaPlayer = MediaPlayer.create(this, R.raw.frog);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("frog")){
            animalImage.setImageResource(R.drawable.camel);
            animalImage.setTag("camel");
            animalName.setText("Camel");
            mediaPlayer = MediaPlayer.create(this, R.raw.camel);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("camel")) {
            animalImage.setImageResource(R.drawable.koala);
            animalImage.setTag("koala");
            animalName.setText("Koala");
            mediaPlayer = MediaPlayer.create(this, R.raw.koala);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("koala")) {
            animalImage.setImageResource(R.drawable.coyote);
            animalImage.setTag("coyote");
            animalName.setText("Coyote");
            mediaPlayer = MediaPlayer.create(this, R.raw.coyote);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("coyote")) {
            animalImage.setImageResource(R.drawable.chimpanzee);
            animalImage.setTag("chimpanzee");
            animalName.setText("Chimpanzee");
            mediaPlayer = MediaPlayer.create(this, R.raw.chimpanzee);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("chimpanzee")) {
            animalImage.setImageResource(R.drawable.raccoon);
            animalImage.setTag("raccoon");
            animalName.setText("Raccoon");
            // The sound is taken from R.raw.raccon, whose spelling differs from the raccoon tag
            // and drawable. The raw file must keep that exact name for this reference to resolve,
            // and previous() uses the same one.
            mediaPlayer = MediaPlayer.create(this, R.raw.raccon);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("raccoon")) {
            animalImage.setImageResource(R.drawable.arctic_wolf);
            // The tag arctic_wolf differs from the caption "Arctic wolf". Branch tests see only
            // the tag, so the caption can be reworded without breaking navigation, but the tag
            // must match the one used in previous().
            animalImage.setTag("arctic_wolf");
            animalName.setText("Arctic wolf");
            mediaPlayer = MediaPlayer.create(this, R.raw.arctic_wolf);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("arctic_wolf")) {
            animalImage.setImageResource(R.drawable.squirrel);
            animalImage.setTag("squirrel");
            animalName.setText("Squirrel");
            mediaPlayer = MediaPlayer.create(this, R.raw.squirrel);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("squirrel")) {
            animalImage.setImageResource(R.drawable.hippopotamus);
            animalImage.setTag("hippopotamus");
            animalName.setText("Hippopotamus");
            mediaPlayer = MediaPlayer.create(this, R.raw.hippopotamus);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("hippopotamus")) {
            animalImage.setImageResource(R.drawable.elk);
            animalImage.setTag("elk");
            animalName.setText("Elk");
            mediaPlayer = MediaPlayer.create(this, R.raw.elk);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("elk")) {
            animalImage.setImageResource(R.drawable.fox);
            animalImage.setTag("fox");
            animalName.setText("Fox");
            mediaPlayer = MediaPlayer.create(this, R.raw.fox);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("fox")) {
            animalImage.setImageResource(R.drawable.badger);
            animalImage.setTag("badger");
            animalName.setText("Badger");
            mediaPlayer = MediaPlayer.create(this, R.raw.badger);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("badger")) {
            animalImage.setImageResource(R.drawable.hedgehog);
            animalImage.setTag("hedgehog");
            animalName.setText("Hedgehog");
            mediaPlayer = MediaPlayer.create(this, R.raw.hedgehog);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("hedgehog")){
            animalImage.setImageResource(R.drawable.cat);
            animalImage.setTag("cat");
            animalName.setText("Cat");
            mediaPlayer = MediaPlayer.create(this, R.raw.cat);
            mediaPlayer.start();

        }
    }

    /**
     * Mirror of next(): one step backward around the same ring, cat to hedgehog to badger and so
     * on down to dog to cat. Unlike next(), it plays no bounce animations. Its branches must stay
     * the exact reverse of next(), or pressing next then previous would not return to the starting
     * animal.
     */
    public void previous(View view){
        // Releases the current sound before replacing it, as in next(). It is skipped while the
        // field is still null.
        if (mediaPlayer != null) mediaPlayer.release();
        // Wrap at the start of the ring: going back from cat lands on hedgehog, the last animal in
        // next()'s order. Example: from cat, one previous() then one next() returns to cat.
        if (animalImage.getTag().equals("cat")) {
            animalImage.setImageResource(R.drawable.hedgehog);
            animalImage.setTag("hedgehog");
            animalName.setText("Hedgehog");
            mediaPlayer = MediaPlayer.create(this, R.raw.hedgehog);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("hedgehog")){
            animalImage.setImageResource(R.drawable.badger);
            animalImage.setTag("badger");
            animalName.setText("Badger");
            mediaPlayer = MediaPlayer.create(this, R.raw.badger);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("badger")) {
            animalImage.setImageResource(R.drawable.fox);
            animalImage.setTag("fox");
            animalName.setText("Fox");
            mediaPlayer = MediaPlayer.create(this, R.raw.fox);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("fox")) {
            animalImage.setImageResource(R.drawable.elk);
            animalImage.setTag("elk");
            animalName.setText("Elk");
            mediaPlayer = MediaPlayer.create(this, R.raw.elk);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("elk")) {
            animalImage.setImageResource(R.drawable.hippopotamus);
            animalImage.setTag("hippopotamus");
            animalName.setText("Hippopotamus");
            mediaPlayer = MediaPlayer.create(this, R.raw.hippopotamus);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("hippopotamus")) {
            animalImage.setImageResource(R.drawable.squirrel);
            animalImage.setTag("squirrel");
            animalName.setText("Squirrel");
            mediaPlayer = MediaPlayer.create(this, R.raw.squirrel);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("squirrel")) {
            // Moving back from squirrel reaches arctic_wolf. The tag written here must match the
            // string next() tests for arctic_wolf so the forward step leads back to squirrel.
            animalImage.setImageResource(R.drawable.arctic_wolf);
            animalImage.setTag("arctic_wolf");
            animalName.setText("Arctic wolf");
            mediaPlayer = MediaPlayer.create(this, R.raw.arctic_wolf);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("arctic_wolf")) {
            animalImage.setImageResource(R.drawable.raccoon);
            animalImage.setTag("raccoon");
            animalName.setText("Raccoon");
            // The same R.raw.raccon sound as in next() is used for the raccoon, so both directions
            // play the same file.
            mediaPlayer = MediaPlayer.create(this, R.raw.raccon);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("raccoon")) {
            animalImage.setImageResource(R.drawable.chimpanzee);
            animalImage.setTag("chimpanzee");
            animalName.setText("Chimpanzee");
            mediaPlayer = MediaPlayer.create(this, R.raw.chimpanzee);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("chimpanzee")) {
            animalImage.setImageResource(R.drawable.coyote);
            animalImage.setTag("coyote");
            animalName.setText("Coyote");
            mediaPlayer = MediaPlayer.create(this, R.raw.coyote);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("coyote")) {
            animalImage.setImageResource(R.drawable.koala);
            animalImage.setTag("koala");
            animalName.setText("Koala");
            mediaPlayer = MediaPlayer.create(this, R.raw.koala);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("koala")) {
            animalImage.setImageResource(R.drawable.camel);
            animalImage.setTag("camel");
            animalName.setText("Camel");
            mediaPlayer = MediaPlayer.create(this, R.raw.camel);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("camel")) {
            animalImage.setImageResource(R.drawable.frog);
            animalImage.setTag("frog");
            animalName.setText("Frog");
            mediaPlayer = MediaPlayer.create(this, R.raw.frog);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("frog")) {
            animalImage.setImageResource(R.drawable.rabbit);
            animalImage.setTag("rabbit");
            animalName.setText("Rabbit");
            mediaPlayer = MediaPlayer.create(this, R.raw.rabbit);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("rabbit")) {
            animalImage.setImageResource(R.drawable.kangaroo);
            animalImage.setTag("kangaroo");
            animalName.setText("Kangaroo");
            mediaPlayer = MediaPlayer.create(this, R.raw.kangaroo);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("kangaroo")) {
            animalImage.setImageResource(R.drawable.crocodile);
            animalImage.setTag("crocodile");
            animalName.setText("Crocodile");
            mediaPlayer = MediaPlayer.create(this, R.raw.crocodile);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("crocodile")) {
            animalImage.setImageResource(R.drawable.bear);
            animalImage.setTag("bear");
            animalName.setText("Bear");
            mediaPlayer = MediaPlayer.create(this, R.raw.bear);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("bear")) {
            animalImage.setImageResource(R.drawable.antelope);
            animalImage.setTag("antelope");
            animalName.setText("Antelope");
            mediaPlayer = MediaPlayer.create(this, R.raw.antelope);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("antelope")) {
            animalImage.setImageResource(R.drawable.wolf);
            animalImage.setTag("wolf");
            animalName.setText("Wolf");
            mediaPlayer = MediaPlayer.create(this, R.raw.wolf);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("wolf")) {
            animalImage.setImageResource(R.drawable.leopard);
            animalImage.setTag("leopard");
            animalName.setText("Leopard");
            mediaPlayer = MediaPlayer.create(this, R.raw.leopard);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("leopard")) {
            animalImage.setImageResource(R.drawable.walrus);
            animalImage.setTag("walrus");
            // leopard to walrus, the reverse of next()'s walrus to leopard. Each pair is checked
            // in both methods, so a change to one must be copied to the other.
            animalName.setText("Walrus");
            mediaPlayer = MediaPlayer.create(this, R.raw.walrus);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("walrus")) {
            animalImage.setImageResource(R.drawable.gorilla);
            animalImage.setTag("gorilla");
            animalName.setText("Gorilla");
            mediaPlayer = MediaPlayer.create(this, R.raw.gorilla);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("gorilla")) {
            animalImage.setImageResource(R.drawable.zebra);
            animalImage.setTag("zebra");
            animalName.setText("Zebra");
            mediaPlayer = MediaPlayer.create(this, R.raw.zebra);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("zebra")) {
            animalImage.setImageResource(R.drawable.giraffe);
            animalImage.setTag("giraffe");
            animalName.setText("Giraffe");
            mediaPlayer = MediaPlayer.create(this, R.raw.giraffe);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("giraffe")) {
            animalImage.setImageResource(R.drawable.panda);
            animalImage.setTag("panda");
            animalName.setText("Panda");
            mediaPlayer = MediaPlayer.create(this, R.raw.panda);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("panda")) {
            animalImage.setImageResource(R.drawable.monkey);
            animalImage.setTag("monkey");
            animalName.setText("Monkey");
            mediaPlayer = MediaPlayer.create(this, R.raw.monkey);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("monkey")) {
            animalImage.setImageResource(R.drawable.deer);
            animalImage.setTag("deer");
            animalName.setText("Deer");
            mediaPlayer = MediaPlayer.create(this, R.raw.deer);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("deer")) {
            animalImage.setImageResource(R.drawable.horse);
            animalImage.setTag("horse");
            animalName.setText("Horse");
            mediaPlayer = MediaPlayer.create(this, R.raw.horse);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("horse")) {
            animalImage.setImageResource(R.drawable.elephant);
            animalImage.setTag("elephant");
            animalName.setText("Elephant");
            mediaPlayer = MediaPlayer.create(this, R.raw.elephant);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("elephant")) {
            animalImage.setImageResource(R.drawable.lion);
            animalImage.setTag("lion");
            animalName.setText("Lion");
            mediaPlayer = MediaPlayer.create(this, R.raw.lion);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("lion")) {
            animalImage.setImageResource(R.drawable.tiger);
            animalImage.setTag("tiger");
            animalName.setText("Tiger");
            mediaPlayer = MediaPlayer.create(this, R.raw.tiger);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("tiger")) {
            animalImage.setImageResource(R.drawable.rat);
            animalImage.setTag("rat");
            animalName.setText("Rat");
            mediaPlayer = MediaPlayer.create(this, R.raw.rat);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("rat")) {
            animalImage.setImageResource(R.drawable.cow);
            animalImage.setTag("cow");
            animalName.setText("Cow");
            mediaPlayer = MediaPlayer.create(this, R.raw.cow);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("cow")) {
            animalImage.setImageResource(R.drawable.dog);
            animalImage.setTag("dog");
            animalName.setText("Dog");
            mediaPlayer = MediaPlayer.create(this, R.raw.dog);
            mediaPlayer.start();

        } else if (animalImage.getTag().equals("dog")) {
            animalImage.setImageResource(R.drawable.cat);
            animalImage.setTag("cat");
            animalName.setText("Cat");
            mediaPlayer = MediaPlayer.create(this, R.raw.cat);
            mediaPlayer.start();

        }
    }

    /**
     * Each step releases only the player it replaces, so the last one created is still held when
     * the activity is destroyed. It is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before any next() or previous() call, when no
        // player was ever created.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
