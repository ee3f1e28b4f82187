/*
 * Shows one occupation at a time as a picture, a text label and a spoken sound, and lets the user
 * step forward or backward through a fixed ring of 30 occupations. The current position lives only
 * in the tag string of displayImage: next and previous read that tag, pick the neighbouring entry,
 * and rewrite the image, tag, label and sound together, with bounce animations on the tapped
 * button and the new content. A single MediaPlayer field is released before each step and again in
 * onDestroy. onCreate loads a banner and starts loading a rewarded ad into interstitialAd. The
 * system back key and back() share one path: show that ad if it has loaded, otherwise start a new
 * load, then hand off to AppUtils.handleBackPressed.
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

public class Occupation extends AppCompatActivity {

    /**
     * Assigned in onCreate. Each of these three buttons is only used as the target of its own
     * bounce animation.
     */
    public ImageView nextButton;
    public ImageView previousButton;
    public ImageView backButton;

    /**
     * The tag string of this view is the only record of which occupation is on screen. next and
     * previous both read it and rewrite it on every step.
     */
    public ImageView displayImage;

    /**
     * Set together with the image in every step. Its text is never read back, so changing a label
     * does not affect navigation.
     */
    public TextView occupationLabel;

    /**
     * Holds a loaded RewardedAd or null. Null means no ad is ready, so the back path starts a load
     * instead of showing one.
     */
    public RewardedAd interstitialAd;

    /**
     * Requests one rewarded ad. It is called from onCreate and from the back path whenever no ad
     * is ready. Calling it again while a load is pending starts a second request, and whichever
     * callback runs last decides the field.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: this call returns at once, and interstitialAd stays as it was
        // until one of the two callbacks below runs.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves no ad. The next back press then calls
                        // loadInterstitialAd again instead of showing anything.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Only this callback makes interstitialAd non-null. back() and
                        // onBackPressed read it to choose between showing and loading.
                        interstitialAd = ad;

                    }
                });
    }

    /**
     * super.onBackPressed is not called, so what happens after the ad step is left entirely to
     * AppUtils.handleBackPressed.
     */
    @Override
    public void onBackPressed() {

        // Show the loaded interstitial, otherwise start loading one
        if (interstitialAd != null) {
            // The callback calls getAmount() and then getType() on the object it is given, in that order, each
            // time the show call uses it.
            interstitialAd.show(Occupation.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardItem.getAmount();
                    rewardItem.getType();
                }
            });
            // A RewardedAd object can be shown only once, so the reference is dropped. The
            // following back press finds null and starts a fresh load rather than reusing this ad.
            interstitialAd = null;
        } else {
            loadInterstitialAd();
        }
        // Runs in both branches right after show or load is called, without waiting on any ad
        // callback.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Holds at most one player at a time: the sound of the occupation currently shown. It stays
     * null until the first step.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Banner view filled once in onCreate; nothing else in this class touches it.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen window flag is set before setContentView, so the layout is built without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_occupation);

        // Hides the status and navigation bars through the view with id lay22. With
        // IMMERSIVE_STICKY a swipe shows them briefly, after which they hide again.
        findViewById(R.id.lay22).setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The rewarded load is started before MobileAds.initialize is called. An ad may therefore
        // already be waiting by the first back press.
        loadInterstitialAd();

        // The completion listener is empty, so nothing waits for initialization. The banner
        // request below goes out immediately afterwards.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        // adView must exist in activity_occupation, because loadAd is called on the result
        // straight away.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // These lookups fill the fields that next, previous and back animate and edit, so those
        // handlers depend on onCreate having run first.
        displayImage = findViewById(R.id.display);
        nextButton = findViewById(R.id.next);
        previousButton = findViewById(R.id.previous);

        occupationLabel = findViewById(R.id.textView);

        backButton = findViewById(R.id.back);
    }

    /**
     * Plays the bounce on the back button and then runs the same path as the system back key: it
     * checks interstitialAd once, showing it when set and starting a load when it is null, and
     * closes the screen.
     */
    public void back(View v) {
        // The bounce starts on backButton, and the ad and exit handling below follows at once
        // without waiting for the 700 ms animation to end.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(backButton);


        if (interstitialAd != null) {
            interstitialAd.show(Occupation.this, new OnUserEarnedRewardListener() {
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
        // This tail is identical to the end of onBackPressed. Any change to the ad or exit steps
        // there has to be repeated here.
        AppUtils.handleBackPressed(this);
    }

    /**
     * Takes a View, the signature a layout onClick handler needs. Each tap advances exactly one
     * position in the ring.
     */
    public void next(View view) {
        // Frees the player from the previous step before a branch below creates a new one. Without
        // this, each tap would leave another player holding audio resources. On the first tap
        // mediaPlayer is still null and nothing is released.
        if (mediaPlayer != null) mediaPlayer.release();
        
        // All three animations run for 700 ms and play once (repeat 0). They start together with
        // the content change below, so the new image and label appear to bounce in.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(nextButton);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(displayImage);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(occupationLabel);

        // The tag must be a String from the ring, since each test calls equals with a string
        // literal. A null tag makes getTag().equals throw, and any other value matches no branch,
        // so only the animations run. Exactly one branch matches; for example, tag "nurse" fails
        // the first test and matches the second, so the screen shows Electrician and plays
        // R.raw.electrician.
        if (displayImage.getTag().equals("doctor")) {
            displayImage.setImageResource(R.drawable.nurse);
            displayImage.setTag("nurse");
            occupationLabel.setText("Nurse");
            // Each branch creates a new player for its own sound and starts it at once. The
            // reference is kept so the next step or onDestroy can release it.
            mediaPlayer = MediaPlayer.create(this, R.raw.nurse);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("nurse")) {
            displayImage.setImageResource(R.drawable.electrician);
            displayImage.setTag("electrician");
            occupationLabel.setText("Electrician");
            mediaPlayer = MediaPlayer.create(this, R.raw.electrician);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("electrician")) {
            displayImage.setImageResource(R.drawable.businessman);
            displayImage.setTag("businessman");
            occupationLabel.setText("Businessman");
            // The raw resource here is named bussinessman, while the tag and the drawable use
            // businessman, so the three names in a branch need not match.
            mediaPlayer = MediaPlayer.create(this, R.raw.bussinessman);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("businessman")) {
            displayImage.setImageResource(R.drawable.student);
            displayImage.setTag("student");
            occupationLabel.setText("Student");
            mediaPlayer = MediaPlayer.create(this, R.raw.student);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("student")) {
            displayImage.setImageResource(R.drawable.waiter);
            displayImage.setTag("waiter");
            occupationLabel.setText("Waiter");
            mediaPlayer = MediaPlayer.create(this, R.raw.waiter);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("waiter")) {
            displayImage.setImageResource(R.drawable.scientist);
            displayImage.setTag("scientist");
            occupationLabel.setText("Scientist");
            mediaPlayer = MediaPlayer.create(this, R.raw.scientist);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("scientist")) {
            displayImage.setImageResource(R.drawable.reporter);
            displayImage.setTag("reporter");
            occupationLabel.setText("Reporter");
            mediaPlayer = MediaPlayer.create(this, R.raw.reporter);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("reporter")) {
            displayImage.setImageResource(R.drawable.professor);
            displayImage.setTag("professor");
            occupationLabel.setText("Professor");
            mediaPlayer = MediaPlayer.create(this, R.raw.professor);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("professor")) {
            displayImage.setImageResource(R.drawable.policeofficer);
            displayImage.setTag("policeofficer");
            // The label has a space but the tag does not. Only the tag string is matched, so the
            // label text can change freely.
            occupationLabel.setText("Police officer");
            mediaPlayer = MediaPlayer.create(this, R.raw.policeofficer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("policeofficer")) {
            displayImage.setImageResource(R.drawable.postman);
            displayImage.setTag("postman");
            occupationLabel.setText("Postman");
            mediaPlayer = MediaPlayer.create(this, R.raw.postman);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("postman")) {
            displayImage.setImageResource(R.drawable.photographer);
            displayImage.setTag("photographer");
            occupationLabel.setText("Photographer");
            mediaPlayer = MediaPlayer.create(this, R.raw.photographer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("photographer")) {
            displayImage.setImageResource(R.drawable.pilot);
            displayImage.setTag("pilot");
            occupationLabel.setText("Pilot");
            mediaPlayer = MediaPlayer.create(this, R.raw.pilot);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("pilot")) {
            displayImage.setImageResource(R.drawable.painter);
            displayImage.setTag("painter");
            occupationLabel.setText("Painter");
            mediaPlayer = MediaPlayer.create(this, R.raw.painter);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("painter")) {
            displayImage.setImageResource(R.drawable.magician);
            displayImage.setTag("magician");
            occupationLabel.setText("Magician");
            mediaPlayer = MediaPlayer.create(this, R.raw.magician);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("magician")) {
            displayImage.setImageResource(R.drawable.housekeeper);
            displayImage.setTag("housekeeper");
            occupationLabel.setText("Housekeeper");
            mediaPlayer = MediaPlayer.create(this, R.raw.housekeeper);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("housekeeper")) {
            displayImage.setImageResource(R.drawable.gardener);
            displayImage.setTag("gardener");
            occupationLabel.setText("Gardener");
            mediaPlayer = MediaPlayer.create(this, R.raw.gardener);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("gardener")) {
            displayImage.setImageResource(R.drawable.footballer);
            displayImage.setTag("footballer");
            occupationLabel.setText("Footballer");
            mediaPlayer = MediaPlayer.create(this, R.raw.footballer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("footballer")) {
            displayImage.setImageResource(R.drawable.builder);
            displayImage.setTag("builder");
            occupationLabel.setText("Builder");
            mediaPlayer = MediaPlayer.create(this, R.raw.builder);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("builder")) {
            displayImage.setImageResource(R.drawable.farmer);
            displayImage.setTag("farmer");
            occupationLabel.setText("Farmer");
            mediaPlayer = MediaPlayer.create(this, R.raw.farmer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("farmer")) {
            displayImage.setImageResource(R.drawable.fireman);
            displayImage.setTag("fireman");
            occupationLabel.setText("Fireman");
            mediaPlayer = MediaPlayer.create(this, R.raw.fireman);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("fireman")) {
            displayImage.setImageResource(R.drawable.engineer);
            displayImage.setTag("engineer");
            occupationLabel.setText("Engineer");
            mediaPlayer = MediaPlayer.create(this, R.raw.engineer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("engineer")) {
            displayImage.setImageResource(R.drawable.carpenter);
            displayImage.setTag("carpenter");
            occupationLabel.setText("Carpenter");
            mediaPlayer = MediaPlayer.create(this, R.raw.carpenter);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("carpenter")) {
            displayImage.setImageResource(R.drawable.boxer);
            displayImage.setTag("boxer");
            occupationLabel.setText("Boxer");
            mediaPlayer = MediaPlayer.create(this, R.raw.boxer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("boxer")) {
            displayImage.setImageResource(R.drawable.cameraman);
            displayImage.setTag("cameraman");
            occupationLabel.setText("Cameraman");
            mediaPlayer = MediaPlayer.create(this, R.raw.cameraman);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("cameraman")) {
            displayImage.setImageResource(R.drawable.diver);
            displayImage.setTag("diver");
            occupationLabel.setText("Diver");
            mediaPlayer = MediaPlayer.create(this, R.raw.diver);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("diver")) {
            displayImage.setImageResource(R.drawable.pope);
            displayImage.setTag("pope");
            occupationLabel.setText("Pope");
            mediaPlayer = MediaPlayer.create(this, R.raw.pope);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("pope")) {
            displayImage.setImageResource(R.drawable.librarian);
            displayImage.setTag("librarian");
            occupationLabel.setText("Librarian");
            mediaPlayer = MediaPlayer.create(this, R.raw.librarian);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("librarian")) {
            displayImage.setImageResource(R.drawable.singer);
            displayImage.setTag("singer");
            occupationLabel.setText("Singer");
            mediaPlayer = MediaPlayer.create(this, R.raw.singer);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("singer")) {
            displayImage.setImageResource(R.drawable.dentist);
            displayImage.setTag("dentist");
            occupationLabel.setText("Dentist");
            mediaPlayer = MediaPlayer.create(this, R.raw.dentist);
            mediaPlayer.start();
        } else if (displayImage.getTag().equals("dentist")) {
            // The last branch wraps around: from dentist, the 30th entry, next returns to doctor.
            // Repeated taps therefore cycle through all 30 entries without ever stopping.
            displayImage.setImageResource(R.drawable.doctor);
            displayImage.setTag("doctor");
            occupationLabel.setText("Doctor");
            mediaPlayer = MediaPlayer.create(this, R.raw.doctor);
            mediaPlayer.start();
        }
    }

    /**
     * Walks the same ring as next in the opposite direction, with each branch mapping a tag to the
     * entry next would have come from. For example, doctor goes to dentist here, while next takes
     * dentist back to doctor, so next followed by previous returns to the start.
     */
    public void previous(View view) {
        // Same release-before-replace as in next. The player is only null before the very first
        // step.
        if (mediaPlayer != null) mediaPlayer.release();

        // Bounces previousButton instead of nextButton. The image and label get the same 700 ms
        // BounceIn as in next.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .repeat(0)
                .playOn(previousButton);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(displayImage);

        YoYo.with(Techniques.BounceIn)
                .duration(700)
                .repeat(0)
                .playOn(occupationLabel);

        // Starting from doctor, the first entry, previous wraps straight to dentist, the last one.
        if(displayImage.getTag().equals("doctor"))
        {
            displayImage.setImageResource(R.drawable.dentist);
            displayImage.setTag("dentist");
            occupationLabel.setText("Dentist");
            mediaPlayer = MediaPlayer.create(this, R.raw.dentist);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("dentist"))
        {
            displayImage.setImageResource(R.drawable.singer);
            displayImage.setTag("singer");
            occupationLabel.setText("Singer");
            mediaPlayer = MediaPlayer.create(this, R.raw.singer);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("singer"))
        {
            displayImage.setImageResource(R.drawable.librarian);
            displayImage.setTag("librarian");
            occupationLabel.setText("Librarian");
            mediaPlayer = MediaPlayer.create(this, R.raw.librarian);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("librarian"))
        {
            displayImage.setImageResource(R.drawable.pope);
            displayImage.setTag("pope");
            occupationLabel.setText("Pope");
            mediaPlayer = MediaPlayer.create(this, R.raw.pope);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("pope"))
        {
            displayImage.setImageResource(R.drawable.diver);
            displayImage.setTag("diver");
            occupationLabel.setText("Diver");
            mediaPlayer = MediaPlayer.create(this, R.raw.diver);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("diver"))
        {
            displayImage.setImageResource(R.drawable.cameraman);
            displayImage.setTag("cameraman");
            occupationLabel.setText("Cameraman");
            mediaPlayer = MediaPlayer.create(this, R.raw.cameraman);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("cameraman"))
        {
            displayImage.setImageResource(R.drawable.boxer);
            displayImage.setTag("boxer");
            occupationLabel.setText("Boxer");
            mediaPlayer = MediaPlayer.create(this, R.raw.boxer);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("boxer"))
        {
            displayImage.setImageResource(R.drawable.carpenter);
            displayImage.setTag("carpenter");
            occupationLabel.setText("Carpenter");
            mediaPlayer = MediaPlayer.create(this, R.raw.carpenter);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("carpenter"))
        {
            displayImage.setImageResource(R.drawable.engineer);
            displayImage.setTag("engineer");
            occupationLabel.setText("Engineer");
            mediaPlayer = MediaPlayer.create(this, R.raw.engineer);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("engineer"))
        {
            displayImage.setImageResource(R.drawable.fireman);
            displayImage.setTag("fireman");
            occupationLabel.setText("Fireman");
            mediaPlayer = MediaPlayer.create(this, R.raw.fireman);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("fireman"))
        {
            displayImage.setImageResource(R.drawable.farmer);
            displayImage.setTag("farmer");
            occupationLabel.setText("Farmer");
            mediaPlayer = MediaPlayer.create(this, R.raw.farmer);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("farmer"))
        {
            displayImage.setImageResource(R.drawable.builder);
            displayImage.setTag("builder");
            occupationLabel.setText("Builder");
            mediaPlayer = MediaPlayer.create(this, R.raw.builder);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("builder"))
        {
            displayImage.setImageResource(R.drawable.footballer);
            displayImage.setTag("footballer");
            occupationLabel.setText("Footballer");
            mediaPlayer = MediaPlayer.create(this, R.raw.footballer);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("footballer"))
        {
            displayImage.setImageResource(R.drawable.gardener);
            displayImage.setTag("gardener");
            occupationLabel.setText("Gardener");
            mediaPlayer = MediaPlayer.create(this, R.raw.gardener);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("gardener"))
        {
            displayImage.setImageResource(R.drawable.housekeeper);
            displayImage.setTag("housekeeper");
            occupationLabel.setText("Housekeeper");
            mediaPlayer = MediaPlayer.create(this, R.raw.housekeeper);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("housekeeper"))
        {
            displayImage.setImageResource(R.drawable.magician);
            displayImage.setTag("magician");
            occupationLabel.setText("Magician");
            mediaPlayer = MediaPlayer.create(this, R.raw.magician);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("magician"))
        {
            displayImage.setImageResource(R.drawable.painter);
            displayImage.setTag("painter");
            occupationLabel.setText("Painter");
            mediaPlayer = MediaPlayer.create(this, R.raw.painter);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("painter"))
        {
            displayImage.setImageResource(R.drawable.pilot);
            displayImage.setTag("pilot");
            occupationLabel.setText("Pilot");
            mediaPlayer = MediaPlayer.create(this, R.raw.pilot);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("pilot"))
        {
            displayImage.setImageResource(R.drawable.photographer);
            displayImage.setTag("photographer");
            occupationLabel.setText("Photographer");
            mediaPlayer = MediaPlayer.create(this, R.raw.photographer);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("photographer"))
        {
            displayImage.setImageResource(R.drawable.postman);
            displayImage.setTag("postman");
            occupationLabel.setText("Postman");
            mediaPlayer = MediaPlayer.create(this, R.raw.postman);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("postman"))
        {
            displayImage.setImageResource(R.drawable.policeofficer);
            displayImage.setTag("policeofficer");
            occupationLabel.setText("Police officer");
            mediaPlayer = MediaPlayer.create(this, R.raw.policeofficer);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("policeofficer"))
        {
            displayImage.setImageResource(R.drawable.professor);
            displayImage.setTag("professor");
            occupationLabel.setText("Professor");
            mediaPlayer = MediaPlayer.create(this, R.raw.professor);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("professor"))
        {
            displayImage.setImageResource(R.drawable.reporter);
            displayImage.setTag("reporter");
            occupationLabel.setText("Reporter");
            mediaPlayer = MediaPlayer.create(this, R.raw.reporter);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("reporter"))
        {
            displayImage.setImageResource(R.drawable.scientist);
            displayImage.setTag("scientist");
            occupationLabel.setText("Scientist");
            mediaPlayer = MediaPlayer.create(this, R.raw.scientist);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("scientist"))
        {
            displayImage.setImageResource(R.drawable.waiter);
            displayImage.setTag("waiter");
            occupationLabel.setText("Waiter");
            mediaPlayer = MediaPlayer.create(this, R.raw.waiter);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("waiter"))
        {
            displayImage.setImageResource(R.drawable.student);
            displayImage.setTag("student");
            occupationLabel.setText("Student");
            mediaPlayer = MediaPlayer.create(this, R.raw.student);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("student"))
        {
            displayImage.setImageResource(R.drawable.businessman);
            displayImage.setTag("businessman");
            occupationLabel.setText("Businessman");
            // Uses the same bussinessman sound resource as the matching branch in next.
            mediaPlayer = MediaPlayer.create(this, R.raw.bussinessman);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("businessman"))
        {
            displayImage.setImageResource(R.drawable.electrician);
            displayImage.setTag("electrician");
            occupationLabel.setText("Electrician");
            mediaPlayer = MediaPlayer.create(this, R.raw.electrician);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("electrician"))
        {
            displayImage.setImageResource(R.drawable.nurse);
            displayImage.setTag("nurse");
            occupationLabel.setText("Nurse");
            mediaPlayer = MediaPlayer.create(this, R.raw.nurse);
            mediaPlayer.start();
        }
        else if(displayImage.getTag().equals("nurse"))
        {
            // From nurse, the second entry, previous lands on doctor, which closes the ring in
            // this direction.
            displayImage.setImageResource(R.drawable.doctor);
            displayImage.setTag("doctor");
            occupationLabel.setText("Doctor");
            mediaPlayer = MediaPlayer.create(this, R.raw.doctor);
            mediaPlayer.start();
        }
    }

    /**
     * Runs when the activity is destroyed. No other cleanup happens in this class; only the sound
     * player is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever player the last step created, so its sound stops and its resources
        // are freed. If no step was taken, mediaPlayer is null and nothing is released.
        if (mediaPlayer != null) mediaPlayer.release();
    }
}
