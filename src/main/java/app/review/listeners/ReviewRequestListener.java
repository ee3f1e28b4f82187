package app.review.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.norbeto.englishforkids.MainActivity;

/**
 * Hears the end of the in-app review request and keeps the ReviewInfo in the home screen, which
 * launches the review flow with it on back.
 */
public class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {

    private final MainActivity activity;

    public ReviewRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // A failed request leaves reviewInfo null, so back skips the review flow.
        if (task.isSuccessful()) {
            // Read only after success, because getResult on a failed task throws instead of
            // returning null.
            activity.reviewInfo = task.getResult();
        }
    }
}
