/*
 * Steps through a looping set of fruit cards, each a picture, a label and a sound, and both back
 * paths may show a rewarded ad before calling AppUtils.handleBackPressed. The current card lives
 * only in the display image's tag string. next and previous read that tag, run the matching branch
 * and write the neighbour's tag back, so they walk one ring of 33 tags in opposite directions. The
 * player field holds the sound a step started; each step releases it first, and onDestroy releases
 * the last one. onCreate must run first, since it binds the views the handlers use and starts the
 * first ad load.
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
 * The view fields are public and stay null until onCreate assigns them. next, previous and back
 * use them directly, so none of these handlers may run before onCreate.
 */
public class Fruits extends AppCompatActivity {
    /**
     * Label under the picture. Each branch sets its text, which can differ from the tag: tag
     * "carambola" shows "Caram bola".
     */
    public TextView nameText;
    /**
     * displayImage holds the state. Its tag names the current fruit and must equal one of the 33
     * strings tested in next and previous. Otherwise a tap only animates and releases the old
     * sound.
     */
    public ImageView nextButton,displayImage,backButton;
    /**
     * Sound of the current card. It is null until the first step, and after release it still
     * points at the released player until the next branch replaces it.
     */
    public MediaPlayer player;
    /**
     * Banner ad view, bound and loaded once in onCreate.
     */
    public AdView mAdView;
    /**
     * Rewarded ad ready to show. It is null when none has loaded, when the last load failed, or
     * when the last one was already shown.
     */
    public RewardedAd rewardedAd;
    /**
     * Starts an asynchronous load and returns at once. rewardedAd changes only later, inside one
     * of the two callbacks, so code that checks the field right after this call still sees the old
     * value.
     */
    public void loadRewardedAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a rewarded ad for the given ad unit, with this activity as context; the
        // callback below decides what lands in rewardedAd.
        RewardedAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves no ad, so the next back press takes the load branch
                        // and tries again.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // The callback hands over the loaded ad, which is stored.
                        rewardedAd = ad;
                    }
                });
    }
    // show the loaded ad, or start loading one if none is ready
    @Override
    public void onBackPressed() {
        // Showing uses up the ad. The field is cleared right after show, so the next back press
        // finds null and starts a new load instead of showing again.
        if(rewardedAd!=null) {
            // show needs an activity. The listener runs only if the user earns the reward while
            // the ad is on screen.
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    // Both calls on the reward item are made as soon as the show callback runs,
                    // getAmount first and then getType.
                    rewardItem.getAmount();

                    rewardItem.getType();



                }
            });
            // A rewarded ad object can be shown only once, so the reference is dropped at once,
            // without waiting for the ad to close.
            rewardedAd = null;
        }else {
            // This load cannot serve the current press; at best an ad is ready for a later one.
            loadRewardedAd();
        }
        // Runs on both branches, right after show is requested rather than after the ad is
        // dismissed, so the ad and this call overlap.
        AppUtils.handleBackPressed(this);
    }





    /**
     * Sets up the screen. Every view field the handlers rely on is assigned here, after
     * setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window-level fullscreen hides the status bar before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_fruits);

        // Root view used only to carry the system UI flags.
        View layout=findViewById(R.id.lay15);
        // hide nav bar and status bar, immersive sticky
        int flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;


        // In sticky immersive mode a swipe shows the bars briefly, and they hide again on their
        // own.
        layout.setSystemUiVisibility(flag);
        // Started early so an ad may be ready by the first back press. It is issued before
        // MobileAds.initialize is called.
        loadRewardedAd();
        // The completion callback is empty and nothing waits for it, so the banner request below
        // goes out without waiting for initialization to finish.
        MobileAds.initialize(Fruits.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner load is asynchronous; the screen works whether or not an ad fills it.
        mAdView.loadAd(adRequest);
        // Its tag, not a field, records which fruit is showing.
        displayImage=findViewById(R.id.display);
        // Bound so next can bounce it.
        nextButton=findViewById(R.id.next);
        // This button is held only in a local variable; previous animates the view it is handed.
        ImageView previousButton=findViewById(R.id.previous);
        // Label whose text next and previous replace on each step.
        nameText=findViewById(R.id.textView);
        // Bound so back can bounce it.
        backButton=findViewById(R.id.back);

    }

    /**
     * Handler for the back button. It shows or loads an ad once, as onBackPressed does, then
     * closes the screen.
     */
    public void back(View view) {
        // A 700 ms bounce, played once because repeat(0) adds no repeats.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(backButton);
        // Shares rewardedAd with onBackPressed. Tapping back right after a system back press that
        // showed an ad finds null and only starts a load.
        if(rewardedAd!=null) {
            rewardedAd.show(Fruits.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    rewardItem.getAmount();

                    rewardItem.getType();



                }
            });
            // Cleared because a shown rewarded ad cannot be shown again.
            rewardedAd = null;
        }else {
            // No ad is ready, so a load starts for a later exit.
            loadRewardedAd();
        }
        // Called whatever the ad branch did, without waiting for the ad to close.
        AppUtils.handleBackPressed(this);
    }

    // step to the next fruit, show its name and play its sound
    public void next(View view) {
        // Releasing first stops the current sound and frees its native resources. This runs even
        // when no branch below matches the tag.
        if (player != null) player.release();
        // A 700 ms bounce on the tapped button, played once.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(nextButton);
        // BounceIn starts on the image and label before their content is swapped below in the same
        // call, so the user sees the new fruit animating in.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(nameText);

        // Each test compares the tag with one string, and the first match wins. For example, tag
        // "apple" matches here: the image becomes banana, the tag becomes "banana", and the next
        // tap matches the second branch.
        if (displayImage.getTag().equals("apple")){
            displayImage.setImageResource(R.drawable.banana);
            // The new tag must equal the condition of some branch in this chain, or the following
            // tap finds no match.
            displayImage.setTag("banana");
            nameText.setText("Banana");
            // A new MediaPlayer is created on every tap and the earlier one was released on entry,
            // so quick taps do not play sounds over each other.
            player=MediaPlayer.create(this, R.raw.banana);
            // Plays once without looping. The next step releases it even if it is still playing.
            player.start();
        }else if (displayImage.getTag().equals("banana")){
            // Every branch sets the image, tag, label and sound for the fruit after the one the
            // tag names. Three taps from apple give banana, watermelon, then grapes.
            displayImage.setImageResource(R.drawable.watermelon);
            displayImage.setTag("watermelon");
            nameText.setText("Watermelon");
            player=MediaPlayer.create(this,R.raw.watermelon);
            player.start();
        }else if (displayImage.getTag().equals("watermelon")){
            displayImage.setImageResource(R.drawable.grapes);
            displayImage.setTag("grapes");
            nameText.setText("Grapes");
            player=MediaPlayer.create(this,R.raw.grapes);
            player.start();
        }else if (displayImage.getTag().equals("grapes")){
            displayImage.setImageResource(R.drawable.peach);
            displayImage.setTag("peach");
            nameText.setText("Peach");
            player=MediaPlayer.create(this,R.raw.peach);
            player.start();
        }else if (displayImage.getTag().equals("peach")){
            displayImage.setImageResource(R.drawable.orange);
            displayImage.setTag("orange");
            nameText.setText("Orange");
            player=MediaPlayer.create(this,R.raw.orange);
            player.start();}
        else if (displayImage.getTag().equals("orange")){
            // From orange the ring reaches grapefruit, the seventh card counting apple as the
            // first.
            displayImage.setImageResource(R.drawable.grapefruit);
            displayImage.setTag("grapefruit");
            nameText.setText("Grapefruit");
            player=MediaPlayer.create(this,R.raw.grapefruit);
            player.start();}
        else if (displayImage.getTag().equals("grapefruit")){
            displayImage.setImageResource(R.drawable.pear);
            displayImage.setTag("pear");
            nameText.setText("Pear");
            player=MediaPlayer.create(this,R.raw.pear);
            player.start();}
        else if (displayImage.getTag().equals("pear")){
            displayImage.setImageResource(R.drawable.melon);
            displayImage.setTag("melon");
            nameText.setText("Melon");
            player=MediaPlayer.create(this,R.raw.melon);
            player.start();}
        else if (displayImage.getTag().equals("melon")){
            displayImage.setImageResource(R.drawable.cherry);
            displayImage.setTag("cherry");
            nameText.setText("Cherry");
            player=MediaPlayer.create(this,R.raw.cherry);
            player.start();}
        else if (displayImage.getTag().equals("cherry")){
            displayImage.setImageResource(R.drawable.tangerine);
            displayImage.setTag("tangerine");
            nameText.setText("Tangerine");
            player=MediaPlayer.create(this,R.raw.tangerine);
            player.start();}
        else if (displayImage.getTag().equals("tangerine")){
            displayImage.setImageResource(R.drawable.pomegranate);
            displayImage.setTag("pomegranate");
            nameText.setText("Pomegranate");
            player=MediaPlayer.create(this,R.raw.pomegranate);
            player.start();}
        else if (displayImage.getTag().equals("pomegranate")){
            displayImage.setImageResource(R.drawable.pineapple);
            displayImage.setTag("pineapple");
            nameText.setText("Pineapple");
            player=MediaPlayer.create(this,R.raw.pineapple);
            player.start();}
        else if (displayImage.getTag().equals("pineapple")){
            displayImage.setImageResource(R.drawable.strawberry);
            displayImage.setTag("strawberry");
            nameText.setText("Strawberry");
            player=MediaPlayer.create(this,R.raw.strawberry);
            player.start();}
        else if (displayImage.getTag().equals("strawberry")){
            displayImage.setImageResource(R.drawable.apricot);
            displayImage.setTag("apricot");
            nameText.setText("Apricot");
            player=MediaPlayer.create(this,R.raw.apricot);
            player.start();}
        else if (displayImage.getTag().equals("apricot")){
            displayImage.setImageResource(R.drawable.plum);
            displayImage.setTag("plum");
            nameText.setText("Plum");
            player=MediaPlayer.create(this,R.raw.plum);
            player.start();}
        else if (displayImage.getTag().equals("plum")){
            displayImage.setImageResource(R.drawable.fig);
            displayImage.setTag("fig");
            nameText.setText("Fig");
            player=MediaPlayer.create(this,R.raw.fig);
            player.start();}
        else if (displayImage.getTag().equals("fig")){
            displayImage.setImageResource(R.drawable.avocado);
            displayImage.setTag("avocado");
            nameText.setText("Avocado");
            player=MediaPlayer.create(this,R.raw.avocado);
            player.start();}
        else if (displayImage.getTag().equals("avocado")){
            displayImage.setImageResource(R.drawable.blackberries);
            displayImage.setTag("blackberries");
            nameText.setText("Blackberries");
            player=MediaPlayer.create(this,R.raw.blackberries);
            player.start();}
        else if (displayImage.getTag().equals("blackberries")){
            displayImage.setImageResource(R.drawable.blueberry);
            displayImage.setTag("blueberry");
            nameText.setText("Blueberries");
            // The sound resource is named blueberries while the tag stays "blueberry". previous
            // tests the same tag, so a rename has to change both handlers together.
            player=MediaPlayer.create(this,R.raw.blueberries);
            player.start();}
        else if (displayImage.getTag().equals("blueberry")){
            displayImage.setImageResource(R.drawable.breadfruit);
            displayImage.setTag("breadfruit");
            // The label is for display only and can split a word, as with "Bread fruit" here;
            // branch choice reads only the tag.
            nameText.setText("Bread fruit");
            player=MediaPlayer.create(this,R.raw.breadfruit);
            player.start();}
        else if (displayImage.getTag().equals("breadfruit")){
            displayImage.setImageResource(R.drawable.carambola);
            displayImage.setTag("carambola");
            nameText.setText("Caram bola");
            player=MediaPlayer.create(this,R.raw.carambola);
            player.start();}
        else if (displayImage.getTag().equals("carambola")){
            displayImage.setImageResource(R.drawable.coconutmeat);
            displayImage.setTag("coconutmeat");
            nameText.setText("Coconut meat");
            player=MediaPlayer.create(this,R.raw.coconutmeat);
            player.start();}
        else if (displayImage.getTag().equals("coconutmeat")){
            displayImage.setImageResource(R.drawable.custardappl);
            displayImage.setTag("custardappl");
            nameText.setText("Custard apple");
            // The tag "custardappl" matches the drawable name, while the sound is read from
            // custerdapple. Only the tag string is compared by next and previous.
            player=MediaPlayer.create(this,R.raw.custerdapple);
            player.start();}
        else if (displayImage.getTag().equals("custardappl")){
            displayImage.setImageResource(R.drawable.datefruit);
            displayImage.setTag("datefruit");
            nameText.setText("Date fruit");
            player=MediaPlayer.create(this,R.raw.datefruit);
            player.start();}
        else if (displayImage.getTag().equals("datefruit")){
            displayImage.setImageResource(R.drawable.gooseberries);
            displayImage.setTag("gooseberries");
            nameText.setText("Goose berries");
            player=MediaPlayer.create(this,R.raw.gooseberries);
            player.start();}
        else if (displayImage.getTag().equals("gooseberries")){
            displayImage.setImageResource(R.drawable.guava);
            displayImage.setTag("guava");
            nameText.setText("Guava");
            player=MediaPlayer.create(this,R.raw.guava);
            player.start();}
        else if (displayImage.getTag().equals("guava")){
            displayImage.setImageResource(R.drawable.jackfruit);
            displayImage.setTag("jackfruit");
            nameText.setText("Jackfruit");
            player=MediaPlayer.create(this,R.raw.jackfruit);
            player.start();}
        else if (displayImage.getTag().equals("jackfruit")){
            displayImage.setImageResource(R.drawable.lemon);
            displayImage.setTag("lemon");
            nameText.setText("Lemon");
            player=MediaPlayer.create(this,R.raw.lemon);
            player.start();}
        else if (displayImage.getTag().equals("lemon")){
            displayImage.setImageResource(R.drawable.lychee);
            displayImage.setTag("lychee");
            nameText.setText("Lychee");
            player=MediaPlayer.create(this,R.raw.lychee);
            player.start();}
        else if (displayImage.getTag().equals("lychee")){
            displayImage.setImageResource(R.drawable.mango);
            displayImage.setTag("mango");
            nameText.setText("Mango");
            player=MediaPlayer.create(this,R.raw.mango);
            player.start();}
        else if (displayImage.getTag().equals("mango")){
            displayImage.setImageResource(R.drawable.olives);
            displayImage.setTag("olives");
            nameText.setText("Olive");
            // The sound resource is olive, while the tag and drawable are olives.
            player=MediaPlayer.create(this,R.raw.olive);
            player.start();}
        else if (displayImage.getTag().equals("olives")){
            displayImage.setImageResource(R.drawable.papaya);
            displayImage.setTag("papaya");
            nameText.setText("Papaya");
            player=MediaPlayer.create(this,R.raw.papaya);
            player.start();}
        else if (displayImage.getTag().equals("papaya")){
            // The last branch closes the ring: papaya leads back to apple, so 33 taps from apple
            // return to apple and next never runs off the end.
            displayImage.setImageResource(R.drawable.apple);
            displayImage.setTag("apple");
            nameText.setText("Apple");
            player=MediaPlayer.create(this,R.raw.apple);
            player.start();}
    }

    // step back to the previous fruit, show its name and play its sound
    public void previous(View view) {
        // Same release-first rule as next, so a sound started in either direction stops before the
        // new one starts.
        if (player != null) player.release();

        // This bounces the clicked view, the previous button, which is not stored in a field.
        YoYo.with(Techniques.Bounce).duration(700).repeat(0).playOn(view);
        // As in next, the image and label animate in while their content is swapped below.
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(displayImage);
        YoYo.with(Techniques.BounceIn).duration(700).repeat(0).playOn(nameText);
        // These branches run the ring backwards: apple leads to papaya, the card before it. Three
        // taps from apple give papaya, olives, then mango.
        if (displayImage.getTag().equals("apple")){
            displayImage.setImageResource(R.drawable.papaya);
            displayImage.setTag("papaya");
            nameText.setText("Papaya");
            player=MediaPlayer.create(this,R.raw.papaya);
            player.start();
        }else if (displayImage.getTag().equals("papaya")){
            displayImage.setImageResource(R.drawable.olives);
            displayImage.setTag("olives");
            nameText.setText("Olive");
            player=MediaPlayer.create(this,R.raw.olive);
            player.start();
        }else if (displayImage.getTag().equals("olives")){
            displayImage.setImageResource(R.drawable.mango);
            displayImage.setTag("mango");
            nameText.setText("Mango");
            player=MediaPlayer.create(this,R.raw.mango);
            player.start();
        }else if (displayImage.getTag().equals("mango")){
            displayImage.setImageResource(R.drawable.lychee);
            displayImage.setTag("lychee");
            nameText.setText("Lychee");
            player=MediaPlayer.create(this,R.raw.lychee);
            player.start();
        }else if (displayImage.getTag().equals("lychee")){
            displayImage.setImageResource(R.drawable.lemon);
            displayImage.setTag("lemon");
            nameText.setText("Lemon");
            player=MediaPlayer.create(this,R.raw.lemon);
            player.start();}
        else if (displayImage.getTag().equals("lemon")){
            displayImage.setImageResource(R.drawable.jackfruit);
            displayImage.setTag("jackfruit");
            nameText.setText("Jack fruit");
            player=MediaPlayer.create(this,R.raw.jackfruit);
            player.start();}
        else if (displayImage.getTag().equals("jackfruit")){
            displayImage.setImageResource(R.drawable.guava);
            displayImage.setTag("guava");
            nameText.setText("Guava");
            player=MediaPlayer.create(this,R.raw.guava);
            player.start();}
        else if (displayImage.getTag().equals("guava")){
            displayImage.setImageResource(R.drawable.gooseberries);
            displayImage.setTag("gooseberries");
            nameText.setText("Goose berries");
            player=MediaPlayer.create(this,R.raw.gooseberries);
            player.start();}
        else if (displayImage.getTag().equals("gooseberries")){
            displayImage.setImageResource(R.drawable.datefruit);
            displayImage.setTag("datefruit");
            nameText.setText("Date fruit");
            player=MediaPlayer.create(this,R.raw.datefruit);
            player.start();}
        else if (displayImage.getTag().equals("datefruit")){
            // Uses the same custardappl tag and custerdapple sound pairing as next, so both
            // directions load identical resources for this card.
            displayImage.setImageResource(R.drawable.custardappl);
            displayImage.setTag("custardappl");
            nameText.setText("Custard apple");
            player=MediaPlayer.create(this,R.raw.custerdapple);
            player.start();}
        else if (displayImage.getTag().equals("custardappl")){
            displayImage.setImageResource(R.drawable.coconutmeat);
            displayImage.setTag("coconutmeat");
            nameText.setText("Coconut meat");
            player=MediaPlayer.create(this,R.raw.coconutmeat);
            player.start();}
        else if (displayImage.getTag().equals("coconutmeat")){
            displayImage.setImageResource(R.drawable.carambola);
            displayImage.setTag("carambola");
            nameText.setText("Caram bola");
            player=MediaPlayer.create(this,R.raw.carambola);
            player.start();}
        else if (displayImage.getTag().equals("carambola")){
            displayImage.setImageResource(R.drawable.breadfruit);
            displayImage.setTag("breadfruit");
            nameText.setText("Bread fruit");
            player=MediaPlayer.create(this,R.raw.breadfruit);
            player.start();}
        else if (displayImage.getTag().equals("breadfruit")){
            // Tag "blueberry" with sound blueberries, the same pairing next uses.
            displayImage.setImageResource(R.drawable.blueberry);
            displayImage.setTag("blueberry");
            nameText.setText("Blue berries");
            player=MediaPlayer.create(this,R.raw.blueberries);
            player.start();}
        else if (displayImage.getTag().equals("blueberry")){
            displayImage.setImageResource(R.drawable.blackberries);
            displayImage.setTag("blackberries");
            nameText.setText("Black berries");
            player=MediaPlayer.create(this,R.raw.blackberries);
            player.start();}
        else if (displayImage.getTag().equals("blackberries")){
            displayImage.setImageResource(R.drawable.avocado);
            displayImage.setTag("avocado");
            nameText.setText("Avocado");
            player=MediaPlayer.create(this,R.raw.avocado);
            player.start();}
        else if (displayImage.getTag().equals("avocado")){
            displayImage.setImageResource(R.drawable.fig);
            displayImage.setTag("fig");
            nameText.setText("Fig");
            player=MediaPlayer.create(this,R.raw.fig);
            player.start();}
        else if (displayImage.getTag().equals("fig")){
            displayImage.setImageResource(R.drawable.plum);
            displayImage.setTag("plum");
            nameText.setText("Plum");
            player=MediaPlayer.create(this,R.raw.plum);
            player.start();}
        else if (displayImage.getTag().equals("plum")){
            displayImage.setImageResource(R.drawable.apricot);
            displayImage.setTag("apricot");
            nameText.setText("Apricot");
            player=MediaPlayer.create(this,R.raw.apricot);
            player.start();}
        else if (displayImage.getTag().equals("apricot")){
            displayImage.setImageResource(R.drawable.strawberry);
            displayImage.setTag("strawberry");
            nameText.setText("Strawberry");
            player=MediaPlayer.create(this,R.raw.strawberry);
            player.start();}
        else if (displayImage.getTag().equals("strawberry")){
            displayImage.setImageResource(R.drawable.pineapple);
            displayImage.setTag("pineapple");
            nameText.setText("Pineapple");
            player=MediaPlayer.create(this,R.raw.pineapple);
            player.start();}
        else if (displayImage.getTag().equals("pineapple")){
            displayImage.setImageResource(R.drawable.pomegranate);
            displayImage.setTag("pomegranate");
            nameText.setText("Pomegranate");
            player=MediaPlayer.create(this,R.raw.pomegranate);
            player.start();}
        else if (displayImage.getTag().equals("pomegranate")){
            displayImage.setImageResource(R.drawable.tangerine);
            displayImage.setTag("tangerine");
            nameText.setText("Tangerine");
            player=MediaPlayer.create(this,R.raw.tangerine);
            player.start();}

        else if (displayImage.getTag().equals("tangerine")){
            // Each branch here undoes one in next: next maps cherry to tangerine, and this maps
            // tangerine back to cherry.
            displayImage.setImageResource(R.drawable.cherry);
            displayImage.setTag("cherry");
            nameText.setText("Cherry");
            player=MediaPlayer.create(this,R.raw.cherry);
            player.start();}
        else if (displayImage.getTag().equals("cherry")){
            displayImage.setImageResource(R.drawable.melon);
            displayImage.setTag("melon");
            nameText.setText("Melon");
            player=MediaPlayer.create(this,R.raw.melon);
            player.start();}
        else if (displayImage.getTag().equals("melon")){
            displayImage.setImageResource(R.drawable.pear);
            displayImage.setTag("pear");
            nameText.setText("Pear");
            player=MediaPlayer.create(this,R.raw.pear);
            player.start();}
        else if (displayImage.getTag().equals("pear")){
            displayImage.setImageResource(R.drawable.grapefruit);
            displayImage.setTag("grapefruit");
            nameText.setText("Grapefruit");
            player=MediaPlayer.create(this,R.raw.grapefruit);
            player.start();}
        else if (displayImage.getTag().equals("grapefruit")){
            displayImage.setImageResource(R.drawable.orange);
            displayImage.setTag("orange");
            nameText.setText("Orange");
            player=MediaPlayer.create(this,R.raw.orange);
            player.start();}
        else if (displayImage.getTag().equals("orange")){
            displayImage.setImageResource(R.drawable.peach);
            displayImage.setTag("peach");
            nameText.setText("Peach");
            player=MediaPlayer.create(this,R.raw.peach);
            player.start();}
        else if (displayImage.getTag().equals("peach")){
            displayImage.setImageResource(R.drawable.grapes);
            displayImage.setTag("grapes");
            nameText.setText("Grapes");
            player=MediaPlayer.create(this,R.raw.grapes);
            player.start();}
        else if (displayImage.getTag().equals("grapes")){
            displayImage.setImageResource(R.drawable.watermelon);
            displayImage.setTag("watermelon");
            nameText.setText("Watermelon");
            player=MediaPlayer.create(this,R.raw.watermelon);
            player.start();}
        else if (displayImage.getTag().equals("watermelon")){
            displayImage.setImageResource(R.drawable.banana);
            displayImage.setTag("banana");
            nameText.setText("Banana");
            player=MediaPlayer.create(this,R.raw.banana);
            player.start();}
        else if (displayImage.getTag().equals("banana")){
            // Last branch: banana steps back to apple. Apple's neighbours are therefore banana
            // forward and papaya backward, and 33 backward taps from apple return to apple.
            displayImage.setImageResource(R.drawable.apple);
            displayImage.setTag("apple");
            nameText.setText("Apple");
            player=MediaPlayer.create(this,R.raw.apple);
            player.start();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last sound when the activity is torn down. The null check covers a screen
        // closed before any step was taken.
        if (player != null) player.release();
    }
}
