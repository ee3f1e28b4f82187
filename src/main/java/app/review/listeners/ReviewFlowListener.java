package app.review.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norbeto.englishforkids.MainActivity;

/**
 * Hears the end of the in-app review flow; a ReviewInfo serves one flow only, so it is dropped.
 */
public class ReviewFlowListener implements OnCompleteListener<Void> {

    private final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Cleared whether the flow succeeded or failed, since the task's outcome is never checked
        // here.
        activity.reviewInfo = null;
    }
}
