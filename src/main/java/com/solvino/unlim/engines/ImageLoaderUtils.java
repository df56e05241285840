/*
 * Decides whether work tied to a Context should go ahead by checking whether the Activity behind
 * it is still alive. An Activity, or a ContextWrapper whose base context is an Activity, passes
 * only if it is neither finishing nor destroyed; any other context, including null, passes.
 */
package com.solvino.unlim.engines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
            Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
            return !isDestroy(activity);
        }
        // Only one level of wrapping is looked through: a wrapper around a wrapper around a
        // destroyed Activity reaches here and returns true.
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null)
            return true;
        else if (!activity.isFinishing()
                && !activity.isDestroyed()
        ) return false;
        else
            return true;
    }
}
