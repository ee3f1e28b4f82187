package app.anim.yoyo.helper;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Shorthands for the YoYo animation chains that the topic screens play.
 */
public class YoYo2 {

    public static YoYo.AnimationComposer compose(Techniques technique, long duration, int repeat) {
        return YoYo.with(technique).duration(duration).repeat(repeat);
    }

    /**
     * Plays the composer on the view, then returns a new composer for the next view.
     */
    public static YoYo.AnimationComposer playOnAndCompose(YoYo.AnimationComposer composer, View view,
                                                          Techniques technique, long duration, int repeat) {
        composer.playOn(view);
        return compose(technique, duration, repeat);
    }
}
