/*
 * Serves as the home screen of a children's vocabulary app: a paged menu of topic buttons, each of
 * which opens its topic screen and plays one sample word. A single shared MediaPlayer field
 * carries all sound. onCreate starts looping background music, each topic click releases whatever
 * is playing and replaces it with a one-shot sample, the play icon pauses or restarts the music,
 * and onBackPressed releases the player. The next and previous buttons page a ViewFlipper through
 * the activity's own onClick, which also animates the pressed button and five rows. An in-app
 * review request is made at creation; the flow is launched on back press only if the public
 * reviewInfo field has been set by then, which this class never does itself.
 */
package com.norbeto.englishforkids;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import app.review.listeners.ReviewFlowListener;
import app.review.listeners.ReviewRequestListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;


public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Banner ad view, loaded once in onCreate with a default request and not touched afterwards.
     */
    public AdView adView;
    /**
     * Holds the pages of topic buttons; showNext and showPrevious wrap around, so the last page
     * leads back to the first and the reverse.
     */
    public ViewFlipper viewFlipper;
    /**
     * Both buttons are routed to this activity's onClick, unlike the topic buttons, which have
     * their own anonymous listeners.
     */
    public Button nextButton,previousButton;
    /**
     * Toggles the background music; its icon is switched between the volume and volume_mute
     * drawables by its click handler.
     */
    public ImageView playView;
    /**
     * The one player every handler works on, holding either the looping music or the last topic
     * sample; each handler releases the old instance before assigning a new one, so this field
     * keeps only one player at a time.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Each field is looked up once in onCreate by its layout id; all of them except aboutButton
     * open a topic screen.
     */
    public Button fruitButton,occupationButton,vegetableButton,animalButton,alphabetsButton,numberButton,birdButton,
            weeksButton,transportButton,bodyButton,flowerButton,dryFruitButton,colorsButton,shapesButton,
            monthsButton,foodsButton,stationeryButton,countriesButton,directionsButton,sportsButton,aquaticButton,reptilesButton,
            myHomeButton,wondersButton,festivalButton,musicalButton,natureButton,natureEventsButton,seasonsButton,fishButton,aboutButton;
    /**
     * Stays null unless assigned from outside this class, since only onBackPressed reads it and
     * nothing here writes it.
     */
    public ReviewInfo reviewInfo;
    /**
     * Created in onCreate, then used both to request review info and to launch the review flow on
     * back press.
     */
    public ReviewManager reviewManager;
    /**
     * The review flow is launched first, then back handling is delegated to AppUtils, and only
     * after that is the shared player released, so the music is still loaded while those two calls
     * run.
     */
    @Override
    public void onBackPressed() {
        if (reviewInfo != null)
        {
      /* When we were initializing, if the ReviewInfo call was successful,
         we got a valid ReviewInfo object. We can then use that object to
         launch the review flow */
            // The review screen is started before the result listener is attached. The result
            // arrives later through the returned task, not through this call.
            Task<Void> flowTask = reviewManager.launchReviewFlow(this, reviewInfo);
            // The listener is given this activity so it can act on it when the flow task finishes.
            ReviewFlowListener listener = new ReviewFlowListener(MainActivity.this);
            flowTask.addOnCompleteListener(listener);

        }
        AppUtils.handleBackPressed(this);
        mediaPlayer.release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window is made fullscreen before setContentView, so the layout is inflated into a
        // window that already has no status bar.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_main);
        // Enables the review dialog host activity by its fully qualified class name; DONT_KILL_APP
        // asks the system to apply the change without stopping the app's process.
        getPackageManager().setComponentEnabledSetting(
                new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        // Falls back to the activity itself as the context if no application context is returned,
        // so the factory always receives a non-null context.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        reviewManager = ReviewManagerFactory.create(applicationContext);
        // Requests the in-app review info; the listener receives the result
        // Without a usable store connection, the request task is completed at once with an error.
        // The listener below is attached either way, so it always receives a result.
        Task<ReviewInfo> requestTask = reviewManager.requestReviewFlow();
        // The listener is handed this activity, which is the only link between the request result
        // and this class.
        ReviewRequestListener requestListener = new ReviewRequestListener(MainActivity.this);
        requestTask.addOnCompleteListener(requestListener);
        View view = findViewById(R.id.lay1);
        // Immersive sticky mode hides the status and navigation bars; a swipe reveals them briefly
        // and they hide again without further code here.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Paging views are wired before the topic buttons; onClick compares against these two
        // fields, so they must be assigned before any click can arrive.
        viewFlipper = findViewById(R.id.viewFlipper);
        previousButton=findViewById(R.id.previous);
        nextButton=findViewById(R.id.next);
        playView = findViewById(R.id.play);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Each lookup must match an id in activity_main, since every button is used right after
        // without a null check.
        fruitButton=findViewById(R.id.fruit);
        vegetableButton=findViewById(R.id.vegetable);
        animalButton=findViewById(R.id.animal);
        alphabetsButton=findViewById(R.id.alphabets);
        numberButton=findViewById(R.id.number);
        birdButton=findViewById(R.id.bird);
        weeksButton=findViewById(R.id.weeks);
        transportButton=findViewById(R.id.transport);
        bodyButton=findViewById(R.id.body);
        occupationButton=findViewById(R.id.occupation);
        flowerButton=findViewById(R.id.frower);
        dryFruitButton=findViewById(R.id.dryfruit);
        colorsButton=findViewById(R.id.colors);
        shapesButton=findViewById(R.id.shapes);
        monthsButton=findViewById(R.id.months);
        foodsButton=findViewById(R.id.foods);
        stationeryButton=findViewById(R.id.stationerie);
        countriesButton=findViewById(R.id.countres);
        directionsButton=findViewById(R.id.directions);
        sportsButton=findViewById(R.id.sports);
        aquaticButton=findViewById(R.id.aquatic);
        reptilesButton=findViewById(R.id.reptiles);
        myHomeButton=findViewById(R.id.myhome);
        wondersButton=findViewById(R.id.wonders);
        festivalButton=findViewById(R.id.festival);
        musicalButton=findViewById(R.id.musical);
        natureButton=findViewById(R.id.nature);
        natureEventsButton=findViewById(R.id.natureevents);
        seasonsButton=findViewById(R.id.seasons);
        fishButton=findViewById(R.id.fish);
        aboutButton=findViewById(R.id.about);

        // Every topic listener follows the same order: start the topic screen, release the current
        // player, then create and start a non-looping player for that topic's sample. For example,
        // with the music looping, a tap here stops it and plays the apple sample once; when that
        // sample ends nothing is playing, so the next tap on the play icon starts the music again.
        fruitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Fruits.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.apple);
                mediaPlayer.start();
            }
        });
        // Same pattern as the fruit button, opening the vegetables screen with the potato sample.
        vegetableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,vegetables.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.potato);
                mediaPlayer.start();
            }
        });
        animalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 startActivity(new Intent(MainActivity.this,Animals.class));
                 mediaPlayer.release();
                 mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.cat);
                 mediaPlayer.start();
            }
        });
        alphabetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Alphabets.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.a);
                mediaPlayer.start();
            }
        });
        // Plays the a0 sample on entering the numbers screen; the pattern is otherwise unchanged.
        numberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Numbers.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.a0);
                mediaPlayer.start();
            }
        });
        birdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Birds.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.parrot);
                mediaPlayer.start();
            }
        });
        weeksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,WeekDays.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.saturday);
                mediaPlayer.start();
            }
        });
        transportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(MainActivity.this,Transportation.class));
               mediaPlayer.release();
               mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.car);
               mediaPlayer.start();
            }
        });
        // Same pattern: the body parts screen opens with the head sample.
        bodyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Bodyparts.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.head);
                mediaPlayer.start();
            }
        });
        occupationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Occupation.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.doctor);
                mediaPlayer.start();
            }
        });
        flowerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Flowers.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.lilly);
                mediaPlayer.start();
            }
        });
        dryFruitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,DryFruits.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.almond);
                mediaPlayer.start();
            }
        });
        colorsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Colors.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.red);
                mediaPlayer.start();
            }
        });
        shapesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Shapes.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.square);
                mediaPlayer.start();
            }
        });
        monthsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Months.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.january);
                mediaPlayer.start();
            }
        });
        foodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Foods.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.bread);
                mediaPlayer.start();
            }
        });
        // Same pattern: opens the Stationeres screen with the pencil sample.
        stationeryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Stationeres.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.pencil);
                mediaPlayer.start();
            }
        });
        countriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Countries.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.unitedstrate);
                mediaPlayer.start();
            }
        });
        directionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Directions.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.north);
                mediaPlayer.start();
            }
        });
        sportsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Sports.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.soccer);
                mediaPlayer.start();
            }
        });
        aquaticButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Aquatic.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.crab);
                mediaPlayer.start();
            }
        });
        reptilesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Reptiles.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.alligator);
                mediaPlayer.start();
            }
        });
        // Same pattern: opens MyHome with the bed sample.
        myHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,MyHome.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.bed);
                mediaPlayer.start();
            }
        });
        wondersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Wonders.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.tajmahal);
                mediaPlayer.start();
            }
        });
        festivalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Festival.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.newyear);
                mediaPlayer.start();
            }
        });
        musicalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Musical.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.clarinetflute);
                mediaPlayer.start();
            }
        });
        natureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Nature.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.island);
                mediaPlayer.start();
            }
        });
        natureEventsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,NatureEvent.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.volcaniclighting);
                mediaPlayer.start();
            }
        });
        seasonsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Seasons.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.summer);
                mediaPlayer.start();
            }
        });
        // Last topic listener, using the same release-then-create order as the others.
        fishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Fish.class));
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.alligatorgar);
                mediaPlayer.start();
            }
        });

        // Opens a popup anchored to the pressed view, built from the popup menu resource; a single
        // listener matches the chosen item's id against four entries.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(MainActivity.this,view);
                popupMenu.getMenuInflater().inflate(R.menu.popup,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        // The checks are separate ifs rather than an else chain; since an item has
                        // one id, at most one branch runs per click.
                        if (menuItem.getItemId()==R.id.click_home) {
                            // Returns to the existing home screen rather than starting a second one
                            // on top of it, whose music would play over this one's.
                            startActivity(new Intent(MainActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        }
                         if (menuItem.getItemId()==R.id.share) {
                            // Shares the app's store listing as plain text with a subject line;
                            // wrapping it in a chooser makes the user pick the sharing app each
                            // time instead of using a saved default.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT,"English For Kids");
                            intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.norbeto.englishforkids");
                            startActivity(Intent.createChooser(intent,"Share Using"));
                        }
                         if (menuItem.getItemId()==R.id.rating) {
                             // Opens the app's store listing through whichever app handles a view
                             // intent for that address.
                             Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?" + "id=com.norbeto.englishforkids"));
                             startActivity(rateIntent);
                        }
                        if (menuItem.getItemId()==R.id.privacy){
                            // Opens the privacy policy page in whichever app handles a view intent
                            // for it.
                            Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy/home"));
                            startActivity(privacyIntent);
                        }
                        // Returns true for every item, including ids none of the branches match,
                        // so the click is always reported as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });



// The first player is created here, after all listeners are registered; they can only fire once
// onCreate has returned, so they always find a non-null player to release.
mediaPlayer = MediaPlayer.create(this,R.raw.back_mussic);
// Looping keeps the music playing until a handler pauses or releases it.
mediaPlayer.setLooping(true);
mediaPlayer.start();

playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing is playing, the old player is released and a fresh looping player
                // is created, so the track restarts from the beginning instead of resuming where it
                // stopped. This branch is also taken after a topic sound has finished. The icon is
                // switched to match the new playing or muted state.
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(MainActivity.this,R.raw.back_mussic);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    playView.setImageResource(R.drawable.volume);
                }else {
                    // Pausing keeps the same player instance in the field, so a later topic click
                    // or back press still releases it; the next tap on the icon takes the other
                    // branch and replaces it.
                    mediaPlayer.pause();
                    playView.setImageResource(R.drawable.volume_mute);
                }
            }
        });
    }

/**
 * Handles only the two paging buttons; any other view returns before the flipper moves or any
 * animation starts.
 */
@Override
public void onClick(View view) {
    if (view == nextButton){
        // Advances one page; on the last page this wraps to the first.
        viewFlipper.showNext();
    }else if (view == previousButton){
        viewFlipper.showPrevious();
    }else {
        return;
    }
    // The bounce plays on the button that was pressed.
    YoYo.with(Techniques.Bounce)
            .duration(700)
            .repeat(0)
            .playOn(view);

    // After the pressed button's bounce, rows r1 to r5 each get a 700 ms BounceIn; all six
    // animations start together because none waits for another, and repeat(0) plays each once.
    // requireViewById throws if an id is missing instead of returning null, so all five rows must
    // exist in the layout.
    YoYo.with(Techniques.BounceIn)
            .duration(700)
            .repeat(0)
            .playOn(requireViewById(R.id.r1));
    // Second row, animated the same way as the first.
    YoYo.with(Techniques.BounceIn)
            .duration(700)
            .repeat(0)
            .playOn(requireViewById(R.id.r2));
    // Third row, same settings.
    YoYo.with(Techniques.BounceIn)
            .duration(700)
            .repeat(0)
            .playOn(requireViewById(R.id.r3));
    // Fourth row, same settings.
    YoYo.with(Techniques.BounceIn)
            .duration(700)
            .repeat(0)
            .playOn(requireViewById(R.id.r4));
    // Fifth and last row, same settings.
    YoYo.with(Techniques.BounceIn)
            .duration(700)
            .repeat(0)
            .playOn(requireViewById(R.id.r5));
}

}
